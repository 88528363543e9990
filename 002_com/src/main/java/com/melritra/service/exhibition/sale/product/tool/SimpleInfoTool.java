/*
 * Turns a ProductSimpleInfo bean into an HTML fragment for an approval form, with one "label:
 * value unit<br/>" line for each non-null field that has a label. getSimpleInfo fills the static
 * label map through initProductMap on first use. It then walks the bean's declared fields by
 * reflection, picking a unit from each field name and a label from the map. For type "Advert" or
 * "Meeting", the saleContents field is parsed as JSON and written out as a detail block instead,
 * and every value goes through escapeHtml before it is joined into the markup.
 */
package com.melritra.service.exhibition.sale.product.tool;

import com.google.gson.Gson;
import com.melritra.service.exhibition.sale.meeting.model.SmebExhibitorMeetingSource;
import com.melritra.service.exhibition.sale.product.view.Advert;
import com.melritra.service.exhibition.sale.product.view.ProductSimpleInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

import org.apache.commons.lang.StringUtils;

/**
 * 审批单信息
 */
public class SimpleInfoTool {
    /**
     * Maps a field name to its Chinese label; in the default branch, a field with no entry here,
     * such as saleContents, is left out of the output.
     */
    private static volatile Map<String, String> map;
    public static String getSimpleInfo(ProductSimpleInfo bean,String type){
        // The label map is filled lazily and published only once full. The check is not
        // synchronized, so two first callers may both build it; both build the same content.
        if(null == map || map.size() <1){
            initProductMap();
        }
        String reStr ="";
        try {
            Class beanClass = bean.getClass();
            Field[] fs = beanClass.getDeclaredFields();
            for(int i=0;i<fs.length;i++){
                Field f = fs[i];
                f.setAccessible(true);
                Object val = f.get(bean);
                String key = f.getName();
                // Null fields produce no line, so an unset booth or money field simply does not
                // appear in the text.
                if(null != val && StringUtils.isNotBlank(key) ){
                    String unit="";
                    // Units are matched by substring, so both boothArea and boothGiveArea get the
                    // square-metre suffix, and any new field name containing one of these pieces
                    // picks up the same unit.
                    if(key.indexOf("Area") !=-1){
                        unit = "m<sup>2</sup>";
                    }else if(key.indexOf("moneyTotal") !=-1){
                        unit = "(元)";
                    }else if(key.indexOf("moneyReal") !=-1){
                        unit = "(元)";
                    }else if(key.indexOf("moneyDiscount") !=-1){
                        unit = " %";
                    }
                    if("Advert".equals(type) && "saleContents".equals(key)){
                        String contents = (String)val;
                        // For adverts, saleContents must be a JSON array of Advert objects; each
                        // element becomes one numbered line counting from 1, and an empty array
                        // leaves only the heading.
                        JSONArray jsonarray = JSONArray.fromObject(contents);
                        List<Advert> tempList = JSONArray.toList(jsonarray, Advert.class);
                        reStr += "广告详情：<br/>";
                        if(null != tempList && tempList.size() >0 ){
                            int gindex = 1;
                            for(Advert view : tempList){
                                reStr += "广告"+gindex+"名称："+escapeHtml(view.getTitle())+"  规格："+escapeHtml(view.getSpec())+"  数量："
                                        +escapeHtml(view.getTotal())+"  成交总价："+escapeHtml(view.getSum())
                                        +"  最低单价："+escapeHtml(view.getDisPrice())+"  成交单价:"+escapeHtml(view.getDealPrice())+"  广告备注："+escapeHtml(view.getRemark())+"<br/>";
                                gindex=gindex+1;
                            }
                        }
                    }else if("Advert".equals(type) && "moneyDiscount".equals(key)){
                        // With type Advert, the discount is left out of the text rather than
                        // printed with its label.
                        reStr = reStr + "" ;
                    }  else if("Meeting".equals(type) && "saleContents".equals(key)){
                        String contents = (String)val;
                        SmebExhibitorMeetingSource meeting = new Gson().fromJson(contents,SmebExhibitorMeetingSource.class);
                        reStr += "会议室详情：<br/>";
                        reStr += "会议室名称："+escapeHtml(meeting.getRoomName())
                                +" 会议时间："+escapeHtml(meeting.getTimeZone())+"  <br/>";
                    } else {
                        String keyName = map.get(key);
                        if(StringUtils.isNotBlank(keyName)){
                            // Example: moneyTotal 12000.0f gives "总金额: 12000.0 (元)<br/>", with the
                            // Float written by String.valueOf.
                            reStr = reStr + keyName+": "+escapeHtml(val)+" "+ unit+"<br/>";
                        }
                    }
                }
            }
        } catch (Exception e) {
        	// Any failure, such as saleContents that is not valid JSON, ends the field loop, and
        	// the caller still gets the text built up to that point.
        	e.printStackTrace();
        }
        return reStr;
    }

    /**
     * Escapes & first so the entities added by the later replacements are not escaped again: a<b
     * becomes a&lt;b, not a&amp;lt;b. A null value becomes the text null.
     */
    private static String escapeHtml(Object value) {
        String s = String.valueOf(value);
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    /**
     * Keys must match ProductSimpleInfo field names exactly; renaming a field there without
     * renaming its key here drops its line from the output.
     */
    private static void initProductMap() {
        Map<String, String> map = new HashMap<>();
        map.put("comAgreementName", "公司名称");
        map.put("moneyDiscount", "价格折扣");
        map.put("moneyReason", "特殊价格申请原因");
        map.put("agreementRemark", "合同备注");
        //运营资源
        map.put("boothId", "展馆号");
        //运营资源
        map.put("boothNo", "展位号");
        //运营资源
        map.put("boothArea", "展位面积");
        //运营资源
        map.put("boothCustomwh", "自定义尺寸");
        //运营资源
        map.put("boothGiveArea", "赠送面积");
        //运营资源
        map.put("boothType", "展位类型");
        map.put("moneyTotal", "总金额");
        map.put("moneyReal", "合同金额");
        SimpleInfoTool.map = map;
    }

}
