/*
 * Exercises the publicity services over Dubbo. Media are saved, edited through an id and deleted.
 * An exchange type, a record of that type and a task on that record are chained by id, so the task
 * read back carries fields of both. Resource-library totals count only rows with isDel 0, and
 * deletion succeeds only for the owner. Batch link conversion gives each link its own short code
 * with zero counts. Rows handed to fixture or cleanup are deleted after each test, newest first.
 */
package com.melritra.service.propaganda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melritra.service.propaganda.publicityPromotion.face.ExchangeResourceService;
import com.melritra.service.propaganda.publicityPromotion.face.ExchangeResourceTaskService;
import com.melritra.service.propaganda.publicityPromotion.face.ExchangeResourceTypeService;
import com.melritra.service.propaganda.publicityPromotion.face.MediaManageService;
import com.melritra.service.propaganda.publicityPromotion.model.SmoaMedia;
import com.melritra.service.propaganda.publicityPromotion.model.SmoaMediaResourceExchangeDetail;
import com.melritra.service.propaganda.publicityPromotion.model.SmoaMediaResourceExchangeTask;
import com.melritra.service.propaganda.publicityPromotion.model.SmoaMediaResourceExchangeType;
import com.melritra.service.propaganda.resourceLibrary.face.SmoaResourceLibraryService;
import com.melritra.service.propaganda.resourceLibrary.model.SmoaResourceLibrary;
import com.melritra.service.propaganda.urlconvert.face.SmoaUrlConvertService;
import com.melritra.service.propaganda.urlconvert.model.SmoaUrlConvert;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import test.ProviderTestBase;

/**
 * Media, their resource exchange types, records and tasks, the resource library and link
 * conversion.
 */
public class PublicityPromotionTest extends ProviderTestBase {

	@Test
	public void mediaAreSavedEditedByIdAndDeleted() {
		MediaManageService media = refer(MediaManageService.class);
		SmoaMedia paper = new SmoaMedia();
		paper.setMediaName("Daily");
		// Passing null as the id argument creates a row; the returned entity carries the generated
		// id and uniqueId used below.
		paper = media.saveObj(paper, null, null);
		SmoaMedia rename = new SmoaMedia();
		rename.setMediaName("Daily News");
		// Passing paper's id as the third argument edits that row instead of adding one, so the
		// result keeps paper's uniqueId while the search key follows the new name.
		SmoaMedia renamed = media.saveObj(rename, null, paper.getId());
		assertEquals(paper.getUniqueId(), renamed.getUniqueId());
		assertEquals("Daily News", renamed.getSearchKey());
		media.deleteMedia(paper.getId());
		assertNull(media.getDetailById(paper.getId()));
	}

	@Test
	public void anExchangeRecordOfATypeGetsATaskThatShowsBoth() {
		ExchangeResourceTypeService types = refer(ExchangeResourceTypeService.class);
		SmoaMediaResourceExchangeType type = new SmoaMediaResourceExchangeType();
		type.setTypeName("banner for article");
		type.setExchangeType(2);
		// Registered for deletion after the test; because fixtures are deleted in reverse, the
		// record registered later is removed before its type.
		type = cleanup(types.saveObj(type, null, null));
		Integer typeId = type.getId();
		assertTrue(types.getList().stream().anyMatch(t -> t.getId().equals(typeId)));

		ExchangeResourceService records = refer(ExchangeResourceService.class);
		SmoaMediaResourceExchangeDetail record = new SmoaMediaResourceExchangeDetail();
		record.setTypeId(type.getId());
		record.setTitle("spring issue");
		record.setContent("two pages");
		record = cleanup(records.saveObj(record, null, null));
		SmoaMediaResourceExchangeDetail change = new SmoaMediaResourceExchangeDetail();
		change.setContent("three pages");
		// Only content is set on the change, so the title stays "spring issue", which the task
		// check below relies on.
		records.updateSail(records.getDetailById(record.getId()), change, null);
		List<SmoaMediaResourceExchangeDetail> ofType = records.getList(type.getId());
		assertEquals(1, ofType.size());
		assertEquals("three pages", ofType.get(0).getContent());

		ExchangeResourceTaskService tasks = refer(ExchangeResourceTaskService.class);
		SmoaMediaResourceExchangeTask task = new SmoaMediaResourceExchangeTask();
		task.setDetailId(record.getId());
		task.setTitle("send the artwork");
		task.setStatus(0);
		// Not passed to cleanup, because the test deletes it itself.
		task = tasks.saveObj(task, null, null);
		SmoaMediaResourceExchangeTask stored = tasks.getDetailById(task.getId());
		// The task has only detailId and title set, yet it reads back exchange type 2 from the
		// type, plus the record's title and its updated content.
		assertEquals(Integer.valueOf(2), stored.getExchangeType());
		assertEquals("spring issue", stored.getDetailTitle());
		assertEquals("three pages", stored.getDetailcontent());
		tasks.deleteMedia(task.getId());
		assertNull(tasks.getDetailById(task.getId()));
		records.deleteMedia(record.getId());
		assertTrue(records.getList(type.getId()).isEmpty());
	}

	@Test
	public void theResourceLibraryListsUndeletedEntriesAndOnlyTheOwnerDeletes() {
		String tag = unique("brochure-");
		SmoaResourceLibrary first = library(tag + " one", "owner", 0);
		library(tag + " two", "owner", 0);
		library(tag + " gone", "owner", 1);
		SmoaResourceLibraryService service = refer(SmoaResourceLibraryService.class);
		// Three entries carry the tag, but the one with isDel 1 is not counted, which gives 2.
		assertEquals(Integer.valueOf(2), service.getDataTotal(tag));
		// With 0 and 1 as the last two arguments, only one of the two matching entries comes back.
		assertEquals(1, service.getList(tag, 0, 1).size());

		// The entry's staff id is "owner", so another id gets false and the row stays counted
		// until the owner's call succeeds.
		assertFalse(service.delResourceLibrary(first.getId(), "someone else"));
		assertTrue(service.delResourceLibrary(first.getId(), "owner"));
		assertEquals(Integer.valueOf(1), service.getDataTotal(tag));
	}

	@Test
	public void convertedLinksGetTheirOwnCodeAndStartUncounted() {
		SmoaUrlConvertService links = refer(SmoaUrlConvertService.class);
		SmoaUrlConvert home = new SmoaUrlConvert();
		home.setUrl("https://fair.example/home");
		SmoaUrlConvert visit = new SmoaUrlConvert();
		visit.setUrl("https://fair.example/visit");
		List<SmoaUrlConvert> converted = links.batchUrlConvert(Arrays.asList(home, visit));
		// Each converted row is registered for deletion after the test.
		converted.forEach(this::cleanup);
		assertEquals(2, converted.size());
		assertNotEquals(converted.get(0).getShortCode(), converted.get(1).getShortCode());
		// Counts come back as strings, "0" for a link just converted.
		assertEquals("0", links.getPcCount(converted.get(0).getId()));
		assertEquals("0", links.getTotalCount(converted.get(1).getId()));
	}

	/**
	 * Saves an entry with the given owner and isDel flag through fixture, so it is deleted after
	 * the test.
	 */
	private SmoaResourceLibrary library(String title, String owner, int isDel) {
		SmoaResourceLibrary entry = new SmoaResourceLibrary();
		entry.setTitle(title);
		entry.setStaffUniqueId(owner);
		entry.setIsDel(isDel);
		entry.setCreateTime(new Date());
		return fixture(entry);
	}
}
