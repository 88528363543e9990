/*
 * Records money paid out against a contract and advances that contract's paid total. giveMoney
 * picks the source by type: one fixed type label looks up a SimmzsServiceOrder, and any other type
 * looks up a SmebExhibitorProductSale with status 7 or above. A contract that is found gets the
 * payment added to its paid amount, moves to a new status when that total equals its real amount,
 * and is updated. A SmoaFieldMoney row is then saved with the caller, remark and type.
 */
package com.melritra.service.exhibition.zhanshang.fieldService.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductSale;
import com.melritra.service.exhibition.zhanshang.fieldService.face.SmoaFieldMoneyService;
import com.melritra.service.exhibition.zhanshang.fieldService.model.SmoaFieldMoney;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsServiceOrder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desc 领款记录
 */
@Service
public class SmoaFieldMoneyServiceImpl implements SmoaFieldMoneyService {

	@Autowired
	private BaseDaoImpl baseDaoImpl;

	@Override
	public void giveMoney(String agreementNo, Float money, String type, String moneyType, String remark, String username) {
		String hsql = null;
		List params = new ArrayList();
		// obj is filled from whichever contract is found and saved at the end in every case; if
		// none matches, it carries only the creation fields, remark and type.
		SmoaFieldMoney obj = new SmoaFieldMoney();
// 水电合同费用领取
		if ("水电合同费用".equals(type)) {
			hsql = " from SimmzsServiceOrder where agreementNo=? ";
			params.clear();
			params.add(agreementNo);// 水电合同费用号
			SimmzsServiceOrder order = (SimmzsServiceOrder) baseDaoImpl.getSingleByHsql(hsql, params);
			if (null != order) {
				obj.setAgreementNo(agreementNo);
				obj.setAgreementType(order.getAgreementType());
				obj.setExhibitorUniqueId(order.getExhibitorUniqueId());
				obj.setMoneyReal(order.getMoneyReal());
				obj.setMoneyAlready(order.getMoneyAlready());
				obj.setMoneyGet(money);
				obj.setMoneyType(moneyType);
				// obj keeps the paid amount from before this payment, which may be null; only the
				// order's own total is defaulted to 0 and then raised.
				if (null == order.getMoneyAlready()) {
					order.setMoneyAlready(0F);
				}
				// The amount paid out so far is the stored value (null counted as 0) plus this
				// payment, e.g. 300 already paid + 200 now = 500, added as decimals so that
				// 100.7 + 0.6 gives 101.3 and not a float rounding of it.
				order.setMoneyAlready(new BigDecimal(String.valueOf(order.getMoneyAlready())).add(new BigDecimal(String.valueOf(money))).floatValue());
				// Float.equals needs an exact match: real 500 with 300 + 200 moves the order to
				// status 5, but 300 + 250 = 550 leaves its status unchanged.
				if (order.getMoneyAlready().equals(order.getMoneyReal())) {
					order.setStatus(5); // 订单已领款
				}
				baseDaoImpl.updatePo(order);
			}
// 其他合同
		} else {
			hsql = " from SmebExhibitorProductSale where status >= ? and agreementNo=? ";
			params.clear();
			params.add(7); // 合同已上传
			params.add(agreementNo);
			SmebExhibitorProductSale sale = (SmebExhibitorProductSale) baseDaoImpl.getSingleByHsql(hsql, params);
			if (null != sale) {
				obj.setAgreementNo(agreementNo);
				obj.setAgreementType(sale.getAgreementType());
				obj.setExhibitorUniqueId(sale.getExhibiUniqueId());
				obj.setMoneyReal(sale.getMoneyReal());
				obj.setMoneyAlready(sale.getMoneyAlready());
				obj.setMoneyGet(money);
				obj.setMoneyType(moneyType);
				if (null == sale.getMoneyAlready()) {
					sale.setMoneyAlready(0F);
				}
				sale.setMoneyAlready(new BigDecimal(String.valueOf(sale.getMoneyAlready())).add(new BigDecimal(String.valueOf(money))).floatValue());
				// On reaching the real amount the sale moves to status 9, by the same exact-match
				// rule as the service order branch.
				if (sale.getMoneyAlready().equals(sale.getMoneyReal()) || sale.getMoneyAlready() == sale.getMoneyReal()) {
					sale.setStatus(9); // 待申请服务订单
				}
				baseDaoImpl.updatePo(sale);
			}
		}

		obj.setCreateTime(new Date());
		obj.setCreateUser(username);
		obj.setExp1(remark);
		obj.setExp2(type);
		baseDaoImpl.savePo(obj);
	}
}
