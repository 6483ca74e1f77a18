/*
 * Shows the splash layout for about 600 ms, then closes it and opens MainNewsHeadlines from a
 * background thread, so the main thread stays free while it waits.
 */
package tv.galviria.ipad.v3.connection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import tv.galviria.ipad.v3.R;
import tv.galviria.ipad.v3.news.MainNewsHeadlines;

public class SplashScreen extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Window features must be requested before setContentView adds content, which Android
		// enforces with an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		Thread splashThread = new Thread() {
			@Override
			public void run() {
				int waited = 0;
				try {
					while (waited < 600) {
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e) {
					// an interrupted wait still moves on to the next screen
				} finally {
					// Finishing first keeps the splash off the back stack, so Back from the
					// headlines screen does not return here.
					finish();
					Intent i = new Intent(SplashScreen.this,
							MainNewsHeadlines.class);
					startActivity(i);
				}
			}
		};
		splashThread.start();
			
	}

}
