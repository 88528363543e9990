package com.melritra.service.exhibition.sale.dataReport.face;

import com.melritra.core.view.DataTables;
import com.melritra.service.exhibition.sale.dataReport.model.SmebSaleData;

import java.util.List;

/**
 * Builds and queries booth sales statistics by user, hall, month and week.
 */
public interface SmebSaleDataReportService {

    /**
     * Recomputes the daily booth sales figures of each user, from the booth sales with this
     * numbers value.
     */
    void handleEverydayBoothSaleDataByUser(int numbers);

    void handleEverydayBoothSaleDataByHall(int fair, int month, int numbers);

    /**
     * Weekly figures of each hall, from the fair's sales targets and the booth sales with this
     * numbers value.
     */
    void handleEverydayBoothSaleDataByWeekAndHall(int fair, int numbers);

    void handleEverydayBoothSaleDataByWeekAndUser(int numbers);

    List<SmebSaleData> queryExcelSaleData(Integer year, Integer month);

    List<SmebSaleData> queryCompareSaleData(Integer year, Integer month);

    List<SmebSaleData> queryWeekExcelSaleData(String time, String dataType);

    List querySumSaleData(Integer year, Integer month, String dataType);

    /**
     * Fills the DataTables paging with the booth sales that match dataType, excelItem and key.
     */
    List queryDetailData(DataTables dt, String dataType, String excelItem, String key);

    /**
     * Appends the conditions for dataType, excelItem and key to hsql, adds their values to params,
     * and returns the extended hsql.
     */
    String queryDetailData(String hsql, List params, String dataType, String excelItem, String key);

    List queryWxPieChartData(String hallId, String type);

    List<String> queryLegendData(String month);

    List queryDataSize(String month);

    List queryWxBarChartData(String month, String type);
}
