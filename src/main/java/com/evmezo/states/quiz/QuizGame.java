/*
 * Holds one quiz session's mutable state in public fields: settings, per-country tallies and text
 * tables, layout sizes per QuestionSize, and per-question answer slots. The constructor sizes most
 * arrays from enum sentinel ordinals (Country.MAX_COUNTRIES is 2, QuestionSize.MAX is 5,
 * DataFile.MAX_FILES is 6, SpecialCategory.MAX_SPEC_CATS is 8). Adding constants before a sentinel
 * therefore grows these arrays. Through its interfaces the class inherits the name tables of
 * QuizOptions, Continents, CountryData and StatLabels. A new game starts in GameState.GAMEOVER.
 */
package com.evmezo.states.quiz;

import com.evmezo.states.philippines.R;
import com.evmezo.states.quiz2.GameProgress;
import com.evmezo.states.quiz2.Question2;
import com.evmezo.states.stats.StatsItemView;
import com.evmezo.states.stats.StatsLabels;
import com.evmezo.states.stats.StatsViewItem;

public class QuizGame implements QuizOptions, StatLabels, StatsLabels, StatsViewItem {

    public static AppVariant appVariant;
    /**
     * Static like appVariant, but the constructor never assigns it, so it starts as the default
     * false.
     */
    public static boolean isLite;
    public String hint;
    public String headline;
    public boolean showAnswer;
    public Country country;
    public String subheadline;
    public int streak;
    public int answerTicks;
    public int roundLength;
    public int dpPerPixel;
    public int answersCorrect;
    public int maxPoints;
    public int roundBase;
    public QuestionFormat questionFormat;
    QuestionFormat nextFormat;
    public boolean finished;
    public float dpHeight;
    public float dpWidth;
    public float scale;
    public int readTicks;
    public Question2 question;
    public String title;
    public Country region1;
    public StatsItemView statsView;
    public Country region;
    public int countryIndex;
    public int errorCount;
    public String subtitle;
    public String label;
    public Country[] countries;
    public int[] rulerCounts;
    public int[] reignCounts;
    public int[] correctPerCountry;
    public int[] totalPerCountry;
    public boolean[] countryUnlocked;
    public int rowPromoLayout;
    public int viewPromoLayout;
    public String[][] questionTexts;
    public String[] countryTitles;
    public int[][] answerIds;
    public int[][] questionIndexes;
    public int[][] correctIndexes;
    public String[][] optionTexts;
    public String[][] largestCities;
    public String[][] rowTwoValues;
    public String[] countryLabels;
    public String[][] infoLabels;
    public int[] entryCounts;
    public double[] ratios;
    public int[] indexes;
    public boolean[] coaFeatureAvailable;
    public boolean[] completed;
    public boolean[] started;
    public boolean[] showLargestCity;
    public boolean[] showRowTwo;
    public boolean[] showRowThree;
    public String[][] rowThreeValues;
    public boolean[] showRowFour;
    public String[][] rowFourValues;
    public SpecialCategory[][] specialCategories;
    public int[] specialCategoryCounts;
    public int activeRound;
    public int[] covers;
    public int[] dpBlockSize;
    public int[] tileSize;
    public int[] verticalPadding;
    public boolean[] answered;
    public int[] selectedAnswers;
    public boolean paused;
    public boolean removeAds;
    public boolean metricsReady;
    public boolean[] fileLoaded;
    public boolean fetchedGMS;
    public boolean debug;
    public SortOrder sortOrder;
    public Country nextCountry;
    public Country previousCountry;
    public Country secondCountry;
    public boolean enabled;
    public double speed;
    public Boolean isTimed;
    public int questionsAsked;
    public int secondsLeft;
    public int timeoutSeconds;
    public GameState currentState;
    public int countdown;
    public GameProgress statsHelper;
    public int counter;
    public int currentIndex;
    public QuestionSize questionSize;
    public Difficulty difficulty;
    public SpecialCategory specialCategory;
    public TriviaType triviaType;
    public Category category;

