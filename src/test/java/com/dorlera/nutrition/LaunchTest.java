/*
 * Checks the launch sequence: the splash screen starts localservice1 as soon as it is set up, and
 * later its splashThread starts MainActivity and finishes the screen. Joining that thread, with a
 * 10-second cap, lets the delayed step finish before the started activity is read.
 */
package com.dorlera.nutrition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the launcher starts the reminder service, then after 3 s MainActivity, and finishes. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashStartsServiceThenMainActivity() throws Exception {
		splash_activity splash = Robolectric.buildActivity(splash_activity.class).setup().get();
		Intent service = shadowOf(splash).getNextStartedService();
		assertEquals(localservice1.class.getName(), service.getComponent().getClassName());

		splash.splashThread.join(10000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
