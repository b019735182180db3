/*
 * Subclass of InfoTabsProvider whose buildInfoItems override returns the superclass's list
 * unchanged.
 */
package com.evmezo.states.quiz;

import java.util.ArrayList;

public class QuizList extends InfoTabsProvider {

    @Override
    public ArrayList buildInfoItems() {
        return super.buildInfoItems();
    }
}
