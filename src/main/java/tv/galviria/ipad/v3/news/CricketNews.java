/*
 * Shows the cricket news screen: a category strip across the top, a column of story buttons on the
 * left, and a detail pane with heading, date, image and text for the chosen story, plus a Facebook
 * like box web view, an ad banner and fixed navigation buttons. onCreate reads the header URLs,
 * header texts and current category from the intent, starts a NewsHeaders loader thread and a
 * second thread running this class's run, then builds the layout. run polls until the loader ends,
 * pulls the headlines and header store, downloads the images on its own thread and posts a UI
 * block that builds both button sets. onClick then routes by view id: header buttons open the
 * matching category screen, story buttons refill the detail pane, and the option buttons open
 * other screens.
 */
package tv.galviria.ipad.v3.news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.IOException;

import tv.galviria.ipad.v3.Image.ImageReader;
import tv.galviria.ipad.v3.Program.ProgramNews;
import tv.galviria.ipad.v3.R;
import tv.galviria.ipad.v3.categories.Headlines;
import tv.galviria.ipad.v3.connection.LiveStreaming;
import tv.galviria.ipad.v3.connection.NewsHeaders;

/**
 * Acts both as the screen and as the Runnable for the progress thread; the worker fills the array
 * fields below before it posts the UI block that reads them.
 */
public class CricketNews extends Activity implements View.OnClickListener, Runnable {
	LayoutInflater inflater;
	View v;
	LinearLayout lleftB;
	LinearLayout llHeader1;
	LinearLayout llHeader2;
	/**
	 * Story images in the same order as heading; setLeft reads image_d[i] for every i below
	 * heading.length, so it must be at least that long.
	 */
	BitmapDrawable[] image_d;
	String[] links;
	String[] imgLink;
	TextView headingNews;
	TextView datePub;
	ImageView imageDet;
	TextView textDetail;
	/**
	 * Index of the story shown in the detail pane when the list is first built; nothing here
	 * changes it from 0, so the first story is shown.
	 */
	int detailCounter = 0;
	/**
	 * Holder for the fallback icon; each missing image builds a fresh scaled bitmap and stores it
	 * here, so the field keeps only the latest one.
	 */
	BitmapDrawable icon = null;
	Button opt1, opt2, opt3, opt4, opt5, opt6, submit;
	// for webview facebook
	WebView webviewfb;
	private AdView adView;
	ScrollView sv;
	String[] heading;
	String[] det;
	String[] pubdate;
	/**
	 * Rows from the header loader: column 0 is the category name matched against type, column 1
	 * the heading shown on the header button, column 2 the image link passed to the image reader.
	 */
	String[][] headerStore;
	/**
	 * Count of 850 ms polling rounds; each round sets the dialog progress to counter times 25, so
	 * after four rounds it reads 100.
	 */
	int counter = 0;
	Headlines news;
	BitmapDrawable[] image_headers;
	BitmapDrawable[] imagecopy;
	BitmapDrawable[] headerImage;
	/* for header */
	String[] headerUrl;
	String[] headerText;
	/**
	 * Category passed in by the launching screen; the header label whose trimmed name equals it is
	 * drawn red and bold.
	 */
	String type;

	/**
	 * Created in onCreate on the UI thread, so the blocks run posts to it execute on the UI
	 * thread, where views may be touched.
	 */
	private Handler handler;
	private ProgressDialog progressDialog;
	/**
	 * Runs the NewsHeaders loader; run polls isAlive on it to know when the header data is ready.
	 */
	private Thread thread2;
	/**
	 * Runs this class's run method and also serves as the lock and wait object for the polling
	 * loop.
	 */
	private Thread thread;

