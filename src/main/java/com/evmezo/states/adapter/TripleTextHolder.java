package com.evmezo.states.adapter;

import android.widget.TextView;

/**
 * Holds three text views named primary, secondary and tertiary.
 */
public class TripleTextHolder {
	public TextView primary;
	public TextView secondary;
	public TextView tertiary;
}
