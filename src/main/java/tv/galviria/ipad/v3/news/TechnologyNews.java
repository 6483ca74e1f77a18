/*
 * Shows one news category screen. It reads category labels, feed URLs and the current type from
 * the launching intent, and starts a NewsHeaders loader thread plus a second thread (this
 * activity's run) that waits for it while ticking a progress dialog. When loading ends, run()
 * takes the headlines and the header table, fetches images off the UI thread, then posts UI work
 * that builds a row of category buttons and a left list of story buttons and fills the detail
 * panel. onClick routes by view id: category buttons open the matching category screen with the
 * same extras, story buttons swap the detail panel, and the fixed option buttons open other
 * screens or a live stream.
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

public class TechnologyNews extends Activity implements OnClickListener,Runnable{

	/**
	 * Runnable that loads the feeds on headersThread; after it finishes, run() reads its headlines
	 * and header table.
	 */
	NewsHeaders headers;
	String headerUrl[];
	String headerText[];
	private AdView adView;
	String type;
	String det [];
	/**
	 * Header table, one row per category: column 0 is the type name matched in onClick, column 1
	 * is the button text, column 2 is the image link.
	 */
	String headerStore [][];
	/**
	 * Index of the story shown in the detail panel when the list is first built; nothing in this
	 * class changes it, so the first story is shown.
	 */
	int detailCounter=0;
	private ProgressDialog progressDialog;
	/**
	 * Created in onCreate on the main thread, so runnables posted from the loader thread run on
	 * the UI thread.
	 */
	private Handler handler;
	/**
	 * Runs this activity's run(); its monitor is also the lock that run() waits on.
	 */
	private Thread thread;
	private Thread headersThread;
	
	LayoutInflater inflater;
	View rootView;
	ScrollView sv;
	LinearLayout llHeader1,llHeader2,lleftB;
	
	Button opt1;
	Button opt2;
	Button opt3;
	Button opt4;
	Button opt5;
	Button opt6;
	Button submit;
	WebView webviewfb;
	
	String heading [];
	String headerHeading[];
	String pubdate[];
	String imgLink[];
	String headerImageLink[];
	
	/**
	 * Images for the detail panel, indexed like heading.
	 */
	BitmapDrawable imagecopy []; 
	/**
	 * Images for the left story buttons, fetched separately from imagecopy with the same links.
	 */
	BitmapDrawable image_d[];
	BitmapDrawable image_headers[];
	ImageReader imageReader;
	Headlines news;
	
    TextView headingNews;
	TextView datePub;
	TextView textDetail;
	ImageView imageDet;
	
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle icicle)
	{
		// Must come before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try 
		{
			// Get data via the key
			Bundle extras = getIntent().getExtras();
			// With no extras the three fields stay null and NewsHeaders receives nulls.
			if (extras != null) 
			{
				headerUrl = extras.getStringArray("HeaderUrl");
				headerText = extras.getStringArray("HeaderText");
				type = extras.getString("Type");
			}
			headers = new NewsHeaders();
			headers.setTextHeaders(headerText);
			headers.setHeaderUrl(headerUrl);
			headers.setType(type);
			
			// Shown before the threads start, and not cancelable (last argument false), so it
			// stays up until run() posts the dismiss.
			progressDialog = ProgressDialog.show(this, null, 
					"Loading Sample-News...", false, false);
			handler = new Handler();
			thread = new Thread(this, "ProgressDialogThread");
			// headersThread starts before thread, so run() finds it alive on its first check and
			// waits.
			headersThread = new Thread(headers);
			headersThread.start();
			thread.start();
			
			super.onCreate(icicle);
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
          
			rootView = inflater.inflate(R.layout.itselflayout, null); // Creates the layout of this screen
			sv =(ScrollView) rootView.findViewById(R.id.scrollViewleft);
			setContentView(rootView); 
			lleftB = (LinearLayout)findViewById(R.id.layoutLeftButtons);
			llHeader1 = (LinearLayout)findViewById(R.id.layoutHeaderHorizontal1);
			llHeader2 = (LinearLayout)findViewById(R.id.layoutHeaderHorizontal2);
			headingNews = (TextView)findViewById(R.id.txtHeader);
			datePub = (TextView)findViewById(R.id.txtDate);
			textDetail=(TextView)findViewById(R.id.textViewDetail);
			imageDet = (ImageView)findViewById(R.id.ImageDetailHeader);
			headingNews.setText("Headlines");
			
			// JavaScript and popups are enabled for the embedded social plugin page loaded below.
			webviewfb = (WebView)findViewById(R.id.webviewfb);
			webviewfb.getSettings().setJavaScriptEnabled(true);
			webviewfb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webviewfb.getSettings().setAppCacheEnabled(true);
			webviewfb.loadUrl("https://www.facebook.com/plugins/likebox.php?api_key=YOUR_FACEBOOK_APP_ID&channel=https%3A%2F%2Fs-static.ak.facebook.com%2Fconnect%2Fxd_arbiter.php%3Fversion%3D5%23cb%3Df21da882fb15cca%26origin%3Dhttps%253A%252F%252Fdevelopers.facebook.com%252Ff2bbbf166750662%26domain%3Ddevelopers.facebook.com%26relation%3Dparent.parent&colorscheme=light&header=true&height=200&href=http%3A%2F%2Fwww.facebook.com%2Fsamplenetwork&locale=en_US&sdk=joey&show_faces=true&stream=false&width=200");
			// Sends link clicks inside the plugin to an external viewer instead of this WebView.
			webviewfb.setWebViewClient(new HelloWebViewClient());
			
			opt1 = (Button)findViewById(R.id.btn_opt1_news);
			opt2 = (Button)findViewById(R.id.btn_opt2_news);
			opt3 = (Button)findViewById(R.id.btn_opt3_news);
			opt4 = (Button)findViewById(R.id.btn_opt4_news);
			opt5 = (Button)findViewById(R.id.btn_opt5_news);
			opt6 = (Button)findViewById(R.id.btn_opt6_news);
			submit = (Button)findViewById(R.id.submit);
			
			submit.setOnClickListener(this);
			opt6.setOnClickListener(this);
			opt5.setOnClickListener(this);
			opt1.setOnClickListener(this);
			opt2.setOnClickListener(this);
			opt3.setOnClickListener(this);
			opt4.setOnClickListener(this);
			
			// The ad view must exist in the layout; a null here lands in the catch below.
			adView = (AdView) findViewById(R.id.adView);
		    // Initiate a generic request to load it with an ad
		    AdRequest request4 = new AdRequest();
		    adView.loadAd(request4);
		} 
		catch (Exception e) 
		{
			// Any setup failure is only printed, so the screen may stay partly built with the
			// dialog still showing.
			e.printStackTrace();
		} 
	}
	
	
	
	
	@Override
	public void run()
	{
		try 
		{
			// wait() needs the monitor of the object it is called on; wait releases it while
			// sleeping.
			synchronized (thread) 
			{
				
				while (headersThread.isAlive())
				{
					// Each pass sleeps up to 850 ms and then rechecks the loader. Example: a load
					// taking about 3.4 s gives four ticks, so the progress reaches 4 * 25 = 100.
					thread.wait(850); //Waits 850 milliseconds while the headers are loading
					counter++;
					// The dialog may only be touched on the UI thread; the posted block reads
					// counter when it runs, which may already be a later value.
					handler.post(new Runnable() 
					{
						public void run() 
						{
								progressDialog.setProgress(counter * 25); //Sets counter to Progress Dialog
						}
					});							
				}
				// Must exist before getImages() runs below.
				imageReader = new ImageReader();
				
				
				news = headers.getHeadlines();
				headerStore = headers.getHeaderStore(); //Setting the data to Array
			
		// If news is null, heading, det, imgLink and pubdate stay null; getImages then skips
		// image_d, so setLeft shows the no-news text.
		if (news!=null)
					{
						heading = news.getHeading();
						det = news.getDetails();
						imgLink = news.getMediaLink();
						pubdate = news.getPubDate();
					}
			}
		}
		catch (InterruptedException ex) 
		{
			// Sends the user back to the main headlines screen; execution still continues below
			// this catch.
			Intent intent = new Intent (TechnologyNews.this, MainNewsHeadlines.class);	
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
			ex.printStackTrace();
		}
		// Images load here, off the UI thread; the posted block below only places them.
		if (headerStore != null) {
			getImages();
		}
		handler.post(new Runnable() 
			{ 
		
			public void run()
			{
				// Dismissed first so the dialog is gone even if building the views throws.
				progressDialog.dismiss(); //dismisses the Progress Dialog
				try
				{
					// getImages(), run before the post, fills image_headers and image_d, and
					// setHeaderButton() and setLeft() do nothing useful while those are null.
					if(headerStore!=null)// Tests that Data exists
					{
						setHeaderButton(); 
						setLeft();  
					}  
					else
					{
						headingNews.setText("No News Available this time...!");
					} 
				}
				catch(Exception e)
				{
					Intent intent = new Intent (TechnologyNews.this, MainNewsHeadlines.class);	
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					finish();
					startActivity(intent);
					e.printStackTrace();
				}
			}
		});
		synchronized (thread) 
		{
			// thread is the current thread here, so this only sets its interrupt flag just before
			// run() ends.
			thread.interrupt();
		}
	}
	
	/**
	 * Adds one label to llHeader1 and one image button to llHeader2 for each header row with a
	 * type name. The loop is bounded by image_headers but indexes headerStore, so the two must be
	 * the same length.
	 */
	private void setHeaderButton()
	{
		if(image_headers!=null)// If Headers Exist
		{
			for(int i=0;i<image_headers.length;i++) // Navigate through array to get Headers
			{
				
					if(headerStore[i][0]!=null)  // If Headers exist
					{
						// Sizes are in pixels: each header button is 190 by 110 with 10 px above
						// and below.
						RelativeLayout.LayoutParams Buttondims = new RelativeLayout.LayoutParams(190,110);
						Buttondims.setMargins(0, 10, 0,10); //Sets Left, Top, Right, Bottom margins of buttons
						RelativeLayout.LayoutParams dims = new RelativeLayout.LayoutParams(190,LayoutParams.WRAP_CONTENT);
						TextView tv = new TextView(this);  //creates textview that will be on the button to describe the button
						// Labels get ids 0 to n-1; header buttons use 111, so the labels never
						// match the 111 branch in onClick.
						tv.setId(i);  //ID of the textview
						tv.setLayoutParams(dims);// sets Layoutparams to textview
						tv.setText(headerStore[i][0]); //sets Header Text
						// The category this screen was opened for is drawn red and bold; others
						// white.
						if(headerStore[i][0].trim().equals(type)) //if text is equal to type then make different colour than others
						{
							tv.setTextColor(Color.RED);
							tv.setTypeface(null, Typeface.BOLD);
						}
						else
						{
							tv.setTextColor(Color.WHITE);
						}
						
						tv.setTextSize(12); //Size of header text
						tv.setGravity(Gravity.CENTER_HORIZONTAL);//Centers the header text
						llHeader1.addView(tv);// adds textview to Horizontal linear Layout1
						Button btn = new Button(this);
						if(image_headers[i]!=null)
						{
							btn.setCompoundDrawablesWithIntrinsicBounds(null,image_headers[i], null, null); //Sets Image Header Images to top of the buttons
						}
						else if(image_headers[i]==null)
						{
							
							// Fallback icon scaled to 180 by 75 when a header image failed to
							// load; icon is reassigned on each use.
							icon=new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icons), 180, 75, true));
							btn.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
						}
						btn.setTextColor(Color.WHITE);
						btn.setOnClickListener(this);//Sets Onclick Listener to button
						btn.setBackgroundResource(R.drawable.backframe);//Sets background to button
						btn.setTextSize(10);// Size of button text
						btn.setGravity(Gravity.LEFT);// Text to left of button
						btn.setText(headerStore[i][1]);// sets header Name to button
						// onClick treats any view with id 111 as a header button and uses the tag,
						// the row index, to find its row.
						btn.setId(111);// ID shared by all header buttons
						btn.setTag(i);
						llHeader2.addView(btn,Buttondims);// adds button to horizontal linear Layout 2
					}
				
				
			}
		}
	}
	
	
	/**
	 * Splits the header table into image-link and heading arrays, then downloads story and header
	 * images. On IOException the remaining arrays stay null and setLeft shows the no-news text.
	 */
	private void getImages()
	{	
		try 
		{
			/////// Shifting Imagelink values from two dimensional arrays to one dimensional arrays
			headerImageLink = new String[headerStore.length]; //////////// Save Images
			headerHeading = new String[headerStore.length];
		
			for(int i = 0; i<headerImageLink.length; i++)
			{
				// Column 2 holds the image link and column 1 the heading, as in setHeaderButton.
				headerImageLink[i] = headerStore[i][2];
				headerHeading[i] = headerStore[i][1];
			}
			
			if (imgLink != null && imgLink.length > 0)//If images exists
			{	 
				// Called twice on purpose: image_d goes on the list buttons and imagecopy on the
				// detail panel, so each view gets its own drawable.
				image_d = imageReader.getImage(imgLink);
				imagecopy = imageReader.getImage(imgLink);
				
			}     
			if (headerImageLink.length > 0)//If headers exist
			{ 
				// Header images are indexed like headerStore, which setHeaderButton relies on.
				image_headers = imageReader.getImageHeaders(headerImageLink);
			}
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
			
	}
	
	/**
	 * Builds one left button per headline and then fills the detail panel from entry
	 * detailCounter. It relies on image_d, imagecopy, det and pubdate being at least as long as
	 * heading.
	 */
	private void setLeft()
	{
		
		if(image_d!=null) 
		{
			for(int i=0;i<heading.length;i++)//Running through a loop till the length of headlist arraylist
			{
				
				RelativeLayout.LayoutParams Buttondims = new RelativeLayout.LayoutParams(220,150); 
				Buttondims.setMargins(0, 10, 0, 10);
				
				Button btn = new Button(this);
	
			
				if(image_d[i]!=null)
				{
					btn.setCompoundDrawablesWithIntrinsicBounds(null,image_d[i], null, null);
				}
				else if(image_d[i]==null)
				{
					// Fallback icon scaled to 210 by 95 for a story with no image.
					icon=new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icons), 210, 95, true));
					btn.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
				}
					
					btn.setClickable(true);
					btn.setTextColor(Color.WHITE);
					btn.setOnClickListener(this);
					btn.setBackgroundResource(R.drawable.backframe);
					btn.setHeight(140);
					btn.setWidth(200);
					btn.setTextSize(13);
					btn.setGravity(Gravity.LEFT);
					btn.setText(heading[i]);
					// Shared id 222 tells onClick this is a story button; the story is then found
					// by its text.
					btn.setId(222);
					lleftB.addView(btn,Buttondims);
				
			}
			
			// An empty detail string leaves the detail text unchanged.
			if(det[detailCounter].length()>0)
			{
				textDetail.setText(det[detailCounter]);
			}

			if(imagecopy[detailCounter]!=null)
			{
				imageDet.setBackgroundDrawable(imagecopy[detailCounter]);
				
			}
			else
			{
				icon=new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icons), 210, 95, true));
				imageDet.setBackgroundDrawable(icon);
			}
			
			// An empty heading leaves both the heading and the date unchanged.
			if(heading[detailCounter].length()>0)
			{
				headingNews.setText(heading[detailCounter]);
				datePub.setText(pubdate[detailCounter]);
			}
		}
		
		else
		{
			headingNews.setText("No News Available this time....!");
		}
	}


	/**
	 * Progress ticks, written by the loader thread and read by the posted runnables.
	 */
	int counter = 0;
	 /**
	  * Last fallback drawable built; replaced on each use.
	  */
	 BitmapDrawable icon = null;
	@Override
	public void onClick(View v) {
		// Every view registered with this listener is a Button, so the cast holds.
		Button bc = (Button)v;
		String text = bc.getText().toString().trim();
		System.out.println(text+v.getId());
		String typeHeader=null;
		int numberHeader=0;
		if(v.getId()==111)
		{
			// Unboxes the row index set in setHeaderButton; the text check below must also match
			// that row.
			int tags = (Integer) v.getTag();
			System.out.println(tags);
			
		for(int i=0;i<headerStore.length;i++)
		{
			
			String textHeader = headerStore[i][1];
			if(textHeader.equals(text) && i==tags)
			{
				numberHeader=i;
				typeHeader = headerStore[i][0].trim();
				System.out.println(typeHeader+i+text);
				break;
			}
		}
		
		// If no row matched, the click does nothing.
		if (typeHeader!=null)
		{
			// Each branch reopens a category screen with the same labels and URLs and the chosen
			// type, finishing this one first.
			if(typeHeader.equals("Headlines"))
			{
				System.out.println(typeHeader+numberHeader+text);
				Intent intent = new Intent (this, MainNewsHeadlines.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle bundle = new Bundle();	
				bundle.putStringArray("HeaderText",headerText);
				bundle.putStringArray("HeaderUrl",headerUrl);
				bundle.putString("Type",typeHeader);
				intent.putExtras(bundle);
				finish();
				startActivity(intent);
			}
			
			else if (typeHeader.equals("Pakistan")) 
			{
				Intent intent = new Intent (this, PakistanNews.class);	
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle bundle = new Bundle();	
				bundle.putStringArray("HeaderText",headerText);
				bundle.putStringArray("HeaderUrl",headerUrl);
				bundle.putString("Type",typeHeader);
				intent.putExtras(bundle);
				finish();
				startActivity(intent);
			}
			
			else if (typeHeader.equals("World"))
			{
				Intent intent = new Intent (this, WorldNews.class);	
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle bundle = new Bundle();	
				bundle.putStringArray("HeaderText",headerText);
				bundle.putStringArray("HeaderUrl",headerUrl);
				bundle.putString("Type",typeHeader);
				intent.putExtras(bundle);
				finish();
				startActivity(intent);
			}

			else if (typeHeader.equals("Sports")) 
			{
				Intent intent = new Intent (this, SportsNews.class);	
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle bundle = new Bundle();	
				bundle.putStringArray("HeaderText",headerText);
				bundle.putStringArray("HeaderUrl",headerUrl);
				bundle.putString("Type",typeHeader);
				intent.putExtras(bundle);
				finish();
				startActivity(intent);
			}
			else if (typeHeader.equals("Business")) 
			{
				Intent intent = new Intent (this, BusinessNews.class);	
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle bundle = new Bundle();	
				bundle.putStringArray("HeaderText",headerText);
				bundle.putStringArray("HeaderUrl",headerUrl);
				bundle.putString("Type",typeHeader);
				intent.putExtras(bundle);
				finish();
				startActivity(intent);
			}
			
			else if (typeHeader.equals("Cricket"))
			{
				Intent intent = new Intent (this, CricketNews.class);	
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle bundle = new Bundle();	
				bundle.putStringArray("HeaderText",headerText);
				bundle.putStringArray("HeaderUrl",headerUrl);
				bundle.putString("Type",typeHeader);
				intent.putExtras(bundle);
				finish();
				startActivity(intent);
			}
			else if (typeHeader.equals("Entertainment")) 
			{
				Intent intent = new Intent (this, EntertainmentNews.class);	
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle bundle = new Bundle();	
				bundle.putStringArray("HeaderText",headerText);
				bundle.putStringArray("HeaderUrl",headerUrl);
				bundle.putString("Type",typeHeader);
				intent.putExtras(bundle);
				finish();
				startActivity(intent);
			}
			else if (typeHeader.equals("Education")) 
			{
				Intent intent = new Intent (this, EducationNews.class);	
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle bundle = new Bundle();	
				bundle.putStringArray("HeaderText",headerText);
				bundle.putStringArray("HeaderUrl",headerUrl);
				bundle.putString("Type",typeHeader);
				intent.putExtras(bundle);
				finish();
				startActivity(intent);
			}
			else if (typeHeader.equals("Regional")) 
			{
				Intent intent = new Intent (this, RegionalNews.class);	
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle bundle = new Bundle();	
				bundle.putStringArray("HeaderText",headerText);
				bundle.putStringArray("HeaderUrl",headerUrl);
				bundle.putString("Type",typeHeader);
				intent.putExtras(bundle);
				finish();
				startActivity(intent);
				
			}
			else if (typeHeader.equals("Technology")) 
			{
				// Picking this screen's own category starts a fresh copy, which reloads
				// everything.
				Intent intent = new Intent (this, TechnologyNews.class);	
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle bundle = new Bundle();	
				bundle.putStringArray("HeaderText",headerText);
				bundle.putStringArray("HeaderUrl",headerUrl);
				bundle.putString("Type",typeHeader);
				intent.putExtras(bundle);
				finish();
				startActivity(intent);
			}
			else if (typeHeader.equals("Wired"))
			{
				Intent intent = new Intent (this, WiredNews.class);	
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle bundle = new Bundle();	
				bundle.putStringArray("HeaderText",headerText);
				bundle.putStringArray("HeaderUrl",headerUrl);
				bundle.putString("Type",typeHeader);
				intent.putExtras(bundle);
				finish();
				startActivity(intent);

			}
		}
		  
			
		}
		
		else if(v.getId()==222)
		{
			// Takes the first heading whose trimmed text equals the button text; with duplicate
			// headings the first wins, and with no match numberHeader stays 0.
			for(int i=0;i<heading.length;i++)
			{
				
				String t=heading[i];
			
				if(t.trim().equals(text))
				{
					numberHeader=i;
					break;
				}
			}
			System.out.println(numberHeader+text+det.length+imagecopy.length+heading.length+pubdate.length);
			// det, imagecopy and pubdate are read at the same index as heading, so they must be
			// parallel arrays.
			textDetail.setText(det[numberHeader]);
			
			if(imagecopy[numberHeader]!=null)
			{
				imageDet.setBackgroundDrawable(imagecopy[numberHeader]);
				
			}
			else
			{
				
				icon=new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icons), 210, 95, true));
				imageDet.setBackgroundDrawable(icon);
			}
			
			 headingNews.setText(heading[numberHeader]);
			 datePub.setText(pubdate[numberHeader]);
		}
		
		
		else if(v.getId()== opt1.getId())
		{
		
		Intent intent = new Intent(this, MainNewsHeadlines.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle bundle = new Bundle();	
		bundle.putStringArray("HeaderText",headerText);
		bundle.putStringArray("HeaderUrl",headerUrl);
		// typeHeader is only set in the 111 branch, so here the Type extra is null.
		bundle.putString("Type",typeHeader);
		intent.putExtras(bundle);
		finish();
		startActivity(intent);
		
		}
		
		else if(v.getId()== opt2.getId()) //If Button opt2 (Must watch news) is clicked
		{
		Intent intent = new Intent(this, MustWatchNews.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(intent);
	
		}
		else if(v.getId()==opt3.getId()) //If button opt 3 (Programs) is clicked
		{
		Intent intent = new Intent(this, ProgramNews.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(intent);
		
		}
		else if(v.getId()==opt4.getId())  //If button opt 4 (Live stream) is clicked
		{
		// The three stream buttons do not call finish(), so this screen stays behind the player.
		Intent intent = new Intent(this, LiveStreaming.class);
		Bundle bundle = new Bundle();
		bundle.putString("path","rtsp://203.0.113.5:1935/akdrd/samplelive.mp4");
		intent.putExtras(bundle);
		
		startActivity(intent);
	
		}
		else if(v.getId()== opt5.getId())  //If button opt 5 (Live stream) is clicked
		{
		Intent intent = new Intent(this, LiveStreaming.class);
		Bundle bundle = new Bundle();
		bundle.putString("path","rtsp://203.0.113.5/live/samplelive_1");
		intent.putExtras(bundle);
		
		startActivity(intent);
	
		}
		
		else if(v.getId()== opt6.getId())  //If button opt 6 (Live stream) is clicked
		{
		Intent intent = new Intent(this, LiveStreaming.class);
		Bundle bundle = new Bundle();
		bundle.putString("path","rtsp://203.0.113.5/live/rddaudrgn.sdp");
		intent.putExtras(bundle);
		
		startActivity(intent);
	
		}
		else if(v.getId()== submit.getId())
		{
			// Passes the loaded data on so Feedback can show it; note the key "det" carries
			// imgLink and "headingDetail" carries det.
			Intent intent = new Intent(this, Feedback.class);
		
			Bundle bundle = new Bundle();	
			bundle.putStringArray("headerStore",headerHeading);
			bundle.putStringArray("headerImage",headerImageLink);
			bundle.putStringArray("HeaderText",headerText);// Related values are passed
			bundle.putStringArray("HeaderUrl",headerUrl);
			// typeHeader is null in this branch as well.
			bundle.putString("Type",typeHeader);
			bundle.putStringArray("heading",heading);
			bundle.putStringArray("det",imgLink);
			bundle.putStringArray("date",pubdate);
			bundle.putStringArray("headingDetail",det);
			
			intent.putExtras(bundle);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
		}
	
	
		
	}

	private class HelloWebViewClient extends WebViewClient
	{
		
		@Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
		{	
			// Any navigation inside the plugin page opens with ACTION_VIEW in an outside app.
			Intent intent = new Intent(Intent.ACTION_VIEW,  Uri.parse(url)); //opens the link in a seperate window linked to webbrowser
			startActivity(intent);
		    // Returning true stops the WebView from loading the URL itself.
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
