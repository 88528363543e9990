/*
 * Exercises the exhibitor service-order, service-kind, service-item and lintel services against
 * rows the tests store themselves, each keyed by a unique value so runs do not collide. The order
 * test links one exhibitor, a sale whose agreement number is the exhibitor account, and several
 * orders under that account. Lookups by order id, by agreement number and by account should then
 * all reach the same exhibitor data. It then changes order state and checks when deletion actually
 * removes a row.
 */
package com.melritra.service.exhibition.zhanshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductSale;
import com.melritra.service.exhibition.zhanshang.serviceApply.face.ServiceApplyKindService;
import com.melritra.service.exhibition.zhanshang.serviceApply.face.ServiceApplyListService;
import com.melritra.service.exhibition.zhanshang.serviceApply.face.ServiceLintelSrvice;
import com.melritra.service.exhibition.zhanshang.serviceApply.face.ServiceOrderService;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsExhibitionDeclare;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsServiceKind;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsServiceList;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsServiceOrder;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsUserExhibitorInfo;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.ViewSimmzsServiceOrder;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import test.ProviderTestBase;

public class ServiceOrderTest extends ProviderTestBase {

	/**
	 * The paid order has moneyAlready equal to moneyReal and no isSure flag, while the open one
	 * has nothing paid and isSure 1. The asserts expect the paid order in the all-month list, and
	 * the open one in the sure-month list but not the no-month list.
	 */
	@Test
	public void ordersOfTwoKindsAreListedByPaymentAndOperated() {
		ServiceOrderService orders = refer(ServiceOrderService.class);
		String account = unique("acc-");
		SimmzsUserExhibitorInfo user = new SimmzsUserExhibitorInfo();
		user.setUsername(account);
		user.setUniqueId(unique("u-"));
		user.setComFullName(unique("Delta "));
		user.setAgreementType("own");
		user.setBoothNo("A9");
		fixture(user);
		// The seller's name is what the order view is expected to report as staffUniqueName; it
		// reaches the view through the sale, whose agreement number is the exhibitor account.
		SmoaStaffBaseinfo seller = staffFixture(1, 1);
		SmebExhibitorProductSale sale = new SmebExhibitorProductSale();
		sale.setAgreementNo(account);
		sale.setStaffUniqueId(seller.getUniqueId());
		fixture(sale);
		// Both orders share the account as username, which is how the detail lookups find the
		// exhibitor's company name and booth number.
		SimmzsServiceOrder paid = order(account, "power", 300f, 300f, null);
		SimmzsServiceOrder open = order(account, "water", 200f, null, 1);

		assertEquals(user.getComFullName(), orders.getOrderDetail(paid.getId()).getComFullName());
		// This overload of getOrderDetail takes the order's agreement number instead of its id,
		// and still resolves booth A9 from the exhibitor row.
		assertEquals("A9", orders.getOrderDetail(paid.getAgreementNo()).getBoothNo());
		assertEquals("own", orders.getAgreementType(user.getUniqueId()));
		assertEquals(account, orders.getExhibitorDetail(account).getUsername());
		// The lists return whole orders, so ids() reduces them to ids that can be searched for the
		// orders made here.
		assertTrue(ids(orders.getAllMonthList()).contains(paid.getId()));
		assertTrue(ids(orders.getSureMonthList()).contains(open.getId()));
		assertTrue(!ids(orders.getNoMonthList()).contains(open.getId()));
		ViewSimmzsServiceOrder view = orders.getOrderViewDetail(open.getId());
		assertEquals(user.getComFullName(), view.getCompanyName());
		assertEquals("water", view.getSaleContent());
		assertEquals(seller.getName(), view.getStaffUniqueName());

		// After the "reback" operation the order is expected to have status 3 and an empty
		// agreementRename.
		orders.operatOrder(open.getId(), "reback");
		assertEquals(Integer.valueOf(3), orders.getOrderDetail(open.getId()).getStatus());
		assertEquals("", orders.getOrderDetail(open.getId()).getAgreementRename());
		// Deleting the paid order, still at status 1, leaves it readable by id; the same call on
		// an order first updated to status 4 makes getOrderDetail return null.
		orders.deleteOrder(paid.getId());
		assertEquals(paid.getId(), orders.getOrderDetail(paid.getId()).getId());
		// The status is set after fixture stores the order, so the change has to be written back
		// with update before deleteOrder sees it.
		SimmzsServiceOrder unpaid = order(account, "gas", 100f, null, 0);
		unpaid.setStatus(4);
		publicServiceImpl.update(unpaid);
		orders.deleteOrder(unpaid.getId());
		assertNull(orders.getOrderDetail(unpaid.getId()));
	}

