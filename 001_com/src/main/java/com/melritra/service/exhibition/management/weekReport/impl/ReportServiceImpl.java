/*
 * Creates, edits, deletes and pages staff weekly reports and the contact logs they draw on. A new
 * report gets a fresh report unique id and a Monday-to-Sunday week label. Several queries use
 * MySQL date functions to limit reports or SmebContactLog rows to the current week. The getone
 * methods instead rebuild the week from a stored report's creation time. Each paging method has a
 * count method with the same filter, and together they fill a PageBean and its total. All database
 * access goes through the shared BaseDaoImpl.
 */
package com.melritra.service.exhibition.management.weekReport.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.core.view.PageBean;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.management.weekReport.face.ReportService;
import com.melritra.service.exhibition.management.weekReport.model.SmoaOfficeWeekReport;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class ReportServiceImpl  implements ReportService {

	@Autowired
	private BaseDaoImpl baseDaoImpl;
	

	@Override
	public List<SmoaOfficeWeekReport> getListByReportUniqueId(String reportUniqueId) {
		// A null or empty id returns null, not an empty list.
		if(!StringUtils.hasLength(reportUniqueId)){
			return null;
		}
		 List params = new ArrayList();
		 params.add(reportUniqueId);
		return baseDaoImpl.listByHql(" from SmoaOfficeWeekReport where reportUniqueId = ? ",params);
	}

	@Override
	public List<SmoaOfficeWeekReport> getListByStaffUniqueId(String staffUniqueId) {
		 List params = new ArrayList();
		 params.add(staffUniqueId);
		return baseDaoImpl.listByHql(" from SmoaOfficeWeekReport where staffUniqueId = ? ",params);
	}

	@Override
	public SmoaOfficeWeekReport getObjById(Integer id) {
		if(null!=id && id>0){
		List params = new ArrayList();
        params.add(id);
        return (SmoaOfficeWeekReport)baseDaoImpl.getSingleByHsql(" from SmoaOfficeWeekReport where id = ? ", params);
		}
		return null;
	}

	@Override
	public boolean add(SmoaOfficeWeekReport smoaOfficeWeekReport, String staffUniqueId) {
		if (null != smoaOfficeWeekReport) {
			// With Monday set as the first day of the week, setting DAY_OF_WEEK to MONDAY picks
			// this week's Monday. MONDAY+6 is 8, which lenient resolution treats as six days after
			// the first day, the Sunday. A report made on a Wednesday is labelled with that week's
			// Monday至Sunday.
			Calendar cal=new GregorianCalendar();  
			cal.setFirstDayOfWeek(Calendar.MONDAY); 
			cal.setTime(new Date());  
			cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek()); 
        
			// first must be read before DAY_OF_WEEK is set again, since the same calendar is then
			// moved to Sunday. Both dates keep the current time of day, which the date-only format
			// drops.
			Date first = cal.getTime();  
			cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek() +6);  
			Date last = cal.getTime(); 
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			smoaOfficeWeekReport.setStaffUniqueId(staffUniqueId);
			smoaOfficeWeekReport.setReportUniqueId(Md5Tool.getUUID());
			smoaOfficeWeekReport.setCreatTime(new Date());
			smoaOfficeWeekReport.setWeekTime(formatter.format(first)+"至"+formatter.format(last));
			smoaOfficeWeekReport.setRemarks(smoaOfficeWeekReport.getRemarks());
			baseDaoImpl.savePo(smoaOfficeWeekReport);
			return true;
	}
		return false;
	}

	@Override
	public boolean saveReport(SmoaOfficeWeekReport smoaOfficeWeekReport,Integer id) {
		if(id!=null && id >0){
			// The stored report takes the passed-in context and remarks and keeps its creation
			// time; a missing id returns false.
			SmoaOfficeWeekReport stored = this.getObjById(id);
			if(null!=stored){
			stored.setContext(smoaOfficeWeekReport.getContext());
			stored.setRemarks(smoaOfficeWeekReport.getRemarks());
		baseDaoImpl.updatePo(stored);
		return true;
			}
		}
		return false;
	}

	
	
	public List getContentList() {
        List params = new ArrayList();	      
        // Covers this week's Monday to Friday. Subtracting weekday-4 days gives the Friday: on
        // Tuesday weekday is 1, so Monday is one day back and Friday three days ahead. The
        // parameter list is empty because the query has no placeholders.
        return baseDaoImpl.listByHql(" from SmebContactLog where contactTime between  subdate(curdate(),weekday(curdate())) and subdate(curdate(),weekday(curdate())-4) ",params);
	}

	@Override
	public void delete(Integer id) {
        List params = new ArrayList();
        params.add(id);
       // A bulk HQL delete removes the row by id without loading it first.
       baseDaoImpl.execHsql("delete from SmoaOfficeWeekReport where id =?",params); 
	}

	@Override
	public boolean saveOrupdateReport(SmoaOfficeWeekReport smoaOfficeWeekReport) {
		// A positive id merges the incoming bean into the stored one and returns true. Any other
		// id saves the bean as a new row and returns false, so false here means inserted, not
		// failed.
		if(null!=smoaOfficeWeekReport.getId() && smoaOfficeWeekReport.getId()>0){
			SmoaOfficeWeekReport oldObj = this.getObjById(smoaOfficeWeekReport.getId());
			oldObj = BeanTool.diffUpdateBean(oldObj, smoaOfficeWeekReport, null);
	   baseDaoImpl.updatePo(oldObj);
	   return true; 
		}
		 smoaOfficeWeekReport.setCreatTime(smoaOfficeWeekReport.getCreatTime());
		 smoaOfficeWeekReport.setRemarks(smoaOfficeWeekReport.getRemarks());
		baseDaoImpl.savePo(smoaOfficeWeekReport);
		return false;
			}

	@Override
	public List getContactList(Integer id) {
			SmoaOfficeWeekReport smoaOfficeWeekReport = this.getObjById(id);
			// Contact ids are stored as a ";"-separated string; a report without one has no
			// contacts, and an unknown id fails here with a NullPointerException.
			String contactContentId =smoaOfficeWeekReport.getContactContentId();
			if(!StringUtils.hasLength(contactContentId)){
				return new ArrayList();
			}
			System.out.println(contactContentId);
			String[] contactIds=contactContentId.split(";");
			System.out.println(contactIds);
			 String hsql = " from SmebContactLog where id in ( ";
			 List params = new ArrayList();
			
			 // one placeholder per contact id
			 for (int j = 0; j < contactIds.length; j++) {
				 if(j == 0){
		            	hsql +=" ? ";
		            }else{
		            	hsql +=" ,? ";
		            }
				 params.add(Integer.parseInt(contactIds[j]));
			 }
			 hsql += " )";
		return baseDaoImpl.listByHql(hsql,params);
	}

	@Override
	public Object judgeAdd(String staffUniqueId) {
		 List params = new ArrayList();	      
	        params.add(staffUniqueId);
		// Looks for this staff member's report created between this week's Monday and next Monday,
		// the same window that judgeUpdate uses.
		return baseDaoImpl.getSingleByHsql("  from SmoaOfficeWeekReport where creatTime between  subdate(curdate(),weekday(curdate())) and subdate(curdate(),weekday(curdate())-7) and staffUniqueId =? ", params);
	}

	@Override
	public List getIdsList(String staffUniqueId) {
		 List params = new ArrayList();	      
	        params.add(staffUniqueId);
		// Native SQL on table and column names: it returns only the ids of this week's contact
		// logs for the staff member, newest first.
		return baseDaoImpl.listBySql("select id from smeb_contact_log where contact_time between  subdate(curdate(),weekday(curdate())) and subdate(curdate(),weekday(curdate())-7) and staff_unique_id = ? order by contact_time desc ", params);
	}

	@Override
	public Object judgeUpdate(Integer id) {
		 List params = new ArrayList();	      
	        params.add(id);
		return baseDaoImpl.getSingleByHsql("  select id from SmoaOfficeWeekReport where creatTime between  subdate(curdate(),weekday(curdate())) and subdate(curdate(),weekday(curdate())-7) and id =? ", params);
	}

	@Override
	public PageBean getReportList(String staffUniqueId, PageBean page) {
		List params = new ArrayList();
		params.add(staffUniqueId );
		String hsql = "from SmoaOfficeWeekReport where staffUniqueId =? order by creatTime desc";
		// The page supplies the start row and page size. Its data is replaced and the same
		// PageBean is returned.
		List<SmoaOfficeWeekReport> list = baseDaoImpl.listByHql(hsql,params,page.getStartRow(),page.getPageSize());
		page.setPageData(list);
		return page;
	}

	@Override
	public Integer getCountTotal(String staffUniqueId) {
		List params = new ArrayList();
		params.add(staffUniqueId );
		// The count query reuses this text, so the ORDER BY stays in it even though it doesn't
		// change the count.
		String hsql = " from SmoaOfficeWeekReport  where staffUniqueId =? order by creatTime desc ";	
		Long count = (Long) baseDaoImpl.getSingleByHsql(" select count(id) " + hsql, params);
		// A null count is returned as 0.
		if (null == count)
			return 0;
		return count.intValue();
	}

	@Override
	public PageBean getoneReportList(String staffUniqueId, PageBean page, Date creatTime, Integer id) throws ParseException {
		SmoaOfficeWeekReport smoaOfficeWeekReport = this.getObjById(id);
		// The week window comes from the stored report's creation time. An id with no report fails
		// here with a NullPointerException.
		creatTime=smoaOfficeWeekReport.getCreatTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
		Calendar cal = Calendar.getInstance();
		cal.setTime(creatTime );
		int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
		// Sunday becomes Saturday first. Adding firstDayOfWeek minus day then reaches Monday:
		// Saturday is 7, so 2-7 moves back 5 days. Without the Sunday step, Sunday (1) would give
		// +1, the next Monday.
		if (Calendar.SUNDAY == dayWeek) {
        cal.add(Calendar.DAY_OF_MONTH, -1);
			}
		cal.setFirstDayOfWeek(Calendar.MONDAY);
       int day = cal.get(Calendar.DAY_OF_WEEK);
       cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - day);
       String imptimeBegin = sdf.format(cal.getTime());
       // The end is the following Monday. The round trip through the trailing-space pattern sets
       // both ends to midnight, so the inclusive window runs from Monday 00:00 to next Monday
       // 00:00.
       cal.add(Calendar.DATE, 7);
       String imptimeEnd = sdf.format(cal.getTime());
       Date startTime = sdf.parse(imptimeBegin);
       Date endTime = sdf.parse(imptimeEnd);
		List params = new ArrayList();   
		params.add(startTime);
		params.add(endTime);
       params.add(staffUniqueId);
       String hsql = "from SmebContactLog where contactTime between  ?  and ?  and staffUniqueId =? order by contactTime desc";
       List<SmoaOfficeWeekReport> list = baseDaoImpl.listByHql(hsql, params, page.getStartRow(), page.getPageSize());
		page.setPageData(list);
		return page;
	}

	@Override
	public Integer getoneCountTotal(String staffUniqueId, Integer id, Date creatTime) throws ParseException {
		// Builds the same window from the stored report as getoneReportList and counts the
		// matching contact logs.
		SmoaOfficeWeekReport smoaOfficeWeekReport = this.getObjById(id);
		creatTime=smoaOfficeWeekReport.getCreatTime();
		System.out.print("yyyyyyyy3333"+creatTime+"yyyyyyyy3333");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
		Calendar cal = Calendar.getInstance();
		cal.setTime(creatTime);
		int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
		if(Calendar.SUNDAY == dayWeek){
        cal.add(Calendar.DAY_OF_MONTH, -1);
			}
		cal.setFirstDayOfWeek(Calendar.MONDAY);
       int day = cal.get(Calendar.DAY_OF_WEEK);
       cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - day);
       String imptimeBegin = sdf.format(cal.getTime());
       cal.add(Calendar.DATE, 7);
       String imptimeEnd = sdf.format(cal.getTime());
       Date startTime = sdf.parse(imptimeBegin);
       Date endTime = sdf.parse(imptimeEnd);
		List params = new ArrayList();   
		params.add(startTime);
		params.add(endTime);
       params.add(staffUniqueId);
		
		String hsql = " from SmebContactLog where contactTime between  ?  and  ? and staffUniqueId =? order by contactTime desc ";	
		Long count = (Long) baseDaoImpl.getSingleByHsql(" select count(id) " + hsql, params);
		if (null == count)
			return 0;
		return count.intValue();
	}

	@Override
	public PageBean getnewReportList(String staffUniqueId, PageBean page) {
		 List params = new ArrayList();
		 params.add(staffUniqueId);
		 // The window runs from this week's Monday to next Monday, taken from the database's
		 // current date rather than the JVM clock.
		 String hsql ="from SmebContactLog where contactTime between  subdate(curdate(),weekday(curdate())) and subdate(curdate(),weekday(curdate())-7) and staffUniqueId =? order by contactTime desc";
		 List<SmoaOfficeWeekReport> list = baseDaoImpl.listByHql(hsql,params,page.getStartRow(),page.getPageSize());
		 page.setPageData(list);
		 return page;
	}

	@Override
	public Integer getnewCountTotal(String staffUniqueId) {
		 List params = new ArrayList();
		 params.add(staffUniqueId );
		 String hsql = " from SmebContactLog where contactTime between  subdate(curdate(),weekday(curdate())) and subdate(curdate(),weekday(curdate())-7) and staffUniqueId =? order by contactTime desc ";	
		 Long count = (Long) baseDaoImpl.getSingleByHsql(" select count(id) " + hsql, params);
		if (null == count)
			return 0;
		return count.intValue();
	}

}
