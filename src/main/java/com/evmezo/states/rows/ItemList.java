/*
 * Fixed-size array of option slots, all null until setItem fills them; an out-of-range position
 * throws ArrayIndexOutOfBoundsException.
 */
package com.evmezo.states.rows;

public class ItemList {
    public OptionItem[] items;
    public ItemList(int size) {
        items = new OptionItem[size];
        for (int i = 0; i < size; i++) {
            items[i] = null;
        }
    }
    public void setItem(int pos, OptionItem oi) {
        items[pos] = oi;
    }
}
