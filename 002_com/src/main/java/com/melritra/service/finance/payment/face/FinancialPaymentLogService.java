/*
 * Contract for reading a payment log entry by id and adding a new one.
 */
package com.melritra.service.finance.payment.face;

import com.melritra.service.finance.payment.model.SmoaPaymentLog;

public abstract interface FinancialPaymentLogService
{
  public abstract SmoaPaymentLog getById(Integer id);
  
  public abstract boolean addPayment(SmoaPaymentLog payment);
}
