/*
 * JPA entity holding one payment log row, keyed by a database-generated id and read and written
 * through FinancialPaymentLogService. Because @Id sits on a field, Hibernate fills the fields
 * directly rather than through the setters. Every accessor plainly reads or writes its field,
 * except getPayDateStr and getInsertDateStr, which turn the two Date fields into text.
 */
package com.melritra.service.finance.payment.model;

import com.melritra.core.tool.DateTool;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

@Entity
public class SmoaPaymentLog
  implements Serializable
{
  /**
   * Null on a new instance until the row is inserted, when the database's identity column supplies
   * it.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Integer id;
  private Integer numbers;
  private String comName;
  private Date payDate;
  private String payNo;
  private Float payMoney;
  private String payRemark;
  private String serialNo;
  private String selfNo;
  private String selfComName;
  private String payType;
  private String searchKey;
  private Integer isConfirm;
  private Date insertDate;
  
  public Integer getNumbers()
  {
    return this.numbers;
  }
  
  public void setNumbers(Integer numbers)
  {
    this.numbers = numbers;
  }
  
  public Integer getId()
  {
    return this.id;
  }
  
  public void setId(Integer id)
  {
    this.id = id;
  }
  
  public String getComName()
  {
    return this.comName;
  }
  
  public void setComName(String comName)
  {
    this.comName = comName;
  }
  
  public Date getPayDate()
  {
    return this.payDate;
  }
  
  /**
   * Hands payDate to DateTool with a fixed 24-hour, second-precision pattern; the string is
   * derived on each call and is never stored.
   */
  public String getPayDateStr()
  {
    return DateTool.toDate(this.payDate, "yyyy-MM-dd HH:mm:ss");
  }
  
  public void setPayDate(Date payDate)
  {
    this.payDate = payDate;
  }
  
  public String getPayNo()
  {
    return this.payNo;
  }
  
  public void setPayNo(String payNo)
  {
    this.payNo = payNo;
  }
  
  public Float getPayMoney()
  {
    return this.payMoney;
  }
  
  public void setPayMoney(Float payMoney)
  {
    this.payMoney = payMoney;
  }
  
  public String getPayRemark()
  {
    return this.payRemark;
  }
  
  public void setPayRemark(String payRemark)
  {
    this.payRemark = payRemark;
  }
  
  public String getSerialNo()
  {
    return this.serialNo;
  }
  
  public void setSerialNo(String serialNo)
  {
    this.serialNo = serialNo;
  }
  
  public String getSelfNo()
  {
    return this.selfNo;
  }
  
  public void setSelfNo(String selfNo)
  {
    this.selfNo = selfNo;
  }
  
  public String getSelfComName()
  {
    return this.selfComName;
  }
  
  public void setSelfComName(String selfComName)
  {
    this.selfComName = selfComName;
  }
  
  public String getPayType()
  {
    return this.payType;
  }
  
  public void setPayType(String payType)
  {
    this.payType = payType;
  }
  
  public String getSearchKey()
  {
    return this.searchKey;
  }
  
  public void setSearchKey(String searchKey)
  {
    this.searchKey = searchKey;
  }
  
  public Integer getIsConfirm()
  {
    return this.isConfirm;
  }
  
  public void setIsConfirm(Integer isConfirm)
  {
    this.isConfirm = isConfirm;
  }
  
  public Date getInsertDate()
  {
    return this.insertDate;
  }
  
  public void setInsertDate(Date insertDate)
  {
    this.insertDate = insertDate;
  }
  
  /**
   * Uses the same fixed pattern as getPayDateStr, so both timestamps come out with an identical
   * layout.
   */
  public String getInsertDateStr()
  {
    return DateTool.toDate(this.insertDate, "yyyy-MM-dd HH:mm:ss");
  }
}
