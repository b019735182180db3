package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a single text view paired with a single icon view.
 */
public class TextIconHolder {
	public TextView text;
	public ImageView icon;
}
