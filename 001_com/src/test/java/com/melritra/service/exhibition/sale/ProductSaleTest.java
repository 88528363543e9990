/*
 * Tests how SmebExhibitorProductSaleService saves booth, advert and meeting sales. It covers the
 * agreement numbers these sales take from the number pool, the view of a sale, account opening for
 * a signed booth, and the stock kept for adverts and meeting rooms. The exhibitors come from
 * ExhibitorTestBase and are owned by a new staff member, and saveOrUpdate is called with false and
 * the year 2031 throughout. Each sale built through the sale helper records its exhibitor, and the
 * @After hook deletes every sale of those exhibitors, since the sales created by saveOrUpdate are
 * not fixtures.
 */
package com.melritra.service.exhibition.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.core.view.ReJson;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.exhibition.management.ExhibitorTestBase;
import com.melritra.service.exhibition.sale.advert.face.SmebExhibitorAdvertSourceService;
import com.melritra.service.exhibition.sale.advert.model.SmebExhibitorAdvertSource;
import com.melritra.service.exhibition.sale.meeting.model.SmebExhibitorMeetingSource;
import com.melritra.service.exhibition.sale.product.face.SmebExhibitorProductSaleService;
import com.melritra.service.exhibition.sale.product.face.ViewSmebProductSaleService;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorAgreementNoPool;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductSale;
import com.melritra.service.exhibition.sale.product.model.ViewSmebExhibitorSale;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsExhibitorEtc;
import com.melritra.service.exhibition.zhanshang.serviceApply.model.SimmzsUserExhibitorInfo;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ProductSaleTest extends ExhibitorTestBase {

	private final SmebExhibitorProductSaleService sales = refer(SmebExhibitorProductSaleService.class);
	/**
	 * Filled by sale and may hold an exhibitor twice; that does no harm, since the second pass
	 * finds no rows left.
	 */
	private final java.util.List<String> exhibitors = new java.util.ArrayList<String>();

	@Test
	public void boothSalesTakeNumbersFromThePoolAndReadBack() {
		SmoaStaffBaseinfo staff = staffFixture(null, 1);
		String first = exhibitor(unique("Alpha "), staff.getUniqueId(), 1, 1, new Date()).getExhibitorUniqueId();
		String second = exhibitor(unique("Beta "), staff.getUniqueId(), 1, 1, new Date()).getExhibitorUniqueId();
		// Two free booth numbers added to the pool, which the two saves below take in order.
		String[] numbers = { pool("Booth"), pool("Booth") };

		// Each booth number carries the pool number, so the two booths differ.
		ReJson one = sales.saveOrUpdate(false, booth(first, "Z" + numbers[0]), staff.getUniqueId(), 2031);
		ReJson two = sales.saveOrUpdate(false, booth(second, "Z" + numbers[1]), staff.getUniqueId(), 2031);
		assertEquals(1, one.getStatus());
		SmebExhibitorProductSale sale = (SmebExhibitorProductSale) one.getObj();
		// The saved sale carries the first pooled number as its agreement number, and the second
		// sale carries the next one.
		assertEquals(numbers[0], sale.getAgreementNo());
		assertEquals(numbers[1], ((SmebExhibitorProductSale) two.getObj()).getAgreementNo());
		// A newly saved booth sale is expected at status 3.
		assertEquals(Integer.valueOf(3), sale.getStatus());
		assertEquals(sale.getId(), sales.getProductSale(numbers[0]).getId());
		assertEquals(sale.getId(), sales.getProductSaleByUniqueId(first).getId());
		// The search key holds the booth number taken from the sale contents.
		assertTrue(sales.getProductSaleById(sale.getId()).getSearchKey().contains("Z" + numbers[0]));

		ViewSmebExhibitorSale view = refer(ViewSmebProductSaleService.class).getProductSaleView(sale.getId());
		assertEquals(first, view.getExhibitorUniqueId());
		// The view holds the agreement number as a Long, so the pool text is parsed before
		// comparing.
		assertEquals(Long.valueOf(numbers[0]), view.getAgreementNo());
		assertTrue(view.getComFullName().startsWith("Alpha "));
		assertEquals(staff.getName(), view.getStaffUniqueName());
		assertEquals(sale.getId(), refer(ViewSmebProductSaleService.class).getProductSaleView(numbers[0]).getId());

		// the same booth twice, and an exhibitor the staff member does not own
		assertEquals(-3, sales.saveOrUpdate(false, booth(second, "Z" + numbers[0]), staff.getUniqueId(), 2031).getStatus());
		assertEquals(-2, sales.saveOrUpdate(false, booth(unique("none-"), "Y1"), staff.getUniqueId(), 2031).getStatus());
		// A sale only counts as a signed contract once its status is set to 7 through its
		// agreement number.
		assertFalse(sales.isSignContract(first));
		sales.updateSaleStatus(numbers[0], 7);
		assertTrue(sales.isSignContract(first));
		// An agreement number that is not in use finds no sale.
		assertNull(sales.getProductSale(unique("9")));
	}

	@Test
	public void aSignedBoothOpensOneAccountWithItsCompanyRecord() {
		SmoaStaffBaseinfo staff = staffFixture(null, 1);
		String exhibitor = exhibitor(unique("Delta "), staff.getUniqueId(), 1, 1, new Date()).getExhibitorUniqueId();
		String number = pool("Booth");
		SmebExhibitorProductSale sale = booth(exhibitor, "D" + number);
		// A unique sales type lets getExhibitDataList below see only this sale.
		sale.setSalesType(unique("type-"));
		// a booth given no extra area
		sale.setSaleContents(sale.getSaleContents().replace("\"9\"", "\"\""));
		sale = (SmebExhibitorProductSale) sales.saveOrUpdate(false, sale, staff.getUniqueId(), 2031).getObj();
		sales.updateSaleStatus(number, 7);
		// With the unique type, the list under 0 holds this booth and the list under 1 is empty.
		assertEquals(1, sales.getExhibitDataList(null, 0, null, null, sale.getSalesType(), "Booth").size());
		assertTrue(sales.getExhibitDataList(null, 1, null, null, sale.getSalesType(), "Booth").isEmpty());
		// openAccount runs twice with the stored booth number moved in between, to show that the
		// second run adds neither an account nor a company record and writes the booth number
		// back.
		sales.openAccount(sale.getId());
		List<SimmzsExhibitorEtc> etcs = rowsOf(SimmzsExhibitorEtc.class, "agreementNo", Long.valueOf(number));
		etcs.get(0).setBoothNo("moved");
		publicServiceImpl.update(etcs.get(0));
		sales.openAccount(sale.getId());

		List<SimmzsUserExhibitorInfo> accounts = rowsOf(SimmzsUserExhibitorInfo.class, "username", number);
		etcs = rowsOf(SimmzsExhibitorEtc.class, "agreementNo", Long.valueOf(number));
		// All rows found are cleaned before the assertions, so duplicates are removed as well.
		accounts.forEach(this::cleanup);
		etcs.forEach(this::cleanup);
		assertEquals(1, accounts.size());
		// The password is derived from the booth number through createPassWD.
		assertEquals(sales.createPassWD("D" + number), accounts.get(0).getPassword());
		// The account takes the area of 36 from the sale contents.
		assertEquals("36", accounts.get(0).getBoothArea());
		assertEquals(1, etcs.size());
		assertEquals("D" + number, etcs.get(0).getBoothNo());
	}

	@Test
	public void advertsAndMeetingRoomsAreBookedFromWhatIsLeft() {
		SmoaStaffBaseinfo staff = staffFixture(null, 1);
		String exhibitor = exhibitor(unique("Gamma "), staff.getUniqueId(), 1, 1, new Date()).getExhibitorUniqueId();
		pool("Advert");
		pool("Meeting");
		// Two advert sources priced at 100, with 10 and 5 left.
		SmebExhibitorAdvertSource banner = advert("banner-", 10);
		SmebExhibitorAdvertSource poster = advert("poster-", 5);

		SmebExhibitorProductSale advert = sale(exhibitor, "Advert", null);
		// An adlist item is the source id, the quantity sold and two more values. In every item
		// here the last value equals quantity × price 100 × the third, for example 3 × 100 × 0.9 =
		// 270, and items are joined by semicolons.
		advert.setAdlist(banner.getId() + ",3,0.9,270");
		ReJson sold = sales.saveOrUpdate(false, advert, staff.getUniqueId(), 2031);
		assertEquals(1, sold.getStatus());
		// 10 - 3 = 7 banners left.
		assertEquals(Integer.valueOf(7), refer(SmebExhibitorAdvertSourceService.class).getSurplus(banner.getId()));
		// Asking for 8 when 7 are left is refused with -9, while asking for exactly 7 passes and
		// returns null.
		ReJson tooMany = sales.validateSurplus(banner.getId() + ",8", null);
		assertEquals(-9, tooMany.getStatus());
		assertNull(sales.validateSurplus(banner.getId() + ",7", null));

		// an edit gives back what it no longer sells, and a refused edit changes nothing
		advert = (SmebExhibitorProductSale) sold.getObj();
		// Replacing the banner with 2 posters gives back the 3 banners, so banners return to 10
		// and posters drop from 5 to 3.
		advert.setAdlist(poster.getId() + ",2,1,200");
		assertEquals(1, sales.saveOrUpdate(false, advert, staff.getUniqueId(), 2031).getStatus());
		// 9 posters exceed the 3 left plus the 2 this sale already holds, so the edit is refused
		// and both counts stay as they were.
		advert.setAdlist(banner.getId() + ",3,1,300;" + poster.getId() + ",9,1,900");
		assertEquals(-2, sales.saveOrUpdate(false, advert, staff.getUniqueId(), 2031).getStatus());
		assertEquals(Integer.valueOf(10), refer(SmebExhibitorAdvertSourceService.class).getSurplus(banner.getId()));
		assertEquals(Integer.valueOf(3), refer(SmebExhibitorAdvertSourceService.class).getSurplus(poster.getId()));

		SmebExhibitorMeetingSource room = new SmebExhibitorMeetingSource();
		room.setRoomName(unique("room-"));
		// Status 1 marks the room free, and after booking it reads 0.
		room.setStatus(1);
		fixture(room);
		SmebExhibitorProductSale meeting = sale(exhibitor, "Meeting", "{\"id\":" + room.getId() + "}");
		ReJson booked = sales.saveOrUpdate(false, meeting, staff.getUniqueId(), 2031);
		assertEquals(1, booked.getStatus());
		// the sale that holds the room may still be edited
		assertEquals(1, sales.saveOrUpdate(false, (SmebExhibitorProductSale) booked.getObj(), staff.getUniqueId(), 2031).getStatus());
		// The booking leaves the room at status 0.
		assertEquals(Integer.valueOf(0), ((SmebExhibitorMeetingSource) publicServiceImpl.singleById(
				SmebExhibitorMeetingSource.class, room.getId())).getStatus());
		meeting = sale(exhibitor, "Meeting", "{\"id\":" + room.getId() + "}");
		// A second sale for the same room is refused with -3.
		assertEquals(-3, sales.saveOrUpdate(false, meeting, staff.getUniqueId(), 2031).getStatus());
	}

	/**
	 * saveOrUpdate answers 1 rather than the row, so the saved source is read back by its unique
	 * title to learn its id.
	 */
	private SmebExhibitorAdvertSource advert(String title, int surplus) {
		SmebExhibitorAdvertSource advert = new SmebExhibitorAdvertSource();
		advert.setTitle(unique(title));
		advert.setPrice(100f);
		advert.setSurplus(surplus);
		assertEquals(1, refer(SmebExhibitorAdvertSourceService.class).saveOrUpdate(advert));
		return cleanup((SmebExhibitorAdvertSource) publicServiceImpl.singleByModel(SmebExhibitorAdvertSource.class,
				by("title", advert.getTitle())));
	}

	private SmebExhibitorProductSale booth(String exhibitor, String boothNo) {
		// Every booth has an area of 36 with 9 of gift area and booth type std.
		SmebExhibitorProductSale sale = sale(exhibitor, "Booth", "{\"boothId\":\"1\",\"boothNo\":\"" + boothNo
				+ "\",\"boothArea\":\"36\",\"boothGiveArea\":\"9\",\"boothType\":\"std\"}");
		// The product name repeats the booth number.
		sale.setProductName(boothNo);
		return sale;
	}

	private SmebExhibitorProductSale sale(String exhibitor, String type, String contents) {
		// Records the exhibitor so that deleteSales removes whatever sales the test creates for
		// it.
		exhibitors.add(exhibitor);
		SmebExhibitorProductSale sale = new SmebExhibitorProductSale();
		sale.setExhibiUniqueId(exhibitor);
		sale.setProductType(type);
		sale.setSaleContents(contents);
		sale.setComAgreementName("Agreement " + exhibitor);
		sale.setMoneyReal(1000f);
		sale.setSalesType("自售");
		return sale;
	}

	private String pool(String type) {
		SmebExhibitorAgreementNoPool no = new SmebExhibitorAgreementNoPool();
		// A number taken from System.nanoTime, cut to nine digits and stored as text; status 1
		// makes it free to hand out.
		no.setNo(String.valueOf(System.nanoTime() % 1000000000L));
		no.setProductType(type);
		no.setStatus(1);
		return fixture(no).getNo();
	}

	@After
	public void deleteSales() {
		for (String exhibitor : exhibitors) {
			// Deletes every sale of each recorded exhibitor, whether or not saveOrUpdate stored
			// it.
			for (Object sale : publicServiceImpl.listByModel(SmebExhibitorProductSale.class, by("exhibiUniqueId", exhibitor))) {
				publicServiceImpl.delete((SmebExhibitorProductSale) sale);
			}
		}
	}
}
