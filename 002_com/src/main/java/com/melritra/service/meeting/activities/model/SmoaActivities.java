/*
 * JPA entity for one activity, keyed by a database-generated id. Because @Id sits on a field,
 * Hibernate reads and writes the fields directly, and the accessors below run only when
 * application code calls them. Text is reshaped at the edges: setBrief, setIssue and setDiscuss
 * turn newlines into <br/> on the way in, while getContactWay and getContent decode &lt; and &gt;
 * on the way out. enrollCount is computed by Hibernate from the enroll table rather than stored,
 * and keyword is exposed as up to four comma-separated slots.
 */
package com.melritra.service.meeting.activities.model;

import com.melritra.core.tool.DateTool;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Formula;
import org.springframework.util.StringUtils;

@Entity
public class SmoaActivities
  implements Serializable
{
  /**
   * Null on a new instance; the database's identity column supplies it when the row is inserted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Integer id;
  private String title;
  private Date createTime;
  private Date holdTime;
  private Date endTime;
  private Date signTime;
  private String brief;
  private String logo;
  private String comUniqueId;
  private String address;
  private String issue;
  private String discuss;
  private String contactWay;
  private String simmCoin;
  private String holdUnit;
  private Integer openCount;
  private Integer status;
  private String content;
  private String keyword;
  /**
   * Read-only: Hibernate runs this subquery in the select that loads the entity, with the bare id
   * meaning this row's id, and never writes the value. For example, three enroll rows with aid 7
   * load as 3 for activity 7.
   */
  @Formula("(select count(a.id) from smoa_activities_enroll a where a.aid = id)")
  private Long enrollCount;
  private String flow;
  private String holdUnitImg;
  private Integer isTop;
  private Integer openSign;
  private String searchKey;
  private Integer templateId;
  private Integer isRoll;
  private String theme;
  private Integer years;
  
  public Integer getYears()
  {
    return this.years;
  }
  
  public void setYears(Integer years)
  {
    this.years = years;
  }
  
  public String getTheme()
  {
    return this.theme;
  }
  
  public void setTheme(String theme)
  {
    this.theme = theme;
  }
  
  public Integer getTemplateId()
  {
    return this.templateId;
  }
  
  public void setTemplateId(Integer templateId)
  {
    this.templateId = templateId;
  }
  
  public Integer getIsRoll()
  {
    return this.isRoll;
  }
  
  public void setIsRoll(Integer isRoll)
  {
    this.isRoll = isRoll;
  }
  
  public String getSearchKey()
  {
    return this.searchKey;
  }
  
  public void setSearchKey(String searchKey)
  {
    this.searchKey = searchKey;
  }
  
  public Integer getId()
  {
    return this.id;
  }
  
  public void setId(Integer id)
  {
    this.id = id;
  }
  
  public String getTitle()
  {
    return this.title;
  }
  
  public void setTitle(String title)
  {
    this.title = title;
  }
  
  public Date getCreateTime()
  {
    return this.createTime;
  }
  
  public void setCreateTime(Date createTime)
  {
    this.createTime = createTime;
  }
  
  public Date getHoldTime()
  {
    return this.holdTime;
  }
  
  public void setHoldTime(Date holdTime)
  {
    this.holdTime = holdTime;
  }
  
  /**
   * The Str getters differ only in the fixed pattern handed to DateTool: holdTime has four of
   * them, endTime three and signTime two, so callers choose a layout by picking the getter.
   */
  public String getHoldTimeStr()
  {
    return DateTool.toDate(this.holdTime, "yyyy年MM月dd日 HH:mm");
  }
  
  public String getHoldTimeStr2()
  {
    return DateTool.toDate(this.holdTime, "yyyy年MM月dd日");
  }
  
  public String getHoldTimeStr3()
  {
    return DateTool.toDate(this.holdTime, "HH:mm");
  }
  
  public String getHoldTimeStr4()
  {
    return DateTool.toDate(this.holdTime, "yyyy-MM-dd HH:mm");
  }
  
  public Date getEndTime()
  {
    return this.endTime;
  }
  
  public String getEndTimeStr()
  {
    return DateTool.toDate(this.endTime, "yyyy年MM月dd日 HH:mm");
  }
  
  public String getEndTimeStr2()
  {
    return DateTool.toDate(this.endTime, "HH:mm");
  }
  
  public String getEndTimeStr3()
  {
    return DateTool.toDate(this.endTime, "yyyy-MM-dd HH:mm");
  }
  
  public void setEndTime(Date endTime)
  {
    this.endTime = endTime;
  }
  
  public Date getSignTime()
  {
    return this.signTime;
  }
  
  public String getSignTimeStr()
  {
    return DateTool.toDate(this.signTime, "yyyy年MM月dd日 HH:mm");
  }
  
  public String getSignTimeStr2()
  {
    return DateTool.toDate(this.signTime, "yyyy-MM-dd HH:mm");
  }
  
  public void setSignTime(Date signTime)
  {
    this.signTime = signTime;
  }
  
  public String getBrief()
  {
    return this.brief;
  }
  
  /**
   * Newlines become <br/> before storing, so "one\ntwo" is kept as "one<br/>two"; a \r ahead of
   * the \n stays, and null or empty input is stored as given. Text loaded from the database
   * bypasses this step, since Hibernate sets the field directly.
   */
  public void setBrief(String brief)
  {
    if (StringUtils.hasLength(brief))
    {
      brief = StringUtils.replace(brief, "\n", "<br/>");
    }
    this.brief = brief;
  }
  
  public String getLogo()
  {
    return this.logo;
  }
  
  public void setLogo(String logo)
  {
    this.logo = logo;
  }
  
  public String getComUniqueId()
  {
    return this.comUniqueId;
  }
  
  public void setComUniqueId(String comUniqueId)
  {
    this.comUniqueId = comUniqueId;
  }
  
  public String getAddress()
  {
    return this.address;
  }
  
  public void setAddress(String address)
  {
    this.address = address;
  }
  
  public String getIssue()
  {
    return this.issue;
  }
  
  /**
   * Same newline rule as setBrief; feeding its own stored output back in changes nothing, since no
   * \n is left.
   */
  public void setIssue(String issue)
  {
    if (StringUtils.hasLength(issue)) {
      issue = StringUtils.replace(issue, "\n", "<br/>");
    }
    this.issue = issue;
  }
  
  public String getDiscuss()
  {
    return this.discuss;
  }
  
  public void setDiscuss(String discuss)
  {
    if (StringUtils.hasLength(discuss)) {
      discuss = StringUtils.replace(discuss, "\n", "<br/>");
    }
    this.discuss = discuss;
  }
  
  public String getContactWay()
  {
    String contactWay = "";
    // Stored "&lt;" and "&gt;" are turned back into angle brackets on every read. Null or empty
    // values are returned unchanged, so the result may still be null.
    if (StringUtils.hasLength(this.contactWay))
    {
      contactWay = StringUtils.replace(this.contactWay, "&lt;", "<");
      contactWay = StringUtils.replace(contactWay, "&gt;", ">");
    }
    else
    {
      contactWay = this.contactWay;
    }
    return contactWay;
  }
  
  /**
   * Stored exactly as given; the &lt;/&gt; decoding lives only in getContactWay, so the field and
   * its column keep the escaped form.
   */
  public void setContactWay(String contactWay)
  {
    this.contactWay = contactWay;
  }
  
  public String getSimmCoin()
  {
    return this.simmCoin;
  }
  
  public void setSimmCoin(String simmCoin)
  {
    this.simmCoin = simmCoin;
  }
  
  public String getHoldUnit()
  {
    return this.holdUnit;
  }
  
  public void setHoldUnit(String holdUnit)
  {
    this.holdUnit = holdUnit;
  }
  
  public Integer getOpenCount()
  {
    return this.openCount;
  }
  
  public void setOpenCount(Integer openCount)
  {
    this.openCount = openCount;
  }
  
  public Integer getStatus()
  {
    return this.status;
  }
  
  public void setStatus(Integer status)
  {
    this.status = status;
  }
  
  /**
   * Mirrors getContactWay: a stored "&lt;p&gt;hi&lt;/p&gt;" comes back as "<p>hi</p>", null or ""
   * come back unchanged, and other entities such as &amp; are left as they are.
   */
  public String getContent()
  {
    String content = "";
    if (StringUtils.hasLength(this.content))
    {
      content = StringUtils.replace(this.content, "&lt;", "<");
      content = StringUtils.replace(content, "&gt;", ">");
    }
    else
    {
      content = this.content;
    }
    return content;
  }
  
  public void setContent(String content)
  {
    this.content = content;
  }
  
  public String getKeyword()
  {
    return this.keyword;
  }
  
  public void setKeyword(String keyword)
  {
    this.keyword = keyword;
  }
  
  public Long getEnrollCount()
  {
    return this.enrollCount;
  }
  
  /**
   * Changes only the in-memory value; the formula recomputes it on the next load, and Hibernate
   * never writes it.
   */
  public void setEnrollCount(Long enrollCount)
  {
    this.enrollCount = enrollCount;
  }
  
  /**
   * Splits keyword on commas on every call, without trimming: "a, b" gives K1 "a" and K2 " b",
   * with K3 and K4 "".
   */
  public String getK1()
  {
    String[] keyArr;
    if ((this.keyword != null) && (!"".equals(this.keyword)))
    {
      keyArr = this.keyword.split(",");
      // String.split drops trailing empty pieces, so a keyword of just "," yields an empty array
      // and falls through to the "" return.
      if (keyArr.length >= 1) {
        return keyArr[0];
      }
    }
    return "";
  }
  
  /**
   * Empty pieces in the middle survive the split: "a,,c" gives K2 "" and K3 "c".
   */
  public String getK2()
  {
    String[] keyArr;
    if ((this.keyword != null) && (!"".equals(this.keyword)))
    {
      keyArr = this.keyword.split(",");
      if (keyArr.length >= 2) {
        return keyArr[1];
      }
    }
    return "";
  }
  
  public String getK3()
  {
    String[] keyArr;
    if ((this.keyword != null) && (!"".equals(this.keyword)))
    {
      keyArr = this.keyword.split(",");
      if (keyArr.length >= 3) {
        return keyArr[2];
      }
    }
    return "";
  }
  
  /**
   * Pieces after the fourth are reachable only through getKeyword; "a,b,c,d,e" still gives "d"
   * here.
   */
  public String getK4()
  {
    String[] keyArr;
    if ((this.keyword != null) && (!"".equals(this.keyword)))
    {
      keyArr = this.keyword.split(",");
      if (keyArr.length >= 4) {
        return keyArr[3];
      }
    }
    return "";
  }
  
  public String getFlow()
  {
    return this.flow;
  }
  
  public void setFlow(String flow)
  {
    this.flow = flow;
  }
  
  public String getHoldUnitImg()
  {
    return this.holdUnitImg;
  }
  
  public void setHoldUnitImg(String holdUnitImg)
  {
    this.holdUnitImg = holdUnitImg;
  }
  
  public Integer getIsTop()
  {
    return this.isTop;
  }
  
  public void setIsTop(Integer isTop)
  {
    this.isTop = isTop;
  }
  
  public Integer getOpenSign()
  {
    return this.openSign;
  }
  
  public void setOpenSign(Integer openSign)
  {
    this.openSign = openSign;
  }
}
