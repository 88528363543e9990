/*
 * Turns booth sale records into summary rows (SmebSaleData) and reads those rows back for reports
 * and charts. Three jobs build the rows: a daily one per staff member, a daily one per hall
 * target, and a weekly one for each of hall and staff. Each job loads sales through querySaleData,
 * parses each sale's saleContents JSON into a BoothItemView with Gson, and accumulates area, money
 * and payment counts. Per-staff rows are grouped by staffUniqueId, while hall rows are matched to
 * SmebSaleTarget booth-number prefixes by handleBoothNo. Rows are stamped with the current date as
 * handleTime, and the export, comparison, detail and chart queries later select them by that
 * handleTime and by dataType ("Booth", "Hall", "HallWeek", "UserWeek" and their "_Total" rows).
 */
package com.melritra.service.exhibition.sale.dataReport.service.impl;

import com.google.gson.Gson;
import com.melritra.core.tool.DateTool;
import com.melritra.core.view.DataTables;
import com.melritra.service.core.dao.impl.BaseDaoImpl;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffStatus;
import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;
import com.melritra.service.exhibition.sale.dataReport.face.SmebSaleDataReportService;
import com.melritra.service.exhibition.sale.dataReport.model.SmebSaleData;
import com.melritra.service.exhibition.sale.dataReport.model.SmebSaleTarget;
import com.melritra.service.exhibition.sale.product.model.SmebExhibitorProductSale;
import com.melritra.service.exhibition.sale.product.view.BoothItemView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service whose job methods write summary rows and whose query methods read them back or
 * filter the raw sale records behind them.
 */
@Service
public class SmebSaleDataReportServiceImpl implements SmebSaleDataReportService {

	/**
	 * Runs every HQL/SQL query and every save in this class.
	 */
	@Autowired
	private BaseDaoImpl baseDaoImpl;
	/**
	 * Supplies a staff member's area for per-staff rows, and in detail queries maps a staff name
	 * back to its unique id.
	 */
	@Autowired
	private StaffInfoServiceImpl staffInfoServiceImpl;

	/**
	 * Daily per-staff job over "Booth" sales with status at or above 7 for the given numbers
	 * value. Each staff member gets one "Booth" row, with no total row. If no sales load, nothing
	 * is saved.
	 */
	@Override
	public void handleEverydayBoothSaleDataByUser(int numbers) {
		// Keyed by staffUniqueId: a row is created on the staff member's first sale and reused for
		// the later ones.
		Map<String, SmebSaleData> resultMap = new HashMap<String, SmebSaleData>();
		List<SmebExhibitorProductSale> boothList = querySaleData("Booth", 7, numbers);
		if (null != boothList && boothList.size() > 0) {
			System.out.println();
			System.out.println("自动按 业务员 统计每日销售数据............start........");
			for (SmebExhibitorProductSale sale : boothList) {
				SmebSaleData result = resultMap.get(sale.getStaffUniqueId());
				if (null == result) {
					result = new SmebSaleData();
					// Looked up once per staff member. Its areaId is what querySumSaleData groups
					// by and joins to smeb_exhibitor_area.
					SmoaStaffStatus smoaStaffStatus=staffInfoServiceImpl.getStaffStatus(sale.getStaffUniqueId());
					result.setStaffName(sale.getStaffUniqueName());
					result.setDataType("Booth");
					result.setStaffUniqueId(sale.getStaffUniqueId());
					result.setHandleTime(DateTool.toDate(new Date(), "yyyy-MM-dd"));
					result.setAreaId(smoaStaffStatus.getAreaId());
				}
				// If the JSON yields null, the sale adds nothing, but the row is still put into
				// the map, so such a staff member still gets a saved row with zero sums.
				BoothItemView view = new Gson().fromJson(sale.getSaleContents(), BoothItemView.class);
				if (null != view) {
					// A blank area counts as 0. A non-numeric one throws NumberFormatException out
					// of the method, and since saving happens only after the loop, no rows of the
					// run are saved.
					result.setBoothArea(result.getBoothArea()
							+ (StringUtils.isBlank(view.getBoothArea()) ? 0 : Float.parseFloat(view.getBoothArea())));
					result.setBoothGiveArea(result.getBoothGiveArea() + (StringUtils.isBlank(view.getBoothGiveArea()) ? 0
							: Float.parseFloat(view.getBoothGiveArea())));
					result.setMoneyReal(result.getMoneyReal() + sale.getMoneyReal());
					result.setMoneyAlready(result.getMoneyAlready()
							+ ((null == sale.getMoneyAlready()) ? 0 : sale.getMoneyAlready()));
					// Recomputed from the running totals after each sale. For example, real 1000 +
					// 500 with paid 1000 + 0 gives a need of 500.
					result.setMoneyNeed(result.getMoneyReal() - result.getMoneyAlready());

					result.setExhibitorTotal(result.getExhibitorTotal() + 1);

					// Full payment means the paid amount equals the agreed amount. Any other
					// positive paid amount, including one above moneyReal, counts as half.
					if (null != sale.getMoneyAlready() && sale.getMoneyAlready() > 0) {
						if (sale.getMoneyReal() == sale.getMoneyAlready()
								|| sale.getMoneyReal().equals(sale.getMoneyAlready())) {
							result.setFullMoneyExhibitor(result.getFullMoneyExhibitor() + 1);
						} else {
							result.setHalfMoneyExhibitor(result.getHalfMoneyExhibitor() + 1);
						}
					}

					// Unpaid exhibitors are derived rather than counted: the total minus the
					// half-paid and fully paid. A sale with a null or zero paid amount lands here.
					result.setEmptyMoneyExhibitor(result.getExhibitorTotal() - result.getHalfMoneyExhibitor()
							- result.getFullMoneyExhibitor());

					// The percentage is truncated, not rounded: 3 exhibitors with 1 unpaid gives
					// 33.33, stored as "33%".
					if (0 == result.getEmptyMoneyExhibitor()) {
						result.setEmptyPrecent("0%");
					} else {
						Float total = result.getExhibitorTotal().floatValue();
						Float empty = result.getEmptyMoneyExhibitor().floatValue();
						Float pre = (empty * 100) / total;
						result.setEmptyPrecent(pre.intValue() + "%");
					}
				}
				resultMap.put(sale.getStaffUniqueId(), result);
			}
		}

		// Rows are saved only after every sale has been folded in, one save per staff member.
		for (SmebSaleData data : resultMap.values()) {
			baseDaoImpl.savePo(data);
		}

		System.out.println();
		System.out.println("自动按业务员统计每日销售数据...........end........");
	}