	@Test
	public void kindsAndItemsAreKept() {
		ServiceApplyKindService kinds = refer(ServiceApplyKindService.class);
		SimmzsServiceKind kind = new SimmzsServiceKind();
		kind.setName(unique("power-"));
		kinds.saveOrUpdate(kind);
		// saveOrUpdate returns nothing used here, so the kind is found again by its unique name to
		// learn its id.
		SimmzsServiceKind saved = (SimmzsServiceKind) publicServiceImpl.singleByModel(SimmzsServiceKind.class, by("name", kind.getName()));
		cleanup(saved);
		assertTrue(kinds.getList().stream().anyMatch(one -> saved.getId().equals(one.getId())));
		saved.setRemark("220V");
		// Because saved now carries an id, this call is expected to change that row, which
		// getDetail confirms through the new remark.
		kinds.saveOrUpdate(saved);
		assertEquals("220V", kinds.getDetail(saved.getId()).getRemark());

		ServiceApplyListService items = refer(ServiceApplyListService.class);
		SimmzsServiceList item = new SimmzsServiceList();
		item.setKind(kind.getName());
		item.setName("socket");
		// The item's kind is the kind's name string, which is also what getKindList is expected to
		// contain; the second argument is passed as null.
		items.saveOrUpdate(item, null);
		SimmzsServiceList savedItem = (SimmzsServiceList) publicServiceImpl.singleByModel(SimmzsServiceList.class, by("kind", kind.getName()));
		cleanup(savedItem);
		assertTrue(items.getKindList().contains(kind.getName()));
		items.deleteById(savedItem.getId());
		assertNull(items.getDetail(savedItem.getId()));
	}

	@Test
	public void lintelDeclarationsAreListedByBooth() {
		SimmzsExhibitionDeclare lintel = new SimmzsExhibitionDeclare();
		// The remainder keeps the booth number inside int range and makes a repeat across runs
		// unlikely; for example nanoTime 123456789012 gives 456789012.
		lintel.setBoothNo((int) (System.nanoTime() % 1000000000L));
		lintel.setLintel("Delta Co.");
		fixture(lintel);
		ServiceLintelSrvice lintels = refer(ServiceLintelSrvice.class);
		assertTrue(lintels.getBoothList().contains(lintel.getBoothNo()));
		// getList for a booth number unused by other rows is expected to return exactly this
		// declaration first.
		assertEquals(lintel.getId(), lintels.getList(lintel.getBoothNo()).get(0).getId());
		assertTrue(lintels.getLists().size() >= 1);
	}

	/**
	 * Stores an order at status 1 with the current time under a fresh agreement number; real,
	 * already and sure may each be null, which the open and paid cases use.
	 */
	private SimmzsServiceOrder order(String account, String content, Float real, Float already, Integer sure) {
		SimmzsServiceOrder order = new SimmzsServiceOrder();
		order.setUsername(account);
		order.setAgreementNo(unique("so-"));
		order.setSaleContent(content);
		order.setMoneyReal(real);
		order.setMoneyAlready(already);
		order.setIsSure(sure);
		order.setStatus(1);
		order.setCreateTime(new Date());
		return fixture(order);
	}

	/**
	 * Keeps the order of the given list, so ids can be checked with contains.
	 */
	private static List<Integer> ids(List<SimmzsServiceOrder> orders) {
		List<Integer> ids = new java.util.ArrayList<Integer>();
		for (SimmzsServiceOrder order : orders) {
			ids.add(order.getId());
		}
		return ids;
	}
}
