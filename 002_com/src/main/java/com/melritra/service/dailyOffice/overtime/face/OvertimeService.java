/*
 * Declares overtime handling: loading a request, adding or updating one for a staff member with an
 * int result, two approval calls, toExamine and toExecutiveExamine, and sending pass or reject
 * messages.
 */
package com.melritra.service.dailyOffice.overtime.face;

import com.melritra.service.dailyOffice.overtime.model.SmoaOvertime;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;

/**
 * 加班：申请、审批与通知
 */
public interface OvertimeService {

	public SmoaOvertime getDetail(Integer id);

	public int addOrUpdate(SmoaOvertime sot, SmoaStaffBaseinfo staffInfo);

	public void toExamine(SmoaOvertime sot);

	public void toExecutiveExamine(SmoaOvertime sot);

	public void sendPassMsg(SmoaOvertime sot);

	public void sendNoPassMsg(SmoaOvertime sot);
}