	/**
	 * Daily per-hall job over "Booth" sales with status at or above 7. Each target of the fair for
	 * the current month becomes one "Hall" row, followed by a total row. Nothing at all is saved
	 * unless both the targets and the sales are non-empty.
	 */
	@Override
	public void handleEverydayBoothSaleDataByHall(int fair, int month, int numbers) {
		System.out.println();
		System.out.println("自动按 展馆 统计每日销售数据............start........");
		// Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 month number the target
		// table is queried with.
		List<SmebSaleTarget> targets = querySaleTarget(fair, Calendar.getInstance().get(Calendar.MONTH) + 1);
		List<SmebExhibitorProductSale> boothList = querySaleData("Booth", 7, numbers);
		System.out.println("目标数据：" + boothList.size());
		if (null != targets && targets.size() > 0 && null != boothList && boothList.size() > 0) {
			Map<String, SmebSaleData> resultMap = new HashMap<String, SmebSaleData>();
			// 查询目标数据
			for (int i = 0; i < targets.size(); i++) {
				SmebSaleTarget ta = targets.get(i);
				SmebSaleData result = new SmebSaleData();
				result.setStaffName(ta.getHallName());
				result.setDataType("Hall");
				result.setHandleTime(DateTool.toDate(new Date(), "yyyy-MM-dd"));
				result.setSortKey(ta.getSortKey());
				// In hall rows staffUniqueId holds the target's money total as text, and exp1
				// holds the target percentage with "%" appended.
				result.setStaffUniqueId(ta.getMoneyTotal().toString());
				result.setExp1(ta.getPrecentStr() + "%");
				// exp2 is the area goal, the target area times the percentage, truncated. For
				// example, areaTotal 5000 at 30 gives 1500.0, stored as "1500".
				Float num = ta.getAreaTotal().floatValue() * (ta.getPrecentStr().floatValue() / 100.0F);
				result.setExp2(num.intValue() + "");
				// areaId holds the whole target area. queryWxPieChartData later subtracts the sold
				// area from area_id to get the unsold remainder.
				result.setAreaId(ta.getAreaTotal().intValue());

				int count = 0;
				for (SmebExhibitorProductSale sale : boothList) {
					BoothItemView view = new Gson().fromJson(sale.getSaleContents(), BoothItemView.class);
					if (null == view) {
						continue;
					}
					if (StringUtils.isBlank(view.getBoothNo())) {
						continue;
					}
					if (!handleBoothNo(view.getBoothNo(), ta)) {
						continue;
					}
					count += 1;
					Float boothArea = StringUtils.isBlank(view.getBoothArea()) ? 0 : Float.parseFloat(view.getBoothArea());
					Float boothGiveArea = StringUtils.isBlank(view.getBoothGiveArea()) ? 0 : Float.parseFloat(view.getBoothGiveArea());
					result.setBoothArea(result.getBoothArea() + boothArea);
					result.setBoothGiveArea(result.getBoothGiveArea() + boothGiveArea);
					result.setMoneyReal(result.getMoneyReal() + sale.getMoneyReal());
					result.setMoneyAlready(result.getMoneyAlready() + ((null == sale.getMoneyAlready()) ? 0 : sale.getMoneyAlready()));
					result.setMoneyNeed(result.getMoneyReal() - result.getMoneyAlready());
					
					System.out.println("销售类型-->"+sale.getSalesType());
					// Only sales whose trimmed type equals "自售" count as own sales. Every other
					// value, including blank or null, goes to the agent totals.
					if("自售".equals(StringUtils.trim(sale.getSalesType()))){
						// Own and agent areas include the given area, while boothArea and
						// boothGiveArea are kept apart.
						result.setBoothAreaOwn(result.getBoothAreaOwn()+boothArea+boothGiveArea);
						result.setMoneyRealOwn(result.getMoneyRealOwn() + sale.getMoneyReal());
						result.setMoneyAlreadyOwn(result.getMoneyAlreadyOwn() + ( (null == sale.getMoneyAlready()) ? 0 : sale.getMoneyAlready()));
						result.setMoneyNeedOwn(result.getMoneyRealOwn() - result.getMoneyAlreadyOwn());
					}else{
						result.setBoothAreaAgent(result.getBoothAreaAgent()+boothArea+boothGiveArea);
						result.setMoneyRealAgent(result.getMoneyRealAgent()+sale.getMoneyReal());
						result.setMoneyAlreadyAgent(result.getMoneyAlreadyAgent() + ( (null == sale.getMoneyAlready()) ? 0 : sale.getMoneyAlready()));
						result.setMoneyNeedAgent(result.getMoneyRealAgent() - result.getMoneyAlreadyAgent());
					}

					result.setExhibitorTotal(result.getExhibitorTotal() + 1);

					// This only counts as paid when the amount is above zero. A recorded zero
					// therefore counts as unpaid here, as in the per-staff daily report.
					if (null != sale.getMoneyAlready() && sale.getMoneyAlready() > 0) {
						if (sale.getMoneyReal() == sale.getMoneyAlready() || sale.getMoneyReal().equals(sale.getMoneyAlready())) {
							result.setFullMoneyExhibitor(result.getFullMoneyExhibitor() + 1);
						} else {
							result.setHalfMoneyExhibitor(result.getHalfMoneyExhibitor() + 1);
						}
					}

					result.setEmptyMoneyExhibitor(result.getExhibitorTotal() - result.getHalfMoneyExhibitor() - result.getFullMoneyExhibitor());

					// Same truncated percentage as in the per-staff report. If every exhibitor has
					// paid something, "0%" is stored directly.
					if (0 == result.getEmptyMoneyExhibitor()) {
						result.setEmptyPrecent("0%");
					} else {
						Float total = result.getExhibitorTotal().floatValue();
						Float empty = result.getEmptyMoneyExhibitor().floatValue();
						Float pre = (empty * 100) / total;
						result.setEmptyPrecent(pre.intValue() + "%");
					}
					
					
				}
				// Keyed by hall name, so if two targets share a hallName, the later row replaces
				// the earlier one and only that row is saved and summed.
				resultMap.put(ta.getHallName(), result);
				System.out.println(ta.getHallName() + "--处理完毕，更新数量：" + count);

			}
			// 新增总计
			SmebSaleData total = new SmebSaleData();
			total.setStaffUniqueId("6110");
			total.setStaffName("总计");
			total.setDataType("Hall");
			total.setHandleTime(DateTool.toDate(new Date(), "yyyy-MM-dd"));
			total.setExp1("0");
			total.setAreaId(53364);
			total.setSortKey(14);

			// Each hall row is saved and summed into the total in the same pass. The total's exp2
			// is summed with Integer.parseInt, so a new SmebSaleData must start exp2 as an integer
			// string, or a NumberFormatException ends the run before the total is saved.
			for (SmebSaleData data : resultMap.values()) {
				baseDaoImpl.savePo(data);
				total.setBoothArea(total.getBoothArea() + data.getBoothArea());
				total.setBoothGiveArea(total.getBoothGiveArea() + data.getBoothGiveArea());
				total.setMoneyReal(total.getMoneyReal() + data.getMoneyReal());
				total.setMoneyAlready(total.getMoneyAlready() + data.getMoneyAlready());
				total.setMoneyNeed(total.getMoneyNeed() + data.getMoneyNeed());
				total.setExhibitorTotal(total.getExhibitorTotal() + data.getExhibitorTotal());
				total.setHalfMoneyExhibitor(total.getHalfMoneyExhibitor() + data.getHalfMoneyExhibitor());
				total.setFullMoneyExhibitor(total.getFullMoneyExhibitor() + data.getFullMoneyExhibitor());
				total.setEmptyMoneyExhibitor(total.getEmptyMoneyExhibitor() + data.getEmptyMoneyExhibitor());
				total.setExp2(String.valueOf(Integer.parseInt(total.getExp2()) + Integer.parseInt(data.getExp2())));
			}
			baseDaoImpl.savePo(total);
		}

		System.out.println();
		System.out.println("自动按 展馆 统计每日销售数据...........end........");

	}

