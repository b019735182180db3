/*
 * An empty marker interface; implementing it requires no methods.
 */
package com.evmezo.states.quiz;

public interface RulerQuery {
}
