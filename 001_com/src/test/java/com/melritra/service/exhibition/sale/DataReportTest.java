/*
 * Checks the sale data reports built from booth sales. DataReportTimer and
 * SmebSaleDataReportService write SmebSaleData rows per salesman, hall and week, and the query
 * methods sum or compare such rows by month. Each test builds its own staff, fair, targets and
 * booth sales through fixture, with years, fair numbers and names varied per run so that the sums
 * only see this run's rows. Rows the services write are found afterwards by staff, hall name and
 * data type and handed to cleanup, and saleData also removes the total row written together with a
 * report row.
 */
package com.melritra.service.exhibition.sale;

import static org.junit.Assert.assertEquals;

import com.melritra.core.tool.DateTool;
import com.melritra.service.dailyOffice.staff.model.SmoaFair;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;
import com.melritra.service.exhibition.management.area.model.SmebExhibitorArea;
import com.melritra.service.exhibition.sale.dataReport.face.SmebSaleDataReportService;
import com.melritra.service.exhibition.sale.dataReport.model.SmebSaleData;
import com.melritra.service.exhibition.sale.dataReport.model.SmebSaleTarget;
import com.melritra.service.exhibition.sale.dataReport.tool.WeekDataTool;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductSale;
import com.melritra.service.timer.DataReportTimer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import test.ProviderTestBase;

public class DataReportTest extends ProviderTestBase {

	@Autowired
	private DataReportTimer dataReportTimer;

	@Test
	public void theTimerSumsTheCurrentFairsSignedBoothsPerSalesman() {
		SmoaStaffBaseinfo salesman = staffFixture(null, 1);
		SmoaStaffStatus status = new SmoaStaffStatus();
		status.setStaffUniqueId(salesman.getUniqueId());
		status.setAreaId(900007);
		fixture(status);
		// A far-future year that changes with System.nanoTime; the fair and the three booths below
		// share it, and the booths hold it in numbers.
		int year = 2090 + (int) (System.nanoTime() % 9);
		SmoaFair fair = new SmoaFair();
		// Flags the fair as current, the fair whose booths the timer is expected to sum.
		fair.setCurr(1);
		fair.setFair(1);
		fair.setYearstr(String.valueOf(year));
		fixture(fair);
		// Three booths: one fully paid, one paid null and one paid 0, with areas 36, 18 and 10 and
		// gift areas 9, 0 and 0.
		booth(salesman, year, 1000f, 1000f, "36", "9");
		booth(salesman, year, 500f, null, "18", "0");
		booth(salesman, year, 300f, 0f, "10", "0");

		dataReportTimer.workTask();
		HashMap<String, Object> mine = new HashMap<String, Object>();
		mine.put("staffUniqueId", salesman.getUniqueId());
		mine.put("dataType", "Booth");
		List<SmebSaleData> rows = publicServiceImpl.listByModel(SmebSaleData.class, mine);
		// Every row found is cleaned up before the count is asserted, so an extra row is removed
		// too.
		for (SmebSaleData row : rows) {
			cleanup(row);
		}
		assertEquals(1, rows.size());
		SmebSaleData data = rows.get(0);
		assertEquals(DateTool.toDate("yyyy-MM-dd"), data.getHandleTime());
		// The areas add up to 36 + 18 + 10 = 64, and the 9 of gift area brings the total to 73.
		assertEquals(Float.valueOf(73f), Float.valueOf(data.getBoothArea() + data.getBoothGiveArea()));
		// 1000 + 500 + 300 = 1800 sold.
		assertEquals(Float.valueOf(1800f), data.getMoneyReal());
		// Only the first booth paid, so 1800 - 1000 = 800 is still owed; the null payment counts
		// as nothing paid.
		assertEquals(Float.valueOf(800f), data.getMoneyNeed());
		assertEquals(Integer.valueOf(1), data.getFullMoneyExhibitor());
		// a booth paid 0 is unpaid, not half paid
		assertEquals(Integer.valueOf(2), data.getEmptyMoneyExhibitor());
		// Two unpaid booths out of three make 66.7%, shown cut down to 66%.
		assertEquals("66%", data.getEmptyPrecent());
	}

