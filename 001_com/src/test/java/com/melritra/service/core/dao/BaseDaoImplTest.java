/*
 * Exercises BaseDaoImpl on the User entity. It covers HQL and native SQL updates, native SQLBean
 * counting and paging, listByModel with a condition string, and errors reaching the caller. Each
 * test uses a unique name, so counts ignore other rows.
 */
package com.melritra.service.core.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melritra.core.view.SQLBean;
import com.melritra.service.core.dao.impl.BaseDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import test.ProviderTestBase;
import test.model.User;

/**
 * The DAO that every service stores and reads through.
 */
public class BaseDaoImplTest extends ProviderTestBase {

	@Autowired
	private BaseDaoImpl<User> baseDaoImpl;

	private User user(String name) {
		User user = new User();
		user.setName(name);
		return fixture(user);
	}

	@Test
	public void statementsWithoutParametersAreExecuted() {
		String name = unique("dao-");
		User user = user(name);
		// HQL names the entity User and native SQL names the table user. Each returns 1 affected
		// row, and the read shows the native write, "-s", came last.
		assertEquals(1, baseDaoImpl.execHsql(" update User set name = '" + name + "-h' where id = " + user.getId()));
		assertEquals(1, baseDaoImpl.execSql(" update user set name = '" + name + "-s' where id = " + user.getId()));
		assertEquals(name + "-s", baseDaoImpl.listBySql(" select name from user where id = ?", user.getId()).get(0));
	}

	@Test
	public void nativeSqlBeanIsCountedAndPaged() {
		String name = unique("dao-");
		user(name);
		user(name);
		SQLBean sqlBean = new SQLBean();
		// The bean's SQL starts at "from", so one statement serves both the count and the page.
		// Two matching users give a total of 2, while length 1 gives one row.
		sqlBean.setSql(" from user where name = ?");
		sqlBean.setParams(new ArrayList(Collections.singletonList(name)));
		sqlBean.setStart(0);
		sqlBean.setLength(1);
		sqlBean = baseDaoImpl.listBysqlBean(sqlBean);
		assertEquals(2, sqlBean.getTotal());
		assertEquals(1, sqlBean.getData().size());
	}

	@Test
	public void listByModelKeepsItsConditionString() {
		String name = unique("dao-");
		User user = user(name);
		user(name + "-other");
		// ":p0" binds to the first list element. The "-other" user does not match, so exactly the
		// first user is found.
		List<User> found = baseDaoImpl.listByModel(User.class, null, " and name = :p0 ", Arrays.asList(name), "id");
		assertEquals(1, found.size());
		assertEquals(user.getId(), found.get(0).getId());
	}

	@Test
	public void queryErrorsReachTheCaller() {
		// An unknown column must raise a RuntimeException, not come back as no rows or an empty
		// list.
		try {
			baseDaoImpl.getSingleByHsql(" select count(id) from User where nosuch = ?", Arrays.asList(1));
			fail("a failed count was taken for no rows");
		} catch (RuntimeException expected) {
		}
		try {
			baseDaoImpl.listBySql(" select * from user where nosuch = ?", 1);
			fail("a failed list was taken for an empty one");
		} catch (RuntimeException expected) {
		}
	}
}
