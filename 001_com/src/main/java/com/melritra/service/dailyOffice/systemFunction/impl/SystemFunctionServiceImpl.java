/*
 * Reads and maintains menu entries (SmoaFunction) and per-staff status records (SmoaStaffStatus)
 * through the shared BaseDaoImpl. Entity lookups use HQL with positional parameters, and the
 * column lists use plain SQL. Menu reads are driven by the levels and pid columns: getFunction
 * feeds both level maps and the title-grouped map, and a child lookup first turns a parent title
 * into its id. New status records are linked to a staff member found by name through
 * StaffInfoServiceImpl. Updates merge the new object into the old one with BeanTool.diffUpdateBean
 * before calling updatePo.
 */
package com.melritra.service.dailyOffice.systemFunction.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.SystemFunction.face.SystemFunctionService;
import com.melritra.service.dailyOffice.SystemFunction.model.ViewStaffFunction;
import com.melritra.service.dailyOffice.staff.model.SmoaFunction;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;
import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SystemFunctionServiceImpl implements SystemFunctionService {
	@Autowired
    private BaseDaoImpl baseDaoImpl;
	@Autowired
    private StaffInfoServiceImpl staffInfoServiceImpl;
	
	/**
	 * 说明：获取一级目录
	 */
	@Override
	public Map<String, SmoaFunction> getOneLevel() {
		// The TreeMap is keyed by action, so callers get entries sorted by the action string, not
		// by the sort column. If two rows share an action, the later row replaces the earlier one.
		List<SmoaFunction> oaFunctionList = this.getFunction(1);
		Map<String, SmoaFunction> reMap = new TreeMap<String, SmoaFunction>();
        for (SmoaFunction oaFunction : oaFunctionList) {
            reMap.put(oaFunction.getAction(), oaFunction);
        }
		return reMap;
	}
	/**
	 * 说明：获取二级目录
	 */
	@Override
	public Map<String, SmoaFunction> getTwoLevel() {
		// Builds the same action-keyed map as getOneLevel, but from level 2 rows.
		List<SmoaFunction> oaFunctionList = this.getFunction(2);
		Map<String, SmoaFunction> reMap = new TreeMap<String, SmoaFunction>();
        for (SmoaFunction oaFunction : oaFunctionList) {
            reMap.put(oaFunction.getAction(), oaFunction);
        }
		return reMap;
	}
	
	/***************************************************************************
	 * 说明：根据目录级别获取对应目录信息
	 ***************************************************************************/
	@Override
	public List<SmoaFunction> getFunction(Integer levels) {
		// Rows come back in sort-column order; getSubFuncsByLevels relies on this for the order of
		// its keys.
		String hsql = " from SmoaFunction where levels = ? order by sort ";
		List params = new ArrayList();
		params.add(levels);
		return this.baseDaoImpl.listByHql(hsql,params);
	}
	/**
	 * 说明：根据父级目录名称获取子级目录
	 */
	@Override
	public List<SmoaFunction> getFunctionByFatherTitle(String title){
		String hsql = " from SmoaFunction where pid =  ? order by sort ";
		List params = new ArrayList();
		// The title is first resolved to an id with a separate query, and children are then
		// matched on pid, so each call costs two queries.
		params.add(this.getIdByTitle(title));
		return this.baseDaoImpl.listByHql(hsql,params);
	}
	
	@Override
	public int getIdByTitle(String title){
		String hsql = "select id from SmoaFunction where title = ? ";
		List params = new ArrayList();
		params.add(title);
		// The single id returned by the query is cast to Integer and unboxed into the int result.
		return (Integer) this.baseDaoImpl.getSingleByHsql(hsql, params);
	}
	@Override
	public Map<String,List<SmoaFunction>> getSubFuncsByLevels(Integer levels){
		Map<String,List<SmoaFunction>> funcMap = new LinkedHashMap<String,List<SmoaFunction>>();
		// The LinkedHashMap keeps the sort order of the level 1 entries, keyed by title. Each
		// entry triggers two more queries, so 3 top-level entries cost 1 + 3×2 = 7 queries.
		List<SmoaFunction> funcList =  this.getFunction(1);
		for(int i=0; i<funcList.size(); i++){
			funcMap.put(funcList.get(i).getTitle(), this.getFunctionByFatherTitle(funcList.get(i).getTitle()));
		}
		return funcMap;
	}
	@Override
	public List getStaffList() {
		// Returns the names of staff members that have no status row, matching status to staff on
		// unique id.
		String sql = "select name  from smoa_staff_baseinfo b "
				+ " where not exists (select staff_name from smoa_staff_status a where a.staff_unique_id=b.unique_id )";
		
		return this.baseDaoImpl.listBySql(sql);
	}
	@Override
	public SmoaFunction getFunctionById(Integer id) {
		String hsql = " from SmoaFunction where id = ? ";
		List params = new ArrayList();
		params.add(id);
		return (SmoaFunction) this.baseDaoImpl.getSingleByHsql(hsql, params);
	}
	@Override
	public List getFunctionList() {
		// Returns the raw action column of every function row as a plain list.
		String sql = "select action  from smoa_function";
		
		return this.baseDaoImpl.listBySql(sql);
	}
	@Override
	public ViewStaffFunction getStaffInfoByUniqueId(String uniqueId) {
		String hsql = " from ViewStaffFunction where uniqueId = ? ";
		List params = new ArrayList();
		params.add(uniqueId);
		return (ViewStaffFunction) this.baseDaoImpl.getSingleByHsql(hsql, params);
	}
	@Override
	public SmoaStaffStatus getStaffStatusByUniqueId(String uniqueId) {
		String hsql = " from SmoaStaffStatus where staffUniqueId = ? ";
		List params = new ArrayList();
		params.add(uniqueId);
		return (SmoaStaffStatus) this.baseDaoImpl.getSingleByHsql(hsql, params);
	}
	@Override
	public SmoaStaffStatus saveManageObj(Object saveObj,String name) {
		// The staff member is looked up by name before saveObj is checked. If the name matches no
		// one, staffUniqueId keeps whatever value the caller set.
		SmoaStaffBaseinfo smoaStaffBaseinfo = staffInfoServiceImpl.getDetailByName(name);
        if (null != saveObj) {
        	SmoaStaffStatus smoaStaffStatus = (SmoaStaffStatus) saveObj;
        	// A new status record starts with its alert count, area id and message count all at 0.
        	smoaStaffStatus.setAlertCount(0);
        	smoaStaffStatus.setAreaId(0);
        	smoaStaffStatus.setMsgCount(0);
        	if (null != smoaStaffBaseinfo) {
        		smoaStaffStatus.setStaffUniqueId(smoaStaffBaseinfo.getUniqueId());
    		}
            return (SmoaStaffStatus) this.baseDaoImpl.savePo(smoaStaffStatus);
        }
        return null;
	}
	@Override
	public SmoaStaffStatus updateSubObj(Object oldObj, Object newObj) {
	    if (null != oldObj && null != newObj) {
	        // Only the property names id and staffUniqueId are passed to the merge. The merged
	        // result is what gets written.
	        SmoaStaffStatus smoaStaffStatus =
	                (SmoaStaffStatus) BeanTool.diffUpdateBean(oldObj, newObj,
	                        new String[] {"id", "staffUniqueId"});
	        return (SmoaStaffStatus) this.baseDaoImpl.updatePo(smoaStaffStatus);
	    }
	    return null;
	}
	@Override
	public void deleteById(Integer id) {
		List params = new ArrayList();
		params.add(id);
		this.baseDaoImpl.execHsql("delete from SmoaStaffStatus where id =?", params);
	}
	@Override
	public void deleteByIds(Integer id) {
		List params = new ArrayList();
        params.add(id);
        params.add(id);
        // The same id is bound twice, so the query removes the entry itself and every row whose
        // pid equals it. For example, id 5 deletes row 5 and its direct children, but not rows
        // whose parent is one of those children.
        this.baseDaoImpl.execHsql("delete from SmoaFunction where id =? or pid=?", params);
		
	}
	@Override
	public List<SmoaFunction> getPidList() {
		 // Returns the level 1 entries with no ordering clause, unlike getFunction(1), which
		 // orders by sort.
		 return this.baseDaoImpl.listByHql(" from SmoaFunction where levels=1 ");
	}
	@Override
	public List<SmoaStaffStatus> getFuncList() {
		 return this.baseDaoImpl.listByHql(" from SmoaStaffStatus  ");
	}
	@Override
	public SmoaFunction saveFunc(SmoaFunction smoaFunction) {
		// A null argument returns null without touching the database.
		if (null != smoaFunction) {
            return (SmoaFunction) this.baseDaoImpl.savePo(smoaFunction);
        }
        return null;
	}
	@Override
	public SmoaFunction updateFunc(Object oldObj, Object newObj) {
		 if (null != oldObj && null != newObj) {
			 // Only the property name id is passed to the merge here.
			 SmoaFunction smoaFunction =
		                (SmoaFunction) BeanTool.diffUpdateBean(oldObj, newObj,
		                        new String[] {"id"});
		        return (SmoaFunction) this.baseDaoImpl.updatePo(smoaFunction);
		    }
		    return null;
	}
}
