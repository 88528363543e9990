/*
 * Supplies shared fixtures and teardown for exhibitor tests: exhibitor writes an exhibitor row
 * plus its project manager row and records the id, owns records ids created elsewhere, and rowsOf
 * reads rows of any model by one property. After each test deleteExhibitors walks the recorded ids
 * and removes each table's rows for them.
 */
package com.melritra.service.exhibition.management;

import com.melritra.service.exhibition.management.baseinfo.model.SmebExhibitorBaseinfo;
import com.melritra.service.exhibition.management.contact.model.SmebExhibitorContact;
import com.melritra.service.exhibition.management.contactLog.model.SmebContactLog;
import com.melritra.service.exhibition.management.operationLog.model.SmebExhibitorOperationLog;
import com.melritra.service.exhibition.management.owner.model.SmoaExhibitorProjectManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.After;

import test.ProviderTestBase;

/**
 * Exhibitors made for a test, with everything the jobs and the log aspect leave for them deleted
 * after the test.
 */
public abstract class ExhibitorTestBase extends ProviderTestBase {

	private final List<String> exhibitors = new java.util.ArrayList<String>();

	/**
	 * An exhibitor owned by the staff member on the given task and area.
	 */
	protected SmebExhibitorBaseinfo exhibitor(String comFullName, String staffUniqueId, Integer taskId, Integer areaId,
			Date lastUpdateTime) {
		SmebExhibitorBaseinfo baseinfo = new SmebExhibitorBaseinfo();
		baseinfo.setExhibitorUniqueId(unique("ex-"));
		baseinfo.setComFullName(comFullName);
		baseinfo.setStatusId(2);
		baseinfo.setLastUpdateTime(lastUpdateTime);
		publicServiceImpl.save(baseinfo);
		// Recorded right after the base row is saved, so it is removed even if saving the manager
		// row fails.
		exhibitors.add(baseinfo.getExhibitorUniqueId());
		SmoaExhibitorProjectManager manager = new SmoaExhibitorProjectManager();
		manager.setExhibitorUniqueId(baseinfo.getExhibitorUniqueId());
		manager.setStaffUniqueId(staffUniqueId);
		manager.setTaskId(taskId);
		manager.setAreaId(areaId);
		manager.setLastUpdateTime(lastUpdateTime);
		publicServiceImpl.save(manager);
		return baseinfo;
	}

	protected void owns(String exhibitorUniqueId) {
		exhibitors.add(exhibitorUniqueId);
	}

	protected <T> List<T> rowsOf(Class<T> model, String property, Object value) {
		HashMap<String, Object> condition = by(property, value);
		// Rows come back ordered by id, which tests rely on to pick the first or nth row written.
		return publicServiceImpl.listByModel(model, condition, "id");
	}

	@After
	public void deleteExhibitors() {
		for (String exhibitor : exhibitors) {
			// These four models share the exhibitorUniqueId property; the base info row is removed
			// after the rows that carry its id.
			for (Class<?> model : new Class<?>[] { SmebExhibitorOperationLog.class, SmebContactLog.class,
					SmoaExhibitorProjectManager.class, SmebExhibitorBaseinfo.class }) {
				for (Object row : rowsOf(model, "exhibitorUniqueId", exhibitor)) {
					publicServiceImpl.delete((java.io.Serializable) row);
				}
			}
			// Contacts are keyed by exhibiUniqueId instead, so they need a separate query.
			for (Object row : rowsOf(SmebExhibitorContact.class, "exhibiUniqueId", exhibitor)) {
				publicServiceImpl.delete((java.io.Serializable) row);
			}
		}
		exhibitors.clear();
	}
}