	String[] headerImageLink; // for feedback button
	String[] headerHeading;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			Bundle b = getIntent().getExtras();
			if (b != null) {
				headerUrl = b.getStringArray("HeaderUrl");
				headerText = b.getStringArray("HeaderText");
				type = b.getString("Type");
			}
			// The loader is configured even when the bundle was null, in which case all three
			// values it receives are null.
			headers = new NewsHeaders();
			headers.setTextHeaders(headerText);
			headers.setHeaderUrl(headerUrl);
			headers.setType(type);
			// The dialog exists before either thread starts, since run updates and dismisses it
			// through the handler.
			progressDialog = ProgressDialog.show(this, null,
					"Loading Example-News...", false, false);
			// Must exist before thread starts, because run posts to it.
			handler = new Handler();
			thread = new Thread(this, "ProgressDialogThread");
			thread2 = new Thread(headers);
			// Both threads start before the layout is built; run touches views only through
			// handler posts, and those run after onCreate returns on the UI thread.
			thread2.start();
			thread.start();
			super.onCreate(savedInstanceState);
			inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.itselflayout, null);
			sv = (ScrollView) v.findViewById(R.id.scrollViewleft);

			setContentView(v);
			lleftB = (LinearLayout) findViewById(R.id.layoutLeftButtons);
			llHeader1 = (LinearLayout) findViewById(R.id.layoutHeaderHorizontal1);
			llHeader2 = (LinearLayout) findViewById(R.id.layoutHeaderHorizontal2);

			headingNews = (TextView) findViewById(R.id.txtHeader);
			datePub = (TextView) findViewById(R.id.txtDate);
			textDetail = (TextView) findViewById(R.id.textViewDetail);
			imageDet = (ImageView) findViewById(R.id.ImageDetailHeader);

			// Placeholder heading until setLeft puts the first story's heading here.
			headingNews.setText("Cricket");

			webviewfb = (WebView) findViewById(R.id.webviewfb);
			webviewfb.getSettings().setJavaScriptEnabled(true);
			webviewfb.getSettings().setJavaScriptCanOpenWindowsAutomatically(
					true);
			webviewfb.getSettings().setAppCacheEnabled(true);
			webviewfb
					.loadUrl("https://www.facebook.com/plugins/likebox.php?api_key=YOUR_FACEBOOK_APP_ID&channel=https%3A%2F%2Fs-static.ak.facebook.com%2Fconnect%2Fxd_arbiter.php%3Fversion%3D5%23cb%3Df21da882fb15cca%26origin%3Dhttps%253A%252F%252Fdevelopers.facebook.com%252Ff2bbbf166750662%26domain%3Ddevelopers.facebook.com%26relation%3Dparent.parent&colorscheme=light&header=true&height=200&href=http%3A%2F%2Fwww.facebook.com%2Fexamplenetwork&locale=en_US&sdk=joey&show_faces=true&stream=false&width=200");

			webviewfb.setWebViewClient(new HelloWebViewClient()); // for
																	// textlinks

			// loading the layout
			opt1 = (Button) findViewById(R.id.btn_opt1_news);
			opt2 = (Button) findViewById(R.id.btn_opt2_news);
			opt3 = (Button) findViewById(R.id.btn_opt3_news);
			opt4 = (Button) findViewById(R.id.btn_opt4_news);
			opt5 = (Button) findViewById(R.id.btn_opt5_news);
			opt6 = (Button) findViewById(R.id.btn_opt6_news);
			submit = (Button) findViewById(R.id.submit);

			// All seven fixed buttons share this activity as listener; onClick tells them apart by
			// view id.
			submit.setOnClickListener(this);
			opt5.setOnClickListener(this);
			opt6.setOnClickListener(this);
			opt1.setOnClickListener(this);
			opt2.setOnClickListener(this);
			opt3.setOnClickListener(this);
			opt4.setOnClickListener(this);
			adView = (AdView) this.findViewById(R.id.adView);
			AdRequest re = new AdRequest();
			adView.loadAd(re);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void run() {
		try {
			// Holding the thread's monitor lets wait be called on it; wait releases the monitor
			// while pausing up to 850 ms between checks.
			synchronized (thread) {
				while (thread2.isAlive()) {

					thread.wait(850);
					counter++;

					// The progress update is posted because the dialog may only be touched on the
					// UI thread; the block reads counter when it runs, so it may show a later
					// value.
					handler.post(new Runnable() {

						@Override
						public void run() {
							progressDialog.setProgress(counter * 25);

						}
					});

				}
				// Reached only after the loader thread has ended, so its headlines and header
				// store are complete.
				imageReader = new ImageReader();
				news = headers.getHeadlines();
				headerStore = headers.getHeaderStore();
				// With no headlines the story arrays stay null; getImages then leaves image_d null
				// and setLeft shows the no-news text.
				if (news != null) {
					heading = news.getHeading();
					det = news.getDetails();
					imgLink = news.getMediaLink();
					pubdate = news.getPubDate();

				}
			}
		} catch (InterruptedException ex) {
			// An interrupt during polling sends the user back to the main headlines screen; run
			// still goes on to the image and UI steps below.
			Intent intent = new Intent(this, MainNewsHeadlines.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
			ex.printStackTrace();
		}
		// Images load here, off the UI thread; the posted block below only places them.
		if (headerStore != null) {
			getImages();
		}
		// Runs on the UI thread once the images are in: the dialog is closed first, then both
		// button sets are built, or the no-news text is shown when there is no header store.
		handler.post(new Runnable() {

			@Override
			public void run() {
				progressDialog.dismiss();
				try {
					if (headerStore != null) {
						setHeaderButton();
						setLeft();

					} else {
						headingNews.setText("No News Available this time...!");
					}
				} catch (Exception e) {
					// Any failure while building the buttons, for example arrays shorter than the
					// loops expect, returns the user to the main headlines screen.
					Intent intent = new Intent(CricketNews.this,
							MainNewsHeadlines.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					finish();
					startActivity(intent);

					e.printStackTrace();
				}
			}
		});
		synchronized (thread) {
			thread.interrupt();

		}

	}

	/**
	 * Builds the top strip: for each header row with a category name it adds a label to llHeader1
	 * and an image button to llHeader2 together, so the two rows stay in step. The loop runs over
	 * image_headers, so headerStore must have at least that many rows.
	 */
	private void setHeaderButton() {
		if (image_headers != null) {

			for (int i = 0; i < image_headers.length; i++) {

				if (headerStore[i][0] != null) {
					RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(
							190, 110);
					paramsb.setMargins(0, 10, 0, 10);

					RelativeLayout.LayoutParams paramst = new RelativeLayout.LayoutParams(
							190,

							LinearLayout.LayoutParams.WRAP_CONTENT);
					TextView textHeader = new TextView(this);
					textHeader.setId(i);
					textHeader.setLayoutParams(paramst);
					textHeader.setText(headerStore[i][0]);

					// For example, with type Cricket, only the row whose trimmed name is Cricket
					// gets the red bold label.
					if (headerStore[i][0].trim().equals(type)) {
						textHeader.setTextColor(Color.RED);
						textHeader.setTypeface(null, Typeface.BOLD);

					} else {
						textHeader.setTextColor(Color.WHITE);
					}
					textHeader.setTextSize(12);
					textHeader.setGravity(Gravity.CENTER_HORIZONTAL);
					llHeader1.addView(textHeader);

					Button b = new Button(this);

					// A missing header image falls back to the bundled icon scaled to 180 by 75.
					if (image_headers[i] != null) {
						b.setCompoundDrawablesWithIntrinsicBounds(null, // from left
								image_headers[i], // from top
								null, // from right
								null); // from bottom

					} else if (image_headers[i] == null) {
						icon = new BitmapDrawable(
								Bitmap.createScaledBitmap(BitmapFactory
										.decodeResource(getResources(),
												R.drawable.icons), 180, 75,
										true));

						b.setCompoundDrawablesWithIntrinsicBounds(null, icon,
								null, null);

					}
					b.setTextColor(Color.WHITE);
					b.setOnClickListener(this);
					b.setBackgroundResource(R.drawable.backframe);
					b.setTextSize(10);
					b.setGravity(Gravity.LEFT);
					b.setText(headerStore[i][1]);
					// Id 111 marks a header button for onClick, and the tag holds the row index,
					// which onClick uses together with the button text to pick the row.
					b.setId(111);
					b.setTag(i);
					llHeader2.addView(b, paramsb);

				}
			}
		}
	}

	/**
	 * Runs on the worker thread: copies the header headings and image links out of headerStore for
	 * the feedback screen, then downloads the story and header images. An IOException is only
	 * printed, so the image arrays may stay null.
	 */
	private void getImages() {
		try {
			headerImageLink = new String[headerStore.length];
			headerHeading = new String[headerStore.length];
			for (int i = 0; i < headerImageLink.length; i++) {
				headerImageLink[i] = headerStore[i][2];
				headerHeading[i] = headerStore[i][1];
			}
			// No story links means image_d stays null, which setLeft treats as no news.
			if (imgLink != null) {
				if (imgLink.length > 0) {
					image_d = imageReader.getImage(imgLink); // images for
																// heading
					imagecopy = imageReader.getImage(imgLink);
					// display later when clicked

				}
			}
			// Header images are fetched only when there is at least one header row.
			if (headerImageLink.length > 0) {
				image_headers = imageReader.getImageHeaders(headerImageLink);

			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds one button per story in the left column, then fills the detail pane with the story at
	 * detailCounter. The loop runs over heading but reads image_d, and the pane reads det,
	 * imagecopy and pubdate at the same index, so these arrays must line up with heading.
	 */
	private void setLeft() {
		if (image_d != null) {
			for (int i = 0; i < heading.length; i++) {
				RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(
						220, 150);
				paramsb.setMargins(0, 10, 0, 10);
				Button b = new Button(this);
				// Story buttons fall back to the icon scaled to 210 by 95, the same size used for
				// the detail image fallback.
				if (image_d[i] != null) {

					b.setCompoundDrawablesWithIntrinsicBounds(null, // from left
							image_d[i], // from top
							null, // from right
							null); // from bottom

				} else if (image_d[i] == null) {
					icon = new BitmapDrawable(
							Bitmap.createScaledBitmap(BitmapFactory
									.decodeResource(getResources(),
											R.drawable.icons), 210, 95, true));

					b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null,
							null);
				}

				b.setClickable(true);
				b.setTextColor(Color.WHITE);
				b.setOnClickListener(this);

				b.setBackgroundResource(R.drawable.backframe);
				b.setHeight(140);
				b.setWidth(200);
				b.setTextSize(13);
				b.setGravity(Gravity.LEFT);
				b.setText(heading[i]);
				// Id 222 marks a story button; onClick finds the story again by matching its text
				// against heading.
				b.setId(222);

				lleftB.addView(b, paramsb);
			}
			// Empty detail text leaves whatever the pane already shows.
			if (det[detailCounter].length() > 0) {
				textDetail.setText(det[detailCounter]);

			}
			if (imagecopy[detailCounter] != null) {
				imageDet.setBackgroundDrawable(imagecopy[detailCounter]);
			} else {
				icon = new BitmapDrawable(
						Bitmap.createScaledBitmap(BitmapFactory
								.decodeResource(getResources(),
										R.drawable.icons), 210, 95, true));

				imageDet.setBackgroundDrawable(icon);
			}

			// With an empty heading, the heading and date set in onCreate and the layout stay as
			// they are.
			if (heading[detailCounter].length() > 0) {

				headingNews.setText(heading[detailCounter]);
				datePub.setText(pubdate[detailCounter]);
			}

		} else {

			headingNews.setText("No News Available this time....!");

		}

	}

	// back key navigates back inside the facebook webview first

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewfb.canGoBack()) {
			webviewfb.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Keeps link clicks in the like box out of the web view: each URL goes to whatever app handles
	 * ACTION_VIEW, and returning true stops the web view from loading it itself.
	 */
	private class HelloWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(browse);
			return true;
		}
	}

	// onclick listener for headers and detail

	@Override
	public void onClick(View v) {
		// Every view wired to this listener is a Button, so the cast holds for all clicks routed
		// here.
		Button b = (Button) v;
		// The trimmed text is the key used to find the clicked header row or story.
		String textHead = b.getText().toString().trim();

		System.out.println(textHead + v.getId());
		// This local type hides the field, so the opt1 and submit branches below pass a null
		// category on, as the other news screens do.
		String type = null;
		int id = 0;
		// Header button: the row whose heading equals the button text and whose index equals the
		// tag is chosen, and its trimmed category picks the screen. For example, tag 2 with row 2
		// holding World opens WorldNews; without such a row type stays null and nothing happens.
		if (v.getId() == 111) {
			int tag = (Integer) b.getTag();
			System.out.println(tag);
			for (int i = 0; i < headerStore.length; i++) {
				String s = headerStore[i][1];
				if (s.equals(textHead)) {
					if (i == tag) {
						id = i;
						type = headerStore[i][0].trim();
						System.out.println(type + i + textHead);
						break;
					}
				}
			}
			if (type != null) {

				// Each category opens its screen with the same header extras and clears the stack
				// above it; choosing Cricket restarts this screen and reloads its news.
				if (type.equals("Headlines")) {
					System.out.println(type + id + textHead);
					Intent intent = new Intent(this, MainNewsHeadlines.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b2 = new Bundle();
					b2.putStringArray("HeaderText", headerText);
					b2.putStringArray("HeaderUrl", headerUrl);
					b2.putString("Type", type);
					intent.putExtras(b2);
					finish();
					startActivity(intent);

				} else if (type.equals("Pakistan")) {
					Intent intent = new Intent(this, PakistanNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b2 = new Bundle();
					b2.putStringArray("HeaderText", headerText);
					b2.putStringArray("HeaderUrl", headerUrl);
					b2.putString("Type", type);
					intent.putExtras(b2);
					finish();
					startActivity(intent);

				} else if (type.equals("World")) {
					Intent intent = new Intent(this, WorldNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b2 = new Bundle();
					b2.putStringArray("HeaderText", headerText);
					b2.putStringArray("HeaderUrl", headerUrl);
					b2.putString("Type", type);
					intent.putExtras(b2);
					finish();
					startActivity(intent);

				} else if (type.equals("Sports")) {
					Intent intent = new Intent(this, SportsNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b2 = new Bundle();
					b2.putStringArray("HeaderText", headerText);
					b2.putStringArray("HeaderUrl", headerUrl);
					b2.putString("Type", type);
					intent.putExtras(b2);
					finish();
					startActivity(intent);

				} else if (type.equals("Business")) {
					Intent intent = new Intent(this, BusinessNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b2 = new Bundle();
					b2.putStringArray("HeaderText", headerText);
					b2.putStringArray("HeaderUrl", headerUrl);
					b2.putString("Type", type);
					intent.putExtras(b2);
					finish();
					startActivity(intent);

				} else if (type.equals("Cricket")) {
					Intent intent = new Intent(this, CricketNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b2 = new Bundle();
					b2.putStringArray("HeaderText", headerText);
					b2.putStringArray("HeaderUrl", headerUrl);
					b2.putString("Type", type);
					intent.putExtras(b2);
					finish();
					startActivity(intent);

				} else if (type.equals("Entertainment")) {
					Intent intent = new Intent(this, EntertainmentNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b2 = new Bundle();
					b2.putStringArray("HeaderText", headerText);
					b2.putStringArray("HeaderUrl", headerUrl);
					b2.putString("Type", type);
					intent.putExtras(b2);
					finish();
					startActivity(intent);

				} else if (type.equals("Education")) {
					Intent intent = new Intent(this, EducationNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b2 = new Bundle();
					b2.putStringArray("HeaderText", headerText);
					b2.putStringArray("HeaderUrl", headerUrl);
					b2.putString("Type", type);
					intent.putExtras(b2);
					finish();
					startActivity(intent);

				} else if (type.equals("Regional")) {
					Intent intent = new Intent(this, RegionalNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b2 = new Bundle();
					b2.putStringArray("HeaderText", headerText);
					b2.putStringArray("HeaderUrl", headerUrl);
					b2.putString("Type", type);
					intent.putExtras(b2);
					finish();
					startActivity(intent);

				} else if (type.equals("Technology")) {
					Intent intent = new Intent(this, TechnologyNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b2 = new Bundle();
					b2.putStringArray("HeaderText", headerText);
					b2.putStringArray("HeaderUrl", headerUrl);
					b2.putString("Type", type);
					intent.putExtras(b2);
					finish();
					startActivity(intent);

				} else if (type.equals("Wired")) {
					Intent intent = new Intent(this, WiredNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b2 = new Bundle();
					b2.putStringArray("HeaderText", headerText);
					b2.putStringArray("HeaderUrl", headerUrl);
					b2.putString("Type", type);
					intent.putExtras(b2);
					finish();
					startActivity(intent);

				}

			}
		} else if (v.getId() == 222) {
			// Story button: the first heading equal to the button text is shown, so duplicate
			// headings always show the first one; if none matches, id stays 0 and the first story
			// appears.
			int i;
			for (i = 0; i < heading.length; i++) {
				String s = heading[i];
				if (s.equals(textHead)) {
					id = i;
					break;
				}
			}
			System.out.println(id + textHead + det.length + imagecopy.length
					+ heading.length + pubdate.length);
			// The detail pane reads det, imagecopy and pubdate at the heading's index, so all four
			// arrays must line up.
			textDetail.setText(det[id]);
			if (imagecopy[id] != null) {
				imageDet.setBackgroundDrawable(imagecopy[id]);
			} else {
				icon = new BitmapDrawable(
						Bitmap.createScaledBitmap(BitmapFactory
								.decodeResource(getResources(),
										R.drawable.icons), 210, 95, true));

				imageDet.setBackgroundDrawable(icon);
			}
			headingNews.setText(heading[id]);
			datePub.setText(pubdate[id]);
		} else if (v.getId() == opt1.getId()) {
			Intent intent = new Intent(this, MainNewsHeadlines.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b2 = new Bundle();
			b2.putStringArray("HeaderText", headerText);
			b2.putStringArray("HeaderUrl", headerUrl);
			b2.putString("Type", type);
			intent.putExtras(b2);
			finish();
			startActivity(intent);
		} else if (v.getId() == opt2.getId()) {
			// This screen and the next one open without the header extras.
			Intent intent = new Intent(this, MustWatchNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
		} else if (v.getId() == opt3.getId()) {
			Intent intent = new Intent(this, ProgramNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
		} else if (v.getId() == opt4.getId()) {
			// The three stream buttons pass a fixed RTSP path to the player and do not finish this
			// screen, so Back returns here.
			Intent intent = new Intent(this, LiveStreaming.class);
			Bundle b2 = new Bundle();
			b2.putString("path", "rtsp://203.0.113.5:1935/akdrd/examplelive.mp4");
			intent.putExtras(b2);
			startActivity(intent);
		} else if (v.getId() == opt5.getId()) {
			Intent intent = new Intent(this, LiveStreaming.class);
			Bundle b2 = new Bundle();
			b2.putString("path", "rtsp://203.0.113.5/live/examplelive_1");
			intent.putExtras(b2);
			startActivity(intent);

		} else if (v.getId() == opt6.getId()) {
			Intent intent = new Intent(this, LiveStreaming.class);

			Bundle b2 = new Bundle();
			b2.putString("path", "rtsp://203.0.113.5/live/rddaudrgn.sdp");

			intent.putExtras(b2);
			startActivity(intent);

		} else if (v.getId() == submit.getId()) {
			// Feedback gets the header headings and image links copied in getImages plus the story
			// arrays; the det key carries the image links, while headingDetail carries the story
			// text.
			Intent intent = new Intent(this, Feedback.class);
			Bundle b2 = new Bundle();
			b2.putStringArray("headerStore", headerHeading);
			b2.putStringArray("headerImage", headerImageLink);
			b2.putStringArray("HeaderText", headerText);
			b2.putStringArray("HeaderUrl", headerUrl);
			b2.putString("Type", type);
			b2.putStringArray("heading", heading);
			b2.putStringArray("det", imgLink);
			b2.putStringArray("date", pubdate);
			b2.putStringArray("headingDetail", det);
			intent.putExtras(b2);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);

		}
	}

	// FOR HEADERS
	NewsHeaders headers;
	/**
	 * Created on the worker thread in run after the loader ends, then used by getImages on that
	 * same thread.
	 */
	ImageReader imageReader;

	@Override
	protected void onDestroy() {
		// The loading dialog goes with the screen (Back, or turning the tablet); the dismiss that
		// the loader posts later then does nothing.
		progressDialog.dismiss();
		super.onDestroy();
	}
}
