/*
 * Declares leave handling: loading a request by id, adding or updating one for a staff member with
 * an int result, passing it on for approval, and sending pass, reject and reject-confirmation
 * messages.
 */
package com.melritra.service.dailyOffice.offwork.face;

import com.melritra.service.dailyOffice.offwork.model.SmoaOffwork;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;

/**
 * 请假：申请、审批与通知
 */
public interface OffworkService {

	public SmoaOffwork getDetail(Integer id);

	public int addOrUpdate(SmoaOffwork sot, SmoaStaffBaseinfo staffInfo);

	public void toExamine(SmoaOffwork sot);

	public void sendPassMsg(SmoaOffwork sot);

	public void sendNoPassMsg(SmoaOffwork sot);

	public void sendNoPassMsgConfirm(SmoaOffwork sot);
}
