/*
 * Maps an integer key to a default value: each companion field wraps one key from 0 to 29, and
 * calling an instance re-evaluates the when in invoke every time. Keys that return a shared
 * Instance or Default member give the same object on every call, while keys that call a
 * constructor build a new one per call, so callers should not rely on identity. The boolean keys
 * go through booleanDefault, and a key without its own branch, including 29, falls to a new
 * Country over an empty map.
 */
package app.theme.defaults

import a1.ColorValue
import android.os.Looper
import androidx.compose.material3.h4_2
import androidx.compose.material3.o2_2
import androidx.compose.material3.p2_2
import androidx.compose.material3.u_2
import app.coroutines.ColorLocals
import app.coroutines.ColorPalette
import app.coroutines.ContentState
import app.coroutines.DefaultShapes
import app.coroutines.TypographyHolder
import app.coroutines.TypographyTokens
import i0.ScaleHolder
import app.sets.FallbackProvider
import app.sets.MainLooperProvider
import app.ui.compose5.DefaultIndication
import app.ui.compose5.ScrollConfig
import s0.Country
import app.ui.compose6.LayoutConfig
import java.util.LinkedHashMap

/** Supplies a default value chosen by [key]. */
class DefaultProvider(val key: Int) : () -> Any? {

    /**
     * Only key 5 yields false; 15 and every other key reach true, so key 22 from invoke also gets
     * true.
     */
    fun booleanDefault(): Boolean =
        when (key) {
            5 -> false
            15 -> true
            else -> true
        }

    override fun invoke(): Any? {
        return when (key) {
            // Keys 0, 1 and 2, like 7, 8 and 23, have no default and return null, so anything
            // reading these providers has to handle a missing value.
            0, 1, 2 -> null
            3 -> DefaultIndication.Instance
            4 -> ScrollConfig()
            5 -> booleanDefault()
            6 -> LayoutConfig()
            7, 8 -> null
            9 -> collectors.LoginMethodType.Default
            // Builds a twelve-slot ColorPalette in which the transparent and unspecified entries
            // fill every slot not given an explicit packed colour.
            10 -> {
                ColorLocals.LocalColors
                val transparent = ColorValue.Transparent
                val unspecified = ColorValue.Unspecified
                ColorPalette(
                    androidx.compose.ui.graphics.a_2.d(4284612846L),
                    androidx.compose.ui.graphics.a_2.d(4281794739L),
                    androidx.compose.ui.graphics.a_2.d(4278442694L),
                    androidx.compose.ui.graphics.a_2.d(4278290310L),
                    transparent,
                    transparent,
                    androidx.compose.ui.graphics.a_2.d(4289724448L),
                    transparent,
                    unspecified,
                    unspecified,
                    unspecified,
                    transparent,
                )
            }
            11 -> 1.0f
            12 -> ColorValue(ColorValue.Unspecified)
            13 -> h2.DensityHolder(0)
            14 -> DefaultShapes.Instance
            15 -> booleanDefault()
            16 -> ContentState()
            17 -> TypographyTokens.Default
            18 -> TypographyHolder()
            19 -> ScaleHolder.Instance
            20 -> u_2.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536870911)
            21 -> ColorValue(ColorValue.Unspecified)
            22 -> booleanDefault()
            23 -> null
            24 -> p2_2(o2_2.a, o2_2.b, o2_2.c, o2_2.d, o2_2.e)
            25 -> h2.DensityHolder(0)
            26 -> j0.ChannelViewModel.Default
            27 -> h4_2(null, null, null, null, null, null, null, null, null, null, null, null, 32767)
            // The main-looper provider is chosen only when Looper.getMainLooper() returns
            // non-null, which requires the Android main looper to exist; otherwise
            // FallbackProvider is returned.
            28 -> if (Looper.getMainLooper() != null) MainLooperProvider.Instance else FallbackProvider.Instance
            else -> Country(LinkedHashMap())
        }
    }

    /**
     * Field names do not always match what the key produces: DensityHolder (key 11) yields the
     * float 1.0f and EpisodeContinuation (key 10) yields the ColorPalette, so check the key in
     * invoke before relying on a name.
     */
    companion object {
        @JvmField val absentValue = DefaultProvider(0)
        @JvmField val NetworkCommunityCommentInfo = DefaultProvider(1)
        @JvmField val CommunityJoinStatus = DefaultProvider(2)
        @JvmField val indicationDefault = DefaultProvider(3)
        @JvmField val scrollConfigDefault = DefaultProvider(4)
        @JvmField val falseDefault = DefaultProvider(5)
        @JvmField val layoutConfigDefault = DefaultProvider(6)
        @JvmField val missingValue = DefaultProvider(7)
        @JvmField val unsetValue = DefaultProvider(8)
        @JvmField val LoginMethodType = DefaultProvider(9)
        @JvmField val EpisodeContinuation = DefaultProvider(10)
        @JvmField val DensityHolder = DefaultProvider(11)
        @JvmField val unspecifiedColor = DefaultProvider(12)
        @JvmField val densityHolderDefault = DefaultProvider(13)
        @JvmField val ContentComposables = DefaultProvider(14)
        @JvmField val trueDefault = DefaultProvider(15)
        @JvmField val FlowHolder = DefaultProvider(16)
        @JvmField val NetworkCommunityPostItem = DefaultProvider(17)
        @JvmField val NetworkImage = DefaultProvider(18)
        @JvmField val scaleDefault = DefaultProvider(19)
        @JvmField val colorSchemeDefault = DefaultProvider(20)
        @JvmField val ChannelViewModel = DefaultProvider(21)
        @JvmField val flagDefault = DefaultProvider(22)
        @JvmField val emptyValue = DefaultProvider(23)
        @JvmField val shapesDefault = DefaultProvider(24)
        @JvmField val zeroDensityHolder = DefaultProvider(25)
        @JvmField val gradeDefault = DefaultProvider(26)
        @JvmField val typographyDefault = DefaultProvider(27)
        @JvmField val frameClockDefault = DefaultProvider(28)
        /**
         * Key 29 has no branch of its own and is served by the else arm, so each call returns a
         * new empty Country.
         */
        @JvmField val countryDefault = DefaultProvider(29)
    }
}
