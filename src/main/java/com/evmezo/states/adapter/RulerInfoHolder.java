/*
 * A plain holder for the extra text views of a ruler detail row; it has no methods.
 */
package com.evmezo.states.adapter;

import android.widget.TextView;

/**
 * Ruler detail row views: the ruler row plus dates and the two aux texts.
 */
public class RulerInfoHolder extends RulerHolder {
	public TextView born;
	public TextView died;
	public TextView from;
	public TextView till;
	public TextView aux1;
	public TextView aux2;
}