	/**
	 * Weekly per-hall job over "Booth" sales with status at or above 6. It writes a "HallWeek" row
	 * per target and then a "HallWeek_Total" row. Money totals are not kept here; exp3 to exp5
	 * carry money sums as text.
	 */
	@Override
	public void handleEverydayBoothSaleDataByWeekAndHall(int fair, int numbers) {
		System.out.println();
		System.out.println("自动统计展馆每周销售数据............start........");
		// Weekly targets come from the fair's targets of the current calendar month, as in the
		// daily hall report.
		List<SmebSaleTarget> targets = querySaleTarget(fair, Calendar.getInstance().get(Calendar.MONTH) + 1);

		List<SmebExhibitorProductSale> boothList = querySaleData("Booth", 6, numbers);

		if (null != targets && targets.size() > 0 && null != boothList && boothList.size() > 0) {
			Map<String, SmebSaleData> resultMap = new HashMap<String, SmebSaleData>();
			// 查询目标数据
			for (int i = 0; i < targets.size(); i++) {
				SmebSaleTarget ta = targets.get(i);
				SmebSaleData result = new SmebSaleData();
				result.setStaffName(ta.getHallName());
				// queryWeekExcelSaleData matches dataType with a LIKE prefix, so asking for
				// "HallWeek" returns these rows together with the "HallWeek_Total" row.
				result.setDataType("HallWeek");
				result.setHandleTime(DateTool.toDate(new Date(), "yyyy-MM-dd"));
				result.setSortKey(ta.getSortKey());
				int count = 0;
				for (SmebExhibitorProductSale sale : boothList) {
					BoothItemView view = new Gson().fromJson(sale.getSaleContents(), BoothItemView.class);
					if (null == view) {
						continue;
					}
					if (StringUtils.isBlank(view.getBoothNo())) {
						continue;
					}
					if (!handleBoothNo(view.getBoothNo(), ta)) {
						continue;
					}
					
					count += 1;

					// Status 6 sales are tallied in exp1, with their combined area added to
					// boothArea. All higher statuses are tallied in exp2, with their area stored
					// in boothGiveArea. The fields hold different meanings than in the daily rows.
					// A blank or null area counts as 0, as in the daily reports.
					float area = (StringUtils.isBlank(view.getBoothArea()) ? 0 : Float.parseFloat(view.getBoothArea()))
							+ (StringUtils.isBlank(view.getBoothGiveArea()) ? 0 : Float.parseFloat(view.getBoothGiveArea()));
					if (6 == sale.getStatus()) {
						result.setExp1(String.valueOf(Integer.parseInt(result.getExp1()) + 1));
						result.setBoothArea(result.getBoothArea() + area);
					} else {
						result.setExp2(String.valueOf(Integer.parseInt(result.getExp2()) + 1));
						result.setBoothGiveArea(result.getBoothGiveArea() + area);

						// Only sales above status 6 are classified by payment. The test is
						// non-zero rather than positive, so a negative paid amount counts as
						// partial. exp3 sums the paid amounts of partial payers, exp4 sums
						// moneyReal of full payers, and exp5 sums moneyReal of unpaid sales. For
						// example, real 2000 with paid 500 adds 1 to halfMoneyExhibitor and 500 to
						// exp3.
						if (null != sale.getMoneyAlready() && 0f != sale.getMoneyAlready()) {
							if (sale.getMoneyReal() == sale.getMoneyAlready() || sale.getMoneyReal().equals(sale.getMoneyAlready())) {
								result.setFullMoneyExhibitor(result.getFullMoneyExhibitor() + 1);
								result.setExp4(String.valueOf(Float.parseFloat(result.getExp4()) + sale.getMoneyReal()));
							} else {
								result.setHalfMoneyExhibitor(result.getHalfMoneyExhibitor() + 1);
								result.setExp3(String.valueOf(Float.parseFloat(result.getExp3()) + sale.getMoneyAlready()));
							}
						} else {
							result.setEmptyMoneyExhibitor(result.getEmptyMoneyExhibitor() + 1);
							result.setExp5(String.valueOf(Float.parseFloat(result.getExp5()) + sale.getMoneyReal()));
						}
					}
				}
				resultMap.put(ta.getHallName(), result);
				System.out.println(ta.getHallName() + "--处理完毕，更新数量：" + count);
			}
			// 汇总
			SmebSaleData total = new SmebSaleData();
			total.setStaffName("总计");
			total.setDataType("HallWeek_Total");
			total.setHandleTime(DateTool.toDate(new Date(), "yyyy-MM-dd"));
			total.setSortKey(15);
			for (SmebSaleData data : resultMap.values()) {
				baseDaoImpl.savePo(data);
				total.setExp1(String.valueOf(Integer.parseInt(total.getExp1()) + Integer.parseInt(data.getExp1())));
				total.setBoothArea(total.getBoothArea() + data.getBoothArea());
				total.setExp2(String.valueOf(Integer.parseInt(total.getExp2()) + Integer.parseInt(data.getExp2())));
				total.setBoothGiveArea(total.getBoothGiveArea() + data.getBoothGiveArea());
				total.setHalfMoneyExhibitor(total.getHalfMoneyExhibitor() + data.getHalfMoneyExhibitor());
				total.setExp3(String.valueOf(Float.parseFloat(total.getExp3()) + Float.parseFloat(data.getExp3())));
				total.setFullMoneyExhibitor(total.getFullMoneyExhibitor() + data.getFullMoneyExhibitor());
				total.setExp4(String.valueOf(Float.parseFloat(total.getExp4()) + Float.parseFloat(data.getExp4())));
				total.setEmptyMoneyExhibitor(total.getEmptyMoneyExhibitor() + data.getEmptyMoneyExhibitor());
				total.setExp5(String.valueOf(Float.parseFloat(total.getExp5()) + Float.parseFloat(data.getExp5())));
			}

			baseDaoImpl.savePo(total);
		}

		System.out.println();
		System.out.println("自动统计展馆每周销售数据...........end........");

	}

