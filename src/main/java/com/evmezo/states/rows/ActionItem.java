/*
 * A label with a click listener; hasListener is true only when a listener is attached.
 */
package com.evmezo.states.rows;

import android.view.View;

public class ActionItem {
    public String label;
    public View.OnClickListener listener;

    public boolean hasListener() {
        return listener != null;
    }
}
