/*
 * Checks the news screens: the category strip, built from a row of labels over a row of buttons,
 * the story list whose buttons carry id 222, the detail pane, the like-box web view, live
 * streaming and the loading dialogs. Screens are reached as a user reaches them, starting from
 * MainNewsHeadlines and following the Intents each tap starts, with Screens.open waiting for a
 * screen's loader thread before the main looper runs. Several tests serve their own feed directory
 * by starting a second feed server and pointing http.proxyPort at it, then restore port 9000 in a
 * finally block so later tests reach the default feeds again.
 */
package tv.galviria.ipad.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.ads.AdView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import tv.galviria.ipad.v3.Program.ProgramNews;
import tv.galviria.ipad.v3.connection.LiveStreaming;
import tv.galviria.ipad.v3.news.Feedback;
import tv.galviria.ipad.v3.news.MainNewsHeadlines;
import tv.galviria.ipad.v3.news.MustWatchNews;

/** The news screens, from MainNewsHeadlines as the splash screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	/**
	 * The eleven category labels, walked in this order; Headlines comes last so the walk ends back
	 * on MainNewsHeadlines.
	 */
	static final String[] CATEGORIES = { "Pakistan", "World", "Sports", "Business", "Cricket",
			"Entertainment", "Education", "Regional", "Technology", "Wired", "Headlines" };

	@Before
	public void servers() throws Exception {
		Screens.servers();
	}

	/**
	 * Each call builds a fresh headlines screen, so a test that needs two starting points calls it
	 * twice.
	 */
	static Activity headlines() throws Exception {
		return Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainNewsHeadlines.class));
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static View root(Activity screen) {
		return screen.getWindow().getDecorView();
	}

	/** Taps the strip button under the category's label and opens the screen it starts. */
	static Activity category(Activity from, String name) throws Exception {
		// Labels and buttons sit in two parallel rows, so the button at the label's index is the
		// one for that category.
		LinearLayout labels = from.findViewById(R.id.layoutHeaderHorizontal1);
		for (int i = 0; i < labels.getChildCount(); i++) {
			if (((TextView) labels.getChildAt(i)).getText().toString().equals(name)) {
				LinearLayout buttons = from.findViewById(R.id.layoutHeaderHorizontal2);
				return Screens.tapOpen(from, (Button) buttons.getChildAt(i));
			}
		}
		// A missing label fails the test here rather than handing back null.
		throw new AssertionError("no " + name + " in the strip");
	}

	/** The screen shows the category red, its own stories in the list and its first in the pane. */
	static void showsCategory(Activity screen, String name, String firstStory) {
		assertEquals(name, Screens.red(root(screen)));
		List<String> stories = Screens.buttonsWithId(root(screen), 222);
		// At least two stories are needed, since the category walk taps the second one.
		assertTrue(stories.size() >= 2);
		assertEquals(firstStory, stories.get(0));
		assertEquals(firstStory, text(screen, R.id.txtHeader));
		assertFalse(text(screen, R.id.textViewDetail).isEmpty());
		assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void headlinesShowTheStripTheListAndTheFirstStory() throws Exception {
		Activity screen = headlines();
		// Strip buttons carry id 111, one for each category feed.
		List<String> strip = Screens.buttonsWithId(root(screen), 111);
		assertEquals(11, strip.size());
		assertEquals("Summit ends with trade pact", strip.get(2));
		Button world = Screens.button(root(screen), "Summit ends with trade pact");
		// the World feed's first image, a blue placeholder, not the orange fallback icon
		assertEquals(0xFF3050C0, ((BitmapDrawable) world.getCompoundDrawables()[1]).getBitmap().getPixel(5, 5));
		assertEquals(Arrays.asList("Budget passes in late-night session", "Rain expected across the north",
				"New metro line opens"), Screens.buttonsWithId(root(screen), 222));
		assertEquals("Mon, 01 Jul 2013", text(screen, R.id.txtDate));
		assertEquals("Parliament approved the yearly budget after a twelve-hour debate.",
				text(screen, R.id.textViewDetail));
		assertNotNull(screen.findViewById(R.id.ImageDetailHeader).getBackground());
	}

	@Test
	public void aStoryTapShowsThatStory() throws Exception {
		Activity screen = headlines();
		Screens.button(root(screen), "Rain expected across the north").performClick();
		assertEquals("Rain expected across the north", text(screen, R.id.txtHeader));
		assertEquals("Tue, 02 Jul 2013", text(screen, R.id.txtDate));
		assertEquals("Forecasters expect heavy rain in northern districts through the weekend.",
				text(screen, R.id.textViewDetail));
	}

	static final int[] MENU = { R.id.btn_opt1_news, R.id.btn_opt2_news, R.id.btn_opt3_news, R.id.btn_opt4_news,
			R.id.btn_opt5_news, R.id.btn_opt6_news, R.id.submit };

	/** Every news screen: a category tap opens the next one, which shows its news, and its menu works. */
	@Test
	public void eachCategoryTapOpensThatCategoryAndEachMenuWorks() throws Exception {
		// Taken before any screen opens, so every load during the walk falls inside the final
		// check.
		int connections = Screens.mainThreadConnections;
		Activity screen = headlines();
		for (String name : CATEGORIES) {
			LinearLayout labels = screen.findViewById(R.id.layoutHeaderHorizontal1);
			String first = null;
			for (int i = 0; i < labels.getChildCount(); i++) {
				if (((TextView) labels.getChildAt(i)).getText().toString().equals(name)) {
					// The strip button at the label's index holds the title of that category's
					// first story, which the next screen must list first.
					first = Screens.buttonsWithId(root(screen), 111).get(i);
				}
			}
			Activity next = category(screen, name);
			// A category tap finishes the screen it came from, so screens replace each other
			// instead of piling up.
			assertTrue(screen.isFinishing());
			// The menu of the screen just left is checked as well; its seventh button, submit,
			// opens the news feedback form.
			Screens.menu(screen, MENU, MainNewsHeadlines.class, MustWatchNews.class, ProgramNews.class,
					LiveStreaming.class, LiveStreaming.class, LiveStreaming.class, Feedback.class);
			showsCategory(next, name, first);
			likeBoxOpensOutside(next, R.id.webviewfb);
			String second = Screens.buttonsWithId(root(next), 222).get(1);
			Screens.button(root(next), second).performClick();
			assertEquals(second, text(next, R.id.txtHeader));
			assertEquals("Tue, 02 Jul 2013", text(next, R.id.txtDate));
			// The next round taps from the screen just opened, so each of the eleven screens gets
			// its own strip tested.
			screen = next;
		}
		assertTrue(screen instanceof MainNewsHeadlines);
		// news and images load on the screens' own threads, none on the main thread
		assertEquals(connections, Screens.mainThreadConnections);
	}

	@Test
	public void pakistanOpensPakistanAndBusinessWithTheirNews() throws Exception {
		Activity pakistan = category(headlines(), "Pakistan");
		// Tapping the category the screen already shows still opens a fresh screen with the same
		// news.
		Activity again = category(pakistan, "Pakistan");
		showsCategory(again, "Pakistan", "Cabinet meets on energy plan");
		Activity business = category(again, "Business");
		showsCategory(business, "Business", "Stocks close higher");
		showsCategory(category(business, "Headlines"), "Headlines", "Budget passes in late-night session");
	}

	@Test
	public void liveStreamPlaysItsPathOrShowsTheError() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveStreaming.class)
				.putExtra("path", "rtsp://127.0.0.1/test/stream.sdp");
		Activity live = Robolectric.buildActivity(LiveStreaming.class, intent).setup().get();
		ShadowVideoView video = shadowOf((VideoView) live.findViewById(R.id.myvideoview));
		assertEquals("rtsp://127.0.0.1/test/stream.sdp", video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

		// The Intent has extras but no path, so the screen has no address to play and must show
		// its error dialog.
		Bundle none = new Bundle();
		none.putString("other", "x");
		Activity failed = Robolectric.buildActivity(LiveStreaming.class,
				new Intent(RuntimeEnvironment.getApplication(), LiveStreaming.class).putExtras(none)).setup().get();
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(error.isShowing());
		assertEquals("Connection Error...", shadowOf(error).getMessage());
		// field reads the private progressDialog through reflection, searching up the
		// superclasses; the dialog must be closed once the error shows.
		assertFalse(((ProgressDialog) Screens.field(failed, "progressDialog")).isShowing());
	}

	/** Leaving a screen while it loads (Back, or turning the tablet) takes its loading dialog along. */
	@Test
	public void closingAScreenWhileItLoadsClosesItsDialog() throws Exception {
		Intent stream = new Intent(RuntimeEnvironment.getApplication(), LiveStreaming.class)
				.putExtra("path", "rtsp://127.0.0.1/test/stream.sdp");
		ActivityController<?> live = Robolectric.buildActivity(LiveStreaming.class, stream).setup();
		ActivityController<?> news = Robolectric.buildActivity(MainNewsHeadlines.class).setup();
		for (ActivityController<?> screen : Arrays.asList(live, news)) {
			ProgressDialog loading = (ProgressDialog) Screens.field(screen.get(), "progressDialog");
			// Destroyed at once, while the loader may still be working.
			screen.destroy();
			assertFalse(loading.isShowing());
		}
		((Thread) Screens.field(news.get(), "thread")).join(60000);
		Screens.idle();
		assertTrue(Screens.crashes.isEmpty());
	}

	/** A link in the like-box opens outside through ACTION_VIEW. */
	static WebView likeBoxOpensOutside(Activity screen, int id) {
		WebView likeBox = screen.findViewById(id);
		// A true return tells the WebView not to load the link itself; the screen starts an
		// outside view instead.
		assertTrue(shadowOf(likeBox).getWebViewClient().shouldOverrideUrlLoading(likeBox, "http://news.example/page"));
		Intent browse = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals("http://news.example/page", browse.getDataString());
		return likeBox;
	}

	@Test
	public void likeBoxBackWalksItsHistoryFirst() throws Exception {
		// The two news screens use webviewfb and the two video screens use webview_program; the
		// ids line up with the screens by index.
		Activity[] screens = { headlines(), category(headlines(), "Cricket"),
				VideosTest.fromMenu(R.id.btn_opt2_news), VideosTest.fromMenu(R.id.btn_opt3_news) };
		int[] ids = { R.id.webviewfb, R.id.webviewfb, R.id.webview_program, R.id.webview_program };
		for (int i = 0; i < screens.length; i++) {
			WebView likeBox = likeBoxOpensOutside(screens[i], ids[i]);
			// With history reported, Back must call goBack exactly once, report the key as handled
			// and leave the screen open.
			shadowOf(likeBox).setCanGoBack(true);
			assertTrue(screens[i].onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
					KeyEvent.KEYCODE_BACK)));
			assertEquals(1, shadowOf(likeBox).getGoBackInvocations());
			assertFalse(screens[i].isFinishing());
		}
	}

	@Test
	public void noNewsReplyShowsNoNewsAvailable() throws Exception {
		// An empty directory served on port 9001 gives the headlines screen no stories.
		Path empty = Files.createTempDirectory("feeds");
		Process server = Screens.feedServer(9001, empty.toString());
		// Connection's requests follow the JVM's HTTP proxy settings, so changing this port sends
		// them to the other server.
		System.setProperty("http.proxyPort", "9001");
		try {
			Activity screen = headlines();
			assertEquals("No News Available this time...!", text(screen, R.id.txtHeader));
			assertTrue(Screens.buttonsWithId(root(screen), 222).isEmpty());
		} finally {
			System.setProperty("http.proxyPort", "9000");
			server.destroy();
		}
	}

	/** A category whose first story has no image keeps its strip button, with the fallback icon. */
	@Test
	public void aCategoryWithoutAnImageKeepsItsStripButton() throws Exception {
		// Builds channel.example/rss inside a temp directory; the server gets the temp directory
		// itself, two levels above rss, so the feed keeps its usual path.
		Path rss = Files.createDirectories(Files.createTempDirectory("feeds").resolve("channel.example/rss"));
		Files.copy(Paths.get("stubs/feedserver/web/channel.example/rss/headlines.xml"), rss.resolve("headlines.xml"));
		// The wired feed has a single item and no image.
		Files.write(rss.resolve("wired.xml"), ("<rss><channel><item><title>Phone makers meet regulators</title>"
				+ "<pubDate>Mon, 01 Jul 2013</pubDate><description>New rules.</description></item></channel></rss>").getBytes());
		Process server = Screens.feedServer(9002, rss.getParent().getParent().toString());
		System.setProperty("http.proxyPort", "9002");
		try {
			Activity screen = headlines();
			// Only the headlines and wired feeds exist, so the strip holds two buttons and the
			// wired one stays despite having no image; the list still shows the three headline
			// stories.
			assertEquals(Arrays.asList("Budget passes in late-night session", "Phone makers meet regulators"),
					Screens.buttonsWithId(root(screen), 111));
			assertEquals(3, Screens.buttonsWithId(root(screen), 222).size());
		} finally {
			System.setProperty("http.proxyPort", "9000");
			server.destroy();
		}
	}
}
