package com.melritra.service.dailyOffice.vacation.face;

import com.melritra.core.view.PageBean;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.vacation.model.SmoaNoteStaff;
import com.melritra.service.dailyOffice.vacation.view.SmoaNoteView;

import java.util.List;

/**
 * Service contract for per-staff leave settings; callers see only these signatures, so the id
 * types differ between methods as declared.
 */
public interface NoteAdminService {
	
	public SmoaNoteStaff getDetail(Integer id) ;

	public SmoaNoteStaff getDetailByName(String staffUniqueId) ;
	
	public void saveOrUpdate(SmoaNoteStaff note,String id,String idNum,String kindids) ;
	
	public  void update(SmoaNoteStaff note,Integer id);
	
	public  void deleteById(Integer id);
	
	public List  findStaff();
	
	public List  findNote();
	
	public List<SmoaNoteView> getNoteList(Integer kindId);
	
	public void save(SmoaNoteStaff note,Integer staffUniqueId,String staffName);
	
	/**
	 * Returns the PageBean argument, filled with the rows.
	 */
	public PageBean  getNotetList(String stafName,PageBean pageBean);
	
	public  Integer getCountTotal(String stafName);
	
	public SmoaStaffBaseinfo getDetailByWx(String  wxId);
	
}
