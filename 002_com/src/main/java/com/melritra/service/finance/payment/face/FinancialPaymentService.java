package com.melritra.service.finance.payment.face;

import com.melritra.service.finance.payment.model.SmoaPayment;

public abstract interface FinancialPaymentService
{
  /**
   * This looks up a payment detail from a string and a name plus an int code, whose meanings
   * depend on the implementation.
   */
  public abstract SmoaPayment getPaymentDetail(String params, String name1, int name2);
  
  public abstract SmoaPayment getById(Integer params);
  
  /**
   * The saved entity is returned, which can differ from the argument passed in.
   */
  public abstract SmoaPayment savePo(SmoaPayment params);
  
  public abstract SmoaPayment updatePo(SmoaPayment params);

  public abstract Object saveObj(Object oldObj, Object[] oParams);

  public abstract Object updateObj(Object oldObj, Object newObj, Object[] oParams);

  public abstract Object deleteObj(Object deleteObj);
}
