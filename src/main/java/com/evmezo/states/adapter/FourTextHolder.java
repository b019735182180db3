/*
 * Holds four separate text view references for a single row.
 */
package com.evmezo.states.adapter;

import android.widget.TextView;

public class FourTextHolder {
	public TextView first;
	public TextView second;
	public TextView third;
	public TextView fourth;
}
