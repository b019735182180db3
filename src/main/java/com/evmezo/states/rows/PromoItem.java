package com.evmezo.states.rows;

import android.view.View;

/**
 * The spaceSize argument is stored in style. Passing a null enable throws NullPointerException
 * when it is unboxed.
 */
public class PromoItem {
    public String iconUrl;
    public String title;
    public String subtitle;
    public boolean enabled;
    public int style;
    public View.OnClickListener clickListener;
    public int spacing;
    public PromoItem(String t, String s, String iUrl, int spaceSize, Boolean enable, View.OnClickListener listener) {
        title = t;
        subtitle = s;
        iconUrl = iUrl;
        style = spaceSize;
        enabled = enable;
        clickListener = listener;
    }
}