	/**
	 * Weekly per-staff job over "Booth" sales with status at or above 5. It uses the same split as
	 * the weekly hall job: status 6 goes to exp1 and boothArea, and every other loaded status, 5
	 * included, goes to exp2, boothGiveArea and the payment counts.
	 */
	@Override
	public void handleEverydayBoothSaleDataByWeekAndUser(int numbers) {

		System.out.println();
		System.out.println("自动统计业务员每周销售数据............start........");
		Map<String, SmebSaleData> resultMap = new HashMap<>();
		// 查询某条件下的数据
		List<SmebExhibitorProductSale> boothList = querySaleData("Booth", 5, numbers);

		if (null != boothList && boothList.size() > 0) {
			int count = 0;
			for (SmebExhibitorProductSale sale : boothList) {
				SmebSaleData result = resultMap.get(sale.getStaffUniqueId());
				if (null == result) {
					result = new SmebSaleData();
					// Looked up only on a staff member's first sale. Its areaId is copied into the
					// row.
					SmoaStaffStatus smoaStaffStatus=staffInfoServiceImpl.getStaffStatus(sale.getStaffUniqueId());
					result.setStaffName(sale.getStaffUniqueName());
					result.setDataType("UserWeek");
					result.setStaffUniqueId(sale.getStaffUniqueId());
					result.setHandleTime(DateTool.toDate(new Date(), "yyyy-MM-dd"));
					System.out.println(sale.getStaffUniqueName() + "统计中...");
					result.setAreaId(smoaStaffStatus.getAreaId());
				}

				BoothItemView view = new Gson().fromJson(sale.getSaleContents(), BoothItemView.class);
				if (null != view) {
					// Counts only sales whose JSON parsed, across all staff members, for the log
					// line after the loop.
					count += 1;

					float area = (StringUtils.isBlank(view.getBoothArea()) ? 0 : Float.parseFloat(view.getBoothArea()))
							+ (StringUtils.isBlank(view.getBoothGiveArea()) ? 0 : Float.parseFloat(view.getBoothGiveArea()));
					if (6 == sale.getStatus()) {
						result.setExp1(String.valueOf(Integer.parseInt(result.getExp1()) + 1));
						result.setBoothArea(result.getBoothArea() + area);
					} else {
						result.setExp2(String.valueOf(Integer.parseInt(result.getExp2()) + 1));
						result.setBoothGiveArea(result.getBoothGiveArea() + area);

						if (null != sale.getMoneyAlready() && 0f != sale.getMoneyAlready()) {
							if (sale.getMoneyReal() == sale.getMoneyAlready() || sale.getMoneyReal().equals(sale.getMoneyAlready())) {
								result.setFullMoneyExhibitor(result.getFullMoneyExhibitor() + 1);
								result.setExp4(String.valueOf(Float.parseFloat(result.getExp4()) + sale.getMoneyReal()));
							} else {
								result.setHalfMoneyExhibitor(result.getHalfMoneyExhibitor() + 1);
								result.setExp3(String.valueOf(Float.parseFloat(result.getExp3()) + sale.getMoneyAlready()));
							}
						} else {
							result.setEmptyMoneyExhibitor(result.getEmptyMoneyExhibitor() + 1);
							result.setExp5(String.valueOf(Float.parseFloat(result.getExp5()) + sale.getMoneyReal()));
						}
					}
				}
				resultMap.put(sale.getStaffUniqueId(), result);
			}
			System.out.println("count===>" + count);
		}

		// 汇总
		SmebSaleData total = new SmebSaleData();
		total.setStaffName("总计");
		total.setDataType("UserWeek_Total");
		total.setHandleTime(DateTool.toDate(new Date(), "yyyy-MM-dd"));
		total.setSortKey(15);
		for (SmebSaleData data : resultMap.values()) {
			baseDaoImpl.savePo(data);
			total.setExp1(String.valueOf(Integer.parseInt(total.getExp1()) + Integer.parseInt(data.getExp1())));
			total.setBoothArea(total.getBoothArea() + data.getBoothArea());
			total.setExp2(String.valueOf(Integer.parseInt(total.getExp2()) + Integer.parseInt(data.getExp2())));
			total.setBoothGiveArea(total.getBoothGiveArea() + data.getBoothGiveArea());
			total.setHalfMoneyExhibitor(total.getHalfMoneyExhibitor() + data.getHalfMoneyExhibitor());
			total.setExp3(String.valueOf(Float.parseFloat(total.getExp3()) + Float.parseFloat(data.getExp3())));
			total.setFullMoneyExhibitor(total.getFullMoneyExhibitor() + data.getFullMoneyExhibitor());
			total.setExp4(String.valueOf(Float.parseFloat(total.getExp4()) + Float.parseFloat(data.getExp4())));
			total.setEmptyMoneyExhibitor(total.getEmptyMoneyExhibitor() + data.getEmptyMoneyExhibitor());
			total.setExp5(String.valueOf(Float.parseFloat(total.getExp5()) + Float.parseFloat(data.getExp5())));
		}
		baseDaoImpl.savePo(total);
		System.out.println();
		System.out.println("自动统计业务员每周销售数据...........end........");
	}

