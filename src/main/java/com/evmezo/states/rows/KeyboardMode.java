/*
 * The two input modes a KeyPadKey can carry: numbers or letters.
 */
package com.evmezo.states.rows;

public enum KeyboardMode {
    NUMBERS,
    LETTERS
}
