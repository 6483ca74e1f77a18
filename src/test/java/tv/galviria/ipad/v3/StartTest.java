/*
 * Runs the launcher's first screen, checks that it hands over to the headlines screen and
 * finishes, then opens that screen and prints its texts.
 */
package tv.galviria.ipad.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tv.galviria.ipad.v3.connection.SplashScreen;
import tv.galviria.ipad.v3.news.MainNewsHeadlines;

/** The start, as the launcher runs it; README's start command runs this and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashScreenOpensTheHeadlines() throws Exception {
		Screens.servers();
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// started polls the looper up to 100 times, 100 ms apart, so a next screen started late or
		// off the main thread is still caught.
		Intent next = Screens.started(splash);
		assertEquals(MainNewsHeadlines.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		Activity headlines = Screens.open(next);
		System.out.println(Screens.show(headlines));
		assertEquals("Headlines", Screens.red(headlines.getWindow().getDecorView()));
	}
}
