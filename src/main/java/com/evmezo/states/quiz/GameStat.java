/*
 * Statistic kinds; StatLabels.statLabels gives a label for each constant in this order, including
 * MAX_GAME_STATS and NO_STAT.
 */
package com.evmezo.states.quiz;

public enum GameStat {
	STATS_NO_OF_RULERS,
	STATS_NO_OF_REIGNS,
	STATS_NO_OF_MALE,
	STATS_NO_OF_FEMALE,
	STATS_MF_RATIO,
	STATS_REIGN,
	STATS_LIFE,
	STATS_AVG_REIGN,
	STATS_AVG_REIGN_BY_RULER,
	STATS_AVG_LIFE,
	MAX_GAME_STATS,
	NO_STAT
}
