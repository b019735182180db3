package com.evmezo.states.adapter;

import android.widget.TextView;

/**
 * Holds a single text view reference for a simple text row.
 */
public class TextHolder {
	public TextView text;
}
