/*
 * A news screen with a feedback form. It reads parallel string arrays from the launching Intent's
 * extras and loads header and detail images through ImageReader. It then builds a row of category
 * labels and buttons, a column of news buttons, and a detail pane showing one news item. onClick
 * dispatches on the clicked view's id: header buttons reopen a category screen, news buttons swap
 * the detail pane, six option buttons open other screens or LiveStreaming, and submit mails the
 * form on a background thread and shows the outcome in a dialog. The arrays must be filled before
 * setHeaderButton and setLeft run, since both index them in parallel.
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
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import tv.galviria.ipad.v3.Image.ImageReader;
import tv.galviria.ipad.v3.Program.ProgramNews;
import tv.galviria.ipad.v3.R;
import tv.galviria.ipad.v3.connection.LiveStreaming;
import tv.galviria.ipad.v3.connection.Sender;

public class Feedback extends Activity implements View.OnClickListener
{

	/**
	 * Parallel arrays from the extras, where one index describes one header or one news item;
	 * setHeaderButton, setLeft and onClick index several of them with the same counter, so their
	 * lengths must match.
	 */
	String[] headerImagelink,heading,headingDetail,detImageLink,pubdate,headerUrl,headerText;
	String[] headerStore;
	Button opt1, opt2, opt3,opt4,opt5,opt6,submit;
	BitmapDrawable[] headerImage;
	/**
	 * detImage and detImageCopy are loaded by separate calls from the same links; the news buttons
	 * draw from detImage while the detail ImageView draws from detImageCopy.
	 */
	BitmapDrawable[] detImage,detImageCopy;
	
	/**
	 * Reassigned each time a placeholder is needed, so it only holds the most recently built one.
	 */
	BitmapDrawable icon=null;
	 
	LinearLayout llHeader1,llHeader2,llLeftB;
	View v;
	ScrollView sv;
	LayoutInflater inflater;
	
	TextView headingNews;
	  TextView datePub;
	  TextView textDetail;
	  ImageView imageDet;
      
      
      ImageReader imageReader;
      Sender sender1;
      /**
       * Index of the news item shown in the detail pane when the screen opens; nothing in this
       * class changes it, so the first item (index 0) is shown.
       */
      int detailCounter=0;
      /**
       * Category label of this screen; the header label whose trimmed text equals it is drawn red
       * and bold.
       */
      String type;
      /**
       * Holds the address typed by the user and goes into both the mail body and the sendMail
       * call; distinct from sender1, the mail client.
       */
      EditText sender;
      EditText comments;
      TextView mesg;
   	
      public void onCreate(Bundle savedInstanceState)
  	 {
      	// Window features must be requested before any content is set, so this stays ahead of
      	// setContentView.
      	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	  super.onCreate(savedInstanceState);
          
          // Exceptions from reading extras and building the layout are caught and printed, so
          // onCreate still returns, with super.onCreate already called.
          try
          {
              Bundle bun = getIntent().getExtras();
              
              // Without extras every array stays null, setLeft then fails on heading.length, and
              // the catch below leaves the inflated layout and its listeners in place but with no
              // generated buttons.
              if(bun!=null)
              {
           	   headerImagelink= bun.getStringArray("headerImage");
           	   headerStore= bun.getStringArray("headerStore");
           	   heading= bun.getStringArray("heading");
           	   detImageLink= bun.getStringArray("det");
           	   pubdate= bun.getStringArray("date");
           	   headingDetail= bun.getStringArray("headingDetail");
           	   headerUrl = bun.getStringArray("HeaderUrl");
           	   headerText = bun.getStringArray("HeaderText");
           	   type = bun.getString("Type");
           	   imageReader= new ImageReader();
           	   headerImage =imageReader.getImageHeaders(headerImagelink);
           	   detImage = imageReader.getImage(detImageLink);
           	   // A second, independent load of the same links, so the detail pane never uses the
           	   // drawable objects already attached to the news buttons.
           	   detImageCopy = imageReader.getImage(detImageLink);
              }
              
    	  inflater = (LayoutInflater)this. getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	  // Inflated with no parent, so the layout params come from the inflated root alone.
    	  v = inflater.inflate(R.layout.feedbacklayout, null);
    	  sv = (ScrollView)v.findViewById(R.id.scrollViewleft_feedback);
          setContentView(v);
          
          llHeader1 =(LinearLayout)findViewById(R.id.layoutHeaderHorizontal1_feedback);
          llHeader2 =(LinearLayout)findViewById(R.id.layoutHeaderHorizontal2_feedback);
          llLeftB =(LinearLayout)findViewById(R.id.layoutLeft_feedbackButtons);
          headingNews = (TextView)findViewById(R.id.txtHeader_feedback);
  		  datePub = (TextView)findViewById(R.id.txtDate_feedback);
  		  textDetail = (TextView)findViewById(R.id.textViewDetail_feedback);
  		  imageDet = (ImageView)findViewById(R.id.ImageDetailHeader_feedback);
  		  opt1=(Button)findViewById(R.id.btn_opt1_news_feedback);
  		  opt2=(Button)findViewById(R.id.btn_opt2_news_feedback);
  		  opt3=(Button)findViewById(R.id.btn_opt3_news_feedback);
  		  opt4=(Button)findViewById(R.id.btn_opt4_news_feedback);
  		  opt5 = (Button)findViewById(R.id.btn_opt5_news_feedback);
  		  opt6 = (Button)findViewById(R.id.btn_opt6_news_feedback);
  		  submit = (Button)findViewById(R.id.submit_feedback);
  		  sender = (EditText)findViewById(R.id.et_email);
  		  comments = (EditText)findViewById(R.id.et_feedback);
  		  
  		  opt1.setOnClickListener(this);
  		  opt2.setOnClickListener(this);
  		  opt3.setOnClickListener(this);
  		  opt4.setOnClickListener(this);
  		  opt5.setOnClickListener(this);
  		  opt6.setOnClickListener(this);
  		  submit.setOnClickListener(this);
  		  
          // Runs after every view lookup above, since both builders add children to the found
          // layouts and write into the detail views.
          setHeaderButton();
          setLeft();
          
          }catch(Exception ex)
          {
       	   ex.printStackTrace();
          }
        

  	 }
      
	private void setHeaderButton() 
	  {
		 // The loop length comes from headerImage, but headerStore and headerText are indexed with
		 // the same i, so both must be at least as long.
		 if(headerImage!=null)  
		   {
		   for(int i=0;i<headerImage.length;i++)
		   {
			 // A null store entry skips both the label and the button, which keeps the label row
			 // and the button row aligned by position.
			 if(headerStore[i]!=null) 
			 {	 
			   // Sizes are raw pixels; labels get the same 190 width as the buttons so each label
			   // sits over its button.
			   RelativeLayout.LayoutParams paramsb= new RelativeLayout.LayoutParams(190, 110);
			   paramsb.setMargins(0, 10, 0, 10);
			   
			   RelativeLayout.LayoutParams paramst= new RelativeLayout.LayoutParams(190, RelativeLayout.LayoutParams.WRAP_CONTENT);
		    	TextView textHeader = new TextView(this);
		    	// Labels take ids 0, 1, 2 and so on, which never reach the 111 or 222 values that
		    	// onClick checks for buttons.
		    	textHeader.setId(i);
		    	textHeader.setLayoutParams(paramst);
		    	textHeader.setText(headerText[i]);
		    	// If type is null, equals returns false and every label is white.
		    	if(headerText[i].trim().equals(type))
		    	{
		    		textHeader.setTextColor(Color.RED);
		    		textHeader.setTypeface(null, Typeface.BOLD);
		    	}
		    	else
		    		textHeader.setTextColor(Color.WHITE);
		    	textHeader.setTextSize(12);
		    	textHeader.setGravity(Gravity.CENTER_HORIZONTAL);
		    	llHeader1.addView(textHeader);
		   
			   Button b = new Button(this);
			  
			   if(headerImage[i]!=null)
			   {
				b.setCompoundDrawablesWithIntrinsicBounds(null, headerImage[i], null,null);
				
			   }
			   else if(headerImage[i]==null)
			   {
				   
				   // The placeholder is decoded and scaled to 180×75 anew for each header without
				   // an image.
				   icon= new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icons), 180,75, true));
				   
				   b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null,null);
			   }
			   
			   b.setTextColor(Color.WHITE);
			   b.setOnClickListener(this);
			   b.setBackgroundResource(R.drawable.backframe);
			   b.setTextSize(10);
			   b.setGravity(Gravity.LEFT);
			   b.setText(headerStore[i]);
			   
			   // all header buttons share id 111; the tag keeps their position
			   b.setId(111);
			   // onClick reads this position back to find the matching entry, since every header
			   // button has the same id.
			   b.setTag(i);
			   llHeader2.addView(b,paramsb);
		   		}
			   
		   }
		   }
	  }
	
	private void setLeft()
	{
		  // Requires heading to be non-null; the loop also indexes detImage with i, so detImage
		  // must be at least as long as heading.
		  if(heading.length>0 && detImage!=null ) 
		   {
		   for(int i=0;i<heading.length;i++)
		   {
			   
			   RelativeLayout.LayoutParams paramsb= new RelativeLayout.LayoutParams(220, 150);
			   paramsb.setMargins(0, 10, 0, 10);
			   
		    
			   Button b = new Button(this);
			  
			   if(detImage[i]!=null)
			   {
				b.setCompoundDrawablesWithIntrinsicBounds(null, detImage[i], null,null);
			   }
			   else if(detImage[i]==null)
			   {
				   
				   // News-button placeholders are scaled larger, to 210×95, to fit the 220×150
				   // buttons.
				   icon= new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icons), 210,95, true));
				   
				   b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null,null);
			   }
			 b.setClickable(true);
			   
			   b.setTextColor(Color.WHITE);
			   b.setOnClickListener(this);
			   b.setBackgroundResource(R.drawable.backframe);
			   b.setTextSize(13);
			   b.setGravity(Gravity.LEFT);
			   b.setText(heading[i]);
			   
			   // all news buttons share id 222; they are matched by their text
			   b.setId(222);
			   llLeftB.addView(b,paramsb);
		   		}
			   
		   // After the buttons are built, the detail pane shows entry detailCounter; an empty
		   // detail text leaves whatever text the layout already holds.
		   if(headingDetail[detailCounter].length()>0)
			   textDetail.setText(headingDetail[detailCounter]);
		   // The null check is made on detImage, but the drawable set is from detImageCopy, so the
		   // two loads must agree on which entries are missing.
		   if(detImage[detailCounter]!=null)
			   imageDet.setBackgroundDrawable(detImageCopy[detailCounter]);
		   else
		   {
			   
			   icon= new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icons), 210,95, true));
			   
			   imageDet.setBackgroundDrawable(icon);
		   }
		   
		   // Heading and date are set together, and only when the heading is non-empty; pubdate is
		   // never checked on its own.
		   if(heading[detailCounter].length()>0)
		   {
			   headingNews.setText(heading[detailCounter]);
			   datePub.setText(pubdate[detailCounter]);
		   }
		   
		   		
		   }
		
	}
    
	@Override
	public void onClick(View v) {

		  // The cast assumes every clicked view is a Button, which holds for every view this class
		  // registers as a listener.
		  Button button = (Button) v;
		  
		  // Trimmed text is what both button kinds are matched on.
		  String name = button.getText().toString().trim();
		 
		  System.out.println(name + v.getId());
		  
		  if(v.getId()==111)
		  {
			   
			  int tag = (Integer) button.getTag();
			  System.out.println(tag);
			  int i=0;
			  String news=null;
		  // A match needs both the same text and the tagged position, so the tag decides; for
		  // example, tag 2 stops the loop at i = 2 when headerStore[2] equals the button text, and
		  // that entry's headerText becomes the category.
		  for(i=0;i<headerImagelink.length;i++)
		  {
			  String s = headerStore[i];
			 
			  if(s.equals(name) && i==tag){
			  news = headerText[i].trim();
			  System.out.println(news+i + name);
			  break;}
		  }
		  // If no entry matches, or the category is not one of the labels below, the click does
		  // nothing.
		  if(news!=null){
		  if(news.equals("Headlines"))
		  {
			  System.out.println( news + i + name);
			  
			  // Every category branch builds the same extras and differs only in the target class;
			  // finish is called before startActivity, so this screen is not kept on the back
			  // stack.
			  Intent intent = new Intent(this, MainNewsHeadlines.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   Bundle b = new Bundle();
			   b.putStringArray("HeaderText", headerText);
			   b.putStringArray("HeaderUrl", headerUrl);
			   b.putString("Type", news);
			   intent.putExtras(b);
			   finish();
				startActivity(intent);
		  }
		  else if(news.equals("Pakistan"))
		  {
			  Intent intent = new Intent(this, PakistanNews.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   Bundle b = new Bundle();
			   b.putStringArray("HeaderText", headerText);
			   b.putStringArray("HeaderUrl", headerUrl);
			   b.putString("Type", news);
			   intent.putExtras(b);
			   finish();
				startActivity(intent);
		  }
		  else if(news.equals("World"))
		  {
			  Intent intent = new Intent(this, WorldNews.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   Bundle b = new Bundle();
			   b.putStringArray("HeaderText", headerText);
			   b.putStringArray("HeaderUrl", headerUrl);
			   b.putString("Type", news);
			   intent.putExtras(b);
			   finish();
				startActivity(intent);
		  }
		  else if(news.equals("Sports"))
		  {
			  Intent intent = new Intent(this, SportsNews.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   Bundle b = new Bundle();
			   b.putStringArray("HeaderText", headerText);
			   b.putStringArray("HeaderUrl", headerUrl);
			   b.putString("Type", news);
			   intent.putExtras(b);
			   finish();
				startActivity(intent);
		  }
		  else if(news.equals("Business"))
		  {
			  Intent intent = new Intent(this, BusinessNews.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   Bundle b = new Bundle();
			   b.putStringArray("HeaderText", headerText);
			   b.putStringArray("HeaderUrl", headerUrl);
			   b.putString("Type", news);
			   intent.putExtras(b);
			   finish();
				startActivity(intent);
		  }
		  else if(news.equals("Cricket"))
		  {
			  Intent intent = new Intent(this, CricketNews.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   Bundle b = new Bundle();
			   b.putStringArray("HeaderText", headerText);
			   b.putStringArray("HeaderUrl", headerUrl);
			   b.putString("Type", news);
			   intent.putExtras(b);
			   finish();
				startActivity(intent);
		  }
		  else if(news.equals("Entertainment"))
		  {
			  Intent intent = new Intent(this, EntertainmentNews.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   Bundle b = new Bundle();
			   b.putStringArray("HeaderText", headerText);
			   b.putStringArray("HeaderUrl", headerUrl);
			   b.putString("Type", news);
			   intent.putExtras(b);
			   finish();
				startActivity(intent);
		  }
		  else if(news.equals("Education"))
		  {
			  Intent intent = new Intent(this, EducationNews.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   Bundle b = new Bundle();
			   b.putStringArray("HeaderText", headerText);
			   b.putStringArray("HeaderUrl", headerUrl);
			   b.putString("Type", news);
			   intent.putExtras(b);
			   finish();
				startActivity(intent);
		  }
		  else if(news.equals("Regional"))
		  {
			  Intent intent = new Intent(this, RegionalNews.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   Bundle b = new Bundle();
			   b.putStringArray("HeaderText", headerText);
			   b.putStringArray("HeaderUrl", headerUrl);
			   b.putString("Type", news);
			   intent.putExtras(b);
			   finish();
				startActivity(intent);
		  }
		  else if(news.equals("Technology"))
		  {
			  Intent intent = new Intent(this, TechnologyNews.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   Bundle b = new Bundle();
			   b.putStringArray("HeaderText", headerText);
			   b.putStringArray("HeaderUrl", headerUrl);
			   b.putString("Type", news);
			   intent.putExtras(b);
			   finish();
				startActivity(intent);
		  }
		  else if(news.equals("Wired"))
		  {
			  Intent intent = new Intent(this, WiredNews.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   Bundle b = new Bundle();
			   b.putStringArray("HeaderText", headerText);
			   b.putStringArray("HeaderUrl", headerUrl);
			   b.putString("Type", news);
			   intent.putExtras(b);
			   finish();
				startActivity(intent);
		  }
		  }
		  }
		 else if(v.getId()==222){
		  // The first heading equal to the button text wins, so duplicate headings always show the
		  // earlier item.
		  String str ;
		  int i=0;
		  for( i=0;i<heading.length;i++)
		  {
			  str = heading[i];
			  if(str.equals(name))
			  {break;}
		  }
		  // no match falls back to the first entry
		  if(i==heading.length)
			  i=0;
			// Unlike setLeft, there is no placeholder here; a null detImageCopy entry sets a null
			// background and clears the image.
			textDetail.setText(headingDetail[i]);
			imageDet.setBackgroundDrawable(detImageCopy[i]);
			headingNews.setText(heading[i]);
			datePub.setText(pubdate[i]);
			   
		  }
		
		 else if(v.getId()==opt1.getId()){
			  
			  // Same target as the Headlines category, but the Type extra is null instead of the
			  // category label.
			  Intent intent = new Intent(this, MainNewsHeadlines.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   Bundle b = new Bundle();
			   b.putStringArray("HeaderText", headerText);
			   b.putStringArray("HeaderUrl", headerUrl);
			   b.putString("Type", null);
			   intent.putExtras(b);
			   finish();
				startActivity(intent);
		  }
		else if(v.getId()==opt2.getId()){
			  
			  // This branch and the next pass no extras at all.
			  Intent intent = new Intent(this, MustWatchNews.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   finish();
				startActivity(intent);
		  } 
		else if(v.getId()==opt3.getId()){
			  
			  Intent intent = new Intent(this, ProgramNews.class);
			   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
			   finish();
				startActivity(intent);
		  } 
		else if(v.getId()==opt4.getId()){
			  
			  // This branch and the next two differ only in the stream path; none of them calls
			  // finish, so pressing back returns to this form.
			  Intent intent = new Intent(this, LiveStreaming.class);
		
			   Bundle b = new Bundle();
  			   b.putString("path", "rtsp://203.0.113.5:1935/akdrd/examplelive.mp4");
			   intent.putExtras(b);
			   startActivity(intent);
			
		  } 
		else if(v.getId()==opt5.getId()){
			  
			  Intent intent = new Intent(this, LiveStreaming.class);
		
			   Bundle b = new Bundle();
  			   b.putString("path", "rtsp://203.0.113.5/live/examplelive_1");
			   intent.putExtras(b);
			   startActivity(intent);
			
		  }
		else if(v.getId()==opt6.getId()){
			  
			  Intent intent = new Intent(this, LiveStreaming.class);
		
			   Bundle b = new Bundle();
  			   b.putString("path", "rtsp://203.0.113.5/live/rddaudrgn.sdp");
			   intent.putExtras(b);
			   startActivity(intent);
			
		  }
		else if(v.getId()==submit.getId())
		  {
			 // Formatted with the default locale's date and time style at the moment of
			 // submission.
			 String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
			 final String resp = sender.getText().toString();
			 // The body has three labelled sections; with the address "a@b" and the comment "Hi",
			 // it reads "From: \na@b\nFeedback: \nHi\nDate/Time: \n" followed by the date.
			 final String fedBack = "From: \n"+resp+"\n"+"Feedback: \n"+comments.getText().toString()+"\n"+"Date/Time: \n"+currentDateTimeString;
			 System.out.println(resp + fedBack);
			 // The account's password comes from the mail.smtp.password setting, not from the app.
			 sender1 = new Sender("feedback@mail.example", System.getProperty("mail.smtp.password"));
			 // The mail goes out on its own thread, so a slow server cannot freeze the screen; the
			 // answer is shown on the UI thread while the screen still has its window.
			 new Thread(new Runnable() {
			 public void run() {
			 try
			 {
			 // The boolean returned by sendMail picks which dialog is shown; the typed address is
			 // passed to it alongside the body.
			 final boolean reply =sender1.sendMail("Feedback Example Application...",fedBack,resp,"feedback@mail.example");
			 runOnUiThread(new Runnable() {
			 public void run() {
			 if (getWindow().getDecorView().getWindowToken() == null)
				 return;
			 if(reply)
			 {
				 AlertDialog.Builder alertbox = new AlertDialog.Builder(Feedback.this);

			        // set the message to display
			        alertbox.setMessage("Feed back send Successfully");

			        // set a neutral button and create a listener
			        alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {

			            // clear the form and go back to the headlines
			            public void onClick(DialogInterface arg0, int arg1) {
			            	
			            	sender.setText("");
			            	comments.setText("");
			            	Intent intent = new Intent(Feedback.this, MainNewsHeadlines.class);
							   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);   
							   Feedback.this.finish();
								startActivity(intent);
			            }
			        });

			        
			        // display box
			        alertbox.show();
			 }
			 else
			 {
				 AlertDialog.Builder alertbox = new AlertDialog.Builder(Feedback.this);

			        // set the message to display
			        alertbox.setMessage("Feed back not send Successfully");

			        // set a neutral button and create a listener
			        alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {

			            // Ok only closes the dialog; both fields keep their text, so the user can
			            // submit again.
			            public void onClick(DialogInterface arg0, int arg1) {
			            }
			        });

			        
			        // display box
			        alertbox.show();
			 }
			 }
			 });
			 }
			 catch(Exception e)
			 {
			 // A thrown exception gets the same message as a false reply, so the user cannot tell
			 // the two apart.
			 runOnUiThread(new Runnable() {
			 public void run() {
			 if (getWindow().getDecorView().getWindowToken() == null)
				 return;
				 AlertDialog.Builder alertbox = new AlertDialog.Builder(Feedback.this);

			        // set the message to display
			        alertbox.setMessage("Feed back not send Successfully");

			        // set a neutral button and create a listener
			        alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {

			            public void onClick(DialogInterface arg0, int arg1) {
			            }
			        });

			        
			        // display box
			        alertbox.show();
			 }
			 });
				 // Logged on the worker thread after the dialog is posted to the UI thread.
				 Log.e("SendMail", e.getMessage(), e);
			 }
			 }
			 }).start();
		  } 
	}
}
