package com.melritra.service.core.dao;

import org.hibernate.dialect.MariaDB53Dialect;
import org.hibernate.dialect.function.SQLFunctionTemplate;
import org.hibernate.dialect.function.StandardSQLFunction;
import org.hibernate.type.StandardBasicTypes;

/**
 * MariaDB dialect with the MySQL functions that the project's HQL uses: group_concat and
 * date_add(date, n, unit).
 */
public class SmoaMariaDBDialect extends MariaDB53Dialect {

	public SmoaMariaDBDialect() {
		registerFunction("group_concat", new StandardSQLFunction("group_concat", StandardBasicTypes.STRING));
		// ?1 is the date, ?2 the count and ?3 the unit, so date_add(d, 3, DAY) becomes date_add(d,
		// interval 3 DAY).
		registerFunction("date_add", new SQLFunctionTemplate(StandardBasicTypes.TIMESTAMP, "date_add(?1, interval ?2 ?3)"));
	}
}
