package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Ruler row views; position is kept alongside them per row.
 */
public class RulerHolder {
	public TextView name;
	public TextView reign;
	public TextView reignLabel;
	public ImageView portrait;
	public ImageView details;
	public int position;
}
