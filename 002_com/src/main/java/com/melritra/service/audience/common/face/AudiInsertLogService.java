package com.melritra.service.audience.common.face;

import com.melritra.service.audience.common.model.SmoaAudiInsertLog;

/**
 * Service contract for insert-log records, looked up by person unique id.
 */
public interface AudiInsertLogService {

	SmoaAudiInsertLog getLogByUid(String perUniqueId);

	SmoaAudiInsertLog updateSail(Object oldObj, Object newObj, Object[] oParams);

}
