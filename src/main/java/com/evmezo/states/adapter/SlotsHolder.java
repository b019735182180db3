/*
 * Holds two parallel arrays of two slots each: texts, left icons and right icons.
 */
package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class SlotsHolder {
	public TextView[] texts = new TextView[2];
	public ImageView[] leftIcons = new ImageView[2];
	public ImageView[] rightIcons = new ImageView[2];
}
