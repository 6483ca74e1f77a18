/*
 * Shows one news category screen. The category names and feed addresses come from the launching
 * intent's extras, or, when there are none, from a raw text resource. A NewsHeaders worker fetches
 * the feeds on thread2. A second thread runs this activity's run method: it polls that worker
 * while advancing the progress dialog, then reads the header rows and headlines, downloads their
 * images and posts one UI block that builds the top header strip and the left headline list.
 * Clicks are routed by view id: header buttons relaunch a category screen with the same header
 * arrays, headline buttons fill the detail pane, and the fixed option buttons open other screens
 * or streams.
 */
package tv.galviria.ipad.v3.news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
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
import java.io.InputStream;

import tv.galviria.ipad.v3.Image.ImageReader;
import tv.galviria.ipad.v3.Image.ImageThreading;
import tv.galviria.ipad.v3.Program.ProgramNews;
import tv.galviria.ipad.v3.R;
import tv.galviria.ipad.v3.categories.Headlines;
import tv.galviria.ipad.v3.connection.HeadersFile;
import tv.galviria.ipad.v3.connection.LiveStreaming;
import tv.galviria.ipad.v3.connection.NewsHeaders;

@SuppressLint("SetJavaScriptEnabled")
public class MainNewsHeadlines extends Activity implements OnClickListener,
		Runnable {

	/**
	 * image_d feeds the left headline buttons and imagecopy feeds the detail pane; both are
	 * indexed like heading, with null wherever an image was not read.
	 */
	BitmapDrawable[] imagecopy, image_d, image_headers;
	BitmapDrawable[] headerImage;
	/**
	 * Parallel arrays from the Headlines result: the same index i in each gives one headline's
	 * text, detail, image link and date.
	 */
	String[] heading, det, imgLink, pubdate;
	View v;
	ScrollView sv;
	LayoutInflater inflater;
	InputStream inputStream;
	LinearLayout llHeader1, llHeader2, lleftB;
	TextView datePub, headingNews, textDetail;
	Thread thread1;
	Thread thread2;
	NewsHeaders headers;
	ImageReader imageReader;
	ImageView imageDet;

	/**
	 * Index of the headline shown in the detail pane when the list is first built; nothing in this
	 * class changes it from 0.
	 */
	int detailCounter = 0;
	WebView webviewfb;
	String res;
	String headerUrl[], headerText[];
	String headerImageLink[];
	String headerHeading[];
	/**
	 * One row per category header: column 0 is the category name, 1 the text on its button and 2
	 * its image link; it stays null until the loader thread reads it.
	 */
	String[][] headerStore = null;
	Headlines news;
	ImageThreading imageThread;
	private ProgressDialog progressDialog;
	private Handler handler;
	private Thread thread;
	/**
	 * Holds the last fallback icon built; each missing image builds and stores a new one here.
	 */
	BitmapDrawable icon = null;
	/**
	 * Loader poll ticks; each tick sets the dialog progress to counter times 25, so the fourth
	 * tick, about 3.4 seconds in, reaches 100.
	 */
	int counter = 0;
	Button submit, opt1, opt2, opt3, opt4, opt5, opt6;
	HeadersFile file;
	String type;
	private AdView adView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// A window feature has to be requested before setContentView, which is why this runs
		// first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			Bundle b = getIntent().getExtras();
			// Extras come from a category screen relaunching this one with arrays it already
			// parsed; without them the list is parsed from the raw resource.
			if (b != null) {
				headerUrl = b.getStringArray("HeaderUrl");
				headerText = b.getStringArray("HeaderText");
				type = b.getString("Type");
			} else {
				file = new HeadersFile();
				inputStream = this.getResources()
						.openRawResource(R.raw.headers);
				headerText = file.readTxt(inputStream).split("\n");

				// each line holds "name[url"
				headerUrl = new String[headerText.length];
				for (int i = 0; i < headerText.length; i++) {
					// Example: "World[feedA" gives index 5, so the url is "feedA" and the text is
					// "World". A line with no '[' gives index -1, and substring(0, -1) then
					// throws.
					int index = headerText[i].indexOf('[');
					headerUrl[i] = headerText[i].substring(index + 1,
							headerText[i].length());

					headerText[i] = headerText[i].substring(0, index);

					System.out.println(headerUrl[i]);
					System.out.println(headerText[i]);

				}

			}

			headers = new NewsHeaders();
			headers.setTextHeaders(headerText);
			headers.setHeaderUrl(headerUrl);
			// The first header name overrides any "Type" extra, so headerText[0] decides the type
			// given to the worker and which label setHeaderButton highlights.
			this.type = headerText[0];
			headers.setType(type);
			// The dialog is not cancelable, so only the posted block in run or onDestroy closes
			// it.
			progressDialog = ProgressDialog.show(this, null,
					"Loading Example-News...", false, false);

			handler = new Handler();
			// The handler is created here on the UI thread so that posts from the loader run
			// there. Both it and thread2 must exist before thread starts, since run uses them
			// straight away.
			thread = new Thread(this, "ProgressDialogThread");
			thread2 = new Thread(headers);
			thread2.start();
			thread.start();
			// The loader is already running when the views are looked up below, but run reaches
			// them only through handler posts, which the UI thread handles after onCreate returns.
			super.onCreate(savedInstanceState);
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.itselflayout, null);
			sv = (ScrollView) v.findViewById(R.id.scrollViewleft);
			setContentView(v);
			llHeader1 = (LinearLayout) findViewById(R.id.layoutHeaderHorizontal1);
			llHeader2 = (LinearLayout) findViewById(R.id.layoutHeaderHorizontal2);
			lleftB = (LinearLayout) findViewById(R.id.layoutLeftButtons);
			headingNews = (TextView) findViewById(R.id.txtHeader);
			datePub = (TextView) findViewById(R.id.txtDate);
			textDetail = (TextView) findViewById(R.id.textViewDetail);
			imageDet = (ImageView) findViewById(R.id.ImageDetailHeader);
			webviewfb = (WebView) findViewById(R.id.webviewfb);
			webviewfb.getSettings().setJavaScriptEnabled(true);
			webviewfb.getSettings().setJavaScriptCanOpenWindowsAutomatically(
					true);
			webviewfb.getSettings().setAppCacheEnabled(true);
			webviewfb
					.loadUrl("https://www.facebook.com/plugins/likebox.php?api_key=YOUR_FACEBOOK_APP_ID&channel=https%3A%2F%2Fs-static.ak.facebook.com%2Fconnect%2Fxd_arbiter.php%3Fversion%3D5%23cb%3Df21da882fb15cca%26origin%3Dhttps%253A%252F%252Fdevelopers.facebook.com%252Ff2bbbf166750662%26domain%3Ddevelopers.facebook.com%26relation%3Dparent.parent&colorscheme=light&header=true&height=200&href=http%3A%2F%2Fwww.facebook.com%2Fexamplenetwork&locale=en_US&sdk=joey&show_faces=true&stream=false&width=200");
			webviewfb.setWebViewClient(new HelloWebViewClient());
			opt1 = (Button) findViewById(R.id.btn_opt1_news);
			opt2 = (Button) findViewById(R.id.btn_opt2_news);
			opt3 = (Button) findViewById(R.id.btn_opt3_news);
			opt4 = (Button) findViewById(R.id.btn_opt4_news);
			opt5 = (Button) findViewById(R.id.btn_opt5_news);
			opt6 = (Button) findViewById(R.id.btn_opt6_news);
			submit = (Button) findViewById(R.id.submit);
			// All seven fixed buttons share onClick, which tells them apart by id.
			opt1.setOnClickListener(this);
			opt2.setOnClickListener(this);
			opt3.setOnClickListener(this);
			opt4.setOnClickListener(this);
			opt5.setOnClickListener(this);
			opt6.setOnClickListener(this);
			submit.setOnClickListener(this);
			adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);

		} catch (Exception e) {
			headingNews.setText("No News Available this time....!");
			e.printStackTrace();
		}
	}

	/**
	 * Body of "ProgressDialogThread"; it runs off the UI thread.
	 */
	public void run() {
		try {
			// Holding the monitor of thread makes thread.wait legal. wait(850) gives the monitor
			// up and returns after about 850 ms, so this loop polls thread2 instead of being
			// notified.
			synchronized (this.thread) {
				while (thread2.isAlive()) {
					thread.wait(850);
					counter++;
					// Progress goes through the handler because the dialog belongs to the UI
					// thread; counter is read when the post runs, which can be after later
					// increments.
					handler.post(new Runnable() {
						public void run() {
							progressDialog.setProgress(counter * 25);
						}
					});
				}
				imageReader = new ImageReader();
				// These are read only after thread2 has ended, so the worker's results are
				// complete. If news is null, heading, det, imgLink and pubdate stay null.
				headerStore = headers.getHeaderStore();
				news = headers.getHeadlines();
				if (news != null) {
					heading = news.getHeading();
					det = news.getDetails();
					imgLink = news.getMediaLink();
					pubdate = news.getPubDate();
				}
			}
		} catch (InterruptedException ex) {
			headingNews.setText("No News Available this time....!");
			ex.printStackTrace();
		}

		// Images load here, off the UI thread; the posted block below only places them.
		if (headerStore != null) {
			getImages();
		}
		// The dialog is dismissed before any view is built, so it closes even if building throws.
		handler.post(new Runnable() {
			public void run() {
				progressDialog.dismiss();
				try {
					if (headerStore != null) {
						// getImages, run before this post, fills the drawable arrays that
						// setHeaderButton and setLeft test for null. If it fails, both draw
						// nothing and the "no news" text is shown.
						setHeaderButton();
						setLeft();
					} else {
						headingNews.setText("No News Available this time...!");
					}
				} catch (Exception e) {
					headingNews.setText("No News Available this time....!");
					e.printStackTrace();
				}

			}
		});
		synchronized (this.thread) {
			this.thread.interrupt();
		}
	}

	/**
	 * Builds a label in llHeader1 and a button in llHeader2 for each header row that has a name,
	 * so the two strips line up by order. Rows with a null name are skipped in both strips.
	 */
	private void setHeaderButton() {
		if (image_headers != null) {

			// i walks image_headers and headerStore together, because the image links were taken
			// from headerStore column 2 in row order.
			for (int i = 0; i < image_headers.length; i++) {
				if (headerStore[i][0] != null) {
					RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(
							190, 110);
					paramsb.setMargins(0, 10, 0, 10);

					RelativeLayout.LayoutParams paramst = new RelativeLayout.LayoutParams(
							190, LayoutParams.WRAP_CONTENT);
					TextView textHeader = new TextView(this);
					textHeader.setId(i);
					textHeader.setLayoutParams(paramst);
					textHeader.setText(headerStore[i][0]);
					// The name is trimmed before comparing, so with type "World" a label " World "
					// still turns red and bold.
					if (headerStore[i][0].trim().equals(this.type)) {
						textHeader.setTextColor(Color.RED);
						textHeader.setTypeface(null, Typeface.BOLD);
					} else {
						textHeader.setTextColor(Color.WHITE);
					}
					textHeader.setTextSize(12f);
					textHeader.setGravity(Gravity.CENTER_HORIZONTAL);

					llHeader1.addView(textHeader);
					Button b = new Button(this);
					if (image_headers[i] != null) {
						b.setCompoundDrawablesWithIntrinsicBounds(null,
								image_headers[i], null, null);
					} else if (image_headers[i] == null) {
						// Fallback when the header image was not read: the bundled icon scaled to
						// 180 by 75 pixels.
						icon = new BitmapDrawable(Bitmap.createScaledBitmap(
								BitmapFactory.decodeResource(this.getResources(),
										R.drawable.icons), 180, 75, true));
						b.setCompoundDrawablesWithIntrinsicBounds(null, icon,
								null, null);
					}
					b.setTextColor(Color.WHITE);
					b.setOnClickListener(this);
					b.setBackgroundResource(R.drawable.backframe);
					b.setTextSize(10.0f);
					b.setGravity(Gravity.LEFT);
					b.setText(headerStore[i][1]);
					// Every header button shares id 111, which onClick uses to recognise it; the
					// tag i carries which row was pressed.
					b.setId(111);
					b.setTag(i);
					llHeader2.addView(b, paramsb);
				}
			}
		}
	}

	/**
	 * Runs on the loader thread. It copies headerStore columns 2 and 1 into headerImageLink and
	 * headerHeading, which the submit button later passes on, then reads the drawables. An
	 * IOException is only printed, so any drawable array not yet set stays null, and
	 * setHeaderButton and setLeft then draw nothing for it.
	 */
	private void getImages() {
		try {
			headerImageLink = new String[headerStore.length];
			headerHeading = new String[headerStore.length];
			for (int i = 0; i < headerImageLink.length; i++) {
				headerImageLink[i] = headerStore[i][2];
				headerHeading[i] = headerStore[i][1];
			}

			if (imgLink != null && imgLink.length > 0) {
				// The same links are read in two calls, filling image_d for the list buttons and
				// imagecopy for the detail image.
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
	 * Adds one button per headline to lleftB, then shows the headline at detailCounter in the
	 * detail pane: its text, image, heading and date.
	 */
	private void setLeft() {
		if (image_d != null) {
			// The loop is bounded by heading.length while indexing image_d, so image_d is expected
			// to hold one entry per headline.
			for (int i = 0; i < heading.length; i++) {
				RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(
						220, 150);
				paramsb.setMargins(0, 10, 0, 10);
				Button b = new Button(this);
				if (image_d[i] != null) {
					b.setCompoundDrawablesWithIntrinsicBounds(null, image_d[i],
							null, null);
				} else if (image_d[i] == null) {
					// Same fallback icon as the header strip, scaled here to 210 by 95 for the
					// taller list buttons.
					icon = new BitmapDrawable(Bitmap.createScaledBitmap(
							BitmapFactory.decodeResource(this.getResources(),
									R.drawable.icons), 210, 95, true));
					b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null,
							null);
				}
				b.setClickable(true);
				b.setTextColor(Color.WHITE);
				b.setOnClickListener(this);
				b.setBackgroundResource(R.drawable.backframe);
				b.setTextSize(13.0f);
				b.setGravity(Gravity.LEFT);
				b.setText(heading[i]);
				// Every headline button shares id 222; onClick finds the headline by the button's
				// text, not by its position.
				b.setId(222);
				lleftB.addView(b, paramsb);
			}
			// An empty detail leaves textDetail with its previous text.
			if (det[detailCounter].length() > 0) {
				this.textDetail.setText(det[detailCounter]);
			}
			if (imagecopy[detailCounter] != null) {
				imageDet.setBackgroundDrawable(imagecopy[detailCounter]);
			} else {
				icon = new BitmapDrawable(Bitmap.createScaledBitmap(
						BitmapFactory.decodeResource(this.getResources(),
								R.drawable.icons), 210, 95, true));
				imageDet.setBackgroundDrawable(icon);
			}
			// The date is written only together with a non-empty heading.
			if (heading[detailCounter].length() > 0) {
				headingNews.setText(heading[detailCounter]);
				datePub.setText(pubdate[detailCounter]);
			}
		} else {
			headingNews.setText("No News Available this time....!");
		}
	}

	/**
	 * Back first steps through the page history of the plugin web view; the normal Back handling
	 * runs only when that history is empty.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (webviewfb.canGoBack())) {
			webviewfb.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Every caller is cast to Button, so only Buttons may register this listener. Dispatch is by
	 * id: 111 for header buttons, 222 for headline buttons, then the fixed option buttons from the
	 * layout.
	 */
	public void onClick(View v) {
		String newsName = null;
		Button button = (Button) v;
		String name = button.getText().toString().trim();
		int index = 0;
		System.out.println(name + v.getId());
		if (v.getId() == 111) {
			int tag = (Integer) button.getTag();
			System.out.println(tag);
			// A row is chosen only if its index equals the tag and its text equals the button
			// text. Example: tag 2 with text "X" picks row 2 only if headerStore[2][1] is "X";
			// otherwise newsName stays null and nothing opens.
			for (int i = 0; i < headerStore.length; i++) {
				String s = headerStore[i][1];
				if (s.equals(name)) {
					if (i == tag) {
						newsName = headerStore[i][0].trim();
						System.out.println(newsName + i + name);
						break;
					}
				}

			}
			if (newsName != null) {
				// Each listed category name opens its own screen, passing the same header arrays
				// and the name as "Type"; a name not listed does nothing. Calling finish before
				// startActivity keeps this screen off the back stack.
				if (newsName.equals("Headlines")) {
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
		} else if (v.getId() == 222) {
			// The first headline whose text equals the button text wins. If two headlines share
			// that text, the first is shown; if none match, index stays 0.
			for (int i = 0; i < heading.length; i++) {
				String str = heading[i];
				if (str.equals(name)) {
					index = i;
					break;
				}
			}
			this.textDetail.setText(det[index]);
			if (imagecopy[index] != null) {
				imageDet.setBackgroundDrawable(imagecopy[index]);
			} else {
				icon = new BitmapDrawable(Bitmap.createScaledBitmap(
						BitmapFactory.decodeResource(this.getResources(),
								R.drawable.icons), 210, 95, true));
				imageDet.setBackgroundDrawable(icon);
			}
			headingNews.setText(heading[index]);
			datePub.setText(pubdate[index]);
		} else if (v.getId() == opt1.getId()) {
			// Same relaunch as the "Headlines" branch, but newsName is still null here, so "Type"
			// is sent as null.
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
			// The three stream buttons start LiveStreaming with a fixed "path" and, unlike the
			// other branches, leave this screen open underneath.
			Intent intent = new Intent(this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5:1935/akdrd/examplelive.mp4");
			intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == opt5.getId()) {
			Intent intent = new Intent(this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/examplelive_1");
			intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == opt6.getId()) {
			Intent intent = new Intent(this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/rddaudrgn.sdp");
			intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == submit.getId()) {
			// Feedback receives every array loaded here. The "det" key carries the image links and
			// "headingDetail" carries the detail texts.
			Intent intent = new Intent(this, Feedback.class);
			Bundle b = new Bundle();
			b.putStringArray("headerImage", headerImageLink);
			b.putStringArray("headerStore", headerHeading);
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
	 * Any link the plugin page tries to open is handed to an ACTION_VIEW intent instead; returning
	 * true stops the web view from loading it itself.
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
