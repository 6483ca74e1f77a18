/*
 * Shows one news category on a tablet screen: a row of category buttons across the top, a
 * scrolling list of headline buttons down the left, and a detail pane with the chosen story's
 * text, image, heading and date. onCreate starts a NewsHeaders loader on one thread and this
 * activity's run() on another. run() ticks the progress dialog until the loader thread ends,
 * copies the loaded headlines and header rows into fields, downloads their images, then posts
 * setHeaderButton and setLeft to the UI thread. onClick later reads those same fields, and its
 * category, menu and stream buttons start other activities, handing the header arrays on.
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
 * Serves as the click listener for every button it creates or finds, and as the Runnable of the
 * progress thread started in onCreate.
 */
public class WiredNews extends Activity implements View.OnClickListener,Runnable {
	LayoutInflater inflater;
	View v;
	ScrollView sv;
	LinearLayout llHeader1, llHeader2, lleftB;
	TextView headingNews, datePub;
	Button opt1, opt2, opt3, opt4, opt5, opt6,submit;
	/**
	 * Per-headline arrays from the loaded Headlines: setLeft and onClick index heading, det,
	 * pubdate and the image arrays with the same i, so each must be at least as long as heading.
	 */
	String heading[], links[],det[],pubdate[];
	String type, imgLink[];
	TextView textDetail;
	ImageView imageDet;
	Headlines news;
	NewsHeaders headers;
	ImageReader imageReader;
	/**
	 * Received in the starting intent and passed on unchanged to each category activity and to
	 * Feedback, so the next screen can load its own headers.
	 */
	String headerUrl[], headerText[];
	/**
	 * Built in getImages from headerStore columns 2 and 1, and only used to fill the Feedback
	 * extras.
	 */
	String headerHeading[], headerImageLink[];
	
	/**
	 * One drawable per header row, in headerStore order; a null slot gets the scaled fallback icon
	 * in setHeaderButton.
	 */
	BitmapDrawable image_headers[];
	BitmapDrawable image_d[];
	/**
	 * Index of the story the detail pane shows once setLeft has run; nothing in this class changes
	 * it from 0.
	 */
	int detailCounter = 0;
	/**
	 * Rows from the loader; column 0 is the category name matched in onClick, column 1 the button
	 * text and column 2 the image link.
	 */
	String[][] headerStore;
	/**
	 * Reassigned to a freshly scaled fallback bitmap each time an image slot is null.
	 */
	BitmapDrawable icon=null;
	
	// Progress thread
	private Handler handler;
	private ProgressDialog progressDialog;
	private Thread thread,thread2;
	/**
	 * Number of 850 ms waits so far; the dialog shows counter * 25, so after three waits it reads
	 * 75.
	 */
	int counter=0;

	/** Called when the activity is first created. */
	@SuppressLint("SetJavaScriptEnabled") public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		try {
			Bundle b = getIntent().getExtras();
			if (b != null) {
				headerUrl = b.getStringArray("HeaderUrl");
				headerText = b.getStringArray("HeaderText");
				// Without extras all three stay null and the loader is configured with nulls.
				type = b.getString("Type");
			}
			headers = new NewsHeaders();
			headers.setTextHeaders(headerText);
			headers.setHeaderUrl(headerUrl);
			headers.setType(type);
			
			// Progress dialog
			progressDialog = ProgressDialog.show(this, null, "Loading Sample-News...", false, false);
			// Created on the UI thread, so its posted Runnables run on the main looper where views
			// may be touched.
			handler = new Handler();
			thread = new Thread(this, "ProgressDialogThread");	
			thread2 = new Thread(headers);	
			// The loader starts first so thread2.isAlive() is already true when run() checks it;
			// in the other order the wait loop could be skipped and the fields read before loading
			// ends.
			thread2.start();
			thread.start();
			// Starting the threads before the layout is set is workable because the posted UI
			// block cannot run until onCreate returns and frees the main thread, by which time
			// every view below has been found.
			super.onCreate(savedInstanceState);
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.itselflayout, null);
			sv = (ScrollView) v.findViewById(R.id.scrollViewleft);
			setContentView(v); 
			
