/*
 * Holds a fixed-size table of CountryRecord rulers and answers filtered or grouped queries over
 * it, and builds a list of PromoItem entries when it is created. queryRulers scans the first
 * rulerCount slots of rulers and keeps those that pass the category, count and index filters.
 * Ungrouped matches are copied into the shared filteredRulers buffer; grouped matches have
 * computeStat values summed into one CountryRecord per key in groups, and the groups can then be
 * sorted by reignLength. The host StateFlags decides whether a grouped query runs at all and which
 * kind of addition it uses. filteredRulers, filteredCount and groups are reused, so each query
 * overwrites the working state of the one before.
 */
package com.evmezo.states.quiz;

import com.evmezo.states.flags.StateFlags;
import com.evmezo.states.formatting.TextFormatter;
import com.evmezo.states.philippines.R;
import com.evmezo.states.rows.PromoItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Serves ruler queries and per-ruler statistics on top of QuestionBank; all query state lives in
 * instance fields, so one instance should not run overlapping queries.
 */
public class RulerDatabase extends QuestionBank implements RulerQuery, RulerStats {

	/**
	 * Slot count taken from the ordinal of the MAX_COUNTRIES sentinel; both record buffers below
	 * hold 400 entries per slot, so the buffers are sized from this initializer value before the
	 * constructor assigns it again.
	 */
	int countryCount = Country.MAX_COUNTRIES.ordinal();
	/**
	 * Only the first rulerCount slots of rulers are scanned by queryRulers; later slots are
	 * ignored even if filled.
	 */
	public int rulerCount = 0;
	CountryRecord[] rulers = new CountryRecord[countryCount*400];
	public int reignCount = 0;
	/**
	 * Scratch buffer for ungrouped results, refilled from index 0 on every query; callers get a
	 * trimmed copy of its first filteredCount entries.
	 */
	CountryRecord[] filteredRulers = new CountryRecord[countryCount*400];
	/**
	 * Raw map from group key string to the CountryRecord whose reignLength holds that group's
	 * running total; cleared at the start of each grouped or ungrouped query.
	 */
	HashMap groups = new HashMap();
	int filteredCount;
	/**
	 * Added to the scan index after each ruler and then zeroed; computeStat also zeroes it.
	 */
	private int skipCount;
	public int filterRuler = -1;
	/**
	 * Raw map from category + name + start year strings to Integer counts, read by isDuplicate.
	 */
	HashMap occurrenceCounts = new HashMap();
	public HashMap promoIndex = new HashMap();
	/**
	 * Fixed capacity of 100; initPromos fills it from index 0, and more entries than that would
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public PromoItem promos[] = new PromoItem[100];
	public int promoCount;
	TextFormatter listener;

	boolean verbose = false;

	/**
	 * Answers isSeen and isSolved for a stat; queryRulers dereferences it, so it must be set
	 * before any query.
	 */
	StateFlags host;

	/**
	 * Passes host to QuestionBank, resets the counters and builds the promo list; initPromos runs
	 * before host is stored, which works because it reads no host state.
	 */
	public RulerDatabase(StateFlags host) {
        super(host);
		countryCount = Country.MAX_COUNTRIES.ordinal();
		rulerCount = 0;
		reignCount = 0;

	    initPromos();
		this.host = host;
	}

