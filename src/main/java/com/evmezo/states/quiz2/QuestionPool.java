/*
 * Builds per-difficulty tables of weighted question templates and draws one at random. The add
 * methods append templates into questions[level] and count them in questionCounts.
 * filterByCategory collects the templates of state.difficulty that match state.category into
 * indices and builds running weight totals. pickIndex clears the shared per-round answer state and
 * rolls a number below the total weight to choose a template. It only reads filterByCategory's
 * results, so filterByCategory must run first. The game state comes from MainActivity.gameState
 * and is also handed to RandomSource, so both classes share one instance.
 */
package com.evmezo.states.quiz2;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.quiz.Category;
import com.evmezo.states.quiz.Difficulty;
import com.evmezo.states.quiz.PhilippinesStateData;
import com.evmezo.states.quiz.QuestionFormat;
import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.quiz.SpecialCategory;

public class QuestionPool implements QuizOptions {
    public Difficulty difficulty;
    /**
     * Indexed by Difficulty ordinal; the constructor sets EASY to 10, MEDIUM to 40, HARD to 100
     * and RANDOM to -1, and other levels stay 0.
     */
    public int[] quotas = new int[Difficulty.MAX_DIFFICULTY_LEVELS.ordinal()];
    /**
     * questions[level][i] is filled only for i below questionCounts[level]; each level holds 200
     * templates, and appending past that throws ArrayIndexOutOfBoundsException.
     */
    protected Question questions[][];
    public int questionCounts[];
    /**
     * filteredCount, indices, cumulativeWeights and totalWeight are written by filterByCategory
     * and read by pickIndex; indices maps a filtered position back to a slot in questions[level].
     */
    protected int filteredCount;
    protected int indices[];
    protected int cumulativeWeights[];
    protected int totalWeight;
    protected PhilippinesStateData state;

    public QuestionPool() {
        questions = new Question[Difficulty.MAX_DIFFICULTY_LEVELS.ordinal()][200];
        questionCounts = new int[Difficulty.MAX_DIFFICULTY_LEVELS.ordinal()];
        indices = new int[200];
        cumulativeWeights = new int[200];
        // The same object goes into RandomSource's static field, so each new pool points
        // RandomSource at whatever MainActivity.gameState holds now.
        state = MainActivity.gameState;
        RandomSource.state = state;
        difficulty = Difficulty.EASY;

        quotas[Difficulty.EASY.ordinal()] = 10;
        quotas[Difficulty.MEDIUM.ordinal()] = 40;
        quotas[Difficulty.HARD.ordinal()] = 100;
        quotas[Difficulty.RANDOM.ordinal()] = -1;

        for (int i = 0; i < Difficulty.MAX_DIFFICULTY_LEVELS.ordinal(); i++) questionCounts[i] = 0;
    }


    /**
     * Returns 0 to limit - 1 for a positive limit, because Math.random() is below 1; a limit of 0
     * yields 0.
     */
    protected static int randomBelow(int limit) {
        return (int)(Math.random() * limit);
    }

    protected void filterByCategory() {
        int threshold = 0;

        // The level comes from state.difficulty, not from this pool's difficulty field.
        int level = state.difficulty.ordinal();

        // The array is new on each call, so slots past filteredCount read 0.
        indices = new int[200];
        filteredCount = 0;
        if (state.category == Category.RANDOM) {
            for (int i = 0; i < questionCounts[level]; i++)
                indices[filteredCount++] = i;
        } else {
            for (int i = 0; i < questionCounts[level]; i++)
                if (state.category == questions[level][i].category) {
                    indices[filteredCount++] = i;
                }
        }

        // Running sum of weights: the two HARD templates weighted 8 give cumulative values 8 and
        // 16 and a totalWeight of 16.
        for (int i = 0; i < filteredCount; i++) {
            cumulativeWeights[i] = threshold + questions[level][indices[i]].weight;
            threshold = cumulativeWeights[i];
        }
        totalWeight = threshold;
    }

    /**
     * Returns a slot in questions[state.difficulty] drawn with probability proportional to its
     * weight; with nothing filtered, totalWeight is 0, the loop is skipped and indices[0], which
     * is 0, is returned.
     */
    protected int pickIndex() {
        int limit;
        int cursor;
        // Clears the answer flags and selections of ten rounds and the error count before each
        // pick.
        for (int i = 0; i < 10; i++) {
            state.answered[i] = false;
            state.selectedAnswers[i] = -1;
            state.errorCount = 0;
        }
        state.currentIndex = -1;

        // The roll is below totalWeight, the last cumulative value, so with positive weights the
        // top cursor never matches and cursor + 1 stays inside the filtered range.
        limit = randomBelow(totalWeight);
        MainActivity.textFormatter.showPair("Generate (index)", String.valueOf(limit));

        // Weighted pick: first question whose cumulative weight exceeds the roll
        cursor = filteredCount - 1;
        // Walks down to the highest position whose cumulative weight is at or below the roll and
        // returns the next one: with cumulative values 1, 2, 3 a roll of 0 gives indices[0], 1
        // gives indices[1] and 2 gives indices[2].
        while (cursor >= 0)  {
            if (cumulativeWeights[cursor] <= limit) {
                return indices[cursor + 1];
            }
            else cursor--;
        }
        // Reached when no cumulative weight is at or below the roll; cursor is -1 here.
        return indices[cursor + 1];
    }

