package com.evmezo.states.rows;

/**
 * Holds parallel names and values arrays and the row's background colour.
 */
public class GenericRow {
    public String[] names;
    public int[] values;
    public int backgroundColor;
}
