/*
 * Plain record of one entry's quiz data: name, counts, capital, flag file, dates and reign length.
 * The copy constructor copies every field into a new record; the four GameDate fields end up as
 * the same objects, shared with the source record.
 */
package com.evmezo.states.quiz;

public class CountryRecord implements QuizOptions {
    public String name;
    public int rulerCount;
    public int reignCount;
    public Gender type;
    public Country category;
    public String capital;
    public String flagFile;
    public GameDate startDate;
    public GameDate endDate;
    public GameDate birthDate;
    public GameDate deathDate;
    public int maleCount;
    public int femaleCount;
    public double reignLength;
    public int order;
    public String shortName;
    public String longName;

    //---------------------------------------------------------------------------------------------
    public CountryRecord(CountryRecord original) {
        this.name = original.name;
        this.rulerCount = original.rulerCount;
        this.reignCount = original.reignCount;
        this.type = original.type;
        this.category = original.category;
        this.capital = original.capital;
        this.flagFile = original.flagFile;
        // Dates are shared, not duplicated. GameDate.subtract writes missing day and month values
        // into both operands in place, so such a change shows through every record holding the
        // same date.
        this.startDate = original.startDate;
        this.endDate = original.endDate;
        this.birthDate = original.birthDate;
        this.deathDate = original.deathDate;
        this.maleCount = original.maleCount;
        this.femaleCount = original.femaleCount;
        this.reignLength = original.reignLength;
        this.order = original.order;
        this.shortName = original.shortName;
        this.longName = original.longName;
    }
}
