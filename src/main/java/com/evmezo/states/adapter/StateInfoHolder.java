package com.evmezo.states.adapter;

import android.widget.TextView;

/**
 * Holds the field and value text views that StateAdapter fills from a "field:value" string on info
 * rows.
 */
public class StateInfoHolder {
	public TextView field;
	public TextView value;
}
