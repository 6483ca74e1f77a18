/*
 * Shows one news category on a tablet screen: top buttons switch category, left buttons pick a
 * story, and the detail area shows the chosen story. onCreate reads the header texts, URLs and
 * category type from the intent extras and hands them to a NewsHeaders loader on its own thread.
 * It then starts a second thread running run(), which polls until the loader ends, copies the
 * loaded headers and headlines into fields and loads their images. Building the buttons is posted
 * back to the main thread through the Handler. onClick uses button ids to tell header, story,
 * option and feedback clicks apart.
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
 * Serves as the click listener for every button it creates or finds, and as the Runnable for the
 * "ProgressDialogThread" that waits for the loader.
 */
public class BusinessNews extends Activity implements View.OnClickListener, Runnable{
	
	/*
	 * 
	 * Set Layouts..
	 * 
	 */

	LayoutInflater inflater;
	View v;

	WebView webviewfb;
	/**
	 * One row per category header, filled by the loader: index 0 is the category name (matched
	 * against type and used to pick the next screen), 1 is the caption shown on its button, 2 is
	 * its image link.
	 */
	String[][] headerStore;
	String[] headerImageLink;
	String[] headerHeading;
	NewsHeaders headers;
	Headlines news;
	/**
	 * heading, det, imgLink and pubdate are read with one shared index in setLeft and onClick, so
	 * item i of each must belong to the same story.
	 */
	String[] heading;
	String[] det;
	String[] imgLink;
	String[] pubdate;
	String[] headingText;
	/**
	 * Only read here; at 0 it makes the first story the one shown when the list is first built.
	 */
	int detailCounter = 0;
	// This is for images...
	ImageReader imageReader;
	/**
	 * image_d gives the left button icons and imagecopy the detail image, both loaded from
	 * imgLink; image_headers gives the top button icons; a null entry in any of them is replaced
	 * by a scaled default icon.
	 */
	BitmapDrawable[] image_d;
	BitmapDrawable[] image_headers;
	BitmapDrawable[] imagecopy;
	/**
	 * Reassigned every time a default icon is needed, so it only holds the most recent one.
	 */
	BitmapDrawable icon=null;
	TextView headingNews;
	ImageView imageDet;
	TextView datePub;
	// This is for text view, we use for detail data...
	TextView textDetail;
	String[] headerText;
	String[] headerNewsLeft;

	String[] links;
	LinearLayout lleftB;
	LinearLayout llHeader1;
	LinearLayout llHeader2;
	String[] headerUrl;
	ScrollView sv;
	// option buttons, live streaming buttons and feedback button...
	Button opt1, opt2, opt3, opt4, opt5, opt6, submit;
	/**
	 * Category name from the extras; the header whose trimmed name equals it is drawn red and
	 * bold.
	 */
	String type;

	// this is for ad...
	private AdView adView;
	/*
	 * 
	 * 
	 * 
	 * Progress Dialog...
	 */
	// progress bar and handler and Thread..
	private ProgressDialog progressDialog;
	/**
	 * Created on the main thread in onCreate, so Runnables posted to it from the worker thread run
	 * on the main thread.
	 */
	private Handler handler;
	private Thread thread;
	private Thread thread1;
	private Thread thread2;
	/**
	 * Number of 850 ms wait cycles so far; the progress value is counter * 25, e.g. 100 after 4
	 * cycles (about 3.4 s).
	 */
	int counter = 0;

