/*
 * Tests the leave-kind and leave-note services. Each test deletes what it saved by id in a finally
 * block, so the rows are removed even when an assertion fails.
 */
package com.melritra.service.dailyOffice.vacation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melritra.core.view.PageBean;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.vacation.face.NoteAdminService;
import com.melritra.service.dailyOffice.vacation.face.NoteKindService;
import com.melritra.service.dailyOffice.vacation.model.SmoaNoteKind;
import com.melritra.service.dailyOffice.vacation.model.SmoaNoteStaff;
import com.melritra.service.dailyOffice.vacation.view.SmoaNoteView;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import test.ProviderTestBase;

public class VacationServiceTest extends ProviderTestBase {

	/**
	 * Saves two kinds with 10 days each, yet the stored days is 3. An update asking for 7 still
	 * leaves 3, while the name change is kept. findNote must list both names, and getDetail
	 * returns null after deleteById.
	 */
	@Test
	public void savesLeaveKindsWithThreeDaysAndListsTheirNames() {
		NoteKindService service = refer(NoteKindService.class);
		String name = unique("kind-");
		for (String suffix : new String[] { "a", "b" }) {
			SmoaNoteKind kind = new SmoaNoteKind();
			kind.setNoteName(name + suffix);
			kind.setDays(10f);
			service.saveOrUpdate(kind);
		}
		HashMap<String, Object> byName = new HashMap<String, Object>();
		byName.put("noteName", name + "a");
		// singleByModel returns Object, hence the cast; the same map is reused with only the name
		// value replaced.
		SmoaNoteKind saved = (SmoaNoteKind) publicServiceImpl.singleByModel(SmoaNoteKind.class, byName);
		byName.put("noteName", name + "b");
		SmoaNoteKind other = (SmoaNoteKind) publicServiceImpl.singleByModel(SmoaNoteKind.class, byName);
		try {
			assertEquals(Float.valueOf(3f), saved.getDays());
			List<String> names = service.findNote();
			assertTrue(names.contains(name + "a") && names.contains(name + "b"));

			saved.setNoteName(name + "c");
			saved.setDays(7f);
			service.saveOrUpdate(saved);
			assertEquals(name + "c", service.getDetail(saved.getId()).getNoteName());
			assertEquals(Float.valueOf(3f), service.getDetail(saved.getId()).getDays());
		} finally {
			service.deleteById(saved.getId());
			service.deleteById(other.getId());
		}
		assertEquals(null, service.getDetail(saved.getId()));
	}

	/**
	 * saveOrUpdate takes the staff name, a JSON array of {name, days} entries and a remark. Two
	 * entries give two detail views in array order, a count of 2 and a page of two, and detailSt
	 * contains 7.5, the sum of 5 and 2.5. update copies the remark onto the given id. Saving with
	 * "[]" leaves a count of 0. getDetailByWx is called with the unique id and must return the
	 * staff row.
	 */
	@Test
	public void savesLeaveNotesAndReadsTheirDetail() {
		NoteAdminService service = refer(NoteAdminService.class);
		SmoaStaffBaseinfo staff = staffFixture(null, 1);
		SmoaNoteStaff note = new SmoaNoteStaff();
		note.setStaffUniqueId(staff.getUniqueId());
		service.saveOrUpdate(note, staff.getName(), "[{\"name\":\"annual\",\"days\":\"5\"},{\"name\":\"sick\",\"days\":\"2.5\"}]",
				"first");
		SmoaNoteStaff saved = service.getDetailByName(staff.getName());
		try {
			assertEquals("first", saved.getRemark());
			List<SmoaNoteView> detail = service.getNoteList(saved.getId());
			assertEquals(2, detail.size());
			assertEquals("sick", detail.get(1).getName());
			assertEquals(Integer.valueOf(2), service.getCountTotal(staff.getName()));
			assertEquals(2, service.getNotetList(staff.getName(), new PageBean()).getPageData().size());
			assertTrue(saved.getDetailSt().contains("7.5"));

			SmoaNoteStaff change = new SmoaNoteStaff();
			change.setRemark("second");
			service.update(change, saved.getId());
			assertEquals("second", service.getDetail(saved.getId()).getRemark());
			service.save(new SmoaNoteStaff(), saved.getId(), "[]");
			assertEquals(Integer.valueOf(0), service.getCountTotal(staff.getName()));
			assertEquals(staff.getId(), service.getDetailByWx(staff.getUniqueId()).getId());
		} finally {
			service.deleteById(saved.getId());
		}
	}
}
