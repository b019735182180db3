package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Auxiliary ruler row views; position is kept per cached row.
 */
public class RulerAuxHolder {
	public TextView name;
	public TextView born;
	public TextView from;
	public ImageView portrait;
	public ImageView details;
	public int position;
}
