/*
 * Holds one image view; StateAdapter shares it across flag, map and image rows.
 */
package com.evmezo.states.adapter;

import android.widget.ImageView;

public class ImageHolder {
	public ImageView image;
}
