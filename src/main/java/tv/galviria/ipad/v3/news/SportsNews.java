/*
 * Shows one news category screen. onCreate reads header URLs, header texts and a type from the
 * launching intent and hands them to a NewsHeaders runnable on a background thread. It also starts
 * this activity's own run() on a second thread, which ticks a progress dialog until the loader
 * thread ends, downloads thumbnails through ImageReader, and posts to the UI thread to build a row
 * of category buttons and a column of story buttons. onClick dispatches on view ids: 111 for
 * category buttons, 222 for story buttons, plus the fixed option and submit buttons. Most branches
 * finish this screen and start another, passing the header arrays along as extras.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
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
 * Fields written by the worker in run() and getImages() are read on the UI thread only inside the
 * block that run() posts to handler, after the worker has finished writing them.
 */
public class SportsNews extends Activity implements OnClickListener, Runnable {
	Button submit, opt1, opt2, opt3, opt4, opt5, opt6;
	/**
	 * Each row is read as category name at index 0, caption text at index 1 and image link at
	 * index 2, as used by setHeaderButton and getImages.
	 */
	String[][] headerStore;
	ScrollView sv;

	/**
	 * Columns 2 and 1 of headerStore, copied out in getImages and passed on to Feedback by the
	 * submit button.
	 */
	String[] headerImageLink, headerHeading;

