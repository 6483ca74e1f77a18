/*
 * Loads a list of video items on a background thread and shows them as image buttons, with side
 * buttons that jump to other screens or live streams. onCreate opens a progress dialog, starts the
 * MustWatch loader on thread1 and this activity's run on thread, then builds the layout and wires
 * the buttons. run waits for the loader to finish, reads either an error message or the headings
 * and media links, derives thumbnail URLs and fetches two image sets. A step posted to the UI
 * thread then builds a two-column grid plus a left-hand column. onClick routes each button by id,
 * or by its text for generated item buttons.
 */
package tv.galviria.ipad.v3.news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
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
import tv.galviria.ipad.v3.Program.ProgramNews;
import tv.galviria.ipad.v3.R;
import tv.galviria.ipad.v3.categories.MustWatch;
import tv.galviria.ipad.v3.connection.LiveStreaming;

public class MustWatchNews extends Activity implements View.OnClickListener, Runnable {
	String message=null;

	 private Thread thread1;
	TextView mesg;
	
	/**
	 * titleLink, detailUrl and detUrl are parallel arrays: index i of each describes the same
	 * item, and run and onClick both rely on that alignment.
	 */
	String[] detUrl=null,titleLink,detailUrl;
	
	/**
	 * image_d fills the grid and imageLeft the left column, each indexed like detUrl; a null entry
	 * falls back to icon.
	 */
	BitmapDrawable[] image_d=null,imageLeft=null;
	BitmapDrawable icon=null;
	int youtube_id=0;
	
	View v;
	
	WebView webviewfb;
	/**
	 * counter counts 850 ms waits in run; progress is set to counter * 25, so four waits reach 100
	 * on the dialog's default maximum.
	 */
	int index,counter=0;

	LinearLayout ll;
	
	private Handler handler;

	private ProgressDialog progressDialog;
	private Thread thread;
	LayoutInflater inflater;
	Button opt1,opt2,opt3,opt4,opt5,opt6,submit;
	TableLayout tl;
	ScrollView sv;
	MustWatch mustwatch;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			super.onCreate(savedInstanceState);
			System.out.println(" Must Watch News class ......");
			// The loader must exist before either thread starts, because run polls thread1 and
			// then reads its results.
			mustwatch=new MustWatch();
			
			// Passing false for cancelable means Back cannot close the dialog; only run's posted
			// step or onDestroy dismisses it.
			progressDialog = ProgressDialog.show(this, null,
					"Loading Example-News...", false, false);
			handler = new Handler();
			thread = new Thread(this, "ProgressDialogThread");
		
			 // If thread1 finishes before run first checks isAlive, the wait loop is skipped and
			 // the results are read at once.
			 thread1 = new Thread(mustwatch);
			thread1.start();
			thread.start();
			
			// icon image

			icon = new BitmapDrawable(
					Bitmap.createScaledBitmap(BitmapFactory.decodeResource(
							getResources(), R.drawable.icons), 210, 95, true));

			inflater = (LayoutInflater) this
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// The view is inflated and set as content first, so the findViewById calls below can
			// find their children.
			v = inflater.inflate(R.layout.programlayout, null);
			sv = (ScrollView) v.findViewById(R.id.centreProgram); 
			setContentView(v);
			
			ll = (LinearLayout) findViewById(R.id.layoutLeftButtons_program);
			tl=(TableLayout) findViewById(R.id.tableLayoutProgram);
			tl.setPadding(10, 20, 10, 20);
			webviewfb=(WebView) findViewById(R.id.webview_program);
			webviewfb.getSettings().setJavaScriptEnabled(true);
			webviewfb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webviewfb.getSettings().setAppCacheEnabled(true);
			webviewfb.loadUrl("https://www.facebook.com/plugins/likebox.php?api_key=YOUR_FACEBOOK_APP_ID&channel=https%3A%2F%2Fs-static.ak.facebook.com%2Fconnect%2Fxd_arbiter.php%3Fversion%3D5%23cb%3Df21da882fb15cca%26origin%3Dhttps%253A%252F%252Fdevelopers.facebook.com%252Ff2bbbf166750662%26domain%3Ddevelopers.facebook.com%26relation%3Dparent.parent&colorscheme=light&header=true&height=200&href=http%3A%2F%2Fwww.facebook.com%2Fexamplenetwork&locale=en_US&sdk=joey&show_faces=true&stream=false&width=200");
			// Links tapped inside the web view are routed through HelloWebViewClient instead of
			// loading in place.
			webviewfb.setWebViewClient(new HelloWebViewClient());
			
			opt1=(Button) findViewById(R.id.btn_opt1_program);
			opt2=(Button) findViewById(R.id.btn_opt2_program);
			opt3=(Button) findViewById(R.id.btn_opt3_program);
			opt4=(Button) findViewById(R.id.btn_opt4_program);
			opt5=(Button) findViewById(R.id.btn_opt5_program);
			opt6=(Button) findViewById(R.id.btn_opt6_program);
			 submit=(Button) findViewById(R.id.submit_program);
			
