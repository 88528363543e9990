/*
 * Declares operations on SmoaNoteKind leave types: fetch by id, save or update, delete by id, and
 * an untyped list query.
 */
package com.melritra.service.dailyOffice.vacation.face;

import com.melritra.service.dailyOffice.vacation.model.SmoaNoteKind;

import java.util.List;

public interface NoteKindService {
	public SmoaNoteKind getDetail(Integer id);


	public void saveOrUpdate(SmoaNoteKind note);
	
	public  void deleteById(Integer id);
	
	public List  findNote();
	
}
