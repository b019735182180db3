package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a title, a subtitle and one icon view for a heading row.
 */
public class TitleHolder {
	public TextView title;
	public TextView subtitle;
	public ImageView icon;
}
