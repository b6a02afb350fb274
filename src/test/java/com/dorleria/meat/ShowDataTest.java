/*
 * Opens ShowData under Robolectric the way the list does, by filling its static MainImagID and
 * titleTxt first. It checks the image and title, and the text sections laid out in dataLayout. The
 * tests also cover the share intent, a recreate keeping the recipe, and Back finishing the screen.
 * A last test checks that every name in DataAccessFile maps through DataHash to a non-empty asset.
 */
package com.dorleria.meat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ShowDataTest {
	// As the list does on a tap: set the recipe's image and title, then start ShowData.
	private ShowData open(int index) {
		ShowData.MainImagID = DataAccessFile.imagesID[index];
		ShowData.titleTxt = DataAccessFile.RecipesNames[index];
		return Robolectric.buildActivity(ShowData.class).setup().get();
	}

	private String text(ShowData screen, int index) {
		LinearLayout sections = (LinearLayout) screen.findViewById(R.id.dataLayout);
		return ((TextView) sections.getChildAt(index)).getText().toString();
	}

	@Test
	public void aRecipeOpensWithItsImageTitleAndSectionsAndSharesThem() {
		String name = DataAccessFile.RecipesNames[75];
		ShowData screen = open(75);

		assertEquals((int) DataAccessFile.imagesID[75],
				shadowOf(screen.findViewById(R.id.btnimgmain).getBackground()).getCreatedFromResId());
		assertEquals(name, ((TextView) screen.findViewById(R.id.title)).getText().toString());
		// Recipe 75 has four sections: an ingredients heading, the ingredients, a method heading
		// and the method. text() reads them by index.
		assertEquals(4, ((LinearLayout) screen.findViewById(R.id.dataLayout)).getChildCount());
		assertEquals("المكونات", text(screen, 0));
		assertEquals("لحم وبصل وملح وفلفل أسود لعمل " + name + ".", text(screen, 1));
		assertEquals("طريقة التحضير", text(screen, 2));
		assertTrue(text(screen, 3).contains(name));

		screen.findViewById(R.id.btnshare).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The shared text is the title and a blank line, then each section's heading and body
		// joined by one newline, with a blank line between the two sections.
		assertEquals(name + "\n\n" + text(screen, 0) + "\n" + text(screen, 1) + "\n\n"
				+ text(screen, 2) + "\n" + text(screen, 3), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aRecreatedRecipeScreenShowsTheSameRecipe() {
		String name = DataAccessFile.RecipesNames[75];
		ShowData.MainImagID = DataAccessFile.imagesID[75];
		ShowData.titleTxt = name;
		// recreate() destroys and rebuilds the activity. The statics still hold recipe 75, so the
		// new instance shows it again.
		ShowData screen = Robolectric.buildActivity(ShowData.class).setup().recreate().get();
		assertEquals(name, ((TextView) screen.findViewById(R.id.title)).getText().toString());
		assertEquals("المكونات", text(screen, 0));
	}

	@Test
	public void backFinishesTheRecipeScreen() {
		ShowData screen = open(0);
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void everyRecipeNameLeadsToAnAssetThatOpens() throws Exception {
		DataAccessFile data = new DataAccessFile();
		for (String name : DataAccessFile.RecipesNames) {
			String file = data.DataHash.get(name);
			assertNotNull(name, file);
			try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(file)) {
				// Reading one byte shows the asset exists and isn't empty; open throws if the path
				// from DataHash is missing.
				assertTrue(file, in.read() != -1);
			}
		}
	}
}
