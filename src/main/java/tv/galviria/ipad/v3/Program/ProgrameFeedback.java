/*
 * Shows a screen with a feedback form, six navigation buttons, a column of program buttons and a
 * grid of detail buttons, built from string arrays passed in the launching intent's extras.
 * onCreate loads images for those arrays through ImageReader, inflates the layout and fills the
 * column and grid, and every button reports to onClick. onClick tells buttons apart by view id:
 * the six options switch screens or start a stream, submit mails the form on a worker thread, id
 * 111 buttons reload the grid from a Programlist fetch, and id 222 buttons open a media link. A
 * 111 click replaces the detail arrays, and later 222 clicks look up entries in them by button
 * text.
 */
package tv.galviria.ipad.v3.Program;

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
import tv.galviria.ipad.v3.R;
import tv.galviria.ipad.v3.connection.LiveStreaming;
import tv.galviria.ipad.v3.connection.Sender;
import tv.galviria.ipad.v3.news.MainNewsHeadlines;
import tv.galviria.ipad.v3.news.MustWatchNews;

public class ProgrameFeedback extends Activity implements View.OnClickListener {

	LayoutInflater inflater;
	View v;
	LinearLayout ll;
	TableLayout tl;
	Button opt1;
	Button opt2;
	Button opt3;
	Button opt4;
	Button opt5;
	Button opt6;
	EditText sender;
	EditText comments;
	Sender sender1;
	Button submit;
	/**
	 * leftText, leftimage and lefturldet are parallel: index i of each describes one program
	 * button in the left column.
	 */
	String[] leftText;
	/**
	 * Images loaded from leftimage, so index i matches leftText[i]; a null entry means that image
	 * could not be read.
	 */
	BitmapDrawable[] headerImage;
	String[] leftimage;
	String[] lefturldet;
	/**
	 * detText, detImagelink and deturl are parallel: index i of each describes one button in the
	 * detail grid.
	 */
	String[] detText;
	String[] detImagelink;
	BitmapDrawable[] detImage;
	String[] deturl;
	Programlist list;
	private ProgressDialog progressDialog;
	ImageReader imageReader;
	/**
	 * Error text from the last Programlist fetch; null means the fetch produced arrays to show.
	 */
	String message = null;
	/**
	 * Thumbnails for a grid rebuilt after a 111 click; they take the place of detImage for those
	 * buttons.
	 */
	BitmapDrawable[] image_detail = null;
	/**
	 * Fallback picture for entries whose image is null.
	 */
	BitmapDrawable icon = null;

