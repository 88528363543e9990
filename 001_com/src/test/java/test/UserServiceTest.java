/*
 * Tests UserService's single and batch inserts and its delete by id. Results are checked by
 * listing users through PublicService with a name filter.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.core.publicService.PublicService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import test.face.UserService;
import test.model.User;

public class UserServiceTest extends ProviderTestBase {

	@Test
	public void insertsOneAndTwoUsersAndDeletesById() {
		UserService users = refer(UserService.class);
		PublicService<User> publicService = refer(PublicService.class);
		String name = unique("user-");

		User saved = users.insertUser(user(name));
		assertNotNull(saved.getId());
		// The batch of two plus the earlier single insert gives the 3 rows asserted below.
		assertTrue(users.insertUser(Arrays.asList(user(name), user(name))));
		HashMap<String, Object> byName = by("name", name);
		List<User> all = publicService.listByModel(User.class, byName);
		assertEquals(3, all.size());

		// del takes a primitive long, so the Integer id is unboxed first.
		assertTrue(users.del(saved.getId().longValue()));
		assertNull(publicService.singleById(User.class, saved.getId()));
		List<User> left = publicService.listByModel(User.class, byName);
		assertEquals(2, left.size());
		// Removes the two remaining rows; the results are not asserted.
		for (User user : left) {
			users.del(user.getId().longValue());
		}
	}

	@Test
	public void failedBatchInsertIsFalseAndSavesNone() {
		String name = unique("user-");
		// A null element in the batch makes insertUser return false. The next check expects that
		// the valid user in the same batch was not kept either.
		assertFalse(refer(UserService.class).insertUser(Arrays.asList(user(name), null)));
		HashMap<String, Object> byName = by("name", name);
		assertTrue(refer(PublicService.class).listByModel(User.class, byName).isEmpty());
	}

	/**
	 * Builds an unsaved user with only the name set, so its id stays unset until insertion.
	 */
	private static User user(String name) {
		User user = new User();
		user.setName(name);
		return user;
	}
}
