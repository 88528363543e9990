package com.melritra.service.exhibition.sale;

import static org.junit.Assert.assertEquals;

import com.melritra.core.tool.DateTool;
import com.melritra.service.dailyOffice.staff.model.SmoaFair;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;
import com.melritra.service.exhibition.management.area.model.SmebExhibitorArea;
import com.melritra.service.exhibition.sale.dataReport.face.SmebSaleDataReportService;
import com.melritra.service.exhibition.sale.dataReport.model.SmebSaleData;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductSale;
import com.melritra.service.timer.DataReportTimer;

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
		int year = 2090 + (int) (System.nanoTime() % 9);
		SmoaFair fair = new SmoaFair();
		fair.setCurr(1);
		fair.setFair(1);
		fair.setYearstr(String.valueOf(year));
		fixture(fair);
		booth(salesman, year, 1000f, 1000f, "36", "9");
		booth(salesman, year, 500f, null, "18", "0");

		dataReportTimer.workTask();
		HashMap<String, Object> mine = new HashMap<String, Object>();
		mine.put("staffUniqueId", salesman.getUniqueId());
		mine.put("dataType", "Booth");
		List<SmebSaleData> rows = publicServiceImpl.listByModel(SmebSaleData.class, mine);
		for (SmebSaleData row : rows) {
			cleanup(row);
		}
		assertEquals(1, rows.size());
		SmebSaleData data = rows.get(0);
		assertEquals(DateTool.toDate("yyyy-MM-dd"), data.getHandleTime());
		assertEquals(Float.valueOf(63f), Float.valueOf(data.getBoothArea() + data.getBoothGiveArea()));
		assertEquals(Float.valueOf(1500f), data.getMoneyReal());
		assertEquals(Float.valueOf(500f), data.getMoneyNeed());
		assertEquals(Integer.valueOf(1), data.getFullMoneyExhibitor());
		assertEquals("50%", data.getEmptyPrecent());
	}

	@Test
	public void theMonthReportSumsEachAreasRowsOfTheLastDay() {
		SmebExhibitorArea area = new SmebExhibitorArea();
		area.setName(unique("own-"));
		fixture(area);
		for (float money : new float[] { 100f, 250f }) {
			SmebSaleData data = new SmebSaleData();
			data.setDataType("Booth");
			data.setHandleTime("2031-03-31");
			data.setAreaId(area.getId());
			data.setMoneyReal(money);
			data.setMoneyAlready(money / 2);
			fixture(data);
		}
		List<Object[]> sums = refer(SmebSaleDataReportService.class).querySumSaleData(2031, 3, "money");
		Object[] mine = null;
		for (Object[] row : sums) {
			if (area.getName().equals(row[row.length - 1])) {
				mine = row;
			}
		}
		assertEquals(350d, ((Number) mine[0]).doubleValue(), 0.01);
		assertEquals(175d, ((Number) mine[1]).doubleValue(), 0.01);
	}

	@Test
	public void theHallComparisonCarriesLastYearsAreaSalesAndPayments() {
		String hall = unique("hall-");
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

	private void booth(SmoaStaffBaseinfo salesman, int year, float real, Float already, String area, String give) {
		SmebExhibitorProductSale sale = new SmebExhibitorProductSale();
		sale.setStaffUniqueId(salesman.getUniqueId());
		sale.setProductType("Booth");
		sale.setNumbers(year);
		sale.setStatus(7);
		sale.setMoneyReal(real);
		sale.setMoneyAlready(already);
		sale.setSalesType("自售");
		sale.setSaleContents("{\"boothNo\":\"X" + Calendar.getInstance().getTimeInMillis() + "\",\"boothArea\":\"" + area
				+ "\",\"boothGiveArea\":\"" + give + "\"}");
		fixture(sale);
	}
}
