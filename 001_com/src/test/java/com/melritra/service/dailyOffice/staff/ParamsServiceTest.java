/*
 * Checks ParamsService's current-fair and hall lookups. Two fairs are flagged curr 1 (2025 and
 * 2026) and one is flagged 0 (2027); the test expects the 2026 fair and its date string. Halls are
 * looked up by area id and by hall name, and an unknown hall name must give null.
 */
package com.melritra.service.dailyOffice.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melritra.service.dailyOffice.staff.face.ParamsService;
import com.melritra.service.dailyOffice.staff.model.SmoaFair;
import com.melritra.service.exhibition.management.area.model.SmebExhibitorArea;
import com.melritra.service.exhibition.management.area.model.SmebExhibitorHall;

import org.junit.Test;

import test.ProviderTestBase;

public class ParamsServiceTest extends ProviderTestBase {

	@Test
	public void readsTheCurrentFairAndTheHalls() {
		ParamsService service = refer(ParamsService.class);
		fair(1, "2025-10-10");
		SmoaFair current = fair(1, "2026-10-10");
		fixture(fair(0, "2027-04-04"));
		assertEquals(current.getId(), service.queryEihiInfo().getId());
		assertEquals("2026-10-10", service.queryEihiDate());

		SmebExhibitorArea area = new SmebExhibitorArea();
		area.setName(unique("area-"));
		fixture(area);
		SmebExhibitorHall hall = new SmebExhibitorHall();
		hall.setHall(unique("H"));
		hall.setAreaId(area.getId());
		fixture(hall);
		assertEquals(area.getName(), service.getHallByid(area.getId()).getName());
		assertEquals(hall.getId(), service.getOwnHall(hall.getHall()).getId());
		assertEquals(1, service.queryOwnHalls(area.getId()).size());
		assertNull(service.getOwnHall(unique("none-")));
	}

	/**
	 * Saves a fair of type 1 whose yearstr is the first four characters of time, for example
	 * "2026-10-10" gives "2026".
	 */
	private SmoaFair fair(int curr, String time) {
		SmoaFair fair = new SmoaFair();
		fair.setCurr(curr);
		fair.setTime(time);
		fair.setFair(1);
		fair.setYearstr(time.substring(0, 4));
		return fixture(fair);
	}
}
