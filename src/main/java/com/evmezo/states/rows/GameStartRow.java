package com.evmezo.states.rows;

/**
 * countdown defaults to 0, but the constructor always overwrites it.
 */
public class GameStartRow {
    public int countdown = 0;
    public GameStartRow(int r) {
        super();
        countdown = r;
    }
}
