/*
 * Builds randomized quiz questions from the per-category data in the shared RandomSource.state.
 * createQuestion first settles the question format. Then, for the STANDARD, MULTIPLE and FILL
 * formats, it maps a QuestionType ordinal to a prompt template and branches on whether the prompt
 * shows an image or capital, or names the entry in text. Each branch sizes the choice grid from
 * tileSize and entryCounts and draws an answer entry that has the needed image or capital and is
 * not already in statsHelper.positions. It then puts that entry in a random slot and fills the
 * remaining slots with distinct distractor entries. Finally it writes verticalPadding for the
 * chosen size and passes the question to textFormatter for token replacement.
 */
package com.evmezo.states.quiz2;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.quiz.Country;
import com.evmezo.states.quiz.QuestionSize;
import com.evmezo.states.quiz.Difficulty;
import com.evmezo.states.quiz.QuestionFormat;

public class QuestionFactory extends RandomSource {

    /**
     * Indexed by QuestionType ordinal: entry 0 is FLAG_OF_WHICH, and so on through entry 16, COA.
     * The trailing empty string sits at MAX_STANDARD_QS's ordinal. createQuestion replaces [S] for
     * CAPITAL_OF_WHICH, CAPITAL_OF_WHICH_ANS_MAP, FLAG, MAP, COA and CAPITAL. [SPRD] is never
     * replaced in this file.
     */
    private static String[] questionTemplates = {
        "Flag of which [SPRD]?",
        "Capital is?",
        "Map is?",
        "Flag of [S] is?",
        "Which [SPRD]?",
        "Which [SPRD]?",
        "Capital is?",
        "Capital is?",
        "Map of [S]?",
        "[S] is the capital of which [SPRD]?",
        "[S] is capital of?",
        "Capital of [S] is?",
        "Coat of Arms of which [SPRD]?",
        "Map is?",
        "Flag is?",
        "Capital is?",
        "Coat of Arms of [S] is?",
        ""
    };
    /**
     * Has 17 entries, one for each questionTemplates entry before the trailing empty string, in
     * the same order.
     */
    private static int[] templateCodes = {
        22,
        35,
        45,
        22,
        30,
        36,
        46,
        60,
        36,
        20,
        70,
        20,
        20,
        70,
        70,
        70,
        20
    };

    /**
     * Each of the two prompt tables ends with an empty string after two prompts. The size table
     * that follows it holds one value for each non-empty prompt, at the same index.
     */
    private static String[] orderingPrompts = {
        "Arrange from largest to smallest by area",
        "Arrange from largest to smallest by population",
        ""
    };
    private static int[] orderingSizes = {
        110, 115
    };
    private static String[] matchingPrompts = {
        "Match the countries to the capitals",
        "Match the countries to their flags ",
        ""
    };
    private static int [] matchingSizes = {
        80, 80
    };



