/*
 * Folds one payment log entry into the running payment record for the same company, pay type and
 * numbers value. The lookup and persistence go through FinancialPaymentServiceImpl. A matching
 * record has its total increased and its remark and search key extended. If none exists, a new
 * record is built from the log fields. addPayment only writes the payment record; the log object
 * passed in is not saved.
 */
package com.melritra.service.finance.payment.service.impl;

import com.melritra.core.tool.DateTool;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.finance.payment.face.FinancialPaymentLogService;
import com.melritra.service.finance.payment.model.SmoaPayment;
import com.melritra.service.finance.payment.model.SmoaPaymentLog;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FinancialPaymentLogServiceImpl implements FinancialPaymentLogService {
	@Autowired
	private BaseDaoImpl<SmoaPaymentLog> baseDaoImpl;
	@Autowired
	private FinancialPaymentServiceImpl financialPaymentService;
	@Override
	public SmoaPaymentLog getById(Integer id) {
		return baseDaoImpl.getById(SmoaPaymentLog.class, id);
	}
	
	@Override
	public boolean addPayment(SmoaPaymentLog oapLog) {
		// Returns false without touching storage when the log is null, the company name is empty,
		// or the amount is missing, zero or negative.
		if (null == oapLog || !StringUtils.hasLength(oapLog.getComName())
				|| 	(null == oapLog.getPayMoney() || oapLog.getPayMoney() <= 0)) {
			return false;
		}
		SmoaPayment oap = financialPaymentService
				.getPaymentDetail(oapLog.getComName(),
						oapLog.getPayType(), oapLog.getNumbers());
		if (null != oap) {
			// The amounts accumulate. For example, a stored 500 plus a logged 200 gives 700. The
			// pay date becomes the newest log's date.
			oap.setPayMoney(oap.getPayMoney() + oapLog.getPayMoney());
			oap.setPayDate(oapLog.getPayDate());
			// Each payment appends a history entry to the remark: "[;]<br/>", then the pay date
			// formatted to the second, "-->", and the log remark.
			oap.setPayRemark(oap.getPayRemark() + "[;]<br/>"
					+ DateTool.toDate(oapLog.getPayDate(), "yyyy-MM-dd HH:mm:ss")
					+ "-->" + oapLog.getPayRemark());

			oap.setSearchKey(oap.getSearchKey() + "|" + oapLog.getPayRemark());
			// Both branches set status to 1.
			oap.setStatus(1);
			financialPaymentService.updatePo(oap);
		} else {
			oap = new SmoaPayment();
			oap.setNumbers(oapLog.getNumbers());
			oap.setComName(oapLog.getComName());
			oap.setPayDate(oapLog.getPayDate());
			oap.setPayMoney(oapLog.getPayMoney());
			oap.setPayType(oapLog.getPayType());
			oap.setPayRemark(DateTool.toDate(oapLog.getPayDate(), "yyyy-MM-dd HH:mm:ss")
					+ "-->" + oapLog.getPayRemark());
			oap.setSearchKey(oapLog.getComName() + "|" + oapLog.getPayRemark());
			oap.setStatus(1);
			oap.setNumbers(oapLog.getNumbers());
			financialPaymentService.savePo(oap);
		}
		return true;
	}

}