	/**
	 * Returns the "Hall" rows, the hall total included since it shares that dataType, whose
	 * handleTime equals the string DateTool.getMonthLastDayStr gives for the year and month,
	 * sorted by sortKey.
	 */
	@Override
	public List<SmebSaleData> queryExcelSaleData(Integer dataYear, Integer dataMonth) {
		// 只查展厅数据
		String hsql = " from SmebSaleData where handleTime =? and  dataType = ? order by sortKey asc ";
		List params = new ArrayList();
		params.add(DateTool.getMonthLastDayStr(dataYear, dataMonth));
		params.add("Hall");

		return (List<SmebSaleData>) baseDaoImpl.listByHql(hsql, params);
	}
	
	/**
	 * Loads the same rows as queryExcelSaleData, then fills the last-year fields of each row from
	 * the row with the same name and type one year earlier. Rows with no match keep those fields
	 * as loaded.
	 */
	@Override
	public List<SmebSaleData> queryCompareSaleData(Integer dataYear, Integer dataMonth) {
		// 只查展厅数据
		List<SmebSaleData> list= null;
		String hsql = " from SmebSaleData where handleTime =? and  dataType = ? order by sortKey asc ";
		List params = new ArrayList();
		params.add(DateTool.getMonthLastDayStr(dataYear, dataMonth));
		params.add("Hall");
		list = (List<SmebSaleData>)baseDaoImpl.listByHql(hsql, params);
		if(null != list && list.size()>0){
			for(int i=0;i<list.size();i++){
				SmebSaleData data  = list.get(i);
				List lastData = queryLastYearData(data.getHandleTime(),data.getStaffName(),data.getDataType());
				if(null != lastData && lastData.size()>0 ){
					// Only the first matching row is used. Its columns are area including given
					// area, money_real and money_already, read as Numbers.
					Object[] objs = (Object[])lastData.get(0);
					data.setLastBoothArea(((Number)objs[0]).floatValue());
					data.setLastMoneyReal(((Number)objs[1]).floatValue());
					data.setLastMoneyAlready(((Number)objs[2]).floatValue());
				}
			}
		}
		return list;
	}
	
