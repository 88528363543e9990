/*
 * Checks the exhibitor transport, ticket and on-site field services against rows stored by the
 * tests. Each test stores fixtures with unique keys and reads them back through a referred
 * service. Where a service changes state, the test reads the row again to check the new status.
 * The field test is the longest chain: a sign-in, a booth sale, a pass ticket on the sale's
 * agreement number, then payments on the sale and on a service order. Each set of payments must
 * add up to the target's real money before its status moves on.
 */
package com.melritra.service.exhibition.zhanshang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductSale;
import com.melritra.service.exhibition.zhanshang.dataArea.face.SimmzsElectricboxImgService;
import com.melritra.service.exhibition.zhanshang.dataArea.model.SimmzsElectricboxImg;
import com.melritra.service.exhibition.zhanshang.exhibitTicket.face.SimmzsPassTicketService;
import com.melritra.service.exhibition.zhanshang.exhibitTicket.face.SimmzsSpecialVisitTicketService;
import com.melritra.service.exhibition.zhanshang.exhibitTicket.model.SimmzsPassTicket;
import com.melritra.service.exhibition.zhanshang.exhibitTicket.model.SimmzsSpecialVisitTicket;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.face.SimmzsExhibitRecordService;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.face.SimmzsForkliftOrderService;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.face.SimmzsSmallExpressService;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.face.SimmzsYellowcarInfoService;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.model.SimmzsForkliftOrder;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.model.SimmzsSmallExhibitorExpress;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.model.SimmzsTwexhibitRecord;
import com.melritra.service.exhibition.zhanshang.exhibitTransport.model.SimmzsYellowcarInfo;
import com.melritra.service.exhibition.zhanshang.fieldService.face.SmoaFieldMoneyService;
import com.melritra.service.exhibition.zhanshang.fieldService.face.SmoaFieldSignService;
import com.melritra.service.exhibition.zhanshang.fieldService.model.SmoaFieldMoney;
import com.melritra.service.exhibition.zhanshang.fieldService.model.SmoaFieldSign;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsServiceOrder;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import test.ProviderTestBase;

public class TransportTicketAndFieldTest extends ProviderTestBase {

	/**
	 * Lists that may also hold rows from other runs are only checked for being non-empty, while
	 * rows made here are checked by id or status.
	 */
	@Test
	public void forkliftsCarsRecordsAndExpressesAreKept() {
		String exhibitor = unique("ex-");
		SimmzsForkliftOrder forklift = new SimmzsForkliftOrder();
		forklift.setExhibitorUniqueId(exhibitor);
		forklift.setBoothNo("F1");
		forklift.setStatus(0);
		fixture(forklift);
		SimmzsForkliftOrderService forklifts = refer(SimmzsForkliftOrderService.class);
		// getStatus reads the forklift status by exhibitor id, 0 as stored.
		assertEquals(Integer.valueOf(0), forklifts.getStatus(exhibitor));
		// setStatus takes only the exhibitor id and is expected to raise this exhibitor's order
		// from 0 to 1.
		forklifts.setStatus(exhibitor);
		assertEquals(Integer.valueOf(1), forklifts.getDetail(forklift.getId()).getStatus());
		assertTrue(forklifts.getList().size() >= 1);

		SimmzsYellowcarInfo car = new SimmzsYellowcarInfo();
		car.setCarNo(unique("H"));
		// An afternoon time on one fixed day lets the range queries below check day boundaries: a
		// range starting and ending at that midnight must still include 15:00.
		car.setCreateTime(java.sql.Timestamp.valueOf("2031-05-02 15:00:00"));
		fixture(car);
		SimmzsYellowcarInfoService cars = refer(SimmzsYellowcarInfoService.class);
		// the end day counts whole
		assertEquals(1, cars.getList(java.sql.Timestamp.valueOf("2031-05-02 00:00:00"),
				java.sql.Timestamp.valueOf("2031-05-02 00:00:00")).size());
		// With a start at the next midnight and a null end, the afternoon car falls before the
		// start and the result is expected to be empty, so a null end is accepted.
		assertTrue(cars.getList(java.sql.Timestamp.valueOf("2031-05-03 00:00:00"), null).isEmpty());

		SimmzsElectricboxImg box = new SimmzsElectricboxImg();
		box.setBoothId(unique("E"));
		box.setCreateTime(java.sql.Timestamp.valueOf("2031-05-02 15:00:00"));
		fixture(box);
		// The box's booth id is unique, so finding it in getBoothList shows each stored box
		// contributes its booth.
		assertTrue(refer(SimmzsElectricboxImgService.class).getBoothList().contains(box.getBoothId()));
		SimmzsTwexhibitRecord record = new SimmzsTwexhibitRecord();
		record.setContent("crate");
		fixture(record);
		assertTrue(refer(SimmzsExhibitRecordService.class).getList().size() >= 1);
		SimmzsSmallExhibitorExpress express = new SimmzsSmallExhibitorExpress();
		express.setExpressNo("SF1");
		fixture(express);
		assertTrue(refer(SimmzsSmallExpressService.class).getList().size() >= 1);
	}

