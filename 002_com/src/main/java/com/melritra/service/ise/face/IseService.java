/*
 * Contract returning the SimmIseSubmit records that belong to today.
 */
package com.melritra.service.ise.face;

import com.melritra.service.ise.model.SimmIseSubmit;

import java.util.List;

public abstract interface IseService {
	public List<SimmIseSubmit> queryListByToday();
}
