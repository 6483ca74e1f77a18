/*
 * Shows one news category on a tablet screen: a row of category tiles, a list of stories on the
 * left and a detail pane for the chosen story. onCreate builds a NewsHeaders loader from the
 * Intent extras and starts it on one thread, while this Activity's own run() watches it on a
 * second thread. Once the loader ends, run() fetches the images off the UI thread and posts a
 * block to the UI thread that builds the tiles and the list. onClick then switches the detail pane
 * or leaves for another screen, always handing on the same HeaderText, HeaderUrl and Type extras.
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

public class PakistanNews extends Activity implements View.OnClickListener,
		Runnable {

	/**
	 * Index of the story shown in the detail pane when the list is first built; only read in this
	 * class, so it stays 0.
	 */
	int detailCounter = 0;
	LinearLayout lleftB;
	LinearLayout llHeader1;
	LinearLayout llHeader2;
	NewsHeaders headers;
	Headlines news;
	MainNewsHeadlines mainNews;

	ImageReader imageReader;

	String[] headingText;
	String[] links;

	/**
	 * Images for the story list buttons, one per entry of imgLink; stays null when there are no
	 * story image links or image loading throws.
	 */
	BitmapDrawable[] image_d;
	/**
	 * Second array from a separate fetch of the same links, used only for the detail pane image.
	 */
	BitmapDrawable[] imagecopy;
	BitmapDrawable[] image_headers;
	String[] headerUrl;
	String[] headerText;

	String[] headerHeading;
	String[] headerNewsLeft;

	Button opt1;
	Button opt2;
	Button opt3;
	Button opt4;
	Button opt5;
	Button opt6;
	Button submit;

	LayoutInflater inflater;
	TextView headingNews;
	TextView datePub;
	TextView textDetail;
	ImageView imageDet;

	String[] heading;
	String[] det;
	String[] imgLink;
	String[] pubdate;
	String[] headerImageLink;

	String type;
	/**
	 * One row per category tile: column 0 is the category name, column 1 the tile heading, column
	 * 2 the tile image link.
	 */
	String[][] headerStore;

	/**
	 * Scratch holder for the scaled default picture, overwritten each time a missing image is
	 * replaced.
	 */
	BitmapDrawable icon = null;

	ScrollView sv;
	WebView webviewfb;

	View v;
	// for progress dialog
	private Handler handler;
	/**
	 * Watcher thread that runs this Activity's run(); it is also the monitor run() waits on.
	 */
	private Thread thread;
	/**
	 * Runs the NewsHeaders loader; the watcher polls isAlive() on it to know when loading has
	 * ended.
	 */
	private Thread thread2;
	/**
	 * Number of 850 ms waits done by the watcher, written on the watcher thread and read in the
	 * posted progress updates.
	 */
	int counter = 0;
	private ProgressDialog progressDialog;
	private AdView adView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView below, or the platform refuses the window feature.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		try {
			// Without extras the three fields stay null and the loader is still built and started
			// with nulls.
			Bundle b = getIntent().getExtras();
			if (b != null) {
				headerUrl = b.getStringArray("HeaderUrl");
				headerText = b.getStringArray("HeaderText");
				type = b.getString("Type");
			}

			headers = new NewsHeaders();
			headers.setTextHeaders(headerText);
			headers.setHeaderUrl(headerUrl);
			headers.setType(type);
			// Not cancelable, so Back does not close the dialog while loading; only the posted
			// block in run() or onDestroy dismisses it.
			progressDialog = ProgressDialog.show(PakistanNews.this, null,
					"Loading Example-News...", false, false);
			handler = new Handler();
			// The Handler is made here on the UI thread, so everything run() posts through it runs
			// on the UI thread.
			thread = new Thread(this, "ProgressDialogThread");

			thread2 = new Thread(headers);
			thread2.start();
			// The loader is started before the watcher; started the other way round, isAlive()
			// could be false at the first check and run() would read the results before any
			// loading.
			thread.start();

			// The views are bound after the threads start, but the blocks run() posts queue on the
			// UI thread and cannot run until onCreate returns, so the views are set by then.
			super.onCreate(savedInstanceState);
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

			
			// Placeholder heading until the posted block in run() replaces it with the first story
			// or a no-news message.
			headingNews.setText("Pakistan");
			// new for facebook
			webviewfb = (WebView) findViewById(R.id.webviewfb);

			webviewfb.getSettings().setJavaScriptEnabled(true);
			webviewfb.getSettings().setJavaScriptCanOpenWindowsAutomatically(
					true);

			webviewfb.getSettings().setAppCacheEnabled(true);
			webviewfb
					.loadUrl("https://www.facebook.com/plugins/likebox.php?api_key=YOUR_FACEBOOK_APP_ID&channel=https%3A%2F%2Fs-static.ak.facebook.com%2Fconnect%2Fxd_arbiter.php%3Fversion%3D5%23cb%3Df21da882fb15cca%26origin%3Dhttps%253A%252F%252Fdevelopers.facebook.com%252Ff2bbbf166750662%26domain%3Ddevelopers.facebook.com%26relation%3Dparent.parent&colorscheme=light&header=true&height=200&href=http%3A%2F%2Fwww.facebook.com%2Fexamplenetwork&locale=en_US&sdk=joey&show_faces=true&stream=false&width=200");
			// Set after loadUrl, but loadUrl only starts the load; later navigations in the page
			// go through this client.
			webviewfb.setWebViewClient(new HelloWebViewClient());
			opt1 = (Button) findViewById(R.id.btn_opt1_news);
			opt2 = (Button) findViewById(R.id.btn_opt2_news);
			opt3 = (Button) findViewById(R.id.btn_opt3_news);
			opt4 = (Button) findViewById(R.id.btn_opt4_news);

			opt5 = (Button) findViewById(R.id.btn_opt5_news);
			opt6 = (Button) findViewById(R.id.btn_opt6_news);
			submit = (Button) findViewById(R.id.submit);

			// All seven buttons share this Activity as listener, and onClick tells them apart by
			// id.
			submit.setOnClickListener(this);
			opt5.setOnClickListener(this);
			opt6.setOnClickListener(this);
			opt1.setOnClickListener(this);
			opt2.setOnClickListener(this);
			opt3.setOnClickListener(this);
			opt4.setOnClickListener(this);

			// Any exception in this method, including a missing view, is only printed, leaving the
			// screen partly set up.
			adView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void run() {

		try {
			// wait() needs the monitor of the object it is called on; without this block it would
			// throw IllegalMonitorStateException.
			synchronized (thread) {
				while (thread2.isAlive()) {
					// Polls every 850 ms instead of joining, so the progress value can move; after
					// three waits counter is 3 and the posted value is 75.
					thread.wait(850);
					counter++;
					// counter is read when the block runs, not when it is posted, so it may show a
					// later count.
					handler.post(new Runnable() {
						public void run() {
							progressDialog.setProgress(counter * 25);
						}
					});
				}

				// Runs only after the loader thread has ended, so the headlines and header rows
				// are complete.
				imageReader = new ImageReader();
				news = headers.getHeadlines();
				headerStore = headers.getHeaderStore();

				// With no headlines the story arrays stay null; setLeft then gets null image_d and
				// shows the no-news text.
				if (news != null) {
					heading = news.getHeading();
					det = news.getDetails();
					imgLink = news.getMediaLink();
					pubdate = news.getPubDate();
				}
			}

		} catch (InterruptedException ex) {

			// An interrupt during the wait abandons this screen for the main headlines, clearing
			// the activities above it.
			Intent intent = new Intent(PakistanNews.this,
					MainNewsHeadlines.class);
			// for finishing all activities on stack
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);

			ex.printStackTrace();
		}
		// Images load here, off the UI thread; the posted block below only places them.
		if (headerStore != null) {
			// Skipped when the loader produced no header rows, leaving every image array null.
			getImages();
		}
		// Posted even after the interrupt path above, so the dialog is dismissed in every case.
		handler.post(new Runnable() {
			public void run() {
				progressDialog.dismiss();
				try {
					// The tiles and list are built only when header rows exist; otherwise only the
					// message is shown.
					if (headerStore != null) {
						setHeaderButton();
						setLeft();
					} else {
						headingNews.setText("No News Available this time...!");
					}
				} catch (Exception e) {

					// for finishing all activities on stack
					Intent intent = new Intent(PakistanNews.this,
							MainNewsHeadlines.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					finish();
					startActivity(intent);

					e.printStackTrace();
				}
			}
		});

		// here we have to stop our thread
		synchronized (thread) {
			// Sets the interrupt flag on the watcher itself just before run() returns.
			thread.interrupt();
		}

	}

	/**
	 * Builds one text label in llHeader1 and one image button in llHeader2 for each header row
	 * whose name is not null.
	 */
	private void setHeaderButton() {
		if (image_headers != null) {
			// Loops over the image count but indexes headerStore, so headerStore needs at least
			// image_headers.length rows.
			for (int i = 0; i < image_headers.length; i++) {

				if (headerStore[i][0] != null) {
					RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(
							190, 110);

					paramsb.setMargins(0, 10, 0, 10);
					RelativeLayout.LayoutParams paramst = new RelativeLayout.LayoutParams(
							190, RelativeLayout.LayoutParams.WRAP_CONTENT);

					TextView textHeader = new TextView(PakistanNews.this);

					// Labels take the row index as id; tile buttons use the fixed id 111, which
					// onClick checks for.
					textHeader.setId(i);
					textHeader.setLayoutParams(paramst);
					textHeader.setText(headerStore[i][0]);
					// The label of the category this screen was opened for (for example Type
					// "Pakistan" against row name " Pakistan " after trim) is drawn red and bold.
					if (headerStore[i][0].trim().equals(type)) {
						textHeader.setTextColor(Color.RED);
						textHeader.setTypeface(null, Typeface.BOLD);
					} else {
						textHeader.setTextColor(Color.WHITE);
					}
					textHeader.setTextSize(12);
					textHeader.setGravity(Gravity.CENTER_HORIZONTAL);

					llHeader1.addView(textHeader);

					Button b = new Button(PakistanNews.this);

					// A failed or missing tile image falls back to the bundled icon scaled to 180
					// by 75.
					if (image_headers[i] != null) {
						b.setCompoundDrawablesWithIntrinsicBounds(null,
								image_headers[i], null, null);

					} else if (image_headers[i] == null) {
						// Add default image

						Bitmap defaultImage = BitmapFactory.decodeResource(
								getResources(), R.drawable.icons);
						icon = new BitmapDrawable(Bitmap
								.createScaledBitmap(defaultImage, 180, 75, true));

						b.setCompoundDrawablesWithIntrinsicBounds(null, icon,
								null, null);

					}
					b.setTextColor(Color.WHITE);
					b.setOnClickListener(this);
					b.setBackgroundResource(R.drawable.backframe);

					b.setTextSize(10);
					b.setGravity(Gravity.LEFT);
					b.setText(headerStore[i][1]);
					// Every tile shares id 111, so the row index is kept in the tag to tell tiles
					// apart.
					b.setId(111);
					// Stored as an Integer; onClick casts the tag back to Integer.
					b.setTag(i);

					llHeader2.addView(b, paramsb);
				}

			}
		}
	}

	// loading images
	private void getImages() {
		// 0= text
		// 1=heading
		// 2 = image link

		try {

			// Both arrays get one entry per header row, copied from columns 2 and 1.
			headerImageLink = new String[headerStore.length];
			headerHeading = new String[headerStore.length];

			for (int i = 0; i < headerImageLink.length; i++) {

				headerImageLink[i] = headerStore[i][2];
				headerHeading[i] = headerStore[i][1];

			}

			// Story images are fetched only when there is at least one link; otherwise image_d and
			// imagecopy stay null.
			if (imgLink != null) {
				if (imgLink.length > 0) {
					image_d = imageReader.getImage(imgLink);
					// Second fetch of the same links gives the detail pane its own array, separate
					// from the list buttons.
					imagecopy = imageReader.getImage(imgLink);

				}

			}

			// An IOException from either fetch is printed and leaves the later arrays unfilled.
			if (headerImageLink.length > 0) {
				image_headers = imageReader.getImageHeaders(headerImageLink);

			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills the left list with one button per story heading, then shows story detailCounter in the
	 * detail pane.
	 */
	private void setLeft() {

		if (image_d != null) {
			// Loops over heading but indexes image_d, so image_d needs at least heading.length
			// entries.
			for (int i = 0; i < heading.length; i++) {
				// Image and text at same time different images but text
				RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(
						220, 150);

				paramsb.setMargins(0, 10, 0, 10);

				Button b = new Button(PakistanNews.this);
				// A missing story image falls back to the bundled icon scaled to 210 by 95.
				if (image_d[i] != null) {
					b.setCompoundDrawablesWithIntrinsicBounds(null, image_d[i],
							null, null);

				} else if (image_d[i] == null) {
					// Add default image

					Bitmap defaultImage = BitmapFactory.decodeResource(
							getResources(), R.drawable.icons);
					icon = new BitmapDrawable(Bitmap
							.createScaledBitmap(defaultImage, 210, 95, true));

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
				// All list buttons share id 222; onClick finds the story by matching the button
				// text against heading.
				b.setId(222);

				lleftB.addView(b, paramsb);
			}
			// Empty detail text or heading leaves the pane's earlier text in place.
			if (det[detailCounter].length() > 0) {
				textDetail.setText(det[detailCounter]);
			}

			// The default picture for a missing image uses the same 210 by 95 size as the list
			// buttons.
			if (imagecopy[detailCounter] != null) {

				imageDet.setBackgroundDrawable(imagecopy[detailCounter]);

			} else {
				Bitmap defaultImage = BitmapFactory.decodeResource(
						getResources(), R.drawable.icons);
				icon = new BitmapDrawable(Bitmap.createScaledBitmap(
						defaultImage, 210, 95, true));

				imageDet.setBackgroundDrawable(icon);

			}

			if (heading[detailCounter].length() > 0) {
				headingNews.setText(heading[detailCounter]);
				datePub.setText(pubdate[detailCounter]);
			}
		} else {
			// Reached when no story images were loaded, even if headings exist.
			headingNews.setText("No News Available this time....!");
		}
	}

	@Override
	public void onClick(View v) {
		// Every view that registers this listener is a Button, so the cast holds.
		Button b = (Button) v;
		// Trimmed before matching, so a heading with surrounding spaces never equals it in the
		// lookups below.
		String name = b.getText().toString().trim();
		// for get item on header button and its index
		System.out.println(name + v.getId());
		String nameLeft = null;
		int index = 0;

		// The ids 111 and 222 are tested before the layout buttons' ids.
		if (v.getId() == 111) {

			// getting tag from button tag
			int tag = (Integer) b.getTag();
			System.out.println(tag);
			// Finds the row whose heading equals the tile text and whose index equals the tag;
			// since the tag is the row index, that row alone can match.
			for (int i = 0; i < headerStore.length; i++) {
				String Heading = headerStore[i][1];

				if (Heading.equals(name)) {
					if (i == tag) {
						index = i;
						nameLeft = headerStore[i][0].trim();
						System.out.println(nameLeft + i + name);
						break;
					}
				}
			}

			// With no matching row, or a name outside the categories below, the click does
			// nothing.
			if (nameLeft != null) {
				// Each category name opens its screen with the same three extras, Type set to the
				// name, after finishing this one; "Pakistan" reopens this class.
				if (nameLeft.equals("Headlines")) {
					System.out.println(nameLeft + index + name);
					Intent intent = new Intent(PakistanNews.this,
							MainNewsHeadlines.class);
					// for finishing all activities on stack
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b1 = new Bundle();
					b1.putStringArray("HeaderText", headerText);
					b1.putStringArray("HeaderUrl", headerUrl);
					b1.putString("Type", nameLeft);

					intent.putExtras(b1);

					finish();
					startActivity(intent);

				}

				else if (nameLeft.equals("Pakistan")) {
					Intent intent = new Intent(PakistanNews.this,
							PakistanNews.class);
					// for finishing all activities on stack
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b1 = new Bundle();
					b1.putStringArray("HeaderText", headerText);
					b1.putStringArray("HeaderUrl", headerUrl);
					b1.putString("Type", nameLeft);
					intent.putExtras(b1);

					finish();
					startActivity(intent);
				} else if (nameLeft.equals("World")) {

					Intent intent = new Intent(PakistanNews.this,
							WorldNews.class);
					// for finishing all activities on stack
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b1 = new Bundle();
					b1.putStringArray("HeaderText", headerText);
					b1.putStringArray("HeaderUrl", headerUrl);
					b1.putString("Type", nameLeft);

					intent.putExtras(b1);

					finish();
					startActivity(intent);

				}

				else if (nameLeft.equals("Sports")) {

					Intent intent = new Intent(PakistanNews.this,
							SportsNews.class);

					// for finishing all activities on stack
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b1 = new Bundle();
					b1.putStringArray("HeaderText", headerText);
					b1.putStringArray("HeaderUrl", headerUrl);
					b1.putString("Type", nameLeft);

					intent.putExtras(b1);

					finish();
					startActivity(intent);

				}

				else if (nameLeft.equals("Business")) {

					Intent intent = new Intent(PakistanNews.this,
							BusinessNews.class);

					// for finishing all activities on stack
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b1 = new Bundle();
					b1.putStringArray("HeaderText", headerText);
					b1.putStringArray("HeaderUrl", headerUrl);
					b1.putString("Type", nameLeft);
					intent.putExtras(b1);

					finish();
					startActivity(intent);

				}

				else if (nameLeft.equals("Cricket")) {

					Intent intent = new Intent(PakistanNews.this,
							CricketNews.class);

					// for finishing all activities on stack
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b1 = new Bundle();
					b1.putStringArray("HeaderText", headerText);
					b1.putStringArray("HeaderUrl", headerUrl);
					b1.putString("Type", nameLeft);

					intent.putExtras(b1);

					finish();
					startActivity(intent);

				}

				else if (nameLeft.equals("Entertainment")) {

					Intent intent = new Intent(PakistanNews.this,
							EntertainmentNews.class);

					// for finishing all activities on stack
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b1 = new Bundle();
					b1.putStringArray("HeaderText", headerText);
					b1.putStringArray("HeaderUrl", headerUrl);
					b1.putString("Type", nameLeft);

					intent.putExtras(b1);

					finish();
					startActivity(intent);

				}

				else if (nameLeft.equals("Education")) {

					Intent intent = new Intent(PakistanNews.this,
							EducationNews.class);

					// for finishing all activities on stack
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b1 = new Bundle();
					b1.putStringArray("HeaderText", headerText);
					b1.putStringArray("HeaderUrl", headerUrl);
					b1.putString("Type", nameLeft);

					intent.putExtras(b1);

					finish();
					startActivity(intent);

				}

				else if (nameLeft.equals("Regional")) {

					Intent intent = new Intent(PakistanNews.this,
							RegionalNews.class);

					// for finishing all activities on stack
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b1 = new Bundle();
					b1.putStringArray("HeaderText", headerText);
					b1.putStringArray("HeaderUrl", headerUrl);
					b1.putString("Type", nameLeft);

					intent.putExtras(b1);

					finish();
					startActivity(intent);

				}

				else if (nameLeft.equals("Technology")) {

					Intent intent = new Intent(PakistanNews.this,
							TechnologyNews.class);

					// for finishing all activities on stack
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b1 = new Bundle();
					b1.putStringArray("HeaderText", headerText);
					b1.putStringArray("HeaderUrl", headerUrl);
					b1.putString("Type", nameLeft);

					intent.putExtras(b1);

					finish();
					startActivity(intent);

				}

				else if (nameLeft.equals("Wired")) {

					Intent intent = new Intent(PakistanNews.this,
							WiredNews.class);

					// for finishing all activities on stack
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b1 = new Bundle();
					b1.putStringArray("HeaderText", headerText);
					b1.putStringArray("HeaderUrl", headerUrl);
					b1.putString("Type", nameLeft);

					intent.putExtras(b1);

					finish();
					startActivity(intent);

				}

			}

		} else if (v.getId() == 222) {
			// Takes the first heading equal to the trimmed text; with duplicates the first wins,
			// and with no match index stays 0.
			for (int i = 0; i < heading.length; i++) {
				String Heading = heading[i];

				if (Heading.equals(name)) {

					index = i;
					break;
				}
			}

			// Reads the lengths of four arrays; det, imagecopy and pubdate must each have an entry
			// at index.
			System.out.println(index + name + det.length + imagecopy.length
					+ heading.length + pubdate.length);
			// Switches the detail pane in place without leaving the screen.
			textDetail.setText(det[index]);

			if (imagecopy[index] != null) {

				imageDet.setBackgroundDrawable(imagecopy[index]);

			} else {
				// Add default image

				Bitmap defaultImage = BitmapFactory.decodeResource(
						getResources(), R.drawable.icons);
				icon = new BitmapDrawable(Bitmap.createScaledBitmap(
						defaultImage, 210, 95, true));

				imageDet.setBackgroundDrawable(icon);
			}

			headingNews.setText(heading[index]);
			datePub.setText(pubdate[index]);

		}

		else if (v.getId() == opt1.getId()) {

			// for opening main headlines

			// for opening all previous headers
			Intent intent = new Intent(PakistanNews.this,
					MainNewsHeadlines.class);

			// for finishing all activities on stack
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b1 = new Bundle();
			b1.putStringArray("HeaderText", headerText);
			b1.putStringArray("HeaderUrl", headerUrl);
			// nameLeft is still null here, so Type is put as null.
			b1.putString("Type", nameLeft);

			intent.putExtras(b1);

			finish();
			startActivity(intent);

		} else if (v.getId() == opt2.getId()) {


			// Leaves without extras, unlike the category screens.
			Intent intent = new Intent(PakistanNews.this, MustWatchNews.class);

			// for finishing all activities on stack
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			finish();
			startActivity(intent);
			

		} else if (v.getId() == opt3.getId()) {

			Intent intent = new Intent(PakistanNews.this, ProgramNews.class);

			// for finishing all activities on stack
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			finish();
			startActivity(intent);

		} else if (v.getId() == opt4.getId()) {

			// The three stream buttons start the player without finish(), so this screen stays
			// beneath it.
			Intent intent = new Intent(PakistanNews.this, LiveStreaming.class);
			Bundle b1 = new Bundle();
			b1.putString("path", "rtsp://203.0.113.5:1935/akdrd/examplelive.mp4");
			intent.putExtras(b1);
			startActivity(intent);

		} else if (v.getId() == opt5.getId()) {

			Intent intent = new Intent(PakistanNews.this, LiveStreaming.class);
			Bundle b1 = new Bundle();
			b1.putString("path", "rtsp://203.0.113.5/live/examplelive_1");
			intent.putExtras(b1);

			startActivity(intent);

		} else if (v.getId() == opt6.getId()) {

			Intent intent = new Intent(PakistanNews.this, LiveStreaming.class);
			Bundle b1 = new Bundle();
			b1.putString("path", "rtsp://203.0.113.5/live/rddaudrgn.sdp");
			intent.putExtras(b1);

			startActivity(intent);

		} else if (v.getId() == submit.getId()) {

			// Hands the loaded data to the Feedback screen along with the usual three extras.
			Intent intent = new Intent(PakistanNews.this, Feedback.class);

			Bundle b1 = new Bundle();
			// The keys differ from the data: "headerStore" carries the tile headings, "det" the
			// image links and "headingDetail" the story text.
			b1.putStringArray("headerImage", headerImageLink);
			b1.putStringArray("headerStore", headerHeading);
			b1.putStringArray("heading", heading);
			b1.putStringArray("det", imgLink);
			b1.putStringArray("date", pubdate);
			b1.putStringArray("headingDetail", det);

			b1.putStringArray("HeaderText", headerText);
			b1.putStringArray("HeaderUrl", headerUrl);
			b1.putString("Type", nameLeft);

			intent.putExtras(b1);

			// for finishing all activities on stack
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);

		}
	}

	// for facebook url
	private class HelloWebViewClient extends WebViewClient {
		/**
		 * Sends each link followed inside the web view to an outside viewer; the first loadUrl is
		 * not routed through here.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			{
				Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

				PakistanNews.this.startActivity(browse);
				// Returning true keeps the web view from loading the link itself.
				return true;
			}

		}
	}

	@Override
	protected void onDestroy() {
		// The loading dialog goes with the screen (Back, or turning the tablet); the dismiss that
		// the loader posts later then does nothing.
		progressDialog.dismiss();
		// Runs after the dismiss, so the dialog is gone before the Activity is torn down.
		super.onDestroy();
	}

}