	/**
	 * Returns one ruler's contribution to a stat: 1.0 for each count stat, 0 or 1 for the gender
	 * counts, and a packed duration for reign and life. Any stat without a case, such as NO_STAT,
	 * gives 0.0.
	 */
	public double computeStat(CountryRecord c, GameStat stat) {
		double outputStat = 0.0;
		int days;
		GameDate tmp;
		double y;
		skipCount = 0;
		
		switch(stat) {
		case STATS_NO_OF_RULERS: outputStat = 1.0; break;
		case STATS_NO_OF_REIGNS: outputStat = 1.0; break;
		case STATS_NO_OF_FEMALE: 
			if(c.type == Gender.FEMALE) outputStat = 1.0; 
			else outputStat = 0.0; 
			break;
		case STATS_NO_OF_MALE: 
			if(c.type == Gender.MALE) outputStat = 1.0; 
			else outputStat = 0.0; 
			break;
		// Packs the reign length as years + months/100 + days/10000, so 12 years 3 months 15 days
		// gives 12 + 0.03 + 0.0015 = 12.0315; this orders correctly but is not a fraction of a
		// year, which is why grouped sums may use GameDate.add.
		case STATS_REIGN:
			tmp = c.endDate.subtract(c.startDate);
			y = tmp.year + tmp.month/100.0;
			days = tmp.day;
			y += days/10000.0;
			outputStat = y;
			break;
		// Same packing applied to the span from birth date to death date.
		case STATS_LIFE: 
			tmp = c.deathDate.subtract(c.birthDate);
			y = tmp.year + tmp.month/100.0;
			days = tmp.day;
			y += days/10000.0;
			outputStat = y;
			break;
		}
		return outputStat;
	}
	/**
	 * Stores the formatter used for text output; replacing it drops the earlier one.
	 */
	public void setListener(TextFormatter handler) {
		listener = handler;
	}
	/**
	 * Builds the key from the category text, the name and the start year with no separators, and
	 * reports a duplicate only when the stored count for that key exceeds 1. A missing key or a
	 * count of exactly 1 gives false.
	 */
	public boolean isDuplicate(CountryRecord rec) {
		String type;
		type = rec.category.toString();
		type += rec.name;
		type += Integer.toString(rec.startDate.year);
		if(occurrenceCounts.containsKey(type)) {
			int n = (Integer) occurrenceCounts.get(type);
			if(n > 1) return true;
			else return false;
		} else {
			return false;
		}
	}

	/**
	 * Ungrouped, unsorted query with no stat; -1 in any count argument and Country.NONE disable
	 * that filter.
	 */
	public CountryRecord[] queryRulers(Country category,
int reign,
int reignM,
int reignF
) {
		return queryRulers(category, reign, reignM, reignF, GameStat.NO_STAT, GroupBy.NO_GROUP_BY, SortOrder.NONE);
	}
	/**
	 * Same filters with a stat, grouping and order, scanning every ruler and keeping zero-valued
	 * ones.
	 */
	public CountryRecord[] queryRulers(Country category,
int reign,
int reignM,
int reignF,
GameStat stat,
GroupBy grp,
SortOrder order) {
		return queryRulers(category, reign, reignM, reignF, stat, grp, order, null, false);
	}

