package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stat row views; position is stored with the cached holder.
 */
public class StatHolder {
	public TextView label;
	public TextView value;
	public ImageView icon;
	public int position;
}
