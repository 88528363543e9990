/*
 * Covers the personal task service and its task staff rows. The task helper saves a task whose
 * toStaff JSON lists the assigned staff, reads it back from the task list by title and records its
 * id. Each test then drives confirm, pause, start, feedback, back and finish, or edits the staff
 * list, and checks the resulting isOver codes, staff names and messages. deleteTasks removes each
 * recorded task and its staff rows after the test. Across the tests isOver reads 0 before any
 * confirm, 1 while running, 2 when paused, 4 after feedback and 3 once finished.
 */
package com.melritra.service.exhibition.management.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.exhibition.management.task.face.SmoaTaskService;
import com.melritra.service.exhibition.management.task.face.SmoaTaskStaffService;
import com.melritra.service.exhibition.management.task.model.SmoaTask;
import com.melritra.service.exhibition.management.task.model.SmoaTaskStaff;
import com.melritra.service.exhibition.management.task.model.ViewTaskStaffInfo;

import java.util.List;

import org.junit.After;
import org.junit.Test;

import test.ProviderTestBase;

public class TaskServiceTest extends ProviderTestBase {

	private final SmoaTaskService tasks = refer(SmoaTaskService.class);
	private final SmoaTaskStaffService taskStaff = refer(SmoaTaskStaffService.class);
	/**
	 * Unique ids of tasks made by the task helper, removed in deleteTasks.
	 */
	private final List<String> taskIds = new java.util.ArrayList<String>();

	@Test
	public void aTaskGoesThroughConfirmPauseStartFeedbackBackAndFinish() {
		SmoaStaffBaseinfo boss = staffWithStatus(null, 2);
		SmoaStaffBaseinfo ann = staffWithStatus(null, 1);
		SmoaStaffBaseinfo bob = staffWithStatus(null, 1);
		SmoaTask task = task(boss, ann, bob);
		String id = task.getTaskUniqueId();
		List<SmoaTaskStaff> staff = taskStaff.getListByTaskUniqueId(id);
		// One task staff row per entry in toStaff.
		assertEquals(2, staff.size());
		assertEquals("你有一项新的任务【" + task.getTaskTitle() + "】", messagesTo(ann.getUniqueId()).get(0).getContent());

		assertTrue(tasks.confirmTask(id, ann.getUniqueId()));
		assertEquals(Integer.valueOf(1), tasks.getDetail(id).getIsOver());
		assertEquals(Integer.valueOf(1), taskStaff.getTaskStaff(id, ann.getUniqueId()).getIsOver());
		// Confirm moves only the confirming staff member's row to 1; bob's row stays at 0.
		assertEquals(Integer.valueOf(0), taskStaff.getTaskStaff(id, bob.getUniqueId()).getIsOver());
		assertTrue(tasks.pauseTask(id));
		// Pause reaches every staff row, including bob's unconfirmed one.
		assertEquals(Integer.valueOf(2), taskStaff.getTaskStaff(id, bob.getUniqueId()).getIsOver());
		assertTrue(tasks.startTask(id));
		assertEquals(Integer.valueOf(1), tasks.getDetail(id).getIsOver());

		assertTrue(tasks.feedbackTask("done", id, ann.getUniqueId()));
		assertEquals(Integer.valueOf(4), tasks.getDetail(id).getIsOver());
		// The creator's message title begins with the name of the staff member who sent feedback.
		assertEquals(ann.getName() + "提交了任务反馈", messagesTo(boss.getUniqueId()).get(0).getTitle());
		assertTrue(tasks.backTask(id, ann.getUniqueId(), "more", "thin"));
		// Each back appends its content, so two backs give [more,again], and the row returns to
		// running.
		assertTrue(tasks.backTask(id, ann.getUniqueId(), "again", "thin"));
		SmoaTaskStaff back = taskStaff.getTaskStaff(id, ann.getUniqueId());
		assertEquals("[more,again]", back.getRedoContent());
		assertEquals(Integer.valueOf(1), back.getIsOver());
		assertTrue(tasks.feedbackTask("done again", id, ann.getUniqueId()));
		// The second feedback raises the commit count to 2.
		assertEquals(Integer.valueOf(2), taskStaff.getTaskStaff(id, ann.getUniqueId()).getCommitCount());

		// the first to finish leaves the task running, the last one closes it
		assertTrue(tasks.finishTask(id, ann.getUniqueId(), 9f, "good"));
		// With bob unfinished the task stays at 1; bob's finish below closes it at 3 and sets its
		// over time.
		assertEquals(Integer.valueOf(1), tasks.getDetail(id).getIsOver());
		assertTrue(tasks.finishTask(id, bob.getUniqueId(), 8f, "fine"));
		assertEquals(Integer.valueOf(3), tasks.getDetail(id).getIsOver());
		assertNotNull(tasks.getDetail(id).getOverTime());

		// The view joins the task with ann's row: the title, her id as myUniqueId, both over codes
		// at 3 and her score.
		ViewTaskStaffInfo view = taskStaff.getViewDetail(taskStaff.getTaskStaff(id, ann.getUniqueId()).getId());
		assertEquals(task.getTaskTitle(), view.getTaskTitle());
		assertEquals(ann.getUniqueId(), view.getMyUniqueId());
		assertEquals(Integer.valueOf(3), view.getIsMyOver());
		assertEquals(Integer.valueOf(3), view.getIsTaskOver());
		assertEquals(Float.valueOf(9f), view.getTaskScore());
	}

