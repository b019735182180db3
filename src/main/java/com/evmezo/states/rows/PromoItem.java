/*
 * A promotion entry with title, subtitle, url and icon, which SummaryItem wraps as a PROMO entry.
 * The constructor does not set index, so it stays 0 until assigned.
 */
package com.evmezo.states.rows;

import android.view.View;

/**
 * Passing a null enable throws NullPointerException when it is unboxed.
 */
public class PromoItem {
    public String url;
    public String title;
    public String subtitle;
    public boolean enabled;
    public int iconRes;
    public View.OnClickListener clickListener;
    public int index;
    public PromoItem(String t, String s, String u, int icon, Boolean enable, View.OnClickListener listener) {
        title = t;
        subtitle = s;
        url = u;
        iconRes = icon;
        enabled = enable;
        clickListener = listener;
    }
}