	@Test
	public void theHallAndWeekReportsTakeTheFairsTargetsAndBoothsWithoutTypeOrGiftArea() {
		SmoaStaffBaseinfo salesman = staffFixture(null, 1);
		SmoaStaffStatus status = new SmoaStaffStatus();
		status.setStaffUniqueId(salesman.getUniqueId());
		fixture(status);
		// A random fair number and year keep the target and the booth apart from other runs' data.
		int fair = 100000 + (int) (System.nanoTime() % 900000);
		int year = 3000 + (int) (System.nanoTime() % 5000);
		SmebSaleTarget target = new SmebSaleTarget();
		target.setFair(fair);
		// Calendar.MONTH starts at 0, so 1 is added to get the month number the service takes.
		target.setMontyStr(Calendar.getInstance().get(Calendar.MONTH) + 1);
		target.setHallName(unique("hall-"));
		target.setBoothNo("X");
		target.setMoneyTotal(1000);
		target.setAreaTotal(100);
		target.setPrecentStr(50);
		fixture(target);
		// The booth gets an area of 20 and an empty gift area.
		SmebExhibitorProductSale sale = booth(salesman, year, 400f, 100f, "20", "");
		// booth always sets a sales type, so the saved row is updated to clear it.
		sale.setSalesType(null);
		publicServiceImpl.update(sale);

		SmebSaleDataReportService reports = refer(SmebSaleDataReportService.class);
		// All three reports run for the year the booth was saved under, and the two hall reports
		// also run for the target's fair.
		reports.handleEverydayBoothSaleDataByHall(fair, Calendar.getInstance().get(Calendar.MONTH) + 1, year);
		reports.handleEverydayBoothSaleDataByWeekAndHall(fair, year);
		reports.handleEverydayBoothSaleDataByWeekAndUser(year);
		SmebSaleData hall = saleData("staffName", target.getHallName(), "Hall", "Hall");
		SmebSaleData hallWeek = saleData("staffName", target.getHallName(), "HallWeek", "HallWeek_Total");
		SmebSaleData userWeek = saleData("staffUniqueId", salesman.getUniqueId(), "UserWeek", "UserWeek_Total");
		// Each report is expected to count the booth's 20 units of area in the field asserted,
		// although the booth has no sales type and no gift area.
		assertEquals(Float.valueOf(20f), hall.getBoothAreaAgent());
		assertEquals("1", hallWeek.getExp2());
		assertEquals(Float.valueOf(20f), hallWeek.getBoothGiveArea());
		assertEquals(Float.valueOf(20f), userWeek.getBoothGiveArea());
	}

	/**
	 * The report row of this test, and the total row saved next after it; both are deleted after the test.
	 */
	private SmebSaleData saleData(String key, String value, String dataType, String totalType) {
		// by starts the filter with one key, and the data type narrows it to the report kind.
		HashMap<String, Object> mine = by(key, value);
		mine.put("dataType", dataType);
		SmebSaleData row = cleanup((SmebSaleData) publicServiceImpl.singleByModel(SmebSaleData.class, mine));
		// Total rows are named 总计 and share the report row's handle time, with their own total
		// data type.
		HashMap<String, Object> totals = by("staffName", "总计");
		totals.put("dataType", totalType);
		totals.put("handleTime", row.getHandleTime());
		for (Object total : publicServiceImpl.listByModel(SmebSaleData.class, totals, "id")) {
			// Only the first listed total with an id above the report row's is removed, the one
			// saved right after it; break leaves any later totals in place.
			if (((SmebSaleData) total).getId() > row.getId()) {
				cleanup(total);
				break;
			}
		}
		return row;
	}

