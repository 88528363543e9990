package com.melritra.service.audience.common.face;

import com.melritra.service.audience.common.model.SmoaAudiInsertLog;

/**
 * Service contract for insert-log records; implementations are not shown, so callers rely only on
 * these signatures.
 */
public interface AudiInsertLogService {

	SmoaAudiInsertLog getLogByUid(String perUniqueId);

	SmoaAudiInsertLog updateSail(Object smoaAudiInsertLog, Object perUniqueId, Object[] nums);

}
