/*
 * Drives MainActivity under Robolectric to check its paging list, its row taps and its options
 * menu. Each test resets the static MainActivity.PageNumber and builds a fresh activity. It then
 * clicks views and compares the adapter's rows and the started intents against DataAccessFile's
 * parallel RecipesNames and imagesID arrays. The expected counts imply 76 recipes in pages of 60.
 */
package com.dorleria.meat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void openList() {
		// The page number is static, so it is set before the build to make the activity open on
		// the first page.
		MainActivity.PageNumber = 0;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private ListView list() {
		return (ListView) activity.findViewById(R.id.list);
	}

	// Each row shows the name and the image of the recipe at first + row, in order.
	private void assertPage(int first, int rows) {
		ListView list = list();
		assertEquals(rows, list.getAdapter().getCount());
		for (int i = 0; i < rows; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(DataAccessFile.RecipesNames[first + i],
					((TextView) row.findViewById(R.id.rowtitle)).getText().toString());
			ImageView image = (ImageView) row.findViewById(R.id.rowimage);
			// Drawables can't be compared by value, so the test compares the resource id each one
			// was created from.
			assertEquals((int) DataAccessFile.imagesID[first + i],
					shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void nextShowsTheRestWithTheLastRecipeThenWrapsToTheFirstPage() {
		// With 76 recipes in pages of 60, the first page holds indexes 0 to 59 and the second
		// holds 60 to 75. Next on the second page wraps back to page 0.
		assertPage(0, 60);
		click(R.id.Nextpage);
		assertPage(60, 16);
		assertEquals("ورقة لحمة", list().getAdapter().getItem(15));
		click(R.id.Nextpage);
		assertPage(0, 60);
	}

	@Test
	public void prevStaysOnTheFirstPageAndGoesBackFromTheSecond() {
		// Prev on page 0 doesn't go below zero.
		click(R.id.prevpage);
		assertEquals(0, MainActivity.PageNumber);
		assertPage(0, 60);
		click(R.id.Nextpage);
		click(R.id.prevpage);
		assertPage(0, 60);
	}

	@Test
	public void aTapOnARowOfTheSecondPageOpensThatRecipe() {
		click(R.id.Nextpage);
		ListView list = list();
		// Builds the row views so that performItemClick has a child at position 5.
		shadowOf(list).populateItems();
		shadowOf(list).performItemClick(5);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShowData.class.getName(), started.getComponent().getClassName());
		// Row 5 of the second page is recipe 60 + 5 = 65, and the tap hands it over through
		// ShowData's static fields.
		assertEquals(DataAccessFile.RecipesNames[65], ShowData.titleTxt);
		assertEquals(DataAccessFile.imagesID[65], ShowData.MainImagID);
	}

	@Test
	public void theMenuOpensTheStorePagesAndSharesTheAppLink() {
		// The menu is created by hand with a RoboMenu so that clickMenuItem can find the items by
		// id.
		activity.onCreateOptionsMenu(new RoboMenu(activity));
		String appLink = "https://play.google.com/store/apps/details?id=com.dorleria.meat";

		shadowOf(activity).clickMenuItem(R.id.MIMoreApps);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", more.getDataString());

		shadowOf(activity).clickMenuItem(R.id.MIShareApps);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(appLink, share.getStringExtra(Intent.EXTRA_TEXT));

		shadowOf(activity).clickMenuItem(R.id.MIRateApps);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(appLink, rate.getDataString());
	}
}