	int detailCounter = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		System.out.println(" Program News Feed back class ......");
		// Images are loaded synchronously below. The dialog is dismissed once the views are bound,
		// or when the setup fails.
		progressDialog = ProgressDialog.show(ProgrameFeedback.this, null, "Loading Dunya-News...", false, false);
		try {
			Bundle bun = this.getIntent().getExtras();
			// With no extras every array stays null, so the checks below skip both the grid and
			// the column and only the form and option buttons show.
			if (bun != null) {
				this.leftText = bun.getStringArray("leftHeading");
				this.leftimage = bun.getStringArray("leftImageUrl");
				this.lefturldet = bun.getStringArray("leftdetailUrl");
				this.detText = bun.getStringArray("detheading");
				this.detImagelink = bun.getStringArray("detimageurl");
				this.deturl = bun.getStringArray("detmediaUrl");

				this.imageReader = new ImageReader();
				this.headerImage = imageReader.getImage(this.leftimage);
				this.detImage = imageReader.getThumbnail(this.detImagelink);

				// Fallback icon scaled to 210 by 95 pixels; it is only built when extras exist, so
				// without them grid buttons with no thumbnail get no top picture.
				icon = new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icons), 210, 95, true));
			}
			inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = inflater.inflate(R.layout.programelayoutfeedback, null);
			setContentView(v);
			ll = (LinearLayout) this.findViewById(R.id.layoutLeftButtons_program_feedback);
			tl = (TableLayout) this.findViewById(R.id.tableLayoutProgram_feedback);
			tl.setPadding(10, 20, 10, 20);
			opt1 = (Button) findViewById(R.id.btn_opt1_pro_feedback);
			opt2 = (Button) findViewById(R.id.btn_opt2_pro_feedback);
			opt3 = (Button) findViewById(R.id.btn_opt3_pro_feedback);
			opt4 = (Button) findViewById(R.id.btn_opt4_pro_feedback);
			opt5 = (Button) findViewById(R.id.btn_opt5_pro_feedback);
			opt6 = (Button) findViewById(R.id.btn_opt6_pro_feedback);
			submit = (Button) findViewById(R.id.submit_feedback_programe);
			sender = (EditText) findViewById(R.id.et_email_programe);
			comments = (EditText) findViewById(R.id.et_feedback_programe);
			opt1.setOnClickListener(this);
			opt2.setOnClickListener(this);
			opt3.setOnClickListener(this);
			opt4.setOnClickListener(this);
			opt5.setOnClickListener(this);
			opt6.setOnClickListener(this);
			submit.setOnClickListener(this);
			progressDialog.dismiss();

			if (detImagelink != null) {

				// Two columns per row, rounded up. For example 5 details give 2 rows plus 1 left
				// over, so 3 rows, and the last row holds one button; 1 detail gives 1 row, and
				// then columns shrinks to 1.
				int totalDetails = detImagelink.length;
				int rows = 0;
				int columns = 2;
				rows = totalDetails / columns;
				if ((totalDetails % columns) != 0) {
					rows = rows + 1;
					// a single partial row only needs as many columns as rows
					if (rows < columns) {
						columns = rows;
					}
				}
				System.out.println(totalDetails + "" + columns + "" + rows);
				TableRow tr;
				LinearLayout linear;
				Button b = null;
				int count = 0;
				tl = (TableLayout) this.findViewById(R.id.tableLayoutProgram_feedback);
				// Clearing first keeps a rebuild from stacking new rows under old ones.
				tl.removeAllViews();
				for (int i = 0; i < rows; i++) {

					tr = new TableRow(this);
					// Each row holds one horizontal LinearLayout; a blank TextView after each
					// button spaces it from the next.
					linear = new LinearLayout(this);

					for (int j = 0; j < columns; j++) {
						// Cells past the end of the arrays in a partial last row stay empty, but
						// count still advances so it always points at the next detail.
						if (count < detText.length && count < detImagelink.length) {

							b = new Button(this);
							if (detImage[count] != null) {
								b.setCompoundDrawablesWithIntrinsicBounds(null, detImage[count], null, null);
							} else if (detImage[count] == null) {
								b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
							}
							b.setClickable(true);
							b.setTextColor(Color.WHITE);
							b.setOnClickListener(this);
							b.setBackgroundResource(R.drawable.backframe);
							b.setHeight(120);
							b.setWidth(200);
							b.setTextSize(13);
							// All grid buttons share id 222 and all column buttons id 111, so
							// onClick finds the group by id and the entry by matching button text.
							b.setId(222);
							b.setGravity(Gravity.LEFT);
							b.setText(detText[count]);
							b.setMaxLines(2);
							linear.addView(b);
							TextView t = new TextView(this);
							t.setText("   ");
							linear.addView(t);
						}
						count++;
					}
					tr.addView(linear);
					tl.addView(tr);
				}
			}
			if (headerImage != null) {
				// Null headings are skipped, but i still indexes headerImage, so pictures stay
				// matched to their headings.
				for (int i = 0; i < leftText.length; i++) {
					if (leftText[i] != null) {
						// Each column button is 220 by 130 pixels, with 10 pixels of margin above
						// and below.
						RelativeLayout.LayoutParams paramsb = new RelativeLayout.LayoutParams(220, 130);
						paramsb.setMargins(0, 10, 0, 10);
						Button b = new Button(this);
						if (headerImage[i] != null) {
							b.setCompoundDrawablesWithIntrinsicBounds(null, headerImage[i], null, null);
						} else if (headerImage[i] == null) {
							icon = new BitmapDrawable(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icons), 210, 95, true));
							b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
						}
						b.setClickable(true);
						b.setTextColor(Color.WHITE);
						b.setOnClickListener(this);
						b.setBackgroundResource(R.drawable.backframe);
						b.setId(111);
						b.setTextSize(13);
						b.setGravity(Gravity.LEFT);
						b.setText(leftText[i]);
						ll.addView(b, paramsb);
					}
				}
			}

		} catch (Exception e) {
			// The dialog must be dismissed here too, or a failed setup would leave it covering the
			// screen.
			progressDialog.dismiss();
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == opt1.getId()) {
			Intent intent = new Intent(ProgrameFeedback.this, MainNewsHeadlines.class);
			// CLEAR_TOP brings an existing headlines screen forward and removes what is above it;
			// finishing this screen also keeps it off the back stack.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);

		} else if (v.getId() == opt2.getId()) {
			Intent intent = new Intent(ProgrameFeedback.this, MustWatchNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
		} else if (v.getId() == opt3.getId()) {
			Intent intent = new Intent(ProgrameFeedback.this, ProgramNews.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
		} else if (v.getId() == opt4.getId()) {
			// The stream options do not finish this screen, so going back from the player returns
			// here; the player reads its stream address from the path extra.
			Intent intent = new Intent(ProgrameFeedback.this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5:1935/akdrd/dunyalive.mp4");
			intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == opt5.getId()) {
			Intent intent = new Intent(ProgrameFeedback.this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/dunyalive_1");
			intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == opt6.getId()) {
			Intent intent = new Intent(ProgrameFeedback.this, LiveStreaming.class);
			Bundle b = new Bundle();
			b.putString("path", "rtsp://203.0.113.5/live/rddaudrgn.sdp");
			intent.putExtras(b);
			startActivity(intent);
		} else if (v.getId() == submit.getId()) {
			// Date and time use the device's default locale format.
			String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
			// The typed address goes into the message body and is also passed to sendMail.
			final String resp = sender.getText().toString();
			final String fedBack = "From: " + "\n" + resp + "\n" + "Feedback: " + "\n" + comments.getText().toString() + "\n" + "Date/Time: " + "\n"
					+ currentDateTimeString;
			System.out.println(resp + fedBack);
			// The account's password comes from the mail.smtp.password setting, not from the app.
			sender1 = new Sender("feedback.sender@mail.example", System.getProperty("mail.smtp.password"));
			// The mail goes out on its own thread, so a slow server cannot freeze the screen; the
			// answer is shown on the UI thread while the screen still has its window.
			new Thread(new Runnable() {
			public void run() {
			try {
				// A false result and an exception both end in the same failure dialog.
				final boolean status = sender1.sendMail("Feedback Dunya News Application...", fedBack, resp, "feedback.sender@mail.example");
				runOnUiThread(new Runnable() {
				public void run() {
				if (getWindow().getDecorView().getWindowToken() == null)
					return;
				if (status) {
					AlertDialog.Builder alertbox = new AlertDialog.Builder(ProgrameFeedback.this);
					alertbox.setMessage("Feed back send Successfully");
					alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
							// Only after a successful send and the user's OK are the fields
							// cleared and the headlines screen opened.
							sender.setText("");
							comments.setText("");
							Intent intent = new Intent(ProgrameFeedback.this, MainNewsHeadlines.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							finish();
							startActivity(intent);
						}
					});
					alertbox.show();
				} else {
					AlertDialog.Builder alertbox = new AlertDialog.Builder(ProgrameFeedback.this);
					alertbox.setMessage("Feed back not send Successfully");
					alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface arg0, int arg1) {
						}
					});
					alertbox.show();
				}
				}
				});

			} catch (Exception e) {
				runOnUiThread(new Runnable() {
				public void run() {
				if (getWindow().getDecorView().getWindowToken() == null)
					return;
				AlertDialog.Builder alertbox = new AlertDialog.Builder(ProgrameFeedback.this);
				alertbox.setMessage("Feed back not send Successfully");
				alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
					}
				});
				alertbox.show();
				}
				});
				Log.e("SendMail", e.getMessage(), e);
			}
			}
			}).start();
		} else {

			try {
				// Every view reaching this branch is one of the created buttons; any failed cast
				// or lookup lands in the catch below.
				Button button = (Button) v;
				String name = button.getText().toString().trim();
				System.out.println(name + "" + v.getId());
				int index = 0;
				// A column button: the program is found by matching its text against leftText;
				// with no match index stays 0 and the first program is loaded.
				if (v.getId() == 111) {

					for (int i = 0; i < this.lefturldet.length; i++) {

						String s = this.leftText[i];
						if (s.equals(name)) {
							index = i;
							break;
						}
					}
					// A fresh Programlist per click; getHeadingNews runs synchronously on this
					// thread between showing and dismissing the dialog.
					this.list = new Programlist();
					this.list.setUrl(this.lefturldet[index]);
					progressDialog = ProgressDialog.show(v.getContext(), null, "Loading Dunya-News...", false, false);
					this.list.getHeadingNews();
					String res = list.res;
					this.message = this.list.getMessage();
					System.out.println(name + "" + index + this.lefturldet[index] + res);

					progressDialog.dismiss();
					// A null message means the fetch parsed; otherwise the message is shown in an
					// alert and the grid is left as it was.
					if (this.message == null) {
						// The detail arrays are replaced here, so later grid clicks resolve
						// against the newly fetched entries.
						this.detText = this.list.getHeading();
						this.deturl = this.list.getMediaLink();
						this.detImagelink = this.list.getImageLink();

						Log.e("System.out", "" + this.detText.length);

						ImageReader imageReader = new ImageReader();
						this.image_detail = imageReader.getThumbnail(this.detImagelink);

						Log.e("System.out", "" + this.image_detail.length);

						if (image_detail != null) {

							// Three columns per row, rounded up, with no shrinking for a single
							// partial row: 7 details give 2 full rows plus 1, so 3 rows with one
							// button in the last.
							int totalDetails = detImagelink.length;
							int rows = 0;
							int columns = 3;
							rows = totalDetails / columns;
							if ((totalDetails % columns) != 0) {
								rows = rows + 1;
							}
							System.out.println(totalDetails + "" + columns + "" + rows);
							TableRow tr;
							LinearLayout linear;
							Button b = null;
							int count = 0;
							tl = (TableLayout) this.findViewById(R.id.tableLayoutProgram_feedback);
							tl.removeAllViews();
							for (int i = 0; i < rows; i++) {

								tr = new TableRow(this);
								linear = new LinearLayout(this);

								for (int j = 0; j < columns; j++) {
									// Only detImagelink's length guards the cell, so detText and
									// image_detail are taken to be at least as long.
									if (count < detImagelink.length) {
										b = new Button(this);
										if (image_detail[count] != null) {
											b.setCompoundDrawablesWithIntrinsicBounds(null, image_detail[count], null, null);
										} else if (image_detail[count] == null) {
											b.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
										}
										b.setClickable(true);
										b.setTextColor(Color.WHITE);
										b.setOnClickListener(this);
										b.setBackgroundResource(R.drawable.backframe);
										b.setHeight(140);
										b.setWidth(200);
										b.setTextSize(13);
										b.setId(222);
										b.setGravity(Gravity.LEFT);
										b.setText(detText[count]);
										b.setMaxLines(2);
										linear.addView(b);
										TextView t = new TextView(this);
										t.setText("   ");
										linear.addView(t);
									}
									count++;
								}
								tr.addView(linear);
								tl.addView(tr);
							}
						}
					} else {
						AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
						alertbox.setMessage(this.message);
						alertbox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) {
							}
						});
						alertbox.show();
					}
				} else {

					// A grid button: the first detail whose trimmed heading equals the button text
					// wins, so duplicate headings all open the first link, and no match opens
					// deturl[0].
					if (v.getId() == 222) {
						System.out.println(name + "" + v.getId());
						for (int i = 0; i < detText.length; i++) {
							String s = detText[i].trim();
							if (s.equals(name)) {
								index = i;
								break;
							}
						}
						// ACTION_VIEW with the parsed link lets the system pick an app that can
						// open it.
						Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(deturl[index]));
						startActivity(browse);
					}
				}
			} catch (Exception e) {
				// Any failure while handling a column or grid button closes this screen and
				// returns to the headlines screen.
				Intent intent = new Intent(ProgrameFeedback.this, MainNewsHeadlines.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				finish();
				startActivity(intent);
				e.printStackTrace();

			}
		}
	}
}
