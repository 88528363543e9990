/*
 * Turns aggregated query rows into chart settings for the sales report pages. handeleSaleData
 * reads each row as an Object[] by column position, copies it into a MoneyItem, AreaItem or
 * TotalItem, serialises the list with Gson and returns labels, y keys, colours and the JSON data.
 * handeleWxSaleData reads only the first row and builds a two-slice series JSON string by
 * concatenation, with matching legend names. Both return null when the list is null or empty, so
 * callers must check before indexing the result.
 */
package com.melritra.service.exhibition.sale.dataReport.tool;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HandleDataTool {

    /**
     * @MethodName handeleSaleData
     * @param [dataList, dataType]
     * @return java.lang.Object[]
     **/
    public static Object[] handeleSaleData(List dataList,String dataType){
        if (null==dataList || dataList.size()<1)return null;
        String[] labelsArray=null;
        String[] ykeysArray=null;
        String[] colorArray=null;
        String data=null;
        // Each branch copies the first n colours, one per series, so the colour count equals the
        // label and key count.
        String[] cArray ={"#6dc5a3","#b9d3f5","#788ba0","#414e62","#2a323e"};
        // An unrecognised dataType skips every branch and still returns a four-element array whose
        // entries are all null.
        if ("money".equals(dataType)){
             labelsArray =new String[3];
             colorArray =new String[3];
             ykeysArray =new String[3];
             System.arraycopy(cArray, 0, colorArray, 0, 3);
            List<MoneyItem> mList =new ArrayList<>();
            for (int i = 0; i <dataList.size() ; i++) {
                MoneyItem money = new MoneyItem();
                // Money row layout: 0 sold, 1 paid, 2 owed, 3 area name; casting to Number accepts
                // any numeric column type, and a null in a numeric column throws
                // NullPointerException.
                Object[] objs = (Object[]) dataList.get(i);
                money.setMoneyReal(((Number)objs[0]).floatValue());
                money.setMoneyAlready(((Number)objs[1]).floatValue());
                money.setMoneyNeed(((Number)objs[2]).floatValue());
                money.setAreaName((String)objs[3]);
                mList.add(money);
            }
            // Gson writes field names as JSON keys, so the ykeys strings below must match
            // MoneyItem's fields exactly; a row (1200, 800, 400) becomes
            // {"moneyReal":1200.0,"moneyAlready":800.0,"moneyNeed":400.0,...}.
            data = new Gson().toJson(mList);
            labelsArray[0]="销售金额";
            ykeysArray[0]="moneyReal";
            labelsArray[1]="已付金额";
            ykeysArray[1]="moneyAlready";
            labelsArray[2]="尚欠金额";
            ykeysArray[2]="moneyNeed";
        }else if ("area".equals(dataType)){
            labelsArray =new String[2];
            colorArray =new String[2];
            ykeysArray =new String[2];
            System.arraycopy(cArray, 0, colorArray, 0, 2);
            List<AreaItem> aList =new ArrayList<>();
            for (int i = 0; i <dataList.size() ; i++) {
                AreaItem area = new AreaItem();
                // Area row layout: 0 sold area, 1 given area, 2 area name.
                Object[] objs = (Object[]) dataList.get(i);
                area.setBoothArea(((Number)objs[0]).floatValue());
                area.setBoothGiveArea(((Number)objs[1]).floatValue());
                area.setAreaName((String)objs[2]);
                aList.add(area);
            }
            data = new Gson().toJson(aList);
            labelsArray[0]="销售面积";
            ykeysArray[0]="boothArea";
            labelsArray[1]="赠送面积";
            ykeysArray[1]="boothGiveArea";
        }else if ("extotal".equals(dataType)){
            labelsArray =new String[4];
            colorArray =new String[4];
            ykeysArray =new String[4];
            System.arraycopy(cArray, 0, colorArray, 0, 4);
            List<TotalItem> exList =new ArrayList<>();
            for (int i = 0; i <dataList.size() ; i++) {
                TotalItem extotal = new TotalItem();
                Object[] objs = (Object[]) dataList.get(i);
                // Counts are truncated with intValue, so a decimal count such as 12.7 becomes 12;
                // column 4 holds the area name.
                extotal.setExhibitorTotal(((Number)objs[0]).intValue());
                extotal.setHalfMoneyExhibitor(((Number)objs[1]).intValue());
                extotal.setFullMoneyExhibitor(((Number)objs[2]).intValue());
                extotal.setEmptyMoneyExhibitor(((Number)objs[3]).intValue());
                extotal.setAreaName((String)objs[4]);
                exList.add(extotal);
            }
            data = new Gson().toJson(exList);
            labelsArray[0]="展商总数";
            ykeysArray[0]="exhibitorTotal";
            labelsArray[1]="已付定金展商数";
            ykeysArray[1]="halfMoneyExhibitor";
            labelsArray[2]="已付全款展商数";
            ykeysArray[2]="fullMoneyExhibitor";
            labelsArray[3]="未付款款展商数";
            ykeysArray[3]="emptyMoneyExhibitor";
        }


        // Fixed result order: labels, y keys, colours, then the JSON string.
        Object[] o =new Object[4];
        o[0]=labelsArray;
        o[1]=ykeysArray;
        o[2]=colorArray;
        o[3]=data;
        return o;
    }


    /**
     * @Description 处理微信公众号端销售额度图
     * @MethodName handeleWxSaleData
     * @param [dataList, type(money,area)]
     * @return java.lang.Object[]
     **/
    public static Object[] handeleWxSaleData(List dataList, String type){
        if (null==dataList || dataList.size()<1)return null;
        String[] legendData =new String[2];
        String seriesData =null;
        if ("area".equals(type)) {//面积图
            legendData[0]="已售";
            legendData[1]="未售";
            // Only the first row is read: objs[0] is the sold value and objs[1] the total, and the
            // second slice is their difference, so 300 and 1000 give slices of 300 and 700.0.
            Object[] objs = (Object[]) dataList.get(0);
            Number ys = (Number) objs[0];
            Number ws = (Number) objs[1];
            seriesData="[{\"value\":"+ys+", \"name\":\"已售\",\"itemStyle\": {\"normal\": {\"color\": \"#c23531\"} } }," +
                    "{\"value\":"+(ws.floatValue()-ys.floatValue())+", \"name\":\"未售\",\"itemStyle\": {\"normal\": {\"color\": \"#a2a2a2\"} } }]";
        }else {
            legendData[0]="实收";
            legendData[1]="未付";
            Object[] objs = (Object[]) dataList.get(0);
            Number ys = (Number) objs[0];
            Number ws = (Number) objs[1];
            // Integer division after intValue truncates: 125000 becomes 12 and anything under
            // 10000 becomes 0.
            seriesData="[{\"value\":"+ys.intValue()/10000+", \"name\":\"实收\",\"itemStyle\": {\"normal\": {\"color\": \"#c23531\"} } }," +
                    "{\"value\":"+ws.intValue()/10000+", \"name\":\"未付\",\"itemStyle\": {\"normal\": {\"color\": \"#a2a2a2\"} } }]";
        }

        Object[] o =new Object[2];
        o[0]=legendData;
        o[1]=seriesData;
        return o;
    }




}
