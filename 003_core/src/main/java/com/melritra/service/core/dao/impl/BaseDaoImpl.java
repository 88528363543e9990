/*
 * Generic Hibernate data access for any Serializable entity type T. It covers single and batch
 * save, update and delete, lookups by id, HQL and native SQL updates and queries, and
 * condition-map queries that build HQL from a class name. Every operation takes its Session from
 * getSession, which prefers the SessionFactory's current session, so work joins the transaction
 * opened through the class-level @Transactional. Query methods all pass through setParams, which
 * binds either positional values or named p0, p1… values. listBysqlBean pairs a count query with a
 * paged list to fill an SQLBean.
 */
package com.melritra.service.core.dao.impl;

import com.melritra.core.tool.SQLBeanTool;
import com.melritra.core.view.SQLBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional(rollbackFor = Exception.class)
public class BaseDaoImpl<T extends Serializable> {
    /**
     * Injected by Spring and read by getSession on every call, so the DAO keeps no Session of its
     * own between calls.
     */
    @Resource
    private SessionFactory sessionFactory;

    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    private Session getSession() {
        // Prefers the session bound to the ongoing transaction so several DAO calls share one unit
        // of work; openSession is reached only when null comes back.
        Session session = sessionFactory.getCurrentSession();
        if (session == null) {
            session = sessionFactory.openSession();
        }
        return session;
    }

    /**
     * Hibernate's save assigns the identifier to t, and the same instance is returned so callers
     * can read the generated id from it.
     */
    public T savePo(T t) {
        getSession().save(t);
        return t;
    }

    /**
     * Saves each element in list order through savePo; an exception stops the loop and propagates,
     * and rollbackFor = Exception on the class marks the transaction for rollback, earlier saves
     * included.
     */
    public List<T> saveListPo(List<T> list) throws Exception {
        for (T t : list) {
            this.savePo(t);
        }
        return list;
    }

    /**
     * update reattaches a detached t to the session; its changes are written when the session
     * flushes, not necessarily during this call.
     */
    public T updatePo(T t) {
        getSession().update(t);
        return t;
    }

    public List<T> updateListPo(List<T> list) throws Exception {
        for (T t : list) {
            this.updatePo(t);
        }
        return list;
    }

    /**
     * Reports true whenever delete returns; a failure surfaces as an exception, never as false.
     */
    public boolean deletePo(T t) {
        getSession().delete(t);
        return true;
    }

    public boolean deleteListPo(List<T> list) throws Exception {
        for (T t : list) {
            this.deletePo(t);
        }
        return true;
    }

    /**
     * load yields a reference for the id without a prior select, and delete then removes it; an id
     * with no row ends in a Hibernate exception rather than a false return.
     */
    public boolean deleteById(Class<T> clazz, Serializable id) {
        this.getSession().delete(this.loadById(clazz, id));
        return true;
    }

    /**
     * A null array becomes a null list and a call with no extra arguments becomes an empty list;
     * setParams binds nothing in either case.
     */
    public int execHsql(String hsql, Object... objs) {
        return this.execHsql(hsql, null == objs ? null : Arrays.asList(objs));
    }

    /**
     * @param params 条数组(Object[]);设置IN集合：包{Set,List,Map}
     */
    public int execHsql(String hsql, List params) {
        // Runs an HQL bulk update or delete and returns the affected row count from executeUpdate;
        // the ? versus :pN binding rules of setParams apply.
        Query query = getSession().createQuery(hsql);
        setParams(hsql, query, params);
        return query.executeUpdate();
    }

    public int execSql(String sql, Object... objs) {
        return this.execSql(sql, null == objs ? null : Arrays.asList(objs));
    }

    /**
     * @param params 条数组(Object[]);设置IN集合：包{Set,List,Map}
     */
    public int execSql(String sql, List params) {
        // Native counterpart of execHsql, so any ? markers are bound by setParams starting from
        // index 1.
        Query query = getSession().createNativeQuery(sql);
        setParams(sql, query, params);
        return query.executeUpdate();
    }

    /**
     * get returns null when no row has this id.
     */
    public T getById(Class<T> clazz, Serializable id) {
        return this.getSession().get(clazz, id);
    }

    /**
     * load may hand back an uninitialized proxy, so a missing row is only detected when the proxy
     * is first used.
     */
    public T loadById(Class<T> clazz, Serializable id) {
        return this.getSession().load(clazz, id);
    }

    public Object getSingleByHsql(String hsql, Object... objs) {
        return null == objs && objs.length == 0 ? null : this.getSingleByHsql(hsql, Arrays.asList(objs));
    }

    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public Object getSingleByHsql(String hsql, List params) {
        Query query = getSession().createQuery(hsql);
        setParams(hsql, query, params);
        // Capping the result at one row keeps uniqueResult from failing when several rows match;
        // the first row is returned, or null when none match.
        query.setFirstResult(0);
        query.setMaxResults(1);
        return query.uniqueResult();
    }

