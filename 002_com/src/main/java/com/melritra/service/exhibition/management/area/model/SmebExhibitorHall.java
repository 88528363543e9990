/*
 * JPA entity for a hall setting: hall number, inner hall number and an owning area id. Equality
 * and hashing use those three fields and ignore the generated id, so two rows with the same values
 * compare equal.
 */
package com.melritra.service.exhibition.management.area.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * ClassName: SmebExhibitorHall <br>
 * Description: 会场设置 <br>
 */
@Entity
public class SmebExhibitorHall implements Serializable {
	/**
	 *  主键ID
	 * 
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	
	/**
	 *  展馆号
	 * 
	 */
	private String hall;
	
	/**
	 *  内展馆号
	 * 
	 */
	private String innerHall;
	
	/**
	 *  所属区域
	 * 
	 */
	private Integer areaId;

	public String getHall() {
		return hall;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setHall(String hall) {
		this.hall = hall;
	}

	public String getInnerHall() {
		return innerHall;
	}

	public void setInnerHall(String innerHall) {
		this.innerHall = innerHall;
	}

	public Integer getAreaId() {
		return areaId;
	}

	public void setAreaId(Integer areaId) {
		this.areaId = areaId;
	}
	
    /**
     * Null-aware comparison of hall, innerHall and areaId. A pair matches when both sides are the
     * same reference (including both null) or both are non-null and equal. One null side and one
     * set side never match.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof SmebExhibitorHall) ) return false;
		 SmebExhibitorHall castOther = ( SmebExhibitorHall ) other; 
		 
		 return ( (this.getHall()==castOther.getHall()) || ( this.getHall()!=null && castOther.getHall()!=null && this.getHall().equals(castOther.getHall()) ) )
		 && ( (this.getInnerHall()==castOther.getInnerHall()) || ( this.getInnerHall()!=null && castOther.getInnerHall()!=null && this.getInnerHall().equals(castOther.getInnerHall()) ) )
		 && ( (this.getAreaId()==castOther.getAreaId()) || ( this.getAreaId()!=null && castOther.getAreaId()!=null && this.getAreaId().equals(castOther.getAreaId()) ) );
   }
   
   /**
    * Combines the same three fields, so it agrees with equals. With all three null the steps give
    * 17, then 629, 23273 and 861101. Changing a field while the object is in a hash set or is a
    * map key changes this value.
    */
   @Override
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + ( getHall() == null ? 0 : this.getHall().hashCode() );
         result = 37 * result + ( getInnerHall() == null ? 0 : this.getInnerHall().hashCode() );
         result = 37 * result + ( getAreaId() == null ? 0 : this.getAreaId().hashCode() );

         return result;
   }
}
