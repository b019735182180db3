/*
 * Holds a header view, a footer view and a fixed array of 26 text views.
 */
package com.evmezo.states.adapter;

import android.widget.TextView;

public class AlphabetHolder {
	public TextView header;
	public TextView footer;
	public TextView[] letters = new TextView[26];
}
