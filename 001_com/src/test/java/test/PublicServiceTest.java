/*
 * Integration tests that check PublicService's generic operations on the User model. One test
 * takes a single record through save, update, read by id, list by field map and delete. The other
 * saves three users with one shared name and checks list2DataTable's paging, sorting and echo
 * keys. The exact counts asserted hold only if no other row carries the name built by unique.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.core.publicService.PublicService;
import com.melritra.core.view.DataTables;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import test.model.User;

public class PublicServiceTest extends ProviderTestBase {

	@Test
	public void savesUpdatesReadsListsAndDeletes() {
		PublicService<User> service = refer(PublicService.class);
		String name = unique("pub-");
		User user = new User();
		user.setName(name);
		// save returns the stored user, and the id is checked on that returned object.
		user = service.save(user);
		assertNotNull(user.getId());

		user.setName(name + "-b");
		service.update(user);
		assertEquals(name + "-b", service.singleById(User.class, user.getId()).getName());

		HashMap<String, Object> byName = by("name", name + "-b");
		List<User> found = service.listByModel(User.class, byName);
		assertEquals(1, found.size());
		assertEquals(user.getId(), found.get(0).getId());

		assertTrue(service.delete(user));
		// After delete, singleById for the same id is expected to return null.
		assertNull(service.singleById(User.class, user.getId()));
	}

	@Test
	public void list2DataTablePagesAndSortsOneModel() {
		PublicService<User> service = refer(PublicService.class);
		String name = unique("dt-");
		User[] saved = new User[3];
		for (int i = 0; i < saved.length; i++) {
			saved[i] = new User();
			saved[i].setName(name);
			saved[i] = service.save(saved[i]);
		}
		// The finally block deletes all three rows even when an assertion fails.
		try {
			DataTables dataTables = new DataTables();
			dataTables.setModel(User.class);
			dataTables.setConditionMap(new HashMap<String, Object>());
			dataTables.getConditionMap().put("name", name);
			dataTables.setSEcho("7");
			dataTables.setSSortCol_0("id");
			dataTables.setSSortDir_0("desc");
			// The test expects ids to rise in save order. Sorted by id descending, the rows are
			// saved[2], saved[1], saved[0], so start 1 with length 1 yields only saved[1].
			dataTables.setIDisplayStart(1);
			dataTables.setIDisplayLength(1);
			HashMap<String, Object> map = service.list2DataTable(dataTables);
			List<User> page = (List<User>) map.get("aaData");

			assertEquals("7", map.get("sEcho"));
			// Both totals count every row matching the name, 3 here, no matter how many rows the
			// page holds.
			assertEquals(3, map.get("iTotalRecords"));
			assertEquals(3, map.get("iTotalDisplayRecords"));
			assertEquals(1, page.size());
			assertEquals(saved[1].getId(), page.get(0).getId());

			// Sorted ascending, start 0 with length 2 returns saved[0] then saved[1].
			dataTables.setSSortDir_0("asc");
			dataTables.setIDisplayStart(0);
			dataTables.setIDisplayLength(2);
			page = (List<User>) service.list2DataTable(dataTables).get("aaData");
			assertEquals(2, page.size());
			assertEquals(saved[0].getId(), page.get(0).getId());
			assertEquals(saved[1].getId(), page.get(1).getId());
		} finally {
			for (User user : saved) {
				service.delete(user);
			}
		}
	}
}
