/*
 * JPA entity holding one staff member's leave settings: the staff's unique id and name, a JSON
 * text of per-type leave days, an adjustment log and a remark. The database assigns the id on
 * insert, and kindList is transient, so it is never persisted. getDetailSt parses the detail JSON
 * into SmoaNoteView items and renders them as an HTML fragment with a summed total.
 */
package com.melritra.service.dailyOffice.vacation.model;

import com.melritra.service.dailyOffice.vacation.view.SmoaNoteView;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

import net.sf.json.JSONArray;

/**
 * ClassName: SmoaNoteStaff <br>
 * @Description: 员工假期设置
 *
 */
@Entity
public class SmoaNoteStaff implements Serializable  {
	 
	    /**
	     * Identity generation: the database fills this on insert, so it stays null on a new object
	     * until the row is saved.
	     */
	    @Id
	    @GeneratedValue(strategy = GenerationType.IDENTITY)
	    private Integer id;
	  
	    private String  staffUniqueId;//员工ID
	    
	    private String  staffName;//员工姓名
	    
	    private String  detail;//假期详情（JSON 列表）
	    
	    
	    private String  log;//调整明细详情
	     
	    private String  remark;//备注
	    
        /**
         * Transient, so it is not written to the table and is null after loading unless a caller
         * sets it.
         */
        @Transient
	    private List<SmoaNoteKind> kindList;//假期类型


		public Integer getId() {
			return id;
		}


		public void setId(Integer id) {
			this.id = id;
		}


		public String getStaffUniqueId() {
			return staffUniqueId;
		}


		public void setStaffUniqueId(String staffUniqueId) {
			this.staffUniqueId = staffUniqueId;
		}


		public String getDetail() {
			return detail;
		}


		public void setDetail(String detail) {
			this.detail = detail;
		}


		public String getLog() {
			return log;
		}


		public void setLog(String log) {
			this.log = log;
		}


		public String getRemark() {
			return remark;
		}


		public void setRemark(String remark) {
			this.remark = remark;
		}


		public String getStaffName() {
			return staffName;
		}


		public void setStaffName(String staffName) {
			this.staffName = staffName;
		}


		public List<SmoaNoteKind> getKindList() {
			return kindList;
		}


		public void setKindList(List<SmoaNoteKind> kindList) {
			this.kindList = kindList;
		}
		
		/**
		 * Parses detail as a JSON array of SmoaNoteView objects, then appends each name and its
		 * days string separated by HTML non-breaking spaces, and finally a bold total label with
		 * the float sum in red. Example: days "3" and "2" print as 3 and 2, but the total prints
		 * as 5.0. A null or non-numeric days value makes Float.parseFloat throw.
		 */
		public String  getDetailSt(){
			String  reStr="";
			JSONArray jsonarray = JSONArray.fromObject(detail);
			List<SmoaNoteView> tempList = (List<SmoaNoteView>)JSONArray.toList(jsonarray,  SmoaNoteView.class);
			
			// The sum is a float. An empty array leaves it at 0.0, and only the total part is
			// output.
			float  total=0.0F;
			for (SmoaNoteView nv :tempList){
			      float  day=Float.parseFloat(nv.getDays());	 
			      total+=day;
			      reStr+=nv.getName()+"&nbsp;:&nbsp;"+nv.getDays()+"天&nbsp;&nbsp;&nbsp;&nbsp;";			  
			}
			  reStr+="<span style='font-weight:bold;'> 总天数&nbsp;：&nbsp;</span><span style='color:red;'>"+total+"</span>天";
			return    reStr;
		}
		
}
