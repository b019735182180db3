/*
 * Supplies fixed data for a quiz over one country. The constructor sets game-wide options, unlock
 * state and promo layouts, then calls initData to fill two parallel data sets: provinces at set
 * index 0 and regions at set index 1. Every value is a literal, an enum constant or a generated
 * resource id. The object is fully populated once construction returns. Every field written here
 * is inherited from QuizGame and filled in place, so the arrays it indexes must already be
 * allocated large enough when this constructor body runs.
 */
package com.evmezo.states.quiz;

import com.evmezo.states.philippines.R;

/**
 * Quiz data for one country with two data sets: index 0 holds the 79 provinces and index 1 the 18
 * regions. The per-set arrays (countries, rulerCounts, reignCounts, ratios, entryCounts, started,
 * completed, specialCategoryCounts) all use the same set index.
 */
public class PhilippinesStateData extends QuizGame
{
	/**
	 * Java runs QuizGame's constructor and field initializers before this body, which is why
	 * inherited arrays can be indexed directly here without allocating them.
	 */
	public PhilippinesStateData()
	{
		this.appVariant = AppVariant.APPVARIANT_England;
		this.secondCountry = Country.Philippines;
		// isLite here and finished further down are both fixed to true; this class does not write
		// either again.
		this.isLite = true;
		this.region = Country.Philippines;

		// This class writes both counters only here, starting them at zero.
		this.maxPoints = 0;
		this.counter = 0;

		// Both set slots name the same country, so the two quizzes differ only in the data
		// initData fills in.
		this.countries[0] = Country.Philippines;
		this.countries[1] = Country.Philippines;


		// The sets get different values: 0 for provinces and 1 for regions; reignCounts just below
		// follows the same 0 and 1 pattern.
		this.rulerCounts[0] = 0;
		this.rulerCounts[1] = 1;

		this.reignCounts[0] = 0;
		this.reignCounts[1] = 1;

		// Label strings are stored exactly as written, including the leading space on three of
		// them; subtitle alone has none.
		this.headline = " span";
		this.title = " leader";

		this.subheadline = " country";
		this.subtitle = "Office";

		// The slot is found from the enum constant's ordinal, so the array needs more slots than
		// that ordinal for this write to stay in bounds.
		this.countryUnlocked[Country.Philippines.ordinal()] = true;

		// Promo layouts
		this.rowPromoLayout = R.layout.presidents_row_promo;
		// Both ids come from the R class imported from the philippines package, so these layouts
		// must exist in that resource set or the build fails.
		this.viewPromoLayout = R.layout.presidents_view_promo;

		this.finished = true;

		// Same text as countryTitles[0] set in initData.
		this.hint = "philippines";
		this.country = Country.Philippines;

		// Called last, after every scalar setting above; initData only writes fields and reads
		// none of them.
		initData();
	}

