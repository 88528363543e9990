/*
 * Checks that queryListByToday returns a submission made now and leaves out one made a day
 * earlier, each told apart by a unique name.
 */
package com.melritra.service.ise;

import static org.junit.Assert.assertTrue;

import com.melritra.service.ise.face.IseService;
import com.melritra.service.ise.model.SimmIseSubmit;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import test.ProviderTestBase;

public class IseServiceTest extends ProviderTestBase {

	@Test
	public void onlyTodaysSubmissionsAreListed() {
		String today = submission(new Date());
		// 24 × 3600 × 1000 = 86,400,000 ms, a full day before now, which always lands on the
		// previous calendar day.
		String yesterday = submission(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
		List<SimmIseSubmit> list = refer(IseService.class).queryListByToday();
		assertTrue(list.stream().anyMatch(s -> today.equals(s.getName())));
		assertTrue(list.stream().noneMatch(s -> yesterday.equals(s.getName())));
	}

	private String submission(Date submitTime) {
		SimmIseSubmit submit = new SimmIseSubmit();
		submit.setName(unique("visitor-"));
		submit.setSubmitTime(submitTime);
		return fixture(submit).getName();
	}
}
