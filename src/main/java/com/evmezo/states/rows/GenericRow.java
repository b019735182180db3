package com.evmezo.states.rows;

/**
 * Holds parallel names and values arrays. Nothing here keeps count equal to their length.
 */
public class GenericRow {
    public String[] names;
    public int[] values;
    public int count;
}
