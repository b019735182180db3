/*
 * Holds the title text and optional flag image that StateAdapter binds for separator rows.
 */
package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class SeparatorHolder {
	public TextView name;
	public ImageView image;
}
