/*
 * Contract for SmoaPayment records. It offers typed lookups, saves and updates alongside untyped
 * save, update and delete operations on plain Objects, and the interface leaves the concrete types
 * of those Objects to the implementation.
 */
package com.melritra.service.finance.payment.face;

import com.melritra.service.finance.payment.model.SmoaPayment;

public abstract interface FinancialPaymentService
{
  /**
   * Looks up the payment with the given company name, payment type and numbers.
   */
  public abstract SmoaPayment getPaymentDetail(String comName, String payType, int numbers);
  
  public abstract SmoaPayment getById(Integer id);
  
  public abstract SmoaPayment savePo(SmoaPayment payment);
  
  public abstract SmoaPayment updatePo(SmoaPayment payment);

  public abstract Object saveObj(Object oldObj, Object[] oParams);

  public abstract Object updateObj(Object oldObj, Object newObj, Object[] oParams);

  public abstract Object deleteObj(Object deleteObj);
}