	@Test
	public void staffAreAddedEditedOnlyWhenNotRunningAndRemoved() {
		SmoaStaffBaseinfo boss = staffWithStatus(null, 2);
		SmoaStaffBaseinfo ann = staffWithStatus(null, 1);
		SmoaStaffBaseinfo cy = staffWithStatus(null, 1);
		SmoaTask task = task(boss, ann);
		SmoaTaskStaff extra = new SmoaTaskStaff();
		extra.setTaskUniqueId(task.getTaskUniqueId());
		extra.setStaffUniqueId(cy.getUniqueId());
		// saveTaskStaff adds a row to an existing task, sends the new member one message and adds
		// the name to the task's staff names.
		taskStaff.saveTaskStaff(extra);
		String names = tasks.getDetail(task.getTaskUniqueId()).getStaffNames();
		assertTrue(names, names.contains(ann.getName()) && names.contains(cy.getName()));
		assertEquals(1, messagesTo(cy.getUniqueId()).size());

		SmoaTaskStaff row = taskStaff.getTaskStaff(task.getTaskUniqueId(), cy.getUniqueId());
		row.setTaskRequirement("new requirement");
		// Editing is allowed while the row is still unconfirmed.
		assertTrue(taskStaff.updateTaskStaff(row));
		tasks.confirmTask(task.getTaskUniqueId(), cy.getUniqueId());
		row.setTaskRequirement("too late");
		// Once confirmed, the edit returns false and the stored requirement stays as it was.
		assertFalse(taskStaff.updateTaskStaff(row));
		assertEquals("new requirement", taskStaff.getTaskStaff(row.getId()).getTaskRequirement());

		taskStaff.deleteTaskStaff(row.getId());
		// Deleting a row rebuilds the names, leaving only ann's.
		assertEquals(ann.getName(), tasks.getDetail(task.getTaskUniqueId()).getStaffNames());
	}

	@Test
	public void newStaffListRenamesTheTaskAndRemovingTheLastLeavesNoNames() {
		SmoaStaffBaseinfo boss = staffWithStatus(null, 2);
		SmoaStaffBaseinfo ann = staffWithStatus(null, 1);
		SmoaStaffBaseinfo bob = staffWithStatus(null, 1);
		SmoaTask task = task(boss, ann);
		// A new toStaff list on update replaces the existing staff rows rather than adding to
		// them.
		task.setToStaff(toStaff(bob));
		assertTrue(tasks.update(task, boss.getUniqueId()));
		List<SmoaTaskStaff> staff = taskStaff.getListByTaskUniqueId(task.getTaskUniqueId());
		assertEquals(1, staff.size());
		assertEquals(bob.getUniqueId(), staff.get(0).getStaffUniqueId());
		assertEquals(bob.getName(), tasks.getDetail(task.getTaskUniqueId()).getStaffNames());

		taskStaff.deleteTaskStaff(staff.get(0).getId());
		// With the last row deleted no staff names remain.
		assertEquals("", tasks.getDetail(task.getTaskUniqueId()).getStaffNames());
	}

