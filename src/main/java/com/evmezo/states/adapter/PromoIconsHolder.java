/*
 * Holds a name, a description and three individual icon views.
 */
package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class PromoIconsHolder {
	public TextView name;
	public TextView description;
	public ImageView icon1;
	public ImageView icon2;
	public ImageView icon3;
}
