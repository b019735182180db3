package com.evmezo.states.stats;

//interface to treat all items of different types the same
public interface StatsItem {
}
