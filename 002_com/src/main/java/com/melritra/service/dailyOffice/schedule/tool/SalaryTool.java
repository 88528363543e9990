/*
 * Encrypts or decrypts the twelve amount fields of SmoaSalary records. Each field goes through
 * StringTool.simpleEncry or simpleDecry and the result is written back into the same object, so
 * nothing new is returned. Id, status, month, staff number, name, sex and weixinNo are left as
 * they are. The methods keep no state. Calling the same method twice on one record applies the
 * transform twice, so callers must track which form a record is in.
 */
package com.melritra.service.dailyOffice.schedule.tool;

import com.melritra.core.tool.StringTool;
import com.melritra.service.dailyOffice.schedule.model.SmoaSalary;

import java.util.List;

public class SalaryTool {
    //解密工资数字
    public static void numberDecry(List<SmoaSalary> infoList){
        // A null or empty list does nothing; otherwise each element is changed in place through
        // the single-record overload.
        if (null!=infoList&&infoList.size()>=1){
            for (SmoaSalary info:infoList){
                // That overload returns at once for a null element, so null entries in the list
                // are skipped rather than failing.
                numberDecry(info);
            }
        }
    }

    //解密工资数字
    public static void numberDecry(SmoaSalary info){
        // A null record is skipped quietly, so the list version can pass elements through without
        // its own null check.
        if (null==info){
            return;
        }
        // Each field is handled on its own, so the order of these twelve calls does not change the
        // result.
        info.setBaseSalary(StringTool.simpleDecry(info.getBaseSalary()));
        info.setBeforeTaxSalary(StringTool.simpleDecry(info.getBeforeTaxSalary()));
        info.setHouseDeduct(StringTool.simpleDecry(info.getHouseDeduct()));
        info.setHtSalary(StringTool.simpleDecry(info.getHtSalary()));
        info.setInsuranceDeduct(StringTool.simpleDecry(info.getInsuranceDeduct()));
        info.setOtherAfterTax(StringTool.simpleDecry(info.getOtherAfterTax()));
        info.setOtherDeduct(StringTool.simpleDecry(info.getOtherDeduct()));
        info.setOtherSalary(StringTool.simpleDecry(info.getOtherSalary()));
        info.setPerfSalary(StringTool.simpleDecry(info.getPerfSalary()));
        info.setPositionSalary(StringTool.simpleDecry(info.getPositionSalary()));
        info.setRealSalary(StringTool.simpleDecry(info.getRealSalary()));
        info.setTaxDeduct(StringTool.simpleDecry(info.getTaxDeduct()));
    }

    //加密数字
    public static void numberEncry(SmoaSalary info) {
        if (null==info){
            return;
        }
        // Covers the same twelve fields as numberDecry, in the same order, so a decrypted record
        // encrypted here ends in the stored form again.
        info.setBaseSalary(StringTool.simpleEncry(info.getBaseSalary()));
        info.setBeforeTaxSalary(StringTool.simpleEncry(info.getBeforeTaxSalary()));
        info.setHouseDeduct(StringTool.simpleEncry(info.getHouseDeduct()));
        info.setHtSalary(StringTool.simpleEncry(info.getHtSalary()));
        info.setInsuranceDeduct(StringTool.simpleEncry(info.getInsuranceDeduct()));
        info.setOtherAfterTax(StringTool.simpleEncry(info.getOtherAfterTax()));
        info.setOtherDeduct(StringTool.simpleEncry(info.getOtherDeduct()));
        info.setOtherSalary(StringTool.simpleEncry(info.getOtherSalary()));
        info.setPerfSalary(StringTool.simpleEncry(info.getPerfSalary()));
        info.setPositionSalary(StringTool.simpleEncry(info.getPositionSalary()));
        info.setRealSalary(StringTool.simpleEncry(info.getRealSalary()));
        info.setTaxDeduct(StringTool.simpleEncry(info.getTaxDeduct()));
    }
}
