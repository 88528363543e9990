/*
 * Service over a generic DAO for payment summary records. It looks up a record by company name,
 * pay type and numbers, or by id, and passes save and update calls straight to the DAO.
 */
package com.melritra.service.finance.payment.service.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.finance.payment.face.FinancialPaymentService;
import com.melritra.service.finance.payment.model.SmoaPayment;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FinancialPaymentServiceImpl implements FinancialPaymentService {
	@Autowired
	private BaseDaoImpl<SmoaPayment> baseDaoImpl;

	/**
	 * 方法说明：获取当前会议的的缴费信息
	 */
	@Override
	public SmoaPayment getPaymentDetail(String comName, String payType,
			int numbers) {
		// The parameters are added in the same order as the three placeholders: comName, payType,
		// then numbers, which is boxed to an Integer.
		List params = new ArrayList();
		params.add(comName);
		params.add(payType);
		params.add(numbers);
		return (SmoaPayment) baseDaoImpl
				.getSingleByHsql(
						" from SmoaPayment where comName = ? and payType = ? and numbers=? ",
						params);
	}

	@Override
	public SmoaPayment getById(Integer id) {
		return baseDaoImpl.getById(SmoaPayment.class, id);
	}

	@Override
	public Object saveObj(Object oldObj, Object[] oParams) {
		return null;
	}

	@Override
	public Object updateObj(Object oldObj, Object newObj, Object[] oParams) {
		return null;
	}

	@Override
	public Object deleteObj(Object deleteObj) {
		return null;
	}

	@Override
	public SmoaPayment savePo(SmoaPayment smoaPayment) {
		// Returns whatever the DAO returns from the save.
		return baseDaoImpl.savePo(smoaPayment);
	}

	@Override
	public SmoaPayment updatePo(SmoaPayment smoaPayment) {
		return baseDaoImpl.updatePo(smoaPayment);
	}

}
