/*
 * Shows the channel's programs as a left column of buttons and one program's episodes as a grid of
 * thumbnail buttons, beside a fixed menu and an embedded web page. onCreate starts a ProgramHeader
 * loader thread and a second thread running run. That thread waits for the loader, copies its
 * arrays, fetches images and then posts the view building to the UI thread through handler.
 * Program buttons get id 111 and episode buttons id 222; onClick uses those ids either to load
 * another program's episodes or to open an episode's media link. Most failures send the user back
 * to MainNewsHeadlines.
 */
package tv.galviria.ipad.v3.Program;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.IOException;

import tv.galviria.ipad.v3.Image.ImageReader;
import tv.galviria.ipad.v3.R;
import tv.galviria.ipad.v3.connection.LiveStreaming;
import tv.galviria.ipad.v3.news.MainNewsHeadlines;
import tv.galviria.ipad.v3.news.MustWatchNews;

/**
 * This page contains the headlines of all the programs on the channel. These headlines are clickable and open the media link of the program.
 *
 */
public class ProgramNews extends Activity implements View.OnClickListener, Runnable{
	TextView mesg;
	Button opt1, feedback, opt2, opt3, opt4, opt5, opt6;
	String message=null;
	ScrollView sv;
	LinearLayout ll;
	TableLayout tl;
	WebView webviewfb;
	View v;
	LayoutInflater inflater;
	ProgramHeader program;
	Programlist list;
	Program news;
	ImageReader imageReader;
	/**
	 * Images for the program column (image_d) and the episode grid (image_detail), index-aligned
	 * with heading and proHeading; they stay null until loaded, and a null entry falls back to the
	 * app icon.
	 */
	BitmapDrawable[] image_d=null;
	BitmapDrawable[] image_detail=null;
	Bitmap pic=null;
	BitmapDrawable icon=null;
	private ProgressDialog progressDialog;
	private Thread thread;
	private Thread thread1;
	private Handler handler;
	int counter=0; // progress ticks while loading
	/**
	 * The pro* arrays describe the episodes of the program now shown. heading, imgLink and det
	 * come from the program list, and det holds the address each program's episodes are fetched
	 * from.
	 */
	String[] proHeading,proImageLink ;
	String[] promediaUrl,proPubdate;
	String[] heading,imgLink,det;
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle savedInstanceState){
	try{
		// Window features have to be requested before any content is set, so this call comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		program = new ProgramHeader();
		handler = new Handler();
		super.onCreate(savedInstanceState);
		System.out.println(" Program News class ......");
//		------------Progress Dialog Box Start-----------
     progressDialog = ProgressDialog.show(ProgramNews.this, null, "Loading Example-News...", false, false);
     // thread1 must be started before thread: run polls thread1.isAlive(), and if it found the
     // loader not yet started it would skip the wait and read empty results.
     thread = new Thread(this,"ProgressDialogThread");
 	thread1 = new Thread(program);
    thread1.start();
     thread.start();
	icon = new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icons), 210, 95, true));
