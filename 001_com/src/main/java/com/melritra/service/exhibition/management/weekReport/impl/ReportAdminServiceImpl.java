/*
 * Handles admin scoring of staff weekly reports. It looks up staff by area and admin report
 * records. On add, it reads the chosen week reports through ReportServiceImpl and turns their
 * creation times into a Monday-to-Monday scoring period stored on the new admin record.
 * updateStatus takes the same ";"-separated id format and sets isDid to 1 on each week report it
 * finds. All reads and writes go through the shared BaseDaoImpl.
 */
package com.melritra.service.exhibition.management.weekReport.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.tool.Md5Tool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.management.weekReport.face.ReportAdminService;
import com.melritra.service.exhibition.management.weekReport.model.SmoaOfficeAdminReport;
import com.melritra.service.exhibition.management.weekReport.model.SmoaOfficeWeekReport;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReportAdminServiceImpl implements ReportAdminService {

	@Autowired
	private BaseDaoImpl baseDaoImpl;

	@Resource
	private ReportServiceImpl reportServiceImpl;
	
	 @Override
	    public List getAllRid() {
	        return baseDaoImpl.listByHql(" select id from SmoaOfficeWeekReport");
	    }
	 
	 
	@Override
	public List getStaffNameListByArea(Integer areaId) {
        List params = new ArrayList();	      
        params.add(areaId);
		return baseDaoImpl.listByHql(" from SmoaStaffBaseinfo where uniqueId in( select staffUniqueId from SmoaStaffStatus  where areaId=? )",params);
	}

	@Override
	public SmoaOfficeAdminReport getObjById(Integer id) {
		// A null, zero or negative id skips the query and returns null.
		if(null!=id && id>0){
		List params = new ArrayList();
        params.add(id);
        return (SmoaOfficeAdminReport)baseDaoImpl.getSingleByHsql(" from SmoaOfficeAdminReport where id = ? ", params);
		}
		return null;
	}

	
	@Override
	public boolean add(SmoaOfficeAdminReport smoaOfficeAdminReport,String staffUniqueId,String ids) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		// ids must be non-null, e.g. "12;15". Each part goes through Integer.parseInt, so a blank
		// or non-numeric part throws NumberFormatException.
		String[] reportIds=ids.split(";");
		if ( null != reportIds && reportIds.length>0) {
			// min and max both start at the first report's creation time. An id of zero or less
			// gets null from getObjById and fails here with a NullPointerException.
			Date min = reportServiceImpl.getObjById(Integer.parseInt(reportIds[0])).getCreatTime();
			Date max = min;
			// The period and the setters below run on every pass, so the saved values are the ones
			// left after the last pass, computed from the full min and max.
			for (int i=0;i<reportIds.length;i++) {
			if (reportServiceImpl.getObjById(Integer.parseInt(reportIds[i])).getCreatTime().getTime() > max.getTime()) {
	            max = reportServiceImpl.getObjById(Integer.parseInt(reportIds[i])).getCreatTime();
	        }
			if (reportServiceImpl.getObjById(Integer.parseInt(reportIds[i])).getCreatTime().getTime() < min.getTime()) {
	            min = reportServiceImpl.getObjById(Integer.parseInt(reportIds[i])).getCreatTime();
	        }
	       // scoring period: Monday of the earliest report's week up to the Monday after the latest report's week
	       cal1.setTime(min);
	       cal2.setTime(max);
	       int dayWeek1 = cal1.get(Calendar.DAY_OF_WEEK);
	       // A Sunday is first moved back to Saturday, so setting MONDAY lands six days earlier
	       // instead of on the next day when the locale's week starts on Sunday.
	       if (Calendar.SUNDAY == dayWeek1) {
	           cal1.add(Calendar.DAY_OF_MONTH, -1);
	       }
	       cal1.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
	       int day = cal2.get(Calendar.DAY_OF_WEEK);
	       // This reaches the Monday of max's week whatever the locale's first day of week, a
	       // Sunday going back six days like cal1, and adding 7 gives the following Monday.
	       cal2.add(Calendar.DATE, Calendar.SUNDAY == day ? -6 : Calendar.MONDAY - day);
	       cal2.add(Calendar.DATE, 7);
	       // The pattern ends with a space. Formatting and then parsing back gives midnight of
	       // each day, so the start is Monday 00:00 and the end is the Monday after max's week, 7
	       // days later when min and max share a week.
	       String imptimeBegin = sdf.format(cal1.getTime());
	       String imptimeEnd = sdf.format(cal2.getTime());
	       smoaOfficeAdminReport.setStaffUniqueId(staffUniqueId);
	       smoaOfficeAdminReport.setUniqueId(smoaOfficeAdminReport.getUniqueId());
	       smoaOfficeAdminReport.setScoreUniqueId(Md5Tool.getUUID());
	       smoaOfficeAdminReport.setCreatTime(new Date());
	       smoaOfficeAdminReport.setStartTime(sdf.parse(imptimeBegin));
	       smoaOfficeAdminReport.setEndTime(sdf.parse(imptimeEnd));
	       smoaOfficeAdminReport.setScore(smoaOfficeAdminReport.getScore());
	       // scoreTime is the readable form of the same period, with begin and end joined by "至".
	       smoaOfficeAdminReport.setScoreTime(imptimeBegin+"至"+imptimeEnd);
			
			}
	      
	       // Saving happens once, after the loop, with the fields from the last pass.
	       baseDaoImpl.savePo(smoaOfficeAdminReport);
	       return true;
	   }
		return false; 
	}

	@Override
	public boolean updateScore(SmoaOfficeAdminReport smoaOfficeAdminReport) {
		// Only a positive id is updated. The stored record is loaded, diffUpdateBean merges the
		// incoming bean into it, and the merged object is written. Otherwise the method returns
		// false without writing.
		if(null!=smoaOfficeAdminReport.getId() && smoaOfficeAdminReport.getId()>0){
			SmoaOfficeAdminReport oldObj = this.getObjById(smoaOfficeAdminReport.getId());
			oldObj = BeanTool.diffUpdateBean(oldObj, smoaOfficeAdminReport, null);
		baseDaoImpl.updatePo(oldObj);
		return true;
		}
		return false;
	}

	@Override
	public Object judgeUpdate(Integer id) {
		 List params = new ArrayList();	      
	        params.add(id);
		// MySQL window from this week's Monday to next Monday: weekday() counts from Monday as 0,
		// so on Wednesday it is 2, and subtracting 2 and -5 days gives Monday and next Monday; on
		// Sunday it is 6.
		return baseDaoImpl.getSingleByHsql("  select id from SmoaOfficeAdminReport where creatTime between  subdate(curdate(),weekday(curdate())) and subdate(curdate(),weekday(curdate())-7) and id =? ", params);
	}

	@Override
	public void updateStatus(String ids) {
		// Ids that match no report are skipped. A non-numeric part still throws from parseInt.
		String[] reportIds=ids.split(";");
		if ( null != reportIds && reportIds.length>0) {
			for (String reportId : reportIds) {
				SmoaOfficeWeekReport smoaOfficeWeekReport = reportServiceImpl.getObjById(Integer.parseInt(reportId));
				if(null != smoaOfficeWeekReport) {
					
					smoaOfficeWeekReport.setIsDid(1);
					baseDaoImpl.updatePo(smoaOfficeWeekReport);
				}
			}
		}		
	}

}