    public QuizGame() {
        // These three use a literal 2, not Country.MAX_COUNTRIES, though that ordinal is also 2.
        countries = new Country[2];
        rulerCounts = new int[2];
        reignCounts = new int[2];
        // Index per-country arrays only with constants before MAX_COUNTRIES, that is ordinals 0
        // and 1; NONE's ordinal 3 throws ArrayIndexOutOfBoundsException.
        correctPerCountry = new int[Country.MAX_COUNTRIES.ordinal()];
        totalPerCountry = new int[Country.MAX_COUNTRIES.ordinal()];
        countryUnlocked = new boolean[Country.MAX_COUNTRIES.ordinal()];
        rowPromoLayout = R.layout.row_promo;
        viewPromoLayout = R.layout.view_promo;
        // Each country gets 100 question slots, so indexes 0 to 99 are valid in this table and the
        // other [country][100] tables.
        questionTexts = new String[Country.MAX_COUNTRIES.ordinal()][100];
        countryTitles = new String[Country.MAX_COUNTRIES.ordinal()];
        answerIds = new int[Country.MAX_COUNTRIES.ordinal()][100];
        questionIndexes = new int[Country.MAX_COUNTRIES.ordinal()][100];
        correctIndexes = new int[Country.MAX_COUNTRIES.ordinal()][100];
        optionTexts = new String[Country.MAX_COUNTRIES.ordinal()][100];
        largestCities = new String[Country.MAX_COUNTRIES.ordinal()][100];
        rowTwoValues = new String[Country.MAX_COUNTRIES.ordinal()][100];
        countryLabels = new String[Country.MAX_COUNTRIES.ordinal()];
        // Six info labels per country; unset entries stay null.
        infoLabels = new String[Country.MAX_COUNTRIES.ordinal()][6];
        entryCounts = new int[Country.MAX_COUNTRIES.ordinal()];
        ratios = new double[Country.MAX_COUNTRIES.ordinal()];
        indexes = new int[Country.MAX_COUNTRIES.ordinal()];
        coaFeatureAvailable = new boolean[Country.MAX_COUNTRIES.ordinal()];
        completed = new boolean[Country.MAX_COUNTRIES.ordinal()];
        started = new boolean[Country.MAX_COUNTRIES.ordinal()];
        showLargestCity = new boolean[Country.MAX_COUNTRIES.ordinal()];
        showRowTwo = new boolean[Country.MAX_COUNTRIES.ordinal()];
        showRowThree = new boolean[Country.MAX_COUNTRIES.ordinal()];
        rowThreeValues = new String[Country.MAX_COUNTRIES.ordinal()][100];
        showRowFour = new boolean[Country.MAX_COUNTRIES.ordinal()];
        rowFourValues = new String[Country.MAX_COUNTRIES.ordinal()][100];
        // An 8-wide row per country, one slot per SpecialCategory constant before MAX_SPEC_CATS;
        // specialCategoryCounts holds how many are filled per country.
        specialCategories = new SpecialCategory[Country.MAX_COUNTRIES.ordinal()][SpecialCategory.MAX_SPEC_CATS.ordinal()];
        specialCategoryCounts = new int[Country.MAX_COUNTRIES.ordinal()];
        // Rounds count from 1, not 0.
        activeRound = 1;
        covers = new int[QuestionSize.MAX.ordinal()];
        dpBlockSize = new int[QuestionSize.MAX.ordinal()];
        tileSize = new int[QuestionSize.MAX.ordinal()];
        verticalPadding = new int[QuestionSize.MAX.ordinal()];
        // Ten answer slots set by a literal; the loop at the end of the constructor fills them
        // using the same literal 10.
        answered = new boolean[10];
        selectedAnswers = new int[10];
        paused = false;
        removeAds = false;
        metricsReady = true;
        // One flag per DataFile constant (6); the loop restates the false that Java already gives
        // a new boolean array.
        fileLoaded = new boolean[DataFile.MAX_FILES.ordinal()];
        for (int i = 0; i < DataFile.MAX_FILES.ordinal(); i++) {
            fileLoaded[i] = false;
        }
        fetchedGMS = false;
        debug = false;
        sortOrder = SortOrder.DESCENDING;
        nextCountry = Country.NONE;
        previousCountry = Country.NONE;
        secondCountry = Country.NONE;
        enabled = true;
        speed = 1.0;
        // Boxed Boolean, unlike the other flags, so it can hold null; here it starts false.
        isTimed = false;
        paused = false;
        // the variant is shared by all instances and reset on each construction
        appVariant = AppVariant.APPVARIANT_England;
        questionsAsked = 0;
        secondsLeft = 10;
        timeoutSeconds = 60;
        // Starts at GAMEOVER rather than INITIAL.
        currentState = GameState.GAMEOVER;
        countdown = 3;
        // GameProgress receives this object before the fields below (counter, currentIndex,
        // question settings, countryLabels) are assigned, so at that moment they still hold Java
        // defaults, for example currentIndex 0 and category null.
        statsHelper = new GameProgress(this);
        counter = 0;
        for (int i = 0; i < 10; i++) {
            // -1 marks a slot with no selected answer, since 0 is a valid choice index.
            selectedAnswers[i] = -1;
            answered[i] = false;
        }
        // -1 means no question is current yet.
        currentIndex = -1;
        questionSize = QuestionSize.SMALL_Q;
        difficulty = Difficulty.RANDOM;
        specialCategory = SpecialCategory.QUIZSPECCAT__NONE;
        triviaType = TriviaType.TRIVIATYPE_10_QUESTIONS;
        category = Category.RANDOM;
        // Fills countryLabels with non-null Strings; countryTitles and the two-dimensional String
        // tables keep null entries.
        for (int i = 0; i < Country.MAX_COUNTRIES.ordinal(); i++) {
            countryLabels[i] = "";
        }
    }
}
