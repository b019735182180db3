/*
 * Holds the stat text and segue icon that StateAdapter caches for lite rows.
 */
package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class LiteHolder {
	public TextView stat;
	public ImageView segueIcon;
}