	@Test
	public void aStaffListThatCannotBeSavedFailsTheUpdate() {
		SmoaStaffBaseinfo boss = staffWithStatus(null, 2);
		SmoaStaffBaseinfo ann = staffWithStatus(null, 1);
		SmoaTask task = task(boss, ann);
		String tooLong = new String(new char[70000]).replace('\0', 'x');
		// The fixed requirement text in each toStaff entry is swapped for 70000 characters, and
		// update is expected to throw rather than return false.
		task.setToStaff(toStaff(ann).replace("do it", tooLong));
		try {
			tasks.update(task, boss.getUniqueId());
			// fail's AssertionError is not a RuntimeException, so the catch below does not swallow
			// it.
			fail();
		} catch (RuntimeException expected) {
			// the requirement does not fit its column
		}
	}

	@Test
	public void aTaskWithoutStaffIsSavedAlone() {
		SmoaStaffBaseinfo boss = staffWithStatus(null, 2);
		SmoaTask task = task(boss);
		// Without staff the task stays at isOver 0 and no staff rows are written.
		assertEquals(Integer.valueOf(0), tasks.getDetail(task.getTaskUniqueId()).getIsOver());
		assertTrue(taskStaff.getListByTaskUniqueId(task.getTaskUniqueId()).isEmpty());
	}

	private SmoaTask task(SmoaStaffBaseinfo creator, SmoaStaffBaseinfo... staff) {
		SmoaTask task = new SmoaTask();
		task.setTaskTitle(unique("task-"));
		task.setLevels(1);
		// No staff gives a null toStaff rather than an empty array.
		task.setToStaff(staff.length > 0 ? toStaff(staff) : null);
		assertTrue(tasks.save(task, creator.getUniqueId()));
		SmoaTask saved = null;
		// save returns only a boolean, so the task is found by its unique title in getTaaskList;
		// the last match wins.
		for (SmoaTask one : tasks.getTaaskList()) {
			if (one.getTaskTitle().equals(task.getTaskTitle())) {
				saved = one;
			}
		}
		// Recorded before returning so deleteTasks removes it after the test.
		taskIds.add(saved.getTaskUniqueId());
		return saved;
	}

	private static String toStaff(SmoaStaffBaseinfo... staff) {
		StringBuilder toStaff = new StringBuilder("[");
		for (SmoaStaffBaseinfo one : staff) {
			// A comma goes before every entry but the first, since the builder is longer than "["
			// only once an entry is in. Two staff give [{...},{...}], each entry with the same
			// fixed times and the requirement "do it".
			toStaff.append(toStaff.length() > 1 ? "," : "").append("{\"staffUniqueId\":\"").append(one.getUniqueId())
					.append("\",\"startTime\":\"2026-06-01 09:00:00\",\"endTime\":\"2099-06-30 18:00:00\","
							+ "\"lookTime\":\"2026-06-15 09:00:00\",\"taskRequirement\":\"do it\"}");
		}
		return toStaff.append("]").toString();
	}

	@After
	public void deleteTasks() {
		for (String id : taskIds) {
			// Staff rows are deleted before the task they belong to.
			List<SmoaTaskStaff> staff = taskStaff.getListByTaskUniqueId(id);
			for (SmoaTaskStaff row : staff) {
				publicServiceImpl.delete(row);
			}
			publicServiceImpl.delete(tasks.getDetail(id));
		}
	}
}