	/**
	 * Native SQL: date_add with interval -1 year moves the handle time back one year, and the name
	 * and type must match exactly.
	 */
	private List queryLastYearData(String handleTime, String staffName, String dataType){
		String sql="select (booth_area + booth_give_area) as booth_area,money_real,money_already " +
				"from smeb_sale_data where handle_time = (select date_add(?,interval -1 year)) " +
				"and staff_name = ? and data_type = ?  ";
		List params = new ArrayList();
		params.add(handleTime);
		params.add(staffName);
		params.add(dataType);
		return baseDaoImpl.listBySql(sql, params);
	}

	/**
	 * dataType is used as a LIKE prefix, so "UserWeek" or "HallWeek" also brings back the matching
	 * "_Total" row.
	 */
	@Override
	public List<SmebSaleData> queryWeekExcelSaleData(String time, String dataType) {
		String hsql = " from SmebSaleData where handleTime =? and  dataType like ?  order by sortKey asc ";
		// 对业务员展示做个排序
		if ("UserWeek".equals(dataType)) {
			// Sorting by dataType puts "UserWeek" rows before "UserWeek_Total". Adding 0 to exp1
			// makes the database compare it as a number, so staff with the most status 6 sales
			// come first and "10" sorts above "9".
			hsql = " from SmebSaleData where handleTime =? and  dataType like ?  order by dataType, (exp1+0) desc ";
		}

		System.out.println("周报表查询时间：" + time);
		List params = new ArrayList();
		params.add(time);
		params.add(dataType + "%");

		return (List<SmebSaleData>) baseDaoImpl.listByHql(hsql, params);
	}

	// 展位号须以目标前缀开头，且不以任何排除前缀开头
	private boolean handleBoothNo(String boothNo, SmebSaleTarget ta) {
		// For example, a target "5A;5B;52" with a blank exclusion list matches booth "5B07". A
		// target "6" excluding "62" rejects "6201" and accepts "6105".
		String[] existNo = ta.getBoothNo().split(";");
		String[] noExistNo = null;

		boolean existFlag = false;
		boolean noExistFlag = true;

		// Only one or three target prefixes are checked; with any other count after splitting on
		// ";", existFlag stays false and no booth matches this target.
		if (1 == existNo.length) {
			existFlag = boothNo.startsWith(existNo[0]);
		}
		if (3 == existNo.length) {
			existFlag = boothNo.startsWith(existNo[0]) || boothNo.startsWith(existNo[1]) || boothNo.startsWith(existNo[2]);
		}
		// Each exclusion prefix must fail to match. With a blank exclusion list noExistFlag stays
		// true, so only the target prefixes decide.
		if (StringUtils.isNotBlank(ta.getNoExsitNo())) {
			noExistNo = ta.getNoExsitNo().split(";");
			for (String s : noExistNo) {
				noExistFlag = noExistFlag && !(boothNo.startsWith(s));
			}
		}
		return existFlag && noExistFlag;
	}

	/**
	 * Loads sales of one product type for a numbers value at or above a status threshold: 7 for
	 * the daily jobs, 6 for weekly halls, 5 for weekly staff. They come back ordered by
	 * staffUniqueId.
	 */
	private List<SmebExhibitorProductSale> querySaleData(String type, int status, int numbers) {
		String hsql = " from SmebExhibitorProductSale where productType = ?  and status >=? and numbers=? order by staffUniqueId ";
		List params = new ArrayList();
		params.add(type);
		params.add(status);
		params.add(numbers);

		return (List<SmebExhibitorProductSale>) baseDaoImpl.listByHql(hsql, params);
	}

	/**
	 * Sums the per-staff daily "Booth" rows for the month's date, grouped by area and joined to
	 * the area name. dataType picks the summed columns, so each result row is those sums followed
	 * by the area name.
	 */
	@Override
	public List querySumSaleData(Integer dataYear, Integer dataMonth, String dataType) {

		String sql = "";
		if ("money".equals(dataType)) {
			sql = "select  sum(s.money_real),sum(s.money_already),sum(s.money_need) ";
		} else if ("area".equals(dataType)) {
			sql = "select sum(s.booth_area),sum(s.booth_give_area)  ";
		} else if ("extotal".equals(dataType)) {
			sql = "select sum(s.exhibitor_total),sum(s.half_money_exhibitor),sum(s.full_money_exhibitor),sum(s.empty_money_exhibitor) ";
		}

		sql += " ,a.name from smeb_sale_data  s, smeb_exhibitor_area a where s.handle_time = ? "
				+ "and s.area_id = a.id and s.data_type=? group by s.area_id order by s.area_id ";
		List params = new ArrayList();
		params.add(DateTool.getMonthLastDayStr(dataYear, dataMonth));
		params.add("Booth");
		return baseDaoImpl.listBySql(sql, params);
	}

