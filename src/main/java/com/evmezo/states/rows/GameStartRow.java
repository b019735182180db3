package com.evmezo.states.rows;

/**
 * resId defaults to 0, but the constructor always overwrites it.
 */
public class GameStartRow {
    public int resId = 0;
    public GameStartRow(int r) {
        super();
        resId = r;
    }
}
