/*
 * Runs the daily booth-sales statistics. It reads the current fair number and year from the
 * parameter service, then calls four report builders in a fixed order. A static flag makes a call
 * return at once while an earlier run in this class is still marked active.
 */
package com.melritra.service.timer;

import com.melritra.service.dailyOffice.staff.model.SmoaFair;
import com.melritra.service.dailyOffice.staff.service.impl.ParamsServiceImpl;
import com.melritra.service.exhibition.sale.dataReport.service.impl.SmebSaleDataReportServiceImpl;

import java.util.Calendar;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 数据统计  报表数据统计
 * 
 */

@Component
public class DataReportTimer {
	
	@Resource
	private SmebSaleDataReportServiceImpl dataService;
	@Resource
	private ParamsServiceImpl paramsService;

	/**
	 * Shared by every call because it is static. It is set before the work and cleared in finally,
	 * so an exception or the early return still lets the next run proceed.
	 */
	private static boolean isrun = false;

	public void workTask() {

		if (!isrun) {
			isrun = true;

			try {
				System.out.println("数据统计定时器..........start........");
				 SmoaFair fair = paramsService.queryEihiInfo();
				  // With no fair info the run ends here. The finally block still resets isrun.
				  if(null ==fair){
					  return;
				  }
				    int EihiFair =  fair.getFair();//轻博会届数
				    // A non-numeric yearstr throws NumberFormatException, which the catch below
				    // logs, and no report builder runs.
				    int numbers = Integer.parseInt(fair.getYearstr());//当前年

				// 依据展位面积分配用户统计
				dataService.handleEverydayBoothSaleDataByUser(numbers);

				// 依据展位面积分配展馆统计
				dataService.handleEverydayBoothSaleDataByHall(
						EihiFair, Calendar.getInstance().get(Calendar.MONTH) + 1,
						numbers);

				// 依据展馆和周次统计
				dataService.handleEverydayBoothSaleDataByWeekAndHall(
						EihiFair, numbers);

				// 展位销售员销售进度(每周次统计)
				dataService.handleEverydayBoothSaleDataByWeekAndUser(
						numbers);

				System.out.println("数据统计定时器..........end........");
				
			} catch (Exception e) {

				e.printStackTrace();

			} finally {
				isrun = false;
				System.out.println("");
			}

		}

	}
	

}