	/**
	 * Targets for one fair and month. The month is matched against the montyStr property as it
	 * stands.
	 */
	private List<SmebSaleTarget> querySaleTarget(Integer fair, int month) {
		String hsql = " from SmebSaleTarget where montyStr = ?  and fair =? ";
		List params = new ArrayList();
		params.add(month);
		params.add(fair);

		return (List<SmebSaleTarget>) baseDaoImpl.listByHql(hsql, params);
	}

	/**
	 * Same lookup without the fair filter.
	 */
	private List<SmebSaleTarget> querySaleTarget(int month) {
		String hsql = " from SmebSaleTarget where montyStr = ?";
		List params = new ArrayList();
		params.add(month);
		return (List<SmebSaleTarget>) baseDaoImpl.listByHql(hsql, params);
	}

	/**
	 * Paged drill-down into raw sale records. The shared filter is built first, then the same HQL
	 * prefixed with select count(id) sets both record counts before the page is fetched.
	 */
	@Override
	public List queryDetailData(DataTables dTables, String dataType, String excelItem, String key) {
		String hsql = "";

		List params = new ArrayList();
		hsql += " from SmebExhibitorProductSale  where 1 = 1 ";
		hsql = queryDetailData(hsql, params, dataType, excelItem, key);

		// 排序
		if (StringUtils.isNotBlank(dTables.getSSortCol_0())) {
			hsql += " order by createTime desc ";
		}
		Long totalRecords = (Long) baseDaoImpl.getSingleByHsql(" select count(id) " + hsql, params);
		dTables.setITotalRecords(null == totalRecords ? 0 : totalRecords.intValue());
		dTables.setITotalDisplayRecords(dTables.getITotalRecords());

		return baseDaoImpl.listByHql(hsql, params, dTables.getIDisplayStart(), dTables.getIDisplayLength());
	}

	@Override
	public String queryDetailData(String hsql, List params, String dataType, String excelItem, String key) {
		// indexOf also routes "HallWeek_Total" here. Hall keys filter by booth number, while other
		// types filter by staff.
		if (dataType.indexOf("HallWeek") != -1) {
			if ("s6".equals(excelItem)) {
				hsql += " and status  = ?";
				params.add(6);
			} else if ("s7".equals(excelItem)) {
				hsql += " and status  >= ?";
				params.add(7);
			} else if ("hm".equals(excelItem)) {
				hsql += " and status  = ?";
				params.add(8);
			} else if ("fm".equals(excelItem)) {
				hsql += " and status  = ?";
				params.add(9);
			} else if ("em".equals(excelItem)) {
				hsql += " and status  = ?";
				params.add(7);
			}

			// The "总计" key means no hall or staff filter, so the whole status range is returned.
			if (!"总计".equals(key)) {
				hsql = handleBoothNo(hsql, params, key);
			}
			hsql += " and productType  = ?";
			params.add("Booth");
		} else {
			if ("s6".equals(excelItem)) {
				hsql += " and status  = ?";
				params.add(6);
			} else if ("s7".equals(excelItem)) {
				hsql += " and status  >= ?";
				params.add(7);
			} else if ("hm".equals(excelItem)) {
				hsql += " and status  = ?";
				params.add(8);
			} else if ("fm".equals(excelItem)) {
				hsql += " and status  = ?";
				params.add(9);
			} else if ("em".equals(excelItem)) {
				hsql += " and status  = ?";
				params.add(7);
			}

			if (!"总计".equals(key)) {
				hsql += " and staffUniqueId  = ?";
				// The staff key arrives as a name and is resolved to a unique id before filtering.
				params.add(staffInfoServiceImpl.getUniqueIdByName(key));
			}
			hsql += " and productType  = ?";
			params.add("Booth");
		}
		return hsql;
	}

	/**
	 * Filters by LIKE on the raw saleContents text, matching the "boothNo":"prefix fragment. It
	 * only matches where the stored JSON has no spaces around the colon. A doubled % acts like a
	 * single % in LIKE.
	 */
	private String handleBoothNo(String hsql, List params, String key) {
		// Key "6" takes booth numbers starting with 6 but not 62, and key "2" takes those starting
		// with 2 except 20, 21, 22 and 29. The named areas map to fixed prefixes.
		if ("6".equals(key)) {
			hsql = hsql + " and saleContents like   ? and saleContents not like ? ";
			params.add("%\"boothNo\":\"6%%");
			params.add("%\"boothNo\":\"62%");
		} else if ("2".equals(key)) {
			hsql = hsql + " and saleContents like   ? and saleContents not like ? " + " and saleContents not like ?  " + " and saleContents not like ?  "
					+ " and saleContents not like ?  ";
			params.add("%%\"boothNo\":\"2%");
			params.add("%\"boothNo\":\"20%");
			params.add("%\"boothNo\":\"21%");
			params.add("%\"boothNo\":\"22%");
			params.add("%\"boothNo\":\"29%");
		} else if ("二楼通道".equals(key)) {
			hsql = hsql + " and( saleContents like   ? or saleContents  like ? or saleContents like ? )";
			params.add("%\"boothNo\":\"21%");
			params.add("%\"boothNo\":\"22%");
			params.add("%\"boothNo\":\"29%");

		} else if ("二楼中厅".equals(key)) {
			hsql = hsql + " and saleContents like   ?  ";
			params.add("%\"boothNo\":\"20%");
		} else if ("6二楼".equals(key)) {
			hsql = hsql + " and saleContents like   ?  ";
			params.add("%\"boothNo\":\"62%");
		}else if ("5内厅".equals(key)) {
			hsql = hsql + " and saleContents like   ?  ";
			params.add("%\"boothNo\":\"5A%");
		}else if ("5序厅".equals(key)) {
			hsql = hsql + " and saleContents like   ?  ";
			params.add("%\"boothNo\":\"5B%");
		}else if ("5平台".equals(key)) {
			hsql = hsql + " and saleContents like   ?  ";
			params.add("%\"boothNo\":\"52%");
		} else {
			// Any other key is used directly as the booth-number prefix.
			hsql = hsql + " and saleContents like   ?  ";
			params.add("%\"boothNo\":\"" + key + "%");
		}
		return hsql;
	}