	// filters the rulers; when grouped, accumulates the stat per group key and optionally sorts the groups
	public CountryRecord[] queryRulers(Country category,
int reign,
int reignM,
int reignF,
GameStat stat,
GroupBy grp,
SortOrder order,
ArrayList<Integer> indices,
boolean zeroCheck
) {
		// Grouped queries return null until the host has marked the stat as seen; ungrouped
		// queries skip this check.
		if(grp != GroupBy.NO_GROUP_BY && !host.isSeen(stat)) return null;

		filteredCount = 0;
		groups.clear();
		
		String key;
		boolean bMatchFound;
    	
    	CountryRecord c;

		// reign counts already added, so a ruler is not counted twice
		HashMap HM_added = new HashMap();
		HashMap HM_added2 = new HashMap();
		
		// Every ruler in the first rulerCount slots is tested against all filters; a filter set to
		// -1 or NONE always passes.
		for(int i=0;i<rulerCount;i++) {
			c = rulers[i];

			boolean bFilterIndices = false;

			// A null list admits every index; otherwise the ruler's position must appear in the
			// list, found by a linear search per ruler.
			if(indices != null) {
				for(Integer x : indices) {
					if(i == x) {
						bFilterIndices = true;
						break;
					}
				}
			} else bFilterIndices = true;

			bMatchFound = true;
			// reignF is matched against maleCount, reign against rulerCount and reignM against
			// reignCount, each only when it is not -1.
			if(reignF != -1 && c.maleCount != reignF) bMatchFound = false;
			if(category != Country.NONE && category != c.category) bMatchFound = false;
			if(reign != -1 && c.rulerCount != reign) bMatchFound = false;
			if(reignM != -1 && c.reignCount != reignM) bMatchFound = false;
			if(!bFilterIndices) bMatchFound = false;
			
			if(bMatchFound) {
				if(grp == GroupBy.NO_GROUP_BY) {
					// With zeroCheck set, rulers whose stat is 0 are dropped; since NO_STAT yields
					// 0, zeroCheck with NO_STAT drops every ruler.
					if(!zeroCheck || computeStat(rulers[i],stat) != 0) {
						filteredRulers[filteredCount] = new CountryRecord(rulers[i]);
						filteredCount++;
					}
				} else {
					// The key decides which group the ruler joins; an empty key would merge rulers
					// into one group, though the branches below always set one when the filters
					// passed.
					key = "";
					if(grp == GroupBy.GROUP_BY_COUNTRY) {
						// With a category filter the ruler has already matched it, so the inner
						// test is true and every match shares that one key.
						if(category == Country.NONE) {
							key = String.valueOf(rulers[i].category);
						} else {
							if(category == rulers[i].category) {
								key = String.valueOf(category);
							}
						}
					} else if(grp == GroupBy.GROUP_BY_REIGN) {
						// When reignF filters, every match shares the reignF value, so all of them
						// fall in a single group.
						if (reignF == -1) {
							key = String.valueOf(rulers[i].rulerCount);
						} else {
							key = String.valueOf(reignF);
						}
					} else if(grp == GroupBy.GROUP_BY_RULER) {
						if(reignF == -1) {
							key = String.valueOf(rulers[i].reignCount);
						} else {
							key = String.valueOf(reignF);
						}
					} else {
						// An unknown grouping aborts the whole query with null, leaving groups
						// partly filled.
						return null;
					}

					CountryRecord g;
					if(groups.containsKey(key)) {
						g = (CountryRecord) groups.get(key);

						// Solved stats are summed with GameDate.add, which is given the packed
						// year/month/day values; other stats use plain addition.
						if(host.isSolved(stat)) {
							boolean ok = true;
							// For life spans, a reignCount already added is skipped once the group
							// has a non-zero total; HM_added spans all groups, so a value added in
							// one group also blocks it in every other group.
							if(g.reignLength != 0.0 && stat == GameStat.STATS_LIFE && HM_added.containsKey(rulers[i].reignCount)) {
								ok = false;
							}
							if(ok) {
								g.reignLength = GameDate.add(g.reignLength,computeStat(rulers[i],stat));
								HM_added.put(rulers[i].reignCount,true);
							}
						} else {
							boolean ok = true;
							// Rulers sharing a reignCount add 1.0 only once in the ruler count:
							// with two records of reignCount 5, the first raises the total to 1.0
							// and the second is skipped.
							if(g.reignLength != 0.0 && stat == GameStat.STATS_NO_OF_RULERS && HM_added2.containsKey(rulers[i].reignCount)) {
								ok = false;
							}
							if(ok) {
								g.reignLength += computeStat(rulers[i],stat);
								HM_added2.put(rulers[i].reignCount,true);
							}
						}
					} else {
						// The first ruler for a key seeds the group with a new CountryRecord built
						// from it, and the stat is added onto that record's reignLength.
						CountryRecord r = new CountryRecord(rulers[i]);
						if(host.isSolved(stat)) {
							boolean ok = true;
							// Unlike the existing-group case, this check does not require a
							// non-zero total, so a reignCount already counted elsewhere leaves the
							// new group's reignLength as copied.
							if(stat == GameStat.STATS_LIFE && HM_added.containsKey(rulers[i].reignCount)) {
								ok = false;
							}
							if(ok) {
								r.reignLength = GameDate.add(r.reignLength,computeStat(rulers[i],stat));
								HM_added.put(rulers[i].reignCount,true);
							}
						} else {
							boolean ok = true;
							if(r.reignLength != 0.0 && stat == GameStat.STATS_NO_OF_RULERS && HM_added2.containsKey(rulers[i].reignCount)) {
								ok = false;
							}
							if(ok) {
								r.reignLength += computeStat(rulers[i],stat);
								HM_added2.put(rulers[i].reignCount,true);
							}
						}
						groups.put(key, r);
					}
				}
			}
			i += skipCount;
			skipCount = 0;
		}

        if(grp == GroupBy.NO_GROUP_BY) {
        	
    		for(int i=0;i<filteredCount;i++) {
    			c = filteredRulers[i];
    		}
			// Returns a new array sized to the match count, with zero length when nothing matched;
			// null comes back only if the buffer itself has length 0.
			return filteredRulers.length > 0 ? Arrays.copyOfRange(filteredRulers,0,filteredCount):null;
			
        } else {
    		if(grp == GroupBy.NO_GROUP_BY) return null;

			// Group order here follows HashMap iteration, which is unspecified, so unsorted
			// grouped results have no defined order.
			CountryRecord[] result = new CountryRecord[groups.size()];
			int i=0;
			for(Object k:groups.keySet()) {
				result[i] = (CountryRecord) groups.get(k);
				i++;
	
			}
	
	        if(order == SortOrder.NONE) {
	        	return result;
	        }
	
		    CountryRecord tmp3;
		    CountryRecord tmp4;
		    CountryRecord tmp5;
		    int j;

	    	// Exchange sort on reignLength: each pass puts the largest remaining value at position
	    	// i. For totals [2, 5, 3], i=0 swaps 2 and 5 giving [5, 2, 3], then i=1 swaps 2 and 3
	    	// giving [5, 3, 2]. Equal totals are never swapped.
	    	if(order == SortOrder.DESCENDING) {
				for(i=0;i<result.length-1;i++) {
					for(j=i+1;j<result.length;j++) {
					    tmp3=result[i];
					    tmp4=result[j];
					    if(tmp3.reignLength < tmp4.reignLength) { 
						     // A swap writes fresh copies into result, so after sorting the
						     // entries are no longer the objects held in groups.
						     tmp5 = new CountryRecord(tmp3);
						     result[i] = new CountryRecord(tmp4);
						     result[j] = new CountryRecord(tmp5);
						}
					}
		
				}
		    } else if(order == SortOrder.ASCENDING) {
				// Mirror of the descending pass, moving the smallest remaining total to position
				// i; takes about n squared over 2 comparisons.
				for(i=0;i<result.length-1;i++) {
					for(j=i+1;j<result.length;j++) {
					    tmp3=result[i];
					    tmp4=result[j];
					    if(tmp3.reignLength > tmp4.reignLength) { 
						     tmp5 = new CountryRecord(tmp3);
						     result[i] = new CountryRecord(tmp4);
						     result[j] = new CountryRecord(tmp5);
						}
					}
		
				}
		    }
	
			return result;
        }
	}


