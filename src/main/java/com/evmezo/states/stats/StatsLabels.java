package com.evmezo.states.stats;

//labels to describe stats items
public interface StatsLabels extends StatsItem {
	
	//need to keep this array in the same order as the StatsItemView enum
	static final String[] labels = {
		"by Country",
		"by Span",
		"by Prime Minister",
		"Compare Countries",
		"Compare Spans",
		"Compare Prime Ministers",
		"Highest by Country",
		"Lowest by Country",
		"Highest by Span",
		"Lowest by Span",
		"Highest by PM",
		"Lowest by PM",
		"MAX",
		""
	};
}