	@Test
	public void passTicketsAreListedAndSentOneOrMany() {
		SimmzsPassTicketService tickets = refer(SimmzsPassTicketService.class);
		// Two type-0 tickets and one type-1 ticket, all stored at status 0 by the ticket helper.
		SimmzsPassTicket[] issued = { ticket(0), ticket(0), ticket(1) };
		// sendById is expected to set only the given ticket to status 1; the second ticket stays
		// at 0.
		tickets.sendById(issued[0].getId());
		assertEquals(Integer.valueOf(1), tickets.getDetail(issued[0].getId()).getStatus());
		assertEquals(Integer.valueOf(0), tickets.getDetail(issued[1].getId()).getStatus());
		// operatBatch takes ids joined by commas, for example "12,13", and is expected to send
		// each listed ticket.
		tickets.operatBatch(issued[1].getId() + "," + issued[2].getId());
		assertEquals(Integer.valueOf(1), tickets.getDetail(issued[2].getId()).getStatus());
		assertTrue(tickets.getVipList().size() >= 1);
		// The first VIP ticket is expected to be type 1, the type given to the third ticket.
		assertEquals(Integer.valueOf(1), tickets.getVipList().get(0).getType());
		SimmzsSpecialVisitTicket special = new SimmzsSpecialVisitTicket();
		special.setComFullName(unique("Visit "));
		special.setCreateTime(new Date());
		fixture(special);
		assertTrue(refer(SimmzsSpecialVisitTicketService.class).getList().size() >= 1);
	}

	@Test
	public void fieldServiceReadsSignsSalesTicketsAndTakesMoney() {
		String exhibitor = unique("ex-");
		SmoaFieldSign sign = new SmoaFieldSign();
		sign.setExhibitorUniqueId(exhibitor);
		sign.setSignStatus("已签到");
		sign.setBoothId("S1");
		sign.setSignTime(new Date());
		fixture(sign);
		SmoaFieldSignService signs = refer(SmoaFieldSignService.class);
		assertTrue(signs.getSignTotal() >= 1);
		assertTrue(signs.getSignDays().size() >= 1);
		// getSignInfo finds the sign row by exhibitor id; an id never stored gives null at the end
		// of the test.
		assertEquals(sign.getId(), signs.getSignInfo(exhibitor).getId());

		SmebExhibitorProductSale booth = new SmebExhibitorProductSale();
		booth.setExhibiUniqueId(exhibitor);
		booth.setProductType("Booth");
		booth.setProductName(unique("Q"));
		booth.setAgreementNo(unique("ag-"));
		// The sale starts at status 7 with 800.3 real money and type "Booth"; queryBoothSale finds
		// it by product name, and queryAdvertSale finds nothing because the exhibitor has no other
		// sale.
		booth.setStatus(7);
		booth.setMoneyReal(800.3f);
		fixture(booth);
		assertEquals(booth.getId(), signs.queryBoothSale(booth.getProductName()).getId());
		assertTrue(signs.queryAdvertSale(exhibitor).isEmpty());
		SimmzsPassTicket ticket = new SimmzsPassTicket();
		ticket.setAgreementNo(booth.getAgreementNo());
		ticket.setType(0);
		fixture(ticket);
		// Counts type-0 tickets on the agreement, one here.
		assertEquals(1, signs.getTicketNumber(booth.getAgreementNo(), 0));

		SmoaFieldMoneyService money = refer(SmoaFieldMoneyService.class);
		// The third argument selects which record the agreement number refers to: the booth sale
		// here, the service order below. Payments of 500.1 and 300.2 sum to the real 800.3, after
		// which moneyAlready is expected to be 800.3 and the status 9.
		money.giveMoney(booth.getAgreementNo(), 500.1f, "展位合同", "cash", "first", "clerk");
		money.giveMoney(booth.getAgreementNo(), 300.2f, "展位合同", "cash", "rest", "clerk");
		// The sale is read directly rather than through a service, to see exactly what the two
		// payments wrote.
		SmebExhibitorProductSale paid = (SmebExhibitorProductSale) publicServiceImpl.singleById(SmebExhibitorProductSale.class, booth.getId());
		assertEquals(Float.valueOf(800.3f), paid.getMoneyAlready());
		assertEquals(Integer.valueOf(9), paid.getStatus());
		// Each payment record is passed to cleanup before the asserts, so a failing assert still
		// leaves them handed over.
		List<SmoaFieldMoney> records = publicServiceImpl.listByModel(SmoaFieldMoney.class, by("agreementNo", booth.getAgreementNo()));
		for (SmoaFieldMoney record : records) {
			cleanup(record);
		}
		assertEquals(2, records.size());
		// The first payment, 500.1, is expected at index 1, so the later payment comes back first.
		assertEquals(Float.valueOf(500.1f), records.get(1).getMoneyAlready());

		SimmzsServiceOrder order = new SimmzsServiceOrder();
		order.setAgreementNo(unique("so-"));
		order.setMoneyReal(101.3f);
		// A service order at status 4 with 101.3 real money; payments of 100.7 and 0.6 reach that
		// sum and are expected to move it to status 5.
		order.setStatus(4);
		fixture(order);
		money.giveMoney(order.getAgreementNo(), 100.7f, "水电合同费用", "card", "", "clerk");
		money.giveMoney(order.getAgreementNo(), 0.6f, "水电合同费用", "card", "", "clerk");
		assertEquals(Integer.valueOf(5), ((SimmzsServiceOrder) publicServiceImpl.singleById(SimmzsServiceOrder.class, order.getId())).getStatus());
		for (Object record : publicServiceImpl.listByModel(SmoaFieldMoney.class, by("agreementNo", order.getAgreementNo()))) {
			cleanup(record);
		}
		// An exhibitor id that was never stored gives null rather than an exception.
		assertNull(signs.getSignInfo(unique("none-")));
	}

	/**
	 * Stores an unsent ticket of the given type with a unique name and returns it for its id.
	 */
	private SimmzsPassTicket ticket(int type) {
		SimmzsPassTicket ticket = new SimmzsPassTicket();
		ticket.setName(unique("guest-"));
		ticket.setType(type);
		ticket.setStatus(0);
		ticket.setCreateTime(new Date());
		return fixture(ticket);
	}
}