    public T getSingleBySql(String sql, Object... objs) {
        return null == objs && objs.length == 0 ? null : this.getSingleBySql(sql, Arrays.asList(objs));
    }

    /**
     * @param params 条数组（Object[]）;设置IN集合：包{Set,List,Map}
     */
    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public T getSingleBySql(String sql, List params) {
        Query query = getSession().createNativeQuery(sql);
        setParams(sql, query, params);
        query.setFirstResult(0);
        query.setMaxResults(1);
        // Because T is erased, this unchecked cast does nothing at runtime, which lets
        // listBysqlBean read a count from here as a Number.
        return (T) query.uniqueResult();
    }

    public T singleByModel(Class<T> clazz, Map<String, Object> conditionMap) {
        return this.singleByModel(clazz, conditionMap, null);
    }

    /**
     * @param sort         排序
     */
    public T singleByModel(Class<T> clazz, Map<String, Object> conditionMap, String sort) {
        return (T) this.singleByModel(clazz, conditionMap, null, null, sort);
    }

    public Object singleByModel(Class clazz, Map<String, Object> conditionMap, String conditionStr, List conditionStrParams, String sort) {
        if (null == clazz) {
            return null;
        }
        // The HQL names the entity by the class's simple name, so the mapped entity name must
        // equal it.
        String modelName = clazz.getSimpleName();
        // where 1 = 1 keeps the statement valid when nothing follows and lets every appended
        // fragment start with and.
        StringBuffer hsql = new StringBuffer(" from " + modelName + " where 1 = 1 ");
        List params = new ArrayList();
        // SQLBeanTool.sqlJoin receives the builder, the map and the empty params list; the builder
        // it returns replaces hsql, and whatever it put in params stays ahead of
        // conditionStrParams.
        hsql = SQLBeanTool.sqlJoin(hsql, conditionMap, params);
        if (StringUtils.isNotBlank(conditionStr)) {
            hsql.append(" " + conditionStr + " ");
            // Extra parameters are appended after those from the map, so named placeholders in
            // conditionStr continue the numbering: if the map contributed two values (p0, p1),
            // conditionStr starts at :p2.
            params.addAll(null == conditionStrParams ? new ArrayList() : conditionStrParams);
        }
        if (StringUtils.isNotBlank(sort)) {
            // sort is appended as written after order by, for example "id desc".
            hsql.append(" order by " + sort);
        }
        return this.getSingleByHsql(hsql.toString(), params);
    }

    /**
     * 查询列表
     */
    public List listByModel(Class clazz, Map<String, Object> conditionMap) {
        return this.listByModel(clazz, conditionMap, null);
    }

    public List listByModel(Class clazz, Map<String, Object> conditionMap, String sort) {
        return this.listByModel(clazz, conditionMap, null, null, sort);
    }

    public List listByModel(Class clazz, Map<String, Object> conditionMap, String conditionStr, List conditionStrParams, String sort) {
        return this.listByModel(clazz, conditionMap, conditionStr, conditionStrParams, sort, null, null);
    }

    public List<T> listByModel(Class<T> clazz, Map<String, Object> conditionMap, String conditionStr, List conditionStrParams, String sort, Integer page, Integer limit) {
        if (null == clazz) {
            return null;
        }
        String modelName = clazz.getSimpleName();
        StringBuffer hsql = new StringBuffer(" from " + modelName + " where 1 = 1 ");
        List params = new ArrayList();
        hsql = SQLBeanTool.sqlJoin(hsql, conditionMap, params);
        if (StringUtils.isNotBlank(conditionStr)) {
            hsql.append(" " + conditionStr + " ");
            params.addAll(null == conditionStrParams ? new ArrayList() : conditionStrParams);
        }
        if (StringUtils.isNotBlank(sort)) {
            hsql.append(" order by " + sort);
        }
        // Pages count from zero, and both values must be present: page 2 with limit 10 gives
        // startLine 20, skipping 20 rows and returning the next 10. Otherwise every matching row
        // is returned.
        if (null != page && null != limit) {
            return this.listByHql(hsql.toString(), params, page * limit, limit);
        }
        return this.listByHql(hsql.toString(), params);
    }

    public List<T> listByHql(String hsql) {
        return this.listByHql(hsql, null, null, null);
    }

    /**
     * Wraps the varargs in a list; a call with no extra arguments gives an empty list, so nothing
     * is bound.
     */
    public List<T> listByHql(String hsql, Object... params) {
        return this.listByHql(hsql, Arrays.asList(params), null, null);
    }

    public List<T> listByHql(String hsql, List<Object> params) {
        return this.listByHql(hsql, params, null, null);
    }

