/*
 * Checks BeanTool.diffUpdateBean: it writes the source's non-null properties into the target,
 * skips excluded names and returns the target itself.
 */
package com.melritra.core.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import test.model.User;

public class BeanToolTest {

	@Test
	public void diffUpdateBeanCopiesSetFieldsButNotExcludedOrNull() {
		User stored = user(1, "old");
		User request = user(2, "new");
		assertSame(stored, BeanTool.diffUpdateBean(stored, request, new String[] { "id" }));
		assertEquals(Integer.valueOf(1), stored.getId());
		assertEquals("new", stored.getName());

		// With a null exclusion list, id is copied as well (3), while the null name leaves "new"
		// in place.
		BeanTool.diffUpdateBean(stored, user(3, null), null);
		assertEquals(Integer.valueOf(3), stored.getId());
		assertEquals("new", stored.getName());
	}

	private static User user(Integer id, String name) {
		User user = new User();
		user.setId(id);
		user.setName(name);
		return user;
	}
}
