/*
 * Shows one news category: onCreate reads the header labels, header URLs and selected type from
 * the intent, hands them to a NewsHeaders runnable on its own thread, and starts this activity's
 * run on a second thread that waits for it. When the download thread ends, run copies out the
 * headlines and the header table, loads their images off the UI thread, then posts setHeaderButton
 * and setLeft to build a row of category buttons and a left column of story buttons. onClick
 * routes taps by view id: 111 for category buttons, 222 for story buttons, and the fixed buttons
 * for other screens, live streams or feedback. Fields written on the worker thread are read only
 * in blocks it posts to the handler afterwards.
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
 * Serves as the click listener for every button it creates or finds, and as the body of the
 * progress thread started in onCreate.
 */
public class WorldNews extends Activity implements OnClickListener,Runnable{
	 LayoutInflater inflater;
	 View v;
	 /**
	  * heading, det, pubdate and imgLink are parallel per-story arrays; headerStore rows hold the
	  * category name in column 0, the button label in column 1 and the image link in column 2.
	  */
	 String[] heading,det,pubdate,links,headerText,headerUrl,imgLink,headerImageLink,headerHeading;
	 NewsHeaders headers;
	 WebView webviewfb;
	 /**
	  * Index of the story shown in the detail area by setLeft; nothing in this class moves it from
	  * 0.
	  */
	 int detailCounter=0;
	 TextView textDetail,headingNews,datePub;
	 ImageView imageDet;
	 Button opt2, opt1,submit,opt3,opt4,opt5,opt6;
	 private ProgressDialog progressDialog;
	 private Handler handler;
	 private Thread thread,thread2;
	 Headlines news;
	 ImageReader imageReader;
	 /**
	  * image_d and imagecopy come from two separate loads of the same imgLink array; image_d
	  * decorates the story buttons, imagecopy fills the detail image.
	  */
	 BitmapDrawable image_d[],image_headers[],icon=null,imagecopy[];
	 String type,headerStore[][];
	 LinearLayout lleftB,llHeader1,llHeader2;
	 /**
	  * Number of 850 ms waits so far; each one posts counter * 25 as the dialog progress.
	  */
	 int counter=0;
	 private AdView adView;
	 ScrollView sv;
	 
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState) {
		
		   
		// Window features must be requested before setContentView, which comes later in this
		// method.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		  
		// Any exception during setup is only printed, so the screen is left as far as it got.
		try{
			Bundle b=getIntent().getExtras();
			// Without extras, headerUrl, headerText and type stay null and are passed to
			// NewsHeaders as null.
			if(b!=null){
		       headerUrl=b.getStringArray("HeaderUrl");
		       headerText=b.getStringArray("HeaderText");
		       type=b.getString("Type");
	     }
		 headers=new NewsHeaders();
		headers.setTextHeaders(headerText);
		headers.setHeaderUrl(headerUrl);
		headers.setType(type);
		// The last argument makes the dialog non-cancelable, so it stays until run posts the
		// dismiss or the activity is destroyed.
		progressDialog = ProgressDialog.show(this, null,"Loading Example-News...",false,false);
		handler = new Handler();
		thread = new Thread(this, "ProgressDialogThread");
		
		// thread2 is started before thread so that run's isAlive loop sees the download in
		// progress rather than a thread not yet started, which would skip the wait.
		thread2=new Thread(headers);
		thread2.start();
		thread.start();
		super.onCreate(savedInstanceState);
		inflater = (LayoutInflater) this
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		v = inflater.inflate(R.layout.itselflayout, null);
		sv=(ScrollView)v.findViewById(R.id.scrollViewleft);
	    setContentView(v);
	    lleftB=(LinearLayout)findViewById(R.id.layoutLeftButtons);
		llHeader1=(LinearLayout)findViewById(R.id.layoutHeaderHorizontal1);
		llHeader2=(LinearLayout)findViewById(R.id.layoutHeaderHorizontal2);
		headingNews=(TextView)findViewById(R.id.txtHeader);
		datePub=(TextView)findViewById(R.id.txtDate);
		textDetail=(TextView)findViewById(R.id.textViewDetail);
		imageDet=(ImageView)findViewById(R.id.ImageDetailHeader);
		headingNews.setText("Headlines");
		
		webviewfb=(WebView)findViewById(R.id.webviewfb);
		// JavaScript and automatic window opening are enabled for the embedded page; the client
		// set below sends its link navigations out of the app.
		webviewfb.getSettings().setJavaScriptEnabled(true);
		webviewfb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webviewfb.getSettings().setAppCacheEnabled(true);
		
		
		webviewfb.loadUrl("https://www.facebook.com/plugins/likebox.php?api_key=YOUR_FACEBOOK_APP_ID&channel=https%3A%2F%2Fs-static.ak.facebook.com%2Fconnect%2Fxd_arbiter.php%3Fversion%3D5%23cb%3Df21da882fb15cca%26origin%3Dhttps%253A%252F%252Fdevelopers.facebook.com%252Ff2bbbf166750662%26domain%3Ddevelopers.facebook.com%26relation%3Dparent.parent&colorscheme=light&header=true&height=200&href=http%3A%2F%2Fwww.facebook.com%2Fexamplenetwork&locale=en_US&sdk=joey&show_faces=true&stream=false&width=200");
		webviewfb.setWebViewClient(new HelloWebViewClient());
	      
		
		opt1=(Button)findViewById(R.id.btn_opt1_news);
		opt2=(Button)findViewById(R.id.btn_opt2_news);
		opt3=(Button)findViewById(R.id.btn_opt3_news);
		opt4=(Button)findViewById(R.id.btn_opt4_news);
		opt5=(Button)findViewById(R.id.btn_opt5_news);
		opt6=(Button)findViewById(R.id.btn_opt6_news);
		submit=(Button)findViewById(R.id.submit);
		 
		// All seven fixed buttons share onClick, which tells them apart by id.
		submit.setOnClickListener(this);
		opt6.setOnClickListener(this);
		opt5.setOnClickListener(this);
		opt1.setOnClickListener(this);
		opt2.setOnClickListener(this);
		opt3.setOnClickListener(this);
		opt4.setOnClickListener(this);
		// Requests an ad with a default AdRequest; it loads independently of the news threads.
		adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest re=new AdRequest();
		adView.loadAd(re);
		
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Waits for the header download thread while advancing the progress dialog,
	 * then fills the screen with the loaded news on the UI thread.
	 */
	@Override
    public void run() {
        try {

            // thread.wait needs this thread to hold thread's monitor; each wait releases it and
            // returns after 850 ms unless notified.
            synchronized (thread) {

                while (thread2.isAlive()) {

                    thread.wait(850);

                    // For example, after the third wait counter is 3 and the posted update sets
                    // progress 75.
                    counter = counter + 1;

                    handler.post(new Runnable() {

                        @Override

                        public void run() {

                            // Runs later on the UI thread and reads counter then, so it may show a
                            // value newer than when it was posted.
                            progressDialog.setProgress(counter * 25);

                        }

                    });

                }
                
                // Created here so that getImages, which runs after this block, has a reader.
                imageReader=new ImageReader();
                
                // When news is null the story arrays stay null while headerStore may still be set;
                // setLeft then fails on heading and the posted block sends the user back.
                news=headers.getHeadlines();
                headerStore=headers.getHeaderStore();
                if(news!=null)
                {

                heading=news.getHeading();
                det=news.getDetails();
                imgLink=news.getMediaLink();
                pubdate=news.getPubDate();
                
                }

            }

        } catch (InterruptedException e) {
			// An interrupted wait returns to the headlines screen with the activities above it
			// cleared; control still falls through to the image loading below.
			Intent i = new Intent(this, MainNewsHeadlines.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();

			startActivity(i);
			e.printStackTrace();
		}

        // Images load here, off the UI thread; the posted block below only places them.
        if (headerStore != null) {
            getImages();
        }
        // Dismisses the dialog and builds both button areas on the UI thread; any exception while
        // building finishes this screen and opens the headlines screen instead.
        handler.post(new Runnable() {

            @Override

            public void run() {

                progressDialog.dismiss();
                try{
                	// A null header table means nothing was loaded, so only a message is shown.
                	if(headerStore!=null){
        		setHeaderButton();
        		setLeft();
        	}
        		else
        		{
        		headingNews.setText("No News Available this time...!");
        		}
                }
                
                catch (Exception e) {
        			Intent i = new Intent(WorldNews.this, MainNewsHeadlines.class);
        			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        			finish();

        			startActivity(i);
        			e.printStackTrace();
        		}
            }

        });

		// Interrupts the current thread while holding the monitor, just before run returns.
		synchronized (thread) {
            thread.interrupt();
        }
    }
	
	
	/**
	 * For each header row with a non-null name it adds a 190-wide caption to llHeader1 and a
	 * 190x110 button to llHeader2, so the two rows line up column by column. It loops over
	 * image_headers, so headerStore needs at least as many rows.
	 */
	private void setHeaderButton() {
		if(image_headers!=null){
			for (int i = 0; i < image_headers.length; i++) {
				if(headerStore[i][0]!=null){

		    	LayoutParams paramsb=new LayoutParams(190,110);
		    	paramsb.setMargins(0,10, 0, 10);
		    	LayoutParams paramst=new LayoutParams(190,LayoutParams.WRAP_CONTENT);
             	TextView textHeader=new TextView(this);
             	// Captions take their row index as id; buttons all share id 111 and carry the
             	// index in their tag instead.
             	textHeader.setId(i);
             	textHeader.setLayoutParams(paramst);
				textHeader.setText(headerStore[i][0]);
	            // The caption of the category matching the current type is shown red and bold; the
	            // rest are white.
	            if(headerStore[i][0].trim().equals(type))
	            {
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
				
				Button b=new Button(this);
				if (image_headers[i] != null) {
	                   b.setCompoundDrawablesWithIntrinsicBounds(null, image_headers[i] , null, null);
	                }
	                else if (image_headers[i] == null) {
	                    // A missing header image is replaced by the bundled icon scaled to 180x75.
	                    icon = new BitmapDrawable(Bitmap.createScaledBitmap(
	                            BitmapFactory.decodeResource(getResources(),
	                                    R.drawable.icons), 180, 75, true));
	                    
	                    b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
	                }
				b.setTextColor(Color.WHITE);
				b.setOnClickListener(this);
				b.setBackgroundResource(R.drawable.backframe);
				b.setTextSize(10);
				b.setGravity(Gravity.LEFT);
				b.setText(headerStore[i][1]);
				// Id 111 routes the tap to the category branch of onClick, which uses the tag to
				// pick the row.
				b.setId(111);
				b.setTag(i);
				llHeader2.addView(b, paramsb);
				
				
				}
				}
		}
	}

/**
 * Copies column 2 of headerStore into headerImageLink and column 1 into headerHeading, both also
 * passed to Feedback, then downloads story and header images. An IOException leaves later fields
 * unset: with image_d null, setLeft shows the no-news message.
 */
private void getImages() {
	try {
		headerImageLink=new String[headerStore.length];
		headerHeading=new String[headerStore.length];
		for(int i=0;i<headerImageLink.length;i++){
			headerImageLink[i]=headerStore[i][2];
			headerHeading[i]=headerStore[i][1];
		}
		if (imgLink!=null && imgLink.length>0) {
			
		// Two loads of the same links give the list and the detail area separate drawable objects.
		image_d=imageReader.getImage(imgLink);
		
		imagecopy=imageReader.getImage(imgLink);
		
		}
		// With no header rows image_headers stays null and setHeaderButton adds nothing.
		if (headerImageLink.length>0) {
			
			image_headers=imageReader.getImageHeaders(headerImageLink);	
			
			}
		
	} catch (IOException e) {
		e.printStackTrace();
	}
}


/**
 * Adds one 220x150 button per heading to the left column, then fills the detail area with story
 * detailCounter. It needs det, pubdate and imagecopy to be at least as long as heading, and
 * image_d to be non-null.
 */
private void setLeft() {
	
	
	if(image_d!=null){
	for (int i = 0; i < heading.length; i++) {
    	LayoutParams paramsb=new LayoutParams(220,150);
    	paramsb.setMargins(0,10, 0, 10);
    	Button b=new Button(this);
		// A missing story image is replaced by the bundled icon scaled to 210x95.
		if (image_d[i] != null) {
               b.setCompoundDrawablesWithIntrinsicBounds(null, image_d[i] , null, null);
        }
        else if (image_d[i] == null) {
            icon = new BitmapDrawable(Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(getResources(),
                            R.drawable.icons), 210, 95, true));
            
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
		// Every story button shares id 222; onClick finds the story by matching the button text
		// against heading.
		b.setId(222);
		lleftB.addView(b, paramsb);
		
	}
	// Empty detail text leaves the text view as it was; an empty heading likewise skips both
	// heading and date.
	if(det[detailCounter].length()>0){
		textDetail.setText(det[detailCounter]);
	}
	if (imagecopy[detailCounter] != null) {
	    imageDet.setBackgroundDrawable(imagecopy[detailCounter]);
	}
	   else {
	        icon = new BitmapDrawable(Bitmap.createScaledBitmap(
	                BitmapFactory.decodeResource(getResources(),
	                    R.drawable.icons), 210, 95, true));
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


@Override
	public void onClick(View v) {
		// Stays 0 when no heading matches the tapped text, so the first story is shown.
		int position=0;
		// The cast holds because every view registered with this listener is a Button.
		Button b = (Button) v;
		String name = b.getText().toString().trim();
		System.out.println(name+v.getId());
		String header = null;
		//getting header click of 2nd header
		if(v.getId()==111){
			int tag = (Integer) b.getTag();

			System.out.println(tag);
			for (int i = 0; i < headerStore.length; i++) {
				String label = headerStore[i][1];
				// Both label and tag must match, so two categories with the same label resolve to
				// the one tapped.
				if (label.equals(name)&&i==tag) {
					header = headerStore[i][0].trim();
					System.out.println(header+i+name);
					break;
				}
			}
			
			// With no matching row header stays null and the tap does nothing.
			if(header!=null){
            // Each known category name starts its activity with the same header arrays and the
            // name as Type, finishing this screen first; World starts this class again, and an
            // unknown name does nothing.
            if (header.equals("Headlines")) {
            	
				Intent intent = new Intent(this, MainNewsHeadlines.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle b1=new Bundle();
				b1.putStringArray("HeaderText", headerText);
				b1.putStringArray("HeaderUrl",headerUrl);
				b1.putString("Type", header);
				intent.putExtras(b1);
				

				finish();

				startActivity(intent);
				
			}
			else if (header.equals("Pakistan")) {
				
				Intent intent = new Intent(this, PakistanNews.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle b1=new Bundle();
				b1.putStringArray("HeaderText", headerText);
				b1.putStringArray("HeaderUrl",headerUrl);
				b1.putString("Type", header);
				intent.putExtras(b1);
				

				finish();

				startActivity(intent);
				
			}
			else if (header.equals("World")) {
				
				Intent intent = new Intent(this, WorldNews.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle b1=new Bundle();
				b1.putStringArray("HeaderText", headerText);
				b1.putStringArray("HeaderUrl",headerUrl);
				b1.putString("Type", header);
				intent.putExtras(b1);
				

				finish();

				startActivity(intent);
				
			}
			else if (header.equals("Sports")) {
				
				Intent intent = new Intent(this, SportsNews.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle b1=new Bundle();
				b1.putStringArray("HeaderText", headerText);
				b1.putStringArray("HeaderUrl",headerUrl);
				b1.putString("Type", header);
				intent.putExtras(b1);
				

				finish();

				startActivity(intent);
				
			}
			else if (header.equals("Business")) {
				
				Intent intent = new Intent(this, BusinessNews.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle b1=new Bundle();
				b1.putStringArray("HeaderText", headerText);
				b1.putStringArray("HeaderUrl",headerUrl);
				b1.putString("Type", header);
				intent.putExtras(b1);
				

				finish();

				startActivity(intent);
				
			}
			else if (header.equals("Cricket")) {
				
				Intent intent = new Intent(this, CricketNews.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle b1=new Bundle();
				b1.putStringArray("HeaderText", headerText);
				b1.putStringArray("HeaderUrl",headerUrl);
				b1.putString("Type", header);
				intent.putExtras(b1);
				

				finish();

				startActivity(intent);
				
			}
			else if (header.equals("Entertainment")) {
				
				Intent intent = new Intent(this, EntertainmentNews.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle b1=new Bundle();
				b1.putStringArray("HeaderText", headerText);
				b1.putStringArray("HeaderUrl",headerUrl);
				b1.putString("Type", header);
				intent.putExtras(b1);
				

				finish();

				startActivity(intent);
				
			}
			else if (header.equals("Education")) {
				
				Intent intent = new Intent(this, EducationNews.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle b1=new Bundle();
				b1.putStringArray("HeaderText", headerText);
				b1.putStringArray("HeaderUrl",headerUrl);
				b1.putString("Type", header);
				intent.putExtras(b1);
				

				finish();

				startActivity(intent);
				
			}
			else if (header.equals("Regional")) {
				
				Intent intent = new Intent(this, RegionalNews.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle b1=new Bundle();
				b1.putStringArray("HeaderText", headerText);
				b1.putStringArray("HeaderUrl",headerUrl);
				b1.putString("Type", header);
				intent.putExtras(b1);
				

				finish();

				startActivity(intent);
				
			}
			else if (header.equals("Technology")) {
				
				Intent intent = new Intent(this, TechnologyNews.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle b1=new Bundle();
				b1.putStringArray("HeaderText", headerText);
				b1.putStringArray("HeaderUrl",headerUrl);
				b1.putString("Type", header);
				intent.putExtras(b1);
				

				finish();

				startActivity(intent);
				
			}
			else if (header.equals("Wired")) {
				
				Intent intent = new Intent(this, WiredNews.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Bundle b1=new Bundle();
				b1.putStringArray("HeaderText", headerText);
				b1.putStringArray("HeaderUrl",headerUrl);
				b1.putString("Type", header);
				intent.putExtras(b1);
				

				finish();

				startActivity(intent);
				
			}
			
		}
		}
		//header click ends
		
		//left click bodies starts
		else if(v.getId()==222){
			// Picks the first story whose heading equals the button text, so duplicate headings
			// always show the earlier story.
			for (int i = 0; i < heading.length; i++) {

				String body = heading[i];
			
				if (body.equals(name)) {
					position = i;//left button clicks
					break;
				}
			}
			System.out.println(position+name+det.length+imagecopy.length+heading.length+pubdate.length);
			textDetail.setText(det[position]);
			imageDet.setBackgroundDrawable(imagecopy[position]);
             headingNews.setText(heading[position]);
             datePub.setText(pubdate[position]);
		}
		//head opt click start
		else if(v.getId()==opt1.getId()){
			Intent i=new Intent(this,MainNewsHeadlines.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Bundle b1=new Bundle();
			b1.putStringArray("HeaderText", headerText);
			b1.putStringArray("HeaderUrl",headerUrl);
			b1.putString("Type", header);
			i.putExtras(b1);
			finish();
			startActivity(i);
		}
		else if(v.getId()==opt2.getId()){
			Intent i=new Intent(this,MustWatchNews.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(i);
		}
		else if(v.getId()==opt3.getId()){
			Intent i=new Intent(this,ProgramNews.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(i);
		}
		else if(v.getId()==opt4.getId()){
			// The live stream buttons open the player without finish, so this screen stays under
			// the player; each passes its own stream path.
			Intent i=new Intent(this,LiveStreaming.class);
			Bundle b1=new Bundle();
			b1.putString("path","rtsp://203.0.113.5:1935/akdrd/examplelive.mp4");
			i.putExtras(b1);
			startActivity(i);
		}
		else if(v.getId()==opt5.getId()){
			Intent i=new Intent(this,LiveStreaming.class);
			Bundle b1=new Bundle();
			b1.putString("path","rtsp://203.0.113.5/live/examplelive_1");
			i.putExtras(b1);
			startActivity(i);
		}
		else if(v.getId()==opt6.getId()){
			Intent i=new Intent(this,LiveStreaming.class);
			Bundle b1=new Bundle();
			b1.putString("path","rtsp://203.0.113.5/live/rddaudrgn.sdp");
			i.putExtras(b1);
			startActivity(i);
		}
		else if(v.getId()==submit.getId()){
			// Feedback gets the header and story arrays; note that key det carries the image links
			// while headingDetail carries the detail texts, and Type is null here.
			Intent i=new Intent(this,Feedback.class);
			Bundle b1=new Bundle();
			
			b1.putStringArray("headerStore", headerHeading);
			b1.putStringArray("headerImage", headerImageLink);
			b1.putStringArray("HeaderText", headerText);
			b1.putStringArray("HeaderUrl",headerUrl);
			b1.putString("Type", header);
			b1.putStringArray("heading", heading);
			b1.putStringArray("det", imgLink);
			b1.putStringArray("date", pubdate);
			b1.putStringArray("headingDetail", det);
			i.putExtras(b1);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(i);
			
			
		}
	}
	/**
	 * Hands each link the embedded page navigates to to an ACTION_VIEW intent; returning true
	 * stops the WebView loading it itself.
	 */
	private class HelloWebViewClient extends WebViewClient {
	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
	    	Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(i);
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
