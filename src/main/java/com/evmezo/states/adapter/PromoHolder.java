package com.evmezo.states.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Promo row views; promoIndex holds the promo's index on bind.
 */
public class PromoHolder {
	public TextView cost;
	public TextView name;
	public TextView description;
	public ImageView icon;
	public int promoIndex;
}