//	----------------------Progress Bar End--------------------------
	inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    v = inflater.inflate(R.layout.programlayout, null);
	sv = (ScrollView) v.findViewById(R.id.centreProgram);
	setContentView(v); 
	
    ll= (LinearLayout)findViewById(R.id.layoutLeftButtons_program); 
    tl=(TableLayout) findViewById(R.id.tableLayoutProgram);
	tl.setPadding(10, 20, 10, 20);
    webviewfb = (WebView) findViewById(R.id.webview_program);
	// JavaScript and automatic window opening are enabled for the embedded social-page widget;
	// links clicked inside it leave the app through HelloWebViewClient.
	webviewfb.getSettings().setJavaScriptEnabled(true);
	webviewfb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	webviewfb.getSettings().setAppCacheEnabled(true);
	webviewfb.loadUrl("https://www.facebook.com/plugins/likebox.php?api_key=YOUR_FACEBOOK_APP_ID&channel=https%3A%2F%2Fs-static.ak.facebook.com%2Fconnect%2Fxd_arbiter.php%3Fversion%3D5%23cb%3Df21da882fb15cca%26origin%3Dhttps%253A%252F%252Fdevelopers.facebook.com%252Ff2bbbf166750662%26domain%3Ddevelopers.facebook.com%26relation%3Dparent.parent&colorscheme=light&header=true&height=200&href=http%3A%2F%2Fwww.facebook.com%2Fexamplenewsnetwork&locale=en_US&sdk=joey&show_faces=true&stream=false&width=200");
	webviewfb.setWebViewClient(new HelloWebViewClient());
		opt1= (Button)findViewById(R.id.btn_opt1_program);
		opt2= (Button)findViewById(R.id.btn_opt2_program);
		opt3= (Button)findViewById(R.id.btn_opt3_program);
		opt4= (Button)findViewById(R.id.btn_opt4_program);
		opt5= (Button)findViewById(R.id.btn_opt5_program);
		opt6= (Button)findViewById(R.id.btn_opt6_program);
		feedback= (Button)findViewById(R.id.submit_program);
		   feedback.setOnClickListener(this);
		opt5.setOnClickListener(this);
		   opt6.setOnClickListener(this);
		   opt1.setOnClickListener(this);
			opt2.setOnClickListener(this);
	    	opt3.setOnClickListener(this);
			opt4.setOnClickListener(this);
		}
	catch (Exception e) {
		// A failure while setting up the screen returns to the headlines screen and clears this
		// one from the stack.
		Intent intent= new Intent(ProgramNews.this, MainNewsHeadlines.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);		
		finish();
		startActivity(intent);
		Log.e("Error","Error in the code : "+e.toString());
			e.printStackTrace();
		}
	}
	/**
	 * This is the method that handles different events on the click of buttons on the program news page. 
	 */
    public void onClick(View v){
    	// The first three menu buttons finish this screen and start another with CLEAR_TOP; opt3
    	// restarts ProgramNews itself, which reloads everything.
    	if(v.getId()==opt1.getId()){
    		Intent intent= new Intent(ProgramNews.this, MainNewsHeadlines.class);
    		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		finish();
    		startActivity(intent);	
    	}
    	else if(v.getId()==opt2.getId()){
    		Intent intent= new Intent(ProgramNews.this,MustWatchNews.class);
    		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		finish();
    		startActivity(intent);	
   	}
   	else if(v.getId()==opt3.getId()){
    		Intent intent= new Intent(ProgramNews.this,ProgramNews.class);
    		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		finish();
    		startActivity(intent);	
   	}
    	else if(v.getId()==opt4.getId()){
    		// opt4 to opt6 each open LiveStreaming with a different stream path and keep this
    		// screen underneath, because finish is not called.
    		Intent intent= new Intent(ProgramNews.this,LiveStreaming.class);
    		 Bundle b= new Bundle();
				b.putString("path","rtsp://203.0.113.5:1935/akdrd/examplelive.mp4"); //Information about the Url of the video
				intent.putExtras(b);
    		startActivity(intent);	
   	}
    	else if(v.getId()==opt5.getId()){
    		Intent intent= new Intent(ProgramNews.this,LiveStreaming.class);
    		 Bundle b= new Bundle();
				b.putString("path","rtsp://203.0.113.5/live/examplelive_1"); //Information about the Url of the video
				intent.putExtras(b);
    		startActivity(intent);		
    	}
    	else if(v.getId()==opt6.getId()){
    		Intent intent= new Intent(ProgramNews.this,LiveStreaming.class);
    		 Bundle b= new Bundle();
				b.putString("path","rtsp://203.0.113.5/live/rddaudrgn.sdp"); //Information about the Url of the video
				intent.putExtras(b);
    		startActivity(intent);	
   	}
    	else if(v.getId()==feedback.getId()){
    		// The feedback screen receives the program list and the episodes now shown as string
    		// arrays; any of them is null if loading had not finished or produced no data.
    		Intent intent= new Intent(ProgramNews.this,ProgrameFeedback.class);
    		
    		Bundle b=new Bundle();
           	b.putStringArray("leftHeading",heading );
        	b.putStringArray("leftImageUrl",imgLink );
        	b.putStringArray("leftdetailUrl",det );
    		b.putStringArray("detheading",proHeading );

        	b.putStringArray("detimageurl",proImageLink );
        	b.putStringArray("detmediaUrl",promediaUrl );
    		 intent.putExtras(b);
    		 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		finish();
        startActivity(intent);	
   	}
   	else{
   	// Any other button is one built at run time: its trimmed label identifies the program or
   	// episode, and the id it was given when built picks the branch below.
   	try{
   		Button b= (Button)v;
   		String name= b.getText().toString().trim();
   		System.out.println(name+v.getId());

   	int i;
   	if(v.getId()==111){
   		String s;
   		// j stays 0 when no heading matches the label, so in that case the first program is
   		// loaded.
   		int j=0;
   		for(i=0;i<det.length;i++){
   			 s=heading[i];
   			if(s.equals(name)){
   			j=i;
   			break;
   			}				   			
   		}


   // A fresh list is fetched synchronously on the UI thread, so this click blocks until the reply
   // arrives; the dialog is then dismissed in the same call.
   list= new Programlist();
   list.setUrl(det[j]);
//    ------------------------View program news details-----------------------------
   progressDialog = ProgressDialog.show(v.getContext(), null, "Loading Example-News...", false, false);
   list.getHeadingNews();
   message= list.getMessage();
   progressDialog.dismiss();
   // A null message means the list was parsed; otherwise the alert below shows the message and the
   // grid is left as it was.
   if(message==null){
   proHeading= list.getHeading();
   promediaUrl= list.getMediaLink();
   proPubdate= list.getPubDate();
   proImageLink=list.getImageLink();
   ImageReader imageReader= new ImageReader();
   if(proImageLink.length>0){
   image_detail= imageReader.getThumbnail(proImageLink);
   }
if(image_detail!=null){  
	Log.e("System.out", ""+image_detail.length);
// The row count is the total divided by two, rounded up: 5 links give 5/2 = 2, plus 1 for the
// remainder, so 3 rows, the last holding one button.
int total=promediaUrl.length;
int column= 2;
int r = total/column;
if(total%column!=0){
	r++;
}
System.out.println(total+""+column+""+r);
i=0;
    tl=(TableLayout) findViewById(R.id.tableLayoutProgram);
    // Old rows are removed so the new program's episodes replace the grid instead of being added
    // below it.
    tl.removeAllViews();
    for(int k=0;k<r;k++){
		TableRow tr = new TableRow(this);
		LinearLayout linear=new LinearLayout(this);
		for(int l=0;l<column;l++){
			 // A cell is filled only while i is valid in both arrays and the heading is not null;
			 // i advances in every case, so a skipped entry leaves an empty cell.
			 if(i<proHeading.length && proHeading[i]!=null && i<promediaUrl.length){
			 Button b1= new Button(this);
			 if(image_detail[i]!=null){
			
				 b1.setCompoundDrawablesWithIntrinsicBounds(null, image_detail[i], null, null);
           }
			 else if(image_detail[i]==null) {
				 icon = new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icons), 180, 75, true));				 
				 b1.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
			 }
	    	   b1.setClickable(true);
	     	   b1.setTextColor(Color.WHITE);
	     	   b1.setOnClickListener(this);
	     	   b1.setBackgroundResource(R.drawable.backframe);

	     	   b1.setHeight(140);
	     	   b1.setWidth(200);
	     	   b1.setTextSize(13);
	     	   // Id 222 sends a later click on this button to the media-link branch below.
	     	   b1.setId(222);
	     	   b1.setGravity(Gravity.LEFT);
	     	   b1.setText(proHeading[i]);
	     	   b1.setMaxLines(2);
	     	   linear.addView(b1);
	     	   TextView t= new TextView(this);
	     	   t.setText("   ");
	     	   linear.addView(t);
	     	   }
	     	   i++;
		}
 		tr.addView(linear); 
tl.addView(tr); 
}
}
}

   else{

				// For an empty or failed list, the message is shown in a dialog whose Ok button
				// only closes it.
				AlertDialog.Builder alertbox= new AlertDialog.Builder(ProgramNews.this);
				alertbox.setMessage(message);
				alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface arg0, int arg1) {

				        }
				    });
				alertbox.show();
   }
