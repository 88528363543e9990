package com.melritra.service.exhibition.sale.dataReport.face;

import com.melritra.core.view.DataTables;
import com.melritra.service.exhibition.sale.dataReport.model.SmebSaleData;

import java.util.List;

/**
 * Builds and queries booth sales statistics by user, hall, month and week.
 */
public interface SmebSaleDataReportService {

    /**
     * Recomputes the daily booth sales figures for one user.
     */
    void handleEverydayBoothSaleDataByUser(int userId);

    void handleEverydayBoothSaleDataByHall(int year, int month, int hallId);

    /**
     * Weekly figures for one hall across the whole given year.
     */
    void handleEverydayBoothSaleDataByWeekAndHall(int year, int hallId);

    void handleEverydayBoothSaleDataByWeekAndUser(int userId);

    List<SmebSaleData> queryExcelSaleData(Integer year, Integer hallId);

    List<SmebSaleData> queryCompareSaleData(Integer year, Integer hallId);

    List<SmebSaleData> queryWeekExcelSaleData(String year, String week);

    List querySumSaleData(Integer year, Integer hallId, String week);

    /**
     * Fills the DataTables paging for one year, hall and month, passed as strings.
     */
    List queryDetailData(DataTables dt, String year, String hallId, String month);

    /**
     * An overload that returns a String built from the type and legendData.
     */
    String queryDetailData(String type, List legendData, String year, String hallId, String month);

    List queryWxPieChartData(String year, String hallId);

    List<String> queryLegendData(String year);

    List queryDataSize(String year);

    List queryWxBarChartData(String year, String hallId);
}
