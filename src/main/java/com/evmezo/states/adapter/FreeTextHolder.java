/*
 * Holds one text view; StateAdapter caches it for free-text rows.
 */
package com.evmezo.states.adapter;

import android.widget.TextView;

public class FreeTextHolder {
	public TextView text;
}
