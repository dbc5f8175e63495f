/*
 * Implements one four-argument function whose kind, fixed at construction, picks one of six
 * composable bodies, with target carrying the per-kind captured value. Kinds 0 to 3 read p2 as a
 * back-stack entry and p3 as the composer, build a zero-argument callback from the entry and
 * target, cache it in the composer, and pass it to one screen. Kind 4 and all other kinds read p2
 * as an item index and p4 as flags, then either emit the item or call composer.Q(). Each branch
 * returns Unit.
 */
package app.community.ui2

import app.attendance.showAttendanceRewardCard
import app.community.navigation2.ArtistListScreen
import app.community.userinfo.UserBanActionLambda
import app.dispatch3.GuardedRunnable
import app.dispatch6.DispatchAction
import app.model3.AttendanceRewardInfo
import app.screens.ComposeScreens
import app.theme3.FontFamilies
import app.theme3.ScreenColors
import app.ui.common2.LanguageSettingScreen
import app.ui.consent.ArtistDetailInfoSerializer
import app.ui4.DialogComponents
import compose.runtime.internal.n_2
import app.modifier.a_2
import app.modifier.c_2
import app.modifier.p_2
import z5.i_2

/**
 * Composable bodies grouped in one function object; [kind] selects the body.
 */
class ScreenLambda(
    val target: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The casts below are unchecked against the chosen kind, so a target or argument of the wrong
     * type fails only when invoke runs, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            // (AnimatedContentScope, NavBackStackEntry, Composer, Int)
            0 -> {
                val backStackEntry = p2 as i_2
                val composer = p3 as n_2
                composer.W(-1633490746)
                // The non-short-circuit or makes both j and h run on every pass, even when the
                // first already reports a change.
                val changed = composer.j(backStackEntry) or composer.h(target)
                var rememberedValue: Any? = composer.K()
                // A new callback is built only when j or h reported a change or the value from K()
                // is the sentinel d1.k_2.a; otherwise the object stored by h0 on an earlier pass
                // is reused.
                if (changed || rememberedValue === d1.k_2.a) {
                    rememberedValue = GuardedRunnable(11, backStackEntry, target)
                    composer.h0(rememberedValue)
                }
                composer.r(false)
                // The cast needs GuardedRunnable built with code 11 to be a zero-argument
                // function; kinds 1 to 3 repeat this pattern with other classes and codes.
                ComposeScreens.termsScreen(null, null, rememberedValue as () -> Unit, composer, 0)
                return Unit
            }

            // (AnimatedContentScope, NavBackStackEntry, Composer, Int)
            1 -> {
                val backStackEntry = p2 as i_2
                val composer = p3 as n_2
                composer.W(-1633490746)
                val changed = composer.j(backStackEntry) or composer.h(target)
                var rememberedValue: Any? = composer.K()
                if (changed || rememberedValue === d1.k_2.a) {
                    rememberedValue = DispatchAction(6, backStackEntry, target)
                    composer.h0(rememberedValue)
                }
                composer.r(false)
                ArtistListScreen(null, null, rememberedValue as () -> Unit, composer, 0)
                return Unit
            }

            // (AnimatedContentScope, NavBackStackEntry, Composer, Int)
            2 -> {
                val backStackEntry = p2 as i_2
                val composer = p3 as n_2
                composer.W(-1633490746)
                val changed = composer.j(backStackEntry) or composer.h(target)
                var rememberedValue: Any? = composer.K()
                if (changed || rememberedValue === d1.k_2.a) {
                    rememberedValue = UserBanActionLambda(13, backStackEntry, target)
                    composer.h0(rememberedValue)
                }
                composer.r(false)
                DialogComponents.showViewModelContent(null, rememberedValue as () -> Unit, null, composer, 0)
                return Unit
            }

            // (AnimatedContentScope, NavBackStackEntry, Composer, Int)
            3 -> {
                val backStackEntry = p2 as i_2
                val composer = p3 as n_2
                composer.W(-1633490746)
                val changed = composer.j(backStackEntry) or composer.h(target)
                var rememberedValue: Any? = composer.K()
                if (changed || rememberedValue === d1.k_2.a) {
                    rememberedValue = kp.y_2(8, backStackEntry, target)
                    composer.h0(rememberedValue)
                }
                composer.r(false)
                LanguageSettingScreen(null, null, rememberedValue as () -> Unit, composer, 0)
                return Unit
            }

            // WheelPicker item: (scope, Int, Composer, Int)
            4 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as n_2
                var flags = (p4 as Number).toInt()
                // When both 0x30 bits are clear, one is filled in from composer.f(index): 32 if it
                // returns true, 16 otherwise.
                if ((flags and 0x30) == 0) {
                    // For example, flags 128 with f false become 144, which masked by 0x91 equals
                    // 144 and so permits skipping; flags 0 become 16 and the body always runs.
                    flags = flags or if (composer.f(index)) 32 else 16
                }
                // Skipped only when the inputs are unchanged and the composer is skipping
                if ((flags and 0x91) != 144 || !composer.A()) {
                    val boxModifier = androidx.compose.foundation.layout.a_2.o(p_2.a, 4.0f, 0.0f, 2)
                    val boxPolicy = i0.p_2.d(c_2.e, false)
                    // The hash is captured before a0() so it can be compared with K() below to
                    // decide whether the setter runs.
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val composedModifier = a_2.c(composer, boxModifier)
                    val factory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, boxPolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setCompositeKeyHashSetter = o2.j_2.j
                    if (composer.O || composer.K() != compositeKeyHash) {
                        j6.a_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHashSetter)
                    }
                    d1.b_2.r(o2.j_2.d, composer, composedModifier)
                    composer.W(1404900194)
                    composer.W(1476397810)
                    val colors = composer.l(FontFamilies.defaultFont) as ScreenColors
                    composer.r(false)
                    val baseStyle = colors.bodyStyle
                    val textStyle = z2.n0_2.b(
                        baseStyle,
                        0L,
                        com.bumptech.glide.f_2.m(baseStyle.a.b, composer),
                        null, null, null, 0L, null, null, null,
                        0, 0L, null, null, 16777213
                    )
                    composer.r(false)
                    // The content wraps target, cast to a three-argument function, together with
                    // index, so target must be such a function when kind is 4.
                    d1.b_2.a(
                        z0.t3_2.a.a(textStyle),
                        l1.c_2.e(
                            -660263239,
                            composer,
                            ArtistDetailInfoSerializer(target as (Any?, Any?, Any?) -> Any?, index)
                        ),
                        composer,
                        56
                    )
                    composer.r(true)
                } else {
                    composer.Q()
                }
                return Unit
            }

            // (LazyItemScope, Int, Composer, Int)
            else -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as n_2
                var flags = (p4 as Number).toInt()
                if ((flags and 0x30) == 0) {
                    flags = flags or if (composer.f(index)) 32 else 16
                }
                if ((flags and 0x91) != 144 || !composer.A()) {
                    // For every kind other than 0 to 4, target must be an AttendanceRewardInfo and
                    // index must lie within dayRewards, or the lookup throws.
                    val info = target as AttendanceRewardInfo
                    val reward = info.dayRewards[index]
                    val day = reward.day
                    val today = info.currentDay
                    // With currentDay 5, day 3 gives isPast true, day 5 gives isToday true and day
                    // 6 gives neither.
                    val isToday = day == today
                    val isPast = day < today
                    // mod never returns a negative result, so days 0, 3 and 6 are flagged and day
                    // 4 gives remainder 1.
                    val isLastInRow = day.mod(3) == 0
                    showAttendanceRewardCard(
                        null, day, reward.rewardAmount, isToday, isPast, isLastInRow,
                        composer, 0
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }
        }
    }
}
