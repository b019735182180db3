/*
 * Same fields as OptionItem except checked; ListRow holds one as matchItem and reports MATCH. It
 * starts disabled and unselected, with selectedIndex -1.
 */
package com.evmezo.states.rows;

import android.view.View;

public class ChoiceItem {
    public int imageRes;
    public String title;
    public String subtitle;
    public View.OnClickListener clickListener;
    public boolean selected;
    public boolean enabled;
    public int selectedIndex;

    public ChoiceItem(View.OnClickListener listener) {
        clickListener = listener;
        imageRes = 0;
        title = "";
        subtitle = "";
        selected = false;
        enabled = false;
        selectedIndex = -1;
    }
}
