/*
 * A setting row with icon, title, subtitle and listener; ListRow reports it as SETTING, ahead of
 * generic and image rows.
 */
package com.evmezo.states.rows;

import android.view.View;

public class SettingItem {
    public int iconRes;
    public String title;
    public String subtitle;
    public View.OnClickListener clickListener;
    public SettingItem(View.OnClickListener listener) {
        clickListener = listener;
        iconRes = 0;
        title = "";
        subtitle = "";
    }
}