			lleftB=(LinearLayout)findViewById(R.id.layoutLeftButtons);
			llHeader1=(LinearLayout)findViewById(R.id.layoutHeaderHorizontal1);
			llHeader2=(LinearLayout)findViewById(R.id.layoutHeaderHorizontal2);
			headingNews=(TextView)findViewById(R.id.txtHeader);
			datePub=(TextView)findViewById(R.id.txtDate);
			textDetail=(TextView)findViewById(R.id.textViewDetail);
			imageDet=(ImageView)findViewById(R.id.ImageDetailHeader);
			headingNews.setText("Headlines");
			// Facebook WebView
			webviewfb = (WebView) findViewById(R.id.webviewfb);
			webviewfb.getSettings().setJavaScriptEnabled(true);
			webviewfb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webviewfb.getSettings().setAppCacheEnabled(true);
			// Loads the like-box page into the small WebView; taps on its links are routed through
			// HelloWebViewClient.
			webviewfb.loadUrl("https://www.facebook.com/plugins/likebox.php?api_key=YOUR_FACEBOOK_APP_ID&channel=https%3A%2F%2Fs-static.ak.facebook.com%2Fconnect%2Fxd_arbiter.php%3Fversion%3D5%23cb%3Df21da882fb15cca%26origin%3Dhttps%253A%252F%252Fdevelopers.facebook.com%252Ff2bbbf166750662%26domain%3Ddevelopers.facebook.com%26relation%3Dparent.parent&colorscheme=light&header=true&height=200&href=http%3A%2F%2Fwww.facebook.com%2Fsamplenewspage&locale=en_US&sdk=joey&show_faces=true&stream=false&width=200");	
			webviewfb.setWebViewClient(new HelloWebViewClient());
			
			opt1 = (Button) findViewById(R.id.btn_opt1_news);
			opt2 = (Button) findViewById(R.id.btn_opt2_news);
			opt3 = (Button) findViewById(R.id.btn_opt3_news);
			opt4 = (Button) findViewById(R.id.btn_opt4_news);
			opt5 = (Button) findViewById(R.id.btn_opt5_news);
			opt6 = (Button) findViewById(R.id.btn_opt6_news);
			submit = (Button) findViewById(R.id.submit);
			submit.setOnClickListener(this);
			opt5.setOnClickListener(this);
			opt6.setOnClickListener(this);
			opt1.setOnClickListener(this);
			opt2.setOnClickListener(this);
			opt3.setOnClickListener(this);
			opt4.setOnClickListener(this);
			
