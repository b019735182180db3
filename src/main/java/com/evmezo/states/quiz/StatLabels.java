package com.evmezo.states.quiz;

public interface StatLabels {
	/**
	 * Twelve labels, one per GameStat constant in the same order, including MAX_GAME_STATS and
	 * NO_STAT. So statLabels[stat.ordinal()] stays in range for every GameStat.
	 */
	String[] statLabels = {
			"No. of Prime Ministers",	//STATS_NO_OF_RULERS,
			"No. of Spans",				//STATS_NO_OF_REIGNS,
			"Male",						//STATS_NO_OF_MALE,
			"Female",					//STATS_NO_OF_FEMALE,
			"Ratio F/M",				//STATS_MF_RATIO,
			"Span",						//STATS_REIGN,
			"Life",						//STATS_LIFE,
			"Avg. Span",				//STATS_AVG_REIGN,
			"Avg. Span by PM",			//STATS_AVG_REIGN_BY_RULER,
			"Avg. Life",				//STATS_AVG_LIFE,
            "MAX_GAME_STATS",           //MAX_GAME_STATS,
            "None",                     //NO_STAT
	};
}