    public List<T> listByHql(String hsql, List<Object> params, Integer limit) {
        return this.listByHql(hsql, params, null, limit);
    }

    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public List<T> listByHql(String hsql, List<Object> params, Integer startLine, Integer limit) {
        Query query = this.getSession().createQuery(hsql);
        this.setParams(hsql, query, params);

        // Paging applies only when limit is positive; a null or non-positive startLine starts at
        // row 0, so listByHql(hql, params, null, 10) returns the first ten rows.
        if (null != limit && limit > 0) {
            query.setFirstResult((null != startLine && startLine > 0) ? startLine : 0);
            query.setMaxResults(limit);
        }
        return query.list();
    }

    public List listBySql(String sql) {
        return this.listBySql(sql, null, null, null);
    }

    /**
     * @param objs 条件数组（Object[]）； 设置In集合：包{Set,List,Map}
     */
    public List listBySql(String sql, Object... objs) {
        return this.listBySql(sql, Arrays.asList(objs), null, null);
    }

    /**
     * @param params 条件数组（Object[]）； 设置In集合：包{Set,List,Map}
     */
    public List listBySql(String sql, List<Object> params) {
        return this.listBySql(sql, params, null, null);
    }

    @Transactional(propagation = Propagation.NOT_SUPPORTED, readOnly = true)
    public List<T> listBySql(String sql, List params, Integer startLine, Integer limit) {
        // With no entity mapping, a native query's list returns each row as Object[], or as a
        // single value when one column is selected.
        Query query = this.getSession().createNativeQuery(sql);
        this.setParams(sql, query, params);
        if (null != limit && limit > 0) {//判断是否分页
            query.setFirstResult((null != startLine && startLine > 0) ? startLine : 0);
            query.setMaxResults(limit); // 每页显示数量
        }
        return query.list();
    }

    private void setParams(String sql, Query query, List<Object> params) {
        // A null query or a null or empty params list leaves the query unbound, so statements
        // without placeholders may pass null.
        if (null != query && null != params && params.size() > 0) {
            // 设置参数
            for (int i = 0; i < params.size(); i++) {
                // The mode is chosen per statement: any ? in the text makes every value
                // positional, even a Collection, so one statement uses either ? markers or
                // :p0-style names.
                if (sql.indexOf("?") != -1) {
                    // native SQL counts its ? from 1, HQL from 0
                    query.setParameter(query instanceof NativeQuery ? i + 1 : i, params.get(i));
                } else if (params.get(i) instanceof Collection) {
                    // Named mode binds the value at index i to :p{i}; Collections and arrays go
                    // through setParameterList to fill an IN list, such as "id in (:p0)" with a
                    // List of ids.
                    query.setParameterList("p" + i, (Collection) params.get(i));
                } else if (params.get(i).getClass().isArray()) {
                    query.setParameterList("p" + i, (Object[]) params.get(i));
                } else {
                    Object value = params.get(i);
                    // Only this named branch turns a Double into a float before binding; the
                    // positional branch binds it unchanged.
                    if (value instanceof Double) {
                        value = ((Double) value).floatValue();
                    }
                    query.setParameter("p" + i, value);
                }
            }
        }
    }

    /**
     * If hsql is set it is used and sql is ignored. The total comes from the same text prefixed
     * with select count(id), then the page is fetched with start and length. Returns null when the
     * bean is null or both texts are blank.
     */
    public SQLBean listBysqlBean(SQLBean sqlBean) {
        if (null == sqlBean) {
            return null;
        }
        if (StringUtils.isNotBlank(sqlBean.getHsql())) {
            // The HQL must begin at its from clause, since select count(id) is prefixed to it; a
            // null count is stored as 0.
            Long totalRecords = (Long) this.getSingleByHsql(" select count(id) " + sqlBean.getHsql(), sqlBean.getParams());//总数
            sqlBean.setTotal((null == totalRecords) ? 0 : totalRecords.intValue());//总数
            // No separate filtered count is run, so the displayed total equals the full total.
            sqlBean.setTotalDisplay(sqlBean.getTotal());//显示数
            sqlBean.setData(this.listByHql(sqlBean.getHsql(), sqlBean.getParams(), sqlBean.getStart(), sqlBean.getLength()));//数据数据列表
            return sqlBean;
        } else if (StringUtils.isNotBlank(sqlBean.getSql())) {
            // select count(id) and select * are each prefixed to the same native text, which must
            // start at from and reach a table with an id column; the count is read as Number
            // because JDBC drivers return different numeric types.
            Number totalRecords = (Number) this.getSingleBySql(" select count(id) " + sqlBean.getSql(), sqlBean.getParams());//总数
            sqlBean.setTotal((null == totalRecords) ? 0 : totalRecords.intValue());//总数
            sqlBean.setTotalDisplay(sqlBean.getTotal());//显示数
            sqlBean.setData(this.listBySql(" select * " + sqlBean.getSql(), sqlBean.getParams(), sqlBean.getStart(), sqlBean.getLength()));//数据数据列表
            return sqlBean;
        }
        return null;
    }
}
