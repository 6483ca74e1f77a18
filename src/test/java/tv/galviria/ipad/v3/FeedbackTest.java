/*
 * Drives each feedback form the way a reader reaches it: a screen is opened through Screens, its
 * feedback button is tapped, and the form that starts is filled and sent. A send is checked from
 * both ends, by the dialog the form shows and by the mail that lands in the shared GreenMail
 * server. send types the form and waits for the answer dialog; sendsOneMail adds the mail, the
 * reset after Ok and the form's menu bar. Each test first checks what its form lists, then sends.
 */
package tv.galviria.ipad.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import tv.galviria.ipad.v3.Program.ProgramNews;
import tv.galviria.ipad.v3.Program.ProgrameFeedback;
import tv.galviria.ipad.v3.connection.LiveStreaming;
import tv.galviria.ipad.v3.news.Feedback;
import tv.galviria.ipad.v3.news.MainNewsHeadlines;
import tv.galviria.ipad.v3.news.MustWatchFeedback;
import tv.galviria.ipad.v3.news.MustWatchNews;
import tv.galviria.ipad.v3.news.WorldNews;

/** The three feedback forms, each opened by its own screen's feedback button. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

	/**
	 * Menu ids of the news feedback form, in the order of the six targets that sendsOneMail passes
	 * to Screens.menu: headlines, Must Watch, Programs, then three live streams.
	 */
	static final int[] NEWS_MENU = { R.id.btn_opt1_news_feedback, R.id.btn_opt2_news_feedback,
			R.id.btn_opt3_news_feedback, R.id.btn_opt4_news_feedback, R.id.btn_opt5_news_feedback,
			R.id.btn_opt6_news_feedback };

	/**
	 * The same six targets, with the ids that both video feedback forms use.
	 */
	static final int[] PROGRAM_MENU = { R.id.btn_opt1_pro_feedback, R.id.btn_opt2_pro_feedback,
			R.id.btn_opt3_pro_feedback, R.id.btn_opt4_pro_feedback, R.id.btn_opt5_pro_feedback,
			R.id.btn_opt6_pro_feedback };

	@Before
	public void servers() throws Exception {
		Screens.servers();
		// The GreenMail instance is static and started once for the whole run, so without this
		// purge mails left by earlier tests would break the exact count of one checked in
		// sendsOneMail.
		Screens.mail.purgeEmailFromAllMailboxes();
	}

	static Activity feedback(Activity from, int id) throws Exception {
		return Screens.tapOpen(from, (Button) from.findViewById(id));
	}

	/** Types the form, sends it off the main thread, and returns the dialog that answers. */
	static AlertDialog send(Activity form, int email, int comment, int submit, String address) throws Exception {
		((EditText) form.findViewById(email)).setText(address);
		((EditText) form.findViewById(comment)).setText("Please show more cricket.");
		// Screens counts proxy lookups made on the main looper thread, so an unchanged count after
		// the click shows the send did not open its connection there.
		int connections = Screens.mainThreadConnections;
		form.findViewById(submit).performClick();
		assertEquals(connections, Screens.mainThreadConnections);
		// Polls up to 200 times, idling the main looper and then sleeping 50 ms, which gives the
		// background send about ten seconds to post its dialog; null comes back if none does.
		for (int i = 0; i < 200; i++) {
			Screens.idle();
			AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
			// Both the success and the failure message begin with this prefix, so the loop stops
			// on either and passes over any other dialog.
			if (answer != null && String.valueOf(shadowOf(answer).getMessage()).startsWith("Feed back")) {
				return answer;
			}
			Thread.sleep(50);
		}
		return null;
	}

	/**
	 * Sends the form: one mail with the address, the comment and the date; Ok clears the form and
	 * opens the headlines. Then the form's menu bar.
	 */
	static void sendsOneMail(Activity form, int email, int comment, int submit, int[] menu) throws Exception {
		AlertDialog answer = send(form, email, comment, submit, "reader@mail.example");
		// Only the success message is accepted here; the failed case is checked in its own test.
		assertTrue(shadowOf(answer).getMessage().toString().startsWith("Feed back send Successfully"));
		MimeMessage[] mails = Screens.mail.getReceivedMessages();
		assertEquals(1, mails.length);
		String body = GreenMailUtil.getBody(mails[0]);
		assertTrue(body.contains("reader@mail.example"));
		assertTrue(body.contains("Please show more cricket."));
		assertTrue(body.contains("Date/Time:"));
		// The answer dialog's Ok is its neutral button; tapping it should empty both fields and
		// start the headlines screen.
		answer.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		Screens.idle();
		assertEquals("", ((EditText) form.findViewById(email)).getText().toString());
		assertEquals("", ((EditText) form.findViewById(comment)).getText().toString());
		assertEquals(MainNewsHeadlines.class.getName(),
				shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		Screens.menu(form, menu, MainNewsHeadlines.class,
				MustWatchNews.class, ProgramNews.class, LiveStreaming.class, LiveStreaming.class, LiveStreaming.class);
	}

	@Test
	public void newsFeedbackShowsTheStoriesRoutesAndSends() throws Exception {
		// The news feedback form opens from the headlines screen's submit button.
		Activity form = feedback(NewsTest.headlines(), R.id.submit);
		assertTrue(form instanceof Feedback);
		View root = form.getWindow().getDecorView();
		// Eleven strip buttons with id 111, one for each news category.
		assertEquals(11, Screens.buttonsWithId(root, 111).size());
		assertEquals("Budget passes in late-night session", NewsTest.text(form, R.id.txtHeader_feedback));
		// Tapping a story in the list swaps the detail and date panes for that story's.
		Screens.button(root, "New metro line opens").performClick();
		assertEquals("The first trains ran on the new metro line this morning.",
				NewsTest.text(form, R.id.textViewDetail_feedback));
		assertEquals("Wed, 03 Jul 2013", NewsTest.text(form, R.id.txtDate_feedback));

		// The strip button for the World feed's first story opens WorldNews with the category name
		// in the Type extra.
		Screens.button(root, "Summit ends with trade pact").performClick();
		Intent world = shadowOf(form).getNextStartedActivity();
		assertEquals(WorldNews.class.getName(), world.getComponent().getClassName());
		assertEquals("World", world.getStringExtra("Type"));

		sendsOneMail(form, R.id.et_email, R.id.et_feedback, R.id.submit_feedback, NEWS_MENU);
	}

	@Test
	public void mustWatchFeedbackShowsTheVideosAndSends() throws Exception {
		Activity form = feedback(VideosTest.fromMenu(R.id.btn_opt2_news), R.id.submit_program);
		assertTrue(form instanceof MustWatchFeedback);
		View root = form.getWindow().getDecorView();
		assertEquals(3, Screens.buttonsWithId(root, 111).size());
		assertEquals(3, Screens.buttonsWithId(form.findViewById(R.id.tableLayoutProgram_feedback), 222).size());
		assertEquals(VideosTest.WATCH + "Za1Bc2De3Fg", VideosTest.opened(form, "Weekly review"));

		sendsOneMail(form, R.id.et_email_programe, R.id.et_feedback_programe, R.id.submit_feedback_programe,
				PROGRAM_MENU);
	}

	@Test
	public void programFeedbackShowsTheProgramsLoadsEpisodesAndSends() throws Exception {
		Activity form = feedback(VideosTest.fromMenu(R.id.btn_opt3_news), R.id.submit_program);
		assertTrue(form instanceof ProgrameFeedback);
		View root = form.getWindow().getDecorView();
		View grid = form.findViewById(R.id.tableLayoutProgram_feedback);
		assertEquals("[Evening Talk, On the Road]", Screens.buttonsWithId(root, 111).toString());
		assertEquals("[Evening Talk: energy crisis, Evening Talk: elections]", Screens.buttonsWithId(grid, 222).toString());
		Screens.button(root, "On the Road").performClick();
		assertEquals(3, Screens.buttonsWithId(grid, 222).size());
		assertEquals(VideosTest.WATCH + "Tt1Uu2Vv3Ww", VideosTest.opened(form, "On the Road: the coast"));

		sendsOneMail(form, R.id.et_email_programe, R.id.et_feedback_programe, R.id.submit_feedback_programe,
				PROGRAM_MENU);
	}

	@Test
	public void aFailedSendShowsNotSentAndKeepsTheText() throws Exception {
		Activity form = feedback(NewsTest.headlines(), R.id.submit);
		// An empty address makes the send fail: the form keeps the comment and no mail reaches the
		// server.
		AlertDialog answer = send(form, R.id.et_email, R.id.et_feedback, R.id.submit_feedback, "");
		assertEquals("Feed back not send Successfully", shadowOf(answer).getMessage());
		assertEquals("Please show more cricket.", ((EditText) form.findViewById(R.id.et_feedback)).getText().toString());
		assertEquals(0, Screens.mail.getReceivedMessages().length);
	}
}