	/**
	 * Reads the previous day's "Hall" row for one hall name. For "area" it returns sold area
	 * (given area included) and target area minus sold area. Otherwise it returns paid and
	 * outstanding money.
	 */
	@Override
	public List queryWxPieChartData(String hallId, String type) {
		String sql = null;
		List params = new ArrayList();

		sql = " select  ";
		if ("area".equals(type)) {
			sql += "  (booth_area + booth_give_area),area_id-(booth_area + booth_give_area) ";
		} else {
			sql += " money_already,money_need ";
		}

		sql += " from smeb_sale_data where data_type = ? and staff_name=? and handle_time = ? ";
		params.add("Hall");
		params.add(hallId);

		// 取前一天的统计结果
		Calendar c = Calendar.getInstance();
		// Calendar is lenient by default, so on the first day of the year, day 0 rolls back to the
		// last day of the previous year.
		c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) - 1);
		params.add(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));

		return baseDaoImpl.listBySql(sql, params);
	}

	/**
	 * Legend labels for the bar chart: the first four characters, the year part of a yyyy-MM-dd
	 * handle time, of up to three of the newest distinct dates. Blank dates are skipped, so fewer
	 * than three labels may come back.
	 */
	@Override
	public List<String> queryLegendData(String month) {
		List timeList = queryDataSize(month);
		List<String> reList = new ArrayList<String>();
		if (null != timeList && timeList.size() > 0) {
			int maxSize = timeList.size() > 3 ? 3 : timeList.size();
			for (int i = 0; i < maxSize; i++) {
				String timeStr = (String) timeList.get(i);
				if (StringUtils.isNotBlank(timeStr)) {
					timeStr = timeStr.trim();
					reList.add(timeStr.substring(0, 4));
				}
			}
		}
		return reList;
	}

	/**
	 * Distinct "Hall" handle times ending with the given text, newest first. str_to_date sorts
	 * them as dates rather than as strings.
	 */
	@Override
	public List queryDataSize(String month) {
		String sql = null;
		List params = new ArrayList();
		sql = " select distinct(handle_Time) from smeb_sale_data where data_type = ? and handle_time like ?"
				+ " order by str_to_date(handle_time, '%Y-%m-%d') desc ";

		params.add("Hall");
		params.add("%" + month);

		return baseDaoImpl.listBySql(sql, params);
	}

	/**
	 * Builds one float[10] per handle time, for at most the three newest, in the same order as
	 * queryLegendData. Each array sums the hall rows of that date into buckets.
	 */
	@Override
	public List queryWxBarChartData(String month, String type) {
		List<float[]> reList = new ArrayList<float[]>();
		String hsql = null;
		List params = new ArrayList();
		hsql = " from SmebSaleData where dataType = ? and handleTime like ? ";

		params.add("Hall");
		params.add("%" + month);

		List<SmebSaleData> list = baseDaoImpl.listByHql(hsql, params);

		
		List timeList = queryDataSize(month);
		if (null != list && list.size() > 0 && null != timeList && timeList.size() > 0) {
			// A fresh array per date, so dates never mix, and a date with no matching rows gives
			// an all-zero array.
			float[] dataArr = null;
			int maxSize = timeList.size() > 3 ? 3 : timeList.size();
			for (int i = 0; i < maxSize; i++) {
				String timeStr = (String) timeList.get(i);
				dataArr = new float[10];
				for (SmebSaleData data : list) {
					if (data.getHandleTime().equals(timeStr)) {
						handleBarSubData(data, dataArr, type);
					}
				}
				reList.add(dataArr);
			}
		}
		return reList;
	}

	/**
	 * Buckets by the start of the hall name: names starting with 1 to 9 go to index 0 to 8, names
	 * starting with "二楼" go to index 9, and other names such as "总计" are left out. A name like
	 * "6二楼" starts with "6" and lands in index 5.
	 */
	private void handleBarSubData(SmebSaleData data, float[] dataArr, String type) {
		for (int i = 1; i <= 10; i++) {
			if ("money".equals(type)) {
				float money = data.getMoneyReal();
				// Money is converted into units of 10000 when moneyAlready is present and not
				// negative, so 250000 becomes 25.0. Otherwise the raw moneyReal is used.
				if(null != data.getMoneyAlready() && data.getMoneyAlready() >= 0){
					money = money/10000f;
				}
				if (i == 10) {
					if (data.getStaffName().startsWith("二楼")) {
						dataArr[9] += money;
					}
				} else {
					if (data.getStaffName().startsWith(String.valueOf(i))) {
						dataArr[i - 1] += money;
					}
				}
			} else {
				if (i == 10) {
					if (data.getStaffName().startsWith("二楼")) {
						dataArr[9] += data.getBoothArea() + data.getBoothGiveArea();
					}
				} else {
					if (data.getStaffName().startsWith(String.valueOf(i))) {
						dataArr[i - 1] += data.getBoothArea() + data.getBoothGiveArea();
					}
				}
			}
		}
	}

}
