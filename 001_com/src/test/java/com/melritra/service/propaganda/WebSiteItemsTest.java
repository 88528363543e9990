/*
 * Drives the web-site content services over Dubbo. Images, videos, downloads and news are saved
 * under a staff id, then edited, switched online or offline, topped, published and deleted. For
 * the online switch, passing 1 leaves isOnline 0 and passing 0 leaves 1. An unknown id still
 * answers 1, and a flag of 2 throws and leaves the row as it was. Rows passed to cleanup are
 * removed after the test; the others are deleted by the test itself.
 */
package com.melritra.service.propaganda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.melritra.service.propaganda.news.face.SimmtimeNewsService;
import com.melritra.service.propaganda.news.model.SmoaSimmtimeNews;
import com.melritra.service.propaganda.webDownloads.face.WebDownloadsService;
import com.melritra.service.propaganda.webDownloads.model.SmoaWebDownload;
import com.melritra.service.propaganda.webImages.face.WebImagesService;
import com.melritra.service.propaganda.webImages.model.SmoaWebImages;
import com.melritra.service.propaganda.webVideo.face.WebVideoService;
import com.melritra.service.propaganda.webVideo.model.SmoaWebVideo;

import org.junit.Test;

import test.ProviderTestBase;

/**
 * Images, videos, downloads and news of the web site: saved, edited, flipped online and deleted.
 */
public class WebSiteItemsTest extends ProviderTestBase {

	@Test
	public void imagesAreSavedOnlineEditedFlippedAndDeleted() {
		WebImagesService images = refer(WebImagesService.class);
		SmoaWebImages first = new SmoaWebImages();
		first.setTitle("hall A");
		// A new image saved without an id comes back online, with isOnline 1 as asserted below.
		first = images.saveOrUpdateByUniqueId("staff-1", first);
		SmoaWebImages second = new SmoaWebImages();
		second.setTitle("hall B");
		second = cleanup(images.saveOrUpdateByUniqueId("staff-1", second));
		assertEquals(Integer.valueOf(1), first.getIsOnline());

		SmoaWebImages edit = new SmoaWebImages();
		edit.setId(first.getId());
		edit.setTitle("hall A, day 2");
		// The edit carries its own uniqueId, yet the saved row keeps the original one; the staff
		// id and search key, by contrast, follow the edit.
		edit.setUniqueId("not-taken");
		SmoaWebImages edited = images.saveOrUpdateByUniqueId("staff-2", edit);
		assertEquals(first.getUniqueId(), edited.getUniqueId());
		assertEquals("hall A, day 2", edited.getSearchKey());
		assertEquals("staff-2", edited.getStaffUniqueId());

		// Passing 1 stores isOnline 0, and the call below with 0 stores 1 again.
		images.updateNewsOnlineStatus(first.getId(), 1);
		assertEquals(Integer.valueOf(0), images.getDetailById(first.getId()).getIsOnline());
		images.updateNewsOnlineStatus(first.getId(), 0);
		assertEquals(Integer.valueOf(1), images.getDetailById(first.getId()).getIsOnline());
		images.deleteById(first.getId());
		assertNull(images.getDetailById(first.getId()));
		// Deleting the first image leaves the second one unchanged.
		assertEquals("hall B", images.getDetailById(second.getId()).getTitle());
	}

	@Test
	public void videosAreSavedFlippedAndDeleted() {
		WebVideoService videos = refer(WebVideoService.class);
		SmoaWebVideo first = new SmoaWebVideo();
		first.setTitle("opening");
		first = videos.saveOrUpdateByUniqueId("staff-1", first);
		SmoaWebVideo second = new SmoaWebVideo();
		second.setTitle("forum");
		second = cleanup(videos.saveOrUpdateByUniqueId("staff-1", second));
		// As with images, passing 1 leaves the video offline.
		videos.updateNewsOnlineStatus(second.getId(), 1);
		assertEquals(Integer.valueOf(0), videos.getDetailById(second.getId()).getIsOnline());
		videos.deleteById(first.getId());
		assertNull(videos.getDetailById(first.getId()));
	}

