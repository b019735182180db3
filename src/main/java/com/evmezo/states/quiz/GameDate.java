/*
 * Holds a calendar date with flags for partial precision. It subtracts two dates into a span, sums
 * spans packed as doubles, and formats a date as text. The arithmetic assumes 30-day months and
 * 12-month years, so spans are approximate.
 */
package com.evmezo.states.quiz;

public class GameDate {
    //-------------------------------------------------------------------------------
    int day;
    int month;
    int year;
    /**
     * toString checks yearOnly before monthYearOnly; unknown is only reported through isUnknown.
     */
    boolean monthYearOnly;
    boolean yearOnly;
    boolean unknown;

    //-------------------------------------------------------------------------------
    GameDate(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
        monthYearOnly = false;
        yearOnly = false;
        unknown = false;
    }

    //-------------------------------------------------------------------------------
    // The value 3.0505 means "3 years, 5 months, 5 days"
    static double add(double d1, double d2) {
        // Rounded to whole days first, as the binary value can sit just below the decimal one.
        int day1 = (int) (Math.round(d1 * 10000) % 100);
        int day2 = (int) (Math.round(d2 * 10000) % 100);
        int month1 = (int) (Math.round(d1 * 10000) / 100 % 100);
        int month2 = (int) (Math.round(d2 * 10000) / 100 % 100);
        // Example: add(1.0520, 2.0815) reads 20 days and 5 months, then 15 days and 8 months. The
        // 35 days become 5 and carry one month, and the 14 months become 2 and carry one year, so
        // the years 1 + 2 + 1 give 4.0205.
        int this_date = day1 + day2;
        int this_month = month1 + month2;
        // The cast drops the fraction, so only the integer part counts as years.
        int this_year = (int) d1 + (int) d2;
        if (this_date >= 30) {
            this_date -= 30;
            this_month++;
        }
        if (this_month >= 12) {
            this_month -= 12;
            this_year++;
        }
        return (double)this_year + this_month/100.0 + this_date/10000.0;
    }

    //-------------------------------------------------------------------------------
    public GameDate subtract(GameDate other) {
        // A zero day is replaced by 30, and a zero month alongside it by 6. This writes into the
        // fields of both this and other, so both operands keep the filled-in values after the
        // call.
        if (day == 0) {
            day = 30;
            if (month == 0)
                month = 6;
        }
        if (other.day == 0) {
            other.day = 30;
            if (other.month == 0)
                other.month = 6;
        }
        int this_month = this.month;
        int this_year = this.year;
        int this_day = this.day;
        // Borrow example: 5 Mar 2000 minus 20 Jan 1990 gives day 5 + 30 = 35 and month 2. The
        // result is 15 days, 1 month, 10 years.
        if (day < other.day) { // normalize
            this_day += 30;
            if (this_month == 1) {
                this_month = 12;
                this_year--;
            } else
                this_month--;
        }
        if (this_month < other.month) { // normalize
            this_month += 12;
            this_year--;
        }
        // The result comes from the constructor, so all its precision flags are false.
        return new GameDate(this_day - other.day, this_month - other.month, this_year - other.year);
    }

    //-------------------------------------------------------------------------------
    public boolean isUnknown() {
        return unknown;
    }

    //-------------------------------------------------------------------------------
    @Override
    public String toString() {
        String month_name = "";
        // A month outside 1..12 leaves the name empty.
        switch(month) {
            case 1: month_name = "Jan"; break;
            case 2: month_name = "Feb"; break;
            case 3: month_name = "Mar";  break;
            case 4: month_name = "Apr"; break;
            case 5: month_name = "May";  break;
            case 6: month_name = "Jun";  break;
            case 7: month_name = "Jul";  break;
            case 8: month_name = "Aug";  break;
            case 9: month_name = "Sep";  break;
            case 10: month_name = "Oct";  break;
            case 11: month_name = "Nov";  break;
            case 12: month_name = "Dec";  break;
        }

        // some special cases for day suffix
        String suffix = "th";
        // Days 11 to 13 take "th" even though they end in 1, 2 or 3, while 21, 22 and 23 take
        // "st", "nd" and "rd".
        if ((day >= 11) && (day <= 13))
            suffix = "th";
        else {
            if (day % 10 == 1)
                suffix = "st";
            else if (day % 10 == 2)
                suffix = "nd";
            else if (day % 10 == 3)
                suffix = "rd";
            else
                suffix = "th";
        }

        String formatted;
        // A full date of day 2, month 3, year 1990 formats as "2nd Mar 1990".
        if (yearOnly)
            formatted = String.format("%d", year);
        else if (monthYearOnly)
            formatted = String.format("%s %d", month_name, year);
        else
            formatted = String.format("%d%s %s %d", day, suffix, month_name, year);

        return formatted;
    }
}
