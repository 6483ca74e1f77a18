/*
 * Stand-in for the ad SDK's banner view (com.google.ads.AdView), which is not to be had here. It
 * is a plain View that layouts can inflate; loadAd does nothing and shows no ad.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
