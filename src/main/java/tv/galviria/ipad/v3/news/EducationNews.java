/*
 * Shows one news category screen: category names, feed URLs and the current category arrive in the
 * launching intent, a feed loader runs on one background thread while this activity's own run
 * method polls it from a second, and the results become a row of category buttons plus a column of
 * story buttons that drive a detail pane. Results are written into fields on the polling thread,
 * then the view building is posted to the UI thread through the Handler. After loading, onClick
 * reads those same fields. Most category or menu taps finish this screen and start another,
 * passing the header arrays along.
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

import tv.galviria.ipad.v3.Image.ImageReader;
import tv.galviria.ipad.v3.Program.ProgramNews;
import tv.galviria.ipad.v3.R;
import tv.galviria.ipad.v3.categories.Headlines;
import tv.galviria.ipad.v3.connection.LiveStreaming;
import tv.galviria.ipad.v3.connection.NewsHeaders;

/**
 * Implements Runnable so the activity itself is the polling worker started in onCreate, and
 * OnClickListener so one method handles every button, which it tells apart by view id.
 */
public class EducationNews extends Activity implements OnClickListener,
		Runnable {

	View v;
	LinearLayout llHeader1, lleftB, llHeader2;
	LayoutInflater inflater;
	TextView headingNews, datePub, textDetail;
	ImageView imageDet;
	WebView webviewfb;
	Button opt1, opt2, opt3, opt4, opt5, opt6, submit;
	ImageReader imageReader;
	private AdView adView;
	ScrollView sv;
	/**
	 * counter counts 850 ms polling rounds and sets the progress value; detailCounter is the index
	 * of the story placed in the detail pane once loading ends, and nothing in this class changes
	 * it from 0.
	 */
	int counter = 0, detailCounter = 0;
	BitmapDrawable icon = null;
	/**
	 * heading, det, imgLink and pubdate come from the loaded headlines and are parallel by index,
	 * one entry per story; headerImageLink and headerHeading are copies of columns 2 and 1 of
	 * headerStore.
	 */
	String[] headerText, headerUrl, heading, det, links, imgLink, pubdate,
			headerImageLink, headerHeading;
	/**
	 * image_d feeds the story buttons and imagecopy the detail image; both are built from the same
	 * imgLink list, and image_headers follows headerImageLink by index.
	 */
	BitmapDrawable[] image_d, image_headers, imagecopy;
	/**
	 * As used here, each row holds the category name in column 0, the button text in column 1 and
	 * the image link in column 2.
	 */
	String[][] headerStore;
	String type;
	NewsHeaders headers;
	Headlines news;
	private Handler handler;
	private ProgressDialog progressDialog;
	private Thread thread, thread2;



	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before any content view is set, so this runs before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle b;
		try {
			// Without extras the three fields stay null and are passed to the loader as null.
			if ((b = getIntent().getExtras()) != null) {
				headerUrl = b.getStringArray("HeaderUrl");
				headerText = b.getStringArray("HeaderText");
				type = b.getString("Type");
			}

			headers = new NewsHeaders();

			headers.setTextHeaders(headerText);
			headers.setHeaderUrl(headerUrl);
			headers.setType(type);

			// The last argument makes the dialog non-cancelable, so it stays up until the posted
			// block in run dismisses it or onDestroy does.
			progressDialog = ProgressDialog.show(this, null,
					"Loading Example-News...", false, false);
			// Created in onCreate, so the Handler is bound to the UI thread's looper; run uses it
			// to post every view change.
			handler = new Handler();

			// thread2 runs the NewsHeaders loader and thread runs this activity's run, which waits
			// for thread2 to end. Both start before the layout is set, which holds because run
			// touches views only through posted runnables, and those execute on the UI thread
			// after onCreate returns.
			thread = new Thread(this, "ProgressDialogThread");
			thread2 = new Thread(headers);
			thread2.start();
			thread.start();

			super.onCreate(savedInstanceState);
			inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.itselflayout, null);
			sv = (ScrollView) v.findViewById(R.id.scrollViewleft);
			setContentView(v);
			llHeader1 = (LinearLayout) findViewById(R.id.layoutHeaderHorizontal1);
			lleftB = (LinearLayout) findViewById(R.id.layoutLeftButtons);
			llHeader2 = (LinearLayout) findViewById(R.id.layoutHeaderHorizontal2);
			headingNews = (TextView) findViewById(R.id.txtHeader);
			datePub = (TextView) findViewById(R.id.txtDate);
			textDetail = (TextView) findViewById(R.id.textViewDetail);
			imageDet = (ImageView) findViewById(R.id.ImageDetailHeader);
			headingNews.setText("Headlines");

			webviewfb = (WebView) findViewById(R.id.webviewfb);
			// JavaScript is needed by the embedded plugin page; link clicks inside it are sent to
			// HelloWebViewClient.
			webviewfb.getSettings().setJavaScriptEnabled(true);
			webviewfb.getSettings().setJavaScriptCanOpenWindowsAutomatically(
					true);
			webviewfb.getSettings().setAppCacheEnabled(true);
			webviewfb
					.loadUrl("https://www.facebook.com/plugins/likebox.php?api_key=YOUR_FACEBOOK_APP_ID&channel=https%3A%2F%2Fs-static.ak.facebook.com%2Fconnect%2Fxd_arbiter.php%3Fversion%3D5%23cb%3Df21da882fb15cca%26origin%3Dhttps%253A%252F%252Fdevelopers.facebook.com%252Ff2bbbf166750662%26domain%3Ddevelopers.facebook.com%26relation%3Dparent.parent&colorscheme=light&header=true&height=200&href=http%3A%2F%2Fwww.facebook.com%2Fexamplenewsnetwork&locale=en_US&sdk=joey&show_faces=true&stream=false&width=200");
			webviewfb
					.setWebViewClient(new HelloWebViewClient());

			opt1 = (Button) findViewById(R.id.btn_opt1_news);
			opt2 = (Button) findViewById(R.id.btn_opt2_news);
			opt3 = (Button) findViewById(R.id.btn_opt3_news);
			opt4 = (Button) findViewById(R.id.btn_opt4_news);
			opt6 = (Button) findViewById(R.id.btn_opt6_news);
			opt5 = (Button) findViewById(R.id.btn_opt5_news);
			submit = (Button) findViewById(R.id.submit);

			submit.setOnClickListener(this);
			opt5.setOnClickListener(this);
			opt6.setOnClickListener(this);
			opt1.setOnClickListener(this);
			opt2.setOnClickListener(this);
			opt3.setOnClickListener(this);
			opt4.setOnClickListener(this);

			adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest();

			adView.loadAd(adRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Holds the monitor of thread so that thread.wait can be called; wait releases it during each
	 * pause.
	 */
	public void run() {
		try {
			synchronized (thread) {
				// wait for thread2 to die, checking every 850 ms
				while (thread2.isAlive()) {
					// Each pass pauses up to 850 ms and then bumps counter, and the posted value
					// is counter times 25: a load taking about 3.4 s gives four passes and a value
					// of 100, and a longer one keeps climbing past 100.
					thread.wait(850);
					counter++;
					// update ProgressDialog
					handler.post(new Runnable() {
						public void run() {
							// counter is read when this runnable executes on the UI thread, not
							// when it was posted.
							progressDialog.setProgress(counter * 25);
						}
					});
				}

				// Reached only after thread2 has ended, so the loader's results are complete
				// before they are read.
				imageReader = new ImageReader();
				news = headers.getHeadlines();
				headerStore = headers.getHeaderStore();

				// With no headlines the story arrays stay null; imgLink then stays null, so
				// getImages skips story images and setLeft shows the no-news text.
				if (news != null) {
					heading = news.getHeading();
					det = news.getDetails();
					imgLink = news.getMediaLink();
					pubdate = news.getPubDate();
				}

			}
		} catch (InterruptedException ex) {

			// If the wait is interrupted, the user goes back to the main headlines screen;
			// execution then still falls through to the image loading below.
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
		// dismiss the ProgressDialog and build the views
		handler.post(new Runnable() {
			public void run() {
				progressDialog.dismiss();
				try {

					if (headerStore != null) {
						setHeaderButton();
						setLeft();
					}else{
						headingNews.setText("No News Available this time...!");
					}

				} catch (Exception e) {
					Intent intent = new Intent(EducationNews.this,
							MainNewsHeadlines.class);
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					finish();
					startActivity(intent);
					e.printStackTrace();
				}
			}
		});
		// Sets the interrupt status of the worker's own thread as its last step, while holding the
		// same monitor used for the waits.
		synchronized (thread) {
			thread.interrupt();
		}
	}

	/**
	 * Adds a label to llHeader1 and an image button to llHeader2 for each header image; the loop
	 * bound is image_headers.length while rows come from headerStore at the same index, and rows
	 * with a null name are skipped. The label whose name equals the current type is drawn red and
	 * bold.
	 */
	private void setHeaderButton() {

		if (image_headers != null) {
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

					if (image_headers[i] != null) {
						b.setCompoundDrawablesWithIntrinsicBounds(null,
								image_headers[i], null, null);
					} else if (image_headers[i] == null) {
						// A header without a downloaded image gets the bundled icon scaled to 180
						// by 75.
						icon = new BitmapDrawable(
								Bitmap.createScaledBitmap(
										BitmapFactory
												.decodeResource(
														getResources(),
														R.drawable.icons),
										180, 75, true));

						b.setCompoundDrawablesWithIntrinsicBounds(null, icon,
								null, null);
					}
					
					b.setTextColor(Color.WHITE);
					b.setOnClickListener(this);

					b.setBackgroundResource(R.drawable.backframe);
					b.setTextSize(10);
					b.setGravity(Gravity.LEFT);
					b.setText(headerStore[i][1]);
					// Every category button shares id 111, which onClick uses to route them; the
					// tag keeps the row index so taps on buttons with equal text still resolve to
					// the right row.
					b.setId(111);
					b.setTag(i);
					llHeader2.addView(b, paramsb);

				}

			}

		}
	}

	/**
	 * Runs on the worker thread, so network image loads stay off the UI thread. An IOException
	 * stops the method at that point: if the story images fail, the header images are never
	 * fetched, image_headers stays null and setHeaderButton adds nothing.
	 */
	private void getImages() {
		try {
			headerImageLink = new String[headerStore.length];
			headerHeading = new String[headerStore.length];

			for (int i = 0; i < headerImageLink.length; i++) {
				headerImageLink[i] = headerStore[i][2];
				headerHeading[i] = headerStore[i][1];

			}
           // The story images are fetched twice from the same links, once for the buttons and once
           // for the detail pane.
           if (imgLink!=null && imgLink.length > 0) {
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
	 * Adds one button per heading to lleftB, each with id 222 and the heading as text, then fills
	 * the detail pane with story detailCounter. The loop runs to heading.length and reads image_d
	 * at the same index.
	 */
	private void setLeft() {
		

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
					// A story without a downloaded image gets the bundled icon scaled to 210 by
					// 95; the detail pane uses the same size.
					icon = new BitmapDrawable(
							Bitmap.createScaledBitmap(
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

				b.setId(222);

				lleftB.addView(b, paramsb);

			}

			// The detail text is only replaced when non-empty, so an empty entry leaves the
			// layout's text in place.
			if (det[detailCounter].length() > 0)
				textDetail.setText(det[detailCounter]);

			if (imagecopy[detailCounter] != null)
				imageDet.setBackgroundDrawable(imagecopy[detailCounter]);
			else {
				icon = new BitmapDrawable(
						Bitmap.createScaledBitmap(
								BitmapFactory.decodeResource(getResources(),
										R.drawable.icons), 210, 95, true));
				imageDet.setBackgroundDrawable(icon);
			}
			// Heading and date are set together, only when the heading is non-empty; otherwise the
			// label keeps Headlines from onCreate.
			if (heading[detailCounter].length() > 0) {
				headingNews.setText(heading[detailCounter]);
				datePub.setText(pubdate[detailCounter]);
			}

		} else
			headingNews.setText("No News Available this time....!");

	}

	public void onClick(View v) {
		// Every view wired to this listener is a Button, so the cast holds for all of them.
		Button button = (Button) v;
		String name = button.getText().toString().trim(), headerN = null;
		int pos = 0;

		System.out.println(name + v.getId());

		// Category buttons: find the row whose text matches the button and whose index equals its
		// tag, then open that category's screen.
		if (v.getId() == 111) {
			int tag = (Integer) button.getTag();
			System.out.println(tag);

			String s;
			for (int i = 0; i < headerStore.length; i++) {
				s = headerStore[i][1];

				// Requiring both the text match and i == tag picks the tapped row even when two rows
				// share the same heading text.
				if (s.equals(name) && i == tag) {

					pos = i;
					headerN = headerStore[i][0].trim();
					System.out.println(headerN + i + name);

					break;
				}

			}

			// headerN stays null when no row matches and the tap does nothing. Each branch maps
			// one category name to its activity and passes the header arrays with the name as
			// Type; Education reopens this class, and names not listed do nothing.
			if (headerN != null) {

				if (headerN.equals("Headlines")) {
					
					System.out.println(headerN + pos + name);
					Intent intent = new Intent(this, MainNewsHeadlines.class);
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerN);
					intent.putExtras(b);
					finish();
					startActivity(intent);

				} else if (headerN.equals("Pakistan")) {
					Intent intent = new Intent(this, PakistanNews.class);
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerN);
					intent.putExtras(b);
					finish();
					startActivity(intent);
					

				} else if (headerN.equals("World")) {
					Intent intent = new Intent(this, WorldNews.class);
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerN);
					intent.putExtras(b);
					finish();
					startActivity(intent);
					

				} else if (headerN.equals("Sports")) {
					Intent intent = new Intent(this, SportsNews.class);
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerN);
					intent.putExtras(b);
					finish();
					startActivity(intent);

				} else if (headerN.equals("Business")) {
					Intent intent = new Intent(this, BusinessNews.class);
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerN);
					intent.putExtras(b);
					finish();
					startActivity(intent);

				} else if (headerN.equals("Cricket")) {
					Intent intent = new Intent(this, CricketNews.class);
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerN);
					intent.putExtras(b);
					finish();
					startActivity(intent);

				} else if (headerN.equals("Entertainment")) {
					Intent intent = new Intent(this, EntertainmentNews.class);
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerN);
					intent.putExtras(b);
					finish();
					startActivity(intent);

				} else if (headerN.equals("Education")) {
					Intent intent = new Intent(this, EducationNews.class);
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerN);
					intent.putExtras(b);
					finish();
					startActivity(intent);

				} else if (headerN.equals("Regional")) {
					Intent intent = new Intent(this, RegionalNews.class);
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerN);
					intent.putExtras(b);
					finish();
					startActivity(intent);

				} else if (headerN.equals("Technology")) {
					Intent intent = new Intent(this, TechnologyNews.class);
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerN);
					intent.putExtras(b);
					finish();
					startActivity(intent);

				} else if (headerN.equals("Wired")) {
					Intent intent = new Intent(this, WiredNews.class);
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerN);
					intent.putExtras(b);
					finish();
					startActivity(intent);

				}

			}

		} else if (v.getId() == 222) {
			String s;
			for (int i = 0; i < heading.length; i++) {
				s = heading[i];

				if (s.equals(name)) {
					pos = i;

					break;
				}
			}

			System.out.println(pos + name + det.length + imagecopy.length
					+ heading.length + pubdate.length);
			textDetail.setText(det[pos]);
			if (imagecopy[pos] != null) {
				imageDet.setBackgroundDrawable(imagecopy[pos]);
			} else {

				icon = new BitmapDrawable(
						Bitmap.createScaledBitmap(
								BitmapFactory.decodeResource(getResources(),
										R.drawable.icons), 210, 95, true));
				imageDet.setBackgroundDrawable(icon);

			}
			headingNews.setText(heading[pos]);
			datePub.setText(pubdate[pos]);

		}

		else if (v.getId() == opt1.getId()) {

			Intent intent = new Intent(this, MainNewsHeadlines.class);
			
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
			b.putStringArray("HeaderUrl", headerUrl);
			// headerN is still null on this path, so the next screen receives a null Type.
			b.putString("Type", headerN);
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
			// The three stream buttons start the player without finishing, so Back returns to this
			// screen; each passes a different fixed stream path.
			Intent intent = new Intent(this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5:1935/akdrd/newslive.mp4");
			intent.putExtras(b);

			startActivity(intent);

		} else if (v.getId() == opt5.getId()) {
			Intent intent = new Intent(this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/newslive_1");
			intent.putExtras(b);
			startActivity(intent);

		} else if (v.getId() == opt6.getId()) {
			Intent intent = new Intent(this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/rddaudrgn.sdp");
			intent.putExtras(b);
			startActivity(intent);

		} else if (v.getId() == submit.getId()) {

			// The det key carries the image links while headingDetail carries the story texts,
			// along with the header columns and the original intent arrays.
			Intent intent = new Intent(this, Feedback.class);
			Bundle b = new Bundle();
			b.putStringArray("headerStore", headerHeading);
			b.putStringArray("headerImage", headerImageLink);
			b.putStringArray("HeaderText", headerText);
			b.putStringArray("HeaderUrl", headerUrl);
			b.putString("Type", headerN);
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
	 * Any navigation inside the embedded page is handed to an external viewer through ACTION_VIEW;
	 * returning true keeps the WebView from loading the URL itself.
	 */
	private class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			Intent browse = new Intent(Intent.ACTION_VIEW,
					Uri.parse(url));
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