	/**
	 * Within a set, entry i of questionTexts, optionTexts and correctIndexes describe the same
	 * item. Adding, removing or reordering an entry means changing all three at the same index and
	 * keeping entryCounts[set] equal to the entry count.
	 */
	private void initData()
	{
		// 79 provinces
		this.countryTitles[0] = "philippines";
		// Both sets store the same ratio literal, but as separate primitive values, so changing
		// one set's ratio leaves the other untouched.
		this.ratios[0] = 1.2162162162162162;
		// Names run alphabetically up to index 77, and Metro Manila sits last at 78. Inserting an
		// entry in alphabetical order means shifting every later index in all three arrays.
		this.questionTexts[0][0] = "Abra";
		this.questionTexts[0][1] = "Agusan del Norte";
		this.questionTexts[0][2] = "Agusan del Sur";
		this.questionTexts[0][3] = "Aklan";
		this.questionTexts[0][4] = "Albay";
		this.questionTexts[0][5] = "Antique";
		this.questionTexts[0][6] = "Apayao";
		this.questionTexts[0][7] = "Aurora";
		this.questionTexts[0][8] = "Basilan";
		this.questionTexts[0][9] = "Bataan";
		this.questionTexts[0][10] = "Batanes";
		this.questionTexts[0][11] = "Batangas";
		this.questionTexts[0][12] = "Benguet";
		this.questionTexts[0][13] = "Biliran";
		this.questionTexts[0][14] = "Bukidnon";
		this.questionTexts[0][15] = "Bulacan";
		this.questionTexts[0][16] = "Cagayan";
		this.questionTexts[0][17] = "Camarines Norte";
		this.questionTexts[0][18] = "Camarines Sur";
		this.questionTexts[0][19] = "Camiguin";
		this.questionTexts[0][20] = "Capiz";
		this.questionTexts[0][21] = "Catanduanes";
		this.questionTexts[0][22] = "Cavite";
		this.questionTexts[0][23] = "Cebu";
		this.questionTexts[0][24] = "Compostela Valley";
		this.questionTexts[0][25] = "Cotabato";
		this.questionTexts[0][26] = "Davao del Norte";
		this.questionTexts[0][27] = "Davao del Sur";
		this.questionTexts[0][28] = "Davao Occidental";
		this.questionTexts[0][29] = "Davao Oriental";
		this.questionTexts[0][30] = "Dinagat Islands";
		this.questionTexts[0][31] = "Eastern Samar";
		this.questionTexts[0][32] = "Guimaras";
		this.questionTexts[0][33] = "Ifugao";
		this.questionTexts[0][34] = "Ilocos Norte";
		this.questionTexts[0][35] = "Ilocos Sur";
		this.questionTexts[0][36] = "Iloilo";
		this.questionTexts[0][37] = "Isabela";
		this.questionTexts[0][38] = "Kalinga";
		this.questionTexts[0][39] = "La Union";
		this.questionTexts[0][40] = "Laguna";
		this.questionTexts[0][41] = "Lanao del Norte";
		this.questionTexts[0][42] = "Lanao del Sur";
		this.questionTexts[0][43] = "Leyte";
		this.questionTexts[0][44] = "Maguindanao";
		this.questionTexts[0][45] = "Marinduque";
		this.questionTexts[0][46] = "Masbate";
		this.questionTexts[0][47] = "Misamis Occidental";
		this.questionTexts[0][48] = "Misamis Oriental";
		this.questionTexts[0][49] = "Mountain";
		this.questionTexts[0][50] = "Negros Occidental";
		this.questionTexts[0][51] = "Negros Oriental";
		this.questionTexts[0][52] = "Northern Samar";
		this.questionTexts[0][53] = "Nueva Vizcaya";
		this.questionTexts[0][54] = "Occidental Mindoro";
		this.questionTexts[0][55] = "Oriental Mindoro";
		this.questionTexts[0][56] = "Palawan";
		this.questionTexts[0][57] = "Pampanga";
		this.questionTexts[0][58] = "Pangasinan";
		this.questionTexts[0][59] = "Quezon";
		this.questionTexts[0][60] = "Quirino";
		this.questionTexts[0][61] = "Rizal";
		this.questionTexts[0][62] = "Romblon";
		this.questionTexts[0][63] = "Samar";
		this.questionTexts[0][64] = "Sarangani";
		this.questionTexts[0][65] = "Siquijor";
		this.questionTexts[0][66] = "South Cotabato";
		this.questionTexts[0][67] = "Southern Leyte";
		this.questionTexts[0][68] = "Sultan Kudarat";
		this.questionTexts[0][69] = "Sulu";
		this.questionTexts[0][70] = "Surigao del Norte";
		this.questionTexts[0][71] = "Surigao del Sur";
		this.questionTexts[0][72] = "Tarlac";
		this.questionTexts[0][73] = "Tawi-Tawi";
		this.questionTexts[0][74] = "Zambales";
		this.questionTexts[0][75] = "Zamboanga del Norte";
		this.questionTexts[0][76] = "Zamboanga del Sur";
		this.questionTexts[0][77] = "Zamboanga Sibugay";
		this.questionTexts[0][78] = "Metro Manila";
		// Must equal the number of filled slots: 79 here, for indexes 0 to 78. It is written
		// before the option texts and maps, but it covers them as well.
		this.entryCounts[0] = 79;
		// Both started and completed, further down, are set true for this set.
		this.started[0] = true;
		// Capitals, matched to provinces by index; for example optionTexts[0][23] "Cebu City"
		// belongs with questionTexts[0][23] "Cebu".
		this.optionTexts[0][0] = "Bangued";
		this.optionTexts[0][1] = "Cabadbaran";
		this.optionTexts[0][2] = "Prosperidad";
		this.optionTexts[0][3] = "Kalibo";
		this.optionTexts[0][4] = "Legazpi";
		// "San Jose" appears twice here, at 5 for Antique and at 30 for Dinagat Islands. "San
		// Fernando" also appears twice, at 39 and 57. The text alone cannot tell those entries
		// apart, whereas set 1 adds the province in brackets.
		this.optionTexts[0][5] = "San Jose";
		this.optionTexts[0][6] = "Kabugao";
		this.optionTexts[0][7] = "Baler";
		this.optionTexts[0][8] = "Isabela";
		this.optionTexts[0][9] = "Balanga";
		this.optionTexts[0][10] = "Basco";
		this.optionTexts[0][11] = "Batangas City";
		this.optionTexts[0][12] = "La Trinidad";
		this.optionTexts[0][13] = "Naval";
		this.optionTexts[0][14] = "Malaybalay";
		this.optionTexts[0][15] = "Malolos";
		this.optionTexts[0][16] = "Tuguegarao";
		this.optionTexts[0][17] = "Daet";
		this.optionTexts[0][18] = "Pili";
		this.optionTexts[0][19] = "Mambajao";
		this.optionTexts[0][20] = "Roxas";
		this.optionTexts[0][21] = "Virac";
		this.optionTexts[0][22] = "Trece Martires";
		this.optionTexts[0][23] = "Cebu City";
		this.optionTexts[0][24] = "Nabunturan";
		this.optionTexts[0][25] = "Kidapawan";
		this.optionTexts[0][26] = "Tagum";
		this.optionTexts[0][27] = "Digos";
		this.optionTexts[0][28] = "Malita";
		this.optionTexts[0][29] = "Mati";
		this.optionTexts[0][30] = "San Jose";
		this.optionTexts[0][31] = "Borongan";
		this.optionTexts[0][32] = "Jordan";
		this.optionTexts[0][33] = "Lagawe";
		this.optionTexts[0][34] = "Laoag";
		this.optionTexts[0][35] = "Vigan";
		this.optionTexts[0][36] = "Iloilo City";
		this.optionTexts[0][37] = "Ilagan";
		this.optionTexts[0][38] = "Tabuk";
		this.optionTexts[0][39] = "San Fernando";
		this.optionTexts[0][40] = "Santa Cruz";
		this.optionTexts[0][41] = "Tubod";
		this.optionTexts[0][42] = "Marawi";
		this.optionTexts[0][43] = "Tacloban";
		this.optionTexts[0][44] = "Shariff Aguak";
		this.optionTexts[0][45] = "Boac";
		this.optionTexts[0][46] = "Masbate City";
		this.optionTexts[0][47] = "Oroquieta";
		this.optionTexts[0][48] = "Cagayan de Oro";
		this.optionTexts[0][49] = "Bontoc";
		this.optionTexts[0][50] = "Bacolod";
		this.optionTexts[0][51] = "Dumaguete";
		this.optionTexts[0][52] = "Catarman";
		this.optionTexts[0][53] = "Bayombong";
		this.optionTexts[0][54] = "Mamburao";
		this.optionTexts[0][55] = "Calapan";
		this.optionTexts[0][56] = "Puerto Princesa";
		// Second "San Fernando", paired with Pampanga at 57; the first one at 39 pairs with La
		// Union.
		this.optionTexts[0][57] = "San Fernando";
		this.optionTexts[0][58] = "Lingayen";
		this.optionTexts[0][59] = "Lucena";
		this.optionTexts[0][60] = "Cabarroguis";
		this.optionTexts[0][61] = "Antipolo";
		this.optionTexts[0][62] = "Romblon";
		this.optionTexts[0][63] = "Catbalogan";
		this.optionTexts[0][64] = "Alabel";
		this.optionTexts[0][65] = "Siquijor";
		this.optionTexts[0][66] = "Koronadal";
		this.optionTexts[0][67] = "Maasin";
		this.optionTexts[0][68] = "Isulan";
		this.optionTexts[0][69] = "Jolo";
		this.optionTexts[0][70] = "Surigao City";
		this.optionTexts[0][71] = "Tandag";
		this.optionTexts[0][72] = "Tarlac City";
		this.optionTexts[0][73] = "Bongao";
		this.optionTexts[0][74] = "Iba";
		this.optionTexts[0][75] = "Dipolog";
		this.optionTexts[0][76] = "Pagadian";
		this.optionTexts[0][77] = "Ipil";
		// Pairs with Metro Manila at 78, so this slot is also out of alphabetical order.
		this.optionTexts[0][78] = "Manila";
		// Each slot holds a drawable resource id for the map picture of the entry at the same
		// index, not a position in another array. Each id must exist in the imported R class or
		// the build fails.
		this.correctIndexes[0][0] = R.drawable.map_philippines_abra;
		this.correctIndexes[0][1] = R.drawable.map_philippines_agusandelnorte;
		this.correctIndexes[0][2] = R.drawable.map_philippines_agusandelsur;
		this.correctIndexes[0][3] = R.drawable.map_philippines_aklan;
		this.correctIndexes[0][4] = R.drawable.map_philippines_albay;
		this.correctIndexes[0][5] = R.drawable.map_philippines_antique;
		this.correctIndexes[0][6] = R.drawable.map_philippines_apayao;
		this.correctIndexes[0][7] = R.drawable.map_philippines_aurora;
		this.correctIndexes[0][8] = R.drawable.map_philippines_basilan;
		this.correctIndexes[0][9] = R.drawable.map_philippines_bataan;
		this.correctIndexes[0][10] = R.drawable.map_philippines_batanes;
		this.correctIndexes[0][11] = R.drawable.map_philippines_batangas;
		this.correctIndexes[0][12] = R.drawable.map_philippines_benguet;
		this.correctIndexes[0][13] = R.drawable.map_philippines_biliran;
		this.correctIndexes[0][14] = R.drawable.map_philippines_bukidnon;
		this.correctIndexes[0][15] = R.drawable.map_philippines_bulacan;
		this.correctIndexes[0][16] = R.drawable.map_philippines_cagayan;
		this.correctIndexes[0][17] = R.drawable.map_philippines_camarinesnorte;
		this.correctIndexes[0][18] = R.drawable.map_philippines_camarinessur;
		this.correctIndexes[0][19] = R.drawable.map_philippines_camiguin;
		this.correctIndexes[0][20] = R.drawable.map_philippines_capiz;
		this.correctIndexes[0][21] = R.drawable.map_philippines_catanduanes;
		this.correctIndexes[0][22] = R.drawable.map_philippines_cavite;
		this.correctIndexes[0][23] = R.drawable.map_philippines_cebu;
		this.correctIndexes[0][24] = R.drawable.map_philippines_compostelavalley;
		this.correctIndexes[0][25] = R.drawable.map_philippines_cotabato;
		this.correctIndexes[0][26] = R.drawable.map_philippines_davaodelnorte;
		this.correctIndexes[0][27] = R.drawable.map_philippines_davaodelsur;
		this.correctIndexes[0][28] = R.drawable.map_philippines_davaooccidental;
		this.correctIndexes[0][29] = R.drawable.map_philippines_davaooriental;
		this.correctIndexes[0][30] = R.drawable.map_philippines_dinagatislands;
		this.correctIndexes[0][31] = R.drawable.map_philippines_easternsamar;
		this.correctIndexes[0][32] = R.drawable.map_philippines_guimaras;
		this.correctIndexes[0][33] = R.drawable.map_philippines_ifugao;
		this.correctIndexes[0][34] = R.drawable.map_philippines_ilocosnorte;
		this.correctIndexes[0][35] = R.drawable.map_philippines_ilocossur;
		this.correctIndexes[0][36] = R.drawable.map_philippines_iloilo;
		this.correctIndexes[0][37] = R.drawable.map_philippines_isabela;
		this.correctIndexes[0][38] = R.drawable.map_philippines_kalinga;
		this.correctIndexes[0][39] = R.drawable.map_philippines_launion;
		this.correctIndexes[0][40] = R.drawable.map_philippines_laguna;
		this.correctIndexes[0][41] = R.drawable.map_philippines_lanaodelnorte;
		this.correctIndexes[0][42] = R.drawable.map_philippines_lanaodelsur;
		this.correctIndexes[0][43] = R.drawable.map_philippines_leyte;
		this.correctIndexes[0][44] = R.drawable.map_philippines_maguindanao;
		this.correctIndexes[0][45] = R.drawable.map_philippines_marinduque;
		this.correctIndexes[0][46] = R.drawable.map_philippines_masbate;
		this.correctIndexes[0][47] = R.drawable.map_philippines_misamisoccidental;
		this.correctIndexes[0][48] = R.drawable.map_philippines_misamisoriental;
		this.correctIndexes[0][49] = R.drawable.map_philippines_mountain;
		this.correctIndexes[0][50] = R.drawable.map_philippines_negrosoccidental;
		this.correctIndexes[0][51] = R.drawable.map_philippines_negrosoriental;
		this.correctIndexes[0][52] = R.drawable.map_philippines_northernsamar;
		this.correctIndexes[0][53] = R.drawable.map_philippines_nuevavizcaya;
		this.correctIndexes[0][54] = R.drawable.map_philippines_occidentalmindoro;
		this.correctIndexes[0][55] = R.drawable.map_philippines_orientalmindoro;
		this.correctIndexes[0][56] = R.drawable.map_philippines_palawan;
		this.correctIndexes[0][57] = R.drawable.map_philippines_pampanga;
		this.correctIndexes[0][58] = R.drawable.map_philippines_pangasinan;
		this.correctIndexes[0][59] = R.drawable.map_philippines_quezon;
		this.correctIndexes[0][60] = R.drawable.map_philippines_quirino;
		this.correctIndexes[0][61] = R.drawable.map_philippines_rizal;
		this.correctIndexes[0][62] = R.drawable.map_philippines_romblon;
		this.correctIndexes[0][63] = R.drawable.map_philippines_samar;
		this.correctIndexes[0][64] = R.drawable.map_philippines_sarangani;
		this.correctIndexes[0][65] = R.drawable.map_philippines_siquijor;
		this.correctIndexes[0][66] = R.drawable.map_philippines_southcotabato;
		this.correctIndexes[0][67] = R.drawable.map_philippines_southernleyte;
		this.correctIndexes[0][68] = R.drawable.map_philippines_sultankudarat;
		this.correctIndexes[0][69] = R.drawable.map_philippines_sulu;
		this.correctIndexes[0][70] = R.drawable.map_philippines_surigaodelnorte;
		this.correctIndexes[0][71] = R.drawable.map_philippines_surigaodelsur;
		this.correctIndexes[0][72] = R.drawable.map_philippines_tarlac;
		this.correctIndexes[0][73] = R.drawable.map_philippines_tawitawi;
		this.correctIndexes[0][74] = R.drawable.map_philippines_zambales;
		this.correctIndexes[0][75] = R.drawable.map_philippines_zamboangadelnorte;
		this.correctIndexes[0][76] = R.drawable.map_philippines_zamboangadelsur;
		this.correctIndexes[0][77] = R.drawable.map_philippines_zamboangasibugay;
		// Last map, index 78, matching entryCounts[0] = 79.
		this.correctIndexes[0][78] = R.drawable.map_philippines_metromanila;
		this.completed[0] = true;
		// The count ends at 4 after the category slots are filled; this first write of 0 is
		// replaced by the last line of the block.
		this.specialCategoryCounts[0] = 0;
		// Four categories fill slots 0 to 3, and set 1 repeats the same four in the same order.
		this.specialCategories[0][0] = SpecialCategory.QUIZSPECCAT__NONE;
		this.specialCategories[0][1] = SpecialCategory.QUIZSPECCAT__MAP_OF_WHICH_FROM_REGION;
		this.specialCategories[0][2] = SpecialCategory.QUIZSPECCAT__CAPITAL_OF_WHICH;
		this.specialCategories[0][3] = SpecialCategory.QUIZSPECCAT__CAPITAL_OF_COUNTRY;
		// 4 counts slots 0 to 3 above; adding a category means writing slot 4 and raising this to
		// 5.
		this.specialCategoryCounts[0] = 4;
		// 18 regions
		this.countryTitles[1] = "philippinesregion";
		this.ratios[1] = 1.2162162162162162;
		// Regions are not in alphabetical order; inserting one at any index shifts every later
		// entry in all three arrays.
		this.questionTexts[1][0] = "National Capital";
		this.questionTexts[1][1] = "Ilocos";
		this.questionTexts[1][2] = "Cordillera";
		this.questionTexts[1][3] = "Cagayan Valley";
		this.questionTexts[1][4] = "Central Luzon";
		this.questionTexts[1][5] = "Calabarzon";
		this.questionTexts[1][6] = "Mimaropa";
		this.questionTexts[1][7] = "Bicol";
		this.questionTexts[1][8] = "Western Visayas";
		this.questionTexts[1][9] = "Negros Island";
		this.questionTexts[1][10] = "Central Visayas";
		this.questionTexts[1][11] = "Eastern Visayas";
		this.questionTexts[1][12] = "Zamboanga Peninsula";
		this.questionTexts[1][13] = "Northern Mindanao";
		this.questionTexts[1][14] = "Davao";
		this.questionTexts[1][15] = "Soccsksargen";
		this.questionTexts[1][16] = "Caraga";
		this.questionTexts[1][17] = "Muslim Mindanao";
		// 18 entries, indexes 0 to 17; this must change together with any entry added or removed.
		this.entryCounts[1] = 18;
		this.started[1] = true;
		// Region centres are paired by index as in set 0; names shared with set 0, such as Manila
		// or Cebu City, are separate entries here.
		this.optionTexts[1][0] = "Manila";
		// The province in brackets keeps this entry distinct from the other San Fernando at index
		// 4.
		this.optionTexts[1][1] = "San Fernando(La Union)";
		this.optionTexts[1][2] = "Baguio";
		this.optionTexts[1][3] = "Tuguegarao";
		this.optionTexts[1][4] = "San Fernando(Pampanga)";
		this.optionTexts[1][5] = "Calamba";
		this.optionTexts[1][6] = "Calapan";
		this.optionTexts[1][7] = "Legazpi";
		this.optionTexts[1][8] = "Iloilo City";
		this.optionTexts[1][9] = "Bacolod";
		this.optionTexts[1][10] = "Cebu City";
		this.optionTexts[1][11] = "Tacloban";
		this.optionTexts[1][12] = "Pagadian";
		this.optionTexts[1][13] = "Cagayan de Oro";
		this.optionTexts[1][14] = "Davao City";
		this.optionTexts[1][15] = "Koronadal";
		this.optionTexts[1][16] = "Butuan";
		this.optionTexts[1][17] = "Cotabato City";
		// Same scheme as set 0: a drawable resource id per entry, here from the philippinesregion
		// map images.
		this.correctIndexes[1][0] = R.drawable.map_philippinesregion_nationalcapital;
		this.correctIndexes[1][1] = R.drawable.map_philippinesregion_ilocos;
		this.correctIndexes[1][2] = R.drawable.map_philippinesregion_cordillera;
		this.correctIndexes[1][3] = R.drawable.map_philippinesregion_cagayanvalley;
		this.correctIndexes[1][4] = R.drawable.map_philippinesregion_centralluzon;
		this.correctIndexes[1][5] = R.drawable.map_philippinesregion_calabarzon;
		this.correctIndexes[1][6] = R.drawable.map_philippinesregion_mimaropa;
		this.correctIndexes[1][7] = R.drawable.map_philippinesregion_bicol;
		this.correctIndexes[1][8] = R.drawable.map_philippinesregion_westernvisayas;
		this.correctIndexes[1][9] = R.drawable.map_philippinesregion_negrosisland;
		this.correctIndexes[1][10] = R.drawable.map_philippinesregion_centralvisayas;
		this.correctIndexes[1][11] = R.drawable.map_philippinesregion_easternvisayas;
		this.correctIndexes[1][12] = R.drawable.map_philippinesregion_zamboangapeninsula;
		this.correctIndexes[1][13] = R.drawable.map_philippinesregion_northernmindanao;
		this.correctIndexes[1][14] = R.drawable.map_philippinesregion_davao;
		this.correctIndexes[1][15] = R.drawable.map_philippinesregion_soccsksargen;
		this.correctIndexes[1][16] = R.drawable.map_philippinesregion_caraga;
		this.correctIndexes[1][17] = R.drawable.map_philippinesregion_muslimmindanao;
		// Completed and started are both true for this set, as for set 0.
		this.completed[1] = true;
		// As in set 0, this is overwritten with 4 once the four category slots are filled.
		this.specialCategoryCounts[1] = 0;
		this.specialCategories[1][0] = SpecialCategory.QUIZSPECCAT__NONE;
		this.specialCategories[1][1] = SpecialCategory.QUIZSPECCAT__MAP_OF_WHICH_FROM_REGION;
		this.specialCategories[1][2] = SpecialCategory.QUIZSPECCAT__CAPITAL_OF_WHICH;
		this.specialCategories[1][3] = SpecialCategory.QUIZSPECCAT__CAPITAL_OF_COUNTRY;
		// 4 counts slots 0 to 3; it must track any category added to this set.
		this.specialCategoryCounts[1] = 4;
	}
}
