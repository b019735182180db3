/*
 * Holds a fixed array of two text view labels.
 */
package com.evmezo.states.adapter;

import android.widget.TextView;

public class PairHolder {
	public TextView[] labels = new TextView[2];
}
