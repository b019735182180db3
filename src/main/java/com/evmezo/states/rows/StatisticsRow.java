/*
 * Holds url, size and timestamp values; ListRow reports it as STATISTICS_ROW.
 */
package com.evmezo.states.rows;

public class StatisticsRow {
    public String url;
    public long size;
    public long timestamp;
}
