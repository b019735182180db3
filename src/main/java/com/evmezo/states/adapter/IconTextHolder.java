/*
 * Holds a single icon view paired with a single text view.
 */
package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class IconTextHolder {
	public ImageView icon;
	public TextView text;
}
