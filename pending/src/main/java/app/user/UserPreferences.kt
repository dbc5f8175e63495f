/*
 * Adds a delegated Context property userPreferencesStore, created under the name
 * "user_preferences".
 */
package app.user

import android.content.Context

val Context.userPreferencesStore by g50.b_2.t("user_preferences", m7.q_2(dx.e2_2(29), 12))
