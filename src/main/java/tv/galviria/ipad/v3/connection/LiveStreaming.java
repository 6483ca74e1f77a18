package tv.galviria.ipad.v3.connection;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.MediaController;
import android.widget.VideoView;

import tv.galviria.ipad.v3.R;

/**
 * Plays the "path" extra, or the default RTSP address, while a background thread drives the
 * loading dialog.
 */
public class LiveStreaming extends Activity implements Runnable {

	VideoView videoHolder;

	String SrcPath = "rtsp://203.0.113.5/live/rddaudrgn.sdp";
	int counter = 0;
	private Thread thread;
	private Handler handler;

	private ProgressDialog progressDialog;

	Thread thread1;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		try {
			super.onCreate(savedInstanceState);

			// Window features must be requested before setContentView, or Android throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			// Extras without "path" leave SrcPath null. That throws here at the latest at
			// SrcPath.equals, and the catch closes the loading dialog and shows the error dialog.
			Bundle b = getIntent().getExtras();

			if (b != null) {
				SrcPath = b.getString("path");

			}

			progressDialog = ProgressDialog.show(this, null,
					"Loading Daily-Channel...", false, false);

			handler = new Handler();

			thread = new Thread(this, "ProgressDialogThread");

			getWindow().setFormat(PixelFormat.TRANSLUCENT);
			
			setContentView(R.layout.livestream);

			videoHolder = (VideoView) findViewById(R.id.myvideoview);

			videoHolder.setMediaController(new MediaController(this));

			videoHolder.setVideoURI(Uri.parse(SrcPath));

			// Only the default stream gets the background image.
			if (SrcPath.equals("rtsp://203.0.113.5/live/rddaudrgn.sdp")) {
				videoHolder.setBackgroundResource(R.drawable.backgrounglive);
			}

			videoHolder.requestFocus();
			videoHolder.start();

			thread.start();
		} catch (Exception e) {

			// The loading thread never started, so nothing else would close this dialog.
			progressDialog.dismiss();
			AlertDialog ad = new AlertDialog.Builder(this).create();
			ad.setCancelable(false); // This blocks the 'BACK' button
			ad.setIcon(R.drawable.dunyamesg);
			ad.setTitle("Daily Channel");

			ad.setMessage("Connection Error...");

			ad.setButton("OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();

				}
			});
			ad.show();

		}

	}

	/**
	 * Loops 21 times (counter 0 to 20) with 850 ms waits, about 17.9 s, before the dialog is
	 * dismissed.
	 */
	@Override
	public void run() {

		try {
			synchronized (thread) {

				while (counter <= 20) {
					// wait needs the monitor of thread, hence the synchronized block. Nothing in
					// this class notifies, so each wait runs its full timeout.
					thread.wait(850);

					counter++;
					// The dialog is touched only on the UI thread through the handler created in
					// onCreate. The posted code reads counter when it runs, not when it was
					// posted.
					handler.post(new Runnable() {

						@Override
						public void run() {
							progressDialog.setProgress(counter * 25);

						}
					});
				}

			}
		} catch (InterruptedException e) {

			// An interrupted wait restarts this activity on top of a cleared task.
			Intent intent = new Intent(LiveStreaming.this,
					LiveStreaming.class);

			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			finish();
			startActivity(intent);

			Log.e("Error", "Error in the code : " + e.toString());
			e.printStackTrace();
		}

		handler.post(new Runnable() {

			@Override
			public void run() {
				progressDialog.dismiss();

			}
		});

		synchronized (thread) {
			thread.interrupt();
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
