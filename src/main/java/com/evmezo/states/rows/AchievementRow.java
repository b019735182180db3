/*
 * Declares no members; a non-null ListRow.achievementItem reports ACHIEVEMENTLEADERBOARD.
 */
package com.evmezo.states.rows;

public class AchievementRow {
}
