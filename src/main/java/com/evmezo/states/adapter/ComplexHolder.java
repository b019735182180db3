/*
 * Holds four text views, a single icon and a fixed array of three more icons.
 */
package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ComplexHolder {
	public TextView first;
	public TextView second;
	public ImageView icon;
	public TextView third;
	public TextView fourth;
	public ImageView[] icons = new ImageView[3];
}
