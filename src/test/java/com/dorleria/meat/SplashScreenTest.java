/*
 * Checks that SplashScreen_2 starts nothing at once, then starts MainActivity and finishes itself
 * within 2.6 seconds.
 */
package com.dorleria.meat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	@Test
	public void splashStartsMainActivityAfterItsDelayAndFinishes() throws Exception {
		SplashScreen_2 splash = Robolectric.buildActivity(SplashScreen_2.class).setup().get();
		assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

		// The splash waits on real time, so the test sleeps past its delay. Idling the main looper
		// then runs whatever the splash queued there, which is expected to start MainActivity.
		Thread.sleep(2600);
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