    /**
     * Builds one question of the given type, or of a random type when questionType is -1, and
     * fills its prompt's tokens with textFormatter. As a side effect it changes shared
     * RandomSource.state: questionFormat, questionSize, the pool slot at questionsAsked and
     * verticalPadding for the chosen size. Only the STANDARD, MULTIPLE and FILL formats get
     * choices filled in.
     */
    public static Question2 createQuestion (int questionType,
                                            QuestionFormat questionFormat) {
        // Starts from the constructor defaults: choiceCount 4, optionsPerChoice 1, every flag
        // false and answerIndices slots at -1. A branch below only changes what its type needs.
        Question2 question = new Question2();

        // Among the standard types, textChoices stays true only for FLAG_OF_WHICH, COA_OF_WHICH,
        // MAP_OF_WHICH1, MAP_OF_WHICH2 and CAPITAL_OF_WHICH. Every other type clears it below.
        question.textChoices = true;
        question.showFlag = false;

        // Passing MAX_Q_FORMATS keeps the format already in state, except that RANDOM becomes
        // STANDARD. HARD difficulty is checked second, so it forces MULTIPLE even over a RANDOM
        // that was just turned into STANDARD. Any other argument simply overwrites
        // state.questionFormat.
        if (questionFormat == QuestionFormat.MAX_Q_FORMATS) {
            if (RandomSource.state.questionFormat == QuestionFormat.RANDOM) {
                RandomSource.state.questionFormat = QuestionFormat.STANDARD;
            }
            if (RandomSource.state.difficulty == Difficulty.HARD) {
                RandomSource.state.questionFormat = QuestionFormat.MULTIPLE;
            }
        } else {
            RandomSource.state.questionFormat = questionFormat;
        }
        // The difficulty ordinals feed the sizing rule below, where RANDOM, HARD and INSANE get
        // the doubled grid. catIndex selects the current category's row in entryCounts and in
        // every per-entry table.
        int diffIndex = RandomSource.state.difficulty.ordinal();
        int randomIndex = Difficulty.RANDOM.ordinal();
        int catIndex = RandomSource.state.country.ordinal();
        question.format = RandomSource.state.questionFormat;

        if (question.format == QuestionFormat.STANDARD ||
                question.format == QuestionFormat.MULTIPLE ||
                question.format == QuestionFormat.FILL) {

            // nextRandom is given 17, the ordinal of MAX_STANDARD_QS. Its result is used directly
            // as both a QuestionType ordinal and a questionTemplates index.
            if (questionType == -1) {
                //handle random question type
                QuestionType nextQuestion = QuestionType.MAX_STANDARD_QS;
                questionType = nextRandom(nextQuestion.ordinal());
            }

            QuestionType random = QuestionType.values()[questionType];

            // A questionType outside the enum's range has already thrown at values()[questionType]
            // above. So this index matches the type for every value that gets here.
            question.prompt = questionTemplates[questionType];
            // Base of 10 points, doubled to 20 for MULTIPLE.
            question.points = 10;
            if (question.format == QuestionFormat.MULTIPLE) {
                question.points *= 2;
            }

            // This branch takes 13 types and the FLAG/MAP/COA/CAPITAL branch below takes the other
            // 4. Together they cover all 17 standard types.
            if (questionType == QuestionType.FLAG_OF_WHICH.ordinal() ||
                    questionType == QuestionType.FLAG_OF_WHICH_ANS_CAPITAL.ordinal() ||
                    questionType == QuestionType.FLAG_OF_WHICH_ANS_MAP.ordinal() ||
                    questionType == QuestionType.COA_OF_WHICH.ordinal() ||
                    questionType == QuestionType.COA_OF_WHICH_ANS_MAP.ordinal() ||
                    questionType == QuestionType.COA_OF_WHICH_ANS_FLAG.ordinal() ||
                    questionType == QuestionType.COA_OF_WHICH_ANS_CAPITAL.ordinal() ||
                    questionType == QuestionType.MAP_OF_WHICH1.ordinal() ||
                    questionType == QuestionType.MAP_OF_WHICH2.ordinal() ||
                    questionType == QuestionType.MAP_OF_WHICH1_ANS_CAPITAL.ordinal() ||
                    questionType == QuestionType.MAP_OF_WHICH2_ANS_CAPITAL.ordinal() ||
                    questionType == QuestionType.CAPITAL_OF_WHICH.ordinal() ||
                    questionType == QuestionType.CAPITAL_OF_WHICH_ANS_MAP.ordinal()) {
                //for question templates that ask with images pick other states
                if (questionType == QuestionType.CAPITAL_OF_WHICH_ANS_MAP.ordinal() ||
                        questionType == QuestionType.FLAG_OF_WHICH_ANS_MAP.ordinal() ||
                        questionType == QuestionType.COA_OF_WHICH_ANS_MAP.ordinal()) {
                    //images are big for option by option
                    RandomSource.state.questionSize = QuestionSize.TINY_Q_BIG_OPTION;
                    question.choiceCount = RandomSource.state.tileSize[RandomSource.state.questionSize.ordinal()];
                    // With five or fewer tiles, each tile holds two options and the total is
                    // capped at the largest even number not above the category's entry count. For
                    // example, tileSize 4 doubles to 8; with 7 entries, 7 & ~1 = 6, so choiceCount
                    // becomes 6. With more than five tiles the count is only capped at the entry
                    // count. In every case choiceCount must stay within the 11 slots of the
                    // Question2 arrays.
                    if (question.choiceCount <= 5) {
                        question.optionsPerChoice = 2;
                        question.choiceCount *= question.optionsPerChoice;
                        question.choiceCount = Math.min(question.choiceCount,
                                RandomSource.state.entryCounts[catIndex] & ~1);
                    } else {
                        question.choiceCount = Math.min(question.choiceCount,
                                RandomSource.state.entryCounts[catIndex]);
                    }
                } else if (questionType == QuestionType.COA_OF_WHICH.ordinal() ||
                        questionType == QuestionType.MAP_OF_WHICH1.ordinal() ||
                        questionType == QuestionType.MAP_OF_WHICH2.ordinal() ||
                        questionType == QuestionType.MAP_OF_WHICH1_ANS_CAPITAL.ordinal() ||
                        questionType == QuestionType.MAP_OF_WHICH2_ANS_CAPITAL.ordinal()) {
                    //big images
                    RandomSource.state.questionSize = QuestionSize.BIG_Q;
                    question.choiceCount = RandomSource.state.tileSize[RandomSource.state.questionSize.ordinal()];
                    // Doubling and capping apply only when there are fewer than four tiles or the
                    // difficulty is RANDOM, HARD or INSANE. Otherwise choiceCount stays at
                    // tileSize and optionsPerChoice stays at 1. For example, with tileSize 4, a
                    // HARD quiz gets 8 capped options, while other difficulties get 4 uncapped
                    // ones.
                    if (question.choiceCount < 4 ||
                            diffIndex == randomIndex || diffIndex == Difficulty.HARD.ordinal() || diffIndex == Difficulty.INSANE.ordinal()) {
                        if (question.choiceCount <= 5) {
                            question.optionsPerChoice = 2;
                            question.choiceCount *= question.optionsPerChoice;
                            question.choiceCount = Math.min(question.choiceCount,
                                    RandomSource.state.entryCounts[catIndex] & ~1);
                            //TODO: adjust option count for # of correct answers
                        } else {
                            question.choiceCount = Math.min(question.choiceCount,
                                    RandomSource.state.entryCounts[catIndex]);
                        }
                    }
                } else { //everything else for small/normal with small images
                    RandomSource.state.questionSize = QuestionSize.SMALL_Q;
                    // Same sizing rule as the BIG_Q case, applied to SMALL_Q tiles.
                    question.choiceCount = RandomSource.state.tileSize[RandomSource.state.questionSize.ordinal()];
                    if (question.choiceCount < 4 ||
                            diffIndex == randomIndex || diffIndex == Difficulty.HARD.ordinal() || diffIndex == Difficulty.INSANE.ordinal()) {
                        if (question.choiceCount <= 5) {
                            question.optionsPerChoice = 2;
                            question.choiceCount *= question.optionsPerChoice;
                            question.choiceCount = Math.min(question.choiceCount,
                                    RandomSource.state.entryCounts[catIndex] & ~1);
                            //TODO: adjust option count for # of correct answers
                        } else {
                            question.choiceCount = Math.min(question.choiceCount,
                                    RandomSource.state.entryCounts[catIndex]);
                        }
                    }
                }
                //select a states that isn't already in the pool
                int retry = 1;
                int state;
                // continue in a do-while jumps to the while test. retry is still 1 there, because
                // it is only cleared after the image and capital checks pass, so a rejected entry
                // always leads to another draw. The loop ends only if the category holds at least
                // one eligible entry not yet in the pool.
                do {
                    state = nextRandom(RandomSource.state.entryCounts[catIndex]);
                    if (questionType == QuestionType.CAPITAL_OF_WHICH.ordinal() ||
                            questionType == QuestionType.CAPITAL_OF_WHICH_ANS_MAP.ordinal() ||
                            questionType == QuestionType.FLAG_OF_WHICH_ANS_CAPITAL.ordinal() ||
                            questionType == QuestionType.MAP_OF_WHICH1_ANS_CAPITAL.ordinal() ||
                            questionType == QuestionType.MAP_OF_WHICH2_ANS_CAPITAL.ordinal() ||
                            questionType == QuestionType.COA_OF_WHICH_ANS_CAPITAL.ordinal()) {
                        // An empty capital marks an entry that has none, so it cannot be the
                        // answer for capital-prompt or capital-answer types.
                        if (RandomSource.state.optionTexts[catIndex][state].equals("")) {
                            continue;
                        }
                    }
                    if (questionType == QuestionType.FLAG_OF_WHICH.ordinal() ||
                            questionType == QuestionType.FLAG_OF_WHICH_ANS_CAPITAL.ordinal() ||
                            questionType == QuestionType.FLAG_OF_WHICH_ANS_MAP.ordinal()) {
                        // -1 in questionIndexes, answerIds or correctIndexes marks an entry that
                        // has no such image.
                        if (RandomSource.state.questionIndexes[catIndex][state] == -1) {
                            continue;
                        }
                    }
                    if (questionType == QuestionType.COA_OF_WHICH.ordinal() ||
                            questionType == QuestionType.COA_OF_WHICH_ANS_MAP.ordinal() ||
                            questionType == QuestionType.COA_OF_WHICH_ANS_FLAG.ordinal() ||
                            questionType == QuestionType.COA_OF_WHICH_ANS_CAPITAL.ordinal()) {
                        if (RandomSource.state.answerIds[catIndex][state] == -1) {
                            continue;
                        }
                    }
                    if (questionType == QuestionType.MAP_OF_WHICH1.ordinal() ||
                            questionType == QuestionType.MAP_OF_WHICH1_ANS_CAPITAL.ordinal()) {
                        if (RandomSource.state.correctIndexes[catIndex][state] == -1) {
                            continue;
                        }
                    }
                    if (questionType == QuestionType.MAP_OF_WHICH2.ordinal() ||
                            questionType == QuestionType.MAP_OF_WHICH2_ANS_CAPITAL.ordinal()) {
                        if (RandomSource.state.correctIndexes[catIndex][state] == -1) {
                            continue;
                        }
                    }
                    // Rejects any state already stored at pool slots 0 to questionsAsked-1.
                    retry = 0;
                    // retry is 0 during this scan, so its second test holds whenever the ordinal
                    // of MAX_COUNTRIES is above zero. A match sets retry back to 1 and forces a
                    // new draw.
                    for (int k = 0; k < RandomSource.state.questionsAsked; k++) {
                        if (RandomSource.state.statsHelper.positions[k] == state &&
                                retry < Country.MAX_COUNTRIES.ordinal()) {
                            retry = 1;
                            break;
                        }
                    }
                } while (retry != 0);
                // The answer state is stored at slot questionsAsked, and questionsAsked itself is
                // not advanced in this method. A later call that sees the same questionsAsked
                // writes over this slot.
                RandomSource.state.statsHelper.positions[RandomSource.state.questionsAsked] = state;
                // Set for COA_OF_WHICH and the four MAP_OF_WHICH types, which are the types laid
                // out with BIG_Q tiles.
                if (questionType == QuestionType.COA_OF_WHICH.ordinal() ||
                        questionType == QuestionType.MAP_OF_WHICH1.ordinal() ||
                        questionType == QuestionType.MAP_OF_WHICH2.ordinal() ||
                        questionType == QuestionType.MAP_OF_WHICH1_ANS_CAPITAL.ordinal() ||
                        questionType == QuestionType.MAP_OF_WHICH2_ANS_CAPITAL.ordinal()) {
                    question.secondaryAnswer = true;
                }

                // Slots 0 to choiceCount-1 start at -1. The answer's slot keeps -1 while
                // distractors are drawn, so the duplicate scan compares distractors only, and the
                // answer entry is excluded by the state check instead.
                int[] usedStates = new int[question.choiceCount + 1];
                for (int k = 0; k < question.choiceCount; k++) {
                    usedStates[k] = -1;
                }

                //select answer
                int correct = nextRandom(question.choiceCount);
                usedStates[correct] = -1;
                //fill in choices
                for (int k = 0; k < question.choiceCount; k++) {
                    if (correct != k) {
                        int count = nextRandom(RandomSource.state.entryCounts[catIndex]);
                        // k-- then continue retries the same slot. The category needs at least
                        // choiceCount entries, or this retry never ends; the caps against
                        // entryCounts are what keep the count within that.
                        if (state == count) {
                            k--;
                            continue;
                        }
                        // Only slots below k are scanned, since later slots are not filled yet. A
                        // repeat is marked by setting count to -1, which sends the slot back for
                        // another draw.
                        for (int m = 0; m < k; m++) {
                            if (usedStates[m] == count) {
                                count = -1;
                                break;
                            }
                        }
                        if (count < 0) {
                            k--;
                            continue;
                        } else {
                            usedStates[k] = count;
                            // Distractors take their text or image from the same columns the
                            // answer uses below. Judging by the image checks above, flag types use
                            // questionIndexes, coat-of-arms types use answerIds, map types use
                            // correctIndexes, and capital choices use optionTexts. Distractors are
                            // not checked for a -1 image or an empty capital.
                            if (questionType == QuestionType.FLAG_OF_WHICH.ordinal()) {
                                question.choiceNames[k] = RandomSource.state.questionTexts[catIndex][count];
                                question.choiceImages[k] = 0;
                            } else if (questionType == QuestionType.COA_OF_WHICH.ordinal()) {
                                question.choiceNames[k] = RandomSource.state.questionTexts[catIndex][count];
                                question.choiceImages[k] = 0;
                            } else if (questionType == QuestionType.MAP_OF_WHICH1.ordinal() ||
                                    questionType == QuestionType.MAP_OF_WHICH2.ordinal()) {
                                question.choiceNames[k] = RandomSource.state.questionTexts[catIndex][count];
                                question.choiceImages[k] = RandomSource.state.questionIndexes[catIndex][count];
                            } else if (questionType == QuestionType.MAP_OF_WHICH1_ANS_CAPITAL.ordinal() ||
                                    questionType == QuestionType.MAP_OF_WHICH2_ANS_CAPITAL.ordinal() ||
                                    questionType == QuestionType.FLAG_OF_WHICH_ANS_CAPITAL.ordinal() ||
                                    questionType == QuestionType.COA_OF_WHICH_ANS_CAPITAL.ordinal()) {
                                question.choiceNames[k] = RandomSource.state.optionTexts[catIndex][count];
                                question.choiceImages[k] = 0;
                            } else if (questionType == QuestionType.CAPITAL_OF_WHICH.ordinal()) {
                                question.choiceNames[k] = RandomSource.state.questionTexts[catIndex][count];
                                question.choiceImages[k] = RandomSource.state.questionIndexes[catIndex][count];
                            } else if (questionType == QuestionType.CAPITAL_OF_WHICH_ANS_MAP.ordinal() ||
                                    questionType == QuestionType.FLAG_OF_WHICH_ANS_MAP.ordinal() ||
                                    questionType == QuestionType.COA_OF_WHICH_ANS_MAP.ordinal()) {
                                question.choiceNames[k] = "";
                                question.choiceImages[k] = RandomSource.state.correctIndexes[catIndex][count];
                            } else if (questionType == QuestionType.COA_OF_WHICH_ANS_FLAG.ordinal()) {
                                question.choiceNames[k] = "";
                                question.choiceImages[k] = RandomSource.state.questionIndexes[catIndex][count];
                            }
                            question.choiceExtras[k] = "";
                        }
                    }
                }

                usedStates[correct] = state;
                // answerIndices holds the answer's category index at its slot; every other slot
                // keeps the constructor's -1.
                question.answerIndices[correct] = state;
                question.choiceExtras[correct] = "";
                question.answerCount = 1;

                // Fills the answer slot and the prompt image for each type. answerImage carries
                // the prompt's image, and the choice carries a name, a capital or a second image.
                // For example, FLAG_OF_WHICH shows the entry's flag from questionIndexes and lists
                // entry names. The _ANS_MAP types set mapChoices and mapAnswer together.
                if (questionType == QuestionType.FLAG_OF_WHICH.ordinal()) {
                    question.choiceNames[correct] = RandomSource.state.questionTexts[catIndex][state];
                    question.choiceImages[correct] = 0;
                    question.imageChoices = true;
                    question.answerImage = RandomSource.state.questionIndexes[catIndex][state];
                } else if (questionType == QuestionType.COA_OF_WHICH.ordinal()) {
                    question.choiceNames[correct] = RandomSource.state.questionTexts[catIndex][state];
                    question.choiceImages[correct] = 0;
                    question.imageChoices = true;
                    question.answerImage = RandomSource.state.answerIds[catIndex][state];
                } else if (questionType == QuestionType.FLAG_OF_WHICH_ANS_CAPITAL.ordinal()) {
                    question.textChoices = false;
                    question.choiceNames[correct] = RandomSource.state.optionTexts[catIndex][state];
                    question.choiceImages[correct] = 0;
                    question.imageChoices = true;
                    question.answerImage = RandomSource.state.questionIndexes[catIndex][state];
                } else if (questionType == QuestionType.FLAG_OF_WHICH_ANS_MAP.ordinal()) {
                    question.textChoices = false;
                    question.mapChoices = question.mapAnswer = true;
                    question.choiceNames[correct] = "";
                    question.choiceImages[correct] = RandomSource.state.correctIndexes[catIndex][state];
                    question.imageChoices = true;
                    question.answerImage = RandomSource.state.questionIndexes[catIndex][state];
                } else if (questionType == QuestionType.COA_OF_WHICH_ANS_CAPITAL.ordinal()) {
                    question.textChoices = false;
                    question.choiceNames[correct] = RandomSource.state.optionTexts[catIndex][state];
                    question.choiceImages[correct] = 0;
                    question.imageChoices = true;
                    question.answerImage = RandomSource.state.answerIds[catIndex][state];
                } else if (questionType == QuestionType.COA_OF_WHICH_ANS_MAP.ordinal()) {
                    question.textChoices = false;
                    question.mapChoices = question.mapAnswer = true;
                    question.choiceNames[correct] = "";
                    question.choiceImages[correct] = RandomSource.state.correctIndexes[catIndex][state];
                    question.imageChoices = true;
                    question.answerImage = RandomSource.state.answerIds[catIndex][state];
                } else if (questionType == QuestionType.COA_OF_WHICH_ANS_FLAG.ordinal()) {
                    question.textChoices = false;
                    question.choiceNames[correct] = "";
                    question.choiceImages[correct] = RandomSource.state.questionIndexes[catIndex][state];
                    question.imageChoices = true;
                    question.answerImage = RandomSource.state.answerIds[catIndex][state];
                } else if (questionType == QuestionType.MAP_OF_WHICH1.ordinal() ||
                        questionType == QuestionType.MAP_OF_WHICH2.ordinal()) {
                    question.choiceNames[correct] = RandomSource.state.questionTexts[catIndex][state];
                    question.choiceImages[correct] = RandomSource.state.questionIndexes[catIndex][state];
                    question.imageChoices = true;
                    question.answerImage = RandomSource.state.correctIndexes[catIndex][state];
                } else if (questionType == QuestionType.MAP_OF_WHICH1_ANS_CAPITAL.ordinal() ||
                        questionType == QuestionType.MAP_OF_WHICH2_ANS_CAPITAL.ordinal()) {
                    question.textChoices = false;
                    question.choiceNames[correct] = RandomSource.state.optionTexts[catIndex][state];
                    question.choiceImages[correct] = 0;
                    question.imageChoices = true;
                    question.answerImage = RandomSource.state.correctIndexes[catIndex][state];
                } else if (questionType == QuestionType.CAPITAL_OF_WHICH.ordinal()) {
                    question.choiceNames[correct] = RandomSource.state.questionTexts[catIndex][state];
                    question.choiceImages[correct] = RandomSource.state.questionIndexes[catIndex][state];
                    // The CAPITAL_OF_WHICH types show no prompt image, so imageChoices and
                    // answerImage keep their defaults. The capital text from optionTexts goes into
                    // the prompt's [S] instead.
                    question.prompt = question.prompt.replace(
                            "[S]", RandomSource.state.optionTexts[catIndex][state]);
                } else if (questionType == QuestionType.CAPITAL_OF_WHICH_ANS_MAP.ordinal()) {
                    question.textChoices = false;
                    question.mapChoices = question.mapAnswer = true;
                    question.choiceNames[correct] = "";
                    question.choiceImages[correct] = RandomSource.state.correctIndexes[catIndex][state];
                    question.prompt = question.prompt.replace(
                            "[S]", RandomSource.state.optionTexts[catIndex][state]);
                }
                if (questionType == QuestionType.FLAG_OF_WHICH.ordinal() ||
                        questionType == QuestionType.FLAG_OF_WHICH_ANS_MAP.ordinal() ||
                        questionType == QuestionType.FLAG_OF_WHICH_ANS_CAPITAL.ordinal()) {
                    question.showFlag = true;
                }
            } else if (questionType == QuestionType.FLAG.ordinal() ||
                    questionType == QuestionType.MAP.ordinal() ||
                    questionType == QuestionType.COA.ordinal() ||
                    questionType == QuestionType.CAPITAL.ordinal()) {
                //for question templates that ask with text pick other states
                question.textChoices = false;
                // MAP and COA choices use TINY_Q_BIG_OPTION tiles and are always doubled and
                // capped when there are five or fewer tiles. FLAG and CAPITAL use SMALL_Q tiles
                // under the same difficulty rule as the image-prompt branch.
                if (questionType == QuestionType.MAP.ordinal() ||
                        questionType == QuestionType.COA.ordinal()) {
                    //images are big for option by option
                    RandomSource.state.questionSize = QuestionSize.TINY_Q_BIG_OPTION;
                    question.choiceCount = RandomSource.state.tileSize[RandomSource.state.questionSize.ordinal()];
                    if (question.choiceCount <= 5) {
                        question.optionsPerChoice = 2;
                        question.choiceCount *= question.optionsPerChoice;
                        question.choiceCount = Math.min(question.choiceCount,
                                RandomSource.state.entryCounts[catIndex] & ~1);
                    } else {
                        question.choiceCount = Math.min(question.choiceCount,
                                RandomSource.state.entryCounts[catIndex]);
                    }
                } else { //everything else for small/normal with small images
                    RandomSource.state.questionSize = QuestionSize.SMALL_Q;
                    question.choiceCount = RandomSource.state.tileSize[RandomSource.state.questionSize.ordinal()];
                    // Same sizing rule as the SMALL_Q case in the image-prompt branch.
                    if (question.choiceCount < 4 ||
                            diffIndex == randomIndex || diffIndex == Difficulty.HARD.ordinal() || diffIndex == Difficulty.INSANE.ordinal()) {
                        if (question.choiceCount <= 5) {
                            question.optionsPerChoice = 2;
                            question.choiceCount *= question.optionsPerChoice;
                            question.choiceCount = Math.min(question.choiceCount,
                                    RandomSource.state.entryCounts[catIndex] & ~1);
                            //TODO: adjust option count for # of correct answers
                        } else {
                            question.choiceCount = Math.min(question.choiceCount,
                                    RandomSource.state.entryCounts[catIndex]);
                        }
                    }
                }
                //select a states that isn't already in the pool
                int retry = 1;
                int state;
                // Same draw-and-reject loop as the image-prompt branch: a continue reaches the
                // while test with retry still 1. Only entries that have the asked-for image or
                // capital and are not in pool slots 0 to questionsAsked-1 are accepted.
                do {
                    state = nextRandom(RandomSource.state.entryCounts[catIndex]);
                    if (questionType == QuestionType.CAPITAL.ordinal()) {
                        if (RandomSource.state.optionTexts[catIndex][state].equals("")) {
                            continue;
                        }
                    }
                    if (questionType == QuestionType.FLAG.ordinal()) {
                        if (RandomSource.state.questionIndexes[catIndex][state] == -1) {
                            continue;
                        }
                    }
                    if (questionType == QuestionType.MAP.ordinal()) {
                        if (RandomSource.state.correctIndexes[catIndex][state] == -1) {
                            continue;
                        }
                    }
                    if (questionType == QuestionType.COA.ordinal()) {
                        if (RandomSource.state.answerIds[catIndex][state] == -1) {
                            continue;
                        }
                    }
                    retry = 0;
                    for (int k = 0; k < RandomSource.state.questionsAsked; k++) {
                        if (RandomSource.state.statsHelper.positions[k] == state &&
                                retry < Country.MAX_COUNTRIES.ordinal()) {
                            retry = 1;
                            break;
                        }
                    }
                } while (retry != 0);
                // Same as the image-prompt branch: stored at slot questionsAsked without advancing
                // questionsAsked.
                RandomSource.state.statsHelper.positions[RandomSource.state.questionsAsked] = state;
                //select answer
                int correct = nextRandom(question.choiceCount);
                //fill in choices
                int[] usedStates = new int[question.choiceCount];
                usedStates[correct] = -1;
                for (int k = 0; k < question.choiceCount; k++) {
                    if (correct != k) {
                        int count = nextRandom(RandomSource.state.entryCounts[catIndex]);
                        if (state == count) {
                            k--;
                            continue;
                        }
                        for (int m = 0; m < k; m++) {
                            if (usedStates[m] == count) {
                                count = -1;
                                break;
                            }
                        }
                        if (count < 0) {
                            k--;
                            continue;
                        } else {
                            usedStates[k] = count;
                            if (questionType == QuestionType.FLAG.ordinal()) {
                                question.choiceNames[k] = "";
                                question.choiceImages[k] =
                                        RandomSource.state.questionIndexes[catIndex][count];
                            } else if (questionType == QuestionType.MAP.ordinal()) {
                                question.choiceNames[k] = "";
                                question.choiceImages[k] =
                                        RandomSource.state.correctIndexes[catIndex][count];
                            } else if (questionType == QuestionType.COA.ordinal()) {
                                question.choiceNames[k] = "";
                                question.choiceImages[k] =
                                        RandomSource.state.answerIds[catIndex][count];
                            } else if (questionType == QuestionType.CAPITAL.ordinal()) {
                                question.choiceNames[k] = RandomSource.state.optionTexts[catIndex][count];
                                question.choiceImages[k] = 0;
                            }
                            question.choiceExtras[k] = "";
                        }
                    }
                }
                usedStates[correct] = state;
                question.answerIndices[correct] = state;
                question.choiceExtras[correct] = "";
                question.answerCount = 1;
                // Here the prompt names the entry by putting its questionTexts value into [S], and
                // the answer slot carries the matching flag, map or coat-of-arms image, or the
                // capital text. MAP and COA both set mapChoices and mapAnswer.
                if (questionType == QuestionType.FLAG.ordinal()) {
                    question.choiceNames[correct] = "";
                    question.choiceImages[correct] = RandomSource.state.questionIndexes[catIndex][state];
                    question.prompt = question.prompt.replace(
                            "[S]", RandomSource.state.questionTexts[catIndex][state]);
                } else if (questionType == QuestionType.MAP.ordinal()) {
                    question.mapChoices = question.mapAnswer = true;
                    question.choiceNames[correct] = "";
                    question.choiceImages[correct] = RandomSource.state.correctIndexes[catIndex][state];
                    question.prompt = question.prompt.replace(
                            "[S]", RandomSource.state.questionTexts[catIndex][state]);
                } else if (questionType == QuestionType.COA.ordinal()) {
                    question.mapChoices = question.mapAnswer = true;
                    question.choiceNames[correct] = "";
                    question.choiceImages[correct] = RandomSource.state.answerIds[catIndex][state];
                    question.prompt = question.prompt.replace(
                            "[S]", RandomSource.state.questionTexts[catIndex][state]);
                } else if (questionType == QuestionType.CAPITAL.ordinal()) {
                    question.choiceNames[correct] = RandomSource.state.optionTexts[catIndex][state];
                    question.choiceImages[correct] = 0;
                    question.prompt = question.prompt.replace(
                            "[S]", RandomSource.state.questionTexts[catIndex][state]);
                }
            } else {
                // Only the MAX_STANDARD_QS ordinal reaches this point, because the two branches
                // above cover every other type. The rejected type number is shown under the QUIZ
                // tag.
                MainActivity.textFormatter.showPair("QUIZ", "Random not handled : " + String.valueOf(questionType));
                question = null;
            }
        }

        // For formats other than STANDARD, MULTIPLE and FILL no size is chosen above, so this is
        // whatever questionSize an earlier call left in state.
        int sizeindex = RandomSource.state.questionSize.ordinal();
        if (question.format == QuestionFormat.FILL) {
            // Undoes the doubling. For example, 8 choices at 2 per tile gives count 4, and with
            // one option per tile the count equals choiceCount. Because of the & ~1 cap, a doubled
            // count is always even. The filled choice arrays remain, but choiceCount drops to 0.
            int count = question.choiceCount / question.optionsPerChoice;
            question.optionsPerChoice = 1;
            question.choiceCount = 0;
            // Example: covers 100 and count 4 give 400 - 96 - 32 - 32 = 240.
            RandomSource.state.verticalPadding[sizeindex] =
                    RandomSource.state.covers[sizeindex] * count - 96 - 32 - 32;
        } else {
            // Total time minus the per-question share for the configured size, e.g. 600 - 100 * 4
            // = 200. This uses tileSize, not the choiceCount that may have been doubled or
            // capped above.
            RandomSource.state.verticalPadding[sizeindex] =
                    RandomSource.state.dpBlockSize[sizeindex] -
                            (RandomSource.state.covers[sizeindex] * RandomSource.state.tileSize[sizeindex]);
        }
        // Every call that gets this far has its prompt's plural and region tokens filled before
        // returning.
        MainActivity.textFormatter.applyPluralTokens(question);
        return question;
    }
}