	@Test
	public void theMonthListRunsBackOverTheTurnOfTheYear() {
		Calendar lastYear = Calendar.getInstance();
		lastYear.add(Calendar.YEAR, -1);
		// The tool takes a date text in yyyy-MM-dd form.
		List<Integer> months = WeekDataTool.getMonthStr(new SimpleDateFormat("yyyy-MM-dd").format(lastYear.getTime()));
		assertEquals(12, months.size());
		// (m + 11) % 12 + 1 is the month before the given one, in 1 to 12 form; for a January date
		// m is 0, so the list opens with 12 and closes with 1, crossing the year boundary.
		assertEquals(Integer.valueOf((lastYear.get(Calendar.MONTH) + 11) % 12 + 1), months.get(0));
		assertEquals(Integer.valueOf(lastYear.get(Calendar.MONTH) + 1), months.get(11));
	}

	@Test
	public void theMonthReportSumsEachAreasRowsOfTheLastDay() {
		SmebExhibitorArea area = new SmebExhibitorArea();
		area.setName(unique("own-"));
		fixture(area);
		for (float money : new float[] { 100f, 250f }) {
			SmebSaleData data = new SmebSaleData();
			data.setDataType("Booth");
			// March 31 is the last day of March, the month queried below.
			data.setHandleTime("2031-03-31");
			data.setAreaId(area.getId());
			data.setMoneyReal(money);
			// Half of each sale is paid: 50 and 125.
			data.setMoneyAlready(money / 2);
			fixture(data);
		}
		List<Object[]> sums = refer(SmebSaleDataReportService.class).querySumSaleData(2031, 3, "money");
		Object[] mine = null;
		for (Object[] row : sums) {
			// The area name is expected in the last column, and rows of other areas are skipped.
			if (area.getName().equals(row[row.length - 1])) {
				mine = row;
			}
		}
		// 100 + 250 = 350 sold and 50 + 125 = 175 paid for this area.
		assertEquals(350d, ((Number) mine[0]).doubleValue(), 0.01);
		assertEquals(175d, ((Number) mine[1]).doubleValue(), 0.01);
	}

	@Test
	public void theHallComparisonCarriesLastYearsAreaSalesAndPayments() {
		String hall = unique("hall-");
		// One hall row in March 2034 and one in March 2033; the 2034 query must carry the 2033
		// values as last year's.
		hallRow(hall, "2034-03-31", 20f, 200f, 100f);
		hallRow(hall, "2033-03-31", 15f, 111f, 55f);
		SmebSaleData compared = null;
		for (SmebSaleData row : refer(SmebSaleDataReportService.class).queryCompareSaleData(2034, 3)) {
			if (hall.equals(row.getStaffName())) {
				compared = row;
			}
		}
		assertEquals(Float.valueOf(15f), compared.getLastBoothArea());
		assertEquals(Float.valueOf(111f), compared.getLastMoneyReal());
		assertEquals(Float.valueOf(55f), compared.getLastMoneyAlready());
	}

	private void hallRow(String hall, String handleTime, float area, float real, float already) {
		SmebSaleData data = new SmebSaleData();
		data.setDataType("Hall");
		data.setStaffName(hall);
		data.setHandleTime(handleTime);
		data.setBoothArea(area);
		data.setMoneyReal(real);
		data.setMoneyAlready(already);
		fixture(data);
	}

	/**
	 * Builds a signed booth sale. It uses status 7, the value that ProductSaleTest shows makes
	 * isSignContract true, puts the year in numbers, and stores booth number, area and gift area
	 * as strings in a sale contents JSON.
	 */
	private SmebExhibitorProductSale booth(SmoaStaffBaseinfo salesman, int year, float real, Float already, String area, String give) {
		SmebExhibitorProductSale sale = new SmebExhibitorProductSale();
		sale.setStaffUniqueId(salesman.getUniqueId());
		sale.setProductType("Booth");
		sale.setNumbers(year);
		sale.setStatus(7);
		sale.setMoneyReal(real);
		sale.setMoneyAlready(already);
		sale.setSalesType("自售");
		// The booth number ends with the current milliseconds, so booths saved in different
		// milliseconds get different numbers.
		sale.setSaleContents("{\"boothNo\":\"X" + Calendar.getInstance().getTimeInMillis() + "\",\"boothArea\":\"" + area
				+ "\",\"boothGiveArea\":\"" + give + "\"}");
		return fixture(sale);
	}
}
