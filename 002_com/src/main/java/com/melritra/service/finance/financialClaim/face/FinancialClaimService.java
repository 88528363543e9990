package com.melritra.service.finance.financialClaim.face;

import com.melritra.service.finance.financialClaim.model.SmoaClaimLog;

import java.util.Date;
import java.util.List;

/**
 * Reads and reverses claim records that are keyed by agreement number, payment id or date range.
 */
public interface FinancialClaimService {
    //查询认领信息
    SmoaClaimLog queryClaim(Integer claimId);
    
    //按协议号查询认领日志
    List<SmoaClaimLog> queryClaim(String agreementNo);
    
    //查询认领日志列表
    List<SmoaClaimLog> queryClaimList(String claimIds);
    
    //根据统计的pay_id查询使用金额明细
    List<SmoaClaimLog> queryClaimList(Integer payId);
    
    //根据认领时间和用户ID查询
    List<SmoaClaimLog> queryClaimList(Date startDate,Date endDate,String userUniqueId);
    
    /**
     * Reverses the claims on an agreement, recording staffName on the reversal rows. The boolean
     * reports whether the reversal took effect.
     */
    boolean refund(String agreementNo,String staffName);
}
