/*
 * Walks a department assistance request through its life. save turns the request's JSON list of
 * departments into apply rows, one here, and tells the department head. When the head confirms and
 * names a staff member, a personal task tied by the assist id is created. Feedback, back, pause,
 * start and finish then move the isOver codes on the request, the apply and that personal task.
 * The second test adds and deletes apply rows to check that the request's department name list is
 * rebuilt. The saved request is kept in a field so deleteTask can remove it and everything under
 * its ids.
 */
package com.melritra.service.exhibition.management.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melritra.service.dailyOffice.messageCenter.model.SmoaMessageAlertCenter;
import com.melritra.service.dailyOffice.staff.model.SmoaDepartment;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.exhibition.management.task.face.SmoaTaskDepartmentService;
import com.melritra.service.exhibition.management.task.face.SmoaTaskService;
import com.melritra.service.exhibition.management.task.face.SmoaTaskStaffService;
import com.melritra.service.exhibition.management.task.model.SmoaTask;
import com.melritra.service.exhibition.management.task.model.SmoaTaskDepartment;
import com.melritra.service.exhibition.management.task.model.SmoaTaskDepartmentApply;
import com.melritra.service.exhibition.management.task.model.SmoaTaskStaff;
import com.melritra.service.exhibition.management.task.model.ViewTaskDepartmentApply;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import test.ProviderTestBase;

public class TaskDepartmentServiceTest extends ProviderTestBase {

	private final SmoaTaskDepartmentService service = refer(SmoaTaskDepartmentService.class);
	/**
	 * The request read back after save; stays null if the test fails before then, which deleteTask
	 * checks.
	 */
	private SmoaTaskDepartment saved;

	@Test
	public void aDepartmentApplicationGoesFromSaveToTaskAndIsFinished() {
		SmoaStaffBaseinfo owner = staffWithStatus(null, 1);
		SmoaStaffBaseinfo head = staffWithStatus(null, 2);
		SmoaStaffBaseinfo doer = staffWithStatus(null, 1);
		SmoaDepartment department = department(head);
		SmoaTaskDepartment request = new SmoaTaskDepartment();
		request.setTaskTitle(unique("help-"));
		request.setInitiatorUniqueId(owner.getUniqueId());
		request.setLevels(2);
		// A JSON array with one department entry giving its id, start, end and look times and a
		// requirement.
		request.setToDepartmentApply("[{\"departmentId\":" + department.getId() + ",\"startTime\":\"2026-06-01 09:00:00\","
				+ "\"endTime\":\"2026-06-30 18:00:00\",\"lookTime\":\"2026-06-15 09:00:00\",\"taskRequirement\":\"print\"}]");
		assertTrue(service.save(request, owner.getUniqueId()));
		// save returns only a boolean, so the stored request is found by its unique title.
		saved = (SmoaTaskDepartment) publicServiceImpl.singleByModel(SmoaTaskDepartment.class, by("taskTitle", request.getTaskTitle()));
		String id = saved.getTaskUniqueId();
		List<SmoaTaskDepartmentApply> applies = service.getListByTaskUniqueId(id);
		assertEquals(1, applies.size());
		// The head list for the request is expected to start with the department's head.
		assertEquals(head.getUniqueId(), service.getHeadUniqueIdList(id).get(0));
		// The head receives a message announcing the new assistance request.
		assertEquals("你的部门有一项新的任务协助申请", messagesTo(head.getUniqueId()).get(0).getTitle());
		Integer applyId = applies.get(0).getId();

		// Confirming names doer to carry out the department's part; the view below shows doer as
		// finisher and both over codes at 1.
		assertTrue(service.confirmTaskDepartment(id, head.getUniqueId(), doer.getUniqueId()));
		ViewTaskDepartmentApply view = service.getViewDetail(applyId);
		assertEquals(doer.getName(), view.getFinishName());
		assertEquals(department.getName(), view.getDepartmentName());
		assertEquals(Integer.valueOf(1), view.getIsMyOver());
		assertEquals(Integer.valueOf(1), view.getIsTaskOver());
		// The personal task made on confirm is found by the request's assist id; it keeps the
		// request's title and lists the head as its task staff id.
		SmoaTask made = refer(SmoaTaskService.class).getDetailByAssistUniqueId(saved.getAssistUniqueId());
		assertEquals(request.getTaskTitle(), made.getTaskTitle());
		assertEquals(head.getUniqueId(), made.getTaskStaffUniqueId());
		// doer, not the head, gets the new task message.
		assertEquals("你有一项新的任务【" + request.getTaskTitle() + "】", messagesTo(doer.getUniqueId()).get(0).getContent());

		assertTrue(service.feedbackTaskDepartment("printed", saved.getAssistUniqueId(), head.getUniqueId()));
		// Feedback sets the request's isOver to 4 and sends the owner one message.
		assertEquals(Integer.valueOf(4), service.getDetail(id).getIsOver());
		assertEquals(1, messagesTo(owner.getUniqueId()).size());
		assertTrue(service.backTaskDepartment(saved.getAssistUniqueId(), applyId, "colour", "grey"));
		// back stores its redo content in brackets and returns the request to isOver 1.
		assertEquals("[colour]", service.getTaskDepartmentApplyDetail(applyId).getRedoContent());
		assertEquals(Integer.valueOf(1), service.getDetail(id).getIsOver());

		// pauseTaskDepartment takes the request id, the code 0 and the apply id; the apply then
		// reads isOver 2.
		assertTrue(service.pauseTaskDepartment(id, 0, applyId));
		assertEquals(Integer.valueOf(2), service.getTaskDepartmentApplyDetail(applyId).getIsOver());
		// the personal task made from the apply pauses and restarts with it
		SmoaTaskStaffService taskStaff = refer(SmoaTaskStaffService.class);
		assertEquals(Integer.valueOf(2), refer(SmoaTaskService.class).getDetail(made.getId()).getIsOver());
		assertEquals(Integer.valueOf(2), taskStaff.getTaskStaff(made.getTaskUniqueId(), doer.getUniqueId()).getIsOver());
		// startTaskDepartment takes the saved request's numeric id as its third argument and puts
		// doer's row back to isOver 1.
		assertTrue(service.startTaskDepartment(id, 1, saved.getId()));
		assertEquals(Integer.valueOf(1), taskStaff.getTaskStaff(made.getTaskUniqueId(), doer.getUniqueId()).getIsOver());
		List<SmoaMessageAlertCenter> toOwner = messagesTo(owner.getUniqueId());
		// The owner's newest message says the receiving side restarted the task.
		assertEquals("任务接收方重新开始了任务", toOwner.get(toOwner.size() - 1).getTitle());

		// Finishing with a score of 9 closes the request at isOver 3 and stores the score on the
		// apply.
		assertTrue(service.finishTaskDepartment(saved.getAssistUniqueId(), applyId, 9f, "good"));
		assertEquals(Integer.valueOf(3), service.getDetail(id).getIsOver());
		assertEquals(Float.valueOf(9f), service.getTaskDepartmentApplyDetail(applyId).getTaskScore());
	}

