/*
 * Builds HQL text with a positional parameter list for entity queries, and shapes results for a
 * DataTables grid. handleDataTables starts from "from <entity> where 1 = 1", lets sqlJoin add one
 * "and" clause per condition entry while collecting the values into params, adds a checked order
 * by, and packs text, params and paging window into a SQLBean. sqlBeanToDataatablesMap turns a
 * SQLBean's totals and data into the response map.
 */
package com.melritra.core.tool;

import com.melritra.core.view.DataTables;
import com.melritra.core.view.SQLBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 拼接查询条件、把 DataTables 请求转为 SQLBean 及其结果
 */
public class SQLBeanTool {

	/** 属性名（可带别名前缀），只有这样的名字会拼进查询 */
	private static final Pattern PROPERTY = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)*");

	/** 条件名：属性名，后面可跟比较符，如 "comFullName like " */
	private static final Pattern CONDITION = Pattern.compile("\\s*(" + PROPERTY.pattern()
			+ ")\\s*(=|<>|!=|<=|>=|<|>|(?i:not like)|(?i:like)|(?i:not in)|(?i:in))?\\s*");

	/**
	 * 按 conditionMap 追加条件：键为属性名时是等值条件（值为 null 时为 is null），
	 * 键为 "属性名 比较符" 时用该比较符（in、not in 的值为集合）；值加入 params，
	 * 占位符为 :p 加它在 params 中的位置，如 BaseDaoImpl 所绑定
	 *
	 * @throws IllegalArgumentException 条件名不是属性名（加比较符）时
	 */
	public static StringBuffer sqlJoin(StringBuffer hsql, Map<String, Object> conditionMap, List params) {
		// A null map adds nothing and leaves both hsql and params as they were.
		if (null == conditionMap) {
			return hsql;
		}
		for (Map.Entry<String, Object> entry : conditionMap.entrySet()) {
			Matcher condition = null == entry.getKey() ? null : CONDITION.matcher(entry.getKey());
			if (null == condition || !condition.matches()) {
				throw new IllegalArgumentException("not a property name: " + entry.getKey());
			}
			// group(2) is the inner repeat group of PROPERTY, so the operator is group(3); the key
			// "t.comName like " gives name "t.comName" and operator "like".
			String name = condition.group(1);
			String operator = null == condition.group(3) ? "=" : condition.group(3);
			// Only a bare property name with a null value becomes is null; "status =" with null
			// still binds a null parameter.
			if (null == entry.getValue() && null == condition.group(3)) {
				hsql.append(" and " + name + " is null ");
			} else {
				// Numbering starts at params.size(), so values already in params keep their slots;
				// with two params passed in, the first condition here is :p2.
				String placeholder = ":p" + params.size();
				// Both in and not in end with "in", so their placeholder goes in parentheses; the
				// operator keeps the case it was written in.
				hsql.append(" and " + name + " " + operator + " "
						+ (operator.toLowerCase().endsWith("in") ? "(" + placeholder + ")" : placeholder) + " ");
				params.add(entry.getValue());
			}
		}
		return hsql;
	}

	/**
	 * DataTables 请求转为对 dataTables.model 的分页查询：条件来自 conditionMap，
	 * 按 sSortCol_0 排序（sSortDir_0 为 asc 时升序，否则降序），窗口为 iDisplayStart/iDisplayLength
	 */
	public static SQLBean handleDataTables(DataTables dataTables) {
		// Without a model there is no entity to query from, so the caller gets null rather than a
		// SQLBean.
		if (null == dataTables || null == dataTables.getModel()) {
			return null;
		}
		List params = new ArrayList();
		// where 1 = 1 lets every added condition begin with " and "; the entity name is the
		// model's simple class name.
		StringBuffer hsql = new StringBuffer(" from " + dataTables.getModel().getSimpleName() + " where 1 = 1 ");
		sqlJoin(hsql, dataTables.getConditionMap(), params);
		if (null != dataTables.getSSortCol_0() && !dataTables.getSSortCol_0().trim().isEmpty()) {
			// The sort column goes through the same name check as conditions, and any direction
			// other than asc, including null, sorts descending.
			hsql.append(" order by " + property(dataTables.getSSortCol_0().trim())
					+ ("asc".equalsIgnoreCase(dataTables.getSSortDir_0()) ? " asc" : " desc"));
		}
		SQLBean sqlBean = new SQLBean();
		sqlBean.setHsql(hsql.toString());
		sqlBean.setParams(params);
		sqlBean.setStart(dataTables.getIDisplayStart());
		sqlBean.setLength(dataTables.getIDisplayLength());
		return sqlBean;
	}

	/**
	 * 查询结果转为 DataTables 的应答：sEcho、iTotalRecords、iTotalDisplayRecords、aaData；
	 * 同时把计数写回 dataTables
	 */
	public static Map<String, Object> sqlBeanToDataatablesMap(SQLBean sqlBean, DataTables dataTables) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		// A null sqlBean gives zero counts and an empty aaData list; sEcho is included only when
		// dataTables is given.
		int total = null == sqlBean ? 0 : sqlBean.getTotal();
		int totalDisplay = null == sqlBean ? 0 : sqlBean.getTotalDisplay();
		if (null != dataTables) {
			// The counts are also written back into dataTables, so the caller's object changes as
			// a side effect.
			dataTables.setITotalRecords(total);
			dataTables.setITotalDisplayRecords(totalDisplay);
			map.put("sEcho", dataTables.getSEcho());
		}
		map.put("iTotalRecords", total);
		map.put("iTotalDisplayRecords", totalDisplay);
		map.put("aaData", null == sqlBean || null == sqlBean.getData() ? new ArrayList() : sqlBean.getData());
		return map;
	}

	private static String property(String name) {
		// Anything other than dotted identifiers throws, so only a property name reaches the order
		// by clause.
		if (null == name || !PROPERTY.matcher(name).matches()) {
			throw new IllegalArgumentException("not a property name: " + name);
		}
		return name;
	}
}