	/**
	 * Never changed in this class, so the detail pane always opens on the first story.
	 */
	int detailCounter = 0;
	BitmapDrawable icon = null;
	String type;
	/**
	 * Incremented once per poll in run(); the dialog progress is counter * 25, so it reaches 100
	 * after four polls.
	 */
	int counter = 0;
	private Handler handler;
	private Thread thread;
	private Thread thread2;
	private ProgressDialog progressDialog;
	LayoutInflater inflater;
	View v;
	LinearLayout lleftB, llHeader1, llHeader2;
	TextView headingNews, datePub, textDetail;
	ImageView imageDet;
	/**
	 * Parallel arrays taken from the Headlines result; index i in each describes the same story as
	 * the i-th story button.
	 */
	String[] det, pubdate, heading, imgLink;
	NewsHeaders headers;
	/**
	 * image_d feeds the story buttons, imagecopy is a separately downloaded set for the detail
	 * pane, and image_headers feeds the category buttons.
	 */
	BitmapDrawable[] image_d, imagecopy, image_headers;
	private AdView adView;
	Headlines news;
	ImageReader imageReader;
	String[] headerUrl, headerText, links;
	WebView webviewfb;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// All setup shares one try block; an exception only prints a stack trace and leaves the
		// screen partly built.
		try {
			Bundle b = this.getIntent().getExtras();
			// Without extras, headerUrl, headerText and type stay null and are still handed to
			// NewsHeaders.
			if (b != null) {
				headerUrl = b.getStringArray("HeaderUrl");
				headerText = b.getStringArray("HeaderText");
				type = b.getString("Type");
			}
			headers = new NewsHeaders();
			headers.setTextHeaders(headerText);
			headers.setHeaderUrl(headerUrl);
			headers.setType(type);
		
			// The dialog is created before either thread starts, so run() always has it to update
			// and dismiss. It is determinate and cannot be cancelled.
			progressDialog = ProgressDialog.show(SportsNews.this, null,
					"Loading Example-Feed...", false, false);

			handler = new Handler();
			thread = new Thread(this, "ProgressDialogThread");
			// The loader is started first so that it is already alive when run() first polls
			// isAlive; otherwise the loop could end at once and read empty results.
			thread2 = new Thread(headers);
			thread2.start();
			thread.start();
			super.onCreate(savedInstanceState);
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// sv is looked up on the inflated view itself, before it becomes the content view.
			v = inflater.inflate(R.layout.itselflayout, null);
			sv = (ScrollView) v.findViewById(R.id.scrollViewleft);
			this.setContentView(v);
			lleftB = (LinearLayout) findViewById(R.id.layoutLeftButtons);
			llHeader1 = (LinearLayout) findViewById(R.id.layoutHeaderHorizontal1);
			llHeader2 = (LinearLayout) findViewById(R.id.layoutHeaderHorizontal2);
			headingNews = (TextView) findViewById(R.id.txtHeader);
			datePub = (TextView) findViewById(R.id.txtDate);
			textDetail = (TextView) findViewById(R.id.textViewDetail);
			imageDet = (ImageView) findViewById(R.id.ImageDetailHeader);
			// Placeholder heading, replaced by setLeft once stories arrive.
			headingNews.setText("Headlines");
			webviewfb=(WebView)findViewById(R.id.webviewfb);  
			// The embedded like-box page needs JavaScript and may open its own windows.
			webviewfb.getSettings().setJavaScriptEnabled(true);
			webviewfb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webviewfb.getSettings().setAppCacheEnabled(true);
			webviewfb.loadUrl("https://www.facebook.com/plugins/likebox.php?api_key=YOUR_FACEBOOK_APP_ID&channel=https%3A%2F%2Fs-static.ak.facebook.com%2Fconnect%2Fxd_arbiter.php%3Fversion%3D5%23cb%3Df21da882fb15cca%26origin%3Dhttps%253A%252F%252Fdevelopers.facebook.com%252Ff2bbbf166750662%26domain%3Ddevelopers.facebook.com%26relation%3Dparent.parent&colorscheme=light&header=true&height=200&href=http%3A%2F%2Fwww.facebook.com%2Fexamplenetwork&locale=en_US&sdk=joey&show_faces=true&stream=false&width=200");
			// Taps inside the like box go to an external viewer instead of this WebView.
			webviewfb.setWebViewClient(new HelloWebViewClient()); 
			opt1 = (Button) findViewById(R.id.btn_opt1_news);
			opt2 = (Button) findViewById(R.id.btn_opt2_news);
			opt3 = (Button) findViewById(R.id.btn_opt3_news);
			opt4 = (Button) findViewById(R.id.btn_opt4_news);
			opt5 = (Button) findViewById(R.id.btn_opt5_news);
			opt6 = (Button) findViewById(R.id.btn_opt6_news);
			submit = (Button) findViewById(R.id.submit);
			
			// All seven buttons share this activity's onClick, which tells them apart by view id.
			submit.setOnClickListener(this);
			opt1.setOnClickListener(this);
			opt2.setOnClickListener(this);
			opt3.setOnClickListener(this);
			opt4.setOnClickListener(this);
			opt5.setOnClickListener(this);
			opt6.setOnClickListener(this);
		
			
		
			/* AD Code from here */
			adView = (AdView) this.findViewById(R.id.adView);

			AdRequest re = new AdRequest();
			// Loads a banner into the layout's AdView using a default request.
			adView.loadAd(re);

		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * Body of the "ProgressDialogThread" worker; it synchronizes on that thread object so it can
	 * wait on its monitor.
	 */
	public void run() {

		try {
			synchronized (thread) {
				// advance the progress dialog while the headers are still loading
				while (thread2.isAlive()) {
					// The wait times out after 850 ms, so each pass is at most about that long.
					// Progress is posted to the UI thread because the dialog must not be touched
					// from this thread.
					thread.wait(850);
					counter++;
					handler.post(new Runnable() {
						public void run() {
							progressDialog.setProgress(counter * 25);
						}
					});
				}
				// Reached once the loader has ended. If getHeadlines returns null, heading, det,
				// imgLink and pubdate stay null.
				imageReader = new ImageReader();
				news = headers.getHeadlines();
				headerStore = headers.getHeaderStore();
				if (news != null) {
					heading = news.getHeading();
					det = news.getDetails();
					imgLink = news.getMediaLink();
					pubdate = news.getPubDate();
				}

			}
		} catch (InterruptedException ex) {
			// An interrupted wait abandons this screen and returns to the main headlines screen.
			Intent intent = null;
			intent = new Intent(SportsNews.this,
					MainNewsHeadlines.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			SportsNews.this.finish();
			SportsNews.this.startActivity(intent);
			ex.printStackTrace();

		}
		// Images load here, off the UI thread; the posted block below only places them.
		if (headerStore != null) {
			getImages();
		}
		// Everything from here on runs on the UI thread: it dismisses the dialog and then builds
		// both button areas, or shows a message when no header rows were loaded.
		handler.post(new Runnable() {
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
					// Any failure while building the views also sends the user back to the main
					// headlines screen.
					Intent intent = null;
					intent = new Intent(SportsNews.this,
							MainNewsHeadlines.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					SportsNews.this.finish();
					SportsNews.this.startActivity(intent);

					e.printStackTrace();
				}
			}

		});

		synchronized (thread) {
			// Sets the interrupt flag on this same worker thread just before run() returns.
			thread.interrupt();
		}
	}

	/**
	 * Adds one caption to llHeader1 and one image button to llHeader2 for each index of
	 * image_headers whose headerStore row has a name; rows with a null name are skipped.
	 */
	private void setHeaderButton() {

		if (image_headers != null) {
			for (int i = 0; i < image_headers.length; i++) {
				if (headerStore[i][0] != null) {
					LayoutParams paramsb = new RelativeLayout.LayoutParams(190,
							110);
					paramsb.setMargins(0, 10, 0, 10);
					LayoutParams paramst = new RelativeLayout.LayoutParams(190,
							LayoutParams.WRAP_CONTENT);
					TextView textHeader = new TextView(this);
					textHeader.setId(i);
					textHeader.setLayoutParams(paramst);
					textHeader.setText(headerStore[i][0]);
					// The row matching the current type is drawn red and bold; for example, type
					// "Sports" matches a name " Sports " after trimming.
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
						// Missing thumbnail: the bundled icon is scaled to 180 x 75 instead.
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
					// Every category button gets id 111, so onClick routes them together; the tag
					// keeps the row index to tell apart buttons with the same caption.
					b.setId(111);
					b.setTag(i);
					llHeader2.addView(b, paramsb);
				}

			}
		}
	}

	/**
	 * Runs on the worker thread, so the slow downloads happen before anything is posted to the UI.
	 */
	private void getImages() {

		try {
			headerImageLink = new String[headerStore.length];
			headerHeading = new String[headerStore.length];
			for (int i = 0; i < headerImageLink.length; i++) {
				headerImageLink[i] = headerStore[i][2];
				headerHeading[i] = headerStore[i][1];
			}
			if ((imgLink != null) && imgLink.length > 0) {
				// Two separate calls give two arrays, one for the story buttons and one for the
				// detail pane. Both are skipped when there are no story links.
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
	 * Adds one button per story heading to lleftB, then fills the detail pane with story
	 * detailCounter.
	 */
	private void setLeft() {
		if (image_d != null) {
			for (int i = 0; i < heading.length; i++) {
				LayoutParams paramsb = new RelativeLayout.LayoutParams(220, 150);
				paramsb.setMargins(0, 10, 0, 10);
				Button b = new Button(this);
				if (image_d[i] != null) {

					b.setCompoundDrawablesWithIntrinsicBounds(null, image_d[i],
							null, null);
				} else if (image_d[i] == null) {
					// Missing story image: the bundled icon is scaled to 210 x 95.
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
				b.setTextSize(13.0f);
				b.setGravity(Gravity.LEFT);
				b.setText(heading[i]);
				// Every story button gets id 222; onClick finds the story by matching the button
				// text against heading.
				b.setId(222);
				lleftB.addView(b, paramsb);
			}
			// Empty detail text leaves the pane's previous text in place.
			if (det[detailCounter].length() > 0) {
				textDetail.setText(det[detailCounter]);
			}
			if (imagecopy[detailCounter] != null) {
				imageDet.setBackgroundDrawable(imagecopy[detailCounter]);
			} else {
				icon = new BitmapDrawable(Bitmap.createScaledBitmap(
						BitmapFactory
								.decodeResource(getResources(),
										R.drawable.icons), 210, 95,
						true));
				imageDet.setBackgroundDrawable(icon);
			}
			// The heading and date are shown only when the heading is non-empty.
			if (heading[detailCounter].length() > 0) {
				headingNews.setText(heading[detailCounter]);
				datePub.setText(pubdate[detailCounter]);
			}
		} else {
			// Reached when no story images were fetched, which includes the case where the feed
			// had no stories.
			headingNews.setText("No News Available this time....!");
		}
	}

	public void onClick(View v) {
		// Only Buttons are registered with this listener, so the cast holds.
		Button button = (Button) v;

		String name = button.getText().toString().trim();
		System.out.println(name + v.getId());
		String newsName = null;
		int index = 0;
		// Category button: find the row whose caption equals the button text and whose index
		// equals the tag. For example, tag 3 with row 3's caption matching sets newsName to row
		// 3's trimmed name.
		if (v.getId() == 111) {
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

				// Each known name finishes this screen and opens its category activity with
				// CLEAR_TOP, passing headerText, headerUrl and the name as Type, then returns. An
				// unmatched name does nothing.
				if (newsName.equals("Headlines")) {

					System.out.println(newsName + index + name);
					Intent intent = null;
					intent = new Intent(SportsNews.this,
							MainNewsHeadlines.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
                  return;
				}
				if (newsName.equals("Pakistan")) {
					Intent intent = null;
					intent = new Intent(SportsNews.this,
							PakistanNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
                    return;
				}
				if (newsName.equals("World")) {
					Intent intent = null;
					intent = new Intent(SportsNews.this,
							WorldNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
                    return;
				}
				// "Sports" restarts this same activity, which reloads its feed from scratch.
				if (newsName.equals("Sports")) {
					Intent intent = null;
					intent = new Intent(SportsNews.this,
							SportsNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
                    return;
				}
				if (newsName.equals("Business")) {
					Intent intent = null;
					intent = new Intent(SportsNews.this,
							BusinessNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
                    return;
				}
				if (newsName.equals("Cricket")) {
					Intent intent = null;
					intent = new Intent(SportsNews.this,
							CricketNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
                    return;
				}
				if (newsName.equals("Entertainment")) {
					Intent intent = null;
					intent = new Intent(SportsNews.this,
							EntertainmentNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
                    return;
				}
				if (newsName.equals("Education")) {
					Intent intent = null;
					intent = new Intent(SportsNews.this,
							EducationNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
                    return;
				}
				if (newsName.equals("Regional")) {
					Intent intent = null;
					intent = new Intent(SportsNews.this,
							RegionalNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
                    return;
				}
				if (newsName.equals("Technology")) {
					Intent intent = null;
					intent = new Intent(SportsNews.this,
							TechnologyNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
                    return;
				}
				if (newsName.equals("Wired")) {
					Intent intent = null;
					intent = new Intent(SportsNews.this,
							WiredNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
                    return;
				}
			}
		} else if (v.getId() == 222) {

			// Story button: a linear search by text, where the first match wins. Duplicate
			// headings resolve to the earliest one, and no match leaves index at 0.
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
			if (imagecopy[index] != null) {
				imageDet.setBackgroundDrawable(imagecopy[index]);
			} else {
				icon = new BitmapDrawable(Bitmap.createScaledBitmap(
						BitmapFactory
								.decodeResource(getResources(),
										R.drawable.icons), 210, 95,
						true));
				imageDet.setBackgroundDrawable(icon);
			}
			headingNews.setText(heading[index]);
			datePub.setText(pubdate[index]);
		} else if (v.getId() == opt1.getId()) {
			// newsName is still null on this path, so the Type extra sent to the headlines screen
			// is null.
			Intent intent = null;
			intent = new Intent(SportsNews.this, MainNewsHeadlines.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
			b.putStringArray("HeaderUrl", headerUrl);
			b.putString("Type", newsName);
			intent.putExtras(b);
			finish();

			startActivity(intent);

		} else if (v.getId() == opt2.getId()) {
			// The option 2 and option 3 screens start without extras.
			Intent intent = null;
			intent = new Intent(SportsNews.this, MustWatchNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);

		}     else if (v.getId() == opt3.getId()) {
			Intent intent = null;
			intent = new Intent(SportsNews.this, ProgramNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);

		}  else if (v.getId() == opt4.getId()) {
	
		   // Options 4 to 6 open LiveStreaming with a fixed stream path and do not finish this
		   // screen, so Back returns here.
		   Intent intent = null;
			intent = new Intent(SportsNews.this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5:1935/akdrd/examplelive.mp4");
			intent.putExtras(b);
			startActivity(intent);
		}else if (v.getId() == opt5.getId()) {

			Intent intent = null;
			intent = new Intent(SportsNews.this
					, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/examplelive_1");
			intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == opt6.getId()) {
			Intent intent = null;
			intent = new Intent(SportsNews.this
					, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/rddaudrgn.sdp");
			intent.putExtras(b);
			startActivity(intent);
		}else if (v.getId() == submit.getId()) {
			// Sends all loaded data to Feedback; note that the "det" key carries imgLink and the
			// "headingDetail" key carries det.
			Intent intent = null;
			intent = new Intent(SportsNews.this, Feedback.class);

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
	 * Any navigation inside the like box is handed to the system via ACTION_VIEW. Returning true
	 * stops the WebView from loading it itself.
	 */
	private class HelloWebViewClient extends WebViewClient {
	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse(url));

	        SportsNews.this.startActivity( browse );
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
