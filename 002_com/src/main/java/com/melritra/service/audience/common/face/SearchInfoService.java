/*
 * Declares three calls that return untyped lists of cities, countries and provinces.
 */
package com.melritra.service.audience.common.face;

import java.util.List;

public interface SearchInfoService {

	List getALLcities();

	List getALLCountries();

	List getALLProvince();

}
