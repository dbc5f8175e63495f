/*
 * Implements many unrelated single-argument callbacks as one function class, where the integer
 * variant chosen at construction picks which body invoke runs. The bodies cover ignored text
 * callbacks, delay-to-duration mapping, list item keys, Compose transitions, a type key, a
 * pass-through and a DataStore corruption fallback. Variant 23 builds a second instance with
 * variant 24 to supply its slide offset.
 */
package app.community3

import android.util.Log
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.preferencesOf
import community.CommunityMemberItem
import content.ContentItem
import preferences.UserPreferenceKeys
import typekeys.typeKey
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Shared single-argument lambda bodies, selected by variant
class LambdaDispatcher(private val variant: Int) : (Any?) -> Any? {

    /**
     * The suppression covers the cast of LambdaDispatcher(24) to (IntSize) -> IntOffset below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Each branch casts value to the type it expects, so passing the wrong kind of argument
        // for a variant throws ClassCastException.
        return when (variant) {
            // Text callbacks that ignore their argument
            in 0..18 -> Unit
            // Variants 19 and 21 share this mapping: Immediate gives a zero duration and Delayed
            // gives 0.4 seconds.
            19, 21 -> when (value as DelayState) {
                Immediate -> 0.toDuration(DurationUnit.SECONDS)
                is Delayed -> 0.4.toDuration(DurationUnit.SECONDS)
            }
            20 -> (value as CommunityMemberItem).id
            22 -> (value as ContentItem).id
            // The content fades and slides in over 500 ms while the old content fades out in 100
            // ms; with a width of 300 the slide starts at x = 150.
            23 -> (fadeIn(tween(500)) + slideIn(tween(500), LambdaDispatcher(24) as (IntSize) -> IntOffset)) togetherWith
                fadeOut(tween(100))
            // Starts the slide from half the content width
            24 -> IntOffset((value as IntSize).width / 2, 0)
            25 -> fadeIn(tween(300)) togetherWith fadeOut(tween(300))
            26 -> typeKey(value as KClass<*>)
            27 -> Unit
            // Returns the argument unchanged.
            28 -> value
            else -> {
                // Every variant not matched above, such as 29 or -1, lands here and must receive a
                // CorruptionException.
                val error = value as CorruptionException
                // toString makes a null message log as the text "null".
                Log.e("userPreferencesStore ReplaceFileCorruptionHandler", error.message.toString())
                // Replaces the corrupted store with default values
                preferencesOf(
                    UserPreferenceKeys.USER_ID to "",
                    UserPreferenceKeys.ACCESS_TOKEN to "",
                    UserPreferenceKeys.REFRESH_TOKEN to "",
                    UserPreferenceKeys.NICKNAME to "",
                    UserPreferenceKeys.PROFILE_IMAGE_URL to "",
                    UserPreferenceKeys.EMAIL to "",
                    UserPreferenceKeys.LOGIN_TYPE to "",
                    UserPreferenceKeys.FCM_TOKEN to "",
                    UserPreferenceKeys.IS_AUTO_LOGIN to false,
                    UserPreferenceKeys.IS_PUSH_ENABLED to false,
                    UserPreferenceKeys.LEVEL to 0,
                    UserPreferenceKeys.LANGUAGE to "",
                    UserPreferenceKeys.LAST_COMMUNITY_ID to "",
                    UserPreferenceKeys.DEVICE_ID to ""
                )
            }
        }
    }
}
