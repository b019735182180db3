/*
 * Display-name tables whose positions line up with enum ordinals. categoryNames matches Category
 * (9 entries), formatNames matches QuestionFormat (7), strategyNames and strategyDescriptions
 * match TriviaType (6), difficultyNames matches Difficulty (6) and specialCategoryNames matches
 * SpecialCategory (9). Each ends with an empty entry at its enum's MAX sentinel position.
 * Reordering an enum without its table gives wrong labels.
 */
package com.evmezo.states.quiz;

public interface QuizOptions extends Continents {
    String[] categoryNames = {
            "Country",
            "City",
            "Island",
            "Lake",
            "River",
            "Waterfall",
            "Mountain",
            "Random",
            ""
    };

    /**
     * Nine entries, the same count as Category's constants and categoryNames; the only non-empty
     * notes are at positions 3 through 6.
     */
    String[] difficultyNotes = {
            "",
            "",
            "",
            "not available in Easy level",
            "not available in Easy level",
            "NA in Easy & Medium level",
            "NA in Easy & Medium level",
            "",
            ""
    };

    String[] formatNames = {
            "Standard",
            "Multiple Choice",
            "Order",
            "Match",
            "Fill",
            "Random",
            ""
    };

    String[] strategyNames = {
            "Standard",
            "10 to Pass",
            "Time is of the essence",
            "Zero Tolerance",
            "3 Strikes you are out",
            ""
    };

    String[] strategyDescriptions = {
            "Game consists of 10 questions",
            "Game goes on till 10 answers are correct",
            "Answer as many questions in a fixed time",
            "First incorrect answer ends the game",
            "3 incorrect answers end the game",
            ""
    };

    String[] difficultyNames = {
            "Easy",
            "Medium",
            "Hard",
            "Insane",
            "Random",
            ""
    };

    /**
     * Position 0, QUIZSPECCAT__NONE, is shown as "Random".
     */
    String[] specialCategoryNames = {
            "Random",
            "Maps",
            "Flags",
            "Flag of State",
            "Coat of Arms",
            "COA of State",
            "Capitals",
            "Capital of State",
            ""
    };

}
