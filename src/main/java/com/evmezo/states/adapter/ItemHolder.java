/*
 * Holds a label, a loading text, an icon and a segue arrow for action rows in StateAdapter.
 */
package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ItemHolder {
	public TextView text;
	public TextView loadingText;
	public ImageView icon;
	public ImageView segueIcon;
}
