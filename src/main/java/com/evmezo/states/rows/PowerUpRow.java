/*
 * Declares no members; a non-null ListRow.powerUpItem reports POWERUP.
 */
package com.evmezo.states.rows;

public class PowerUpRow {
}
