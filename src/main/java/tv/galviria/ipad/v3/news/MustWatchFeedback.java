/*
 * Shows a feedback form beside news story buttons and a row of fixed navigation buttons. onCreate
 * reads three string arrays from the intent extras: headings, image URLs and detail URLs. It loads
 * their images through ImageReader and builds two sets of story buttons, a two-column thumbnail
 * table and a single left column. onClick routes every tap by view id: opt1–opt3 replace this
 * screen with another one, opt4–opt6 open LiveStreaming, and submit mails the form on a worker
 * thread. Any other button opens the detail URL whose heading matches its text, so all three
 * arrays must stay aligned by index.
 */
package tv.galviria.ipad.v3.news;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import tv.galviria.ipad.v3.Image.ImageReader;
import tv.galviria.ipad.v3.Program.ProgramNews;
import tv.galviria.ipad.v3.Program.Programlist;
import tv.galviria.ipad.v3.R;
import tv.galviria.ipad.v3.connection.LiveStreaming;
import tv.galviria.ipad.v3.connection.Sender;

public class MustWatchFeedback extends Activity implements View.OnClickListener
{
	/**
	 * Fixed navigation buttons from the layout, plus submit below; onClick tells them apart only
	 * by comparing view ids.
	 */
	Button opt1,opt2,opt3,opt4,opt5,opt6;
	LinearLayout ll;
	/**
	 * Parallel arrays filled once in onCreate: index i holds a story's heading, image URL and
	 * detail URL, and onClick reads leftText and lefturldet again later.
	 */
	String[] leftText,leftimage,lefturldet;
	String message=null;
	BitmapDrawable[] headerImage;
	BitmapDrawable icon=null;
	LayoutInflater inflater;
	BitmapDrawable[] image_d;
	ImageReader imageReader;
	TableLayout tl;
	View v;
	EditText sender,comments;
	Button submit;
	Programlist list;
	Sender sender1 ;
	int detailCounter=0;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// Must run before setContentView, because the window feature can no longer be requested
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		System.out.println(" Program News Feed back class ......");
		try
		{
			Bundle bun=getIntent().getExtras();
			// Without extras the arrays stay null, so both button-building blocks below are
			// skipped and only the static layout shows.
			if(bun!=null)
			{
				leftText=bun.getStringArray("leftHeading");
				leftimage=bun.getStringArray("leftImageUrl");
				lefturldet=bun.getStringArray("leftdetailUrl");
				imageReader=new ImageReader();
				headerImage=imageReader.getImageHeaders(leftimage);
				image_d=imageReader.getThumbnail(leftimage);
				// Fallback drawable, scaled to 210x95, for thumbnails whose image could not be
				// loaded.
				icon=new BitmapDrawable(Bitmap.createScaledBitmap( BitmapFactory.decodeResource(getResources(), R.drawable.icons),210, 95 , true));
			}
			inflater=(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
			v= inflater.inflate(R.layout.programelayoutfeedback,null);
			setContentView(v);
			ll=(LinearLayout)findViewById(R.id.layoutLeftButtons_program_feedback);
			tl = (TableLayout) findViewById(R.id.tableLayoutProgram_feedback);
			tl.setPadding(10, 20, 10, 20);
			opt1 = (Button) findViewById(R.id.btn_opt1_pro_feedback);
			opt2 = (Button) findViewById(R.id.btn_opt2_pro_feedback);
			opt3 = (Button) findViewById(R.id.btn_opt3_pro_feedback);
			opt4 = (Button) findViewById(R.id.btn_opt4_pro_feedback);
			opt5 = (Button) findViewById(R.id.btn_opt5_pro_feedback);
			opt6 = (Button) findViewById(R.id.btn_opt6_pro_feedback);
			submit=(Button)findViewById(R.id.submit_feedback_programe);
			sender=(EditText)findViewById(R.id.et_email_programe);
			comments=(EditText)findViewById(R.id.et_feedback_programe);
			opt1.setOnClickListener(this);
			opt2.setOnClickListener(this);
			opt3.setOnClickListener(this);
			opt4.setOnClickListener(this);
			opt5.setOnClickListener(this);
			opt6.setOnClickListener(this);
			submit.setOnClickListener(this);
			// lay out the thumbnail buttons two per table row
			if (image_d != null)
			{
				// The row count is rounded up: 5 stories gives 5/2 = 2 with remainder 1, so 3
				// rows, the last holding one button.
				int total = leftimage.length;
				int column = 2;
				int rows = (total / column);
				if ((total % column) != 0)
				{
					  rows = rows + 1;
				}
				System.out.println(total+""+column+""+rows);
				int i=0;
			    tl = (TableLayout) findViewById(R.id.tableLayoutProgram_feedback);
			    // Clears any rows defined in the layout so only the generated ones remain.
			    tl.removeAllViews();
	        	for (int r = 0; r < rows; r++)
	        	{
					TableRow tr = new TableRow(this);
					LinearLayout linear =new LinearLayout(this);
					for (int col = 0; col < column; col++)
					{
						// i keeps counting across rows, so once it passes the last story the
						// remaining cell of the final row stays empty.
						if (i < leftimage.length)
						{
							Button b = new Button(this);
							if (image_d[i] != null)
							{
									b.setCompoundDrawablesWithIntrinsicBounds(null,	image_d[i], null, null);
							}
							else if (image_d[i] == null)
							{
								    b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
							}
							b.setClickable(true);
							b.setTextColor(Color.WHITE);
							b.setOnClickListener(this);
							b.setBackgroundResource(R.drawable.backframe);
							b.setHeight(120);
							b.setWidth(200);
							b.setTextSize(13);
							// Every thumbnail button shares this one id, so onClick identifies the
							// story by the button's text rather than by id.
							b.setId(222);
							b.setGravity(Gravity.LEFT);
							b.setText(leftText[i]);
							b.setMaxLines(2);
							linear.addView(b);
							// A blank text view works as a spacer after each button in the row.
							TextView t=new TextView(this);
							t.setText("   ");
							linear.addView(t);
						}
						i++;
					}
					tr.addView(linear);
					tl.addView(tr);
        	    }
		   }
			if (headerImage != null)
			{
				// Loops over leftText's length, so headerImage needs at least that many entries or
				// the index fails and the catch below stops the build.
				for (int i = 0; i < leftText.length; i++)
				{
					if (leftText[i] != null)
					{
						 RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(220, 130);
						 paramsb.setMargins(0, 10, 0, 10);
					 	 Button b = new Button(this);
						 if (headerImage[i] != null)
						 {
									b.setCompoundDrawablesWithIntrinsicBounds(null,headerImage[i], null, null);
						 }
						 else if (headerImage[i] == null)
						 {
									// Replaces the shared icon field with a smaller 180x75
									// version; thumbnails built above keep the larger drawable
									// they were given.
									icon = new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icons),180, 75, true));
									b.setCompoundDrawablesWithIntrinsicBounds(null,icon, null, null);
						 }
		 			    b.setClickable(true);
						b.setTextColor(Color.WHITE);
						b.setOnClickListener(this);
						b.setBackgroundResource(R.drawable.backframe);
						// Like the thumbnails, every header button gets the same id and is matched
						// by its text in onClick.
						b.setId(111);
						b.setTextSize(13);
						b.setGravity(Gravity.LEFT);
						b.setText(leftText[i]);
						ll.addView(b,paramsb);
					}
				}
			}
		}	
			catch (Exception e)
			{
				// Any setup failure is only printed, and the screen stays up with whatever views
				// were added before it.
				e.printStackTrace();
			}
		}

	@Override
	public void onClick(View v) 
	{
		if (v.getId() == opt1.getId()) {
			Intent intent = new Intent(this,MainNewsHeadlines.class);
			// CLEAR_TOP reuses an existing instance of the target lower in the stack and drops
			// everything above it, and finish() removes this screen as well.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
			// The stream buttons leave this screen on the stack and pass the stream location under
			// the "path" key.
			Intent intent = new Intent(this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path","rtsp://203.0.113.5:1935/app/stream.mp4");
			intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == opt5.getId()) {
			Intent intent = new Intent(this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path","rtsp://203.0.113.5/live/stream_1");
			intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == opt6.getId()) {
			Intent intent = new Intent(this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path","rtsp://203.0.113.5/live/audio.sdp");
			intent.putExtras(b);
			startActivity(intent);
		}
		else if(v.getId()==submit.getId())
		{
				// Formatted with the device's default locale and time zone.
				String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
				
					final String feedBack ="From: "+"\n"+sender.getText().toString()+
					"\n"+"Feedback: "+"\n"+comments.getText().toString()+
					"\n"+"Date/Time: "+"\n"+currentDateTimeString;
				
				// The address typed into the form fills both the From line of the body and this
				// separate argument to sendMail.
				final String to=sender.getText().toString();
				System.out.println(to+""+feedBack);
	       		// send mail using server; the password comes from the mail.smtp.password setting
		        sender1 =new Sender("feedback@mail.example", System.getProperty("mail.smtp.password"));
				// The mail goes out on its own thread, so a slow server cannot freeze the screen;
				// the answer is shown on the UI thread while the screen still has its window.
				new Thread(new Runnable() {
				public void run() {
			try
			{
				final boolean s=sender1.sendMail("Feedback News Application...", feedBack,to,"feedback@mail.example");
				runOnUiThread(new Runnable() {
				public void run() {
				// A null window token means the activity's window is gone, and showing a dialog
				// then would throw, so the result is dropped.
				if (getWindow().getDecorView().getWindowToken() == null)
					return;
				if(s)
				{
			    AlertDialog.Builder alertbox = new AlertDialog.Builder(MustWatchFeedback.this);
	        	alertbox.setMessage("Feed back send Successfully...");
	        	alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener()
	        	{
	        	public void onClick(DialogInterface arg0, int arg1)
	        	{
	        		// Clears the form on success before returning to the headlines screen.
	        		sender.setText("");
	        		comments.setText("");
	        		Intent intent = new Intent(MustWatchFeedback.this, MainNewsHeadlines.class);
	    			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    			finish();//Destroying this activity by finish() method...
	    			startActivity(intent);
	        		
	        	}
	        	});
			      alertbox.show();
				}
				else
				{
					AlertDialog.Builder alertbox = new AlertDialog.Builder(MustWatchFeedback.this); alertbox.setMessage("Feed back not send Successfully...");
		        	alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
		        	public void onClick(DialogInterface arg0, int arg1) {
		        	}
		        	});
		        	      alertbox.show();
				}
				}
				});
			
			}catch(Exception e){
		 	// Any exception during sending ends in the same failure dialog as a false result.
			runOnUiThread(new Runnable() {
			public void run() {
			if (getWindow().getDecorView().getWindowToken() == null)
				return;
		 	AlertDialog.Builder alertbox = new AlertDialog.Builder(MustWatchFeedback.this);
        	alertbox.setMessage("Feed back not send Successfully");
        	alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface arg0, int arg1) {
        	}
        	});
		      alertbox.show();
			}
			});
		    		// Logged after the dialog is queued, so the failure appears on screen and in
		    		// the log.
		    		Log.e("SendMail", e.getMessage(), e);
		}
				}
				}).start();
		}
		else
		{
			  // a story button: find its heading and open the matching detail URL
			  String id=((Button)v).getText().toString().trim();
			  // Defaults to 0, so a button whose text matches no heading opens the first story's
			  // detail URL.
			  int counter=0;
			  System.out.println(id+""+v.getId());
			  for(int i=0;i<leftText.length;i++)
			  {
				  // Null headings are skipped here just as they got no button in onCreate.
				  if(leftText[i]==null)
				  {
					  continue;
				  }
				  String url=leftText[i].trim();
				  // Compared after trimming both sides, and the first match wins, so duplicate
				  // headings always open the earlier story.
				  if(url.equals(id))
				  {
					  counter=i;
					  break;
				  }
			  }
					// ACTION_VIEW hands the detail URL to whichever installed app can display it,
					// usually a browser.
					Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse(lefturldet[counter] ) );
					startActivity(browse);
		}
	}
		
}
