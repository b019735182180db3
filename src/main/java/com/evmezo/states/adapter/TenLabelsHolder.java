package com.evmezo.states.adapter;

import android.widget.TextView;

/**
 * Holds a title view and a fixed array of ten text views.
 */
public class TenLabelsHolder {
	public TextView title;
	public TextView[] digits = new TextView[10];
}
