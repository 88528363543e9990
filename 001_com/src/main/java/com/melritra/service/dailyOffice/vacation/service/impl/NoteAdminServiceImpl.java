/*
 * Manages per-staff leave records (SmoaNoteStaff), whose detail field holds a JSON array. It also
 * looks up leave kinds and staff rows, all through a BaseDaoImpl typed to SmoaNoteStaff. Writes
 * choose between insert and update by id: a null or zero id inserts, and any other id loads the
 * stored row, merges it with BeanTool.diffUpdateBean and calls updatePo. Reading a leave list goes
 * name, then record, then JSON detail, then a list of SmoaNoteView objects. Both the paging method
 * and the count method take this path.
 */
package com.melritra.service.dailyOffice.vacation.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.core.view.PageBean;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.vacation.face.NoteAdminService;
import com.melritra.service.dailyOffice.vacation.model.SmoaNoteStaff;
import com.melritra.service.dailyOffice.vacation.view.SmoaNoteView;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NoteAdminServiceImpl implements NoteAdminService {
    @Autowired
    private BaseDaoImpl<SmoaNoteStaff> baseDaoImpl;
    @Override
    public SmoaNoteStaff getDetail(Integer id) {
        List params = new ArrayList();
        params.add(id);
        return (SmoaNoteStaff) this.baseDaoImpl.getSingleByHsql(" from SmoaNoteStaff where id=? ",
                params);
    }

    @Override
    public SmoaNoteStaff getDetailByName(String name) {
        List params = new ArrayList();
        params.add(name);
        return (SmoaNoteStaff) this.baseDaoImpl
                .getSingleByHsql(" from SmoaNoteStaff where staffName=? ", params);
    }

    @Override
    public void saveOrUpdate(SmoaNoteStaff newStaff, String name, String detail, String remark) {
        Integer id = newStaff.getId();
        // A null or 0 id means a new record; only this branch writes the name, detail and remark
        // arguments. The update branch merges newStaff alone.
        if (null == id || id == 0) {
        	newStaff.setStaffName(name);
        	newStaff.setDetail(detail);
        	newStaff.setRemark(remark);
            this.baseDaoImpl.savePo(newStaff);
        } else {
            SmoaNoteStaff oldPt = this.getDetail(id);
            // If no row matches the id, nothing is written.
            if (null != oldPt) {
                oldPt = BeanTool.diffUpdateBean(oldPt, newStaff, null);
                this.baseDaoImpl.updatePo(oldPt);
            }
        }
    }

    @Override
    public void update(SmoaNoteStaff newStaff,Integer id) {
        // A null or 0 id makes this a no-op; this method never inserts.
        if (null != id && id != 0) {
            SmoaNoteStaff oldPt = this.getDetail(id);
            if (null != oldPt) {
                oldPt = BeanTool.diffUpdateBean(oldPt, newStaff, null);
                this.baseDaoImpl.updatePo(oldPt);
            }
        }
    }
    @Override
    public void deleteById(Integer id) {
        List params = new ArrayList();
        params.add(id);
        this.baseDaoImpl.execHsql(" delete from SmoaNoteStaff where id=? ", params);
    }

	@Override
	public List findStaff() {
		// Returns staff rows that have no leave record. The match is on name, not on unique id.
		String hsql = "   from  SmoaStaffBaseinfo a "
					+ " where not exists(select staffName from SmoaNoteStaff b  where a.name=b.staffName)";
		return this.baseDaoImpl.listByHql(hsql);
	}

	@Override
	public List findNote() {
		// Uses MySQL GROUP_CONCAT. Because the grouping is by id, each leave kind becomes one
		// string of the form name--days.
		String sql = "select group_concat(note_name,'--',days  Separator '; ')   from smoa_note_kind group by id";
		return this.baseDaoImpl.listBySql(sql);
	}
	
	@Override
	public List<SmoaNoteView> getNoteList(Integer id) {
		SmoaNoteStaff obj = getDetail(id);
		// The detail JSON array is converted into SmoaNoteView beans with json-lib. The id must
		// match a stored row, since the method reads obj.getDetail() directly.
		JSONArray jsonarray = JSONArray.fromObject(obj.getDetail());
		return JSONArray.toList(jsonarray,SmoaNoteView.class);
	}

	@Override
	public void save(SmoaNoteStaff newStaff, Integer id,String detail) {
		if (null == id || id == 0) {
        	newStaff.setDetail(detail);
            this.baseDaoImpl.savePo(newStaff);
        } else {
            SmoaNoteStaff oldPt = this.getDetail(id);
            if (null != oldPt) {
            	// The given detail is set on the loaded row first, and the merge with newStaff
            	// runs afterwards.
            	oldPt.setDetail(detail);
                oldPt = BeanTool.diffUpdateBean(oldPt, newStaff, null);
                this.baseDaoImpl.updatePo(oldPt);
            }
        }
		
	}

	@Override
	public PageBean getNotetList(String name,PageBean page) {
		SmoaNoteStaff sns = this.getDetailByName(name);
		List<SmoaNoteView> list =  getNoteList(sns.getId());
		
		list = this.getNoteList(sns.getId());
		
		// The start row is fixed at 1 and the whole parsed list is used as the page data, with no
		// slicing.
		page.setStartRow(1);
		 
		page.setPageData(list);
		return page;
	}

	@Override
	public Integer getCountTotal(String name) {
		SmoaNoteStaff sns = this.getDetailByName(name);
		List<SmoaNoteView> list =  getNoteList(sns.getId());
		// The count is the number of elements in the parsed detail array; for example, an array of
		// three entries gives 3.
		int i = list.size();
		if(i==0){
			return 0;
		}
		return i;
	}
	
	/**
     * 企业号Server，根据唯一标示查询用户
     * 
     * @param uniqueId
     * @return
     */
    @Override
    public SmoaStaffBaseinfo getDetailByWx(String uniqueId) {
        // A null, empty or whitespace-only id returns null without running a query.
        if (StringUtils.isBlank(uniqueId)) {
            return null;
        }
        List params = new ArrayList();
        params.add(uniqueId);
        return (SmoaStaffBaseinfo) baseDaoImpl.getSingleByHsql(" from SmoaStaffBaseinfo where uniqueId = ? ", params);
    }

}
