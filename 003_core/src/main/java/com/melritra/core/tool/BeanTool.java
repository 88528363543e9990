/*
 * Copies bean properties from one object onto another by matching names through java.beans
 * introspection. Both public entry points delegate to copy, which walks the target's writable
 * properties, finds a same-named getter on the source with a compatible type, and writes non-null
 * values; diffUpdateBean also skips values equal to the target's current value.
 */
package com.melritra.core.tool;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * 实体属性复制工具（按属性名，经 getter/setter）
 */
public class BeanTool {

	/**
	 * 修改时合并：source 中非空且与 target 不同的属性写入 target，excludes 中的属性不动
	 *
	 * @return target
	 */
	@SuppressWarnings("unchecked")
	public static <T> T diffUpdateBean(T target, Object source, String[] excludes) {
		return (T) copy(target, source, excludes, true);
	}

	/**
	 * 填充：source 中与 target 同名、类型相容且非空的属性写入 target，excludes 中的属性不动
	 *
	 * @return target
	 */
	public static Object autoFillData(Object target, Object source, String... excludes) {
		return copy(target, source, excludes, false);
	}

	private static Object copy(Object target, Object source, String[] excludes, boolean onlyDiff) {
		if (null == target || null == source) {
			return target;
		}
		try {
			for (PropertyDescriptor to : Introspector.getBeanInfo(target.getClass()).getPropertyDescriptors()) {
				Method setter = to.getWriteMethod();
				// Excluded names are matched case-sensitively; read-only properties such as class
				// have no setter and are skipped here.
				if (null == setter || ArrayTool.in_array(excludes, to.getName(), false)) {
					continue;
				}
				Method getter = getter(source.getClass(), to.getName());
				// The declared types must be assignable, so an int property and an Integer
				// property of the same name are not copied in either direction.
				if (null == getter || !to.getPropertyType().isAssignableFrom(getter.getReturnType())) {
					continue;
				}
				Object value = getter.invoke(source);
				// Null source values are never written, so neither method can clear a field; in
				// diff mode, title "A" over "A" is skipped while content "B" over "C" is written.
				if (null != value && !(onlyDiff && null != to.getReadMethod()
						&& Objects.equals(value, to.getReadMethod().invoke(target)))) {
					setter.invoke(target, value);
				}
			}
		} catch (Exception e) {
			// A reflection failure ends the loop, so properties written before it stay changed on
			// target.
			throw new IllegalStateException(e);
		}
		return target;
	}

	/**
	 * 类中属性 name 的 getter，没有时为 null
	 */
	static Method getter(Class<?> clazz, String name) throws IntrospectionException {
		// Package-visible so CollectionTool can reuse it; a name with no property gives null.
		for (PropertyDescriptor pd : Introspector.getBeanInfo(clazz).getPropertyDescriptors()) {
			if (pd.getName().equals(name)) {
				return pd.getReadMethod();
			}
		}
		return null;
	}
}