	@SuppressLint("SetJavaScriptEnabled") @Override
	public void onCreate(Bundle savedInstanceState) {
		
		
		// Window features must be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Get Bundle information of Header.
		try {
			// With no extras, headerUrl, headerText and type stay null and are passed to the
			// loader as null.
			Bundle b = this.getIntent().getExtras();
			if (b != null) {
				headerUrl = b.getStringArray("HeaderUrl");// get header URL's
				headerText = b.getStringArray("HeaderText");// get header text's
				type = b.getString("Type");

			}
			// The loader is set up before its thread starts, so the values set here are visible to
			// its run.
			headers = new NewsHeaders();
			headers.setTextHeaders(headerText);
			headers.setHeaderUrl(headerUrl);
			headers.setType(type);

			// Progress dialog.........................
			this.progressDialog = ProgressDialog
					.show(BusinessNews.this, null,
							"Loading Example-News...", false, false);
			this.handler = new Handler();
			// thread2 is started before thread: run() only waits while thread2.isAlive(), and a
			// loader not yet started would report false and be read before it had loaded anything.
			this.thread = new Thread(this, "ProgressDialogThread");
			this.thread2 = new Thread(headers);
			this.thread2.start();
			this.thread.start();

			// Runs after the threads start; any exception in this try is only printed, which can
			// leave the screen partly set up.
			super.onCreate(savedInstanceState);
			inflater = (LayoutInflater) BusinessNews.this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.itselflayout, null);

			sv = (ScrollView) v.findViewById(R.id.scrollViewleft);

			setContentView(v);

			// Linear layout of header data..
			llHeader1 = (LinearLayout) findViewById(R.id.layoutHeaderHorizontal1);
			llHeader2 = (LinearLayout) findViewById(R.id.layoutHeaderHorizontal2);
			lleftB = (LinearLayout) findViewById(R.id.layoutLeftButtons);

			/*
			 * Get Id's of text and heading...
			 */
			headingNews = (TextView) findViewById(R.id.txtHeader);
			
			datePub=(TextView)findViewById(R.id.txtDate);
			textDetail = (TextView) findViewById(R.id.textViewDetail);
			imageDet = (ImageView) findViewById(R.id.ImageDetailHeader);
			headingNews.setText("Headlines");

			
			// The web view runs JavaScript for a social like-box page; HelloWebViewClient sends
			// any link the user follows out to a browser.
			webviewfb=(WebView)findViewById(R.id.webviewfb);
			webviewfb.getSettings().setJavaScriptEnabled(true);
			webviewfb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webviewfb.getSettings().setAppCacheEnabled(true);
			
			webviewfb.loadUrl("https://www.facebook.com/plugins/likebox.php?api_key=YOUR_FACEBOOK_APP_ID&channel=https%3A%2F%2Fs-static.ak.facebook.com%2Fconnect%2Fxd_arbiter.php%3Fversion%3D5%23cb%3Df21da882fb15cca%26origin%3Dhttps%253A%252F%252Fdevelopers.facebook.com%252Ff2bbbf166750662%26domain%3Ddevelopers.facebook.com%26relation%3Dparent.parent&colorscheme=light&header=true&height=200&href=http%3A%2F%2Fwww.facebook.com%2Fexamplenewsnetwork&locale=en_US&sdk=joey&show_faces=true&stream=false&width=200");
			webviewfb.setWebViewClient(new HelloWebViewClient());

			// Get Id's of button.
			opt1 = (Button) findViewById(R.id.btn_opt1_news);
			opt2 = (Button) findViewById(R.id.btn_opt2_news);
			opt3 = (Button) findViewById(R.id.btn_opt3_news);
			opt4 = (Button) findViewById(R.id.btn_opt4_news);
			opt5 = (Button) findViewById(R.id.btn_opt5_news);
			opt6 = (Button) findViewById(R.id.btn_opt6_news);
			submit=(Button)findViewById(R.id.submit);

			// Set Listeners...
			submit.setOnClickListener(this);
			opt5.setOnClickListener(this);
			opt6.setOnClickListener(this);
			opt1.setOnClickListener(this);
			opt2.setOnClickListener(this);
			opt3.setOnClickListener(this);
			opt4.setOnClickListener(this);

			// adview..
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
			synchronized (thread) {

				while (this.thread2.isAlive()) {
					this.thread.wait(850);
					counter++;
					// The dialog may only be touched on the main thread, so each update is posted;
					// counter is read when the post runs, so it may already be higher.
					handler.post(new Runnable() {
						@Override
						public void run() {
							progressDialog.setProgress(counter * 25);
						}
					});
				}
				
				// This is for image....
				imageReader = new ImageReader();
				headerStore = headers.getHeaderStore();
				
				news = headers.getHeadlines();
				// With no headlines, heading, det, imgLink and pubdate stay null; image_d then
				// stays null and setLeft shows its "No News" text.
				if (news != null) {
					heading = news.getHeading();
					det = news.getDetails();
					imgLink = news.getMediaLink();
					pubdate = news.getPubDate();
				}
			}

		}