	@Test
	public void addingAndDeletingAnApplicationRebuildsTheDepartmentNames() {
		SmoaStaffBaseinfo owner = staffWithStatus(null, 1);
		SmoaStaffBaseinfo firstHead = staffWithStatus(null, 2);
		SmoaStaffBaseinfo secondHead = staffWithStatus(null, 2);
		SmoaDepartment first = department(firstHead);
		SmoaDepartment second = department(secondHead);
		SmoaTaskDepartment request = new SmoaTaskDepartment();
		request.setTaskTitle(unique("help-"));
		// Saved with no department list, so it starts with no apply rows.
		assertTrue(service.save(request, owner.getUniqueId()));
		saved = (SmoaTaskDepartment) publicServiceImpl.singleByModel(SmoaTaskDepartment.class, by("taskTitle", request.getTaskTitle()));

		for (SmoaDepartment department : new SmoaDepartment[] { first, second }) {
			SmoaTaskDepartmentApply apply = new SmoaTaskDepartmentApply();
			apply.setTaskUniqueId(saved.getTaskUniqueId());
			apply.setAssistUniqueId(saved.getAssistUniqueId());
			apply.setDepartmentId(department.getId());
			// Each apply is tied to the request by task and assist ids; saveDepartmentApply also
			// gets the request's numeric id.
			service.saveDepartmentApply(apply, saved.getId());
		}
		// Names are joined with a comma in the order the applies were added.
		assertEquals(first.getName() + "," + second.getName(), service.getDetail(saved.getId()).getDepartmentName());
		for (SmoaStaffBaseinfo head : new SmoaStaffBaseinfo[] { firstHead, secondHead }) {
			// Each head confirms with a new staff member, so each department gets its own personal
			// task.
			assertTrue(service.confirmTaskDepartment(saved.getTaskUniqueId(), head.getUniqueId(), staffWithStatus(null, 1).getUniqueId()));
		}
		// Index 1 is the second department's apply; deleting it drops that department from the
		// names and removes its personal task and staff row.
		service.deleteTaskDepartmentApply(service.getListByTaskUniqueId(saved.getTaskUniqueId()).get(1).getId());
		assertEquals(first.getName(), service.getDetail(saved.getId()).getDepartmentName());
		assertEquals(1, service.getListByTaskUniqueId(saved.getTaskUniqueId()).size());
		// the first department's task and its staff row stay
		HashMap<String, Object> byAssist = by("assistUniqueId", saved.getAssistUniqueId());
		List<?> left = publicServiceImpl.listByModel(SmoaTask.class, byAssist);
		assertEquals(1, left.size());
		assertEquals(firstHead.getUniqueId(), ((SmoaTask) left.get(0)).getTaskStaffUniqueId());
		assertEquals(1, publicServiceImpl.listByModel(SmoaTaskStaff.class, byAssist).size());
	}

	private SmoaDepartment department(SmoaStaffBaseinfo head) {
		SmoaDepartment department = new SmoaDepartment();
		department.setName(unique("dep-"));
		department.setHeadUniqueId(head.getUniqueId());
		return fixture(department);
	}

	@After
	public void deleteTask() {
		// Nothing to remove when the test failed before the request was read back.
		if (null == saved) {
			return;
		}
		// Task staff rows go before the tasks, then the apply rows, then the request itself.
		for (Class<?> model : new Class<?>[] { SmoaTaskStaff.class, SmoaTask.class }) {
			for (Object row : publicServiceImpl.listByModel(model, by("assistUniqueId", saved.getAssistUniqueId()))) {
				publicServiceImpl.delete((java.io.Serializable) row);
			}
		}
		for (Object row : publicServiceImpl.listByModel(SmoaTaskDepartmentApply.class, by("taskUniqueId", saved.getTaskUniqueId()))) {
			publicServiceImpl.delete((java.io.Serializable) row);
		}
		publicServiceImpl.delete(saved);
	}
}