			//google ad banner 
			adView = (AdView) findViewById(R.id.adView);
			AdRequest re = new AdRequest();
			adView.loadAd(re);
			
		
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void run() {
		try{
			// wait() needs the monitor of the object it is called on, so the loop runs inside
			// synchronized(thread); outside it wait would throw IllegalMonitorStateException.
			synchronized(thread){
				while(thread2.isAlive())
				{
					// The timed wait works as a sleep between polls; the loop ends on the first
					// check after the loader thread finishes.
					thread.wait(850);
					counter++;
					handler.post(new Runnable() {
								public void run() {
									progressDialog.setProgress(counter * (25));
								}
					});
				}	
				imageReader = new ImageReader();
				news = headers.getHeadlines();
				headerStore = headers.getHeaderStore();				
				// If the loader produced no headlines, heading and imgLink stay null, getImages
				// skips the story images, and setLeft shows the no-news text.
				if(news!=null)
				{
					heading = news.getHeading();
					det = news.getDetails();
					imgLink = news.getMediaLink();
					pubdate = news.getPubDate();					 
				}
				
			}
		}catch(InterruptedException ex){ 
			// An interrupted wait sends the user back to the headlines screen and closes this one;
			// execution then continues past the catch.
			Intent intent=new Intent(WiredNews.this, MainNewsHeadlines.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
			ex.printStackTrace();}
		
		// Images load here, off the UI thread; the posted block below only places them.
		if (headerStore != null) {
			getImages();
		}
		// Dismisses the dialog first, then builds the header row and the left list on the UI
		// thread; any exception while building them returns to the headlines screen instead of
		// leaving a half-built page.
		handler.post(new Runnable() {
			public void run() {
				progressDialog.dismiss();
				try {
					if(headerStore!=null)
					{
						setHeaderButton();						
						setLeft();										
					}else
					 {			
						headingNews.setText("No News Available this time...!");
					 }
				} catch (Exception e) {
					Intent intent=new Intent(WiredNews.this, MainNewsHeadlines.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					finish();
					startActivity(intent);
					e.printStackTrace();
				}
			}
		});
		synchronized(thread){
			// The thread interrupts itself after posting the UI work.
			thread.interrupt();			
			}
	}

	private void setHeaderButton() {
		if(image_headers!=null){
	    // image_headers has one slot per headerStore row, so i indexes both arrays together; rows
	    // whose category name is null get no button.
	    for(int i=0;i<image_headers.length;i++)
		{	if(headerStore[i][0]!=null){
			RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(
					190, 110);
			paramsb.setMargins(0, 10, 0, 10);
			
			RelativeLayout.LayoutParams paramst = new RelativeLayout.LayoutParams(
					190, LayoutParams.WRAP_CONTENT);
			TextView textHeader=new TextView(this);
			textHeader.setId(i);
			textHeader.setLayoutParams(paramst);
			textHeader.setText(headerStore[i][0]);
			// The header matching this screen's Type is drawn red and bold; a header "Sports "
			// matches Type "Sports" because only the header side is trimmed.
			if(headerStore[i][0].trim().equals(type)){
				textHeader.setTextColor(Color.RED);
				textHeader.setTypeface(null, Typeface.BOLD);
			}else{
			textHeader.setTextColor(Color.WHITE);}
			textHeader.setTextSize(12);
			textHeader.setGravity(Gravity.CENTER_HORIZONTAL);
			llHeader1.addView(textHeader);
			
			Button b = new Button(this);
			if (image_headers[i] != null) {
					b.setCompoundDrawablesWithIntrinsicBounds(null,image_headers[i], null,null);
				} else if (image_headers[i] == null) {
					icon = new BitmapDrawable(
							Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
									R.drawable.icons),180,75,true));
					b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
				}
				b.setTextColor(Color.WHITE);
			  	b.setOnClickListener(this);
			  	b.setBackgroundResource(R.drawable.backframe);
			  	b.setTextSize(10);
			  	b.setGravity(Gravity.LEFT);
				b.setText(headerStore[i][1]);
				// Every header button shares id 111, which onClick uses to tell them apart from
				// the fixed buttons; the tag keeps the row index.
				b.setId(111);		
				b.setTag(i);
				llHeader2.addView(b, paramsb);
		
			}
	
		}	  
	}else
	{		
		headingNews.setText("No News Available this time....!");

	}
	}

	// To fetch the feed Headers Images from the URL
	
	private void getImages(){
	try{
		// Both arrays get one entry per headerStore row, so a row index here equals the tag set on
		// its header button.
		headerImageLink=new String[headerStore.length];
		headerHeading= new String[headerStore.length];
		for(int i=0;i<headerImageLink.length;i++)
		{
			headerImageLink[i]=headerStore[i][2];
			headerHeading[i]=headerStore[i][1];
		}
		if(imgLink!=null && imgLink.length>0){ 
			// Fetched twice into separate arrays: image_d supplies the left-hand buttons and
			// imagecopy the detail-pane image.
			image_d = imageReader.getImage(imgLink); imagecopy=imageReader.getImage(imgLink);}
		if(headerImageLink.length>0){
			image_headers = imageReader.getImageHeaders(headerImageLink);}
	}catch(IOException e){
		e.printStackTrace();
	}
}
	
	BitmapDrawable imagecopy[];
    
