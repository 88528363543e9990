/*
 * Stores and reads leave kinds (SmoaNoteKind) through BaseDaoImpl. A save inserts when the id is
 * null or zero; otherwise it loads the stored row, merges the new values in with
 * BeanTool.diffUpdateBean and updates it. Both branches set days to 3 before writing, so any days
 * value the caller supplies is replaced.
 */
package com.melritra.service.dailyOffice.vacation.service.impl;

import com.melritra.core.tool.BeanTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.vacation.face.NoteKindService;
import com.melritra.service.dailyOffice.vacation.model.SmoaNoteKind;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NoteKindServiceImpl implements NoteKindService {
    @Autowired
    private BaseDaoImpl<SmoaNoteKind> baseDaoImpl;
    @Override
    public SmoaNoteKind getDetail(Integer id) {
        List params = new ArrayList();
        params.add(id);
        return (SmoaNoteKind) this.baseDaoImpl.getSingleByHsql(" from SmoaNoteKind where id=? ",
                params);
    }

    @Override
    public void saveOrUpdate(SmoaNoteKind newNote) {
        Integer id = newNote.getId();
        if (null == id || id == 0) {
        	// A new kind always gets 3 days.
        	newNote.setDays(3f);
            this.baseDaoImpl.savePo(newNote);
        } else {
            SmoaNoteKind oldPt = this.getDetail(id);
            if (null != oldPt) {
            	// Days is set on the incoming object before the merge, so the updated row also
            	// ends up with 3.
            	newNote.setDays(3f);
                oldPt = BeanTool.diffUpdateBean(oldPt, newNote, null);
                this.baseDaoImpl.updatePo(oldPt);
            }
        }
    }

    @Override
    public void deleteById(Integer id) { 
        List params = new ArrayList();
        params.add(id);
        this.baseDaoImpl.execHsql(" delete from SmoaNoteKind where id=? ", params);
    }

	@Override
	public List findNote() {
		// Selects only the noteName column, so callers get a list of names rather than entities.
		String hql=" select noteName " +
				" from  SmoaNoteKind ";
		return this.baseDaoImpl.listByHql(hql);
	}

}
