/*
 * Checks the two video screens, Must Watch and Programs: the grid of titles in tableLayoutProgram,
 * the left column in layoutLeftButtons_program, and the outside view that a title tap starts. Each
 * screen is reached fresh through the headlines menu, so each runs its own loader against the feed
 * server. The last two tests serve their own temp directory on another port through http.proxyPort
 * and restore port 9000 in a finally block.
 */
package tv.galviria.ipad.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import tv.galviria.ipad.v3.Program.ProgramNews;
import tv.galviria.ipad.v3.Program.ProgrameFeedback;
import tv.galviria.ipad.v3.connection.LiveStreaming;
import tv.galviria.ipad.v3.news.MainNewsHeadlines;
import tv.galviria.ipad.v3.news.MustWatchFeedback;
import tv.galviria.ipad.v3.news.MustWatchNews;

/** Must Watch and Programs, opened from the menu bar of the headlines screen. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {

	/**
	 * Expected video links are this prefix followed by the video id from the feed.
	 */
	static final String WATCH = "http://www.youtube.com/watch?v=";

	/**
	 * Seven menu ids; the first six go to the same targets as on the news screens, and the seventh
	 * opens the screen's own feedback form.
	 */
	static final int[] MENU = { R.id.btn_opt1_program, R.id.btn_opt2_program, R.id.btn_opt3_program,
			R.id.btn_opt4_program, R.id.btn_opt5_program, R.id.btn_opt6_program, R.id.submit_program };

	@Before
	public void servers() throws Exception {
		Screens.servers();
	}

	/**
	 * Builds a new headlines screen on every call, taps its menu button and opens the screen that
	 * button starts.
	 */
	static Activity fromMenu(int id) throws Exception {
		Activity headlines = NewsTest.headlines();
		return Screens.tapOpen(headlines, (Button) headlines.findViewById(id));
	}

	/**
	 * Returns the data of the ACTION_VIEW Intent that the title tap starts, which is the video
	 * link.
	 */
	static String opened(Activity screen, String title) {
		Screens.button(screen.getWindow().getDecorView(), title).performClick();
		Intent browse = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		return browse.getDataString();
	}

	static String grid(Activity screen) {
		// Grid titles are the buttons with id 222 inside the table.
		return Screens.buttonsWithId(screen.findViewById(R.id.tableLayoutProgram), 222).toString();
	}

	static String list(Activity screen) {
		// On the Programs screen the left column lists the programs as buttons with id 111.
		return Screens.buttonsWithId(screen.findViewById(R.id.layoutLeftButtons_program), 111).toString();
	}

	@Test
	public void mustWatchShowsGridAndListAndOpensTheVideo() throws Exception {
		Activity screen = fromMenu(R.id.btn_opt2_news);
		assertTrue(screen instanceof MustWatchNews);
		String titles = Arrays.asList("Interview with the finance minister", "Behind the scenes at the studio",
				"Weekly review").toString();
		assertEquals(titles, grid(screen));
		// The three titles take up two table rows.
		assertEquals(2, ((TableLayout) screen.findViewById(R.id.tableLayoutProgram)).getChildCount());
		// On Must Watch the left column repeats the grid titles, with id 222 rather than 111.
		assertEquals(titles, Screens.buttonsWithId(screen.findViewById(R.id.layoutLeftButtons_program), 222).toString());
		assertEquals(WATCH + "Lm4Np7Qr8sT", opened(screen, "Behind the scenes at the studio"));
		Screens.menu(screen, MENU, MainNewsHeadlines.class, MustWatchNews.class, ProgramNews.class,
				LiveStreaming.class, LiveStreaming.class, LiveStreaming.class, MustWatchFeedback.class);
	}

	@Test
	public void programsShowTheFirstProgramsEpisodesAndATapLoadsAnother() throws Exception {
		Activity screen = fromMenu(R.id.btn_opt3_news);
		assertTrue(screen instanceof ProgramNews);
		assertEquals("[Evening Talk, On the Road]", list(screen));
		// The first program's episodes fill the grid before any tap.
		assertEquals("[Evening Talk: energy crisis, Evening Talk: elections]", grid(screen));
		assertEquals(WATCH + "Ll4Mm5Nn6Oo", opened(screen, "Evening Talk: elections"));

		// Tapping another program reloads the grid with that program's episodes.
		Screens.button(screen.getWindow().getDecorView(), "On the Road").performClick();
		assertEquals("[On the Road: northern areas, On the Road: the coast, On the Road: the desert]", grid(screen));
		assertEquals(WATCH + "Xx4Yy5Zz6Aa", opened(screen, "On the Road: the desert"));
		Screens.menu(screen, MENU, MainNewsHeadlines.class, MustWatchNews.class, ProgramNews.class,
				LiveStreaming.class, LiveStreaming.class, LiveStreaming.class, ProgrameFeedback.class);
	}

	@Test
	public void emptyPagesShowTheirMessages() throws Exception {
		Path web = Files.createTempDirectory("feeds");
		// Only the folder for the programs list is made, not the file, so at first both video
		// pages get nothing.
		Path programs = web.resolve("news.example/news_iphone_programs_2.php");
		Files.createDirectories(programs.getParent());
		Process server = Screens.feedServer(9001, web.toString());
		System.setProperty("http.proxyPort", "9001");
		try {
			Activity mustWatch = fromMenu(R.id.btn_opt2_news);
			TextView message = (TextView) ((LinearLayout) mustWatch.findViewById(R.id.layoutLeftButtons_program)).getChildAt(0);
			assertEquals("  No New Available This Time ", message.getText().toString());

			Activity empty = fromMenu(R.id.btn_opt3_news);
			// With no programs the screen stays open and shows the message instead.
			assertTrue(!empty.isFinishing());
			message = (TextView) ((LinearLayout) empty.findViewById(R.id.layoutLeftButtons_program)).getChildAt(0);
			assertEquals("  No New Available This Time ", message.getText().toString());
			Activity form = Screens.tapOpen(empty, (Button) empty.findViewById(R.id.submit_program));
			// The feedback form opened from the empty screen must not leave its loading dialog up.
			assertFalse(((ProgressDialog) Screens.field(form, "progressDialog")).isShowing());

			// Once the programs list is in place, both programs appear.
			Files.write(programs, Files.readAllBytes(Paths.get("stubs/feedserver/web/news.example/news_iphone_programs_2.php")));
			assertEquals("[Evening Talk, On the Road]", list(fromMenu(R.id.btn_opt3_news)));
			// Only talk.xml is added, so the grid shows the Evening Talk episodes, while tapping
			// On the Road brings the alert and leaves those episodes in place.
			Files.createDirectories(web.resolve("news.example/programs"));
			Files.copy(Paths.get("stubs/feedserver/web/news.example/programs/talk.xml"),
					web.resolve("news.example/programs/talk.xml"));
			Activity screen = fromMenu(R.id.btn_opt3_news);
			Screens.button(screen.getWindow().getDecorView(), "On the Road").performClick();
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(alert.isShowing());
			assertEquals("No New Available This Time ", shadowOf(alert).getMessage());
			assertEquals("[Evening Talk: energy crisis, Evening Talk: elections]", grid(screen));
			assertTrue(Screens.crashes.isEmpty());
		} finally {
			System.setProperty("http.proxyPort", "9000");
			server.destroy();
		}
	}

	/** Must Watch leaves out the items with an empty field and shows the rest. */
	@Test
	public void mustWatchLeavesOutItemsWithAnEmptyField() throws Exception {
		Path web = Files.createTempDirectory("feeds");
		String item = "<item><title>%s</title><link>%s</link><pubDate>Mon, 01 Jul 2013</pubDate><description>%s</description></item>";
		// Four items: one with an empty description and one with an empty link, next to two
		// complete ones.
		Files.write(Files.createDirectories(web.resolve("channel.example")).resolve("slug_you_xml.php"), ("<rss><channel>"
				+ String.format(item, "Interview", WATCH + "kXyWmR2pQ3a", "The minister speaks.")
				+ String.format(item, "Behind the scenes", WATCH + "Lm4Np7Qr8sT", "")
				+ String.format(item, "Weekly review", WATCH + "Za1Bc2De3Fg", "The week in ten minutes.")
				+ String.format(item, "Coming soon", "", "A new series.") + "</channel></rss>").getBytes());
		Process server = Screens.feedServer(9003, web.toString());
		System.setProperty("http.proxyPort", "9003");
		try {
			// Only the two complete items reach the grid, and leaving the others out ends no
			// thread uncaught.
			assertEquals("[Interview, Weekly review]", grid(fromMenu(R.id.btn_opt2_news)));
			assertTrue(Screens.crashes.isEmpty());
		} finally {
			System.setProperty("http.proxyPort", "9000");
			server.destroy();
		}
	}
}
