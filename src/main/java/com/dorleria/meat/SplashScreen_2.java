package com.dorleria.meat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class SplashScreen_2 extends  Activity {

	// to make sure we display the app logo for a minimum amount of time
	private long ms = 0;
	private long splashTime = 2000;
	// Time in milliseconds

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splashsreen_2);
		Thread myThread = new Thread() {// create thread to auto dismiss after
						// 2 seconds
						public void run() {
							try {
								// Polls in 100 ms steps, so 2000 ms takes 20 sleeps.
								while (ms < splashTime) {

									ms = ms + 100;
									sleep(100);
								}
							} catch (Exception e) {
							} finally {
								// In finally so that MainActivity starts even if a sleep is
								// interrupted, unless back has already closed the splash screen.
								Intent intent = new Intent(SplashScreen_2.this,
										MainActivity.class);
								if (!isFinishing())
									startActivity(intent);
								finish();// destroye this activity
							}
						}
					};
					myThread.start();// start thread
	}// end onCreate

}