			 submit.setOnClickListener(this);
			 opt5.setOnClickListener(this);
			 opt6.setOnClickListener(this);
			 
			opt1.setOnClickListener(this);
			opt2.setOnClickListener(this);
			opt3.setOnClickListener(this);
			opt4.setOnClickListener(this);
			
		} catch (Exception e) {
			// Any failure during setup sends the user back to the headlines screen, and this
			// activity finishes.
			Intent in=new Intent(MustWatchNews.this,MainNewsHeadlines.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(in);
			Log.e("Error","Error in the code : "+e.toString());
			e.printStackTrace();
		}

	}

	@Override
	public void run() {
			
			try {
				// run executes on thread itself, so it holds that thread's own monitor, which wait
				// requires; wait(850) releases it for up to 850 ms per poll.
				synchronized (thread) {
					// wait for the loader thread while advancing the progress dialog
					while (thread1.isAlive()) {
						thread.wait(850);
						counter++;
						// The dialog belongs to the UI thread, so each progress update is posted
						// through handler.
						handler.post(new Runnable() {
							public void run() {
								progressDialog.setProgress(counter * 25);
							}
						});
					}
					// A non-null message skips all loading, and the posted step shows that text
					// instead.
					message=mustwatch.getMessage();
					if (message == null) {
						titleLink = mustwatch.getHeading();
						detailUrl = mustwatch.getMediaLink();
						System.out.println(titleLink.length);
						detUrl = new String[detailUrl.length];
						for (int i = 0; i < detailUrl.length; i++) {
							// The thumbnail URL takes characters from index 31 of each media link
							// to the end; a 42-character link yields an 11-character part.
							String imageurl = "http://img.youtube.com/vi/"
									+ detailUrl[i].substring(31) + "/1.jpg";
							detUrl[i] = imageurl;
						}
						
						ImageReader imageReader = new ImageReader();
						// Both image arrays are fetched from the same detUrl list, so their
						// indexes match titleLink.
						image_d = imageReader.getThumbnail(detUrl);
						imageLeft = imageReader.getImage(detUrl);
					}
				}

			} catch (InterruptedException e) {
				Intent in=new Intent(MustWatchNews.this,MainNewsHeadlines.class);
				in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				finish();
				startActivity(in);
				e.printStackTrace();
			} catch (IOException e) {
				// After an IOException the image arrays can stay null, and the posted step then
				// builds neither the grid nor the left column.
				e.printStackTrace();
			}
			// This step is posted on every path, including after an interruption, so the dialog is
			// always dismissed.
			handler.post(new Runnable() {
				public void run() {
					progressDialog.dismiss();
					try {
						if(message!=null){
							mesg=new TextView(MustWatchNews.this);
							mesg.setText("  "+message);
							mesg.setTextSize(16);
							ll.addView(mesg);
						}else if(message==null && image_d!=null){
							int row_length=2; // one row contains two columns
						// Rows come from ceiling division: 5 titles give 5 / 2 = 2, and the
						// remainder 1 adds a third row.
						int colomn_length=(titleLink.length/row_length);		
						int div_left=(titleLink.length%row_length);		
						if(div_left!=0){
							++colomn_length;
						}
						
						System.out.println(colomn_length+""+row_length);
						
						TextView t ; 
						int j=0;
						for (int check=0;check<colomn_length;check++) {
		                    TableRow tr=new TableRow(MustWatchNews.this);// to add table view
		                    LinearLayout linear=new LinearLayout(MustWatchNews.this); //linear layout inside table row
		                    for(int i=0;i<row_length;i++){
		                    	// With an odd count, the last row's second slot has j equal to the
		                    	// length, so it is skipped and the row holds one button.
		                    	if(j<titleLink.length){
		                    	Button b=new Button(MustWatchNews.this);
		                    	if(image_d[j]!=null){
		                    		b.setCompoundDrawablesWithIntrinsicBounds(null, image_d[j], null, null);
		                    	}else if(image_d[j]==null){
		                    		b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
		                    	}
		                    	b.setId(333);
		                    	b.setClickable(true);
		                    	b.setTextColor(Color.WHITE);
		                    	b.setOnClickListener(MustWatchNews.this);
		                    	b.setBackgroundResource(R.drawable.backframe);
		                    	b.setHeight(120);
		                    	b.setWidth(200);
		                    	b.setTextSize(13);
		                    	b.setGravity(Gravity.LEFT);
		                    	b.setText(titleLink[j]);
		                    	b.setId(222);
		                    	linear.addView(b);
		                    	t=new TextView(MustWatchNews.this);
		                    	t.setText("   ");
		                    	linear.addView(t);
		                    	}
		                    j++;
		                    }
		                    tr.addView(linear); 
		                    tl.addView(tr);
		                }
						
					// The left column repeats every item with a non-null title, using imageLeft,
					// and builds a fresh fallback icon wherever an image is missing.
					for(int i=0;i<titleLink.length;i++){
						if(titleLink[i]!=null){
						// Each left button is 220 by 130 pixels, with 10-pixel margins above and
						// below.
						RelativeLayout.LayoutParams paramsb=new RelativeLayout.LayoutParams(220, 120+10);
						paramsb.setMargins(0, 10, 0, 10);
						Button b=new Button(MustWatchNews.this);
						if(imageLeft[i]!=null){
                    		b.setCompoundDrawablesWithIntrinsicBounds(null, imageLeft[i], null, null);
                    	}else if(imageLeft[i]==null){
                    		icon=new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icons), 210, 95, true));
                    		b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
                    	}
						b.setClickable(true);
						b.setId(444);
						b.setTextColor(Color.WHITE);
						b.setOnClickListener(MustWatchNews.this);
						b.setBackgroundResource(R.drawable.backframe);
						b.setTextSize(13);
						b.setGravity(Gravity.LEFT);
						b.setText(titleLink[i]);
						b.setId(222);
						ll.addView(b,paramsb);
						}
					}
						}
						} catch (Exception e) {
						// A failure while building the views also returns to the headlines screen.
						Intent in=new Intent(MustWatchNews.this,MainNewsHeadlines.class);
						in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						finish();
						startActivity(in);
						e.printStackTrace();
					}

				}

			});

			synchronized (thread) {
				thread.interrupt();
			}

		} 

	@Override
	public void onClick(View v) {
		// Generated item buttons end up with id 222, so unless an option button shares that id
		// they reach the final branch.
		if (v.getId() == opt1.getId()) {
			Intent in=new Intent(MustWatchNews.this,MainNewsHeadlines.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(in);
		} else if (v.getId() == opt2.getId()) {
			Intent in=new Intent(MustWatchNews.this,MustWatchNews.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(in);
		} else if (v.getId() == opt3.getId()) {
			Intent in=new Intent(MustWatchNews.this,ProgramNews.class);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(in);
		} else if (v.getId() == opt4.getId()) {
			// Each stream option passes its address as the path extra and does not finish, so Back
			// returns here.
			Intent i=new Intent(MustWatchNews.this,LiveStreaming.class);
			Bundle b=new Bundle();
			b.putString("path", "rtsp://203.0.113.5:1935/akdrd/dunyalive.mp4");
			i.putExtras(b);
			startActivity(i);
		}else if (v.getId() == opt5.getId()) {
			Intent i=new Intent(MustWatchNews.this,LiveStreaming.class);
			Bundle b=new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/dunyalive_1");
			i.putExtras(b);
			startActivity(i);
		}else if (v.getId() == opt6.getId()) {
			Intent i=new Intent(MustWatchNews.this,LiveStreaming.class);
			Bundle b=new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/rddaudrgn.sdp");
			i.putExtras(b);
			startActivity(i);
		}
		else if (v.getId() == submit.getId()) {
			// The arrays are still null when loading failed or gave a message; they are passed as
			// they are.
			Intent in=new Intent(MustWatchNews.this,MustWatchFeedback.class);
			Bundle b=new Bundle();
			b.putStringArray("leftHeading", titleLink);
			b.putStringArray("leftImageUrl", detUrl);
			b.putStringArray("leftdetailUrl", detailUrl);
			in.putExtras(b);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(in);
		}
		else {
			// The tapped item is found by matching its trimmed text against the trimmed titles;
			// the first match wins, and with no match s stays 0, so the first link opens.
			Button b=(Button) v;
			String name=b.getText().toString().trim();
			
			System.out.println(name+""+v.getId());
			int s=0;
			for(int i=0;i<titleLink.length;i++){
				String tit=titleLink[i].trim();
				if(tit.equals(name)){
					s=i;
					break;
				}
			}
			
			// The media link opens in whatever external activity handles ACTION_VIEW for that URI.
			Intent browse=new Intent(Intent.ACTION_VIEW,Uri.parse(detailUrl[s]));
			startActivity(browse);
		}
	}
	
	/**
	 * Hands every navigation in the web view to an external viewer; returning true stops the web
	 * view from loading the URL itself.
	 */
	private class HelloWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Intent browse=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
			startActivity(browse);
			
            return true;
		}
	}

		/**
		 * Back first steps through the web view's history and only leaves the screen once that
		 * history is empty.
		 */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Check if the key event was the Back button and if there's history
			if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewfb.canGoBack()) {
				webviewfb.goBack();
				return true;
			}
			// If it wasn't the Back key or there's no web page history, bubble up
			// to the default system behavior
			return super.onKeyDown(keyCode, event);
		}

	@Override
	protected void onDestroy() {
		// The loading dialog goes with the screen (Back, or turning the tablet); the dismiss that
		// the loader posts later then does nothing.
		progressDialog.dismiss();
		super.onDestroy();
	}
	 
		}
