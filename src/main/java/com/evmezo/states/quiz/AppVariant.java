/*
 * App variants; MAX_APP_VARIANTS's ordinal equals the count of constants before it.
 */
package com.evmezo.states.quiz;

public enum AppVariant {
	APPVARIANT_England,
	APP_VARIANT_ALL,
	MAX_APP_VARIANTS
}
