/*
 * A selectable option row with a click listener. The constructor starts it unchecked, unselected
 * and disabled, with selectedIndex -1, and ListRow reports it as OPTION.
 */
package com.evmezo.states.rows;

import android.view.View;

public class OptionItem {
    public boolean checked;
    public int imageRes;
    public String title;
    public String subtitle;
    public View.OnClickListener clickListener;
    public boolean selected;
    public boolean enabled;
    public int selectedIndex;

    public OptionItem(View.OnClickListener listener) {
        clickListener = listener;
        imageRes = 0;
        title = "";
        subtitle = "";
        selected = false;
        enabled = false;
        selectedIndex = -1;
        checked = false;
    }
}
