/*
 * Looks up exhibitor info and service orders and sorts orders into payment groups, each newest
 * first. Orders are fully paid (moneyReal equals moneyAlready), partly paid, unpaid and confirmed,
 * or unpaid and unconfirmed. deleteOrder removes only a status-4 order with no money received.
 * operatOrder applies a "reback" or "sure" action and saves the order.
 */
package com.melritra.service.exhibition.zhanshang.serviceApply.impl;

import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.exhibition.zhanshang.serviceApply.face.ServiceOrderService;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsServiceOrder;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsUserExhibitorInfo;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.ViewSimmzsServiceOrder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceOrderServiceImpl implements ServiceOrderService{
	@Autowired
	private BaseDaoImpl baseDaoImpl;

	@Override
	public SimmzsUserExhibitorInfo getExhibitorDetail(String uniqueId) {
		List params = new ArrayList();
		params.add(uniqueId);
		// The uniqueId argument is matched against the username property.
		return (SimmzsUserExhibitorInfo)baseDaoImpl.getSingleByHsql(
				" from SimmzsUserExhibitorInfo where username=? ", params);
	}

	@Override
	public SimmzsServiceOrder getOrderDetail(Integer id) {
		List params = new ArrayList();
		params.add(id);
		return (SimmzsServiceOrder)baseDaoImpl.getSingleByHsql(" from SimmzsServiceOrder where id=? ", params);
	}
	
	@Override
	public ViewSimmzsServiceOrder getOrderViewDetail(Integer id) {
		List params = new ArrayList();
		params.add(id);
		return (ViewSimmzsServiceOrder)baseDaoImpl.getSingleByHsql(" from ViewSimmzsServiceOrder where id=? ", params);
	}

	/**
	 * This overload finds the order by agreement number rather than by primary key.
	 */
	@Override
	public SimmzsServiceOrder getOrderDetail(String agreementNo) {
		List params = new ArrayList();
		params.add(agreementNo);
		return (SimmzsServiceOrder)baseDaoImpl.getSingleByHsql(" from SimmzsServiceOrder where agreementNo=? ", params);
	}

	@Override
	public String getAgreementType(String uniqueid) {		
		List params=new ArrayList();
		params.add(uniqueid);
		// The same value is bound twice so it can match either uniqueId or uniqueNo.
		params.add(uniqueid);
		return (String)baseDaoImpl.getSingleByHsql(" select  agreementType from SimmzsUserExhibitorInfo where uniqueId=? or uniqueNo=? ", params);
	}

	@Override
	public List<SimmzsServiceOrder> getList() {		
		return baseDaoImpl.listByHql(
				" from SimmzsServiceOrder order by createTime desc ");
	}

	@Override
	public void deleteOrder(Integer id) {
		SimmzsServiceOrder order=getOrderDetail(id);
		if(null!=order){
			// Example: status 4 with moneyAlready null or 0.0 is deleted. Status 4 with 10.0
			// received, or any other status, leaves the order in place.
			if(4==order.getStatus()&&(null==order.getMoneyAlready()||0f==order.getMoneyAlready())){
				baseDaoImpl.deletePo(order);
			}
		}		
	}

	@Override
	public List<SimmzsServiceOrder> getAllMonthList() {		
		// Rows where either amount is null are not matched, since SQL equality with null is never
		// true.
		return baseDaoImpl.listByHql(" from SimmzsServiceOrder where moneyReal=moneyAlready order by createTime desc ");
	}

	@Override
	public List<SimmzsServiceOrder> getHalfMoneyList() {
		List params=new ArrayList();
		params.add((float)0);
		// Example: moneyReal 100 and moneyAlready 40 lands here. 100 and 100 lands in
		// getAllMonthList instead, and 0 or null received lands in one of the two unpaid lists.
		return baseDaoImpl.listByHql(" from SimmzsServiceOrder where moneyReal != moneyAlready and moneyAlready>? order by createTime desc ", params);
	}

	@Override
	public List<SimmzsServiceOrder> getSureMonthList() {
		List params=new ArrayList();
		params.add((float)0);
		// Unpaid (zero or null received) orders already confirmed with isSure 1.
		return baseDaoImpl.listByHql(" from SimmzsServiceOrder where (moneyAlready=? or moneyAlready is null) and isSure=1 order by createTime desc ", params);
	}

	@Override
	public List<SimmzsServiceOrder> getNoMonthList() {
		List params=new ArrayList();
		params.add((float)0);
		// The unpaid counterpart of getSureMonthList, treating a null isSure like 0.
		return baseDaoImpl.listByHql(" from SimmzsServiceOrder where  (moneyAlready=? or moneyAlready is null) and ( isSure =0 or isSure is null)  order by createTime desc ", params);
	}

	@Override
	public List<ViewSimmzsServiceOrder> fuzzyQueryOrderDetail(String key) {
		List params=new ArrayList();
		// The key is wrapped in % signs for a substring match. The matched view rows are those
		// whose username appears as an agreementNo on a SmebExhibitorProductSale row whose
		// searchKey contains the key.
		params.add("%"+key+"%");
		System.out.println(params.get(0));
		return baseDaoImpl.listByHql(" from ViewSimmzsServiceOrder where username in( select agreementNo from SmebExhibitorProductSale where searchKey like ? )  ", params);
	}

	@Override
	public void operatOrder(Integer id, String operat) {
		SimmzsServiceOrder order=getOrderDetail(id);
		if(null!=order){
			// "reback" blanks agreementRename and sets status 3. "sure" sets isSure to 1, which
			// moves an unpaid order from getNoMonthList to getSureMonthList. Any other value still
			// calls updatePo with the order unchanged.
			if("reback".equals(operat)){
				order.setAgreementRename("");
				order.setStatus(3);
			}else if("sure".equals(operat)){
				order.setIsSure(1);
			}
			baseDaoImpl.updatePo(order);
		}
	}
	 
}
