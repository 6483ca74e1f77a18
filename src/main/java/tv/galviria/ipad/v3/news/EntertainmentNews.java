/*
 * Shows one news category screen. A background thread waits for a NewsHeaders loader to finish and
 * downloads its images, then posts back to the UI thread to build category buttons across the top
 * and story buttons down the left side. onCreate starts two threads: the loader (thread2) and this
 * activity's own run (thread). A Handler created on the UI thread carries the progress ticks and
 * the final view-building back to that thread. The fields filled in run and getImages are shared
 * with setHeaderButton, setLeft and onClick, which read them only after those fields are set.
 * onClick tells header buttons (id 111) from story buttons (id 222) and otherwise routes to other
 * screens, passing the header arrays so the next screen can build the same top bar.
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
 * The Runnable here is the waiting loader run on "thread"; the OnClickListener serves every
 * button, whether built in code or found in the layout.
 */
public class EntertainmentNews extends Activity implements View.OnClickListener,
		Runnable {

	/**
	 * Index of the story that setLeft shows first; the code here leaves it at 0, so the first
	 * story opens the screen.
	 */
	int detailCounter = 0;
	String[] headerUrl;
	String[] headerText;
	String type;
	LinearLayout llHeader1, llHeader2, lleftB;
	/**
	 * image_headers matches the header rows for the top buttons; image_d feeds the left-side
	 * buttons and imagecopy the large detail image, each indexed like heading.
	 */
	BitmapDrawable[] image_headers, imagecopy, image_d;
	ImageReader imageReader;
	NewsHeaders headers;
	Headlines news;
	Button submit, opt1, opt2, opt3, opt4, opt5, opt6;
	TextView headingNews, textDetail, datePub;
	ImageView imageDet;
	String[] det, heading, links, headerHeading, headerImageLink, imgLink,
			pubdate;
	BitmapDrawable icon = null;
	LayoutInflater inflater;
	View v;
	ScrollView sv;
	/**
	 * Rows from NewsHeaders; as used here, column 0 is the category name, column 1 the heading
	 * text and column 2 the image link.
	 */
	String[][] headerStore;
	private ProgressDialog progressDialog;
	private Handler handler;
	/**
	 * Besides running this class's run, thread is the object whose monitor run waits on; thread2
	 * runs the NewsHeaders loader.
	 */
	private Thread thread;
	private Thread thread2;

	/**
	 * Count of 850 ms polling ticks, written on the background thread and read by the posted
	 * progress update.
	 */
	int counter = 0;
	WebView webviewfb;

	private AdView adView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This has to come before setContentView, or the window-feature request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		try {
			Bundle b = getIntent().getExtras();
			if (b != null) {
				headerUrl = b.getStringArray("HeaderUrl");
				headerText = b.getStringArray("HeaderText");
				type = b.getString("Type");
			}

			// NewsHeaders is run on its own thread below, so its inputs are set before that thread
			// starts.
			headers = new NewsHeaders();
			headers.setTextHeaders(headerText);
			headers.setHeaderUrl(headerUrl);
			headers.setType(type);

			// Non-cancelable, determinate dialog; with the default maximum of 100, four ticks of
			// 25 fill the bar.
			progressDialog = ProgressDialog.show(this, null,
					"Loading Dunya-News...", false, false);
			handler = new Handler();
			thread = new Thread(this, "ProgressDialogThread");
			thread2 = new Thread(headers);
			// The loader starts before the waiter, so thread2.isAlive() is already true when run
			// first checks it; otherwise the wait loop could be skipped and empty results read.
			thread2.start();

			thread.start();

			// Although thread is already running, its UI work reaches the screen only through
			// handler posts. Those posts run after onCreate returns on the UI thread, so the views
			// found below are set by then.
			super.onCreate(savedInstanceState);
			inflater = (LayoutInflater) this
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.itselflayout, null);
			sv = (ScrollView) v.findViewById(R.id.scrollViewleft);

			setContentView(v);

			// Linear layouts for buttons and headers
			lleftB = (LinearLayout) findViewById(R.id.layoutLeftButtons);
			llHeader1 = (LinearLayout) findViewById(R.id.layoutHeaderHorizontal1);
			llHeader2 = (LinearLayout) findViewById(R.id.layoutHeaderHorizontal2);

			// Text views for the news detail

			headingNews = (TextView) findViewById(R.id.txtHeader);
			datePub = (TextView) findViewById(R.id.txtDate);
			textDetail = (TextView) findViewById(R.id.textViewDetail);
			imageDet = (ImageView) findViewById(R.id.ImageDetailHeader);
			headingNews.setText("Headlines");

			webviewfb = (WebView) findViewById(R.id.webviewfb);

			// The page loaded below is a script-driven like-box widget, so JavaScript and
			// script-opened windows are enabled.
			webviewfb.getSettings().setJavaScriptEnabled(true);

			webviewfb.getSettings()
					.setJavaScriptCanOpenWindowsAutomatically(true);
			// Enabling cache for web view
			webviewfb.getSettings().setAppCacheEnabled(true);

			webviewfb
					.loadUrl("https://www.facebook.com/plugins/likebox.php?api_key=YOUR_FACEBOOK_APP_ID&channel=https%3A%2F%2Fs-static.ak.facebook.com%2Fconnect%2Fxd_arbiter.php%3Fversion%3D5%23cb%3Df21da882fb15cca%26origin%3Dhttps%253A%252F%252Fdevelopers.facebook.com%252Ff2bbbf166750662%26domain%3Ddevelopers.facebook.com%26relation%3Dparent.parent&colorscheme=light&header=true&height=200&href=http%3A%2F%2Fwww.facebook.com%2Fexamplenetwork&locale=en_US&sdk=joey&show_faces=true&stream=false&width=200");
			// Links tapped inside the widget are sent to an external viewer instead of loading
			// here; see HelloWebViewClient.
			webviewfb.setWebViewClient(new HelloWebViewClient());

			opt1 = (Button) findViewById(R.id.btn_opt1_news);
			opt2 = (Button) findViewById(R.id.btn_opt2_news);
			opt3 = (Button) findViewById(R.id.btn_opt3_news);
			opt4 = (Button) findViewById(R.id.btn_opt4_news);
			opt5 = (Button) findViewById(R.id.btn_opt5_news);
			opt6 = (Button) findViewById(R.id.btn_opt6_news);
			submit = (Button) findViewById(R.id.submit);
			// All layout buttons share this activity's onClick, which tells them apart by id.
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
			// Any failure during setup is only logged, so the screen can come up partly wired.
			e.printStackTrace();
		}

	}

	// Waits for the headers thread, then fills the views on the UI thread
	public void run() {
		try {

			// wait(850) releases the monitor and returns after 850 ms, so the loop polls the
			// loader about once per tick. Example: a loader that takes 2 s gives three ticks, with
			// progress 25, 50 and 75.
			synchronized (thread) {
				while (thread2.isAlive()) {

					thread.wait(850);
					counter++;
					handler.post(new Runnable() {
						@Override
						public void run() {
							progressDialog.setProgress(counter * 25);
						}
					});
				}

				imageReader = new ImageReader();
				// These are read only after the loader thread has ended, so its results are
				// complete; headerStore can still be null when nothing was loaded.
				news = headers.getHeadlines();
				headerStore = headers.getHeaderStore();
				// The story arrays stay null when no headlines came back; image_d then stays null
				// too, and setLeft shows the no-news text.
				if (news != null) {
					heading = news.getHeading();
					det = news.getDetails();
					imgLink = news.getMediaLink();
					pubdate = news.getPubDate();
				}
			}
		} catch (InterruptedException ex) {
			// If the wait is interrupted, the main headlines screen opens in place of this one
			// with the activities above it cleared; execution then carries on below.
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
		handler.post(new Runnable() {
			@Override
			public void run() {
				 // Views are only touched in this posted block, on the UI thread. setHeaderButton
				 // and setLeft read the arrays that getImages filled before the post.
				 progressDialog.dismiss();
				try {
					if (headerStore != null) {
						setHeaderButton();
						setLeft();
					} else
						headingNews.setText("No News Available this time...!");

				} catch (Exception e) {
					// Any exception while building views closes this screen and opens the main
					// headlines screen.
					Intent intent = new Intent(EntertainmentNews.this,
							MainNewsHeadlines.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					finish();
					startActivity(intent);
					e.printStackTrace();
				}
			}
		});
		// The current thread is "thread" itself, so this only sets its interrupt flag; run returns
		// right after, leaving no waiting call for the flag to break.
		synchronized (thread){
			thread.interrupt();
			}	}

	/**
	 * Splits headerStore's columns into the parallel arrays used by onClick and the feedback
	 * button, then fetches the story and header images through ImageReader. It runs on the
	 * background thread, keeping these reads off the UI thread. An IOException is logged and
	 * leaves the later arrays unset; for example, if the story images fail, image_headers stays
	 * null and no header buttons are built.
	 */
	private void getImages() {
		try {

			headerImageLink = new String[headerStore.length];
			headerHeading = new String[headerStore.length];
			
			for (int i = 0; i < headerImageLink.length; i++) {

				headerImageLink[i] = headerStore[i][2];
				
				headerHeading[i] = headerStore[i][1];
			}

			// Story images are fetched only when links exist; otherwise image_d stays null and
			// setLeft shows the no-news text.
			if (imgLink != null && imgLink.length > 0) {

				image_d = imageReader.getImage(imgLink);
				imagecopy = imageReader.getImage(imgLink);

			}

			if (headerImageLink.length > 0) {
				image_headers = imageReader.getImageHeaders(headerImageLink);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Adds one caption to the top row and one image button to the row below it for each header
	 * image, skipping rows with no category name. Each button has id 111 and its row index as its
	 * tag, which onClick uses to find the category. Indexing headerStore by image_headers'
	 * positions relies on the two arrays lining up, as getImages builds them.
	 */
	private void setHeaderButton() {
		if (image_headers != null) {
			for (int i = 0; i < image_headers.length; i++) {
				if (headerStore[i][0] != null) {
					RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(
							190, 110);
					paramsb.setMargins(0, 10, 0, 10);

					RelativeLayout.LayoutParams paramst = new RelativeLayout.LayoutParams(
							190, LinearLayout.LayoutParams.WRAP_CONTENT);

					final TextView textHeader = new TextView(this);

					textHeader.setId(i);

					textHeader.setLayoutParams(paramst);
					textHeader.setText(headerStore[i][0]);

					// The category that matches the Type extra is drawn red and bold to mark the
					// current screen.
					if (headerStore[i][0].trim().equals(type)) {
						textHeader.setTextColor(Color.RED);
						textHeader.setTypeface(null,Typeface.BOLD);
					} else {
						textHeader.setTextColor(Color.WHITE);
					}
					textHeader.setTextSize(12);
					textHeader.setGravity(Gravity.CENTER_HORIZONTAL);
					llHeader1.addView(textHeader);
					Button b = new Button(this);

					// A missing image falls back to the bundled icon, scaled to 180 by 75 pixels.
					if (image_headers[i] != null) {
						b.setCompoundDrawablesWithIntrinsicBounds(null,
								image_headers[i], null, null);
					} else if (image_headers[i] == null) {
						icon = new BitmapDrawable(Bitmap.createScaledBitmap(
								BitmapFactory.decodeResource(getResources(),
										R.drawable.icons), 180, 75, true));
						b.setCompoundDrawablesWithIntrinsicBounds(null, icon,
								null, null);
					}

					b.setTextColor(Color.WHITE);

					b.setOnClickListener(this);

					b.setBackgroundResource(R.drawable.backframe);
					b.setTextSize(10);
					b.setGravity(Gravity.LEFT);
					b.setText(headerStore[i][1]);

					// The shared id marks header buttons for onClick; the tag tells rows apart
					// when two headings have the same text.
					b.setId(111);
					b.setTag(i);
					llHeader2.addView(b, paramsb);
				}
			}
		}
	}

	/**
	 * Method to set news headlines in left side bar
	 */
	private void setLeft() {
		// Story buttons are built only when story images were loaded; their count comes from
		// heading, and image_d is read at the same indexes.
		if (image_d != null) {
			for (int i = 0; i < heading.length; i++) {
				RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(
						220, 150);
				paramsb.setMargins(0, 10, 0, 10);

				Button b = new Button(this);

				if (image_d[i] != null) {
					b.setCompoundDrawablesWithIntrinsicBounds(null, image_d[i],
							null, null);
				} else if (image_d[i] == null) {
					icon = new BitmapDrawable(Bitmap.createScaledBitmap(
							BitmapFactory.decodeResource(getResources(),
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
				// Id 222 marks story buttons; onClick finds the story by matching the button text
				// against heading.
				b.setId(222);
				lleftB.addView(b, paramsb);

			}
			// After the list, the detail panel shows the story at detailCounter: its text if
			// non-empty, its image or the fallback icon, and its heading and date.
			if (det[detailCounter].length() > 0) {
				textDetail.setText(det[detailCounter]);
			}
			if (imagecopy[detailCounter] != null)
				imageDet.setBackgroundDrawable(imagecopy[detailCounter]);
			else {
				icon = new BitmapDrawable(Bitmap.createScaledBitmap(
						BitmapFactory.decodeResource(getResources(),
								R.drawable.icons), 210, 95, true));
				imageDet.setBackgroundDrawable(icon);
			}
			// The date is set only along with a non-empty heading, so an empty heading leaves
			// "Headlines" and the date field as they were.
			if (heading[detailCounter].length() > 0) {
				headingNews.setText(heading[detailCounter]);
				datePub.setText(pubdate[detailCounter]);
			}
		} else {
			headingNews.setText("No News Available this time....!");
		}
	}

	/**
	 * Every registered view is a Button, so the cast holds; the trimmed button text drives the
	 * lookups for ids 111 and 222.
	 */
	public void onClick(View v) {
		String newsName = null;
		int index = 0;
		Button button = (Button) v;
		String name = button.getText().toString().trim();

		System.out.println(name + v.getId());

		if (v.getId() == 111) {
			// The row has to match both the heading text and the tag's position; if none does,
			// newsName stays null and the click does nothing.
			int tag = (Integer) button.getTag();
			System.out.println(tag);
			for (int i = 0; i < headerStore.length; i++) {
				String s = headerStore[i][1];
				if (s.equals(name) && i == tag) {
					index = i;
					newsName = headerStore[i][0].trim();
					System.out.println(newsName + i + name);
					break;
				}

			}
			if (newsName != null) {
				// Each known category opens its own screen with the same header arrays and the
				// category as Type; an unknown name does nothing. "Entertainment" reopens this
				// class, which reloads its news.
				if (newsName.equals("Headlines")) {
					System.out.println(newsName + index + name);
					Intent intent = new Intent(this, MainNewsHeadlines.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				} else if (newsName.equals("Pakistan")) {
					Intent intent = new Intent(this, PakistanNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				} else if (newsName.equals("World")) {
					Intent intent = new Intent(this, WorldNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				} else if (newsName.equals("Sports")) {
					Intent intent = new Intent(this, SportsNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				} else if (newsName.equals("Business")) {
					Intent intent = new Intent(this, BusinessNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				} else if (newsName.equals("Cricket")) {
					Intent intent = new Intent(this, CricketNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				} else if (newsName.equals("Entertainment")) {
					Intent intent = new Intent(this, EntertainmentNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				} else if (newsName.equals("Education")) {
					Intent intent = new Intent(this, EducationNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				} else if (newsName.equals("Regional")) {
					Intent intent = new Intent(this, RegionalNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				} else if (newsName.equals("Technology")) {
					Intent intent = new Intent(this, TechnologyNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				} else if (newsName.equals("Wired")) {
					Intent intent = new Intent(this, WiredNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}
			}
		}

		else if (v.getId() == 222) {
			// Takes the first story whose heading equals the button text; with no match, index
			// stays 0 and the first story is shown.
			for (int i = 0; i < heading.length; i++) {
				String str = heading[i];
				if (str.equals(name)) {
					index = i;

					break;
				}

			}
			System.out.println(index + name + det.length + imagecopy.length
					+ heading.length + pubdate.length);
			textDetail.setText(det[index]);
			if (imagecopy[index] != null)
				imageDet.setBackgroundDrawable(imagecopy[index]);
			else {
				icon = new BitmapDrawable(Bitmap.createScaledBitmap(
						BitmapFactory.decodeResource(getResources(),
								R.drawable.icons), 210, 95, true));
				imageDet.setBackgroundDrawable(icon);
			}

			headingNews.setText(heading[index]);
			datePub.setText(pubdate[index]);
		}

		else if (v.getId() == opt1.getId()) {

			// newsName is still null in this branch, so Type is sent as null.
			Intent intent = new Intent(this, MainNewsHeadlines.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
			b.putStringArray("HeaderUrl", headerUrl);
			b.putString("Type", newsName);
			intent.putExtras(b);

			finish();
			startActivity(intent);

		} else if (v.getId() == opt2.getId()) {

			// opt2 and opt3 open their screens without extras.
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

			// The three stream buttons open the player with a fixed stream path and do not finish
			// this activity, so Back returns here.
			Intent intent = new Intent(this, LiveStreaming.class);

			Bundle bnd = new Bundle();
			bnd.putString("path", "rtsp://203.0.113.5:1935/akdrd/newslive.mp4");
			intent.putExtras(bnd);

			startActivity(intent);

		} else if (v.getId() == opt5.getId()) {

			Intent intent = new Intent(this, LiveStreaming.class);

			Bundle bnd = new Bundle();
			bnd.putString("path", "rtsp://203.0.113.5/live/newslive_1");
			intent.putExtras(bnd);

			startActivity(intent);

		} else if (v.getId() == opt6.getId()) {

			Intent intent = new Intent(this, LiveStreaming.class);

			Bundle bnd = new Bundle();
			bnd.putString("path", "rtsp://203.0.113.5/live/rddaudrgn.sdp");
			intent.putExtras(bnd);

			startActivity(intent);

		} else if (v.getId() == submit.getId()) {

			// Feedback gets the shared arrays; the key "det" carries the image links and
			// "headingDetail" carries the detail texts. newsName is null here too.
			Intent intent = new Intent(this, Feedback.class);
			Bundle b = new Bundle();
			b.putStringArray("headerStore", headerHeading);
			b.putStringArray("headerImage", headerImageLink);
			b.putStringArray("HeaderText", headerText);
			b.putStringArray("HeaderUrl", headerUrl);
			b.putString("Type", newsName);
			b.putStringArray("heading", heading);
			b.putStringArray("det", imgLink);
			b.putStringArray("date", pubdate);
			b.putStringArray("headingDetail", det);
			intent.putExtras(b);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
		}

	}

	/**
	 * Returning true stops the WebView from loading the tapped URL itself; the URL goes to
	 * whatever app handles ACTION_VIEW, so the widget page stays in place.
	 */
	private class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(browse);
			return true;
		}
	}

	@Override
	protected void onDestroy() {
		// The loading dialog goes with the screen (Back, or turning the tablet); the dismiss that
		// the loader posts later then does nothing.
		progressDialog.dismiss();
		super.onDestroy();
	}
}