	@SuppressWarnings("deprecation")
	private void setLeft() {
		if(image_d!=null){
	   // One button per headline, laid out 220 by 150 with 10-pixel top and bottom margins; a
	   // missing image falls back to the icon scaled to 210 by 95.
	   for(int i=0;i<heading.length;i++)
	   {	   		
		RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(220, 150);
		paramsb.setMargins(0, 10, 0, 10);
			Button b = new Button(this);
			if (image_d[i] != null) {
					b.setCompoundDrawablesWithIntrinsicBounds(null,image_d[i], null,null);
				} else if (image_d[i] == null) {
					icon = new BitmapDrawable(
							Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
									R.drawable.icons),210,95,true));
					b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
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
				// All headline buttons share id 222; onClick finds the story again by matching the
				// button text against heading.
				b.setId(222);
				lleftB.addView(b, paramsb);		
	   }
	     // The detail pane starts on entry detailCounter; empty detail text or an empty heading
	     // leaves that view's layout text in place.
	     if(det[detailCounter].length()>0){
	    	 textDetail.setText(det[detailCounter]);	    	
				}
	     if (imagecopy[detailCounter] != null) {
				imageDet.setBackgroundDrawable(imagecopy[detailCounter]);
			} else if (imagecopy[detailCounter] == null) {
				icon = new BitmapDrawable(
						Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),
								R.drawable.icons),210,95,true));
				imageDet.setBackgroundDrawable(icon);
			}
		  if(heading[detailCounter].length()>0){
			  headingNews.setText(heading[detailCounter]);
			  datePub.setText(pubdate[detailCounter]);
			}
	  
	}
		else{
		headingNews.setText("No News Available this time....!");
	}
	}
    
	private AdView adView;
	WebView webviewfb;
	public void onClick(View v) {
		// Every view registered with this listener is a Button, so the cast holds for each click.
		Button button = (Button) v;
		String name=button.getText().toString().trim();
		System.out.println(name+v.getId());
		int index=0;
		String newsName=null;
		if (v.getId() == 111)
			{
			 // The tag picks the row and the text check must agree; for tag 2 only row 2 can
			 // match, and only if its column 1 equals the trimmed button text.
			 int tag=(Integer) button.getTag();
			 System.out.println(tag);
			 for(int i=0;i<headerStore.length;i++)
			 {
				 String s=headerStore[i][1];
				 if(s.equals(name) && i==tag){
					 index=i;
					 newsName=headerStore[i][0].trim();
					 System.out.println(newsName+i+name);
					 break;
				 }
			}
			 		   
		// No matching row leaves newsName null and the click does nothing; each category name
		// opens its own activity with the same header extras, and "Wired" reopens this one.
		if(newsName!=null){
		if(newsName.equals("Headlines")){
			System.out.println(newsName+index+name);
		Intent intent=new Intent(this, MainNewsHeadlines.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle b = new Bundle();
		b.putStringArray("HeaderText", headerText);
    	b.putStringArray("HeaderUrl", headerUrl);
    	b.putString("Type", newsName);
    	intent.putExtras(b);
    	finish();
		startActivity(intent);} else
		if(newsName.equals("Pakistan")){
			Intent intent=new Intent(this, PakistanNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
	    	b.putStringArray("HeaderUrl", headerUrl);
	    	b.putString("Type", newsName);
	    	intent.putExtras(b);
	    	finish();
			startActivity(intent);} else
		if(newsName.equals("World")){
			Intent intent=new Intent(this, WorldNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
	    	b.putStringArray("HeaderUrl", headerUrl);
	    	b.putString("Type", newsName);
	    	intent.putExtras(b);
	    	finish();
			startActivity(intent);}else
		if(newsName.equals("Sports")){
			Intent intent=new Intent(this, SportsNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
	    	b.putStringArray("HeaderUrl", headerUrl);
	    	b.putString("Type", newsName);
	    	intent.putExtras(b);
	    	finish();
			startActivity(intent);} else
		if(newsName.equals("Business")){
			Intent intent=new Intent(this, BusinessNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
	    	b.putStringArray("HeaderUrl", headerUrl);
	    	b.putString("Type", newsName);
	    	intent.putExtras(b);
	    	finish();
			startActivity(intent);} else
		if(newsName.equals("Cricket")){
			Intent intent=new Intent(this, CricketNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
	    	b.putStringArray("HeaderUrl", headerUrl);
	    	b.putString("Type", newsName);
	    	intent.putExtras(b);
	    	finish();
			startActivity(intent);} else
		if(newsName.equals("Entertainment")){
			Intent intent=new Intent(this, EntertainmentNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
	    	b.putStringArray("HeaderUrl", headerUrl);
	    	b.putString("Type", newsName);
	    	intent.putExtras(b);
	    	finish();
			startActivity(intent);} else
		if(newsName.equals("Education")){
			Intent intent=new Intent(this, EducationNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
	    	b.putStringArray("HeaderUrl", headerUrl);
	    	b.putString("Type", newsName);
	    	intent.putExtras(b);
	    	finish();
			startActivity(intent);} else
		if(newsName.equals("Regional")){
			Intent intent=new Intent(this, RegionalNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
	    	b.putStringArray("HeaderUrl", headerUrl);
	    	b.putString("Type", newsName);
	    	intent.putExtras(b);
	    	finish();
			startActivity(intent);} else
		if(newsName.equals("Technology")){
			Intent intent=new Intent(this, TechnologyNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
	    	b.putStringArray("HeaderUrl", headerUrl);
	    	b.putString("Type", newsName);
	    	intent.putExtras(b);
	    	finish();
			startActivity(intent);} else
		if(newsName.equals("Wired")){
			Intent intent=new Intent(this, WiredNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b = new Bundle();
			b.putStringArray("HeaderText", headerText);
	    	b.putStringArray("HeaderUrl", headerUrl);
	    	b.putString("Type", newsName);
	    	intent.putExtras(b);
	    	finish();
			startActivity(intent);}
	}
			}
		else if (v.getId() == 222)
			{
			// Takes the first heading equal to the trimmed button text; with no match index stays
			// 0 and the first story is shown.
			for(int i=0;i<heading.length;i++)
			{
				String str=heading[i];
				if(str.equals(name)){
					index=i;
					break;
				}
			}
			System.out.println(index+name+det.length+imagecopy.length+heading.length+pubdate.length);
			// Only the detail pane changes; the left list and header row stay as built.
			textDetail.setText(det[index]);
			imageDet.setBackgroundDrawable(imagecopy[index]);
		    headingNews.setText(heading[index]);
			datePub.setText(pubdate[index]);		
			}
		else if (v.getId() == opt1.getId()) {
		Intent intent=new Intent(this, MainNewsHeadlines.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle b = new Bundle();
		b.putStringArray("HeaderText", headerText);
    	b.putStringArray("HeaderUrl", headerUrl);
    	// newsName is only set in the header branch, so Type is null here.
    	b.putString("Type", newsName);
    	intent.putExtras(b);
    	finish();
		startActivity(intent);
		}else if (v.getId() == opt2.getId()) 
		{
			Intent intent=new Intent(this, MustWatchNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
		}else if (v.getId() == opt3.getId()) 
		{
			Intent intent=new Intent(this, ProgramNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
		}else if (v.getId() == opt4.getId()) 
		{
			// The three stream buttons open LiveStreaming with a different path each and do not
			// finish this screen, so Back returns here.
			Intent intent=new Intent(this, LiveStreaming.class);
			Bundle b = new Bundle();
        	b.putString("path","rtsp://203.0.113.5:1935/akdrd/samplelive.mp4");
        	intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == opt5.getId()) 
		{ Intent intent=new Intent(this, LiveStreaming.class);
		  Bundle b = new Bundle();
		  b.putString("path","rtsp://203.0.113.5/live/samplelive_1");
		  intent.putExtras(b);		 
		startActivity(intent);
		}
		else if (v.getId() == opt6.getId()) 
		{ Intent intent=new Intent(this, LiveStreaming.class);
		  Bundle b = new Bundle();
		  b.putString("path","rtsp://203.0.113.5/live/rddaudrgn.sdp");
		  intent.putExtras(b);		 
		startActivity(intent);
		} 
		else if (v.getId() == submit.getId()) {
			Intent intent=new Intent(WiredNews.this, Feedback.class);
			Bundle b = new Bundle();
			b.putStringArray("headerStore", headerHeading);
			b.putStringArray("headerImage", headerImageLink);
			b.putStringArray("HeaderText", headerText);
	    	b.putStringArray("HeaderUrl", headerUrl);
	    	b.putString("Type", newsName);
	    	b.putStringArray("heading", heading);
			// The keys do not mirror the field names: "det" carries the image links and
			// "headingDetail" the story text, and Feedback reads them under these keys.
			b.putStringArray("det", imgLink);
			b.putStringArray("date", pubdate);
			b.putStringArray("headingDetail", det);
			intent.putExtras(b);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
		}
		
	}
	
	// facebook webview control: opens clicked links in an external browser
    private class HelloWebViewClient extends WebViewClient 
    {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) 
            {
                    // Returning true stops the WebView from loading the link itself; the URL goes
                    // to whatever app handles ACTION_VIEW.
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