//  ---------------------------viewing program news details end-------------------   	   	
   }
   else if(v.getId()==222){
	   System.out.println(name+v.getId());

   	String s;
   	int j=0;
 	// The label was trimmed, so each heading is trimmed before comparing; j defaults to 0, which
 	// opens the first episode when no heading matches.
 	for(i=0;i<proHeading.length;i++){
 			 s=proHeading[i].trim();
 			if(s.equals(name)){
 			j=i;
 			break;
 			}				   			
 		}
    		// Open the media link of the program
    		Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse(promediaUrl[j] ) );
    		startActivity( browse );
        }
	} 
	catch (Exception e) {
		Intent intent= new Intent(ProgramNews.this, MainNewsHeadlines.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(intent);	
		e.printStackTrace();
		}
     	}
}
    /**
	 * Run method for the multithreading in this page
	 * 
	 */
	public void run() {
	
		try {
			// The monitor of thread is held because wait requires it; nothing calls notify, so
			// each wait simply times out after 850 ms.
			synchronized (thread) {
				while (thread1.isAlive()) {
					thread.wait(850);
					// Each tick adds 25 to the shown progress, so four ticks reach 100.
					counter++;
					handler.post(new Runnable() {
						public void run() {

							progressDialog.setProgress(counter * 25);
						}
					});

				}
				// Seeing thread1 no longer alive guarantees that its writes are visible here, so
				// the loader's fields can be read without further locking.
				news=program.getProgram();
				proHeading=program.getHeading();
				promediaUrl=program.getMediaUrl();
			   	proPubdate=program.getPubDate();
				proImageLink=program.getImageUrl();
				this.imageReader= new ImageReader();
				this.message= news.getMessage();
				// The screen decides by message: a "NoNews" reply or no reply sets it and leaves the
				// arrays null.
				if(message==null){
				heading= news.getHeading();
           det= news.getDetails();  
           imgLink= news.getMediaLink();
           // Thumbnails load here, off the UI thread, so the posted block only places them. A first
           // program without episodes ("NoNews") leaves proImageLink null and the grid empty.
           if(proImageLink!=null && proImageLink.length>0){
           image_detail= imageReader.getThumbnail(proImageLink);
           }
			if(imgLink.length>0){
				System.out.println(imgLink.length+""+heading.length+""+det.length);
				// Program images are loaded here as well; with no links, image_d stays null and no
				// program buttons are built.
				image_d=	imageReader.getImage(imgLink);
				}
				}
			}
	} catch (InterruptedException e) {
		Intent intent= new Intent(ProgramNews.this, MainNewsHeadlines.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(intent);	
		e.printStackTrace();
	}
	catch(IOException io){
		io.printStackTrace();
	}

		// Dismiss the progress dialog and build the views
		handler.post(new Runnable() {
			public void run() {

				progressDialog.dismiss();
				try{
				// When a message was set, it takes the place of the program column and no buttons
				// are built.
				if(message!=null){
				    mesg= new TextView(ProgramNews.this);
				    mesg.setText("  "+message);
				    mesg.setTextSize(16);
				    ll.addView(mesg);
				}
				
				else if(message==null){

					int i;
					if(image_d!=null){
					// The column stops at the first null heading; each button gets id 111, so
					// clicking it loads that program's episodes.
					for(i=0;i<heading.length;i++){
						if(heading[i]==null){
							 System.out.println(i+"");
							break;
						}
						// Each program button is 220 by 130 with a margin of 10 above and below.
						RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(220, 130);
					    paramsb.setMargins(0, 10, 0, 10);
						Button b1= new Button(ProgramNews.this);
						if(image_d[i]!=null){
						   b1.setCompoundDrawablesWithIntrinsicBounds(null, image_d[i], null, null);
		               }
						else if(image_d[i]==null){
             				 icon = new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icons), 210, 95, true));
             				b1.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
             				}
		
		     	   b1.setClickable(true);
		     	   b1.setTextColor(Color.WHITE);
		     	   b1.setOnClickListener(ProgramNews.this);
		     	   b1.setBackgroundResource(R.drawable.backframe);
		     	   b1.setId(111);
		     	   b1.setTextSize(13);
		     	   b1.setGravity(Gravity.LEFT);
		     	   b1.setText(heading[i]);
		     	   ll.addView(b1,paramsb);
		     	   
					}
					}
//				------------------Detail news start--------------------------
					if(image_detail!=null){
					  // The row count is the total divided by two, rounded up, and an odd count
					  // with fewer rows than columns narrows the grid: 1 episode gives r = 1 and
					  // column = 1, while 3 give r = 2 and keep two columns.
					  int total=proHeading.length;
					  int column= 2;
					  int r = total/column;
					  if(total%column!=0){
						  ++r;
							if(r<column){
								   column=r;
							   }
					  }
					  i=0;
					  System.out.println("total..."+total+"Rows..."+r+"column..."+column);
					  for(int k=0;k<r;k++){
						  TableRow tr= new TableRow(ProgramNews.this);
						  LinearLayout linear=new LinearLayout(ProgramNews.this);
						  for(int l=0;l<column;l++){
								  if(i<proHeading.length){
									  // A null heading ends the row; because i is not advanced,
									  // every later row stops at the same entry and is left empty.
									  if(proHeading[i]==null){
									 System.out.println(i+"");
									break;
										 }
								if(i<promediaUrl.length){
									 Button b1= new Button(ProgramNews.this);
									 if(image_detail[i]!=null){
										 b1.setCompoundDrawablesWithIntrinsicBounds(null, image_detail[i], null, null); 
									  }
									 else if(image_detail[i]==null){
										 icon = new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icons), 210, 95, true));
		                   				b1.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
		                   				}
								 b1.setClickable(true);
						     	   b1.setTextColor(Color.WHITE);
						     	   b1.setOnClickListener(ProgramNews.this);
						     	   b1.setBackgroundResource(R.drawable.backframe);
						     	   b1.setHeight(120);
						     	   b1.setWidth(200);
						     	   b1.setTextSize(13);
						     	   b1.setId(222);
						     	   b1.setGravity(Gravity.LEFT);
						     	   b1.setText(proHeading[i]);
						     	   linear.addView(b1);
						     	   TextView t= new TextView(ProgramNews.this);
						     	   t.setText("   ");
						     	   linear.addView(t);
						   }
						     	   i++;
								  }
								  
						  }
						  tr.addView(linear);
				 	    tl.addView(tr);
					  }
					}
					

					
					}
			}
			catch (Exception e) {
				Intent intent= new Intent(ProgramNews.this, MainNewsHeadlines.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				finish();
				startActivity(intent);
				e.printStackTrace();
				}
			}
		});

		synchronized (thread) {
			thread.interrupt();
		}
	}
	/**
	 * onKeyDown is the method which captures the event when the user presses any button or a key on keyboard
	 * 
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Check if the key event was the Back button and if there's history
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewfb.canGoBack()) {
	    	webviewfb.goBack();
	        return true;
	    }
	    // If it wasn't the Back key or there's no web page history, bubble up to the default
	    // system behavior (probably exit the activity)
	    return super.onKeyDown(keyCode, event);
	}
	private class HelloWebViewClient extends WebViewClient {
	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        	// Every link followed inside the embedded page opens in an outside viewer;
	        	// returning true stops the WebView from loading it itself.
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
