/*
 * Saves tagged place rows and checks the lookups. Countries, with isCountry 1 and the continent in
 * province, are listed and searched apart from domestic provinces and cities, which have isCountry
 * 0.
 */
package com.melritra.service.zipCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melritra.service.audience.common.face.SearchInfoService;
import com.melritra.service.zipCode.face.CommonZipcodeService;
import com.melritra.service.zipCode.model.CommonZipcode;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import test.ProviderTestBase;

/**
 * Countries (isCountry 1, grouped by continent in province) and domestic provinces and cities
 * (isCountry 0).
 */
public class CommonZipcodeTest extends ProviderTestBase {

	/**
	 * Created with each test instance; the reference connects lazily, on its first call.
	 */
	private final CommonZipcodeService zipcodes = refer(CommonZipcodeService.class);

	@Test
	public void countriesAreListedByContinentAndDomesticCitiesByProvince() {
		// A nanoTime suffix keeps these names apart from rows already in the table and from other
		// runs.
		String tag = unique("");
		place(1, "Europe" + tag, "France" + tag, "fr" + tag, null);
		place(1, "Europe" + tag, "Spain" + tag, "es" + tag, null);
		place(0, "Guangdong" + tag, "Shenzhen" + tag, "sz" + tag, "518000");
		place(0, "Guangdong" + tag, "Zhuhai" + tag, "zh" + tag, "519000");

		assertTrue(zipcodes.getCountryGroup().contains("Europe" + tag));
		assertFalse(zipcodes.getCountryGroup().contains("Guangdong" + tag));
		assertEquals(2, zipcodes.getCountry("Europe" + tag).size());
		// Each row of this list is an array of city and pcity, here Spain and es with the tag.
		assertTrue(((List<Object[]>) zipcodes.getCountry()).stream()
				.anyMatch(row -> Arrays.asList(row).equals(Arrays.asList("Spain" + tag, "es" + tag))));
		// Rows of the province list have the province name first.
		assertTrue(zipcodes.getProvince().stream().anyMatch(row -> "Guangdong".concat(tag).equals(((Object[]) row)[0])));
		List<CommonZipcode> cities = zipcodes.getCity("Guangdong" + tag);
		// Both cities of the province come back, Shenzhen first.
		assertEquals("Shenzhen" + tag, cities.get(0).getCity());
		assertEquals(2, cities.size());
		assertEquals("519000", zipcodes.getCityByCity("Zhuhai" + tag).getZipcode());
		assertEquals("fr" + tag, zipcodes.getCountry2Country("France" + tag).getPcity());
		// France is a country row, so the city lookup returns null.
		assertEquals(null, zipcodes.getCityByCity("France" + tag));
		assertEquals("Guangdong" + tag, zipcodes.getProvince2Province("Guangdong" + tag).getProvince());
	}

	@Test
	public void theSearchListsKeepDomesticAndForeignApart() {
		String tag = unique("");
		place(1, "Asia" + tag, "Japan" + tag, "jp" + tag, null);
		place(0, "Hunan" + tag, "Changsha" + tag, "cs" + tag, "410000");
		SearchInfoService search = refer(SearchInfoService.class);
		// The country shows in the country list only; the city and province lists leave out the
		// country and its continent.
		assertTrue(search.getALLCountries().contains("Japan" + tag));
		assertFalse(search.getALLcities().contains("Japan" + tag));
		assertTrue(search.getALLcities().contains("Changsha" + tag));
		assertTrue(search.getALLProvince().contains("Hunan" + tag));
		assertFalse(search.getALLProvince().contains("Asia" + tag));
	}

	private void place(int isCountry, String province, String city, String pcity, String zipcode) {
		CommonZipcode place = new CommonZipcode();
		place.setIsCountry(isCountry);
		place.setProvince(province);
		// For example, "Europe123" gives "europe123".
		place.setPprovince(province.toLowerCase());
		place.setCity(city);
		place.setPcity(pcity);
		place.setZipcode(zipcode);
		fixture(place);
	}
}
