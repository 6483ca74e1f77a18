/*
 * Shows one news category screen. A background fetch loads the category headers and headlines
 * while a second thread waits for it and advances a progress dialog. That second thread then
 * downloads the images and posts back to the main thread, which builds a row of category buttons,
 * a column of headline buttons and a detail pane. Fields such as headerStore, heading, det,
 * pubdate, imgLink and the image arrays are written by the waiting thread and read later on the UI
 * thread by setHeaderButton, setLeft and onClick. The category arrays received in the intent are
 * passed on unchanged to whichever news screen is opened next.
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
 * Serves as the click listener for every button and as the Runnable of the waiting thread, so
 * run() executes off the UI thread and reaches views only through handler posts.
 */
public class RegionalNews extends Activity implements
		android.view.View.OnClickListener, Runnable {
	Headlines news;
	/**
	 * counter counts the 850 ms waits while the fetch runs. detailCounter picks the headline that
	 * fills the detail pane after loading; it is never changed in this class, so the first
	 * headline is shown.
	 */
	int counter = 0, detailCounter = 0;
	Button opt1,opt2,opt3,opt4,opt5,opt6,submit;
	NewsHeaders headers;
	String[] links, imgLink, heading, det, pubdate,
			headerText, headerUrl,headerHeading,headerImageLink;
	/**
	 * Rows from NewsHeaders, one per category: column 0 is the category name compared with type,
	 * column 1 the label on its button, and column 2 its image link.
	 */
	String[][] headerStore;
	/**
	 * image_d and imagecopy come from two separate downloads of the same links, so the headline
	 * buttons and the detail pane hold their own drawables for each index. image_headers lines up
	 * with the headerStore rows.
	 */
	BitmapDrawable icon, image_d[], image_headers[], imagecopy[];
	LinearLayout lleftB, llHeader1, llHeader2;
	/**
	 * Category name from the intent; the header row whose trimmed name equals it is drawn red and
	 * bold.
	 */
	String type;
	TextView headingNews, textDetail, datePub;
	ImageView imageDet;
	WebView webviewfb;
	ImageReader imageReader;
	LayoutInflater inflater;
	View v;
	ScrollView sv;

	private ProgressDialog progressDialog;
	/**
	 * Created in onCreate on the main thread, so runnables posted from the loader thread run on
	 * the UI thread.
	 */
	private Handler handler;
	private Thread thread2;
	private Thread thread;

	 //google ad
	private AdView adView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Must come before setContentView below, or the platform rejects the feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			// With no extras, the header arrays and type stay null and are handed to NewsHeaders
			// as null.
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

			// Not cancelable (last argument false), so the dialog stays up until run() posts its
			// dismissal or onDestroy dismisses it.
			progressDialog = ProgressDialog.show(RegionalNews.this, null,
					"Loading Acme-Feed...", false, false);
			handler = new Handler();
			thread = new Thread(RegionalNews.this, "ProgressDialogThread");
			// NewsHeaders is itself the Runnable, so the fetch runs in thread2 and its results are
			// read back through its getters once that thread ends.
			thread2 = new Thread(headers);

			// thread2 starts first so that run(), once thread starts, finds it alive and waits. In
			// the other order the wait loop could see the fetch not yet started and read empty
			// results at once.
			thread2.start();
			thread.start();

			super.onCreate(savedInstanceState);

			/******** for layout using inflater *********/
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated by hand so the ScrollView reference comes from the same view tree that is
			// then set as content.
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
			headingNews.setText("Headlines");

			/********* Facebook Content **********/
			webviewfb = (WebView) findViewById(R.id.webviewfb);
			// Script and pop-up windows are enabled for the embedded plugin page; links followed
			// inside it are sent out of the app by HelloWebViewClient.
			webviewfb.getSettings().setJavaScriptEnabled(true);
			webviewfb.getSettings().setJavaScriptCanOpenWindowsAutomatically(
					true);
			webviewfb.getSettings().setAppCacheEnabled(true);
			webviewfb
					.loadUrl("https://www.facebook.com/plugins/likebox.php?api_key=YOUR_FACEBOOK_APP_ID&channel=https%3A%2F%2Fs-static.ak.facebook.com%2Fconnect%2Fxd_arbiter.php%3Fversion%3D5%23cb%3Df21da882fb15cca%26origin%3Dhttps%253A%252F%252Fdevelopers.facebook.com%252Ff2bbbf166750662%26domain%3Ddevelopers.facebook.com%26relation%3Dparent.parent&colorscheme=light&header=true&height=200&href=http%3A%2F%2Fwww.facebook.com%2Facmetvnetwork&locale=en_US&sdk=joey&show_faces=true&stream=false&width=200");
			webviewfb.setWebViewClient(new HelloWebViewClient());

			opt1 = (Button) findViewById(R.id.btn_opt1_news);
			opt2 = (Button) findViewById(R.id.btn_opt2_news);
			opt3 = (Button) findViewById(R.id.btn_opt3_news);
			opt4 = (Button) findViewById(R.id.btn_opt4_news);
			opt5 = (Button) findViewById(R.id.btn_opt5_news);
			opt6 = (Button) findViewById(R.id.btn_opt6_news);
			submit = (Button)findViewById(R.id.submit);
			// All seven buttons share this activity as listener, and onClick tells them apart by
			// view id.
			submit.setOnClickListener(this);
			opt5.setOnClickListener(this);
			opt6.setOnClickListener(this);
			opt1.setOnClickListener(this);
			opt2.setOnClickListener(this);
			opt3.setOnClickListener(this);
			opt4.setOnClickListener(this);

			/*******Google adview*******/
			adView = (AdView) this.findViewById(R.id.adView);
			AdRequest re = new AdRequest();
			adView.loadAd(re);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Runs on thread: waits for the fetch, copies its results into fields, loads the images, then
	 * posts the view building to the main thread.
	 */
	public void run() {
		try {
			// wait() needs the monitor of the object it is called on; without this block it throws
			// IllegalMonitorStateException. wait(850) releases that lock while sleeping.
			synchronized (thread) {
				while (thread2.isAlive()) {
					thread.wait(850);
					// Each pass adds 25 to the dialog's progress, so after 4 passes, about 3.4
					// seconds, it reaches 100, the default maximum.
					counter++;

					// Views belong to the main thread, so the update is posted rather than set
					// here. counter is read when the post runs and may already hold a later value.
					handler.post(new Runnable() {
						public void run() {
							progressDialog.setProgress(counter * 25);
						}
					});
				}
				// Created here, before getImages uses it below.
				imageReader = new ImageReader();
				news = headers.getHeadlines();
				headerStore = headers.getHeaderStore();

				// When the fetch yields no headlines, these arrays stay null. setLeft reads them
				// only when image_d was filled, which needs imgLink.
				if (news != null) {
					heading = news.getHeading();
					det = news.getDetails();
					imgLink = news.getMediaLink();
					pubdate = news.getPubDate();

				}
			}
		} catch (InterruptedException ex) {
			// An interrupted wait sends the user back to the main headlines screen, clearing the
			// activities above it.
			Intent intent = new Intent(RegionalNews.this,
					MainNewsHeadlines.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
			ex.printStackTrace();
		}

		// Images load here, off the UI thread; the posted block below only places them.
		if (headerStore != null) {
			getImages();
		}
		// build the UI on the main thread once loading is done
		handler.post(new Runnable()
				{
					public void run()
					{
						// Dismissed first, so the dialog is gone even when building the views
						// throws.
						progressDialog.dismiss();
						try {
							// A null headerStore means the fetch produced no categories; the
							// heading then shows the no-news message instead of buttons.
							if (headerStore != null) {

								setHeaderButton();

								setLeft();
							}

							else {
								headingNews.setText("No News Available this time...!");
							}

						} catch (Exception e) {
							// Any exception while building the views, such as an index past the
							// end of a shorter array, returns to the main headlines screen.
							Intent intent = new Intent(RegionalNews.this,
									MainNewsHeadlines.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							finish();
							startActivity(intent);
							e.printStackTrace();
						}
					}
				});

		// Sets the interrupt flag of the loader thread, which is the current thread and ends right
		// after.
		synchronized (thread) {
			thread.interrupt();
		}

	}

	/**
	 * For each entry of image_headers, adds a label to llHeader1 and a button to llHeader2 in the
	 * same order, so label and button line up by position. A row whose column 0 is null gets
	 * neither.
	 */
	private void setHeaderButton() {
		if (image_headers != null) {
			for (int i = 0; i < image_headers.length; i++) {
				if (headerStore[i][0] != null) {
					LayoutParams paramsb;
					// 45 * 4 makes the button 180 pixels wide, the same width as the fallback icon
					// scaled below, and 110 high.
					paramsb = new LayoutParams(45 * 4, 110);
					paramsb.setMargins(0, 10, 0, 10);

					LayoutParams paramst;
					paramst = new LayoutParams(45 * 4, LayoutParams.WRAP_CONTENT);

					TextView textHeader = new TextView(this);
					textHeader.setId(i);
					textHeader.setLayoutParams(paramst);
					textHeader.setText(headerStore[i][0]);

					// highlight the currently selected category
					if (headerStore[i][0].trim().equals(type)) {

						textHeader.setTextColor(Color.RED);
						textHeader.setTypeface(null, Typeface.BOLD);

					} 
					else 
					{
						textHeader.setTextColor(Color.WHITE);
					}
					textHeader.setTextSize(12);
					textHeader.setGravity(Gravity.CENTER_HORIZONTAL);
					llHeader1.addView(textHeader);
					Button b = new Button(this);

					// A missing category image falls back to the bundled icon scaled to 180 by 75.
					if (image_headers[i] != null) {
						b.setCompoundDrawablesWithIntrinsicBounds(null,
								image_headers[i], null, null);
					} 
					else if (image_headers[i] == null) 
					{
						Bitmap bit = BitmapFactory.decodeResource(
								getResources(), R.drawable.icons);

						Bitmap scaledBitmap = Bitmap.createScaledBitmap(bit,
								180, 75, true);

						icon = new BitmapDrawable(scaledBitmap);
						b.setCompoundDrawablesWithIntrinsicBounds(null, icon,
								null, null);
					}
					b.setTextColor(Color.WHITE);
					b.setOnClickListener(this);
					b.setBackgroundResource(R.drawable.backframe);

					b.setTextSize(10);
					b.setGravity(Gravity.LEFT);
					b.setText(headerStore[i][1]);
					// All category buttons share id 111; the tag holds the row index, so onClick
					// can find the right row even when labels repeat.
					b.setId(111);
					b.setTag(i);
					llHeader2.addView(b, paramsb);

				}
			}
		}
	}

	/**
	 * Called only from run(), after the fetch ends. Splits headerStore into image links (column 2)
	 * and labels (column 1), which the submit button later passes on, then downloads the images.
	 */
	private void getImages() {
		try {
			headerImageLink = new String[headerStore.length];
			headerHeading = new String[headerStore.length];
			
			for (int i = 0; i < headerImageLink.length; i++)
			{
				headerImageLink[i] = headerStore[i][2];
				headerHeading[i] = headerStore[i][1];
			}// for
			if (imgLink != null && imgLink.length > 0) {
				// Skipped when there are no headline links, which leaves image_d null and makes
				// setLeft show the no-news text.
				image_d = imageReader.getImage(imgLink);
				imagecopy = imageReader.getImage(imgLink);
			}

			// With no header rows the header images stay null, and setHeaderButton adds nothing.
			if (headerImageLink.length > 0) {
				image_headers = imageReader.getImageHeaders(headerImageLink);
			}

		} catch (IOException e) {
			// An IOException is only printed. Arrays assigned before it keep their values and
			// later ones stay null, so the no-news text appears or the header row is skipped.
			e.printStackTrace();
		}
	}

	/**
	 * Builds one button per headline in lleftB and fills the detail pane with the entry at
	 * detailCounter. It reads image_d, det, imagecopy and pubdate at the same indexes as heading,
	 * so those arrays must be at least as long.
	 */
	private void setLeft() {

		/********** FOR HEADLINES SECTION *****************/
		if (image_d != null) {
			for (int i = 0; i < heading.length; i++) {

				LayoutParams paramsb;

				// 55 * 4 makes the button 220 wide and 150 high; the fallback icon below is scaled
				// to 210 by 95, smaller than the button.
				paramsb = new LayoutParams(55 * 4, 150);

				paramsb.setMargins(0, 10, 0, 10);
				Button b = new Button(this);

				if (image_d[i] != null) {
					b.setCompoundDrawablesWithIntrinsicBounds(null, image_d[i],
							null, null);

				} 
				else if (image_d[i] == null) 
				{
					Bitmap bit = BitmapFactory.decodeResource(getResources(),
							R.drawable.icons);

					Bitmap scaledBitmap = Bitmap.createScaledBitmap(bit,
							210, 95, true);

					icon = new BitmapDrawable(scaledBitmap);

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

				// Every headline button gets id 222, so onClick finds the chosen headline by its
				// text rather than by id.
				b.setId(222);
				lleftB.addView(b, paramsb);
			}// for

			// An empty detail string leaves the text view as inflated from the layout.
			if (det[detailCounter].length() > 0) {
				textDetail.setText(det[detailCounter]);
			}

			if (imagecopy[detailCounter] != null) {
				imageDet.setBackgroundDrawable(imagecopy[detailCounter]);

			} else {

				Bitmap bit = BitmapFactory.decodeResource(getResources(),
						R.drawable.icons);

				Bitmap scaledBitmap = Bitmap.createScaledBitmap(bit, 210,
						95, true);

				icon = new BitmapDrawable(scaledBitmap);

				imageDet.setBackgroundDrawable(icon);

			}

			// The date is set only together with a non-empty heading, so an empty heading leaves
			// the "Headlines" title and the layout's date text in place.
			if (heading[detailCounter].length() > 0) {
				headingNews.setText(heading[detailCounter]);
				datePub.setText(pubdate[detailCounter]);

			}
		}// if
		else {
			// Reached when no headline images were loaded, even if headings exist.
			headingNews.setText("No News Available this time....!");
		}

	}

	/**
	 * Every registered view is a Button, so the cast holds; the trimmed button text is the key for
	 * both the category lookup and the headline lookup.
	 */
	@Override
	public void onClick(View v) {
		Button button = (Button) v;
		String name = button.getText().toString().trim();
		System.out.println(name + v.getId());
		String newsName = null;
		int index = 0;

		// 111: category header buttons, 222: headline buttons
		if (v.getId() == 111) {

			int tag = (Integer) button.getTag();
			System.out.println(tag);
			// A row matches only when its label equals the trimmed button text and its index
			// equals the tag. If the stored label has surrounding spaces, no row matches and
			// nothing happens.
			for (int i = 0; i < this.headerStore.length; i++) {
				String s = headerStore[i][1];

				if (s.equals(name) && i == tag) {
					index = i;
					newsName = headerStore[i][0].trim();

					System.out.println(newsName + i + name);

					break;
				}
			}
			if (newsName != null) {

				// Each known category name opens its own screen with the same three extras and
				// finishes this one; a name not listed here does nothing.
				if (newsName.equals("Headlines")) {

					System.out.println(newsName + index + name);
					Intent intent = new Intent(RegionalNews.this,
							MainNewsHeadlines.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);

					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}// for Headlines
				else if (newsName.equals("Pakistan")) {
					Intent intent = new Intent(RegionalNews.this,
							PakistanNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);

					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}// for pakistan
				else if (newsName.equals("World")) {
					Intent intent = new Intent(RegionalNews.this,
							WorldNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);

					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}// for World
				else if (newsName.equals("Sports")) {
					Intent intent = new Intent(RegionalNews.this,
							SportsNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);

					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}// for Sports
				else if (newsName.equals("Business")) {
					Intent intent = new Intent(RegionalNews.this,
							BusinessNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);

					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}// for Business
				else if (newsName.equals("Cricket")) {
					Intent intent = new Intent(RegionalNews.this,
							CricketNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);

					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}// for Cricket
				else if (newsName.equals("Entertainment")) {
					Intent intent = new Intent(RegionalNews.this,
							EntertainmentNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);

					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}// for Entertainment
				else if (newsName.equals("Education")) {
					Intent intent = new Intent(RegionalNews.this,
							EducationNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);

					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}// for Education
				else if (newsName.equals("Regional")) {
					// Choosing this screen's own category starts a new RegionalNews, which runs
					// the whole fetch again.
					Intent intent = new Intent(RegionalNews.this,
							RegionalNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);

					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}// for Regional
				else if (newsName.equals("Technology")) {
					Intent intent = new Intent(RegionalNews.this,
							TechnologyNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);

					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}// for Technology
				else if (newsName.equals("Wired")) {
					Intent intent = new Intent(RegionalNews.this,
							WiredNews.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					Bundle b = new Bundle();
					b.putStringArray("HeaderText", headerText);
					b.putStringArray("HeaderUrl", headerUrl);

					b.putString("Type", newsName);
					intent.putExtras(b);
					finish();
					startActivity(intent);
				}// Wired
			}// iF newsName != null
		}// if v.id == 111

		else if (v.getId() == 222) {

			// The first headline whose text equals the trimmed button text wins. With no match,
			// for example a heading with surrounding spaces, index stays 0 and the first headline
			// is shown.
			for (int i = 0; i < heading.length; i++) {

				String str = heading[i];
				if (str.equals(name)) {
					index = i;
					break;
				}

			}// for

			System.out.println(index + name + det.length + imagecopy.length
					+ heading.length + pubdate.length);

			// det, imagecopy and pubdate are read at the same position as the matched heading.
			textDetail.setText(det[index]);

			if (imagecopy[index] != null) {
				imageDet.setBackgroundDrawable(imagecopy[index]);

			} else {

				Bitmap bit = BitmapFactory.decodeResource(getResources(),
						R.drawable.icons);

				Bitmap scaledBitmap = Bitmap.createScaledBitmap(bit, 210,
						95, true);

				icon = new BitmapDrawable(scaledBitmap);

				imageDet.setBackgroundDrawable(icon);

			}

			headingNews.setText(heading[index]);

			datePub.setText(pubdate[index]);

		}// 222
		else if (v.getId() == opt1.getId()) {
			// newsName is still null on this path, so the Type extra passed below is null.
			Intent intent = new Intent(RegionalNews.this,
					MainNewsHeadlines.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
			b.putStringArray("HeaderUrl", headerUrl);

			b.putString("Type", newsName);
			intent.putExtras(b);
			finish();
			startActivity(intent);
		} else if (v.getId() == opt2.getId()) {
			// These two screens are opened with no extras.
			Intent intent = new Intent(RegionalNews.this, MustWatchNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
		} else if (v.getId() == opt3.getId()) {
			Intent intent = new Intent(RegionalNews.this, ProgramNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
		} else if (v.getId() == opt4.getId()) {

			// The stream buttons open the player without finish(), so Back returns here; each
			// passes a fixed stream URL under the key path.
			Intent intent = new Intent(RegionalNews.this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5:1935/akdrd/acmelive.mp4");
			intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == opt5.getId()) {
			Intent intent = new Intent(RegionalNews.this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/acmelive_1");
			intent.putExtras(b);

			startActivity(intent);
		} else if (v.getId() == opt6.getId()) {
			Intent intent = new Intent(RegionalNews.this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/rddaudrgn.sdp");
			intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == submit.getId()) 
		{
			// Feedback receives the header labels and image links built in getImages plus the
			// headline arrays. The key det carries the image links and headingDetail the detail
			// texts, and Type is null here.
			Intent intent = new Intent(RegionalNews.this, Feedback.class);
			
			Bundle b = new Bundle();
			b.putStringArray("headerStore",headerHeading);
			b.putStringArray("headerImage",headerImageLink);
			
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

	private class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Every link the embedded page tries to open goes to an external viewer; returning
			// true stops the WebView from loading it itself.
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
}// class
