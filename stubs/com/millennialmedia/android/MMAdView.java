// Stand-in for an ad network's banner view: a plain placeholder banner showing "Ad" on a solid
// background. No ad is requested from anywhere.
package com.millennialmedia.android;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MMAdView extends TextView {
	public MMAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.LTGRAY);
	}

	public void setMMRequest(MMRequest request) {
	}

	public void getAd() {
	}
}
