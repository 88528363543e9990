/*
 * Checks how SQLBeanTool builds HQL. sqlJoin turns a condition map into and-clauses with numbered
 * named parameters, and handleDataTables builds the paged, sorted query of a DataTables request.
 * Both reject names that are neither plain properties nor the operator forms shown.
 */
package com.melritra.core.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melritra.core.view.DataTables;
import com.melritra.core.view.SQLBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import test.model.User;

public class SQLBeanToolTest {

	@Test
	public void sqlJoinAddsNamedEqualityNullOperatorAndInConditions() {
		// LinkedHashMap keeps insertion order, which fixes both the clause order and the parameter
		// numbers.
		Map<String, Object> conditions = new LinkedHashMap<String, Object>();
		conditions.put("name", "x");
		conditions.put("id", null);
		conditions.put("name like ", "%y%");
		conditions.put(" id in ", Arrays.asList(1, 2));
		List params = new ArrayList();
		String hsql = SQLBeanTool.sqlJoin(new StringBuffer(" from User where 1 = 1 "), conditions, params).toString();
		// Parameter numbers count values, not entries. The null id becomes "is null" with no
		// parameter, so the like clause gets :p1 and the list gets :p2; the spaces around " id in
		// " are trimmed.
		assertEquals(" from User where 1 = 1  and name = :p0  and id is null  and name like :p1  and id in (:p2) ", hsql);
		assertEquals(Arrays.asList("x", "%y%", Arrays.asList(1, 2)), params);
		// A null map leaves the buffer unchanged and adds no parameter.
		assertEquals(" from User ", SQLBeanTool.sqlJoin(new StringBuffer(" from User "), null, params).toString());
	}

	@Test(expected = IllegalArgumentException.class)
	public void sqlJoinRefusesANameThatIsNoProperty() {
		Map<String, Object> conditions = new LinkedHashMap<String, Object>();
		conditions.put("name = 'a' or 1", 1);
		SQLBeanTool.sqlJoin(new StringBuffer(), conditions, new ArrayList());
	}

	@Test
	public void handleDataTablesSortsAndPages() {
		DataTables dataTables = new DataTables();
		// A request without a model gives null.
		assertNull(SQLBeanTool.handleDataTables(dataTables));

		dataTables.setModel(User.class);
		dataTables.setIDisplayStart(20);
		dataTables.setIDisplayLength(5);
		SQLBean bean = SQLBeanTool.handleDataTables(dataTables);
		assertEquals(" from User where 1 = 1 ", bean.getHsql());
		assertEquals(Integer.valueOf(20), bean.getStart());
		assertEquals(Integer.valueOf(5), bean.getLength());

		dataTables.setSSortCol_0("name");
		dataTables.setSSortDir_0("ASC");
		// The sort direction is lower-cased, and a null direction falls back to desc.
		assertEquals(" from User where 1 = 1  order by name asc", SQLBeanTool.handleDataTables(dataTables).getHsql());
		dataTables.setSSortDir_0(null);
		assertEquals(" from User where 1 = 1  order by name desc", SQLBeanTool.handleDataTables(dataTables).getHsql());
	}

	@Test(expected = IllegalArgumentException.class)
	public void handleDataTablesRefusesASortThatIsNoProperty() {
		DataTables dataTables = new DataTables();
		dataTables.setModel(User.class);
		dataTables.setSSortCol_0("name; drop table user");
		SQLBeanTool.handleDataTables(dataTables);
	}
}
