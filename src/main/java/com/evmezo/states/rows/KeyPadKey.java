/*
 * A key-pad key with its keyboard mode and click listener; position is not a constructor argument
 * and starts at -123.
 */
package com.evmezo.states.rows;

import android.view.View;

public class KeyPadKey {
    public KeyboardMode mode;
    public int position;
    public View.OnClickListener clickListener;
    public KeyPadKey(KeyboardMode m, View.OnClickListener listener) {
        mode = m;
        clickListener = listener;
        position = -123;
    }
}
