// Stand-in for the ad service's banner view (not the real library): it shows a plain
// placeholder banner and requests nothing over the network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 236, 150));
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    /** Takes an ad request; the stand-in shows its placeholder. */
    public void loadAd(AdRequest adRequest) {
        // Unlike the real AdView, no ad is fetched; only the text changes.
        setText("Ad placeholder");
    }
}
