package com.melritra.service.dailyOffice.vacation.face;

import com.melritra.core.view.PageBean;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.vacation.model.SmoaNoteStaff;
import com.melritra.service.dailyOffice.vacation.view.SmoaNoteView;

import java.util.List;

/**
 * Service contract for per-staff leave settings, stored as SmoaNoteStaff rows looked up by id
 * or staff name.
 */
public interface NoteAdminService {
	
	public SmoaNoteStaff getDetail(Integer id) ;

	public SmoaNoteStaff getDetailByName(String staffName) ;
	
	public void saveOrUpdate(SmoaNoteStaff note,String staffName,String detail,String remark) ;
	
	public  void update(SmoaNoteStaff note,Integer id);
	
	public  void deleteById(Integer id);
	
	public List  findStaff();
	
	public List  findNote();
	
	public List<SmoaNoteView> getNoteList(Integer id);
	
	public void save(SmoaNoteStaff note,Integer id,String detail);
	
	/**
	 * Returns the PageBean argument, filled with the rows.
	 */
	public PageBean  getNotetList(String staffName,PageBean pageBean);
	
	public  Integer getCountTotal(String staffName);
	
	public SmoaStaffBaseinfo getDetailByWx(String  uniqueId);
	
}