	@Test
	public void downloadsAreSavedFlippedAndDeleted() {
		WebDownloadsService downloads = refer(WebDownloadsService.class);
		SmoaWebDownload first = new SmoaWebDownload();
		first.setTitle("floor plan");
		first = downloads.saveOrUpdateByUniqueId("staff-1", first);
		SmoaWebDownload second = new SmoaWebDownload();
		second.setTitle("rules");
		second = cleanup(downloads.saveOrUpdateByUniqueId("staff-1", second));
		downloads.updateNewsOnlineStatus(second.getId(), 1);
		assertEquals(Integer.valueOf(0), downloads.getDetailById(second.getId()).getIsOnline());
		downloads.deleteById(first.getId());
		assertNull(downloads.getDetailById(first.getId()));
	}

	@Test
	public void newsIsSavedFlippedToppedPublishedAndDeleted() {
		SimmtimeNewsService news = refer(SimmtimeNewsService.class);
		SmoaSimmtimeNews first = new SmoaSimmtimeNews();
		first.setTitle("fair opens");
		first = news.saveOrUpdateByUniqueId("staff-1", first);
		SmoaSimmtimeNews second = new SmoaSimmtimeNews();
		second.setTitle("fair closes");
		second = cleanup(news.saveOrUpdateByUniqueId("staff-1", second));
		// A news item saved without an id starts with isTop 0.
		assertEquals(Integer.valueOf(0), second.getIsTop());

		news.updateNewsOnlineStatus(second.getId(), 1);
		// Passing 0 to the top switch stores isTop 1, the same pattern as the online switch.
		news.updateNewsTopStatus(second.getId(), 0);
		// Sets publishTo to "1,2,3,", as read back below.
		news.updatePublishToAll(second.getId());
		SmoaSimmtimeNews stored = news.getDetailById(second.getId());
		assertEquals(Integer.valueOf(0), stored.getIsOnline());
		assertEquals(Integer.valueOf(1), stored.getIsTop());
		assertEquals("1,2,3,", stored.getPublishTo());
		news.deleteNews(first.getId());
		assertNull(news.getDetailById(first.getId()));
	}

	@Test
	public void cancellingPublicationEmptiesOnlyThatNewsItem() {
		SimmtimeNewsService news = refer(SimmtimeNewsService.class);
		SmoaSimmtimeNews kept = new SmoaSimmtimeNews();
		kept.setTitle("hall map");
		kept = cleanup(news.saveOrUpdateByUniqueId("staff-1", kept));
		SmoaSimmtimeNews cancelled = new SmoaSimmtimeNews();
		cancelled.setTitle("old prices");
		cancelled = cleanup(news.saveOrUpdateByUniqueId("staff-1", cancelled));
		// Both items are published first, so cancelling one can be checked against the other.
		news.updatePublishToAll(kept.getId());
		news.updatePublishToAll(cancelled.getId());
		// Cancelling with 1 empties publishTo of this item to "", while the other item keeps
		// "1,2,3,".
		news.updateCancelPublish(cancelled.getId(), 1);
		assertEquals("", news.getDetailById(cancelled.getId()).getPublishTo());
		assertEquals("1,2,3,", news.getDetailById(kept.getId()).getPublishTo());
	}

	@Test
	public void flippingTheFlagOfAnUnknownIdChangesNothingAndStillAnswersOne() {
		// Id -1 matches no row; the call still answers 1 and no row with that id appears
		// afterwards.
		assertEquals(Integer.valueOf(1), refer(WebImagesService.class).updateNewsOnlineStatus(-1, 1));
		assertNull(refer(WebImagesService.class).getDetailById(-1));
	}

	@Test
	public void aFlagThatIsNeitherOnNorOffIsRefused() {
		SmoaWebDownload download = new SmoaWebDownload();
		download.setTitle("price list");
		download = cleanup(refer(WebDownloadsService.class).saveOrUpdateByUniqueId("staff-1", download));
		try {
			// A flag of 2 makes this call throw.
			refer(WebDownloadsService.class).updateNewsOnlineStatus(download.getId(), 2);
			fail("a flag of 2 leaves the update one value short");
		} catch (RuntimeException expected) {
			// The download, saved online, keeps isOnline 1 after the refused call.
			assertEquals(Integer.valueOf(1), refer(WebDownloadsService.class).getDetailById(download.getId()).getIsOnline());
		}
	}
}
