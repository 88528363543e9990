/*
 * Reads claim logs by id, agreement, payment, verify-date range with user, or a
 * semicolon-separated id list, and reverses all claims of an agreement in refund. For each claim,
 * refund saves a negated counter-claim, adds the claim's amount back to its payment and sets that
 * payment's status to 1, then resets the claim's verify flag to 0, all in one transaction.
 */
package com.melritra.service.finance.financialClaim.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.finance.financialClaim.face.FinancialClaimService;
import com.melritra.service.finance.financialClaim.model.SmoaClaimLog;
import com.melritra.service.finance.payment.model.SmoaPayment;
import com.melritra.service.finance.payment.service.impl.FinancialPaymentServiceImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FinancialClaimServiceImpl implements FinancialClaimService {
	
	@Autowired
	private BaseDaoImpl<SmoaClaimLog> baseDaoImpl;
	
	@Autowired
	private FinancialPaymentServiceImpl financialPaymentService;

	@Override
	public SmoaClaimLog queryClaim(Integer id) {
		return baseDaoImpl.getById(SmoaClaimLog.class, id);
	}

	@Override
	public List<SmoaClaimLog> queryClaim(String agrmentNo) {		
		String hsql=" from SmoaClaimLog where agrmentNo = ? ";
		List params = new ArrayList();
		params.add(agrmentNo);
		return baseDaoImpl.listByHql(hsql, params);
	}

	@Override
	public List<SmoaClaimLog> queryClaimList(String claimIds) {		
		Map<String, Object>condition = new Hashtable<String, Object>();
		// Example: "3;7;12" becomes ids 3, 7 and 12. An empty piece such as the middle one in
		// "3;;7" makes parseInt throw NumberFormatException.
		String[] ids = claimIds.split(";");
		List<Integer> params = new ArrayList<Integer>();
		if(null!=ids&&ids.length>0){
			for(String s:ids){
				params.add(Integer.parseInt(s));
				}
			// The condition map pairs the text " id in " with the parsed id list and is passed to
			// listByModel.
			condition.put(" id in ", params);
			 return baseDaoImpl.listByModel(
					SmoaClaimLog.class, condition);
		}
		return null;
	}

	@Override
	public List<SmoaClaimLog> queryClaimList(Integer payid) {
		String hsql=" from SmoaClaimLog where payId = ? order by claimDate asc ";
		List params = new ArrayList();
		params.add(payid);
		return baseDaoImpl.listByHql(hsql, params);
	}

	@Override
	public List<SmoaClaimLog> queryClaimList(Date stime, Date etime, String uniqueId) {
		// BETWEEN includes both ends, so claims verified exactly at stime or etime are returned.
		String hsql=" from SmoaClaimLog where  (verifyDate between ? and ?) and userUniqueId=? order by verifyDate asc ";
		List params = new ArrayList();
		params.add(stime);
		params.add(etime);
		params.add(uniqueId);
		return baseDaoImpl.listByHql(hsql, params);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public boolean refund(String agreementNo,String staffName) {
		// Returns false when the agreement has no claims. When any step below throws, the whole
		// refund is rolled back and the failure is rethrown to the caller.
		List<SmoaClaimLog> cList=queryClaim(agreementNo);
		if(null!=cList&&cList.size()>0){
			try{
				for (SmoaClaimLog claim : cList) {
					SmoaClaimLog reClaim = new SmoaClaimLog();
					reClaim.setClaimDate(new Date());
					// Example: a claim of 500 gets a counter-claim of -500 with the same claim
					// type and payment id.
					reClaim.setClaimMoney(0 - claim.getClaimMoney());
					reClaim.setReason(staffName+" 回滚合同退款！");
					reClaim.setAgrmentNo(agreementNo);
					reClaim.setClaimType(claim.getClaimType());
					reClaim.setPayId(claim.getPayId());
					reClaim.setUserName(staffName);
					reClaim.setVerify(0);
					reClaim.setVerifyDate(new Date());
					baseDaoImpl.savePo(reClaim);

					// Example: a payment holding 200 with a claim of 500 goes back to 700. When
					// the payment is missing, the counter-claim and verify reset still happen.
					SmoaPayment pay = financialPaymentService.getById(claim.getPayId());
					if (null != pay) {
						pay.setPayMoney(pay.getPayMoney() + claim.getClaimMoney());
						pay.setStatus(1);
						financialPaymentService.updatePo(pay);
					}
					claim.setVerify(0);
					baseDaoImpl.updatePo(claim);
				}
			return true;
			}catch(Exception e){
				e.printStackTrace();
				// Wrapping in RuntimeException passes the failure up as an unchecked exception,
				// and the transaction rolls back.
				throw new RuntimeException(e);
			}
		}
			return false;
	}

}
