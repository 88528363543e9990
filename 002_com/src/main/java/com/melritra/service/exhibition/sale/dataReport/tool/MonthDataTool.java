/*
 * Builds HTML fragments of month buttons for a season running from July to the following April.
 * Each button shows a two-digit year and month as yy-MM月 and carries a did attribute of month and
 * last day, such as 09-30. initMonthStr picks the fragment from the current month, and
 * init1To4MonthStr prefixes the full July-to-November list from init7To11MonthStr before adding
 * January onwards.
 */
package com.melritra.service.exhibition.sale.dataReport.tool;

import java.util.Calendar;

/**
 * @ClassName MonthDataTool
 * @Description 月份工具
 **/
public class MonthDataTool {

    /**
     * @Description 初始化7到11月
     * @MethodName init7To11MonthStr
     * @param [month]
     * @return java.lang.String
     **/
    public static String init7To11MonthStr(int month){
        // Calendar.MONTH is zero-based, so a value below 7 means January to July, when July to
        // November belong to the previous year's season.
        Calendar c = Calendar.getInstance();
        String yearStr="";
        if (c.get(Calendar.MONTH)<7){//1到7月取上一年数据
            yearStr =String.valueOf(c.get(Calendar.YEAR)-1);
        }else{
            yearStr=String.valueOf(c.get(Calendar.YEAR));
        }
        String year = yearStr.substring(2, 4);
        String str="<li>";
        for (int i = 6; i <=month; i++) {
            // Setting day 1 before the month prevents a rollover: on the 31st, moving to September
            // would otherwise land in October.
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, i);
            String monthStr = (i+1)<10?"0"+(i+1):""+(i+1);
            String  ym= year + "-"+monthStr+"月";
            int day = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            str+="<input value=\""+ym+"\" class=\"button_hall\" type=\"button\" did=\""+monthStr+"-"+day+"\"   />";
        }
        str+="</li>";
        return str;
    }

    /**
     * @Description 初始化12月
     * @MethodName init12MonthStr
     * @param []
     * @return java.lang.String
     **/
    public static String init12MonthStr(){
        Calendar c = Calendar.getInstance();
        String yearStr=String.valueOf(c.get(Calendar.YEAR));
        String year = yearStr.substring(2, 4);
        return "<input value=\""+year+"-12月\" class=\"button_hall\" type=\"button\" did=\"12-31\"   />";
    }

    /**
     * @Description 初始化1到4月
     * @MethodName init1To4MonthStr
     * @param [month]
     * @return java.lang.String
     **/
    public static String init1To4MonthStr(int month){
        Calendar c = Calendar.getInstance();
        // January to April use the current year, while the prefixed July to November buttons use
        // the previous year whenever the current month is before August.
        String yearStr=String.valueOf(c.get(Calendar.YEAR));
        String year = yearStr.substring(2, 4);
        String str=null;
        str=init7To11MonthStr(11);
        str+="<li>";
        for (int i = 0; i <=month; i++) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, i);
            String monthStr =(i+1)<10?"0"+(i+1):""+(i+1);
            String  ym= year + "-"+monthStr+"月";
            // February's last day comes from the current year, so a leap year yields 02-29.
            int day = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            str+="<input value=\""+ym+"\" class=\"button_hall\" type=\"button\" did=\""+monthStr+"-"+day+"\"   />";
        }
        str+="</li>";
        return  str;
    }

    /**
     * @MethodName initMonthStr
     * @param []
     * @return java.lang.String
     **/
    public static String initMonthStr(){
        Calendar c = Calendar.getInstance();
        // month is the zero-based index of the previous month: in August it is 6 and gives July
        // only, and in January it is -1, so the loop in init1To4MonthStr adds no January-to-April
        // buttons.
        int month=c.get(Calendar.MONTH)-1;
        if (month>=6 && month<=10){
            return  init7To11MonthStr(month);
        }else if(month>=-1 && month<=3){//1到4月
            return init1To4MonthStr(month);
        }
        //其余月份按1到4月处理
        return init1To4MonthStr(3);
    }

    public static void main(String[] args) {
        Calendar c = Calendar.getInstance();
        int month=c.get(Calendar.MONTH);
        System.out.println(month);
    }




}