    /**
     * Appends five templates of weight 1 to the EASY level, so their cumulative totals run 1 to 5;
     * each call appends again, and calling twice leaves duplicates.
     */
    protected void addEasyQuestions() {
        int level = Difficulty.EASY.ordinal();

        Category category = Category.COUNTRIES;
        QuestionFormat mode = QuestionFormat.STANDARD;

        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.FLAG_OF_WHICH.ordinal(), 1);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.FLAG.ordinal(), 1);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.MAP_OF_WHICH1.ordinal(), 1);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.CAPITAL_OF_WHICH.ordinal(), 1);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.CAPITAL.ordinal(), 1);
    }

    /**
     * Appends the same five types as the EASY list, each weighted 1, to the MEDIUM level.
     */
    protected void addMediumQuestions() {
        int level = Difficulty.MEDIUM.ordinal();
        Category category = Category.COUNTRIES;
        QuestionFormat mode = QuestionFormat.STANDARD;

        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.FLAG_OF_WHICH.ordinal(), 1);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.FLAG.ordinal(), 1);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.MAP_OF_WHICH1.ordinal(), 1);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.CAPITAL_OF_WHICH.ordinal(), 1);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.CAPITAL.ordinal(), 1);
    }

    /**
     * Two map templates weighted 8 each, so each is drawn half the time once both are filtered in.
     */
    protected void addHardQuestions() {
        int level = Difficulty.HARD.ordinal();
        Category category = Category.COUNTRIES;
        QuestionFormat mode = QuestionFormat.STANDARD;

        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.MAP_OF_WHICH2.ordinal(), 8);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.MAP.ordinal(), 8);
    }

    /**
     * Twelve templates, all weighted 10, so each has a one-in-twelve chance once all are filtered
     * in.
     */
    protected void addInsaneQuestions() {
        int level = Difficulty.INSANE.ordinal();
        Category category = Category.COUNTRIES;
        QuestionFormat mode = QuestionFormat.STANDARD;

        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.FLAG_OF_WHICH.ordinal(), 10);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.FLAG_OF_WHICH_ANS_CAPITAL.ordinal(), 10);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.FLAG_OF_WHICH_ANS_MAP.ordinal(), 10);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.FLAG.ordinal(), 10);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.MAP_OF_WHICH1.ordinal(), 10);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.MAP_OF_WHICH2.ordinal(), 10);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.MAP_OF_WHICH1_ANS_CAPITAL.ordinal(), 10);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.MAP_OF_WHICH2_ANS_CAPITAL.ordinal(), 10);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.MAP.ordinal(), 10);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.CAPITAL_OF_WHICH.ordinal(), 10);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.CAPITAL_OF_WHICH_ANS_MAP.ordinal(), 10);
        questions[level][questionCounts[level]++] = new Question(this, category, mode, QuestionType.CAPITAL.ordinal(), 10);
    }

    /**
     * Reads state.country and its special category tables, so the game state must have its country
     * set before this runs.
     */
    protected void addRandomQuestions() {
        int level = Difficulty.RANDOM.ordinal();
        Category category = Category.COUNTRIES;
        QuestionFormat mode = QuestionFormat.STANDARD;
        int type = -1, weight = 10;

        // Builds one template per special category of the selected country, up to its
        // specialCategoryCounts entry; unmatched categories add nothing.
        int countrySelect = state.country.ordinal();
        for (int i = 0; i < state.specialCategoryCounts[countrySelect]; i++) {
            if (state.specialCategories[countrySelect][i] == SpecialCategory.QUIZSPECCAT__MAP_OF_WHICH_FROM_REGION) {
                weight = 16;
                type = QuestionType.MAP_OF_WHICH1.ordinal();
            } else if (state.specialCategories[countrySelect][i] == SpecialCategory.QUIZSPECCAT__FLAG_OF_WHICH) type = QuestionType.FLAG_OF_WHICH.ordinal();
            else if (state.specialCategories[countrySelect][i] == SpecialCategory.QUIZSPECCAT__FLAG_OF_COUNTRY) type = QuestionType.FLAG.ordinal();
            else if (state.specialCategories[countrySelect][i] == SpecialCategory.QUIZSPECCAT__COA_OF_WHICH) type = QuestionType.COA_OF_WHICH.ordinal();
            else if (state.specialCategories[countrySelect][i] == SpecialCategory.QUIZSPECCAT__COA_OF_COUNTRY) type = QuestionType.COA.ordinal();
            else if (state.specialCategories[countrySelect][i] == SpecialCategory.QUIZSPECCAT__CAPITAL_OF_WHICH) type = QuestionType.CAPITAL_OF_WHICH.ordinal();
            else if (state.specialCategories[countrySelect][i] == SpecialCategory.QUIZSPECCAT__CAPITAL_OF_COUNTRY) type = QuestionType.CAPITAL.ordinal();
            else type = -1;
            // weight is not reset inside the loop, so once a map-from-region category sets it to
            // 16, later entries also get 16: flag, map-from-region, capital gives weights 10, 16,
            // 16.
            if (type != -1) questions[level][questionCounts[level]++] = new Question(this, category, mode, type, weight);
        }
    }

}
