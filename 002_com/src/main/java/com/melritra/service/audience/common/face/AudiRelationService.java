/*
 * Declares lookup, deletion and insertion of relation records that link a person unique id to a
 * company unique id, with either id serving as the key.
 */
package com.melritra.service.audience.common.face;

import com.melritra.service.audience.common.model.SmoaAudiRelation;

public interface AudiRelationService {

	SmoaAudiRelation getobjById(Integer id);

	void deleteRealtion(String perUniqueId);

	void deleteRealtionByCid(String comUniqueId);

	SmoaAudiRelation getIdByUniquId(String perUniqueId);

	SmoaAudiRelation getIdByComId(String comUniqueId);

	SmoaAudiRelation insert(SmoaAudiRelation relation, String perUniqueId, String comUniqueId, String comName);

}
