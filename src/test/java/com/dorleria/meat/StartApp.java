/*
 * Builds MainActivity from the splash's own started intent, so it gets whatever the splash put in
 * that intent. The decor view is then measured, laid out and drawn by hand at the 480 by 800 size
 * of the @Config qualifiers.
 */
package com.dorleria.meat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, not part of the test run: launches SplashScreen_2 as Android would, lets it hand over
 * to MainActivity, and saves the screen then shown as target/screen.png.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartApp {
	@Test
	public void start() throws Exception {
		Robolectric.buildActivity(SplashScreen_2.class).setup();
		// If the splash delay is longer than this wait, nothing has been started yet and next is
		// null.
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		Activity shown = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
		// A second idle lets work posted during setup and visible() run before drawing.
		shadowOf(Looper.getMainLooper()).idle();

		View screen = shown.getWindow().getDecorView();
		// Native graphics mode gives real pixels. Measure and layout use the bitmap's 480 by 800,
		// so the window fills the bitmap exactly.
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/screen.png, showing " + shown.getClass().getSimpleName());
	}
}
