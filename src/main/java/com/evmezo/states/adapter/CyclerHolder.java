/*
 * Holds the name text, the flag icon and the previous and next arrows of a row that steps through
 * entries; StateAdapter fills it for cycler rows.
 */
package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class CyclerHolder {
	public TextView nameText;
    public ImageView flagIcon;
    public ImageView previousIcon;
    public ImageView nextIcon;
}
