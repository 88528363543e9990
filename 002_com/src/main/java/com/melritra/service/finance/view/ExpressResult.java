/*
 * Plain holder of three strings and a list of ExpressRoute entries, with only accessors and no
 * persistence mapping.
 */
package com.melritra.service.finance.view;

import java.util.List;

public class ExpressResult
{
  private String head;
  private String destcode;
  private String mailno;
  /**
   * Starts null; the setter stores the given list itself, so later edits to that list show through
   * the getter.
   */
  private List<ExpressRoute> expressRoute;
  
  public List<ExpressRoute> getExpressRoute()
  {
    return this.expressRoute;
  }
  
  public void setExpressRoute(List<ExpressRoute> expressRoute)
  {
    this.expressRoute = expressRoute;
  }
  
  public String getHead()
  {
    return this.head;
  }
  
  public void setHead(String head)
  {
    this.head = head;
  }
  
  public String getDestcode()
  {
    return this.destcode;
  }
  
  public void setDestcode(String destcode)
  {
    this.destcode = destcode;
  }
  
  public String getMailno()
  {
    return this.mailno;
  }
  
  public void setMailno(String mailno)
  {
    this.mailno = mailno;
  }
}