		catch (InterruptedException ex) {
			// An interrupted wait closes this screen and returns to the headlines screen; the code
			// after the catch still runs.
			Intent intent = new Intent(BusinessNews.this,
					MainNewsHeadlines.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.finish();
			startActivity(intent);
			ex.printStackTrace();

		}

		// Images load here, off the UI thread; the posted block below only places them.
		if (headerStore != null) {
			// getImages sizes its arrays from headerStore, so it is only called when the loader
			// produced one.
			getImages();
		}
		handler.post(new Runnable() {

			@Override
			public void run() {
				progressDialog.dismiss();
				try {
					// The posted block first closes the dialog; any exception while building the
					// views restarts the headlines screen.
					if (headerStore != null) {
						setHeaderButton();
						setLeft();// set views for left buttons..

					}

					// When due to som reason service to server is not available..


					else {
						headingNews.setText("No News Available this time...!");
					}
				} catch (Exception e) {
					Intent intent = new Intent(BusinessNews.this,
							MainNewsHeadlines.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					finish();
					startActivity(intent);
					e.printStackTrace();
				}
			}

		});

		synchronized (thread) {
			// Interrupts the thread that is running this method, right before run returns.
			thread.interrupt();
		}

	}

	// Load header and news images ......
	private void getImages() {
		try {
			headerImageLink = new String[headerStore.length];
			headerHeading=new String[headerStore.length];
			for (int i = 0; i < headerImageLink.length; i++) {
				headerImageLink[i] = headerStore[i][2];
				headerHeading[i]=headerStore[i][1];
			}
			if (imgLink != null && imgLink.length > 0) {
				image_d = imageReader.getImage(imgLink);
				// this is for copying image of type drawable.
				imagecopy = imageReader.getImage(imgLink);
			}
			if (headerImageLink.length > 0) {
				image_headers = imageReader.getImageHeaders(headerImageLink);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Top Header layout...
	private void setHeaderButton() {
		if (image_headers != null) {
			for (int i = 0; i < image_headers.length; i++) {
				if (headerStore[i][0] != null) {
					LayoutParams paramsb = new LayoutParams(190, 110);
					paramsb.setMargins(0, 10, 0, 10);// setting
														// margins
														// as per
														// requirement.

					// text view layout parameters.
					LayoutParams paramst = new LayoutParams(190,
							LayoutParams.WRAP_CONTENT);
					// Create text view dynamically...
					TextView textHeader = new TextView(this);
					textHeader.setId(i);
					textHeader.setLayoutParams(paramst);
					textHeader.setText(headerStore[i][0]);
					// A null type never matches, so every label is then white.
					if (headerStore[i][0].trim().equals(type)) {
						textHeader.setTextColor(Color.RED);
						textHeader.setTypeface(null, Typeface.BOLD);
					} else
						textHeader.setTextColor(Color.WHITE);
					textHeader.setTextSize(12);
					textHeader.setGravity(Gravity.CENTER_HORIZONTAL);
					// Get Header text view.....
					llHeader1.addView(textHeader);

					// Create buttons dynamically
					Button b = new Button(this);
					if (image_headers[i] != null) {
						b.setCompoundDrawablesWithIntrinsicBounds(null,
								image_headers[i], null, null);
					} else if (image_headers[i] == null) {
						// Missing header image: the default icon is decoded and scaled to 180x75.
						icon = new BitmapDrawable(
								Bitmap.createScaledBitmap(
										BitmapFactory.decodeResource(
												getResources(), R.drawable.icons),
												180, 75, true));
						b.setCompoundDrawablesWithIntrinsicBounds(null,
								icon, null, null);
					}
					b.setTextColor(Color.WHITE);
					b.setOnClickListener(this);
					b.setBackgroundResource(R.drawable.backframe);
					b.setTextSize(10);
					b.setGravity(Gravity.LEFT);
					b.setText(headerStore[i][1]);
					b.setId(111);
					// set tag for identification
					b.setTag(i);
					// Get Header image button view.....
					llHeader2.addView(b, paramsb);
				}

			}
		}
	}

	// Get left button data...
	private void setLeft() {
		// One button with id 222 per heading, using image_d[i] as its icon, so image_d needs at
		// least heading.length entries. Afterwards the story at detailCounter fills the detail
		// area; e.g. with 5 headings, 5 buttons are added and story 0 is shown.
		if (image_d != null) {
			for (int i = 0; i < heading.length; i++) {

				LayoutParams paramsb = new LayoutParams(220, 150);
				paramsb.setMargins(0, 10, 0, 10);// setting
													// margins as per
													// requirement.
				Button b = new Button(this);
				if (image_d[i] != null) {
					b.setCompoundDrawablesWithIntrinsicBounds(null,
							image_d[i], null, null);
				} else if (image_d[i] == null) {
					icon = new BitmapDrawable(
							Bitmap.createScaledBitmap(
									BitmapFactory.decodeResource(
											getResources(), R.drawable.icons),
											210, 95, true));
					b.setCompoundDrawablesWithIntrinsicBounds(null,
							icon, null, null);
				}
				b.setClickable(true);
				b.setTextColor(Color.WHITE);
				b.setOnClickListener(this);
				b.setBackgroundResource(R.drawable.backframe);
				b.setTextSize(13);
				b.setGravity(Gravity.LEFT);
				b.setText(heading[i]);
				b.setId(222);

				lleftB.addView(b, paramsb);
			}

			// An empty detail text leaves the detail view as it was.
			if (det[detailCounter].length() > 0)
				textDetail.setText(det[detailCounter]);// setText as per heading.

			if (imagecopy[detailCounter] != null)
				imageDet.setBackgroundDrawable(imagecopy[detailCounter]);
			else {
				icon = new BitmapDrawable(
						Bitmap.createScaledBitmap(
								BitmapFactory.decodeResource(
										getResources(), R.drawable.icons),
										210, 95, true));
				imageDet.setBackgroundDrawable(icon);
			}
			// The date is only set together with a non-empty heading.
			if (heading[detailCounter].length() > 0)
			{
				headingNews.setText(heading[detailCounter]);
				datePub.setText(pubdate[detailCounter]);
			}
		} else {
			headingNews.setText("No News Available this time....!");
		}
	}

	@Override
	public void onClick(View v) {

		int off = 0;
		String headerName = null;
		Button bb = (Button) v;
		String title = bb.getText().toString().trim();
		System.out.println(title + v.getId());
		// when click on top header button... 
		if (v.getId() == 111) {
			int id = (Integer) bb.getTag();
			System.out.println(id);
			for (int i = 0; i < headerStore.length; i++) {
				String str = headerStore[i][1];
				if (str.equals(title) && i == id) {

					off = i;
					headerName = headerStore[i][0].trim();
					System.out.println(headerName + i + title);
					break;
				}
			}
			// The category name picks the next screen; a name not listed here does nothing. Each
			// branch passes the same header arrays with the name as "Type", finishes this screen
			// and starts the target with CLEAR_TOP; "Business" starts this same activity again.
			if (headerName != null) {
				if (headerName.equals("Headlines")) {
					Intent intent;
					{
						System.out.println(headerName + off + title);
						intent = new Intent(BusinessNews.this,
								MainNewsHeadlines.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						Bundle b = new Bundle();
						b.putStringArray("HeaderText", headerText);
						b.putStringArray("HeaderUrl", headerUrl);
						b.putString("Type", headerName);
						intent.putExtras(b);
						finish();

						startActivity(intent);
					}
				} 
				else if (headerName.equals("Pakistan")) {
					Intent intent = new Intent(BusinessNews.this,
							PakistanNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}
				else if (headerName.equals("World")) {
					Intent intent = new Intent(BusinessNews.this,
							WorldNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				} else if (headerName.equals("Sports")) {
					Intent intent = new Intent(BusinessNews.this,
							SportsNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				} 
				else if (headerName.equals("Business")) {
					Intent intent = new Intent(BusinessNews.this,
							BusinessNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}
				else if (headerName.equals("Cricket")) {
					Intent intent = new Intent(BusinessNews.this,
							CricketNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}
				else if (headerName.equals("Entertainment")) {
					Intent intent = new Intent(BusinessNews.this,
							EntertainmentNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}
				else if (headerName.equals("Education")) {
					Intent intent = new Intent(BusinessNews.this,
							EducationNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}
				else if (headerName.equals("Regional")) {
					Intent intent = new Intent(BusinessNews.this,
							RegionalNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}
				else if (headerName.equals("Technology")) {
					Intent intent = new Intent(BusinessNews.this,
							TechnologyNews.class);
					
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}
				else if (headerName.equals("Wired")) {
					Intent intent = new Intent(BusinessNews.this,
							WiredNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);
					b.putString("Type", headerName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}
			}
		}
		// this is for left Buttons...
		else if (v.getId() == 222) {// this is for Left buttons written here...
			// Story button: linear search for the first heading equal to the clicked text; if none
			// matches, off stays 0 and the first story is shown.
			for (int i = 0; i < heading.length; i++) {
				String str = heading[i];
				if (str.equals(title)) {
					off = i;   
					break;
				}
			}
			System.out.println(off + title+det.length+imagecopy.length+heading.length+pubdate.length);
			textDetail.setText(det[off]);
			if (imagecopy[off] != null)
				imageDet.setBackgroundDrawable(imagecopy[off]);
			else {
				icon = new BitmapDrawable(
						Bitmap.createScaledBitmap(
								BitmapFactory.decodeResource(
										getResources(), R.drawable.icons),
										210, 95, true));
				imageDet.setBackgroundDrawable(icon);
			}
			headingNews.setText(heading[off]);
			datePub.setText(pubdate[off]);
		}

		// Option buttons and live streaming of all channels
		else if (v.getId() == opt1.getId()) {
			Intent intent = new Intent(BusinessNews.this,
					MainNewsHeadlines.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
			b.putStringArray("HeaderUrl", headerUrl);
			b.putString("Type", headerName);
			intent.putExtras(b);
			finish();
			startActivity(intent);
		} 
		else if (v.getId() == opt2.getId()) {
			Intent intent = new Intent(BusinessNews.this, MustWatchNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
		}
		else if (v.getId() == opt3.getId()) {
			Intent intent = new Intent(BusinessNews.this, ProgramNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
		} else if (v.getId() == opt4.getId()) {
			// The three stream buttons start LiveStreaming with a fixed "path" and do not finish
			// this screen, so Back returns here.
			Intent intent = new Intent(BusinessNews.this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5:1935/akdrd/newslive.mp4");
			intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == opt5.getId()) {
			Intent intent = new Intent(BusinessNews.this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/newslive_1");
			intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == opt6.getId()) {
			Intent intent = new Intent(BusinessNews.this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/rddaudrgn.sdp");
			intent.putExtras(b);
			startActivity(intent);
		}
		
		// setup for feedback
		else if (v.getId() == submit.getId()) {
			// Sends the loaded data to Feedback; under these keys "det" carries the media links
			// and "headingDetail" the detail texts.
			Intent intent = new Intent(BusinessNews.this, Feedback.class);
			Bundle b = new Bundle();
			b.putStringArray("headerStore", headerHeading);
			b.putStringArray("headerImage", headerImageLink);
			b.putStringArray("HeaderText", headerText);
			b.putStringArray("HeaderUrl", headerUrl);
			b.putString("Type", headerName);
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
	
	// Open links clicked in the web view in an external browser...
			private class HelloWebViewClient extends WebViewClient {
			    /**
			     * Returning true keeps the web view from loading the URL itself; each followed
			     * link is opened through an ACTION_VIEW intent.
			     */
			    @Override
			    public boolean shouldOverrideUrlLoading(WebView view, String url) {

			        Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse(url) );
			        startActivity( browse );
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