	/**
	 * Returns the stored record itself, not a copy, so changes made by the caller show up in later
	 * queries; slots at or past rulerCount are returned as stored.
	 */
	public CountryRecord getRuler(int iRulerIdx) {
		return rulers[iRulerIdx];
	}


/**
 * Rebuilds the promo list from index 0 in call order, so the order of the calls below is the index
 * order in promos; calling it again overwrites the entries and resets promoCount.
 */
public void initPromos() {
	    promoCount = 0;

	    // Each PromoItem takes a title, a description, a link, a drawable resource id, a flag and
	    // a trailing null argument.
	    promos[promoCount++] = new PromoItem("ANDROID APPS",
		"All developer's Android apps listed on the google play store",
		"https://play.google.com/store/apps/developer?id=Sample+Developer",
		R.drawable.promo_icon,false,null
	    );
	    promos[promoCount++] = new PromoItem("DEVELOPERS PAGE",
		 "Apps developed after release of this app will not be listed here. Please check the developer page",
		 "https://sampledev.example/Developer/apps/nav_apps.html",R.drawable.promo_icon,
		 false,null
	    );

		// State-map entries follow, one per region, each with its own drawable.
		promos[promoCount++] = new PromoItem(
				"Australia State Maps, Flags & Capitals", "Australia state locations, flags and capitals",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.australia",
				R.drawable.promo_states_australia,false,null
		);

		promos[promoCount++] = new PromoItem(
				"England County, Maps and Flags", "English county locations and flags",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.england",
				R.drawable.promo_states_england,false,null
		);

		promos[promoCount++] = new PromoItem(
				"Belgium Region/Province Maps,Flags,COA,Capitals", "Belgium Province & Region info & Trivia",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.belgium",
				R.drawable.promo_states_belgium,false,null
		);
		promos[promoCount++] = new PromoItem(
				"Czech State Maps and Flags", "Czech state locations and flags",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.czech",
				R.drawable.promo_states_czech,false,null
		);
		promos[promoCount++] = new PromoItem(
				"Austria State Maps,Flags,Info", "Austria state info and trivia",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.austria",
				R.drawable.promo_states_austria,false,null
		);
		promos[promoCount++] = new PromoItem(
				"Germany State Maps,Flags,Info", "Germany state info and trivia",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.germany",
				R.drawable.promo_states_germany,false,null
		);
		promos[promoCount++] = new PromoItem(
				"Slovakia State Maps and Flags", "Slovakia state info & trivia",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.slovakia",
				R.drawable.promo_states_slovakia,false,null
		);
		promos[promoCount++] = new PromoItem(
				"Russia State Maps,Flags,Info", "Russia state info and trivia",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.russia",
				R.drawable.promo_states_russia,false,null
		);
		promos[promoCount++] = new PromoItem(
				"Ukraine State Maps,Flags,Info", "Ukraine state info and trivia",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.ukraine",
				R.drawable.promo_states_ukraine,false,null
		);

		promos[promoCount++] = new PromoItem(
				"Argentina State Maps, Flags & Capitals", "Argentina state locations, flags and capitals",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.argentina",
				R.drawable.promo_states_argentina,false,null
		);
		promos[promoCount++] = new PromoItem(
				"Bolivia State Maps, Flags & Capitals", "Bolivia state locations, flags and capitals",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.bolivia",
				R.drawable.promo_states_bolivia,false,null
		);
		promos[promoCount++] = new PromoItem(
				"Brazil State Maps, Flags & Capitals", "Brazil state locations, flags and capitals",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.brazil",
				R.drawable.promo_states_brazil,false,null
		);
		promos[promoCount++] = new PromoItem(
				"Colombia State Maps, Flags & Capitals", "Colombia state locations, flags and capitals",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.colombia",
				R.drawable.promo_states_colombia,false,null
		);
		promos[promoCount++] = new PromoItem(
				"Emirates of the UAE Maps and Flags", "United Arab Emirates state locations and flags",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.uae",
				R.drawable.promo_states_uae,false,null
		);
		promos[promoCount++] = new PromoItem(
				"India State Maps, Flags & Info", "India state locations, flags and capitals, animals, birds",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.india",
				R.drawable.promo_states_india,false,null
		);

		promos[promoCount++] = new PromoItem(
				"Canada State Maps, Flags & Info", "Canada state locations, flags and info",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.canada",
				R.drawable.promo_states_canada,false,null
		);
		promos[promoCount++] = new PromoItem(
				"US State Maps, Flags & Info", "US state locations, flags and info",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.usa",
				R.drawable.promo_states_usa,false,null
		);
		promos[promoCount++] = new PromoItem(
				"Mexico State Maps, Flags & Info", "Mexico state locations, flags and info",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.mexco",
				R.drawable.promo_states_mexico,false,null
		);

		// These three entries pass true as the flag argument, unlike the single-region entries
		// above them.
		promos[promoCount++] = new PromoItem(
				"European Country's State Info", "state locations, flags and info",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.europe",
				R.drawable.promo_states_europe,true,null
		);
		promos[promoCount++] = new PromoItem(
				"North American Country's State Info", "state locations, flags and info",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.northamerica",
				R.drawable.promo_states_northamerica,true,null
		);
		promos[promoCount++] = new PromoItem(
				"South American Country's State Info", "state locations, flags and info",
				"https://play.google.com/store/apps/details?id=com.sampledev.states.southamerica",
				R.drawable.promo_states_southamerica,true,null
		);

	    // Entries from here on cover other topics; the flag still varies entry by entry.
	    promos[promoCount++] = new PromoItem("Number Identity and Sequences",
	   		 "Number Sequences and Definitions from Number Theory. Find the types of a number.",
	   		 "https://play.google.com/store/apps/details?id=com.sampledev.numberidentity",
	   		 R.drawable.promo_number_identity, false,null
	    );

		promos[promoCount++] = new PromoItem("Olympic Medals Database",
		 "Info of all Medals given out at the modern olympic games 1896-2016",
		 "https://play.google.com/store/apps/details?id=com.sampledev.gamesMedalHistory.summer.mega",
		 R.drawable.promo_olympic_summer_db, false,null
	    );
		promos[promoCount++] = new PromoItem("Euro Football Championship Stats",
		 "Detailed record and statistics of Euro Football Championships",
		 "https://play.google.com/store/apps/details?id=com.sampledev.euroStatsLite",
		 R.drawable.promo_euros_lite, false,null
	    );
		promos[promoCount++] = new PromoItem("Euro Championship Stats Ultimate",
		 "Detailed record and statistics of Euro Football Championships",
		 "https://play.google.com/store/apps/details?id=com.sampledev.euroStatsUltimate",
		 R.drawable.promo_euros_ultimate, true,null
	    );
		promos[promoCount++] = new PromoItem("Football Women's World Cup & Stats",
		 "Detailed record and statistics of women's world cup 1991-2011, I knom I need to add 2015",
		 "https://play.google.com/store/apps/details?id=com.sampledev.womensworldcupStats",
		 R.drawable.promo_football_womens_wc_stats, false,null
	    );

		promos[promoCount++] = new PromoItem("Copa America Stats(Lite)",
		 "Detailed record and statistics of Copa America",
		 "https://play.google.com/store/apps/details?id=com.sampledev.copaamericaStatsLite",
		 R.drawable.promo_copaamerica_lite, false,null
	    );
		promos[promoCount++] = new PromoItem("Copa America Stats",
		 "Detailed record and statistics of Copa America",
		 "https://play.google.com/store/apps/details?id=com.sampledev.copaamericaStats",
		 R.drawable.promo_copaamerica, true,null
	    );

		promos[promoCount++] = new PromoItem("English Football Club Stats",
		 "Game history & stats of the England's top club league from 1888 till present",
		 "https://play.google.com/store/apps/details?id=com.sampledev.football.england",
		 R.drawable.promo_football_league_england, false,null
	    );
		promos[promoCount++] = new PromoItem("German Football Club Stats",
		 "Game history & stats of the German Bundesliga 1963 till present",
		 "https://play.google.com/store/apps/details?id=com.sampledev.football.germany",
		 R.drawable.promo_football_league_germany, false,null
	    );
		promos[promoCount++] = new PromoItem("Spanish Football Club Stats",
		 "Game history & stats of the Spanish Liga 1929 till present",
		 "https://play.google.com/store/apps/details?id=com.sampledev.football.spain",
		 R.drawable.promo_football_league_spain, false,null
	    );

		promos[promoCount++] = new PromoItem("Word Search",
		 "Word Search with different game formats, levels, word categories & languages",
		 "https://play.google.com/store/apps/details?id=com.sampledev.wordsearch.mega",
		 R.drawable.promo_wordsearch_lite, false,null
	    );
		promos[promoCount++] = new PromoItem("Word Search Ultimate",
		 "Word Search with different game formats, levels, word categories & languages",
		 "https://play.google.com/store/apps/details?id=com.sampledev.wordsearch.ultimate",
		 R.drawable.promo_wordsearch_ultimate, true,null
	    );

		promos[promoCount++] = new PromoItem("Inventions and Discoveries",
		 "Information and Trivia of famous Inventions and Discoveries",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.hist.invention",
		 R.drawable.promo_quiz_inventions, false,null
	    );
		promos[promoCount++] = new PromoItem("World Leaders Trivia",
		 "World Leaders Trivia",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.hist.leaders",
		 R.drawable.promo_quiz_worldleaders, false,null
	    );
		promos[promoCount++] = new PromoItem("Country Independence Trivia & Info",
		 "Country Independence Trivia and information",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.hist.independence",
		 R.drawable.promo_quiz_independence, false,null
	    );
		promos[promoCount++] = new PromoItem("Ultimate Country Flags Trivia",
		 "Trivia on country flags",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.geo.ultimateflags",
		 R.drawable.promo_quiz_ultimate_country_flags, false,null
	    );
		promos[promoCount++] = new PromoItem("Ultimate Country Maps Trivia",
		 "Geography trivia on countries",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.geo.ultimatemaps",
		 R.drawable.promo_quiz_ultimate_country_maps, false,null
	    );
		promos[promoCount++] = new PromoItem("Mega Geography Trivia",
		 "Trivia on country maps",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.geo.mega",
		 R.drawable.promo_quiz_mega_country_geo, false,null
	    );
		promos[promoCount++] = new PromoItem("Ultimate Geography Trivia",
		 "Geography trivia on countries, cities and features",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.geo.ultimate",
		 R.drawable.promo_quiz_ultimate_geo, true,null
	    );

		promos[promoCount++] = new PromoItem("Defend with Color",
		 "Space shooter arcade and using color wheel information",
		 "https://play.google.com/store/apps/details?id=com.sampledev.arcade.asteroidcolor.mega",
		 R.drawable.promo_asteroidcolor_mega, false,null
	    );
		promos[promoCount++] = new PromoItem("Defend with Color Ultimate",
		 "Space shooter arcade and using color wheel information",
		 "https://play.google.com/store/apps/details?id=com.sampledev.arcade.asteroidcolor.ultimate",
		 R.drawable.promo_asteroidcolor_ultimate, true,null
	    );
		promos[promoCount++] = new PromoItem("Asteroid Factorizer",
		 "Space shooter arcade and math number factoring",
		 "https://play.google.com/store/apps/details?id=com.sampledev.arcade.factoroid.mega",
		 R.drawable.promo_factoroid_mega, false,null
	    );
		promos[promoCount++] = new PromoItem("Asteroid Factorizer Ultimate",
		 "Space shooter arcade and math number factoring",
		 "https://play.google.com/store/apps/details?id=com.sampledev.arcade.factoroid.ultimate",
		 R.drawable.promo_factoroid_ultimate, true,null
	    );

		// Groups of monarchy, president and prime-minister entries each start with one entry
		// passing true, followed by single-country entries passing false.
		promos[promoCount++] = new PromoItem("Monarchy and Stats",
		 "Info, statistics and comparisons of different monarchies",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.all",
		 R.drawable.promo_monarchs_all, true,null
	    );
		promos[promoCount++] = new PromoItem("British Monarchy and Stats",
		 "Info and statistics of the British monarchs",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.england",
		 R.drawable.promo_monarchs_england, false,null
	    );
		promos[promoCount++] = new PromoItem("French Monarchy and Stats",
		 "Info and statistics of the French monarchs",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.france",
		 R.drawable.promo_monarchs_france, false,null
	    );
		promos[promoCount++] = new PromoItem("Russian Monarchy and Stats",
		 "Info and statistics of the Russian monarchs",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.russia",
		 R.drawable.promo_monarchs_russia, false,null
	    );
		promos[promoCount++] = new PromoItem("Spanish Monarchy and Stats",
		 "Info and statistics of the Spanish monarchs",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.spain",
		 R.drawable.promo_monarchs_spain, false,null
	    );
		promos[promoCount++] = new PromoItem("Portuguese Monarchy and Stats",
		 "Info and statistics of the Portuguese monarchs",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.portugal",
		 R.drawable.promo_monarchs_portugal, false,null
	    );
		promos[promoCount++] = new PromoItem("Dutch Monarchy and Stats",
		 "Info and statistics of the Dutch monarchs",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.netherlands",
		 R.drawable.promo_monarchs_netherlands, false,null
	    );
		promos[promoCount++] = new PromoItem("Turkish Monarchy and Stats",
		 "Info and statistics of the Turkish monarchs",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.turkey",
		 R.drawable.promo_monarchs_turkey, false,null
	    );

		promos[promoCount++] = new PromoItem("Presidents and Stats",
		 "Info, statistics and comparisons of presidents of different countries",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.presidents.all",
		 R.drawable.promo_presidents_all, true,null
	    );
		promos[promoCount++] = new PromoItem("US Presidents and Stats",
		 "Info and statistics of the US presidents",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.presidents.us",
		 R.drawable.promo_presidents_us, false,null
	    );
		promos[promoCount++] = new PromoItem("Presidents of Argentina and Stats",
		 "Info and statistics of the Argentinian presidents",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.presidents.argentina",
		 R.drawable.promo_presidents_argentina, false,null
	    );
		promos[promoCount++] = new PromoItem("Presidents of Brazil and Stats",
		 "Info and statistics of the Brazilian presidents",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.presidents.brazil",
		 R.drawable.promo_presidents_brazil, false,null
	    );

		promos[promoCount++] = new PromoItem("Prime Ministers and Stats",
		 "Info, statistics and comparisons of Prime Ministers of different countries",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.primeministers.all",
		 R.drawable.promo_pm_all, true,null
	    );
		promos[promoCount++] = new PromoItem("British Prime Ministers and Stats",
		 "Info and statistics of the British Prime Ministers",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.primeministers.england",
		 R.drawable.promo_pm_england, false,null
	    );
		promos[promoCount++] = new PromoItem("Canadian Prime Ministers and Stats",
		 "Info and statistics of the Canadian Prime Ministers",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.primeministers.canada",
		 R.drawable.promo_pm_canada, false,null
	    );
		 promos[promoCount++] = new PromoItem("German Chancellors and Stats",
		 "Info and statistics of the German Chancellors",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.primeministers.germany",
		 R.drawable.promo_pm_germany, false,null
	    );
		 promos[promoCount++] = new PromoItem("Australian Prime Ministers and Stats",
		 "Info and statistics of the Australian Prime Ministers",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.primeministers.australia",
		 R.drawable.promo_pm_australia, false,null
	    );

		promos[promoCount++] = new PromoItem("Leaders of India and Stats",
		 "Info, statistics and comparisons of Prime Ministers and Presidents of India",
		 "https://play.google.com/store/apps/details?id=com.sampledev.states.heads.india",
		 R.drawable.promo_heads_india, false,null
	    );


		// Last entries; promoCount ends at the total number of calls in this method, which must
		// stay at or below the capacity of promos.
		promos[promoCount++] = new PromoItem("Cricket ODI World Cup Stats",
		"Detailed record and statistics on the World Cups (ODI)",
		"https://play.google.com/store/apps/details?id=com.sampledev.CricketWCStats",
		R.drawable.promo_cricket_wc_stats,false,null
	    );
		promos[promoCount++] = new PromoItem("Cricket T20 World Cup Stats",
		"Detailed record and statistics on the World Cups (T20)",
		"https://play.google.com/store/apps/details?id=com.sampledev.CricketStats.T20",
		R.drawable.promo_cricket_t20_wc_stats,false,null
	    );
	}
}
