/*
 * Builds the screen pieces for quiz cards, a quiz start sheet, article, banned-user and icon rows,
 * and the sign-up nickname step, plus a lifecycle-bound flow collector and a suspend retry helper.
 * Each UI function takes a composer and a changed mask and builds a dirty mask from one check per
 * argument. It skips its body when the masked dirty matches a fixed pattern and composer.A()
 * holds, and it attaches a restart lambda that calls it again with changed or 1. Layout nodes are
 * opened and configured in the same fixed sequence everywhere. Remembered values come from
 * composer.K() and are replaced through composer.h0 only when a key check or the d1.k_2.a sentinel
 * calls for it. SignUpNicknameRoute feeds NicknameInputForm, QuizItemSection wraps
 * ColoredContainer, and retry delegates to retryWithBackoff.
 */
package app.navigation.actions

import app.community.ui.w_2
import app.di.b0_2
import android.util.Log
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.j1_2
import androidx.lifecycle.y_2
import app.punch.t_2
import c0.l2_2
import c0.x_2
import compose.runtime.internal.c1_2
import compose.runtime.internal.e2_2
import compose.runtime.internal.g1_2
import compose.runtime.internal.j2_2
import compose.runtime.internal.n_2
import compose.runtime.internal.r2_2
import compose.runtime.internal.s0_2
import compose.runtime.internal.w0_2
import compose.runtime.internal.y1_2
import app.model.c2_2
import community.z_2
import ui.layout.n1_2
import ui.layout.p1_2
import ui.layout.u_2
import java.util.Arrays
import kotlin.reflect.KFunction
import kr.landebex.solroro.R
import app.compose.ui.l0_2
import app.pages.l
import app.density.o_2
import app.ui5.c0_2
import app.ui7.o2_2
import app.layout.measure2.j_2
import app.coroutines.d0_2
import app.modifier.p_2
import app.modifier.s_2
import app.ui.view.o1_2
import app.lanratro.e0_2
import w1.r_2
import app.ui.rewards.t1_2
import app.ui.compose5.e1_2
import app.ui.compose5.q2
import app.ui.compose5.t3_2
import text.ranges.n0_2
import zo.q_2

/**
 * Holds no properties, so the functions share nothing but the composer each one is handed.
 */
object ContentScreens {
    /**
     * Lays out a full-width row padded by 16: on the left the user summary from q00.b_2.c, given
     * weight 1 so it takes the width the button leaves, then a pill button from b30.e_2.l labelled
     * R.string.unblock and wired to onUnBanClick.
     */
    fun BannedUserItem(
        modifier: p_2?,
        userImageUrl: String,
        levelImageUrl: String,
        profileBadge: c2_2,
        nickname: String,
        userId: String?,
        grade: z_2,
        latestDateTime: q_2,
        isArtistFanClubMember: Boolean,
        onUserClick: co.a_2,
        onUnBanClick: co.a_2,
        composer: n_2,
        changed: Int,
    ) {
        composer.Y(-1388588066)
        // Each checked argument owns a three-bit slot and contributes the higher value when its
        // composer check returns true: userImageUrl gives 32 or 16, nickname 16384 or 8192,
        // onUserClick 536870912 or 268435456. The constant 6 fills modifier's slot, so modifier is
        // never checked.
        val dirty: Int = changed or 6 or
            (if (composer.h(userImageUrl)) 32 else 16) or
            (if (composer.h(levelImageUrl)) 256 else 128) or
            (if (composer.h(profileBadge)) 2048 else 1024) or
            (if (composer.h(nickname)) 16384 else 8192) or
            (if (composer.h(userId)) 131072 else 65536) or
            (if (composer.f(grade.ordinal)) 1048576 else 524288) or
            (if (composer.h(latestDateTime)) 8388608 else 4194304) or
            (if (composer.i(isArtistFanClubMember)) 67108864 else 33554432) or
            (if (composer.j(onUserClick)) 536870912 else 268435456)
        // The ten slots after bit 0 use bits 1 through 30, so the eleventh argument, onUnBanClick,
        // gets a second word: 4 when composer.j returns true, otherwise 2.
        val dirty1: Int = if (composer.j(onUnBanClick)) 4 else 2
        // The skip test keeps bit 0 and the low bit of every slot (0x12492493), and it expects
        // 306783378, the same pattern with bit 0 clear. It matches only when every check chose its
        // lower value, onUnBanClick chose 2, and bit 0 of changed is clear. For example, a changed
        // nickname sets 16384, leaves bit 13 clear, and forces the body to run.
        val currentModifier: p_2?
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.A()) {
            // On a skip the passed modifier is kept, so the restart lambda forwards it unchanged.
            composer.Q()
            currentModifier = modifier
        } else {
            // Once the body runs, the modifier argument is replaced by p_2.a, and that value is
            // what the restart lambda forwards from then on.
            currentModifier = p_2.a
            val rowModifier: s_2 = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.d_2.d(currentModifier, 1.0f),
                16f,
            )
            val verticalAlignment: p1.i_2 = p1.c_2.k
            val rowPolicy: p1_2 = n1_2.a(i0.k_2.f, verticalAlignment, composer, 54)
            // The key hash is captured before the node opens, so the comparison after the setters
            // can tell whether the stored hash differs.
            val compositeKeyHash: Int = composer.P
            val localMap: c1_2 = composer.n()
            val materialized: s_2 = p1.a_2.c(composer, rowModifier)
            val constructor: o2.i_2 = j_2.b
            // Opens the row node. composer.m builds it from j_2.b only while composer.O is set,
            // otherwise composer.k0 runs. The setters that follow must run before any child is
            // emitted, and composer.r(true) after the button closes the node.
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            d1.b_2.r(j_2.g, composer, rowPolicy)
            d1.b_2.r(j_2.f, composer, localMap)
            val setCompositeKeyHash: o2.h_2 = j_2.j
            // The hash setter j_2.j runs only when composer.O is set or the value from
            // composer.K() differs from compositeKeyHash, so an equal hash is not written again.
            if (composer.O || composer.K() != compositeKeyHash) {
                j6.a_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            d1.b_2.r(j_2.d, composer, materialized)
            if (!(1.0f > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero")
            }
            // The mask 0x7ffffff0 drops bit 0 and modifier's slot and forwards bits 4 through 30
            // unchanged. q00.b_2.c therefore sees each of the ten arguments in the same slot
            // position it had here.
            q00.b_2.c(
                LayoutWeightElement(1.0f, false),
                userImageUrl,
                levelImageUrl,
                profileBadge,
                nickname,
                userId,
                grade,
                latestDateTime,
                isArtistFanClubMember,
                onUserClick,
                composer,
                dirty and 0x7ffffff0,
            )
            // The mask ((dirty1 shl 3) and 0x70) moves onUnBanClick's 2 or 4 into the second slot
            // as 16 or 32. For example, a changed callback gives 4, which becomes 32. 0x30000
            // fills a later slot.
            b30.e_2.l(
                null,
                onUnBanClick,
                h00.d_2.y(R.string.unblock, composer),
                false,
                null,
                o2_2.Pill,
                null,
                composer,
                ((dirty1 shl 3) and 0x70) or 0x30000,
                89,
            )
            // Closes the row opened by composer.a0, after both children.
            composer.r(true)
        }
        // composer.u() may return null, and only a non-null scope gets the lambda. The lambda
        // ignores its Int and passes changed or 1, which sets bit 0 so the skip test can never
        // match on that call.
        val restartScope: g1_2? = composer.u()
        if (restartScope != null) {
            // Re-invoked by the runtime to recompose this group with the same arguments.
            restartScope.d = { c: n_2, _: Int ->
                BannedUserItem(
                    currentModifier,
                    userImageUrl,
                    levelImageUrl,
                    profileBadge,
                    nickname,
                    userId,
                    grade,
                    latestDateTime,
                    isArtistFanClubMember,
                    onUserClick,
                    onUnBanClick,
                    c,
                    changed or 1,
                )
            }
        }
    }

    /**
     * Emits a row whose policy comes from i0.k_2.a and p1.c_2.j. Inside it makes one
     * androidx.compose.animation.a_2.b call per character of text, so an empty text leaves the row
     * without children.
     */
    fun AnimatedCountingText(
        modifier: s_2?,
        text: String,
        color: Long,
        fontSize: Long,
        textStyle: n0_2?,
        composer: n_2,
        changed: Int,
    ) {
        composer.Y(-1920333764)
        val currentModifier: s_2?
        val currentColor: Long
        val currentFontSize: Long
        // color and fontSize are never checked: 0xd80 fills their slots (bits 7–8 and 10–11). Mask
        // 0x2493 then tests bit 0, bit 1 from the 6, text's 16 and textStyle's 8192 against 9362.
        // A changed text contributes 32, leaves bit 4 clear and makes the body run.
        if (((changed or 6 or (if (composer.h(text)) 32 else 16) or 0xd80 or
                (if (composer.h(textStyle)) 16384 else 8192)) and 0x2493) == 9362 && composer.A()
        ) {
            composer.Q()
            currentModifier = modifier
            currentColor = color
            currentFontSize = fontSize
        } else {
            composer.S()
            // Only when bit 0 of changed is set, as the restart lambda does, and composer.z() is
            // false are the given modifier, color and fontSize kept. Every other pass takes p_2.a,
            // r_2.k and o_2.c instead of the arguments.
            if ((changed and 1) != 0 && !composer.z()) {
                composer.Q()
                currentModifier = modifier
                currentColor = color
                currentFontSize = fontSize
            } else {
                currentModifier = p_2.a
                currentColor = r_2.k
                currentFontSize = o_2.c
            }
            composer.s()
            val rowPolicy: p1_2 = n1_2.a(i0.k_2.a, p1.c_2.j, composer, 0)
            val compositeKeyHash: Int = composer.P
            val localMap: c1_2 = composer.n()
            val materialized: s_2 = p1.a_2.c(composer, currentModifier)
            val constructor: o2.i_2 = j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            d1.b_2.r(j_2.g, composer, rowPolicy)
            d1.b_2.r(j_2.f, composer, localMap)
            val setCompositeKeyHash: o2.h_2 = j_2.j
            if (composer.O || composer.K() != compositeKeyHash) {
                j6.a_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            d1.b_2.r(j_2.d, composer, materialized)
            // composer.W(186485678) wraps the whole loop and is closed by the first
            // composer.r(false) after it; the composer.r(true) that follows closes the row.
            composer.W(186485678)
            val length: Int = text.length
            // One animated slot per character, keyed by its position.
            for (index in 0 until length) {
                val character: Char = text[index]
                // Each character gets its own W(5004770)…r(false) group with a slot keyed only on
                // its index. fv.h_2(index, 5) is rebuilt when composer.f(index) returns true or
                // the slot holds d1.k_2.a, so equal characters at different positions still get
                // distinct key objects.
                composer.W(5004770)
                val changedIndex: Boolean = composer.f(index)
                var contentKeySlot: Any? = composer.K()
                if (changedIndex || contentKeySlot === d1.k_2.a) {
                    contentKeySlot = fv.h_2(index, 5)
                    composer.h0(contentKeySlot)
                }
                val contentKey = contentKeySlot as Function1<*, *>
                composer.r(false)
                // Each call receives the character, the per-index contentKey and the label
                // "CountingText". Its content comes from l1.c_2.e over j60.b_2(currentColor,
                // currentFontSize, textStyle), so every character shares the same color, size and
                // style.
                androidx.compose.animation.a_2.b(
                    character,
                    null,
                    contentKey,
                    null,
                    "CountingText",
                    null,
                    l1.c_2.e(677220337, composer, j60.b_2(currentColor, currentFontSize, textStyle)),
                    composer,
                    1597440,
                    42,
                )
            }
            composer.r(false)
            composer.r(true)
        }
        val restartScope: g1_2? = composer.u()
        if (restartScope != null) {
            restartScope.d = { c: n_2, _: Int ->
                AnimatedCountingText(currentModifier, text, currentColor, currentFontSize, textStyle, c, changed or 1)
            }
        }
    }

    /**
     * Emits no node of its own. In order it emits an image from quizLesson.d, a 12 gap, the title
     * quizLesson.c, a 12 gap, a bordered chip row with an icon and the period text, a 20 gap, and
     * a box padded by 16 that holds the start button.
     */
    fun QuizPeriodCard(quizLesson: kt.c_2, onStart: Function1<*, *>, composer: n_2, changed: Int) {
        composer.Y(-918628089)
        // quizLesson fills bits 1–2 (2 or 4) and onStart bits 4–5 (16 or 32). Mask 0x13 then
        // equals 18 only when both chose 2 and 16 and bit 0 of changed is clear.
        val dirty: Int = changed or (if (composer.h(quizLesson)) 4 else 2) or (if (composer.j(onStart)) 32 else 16)
        if ((dirty and 0x13) == 18 && composer.A()) {
            composer.Q()
        } else {
            val companion: p_2 = p_2.a
            val imageModifier: s_2 = w30.b_2.j(androidx.compose.foundation.layout.d_2.m(companion, 59f), r0.e_2.a)
            val placeholder: b2.b_2 = ss.a_2.a
            val error: b2.b_2 = ss.a_2.b
            e8.o_2.e(quizLesson.d, null, imageModifier, placeholder, error, null, composer, 48, 0, 65504)
            val spacing = 12f
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, spacing))
            val titleStyle: n0_2 = ky.d_2.i(composer).o
            t3_2.b(
                quizLesson.c, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65534,
            )
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, spacing))
            // The chip modifier applies rr.c_2.o with 1f, color ky.d_2.g(composer).J and shape
            // r0.e_2.a(100), then a_2.n with 10f and 4f, so the row's policy sees the padded,
            // bordered area.
            val chipModifier: s_2 = androidx.compose.foundation.layout.a_2.n(
                rr.c_2.o(companion, 1f, ky.d_2.g(composer).J, r0.e_2.a(100)),
                10f,
                4f,
            )
            val verticalAlignment: p1.i_2 = p1.c_2.k
            val rowPolicy: p1_2 = n1_2.a(i0.k_2.a, verticalAlignment, composer, 48)
            val rowKeyHash: Int = composer.P
            val rowLocalMap: c1_2 = composer.n()
            val rowMaterialized: s_2 = p1.a_2.c(composer, chipModifier)
            val constructor: o2.i_2 = j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            // The setters are held in locals because the button box below reuses them, together
            // with constructor.
            val setMeasurePolicy: o2.h_2 = j_2.g
            d1.b_2.r(setMeasurePolicy, composer, rowPolicy)
            val setLocalMap: o2.h_2 = j_2.f
            d1.b_2.r(setLocalMap, composer, rowLocalMap)
            val setCompositeKeyHash: o2.h_2 = j_2.j
            if (composer.O || composer.K() != rowKeyHash) {
                j6.a_2.v(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier: o2.h_2 = j_2.d
            d1.b_2.r(setModifier, composer, rowMaterialized)
            composer.W(1818382233)
            // The color is compared with composer.g, so the tint l(iconColor, 6) is rebuilt only
            // when ky.d_2.g(composer).r differs or the slot holds the sentinel. The two
            // composer.r(false) calls close W(5004770) and W(1818382233) in reverse order.
            val iconColor: Long = ky.d_2.g(composer).r
            composer.W(5004770)
            val changedColor: Boolean = composer.g(iconColor)
            var tintSlot: Any? = composer.K()
            val empty: s0_2 = d1.k_2.a
            if (changedColor || tintSlot === empty) {
                tintSlot = l(iconColor, 6)
                composer.h0(tintSlot)
            }
            val tint = tintSlot as co.a_2
            composer.r(false)
            composer.r(false)
            t1_2.d(null, R.drawable.ic_book_fill_medium_normal, w_2(27, tint), composer, 0, 1)
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(companion, 5f))
            // quizLesson.h passes through q00.b_2.k before filling the single format argument of
            // lanratro_period_questions.
            val periodText: String = h00.d_2.z(
                R.string.lanratro_period_questions,
                arrayOf<Any?>(q00.b_2.k(quizLesson.h)),
                composer,
            )
            val periodStyle: n0_2 = ky.d_2.i(composer).u
            t3_2.b(
                periodText, null, ky.d_2.g(composer).c, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                periodStyle, composer, 0, 0, 65530,
            )
            // Closes the chip row after the icon, the 5 spacer and the period text.
            composer.r(true)
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, 20f))
            val buttonBoxModifier: s_2 = androidx.compose.foundation.layout.a_2.m(companion, 16f)
            // A box policy from p1.c_2.a with false. Its node reuses constructor and the setters
            // from the chip row.
            val boxPolicy: l0_2 = i0.p_2.d(p1.c_2.a, false)
            val boxKeyHash: Int = composer.P
            val boxLocalMap: c1_2 = composer.n()
            val boxMaterialized: s_2 = p1.a_2.c(composer, buttonBoxModifier)
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
            d1.b_2.r(setLocalMap, composer, boxLocalMap)
            if (composer.O || composer.K() != boxKeyHash) {
                j6.a_2.v(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            d1.b_2.r(setModifier, composer, boxMaterialized)
            composer.W(-1633490746)
            // (dirty and 0xe) == 4 means quizLesson's check returned true, and (dirty and 0x70) ==
            // 32 means onStart's did. The click callback op.a_2(6, onStart, quizLesson) is rebuilt
            // if either holds; otherwise the stored one is reused.
            val invalid: Boolean = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
            var onClickSlot: Any? = composer.K()
            if (invalid || onClickSlot === empty) {
                onClickSlot = op.a_2(6, onStart, quizLesson)
                composer.h0(onClickSlot)
            }
            val onButtonClick = onClickSlot as co.a_2
            composer.r(false)
            // The button's content comes from l1.c_2.e over t_2(quizLesson, 10), so the label
            // tracks the same quizLesson the callback captured.
            u20.c_2.e(
                null,
                onButtonClick,
                false,
                null,
                l1.c_2.e(-943343261, composer, t_2(quizLesson, 10)),
                composer,
                24576,
                13,
            )
            // Closes the button box, the second and last node this function opens.
            composer.r(true)
        }
        val restartScope: g1_2? = composer.u()
        if (restartScope != null) {
            restartScope.d = { c: n_2, _: Int -> QuizPeriodCard(quizLesson, onStart, c, changed or 1) }
        }
    }

    /**
     * Keeps a sheet state and a coroutine scope across passes and runs a side effect keyed on
     * quizLessonState. It shows yw.d_2.c with that sheet state, onDismissRequest and content built
     * from quizLesson and onStartClick.
     */
    fun QuizStartDialog(
        modifier: p_2?,
        onDismissRequest: co.a_2,
        quizLesson: kt.c_2?,
        quizLessonState: e0_2,
        onStartClick: Function1<*, *>,
        onStart: Function1<*, *>,
        composer: n_2,
        changed: Int,
    ) {
        composer.Y(-1408665147)
        // modifier's slot is filled by 6. The checked slots are onDismissRequest (16/32),
        // quizLesson (128/256), quizLessonState (1024/2048), onStartClick (8192/16384) and onStart
        // (65536/131072).
        val dirty: Int = changed or 6 or
            (if (composer.j(onDismissRequest)) 32 else 16) or
            (if (composer.h(quizLesson)) 256 else 128) or
            (if (composer.h(quizLessonState)) 2048 else 1024) or
            (if (composer.j(onStartClick)) 16384 else 8192) or
            (if (composer.j(onStart)) 131072 else 65536)
        // Mask 0x12493 against 74898 needs bit 0 clear and the lower value in all five checked
        // slots before the body is skipped.
        val currentModifier: p_2?
        if ((dirty and 0x12493) == 74898 && composer.A()) {
            composer.Q()
            currentModifier = modifier
        } else {
            currentModifier = p_2.a
            val sheetState: q2 = e1_2.f(null, composer, 6, 2)
            var scopeSlot: Any? = composer.K()
            val empty: s0_2 = d1.k_2.a
            // No key guards this slot, so the scope from d1.b_2.m(rn.i_2.a, composer) is created
            // once and never rebuilt when arguments change.
            if (scopeSlot === empty) {
                scopeSlot = d1.b_2.m(rn.i_2.a, composer)
                composer.h0(scopeSlot)
            }
            val coroutineScope = scopeSlot as d0_2
            composer.W(-1224400529)
            // The effect p20.i_2 is rebuilt when onDismissRequest (0x70 == 32), quizLessonState
            // (0x1c00 == 2048) or onStart (0x70000 == 131072) changed, or when composer.j or
            // composer.h report the scope or sheet state changed. quizLesson and onStartClick take
            // no part in this.
            val invalid: Boolean = ((dirty and 0x70) == 32) or
                (((dirty and 0x1c00) == 2048) or composer.j(coroutineScope) or composer.h(sheetState)) or
                ((dirty and 0x70000) == 131072)
            var effectSlot: Any? = composer.K()
            if (invalid || effectSlot === empty) {
                val effect = p20.i_2(quizLessonState, coroutineScope, sheetState, onDismissRequest, onStart, null)
                composer.h0(effect)
                effectSlot = effect
            }
            val effectBlock = effectSlot as co.o_2
            composer.r(false)
            // The effect is keyed on quizLessonState alone, while the rebuilt effectBlock is
            // passed alongside.
            d1.b_2.f(effectBlock, composer, quizLessonState)
            // (dirty shl 3) and 0x380 moves onDismissRequest's 16 or 32 into the third slot as 128
            // or 256, matching its third position. 0x186006 fills the other fixed slots.
            yw.d_2.c(
                currentModifier,
                sheetState,
                onDismissRequest,
                null,
                true,
                false,
                l1.c_2.e(-1836680380, composer, aw.t_2(13, quizLesson, onStartClick)),
                composer,
                0x186006 or ((dirty shl 3) and 0x380),
                40,
            )
        }
        val restartScope: g1_2? = composer.u()
        if (restartScope != null) {
            restartScope.d = { c: n_2, _: Int ->
                QuizStartDialog(
                    currentModifier,
                    onDismissRequest,
                    quizLesson,
                    quizLessonState,
                    onStartClick,
                    onStart,
                    c,
                    changed or 1,
                )
            }
        }
    }

    /**
     * Resolves the nickname view model and collects two of its states. It wires them into
     * NicknameInputForm and drives showDialog through a keyed effect, showing ei.b_2.f while
     * showDialog holds true.
     */
    fun SignUpNicknameRoute(
        modifier: p_2?,
        onNavigationClick: co.a_2,
        navigateToFavoriteArtist: co.a_2,
        signUpViewModel: ly.f_2,
        viewModel: nu.r_2?,
        composer: n_2,
        changed: Int,
    ) {
        composer.Y(1574826210)
        // viewModel's slot is filled with 0x2000 (bit 13, its lower value), so viewModel is never
        // checked. Mask 0x2493 then tests bit 0 plus the lower values for onNavigationClick (16),
        // navigateToFavoriteArtist (128) and signUpViewModel (1024).
        val dirty: Int = changed or 6 or
            (if (composer.j(onNavigationClick)) 32 else 16) or
            (if (composer.j(navigateToFavoriteArtist)) 256 else 128) or
            (if (composer.j(signUpViewModel)) 2048 else 1024) or
            0x2000
        val currentModifier: p_2?
        val currentViewModel: nu.r_2?
        if ((dirty and 0x2493) == 9362 && composer.A()) {
            composer.Q()
            currentModifier = modifier
            currentViewModel = viewModel
        } else {
            // composer.S() here and composer.s() after the branch bracket the choice between the
            // restart values and a freshly resolved view model.
            composer.S()
            val dirtyUpdated: Int
            val resolvedViewModel: nu.r_2?
            if ((changed and 1) != 0 && !composer.z()) {
                composer.Q()
                resolvedViewModel = viewModel
                // Clears bits 13–15, viewModel's slot, in both branches, so no later flag read
                // takes viewModel's filled bits for a real check.
                dirtyUpdated = dirty and 0xe000.inv()
                currentModifier = modifier
            } else {
                // On every pass except a qualifying restart, the viewModel argument is not read.
                // An owner from v5.a_2.a is required and a null owner throws. nu.r_2 is then
                // looked up through c50.b_2.l with owner.viewModelStore, extras from c40.b_2.s and
                // the scope from b70.a_2.a.
                currentModifier = p_2.a
                composer.W(-924953623)
                val owner: androidx.lifecycle.p1_2? = v5.a_2.a(composer)
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val extras: u5.c_2 = c40.b_2.s(owner)
                val koinScope: o70.a_2 = b70.a_2.a(composer)
                val resolved: j1_2 = c50.b_2.l(nu.r_2::class, owner.viewModelStore, extras, koinScope)
                composer.r(false)
                resolvedViewModel = resolved as nu.r_2
                dirtyUpdated = dirty and 0xe000.inv()
            }
            composer.s()
            s00.b_2.j(null, false, composer, 0, 3)
            // Both branches assign resolvedViewModel, and its Q is collected into nicknameState,
            // whose value is read later as the nickname String.
            val nicknameState: d1.q2 = collectStateWithLifecycle(resolvedViewModel!!.Q, composer, 0)
            val checkState: w0_2 = collectStateWithLifecycle(kr.landebex.solroro.R, composer, 0)
            // An empty inputs array gives showDialog no keys, and the init block ty.a_2(5) is
            // stored once, while its slot holds the sentinel.
            val inputs: Array<Any?> = arrayOfNulls(0)
            composer.W(1849434622)
            var initSlot: Any? = composer.K()
            val empty: s0_2 = d1.k_2.a
            if (initSlot === empty) {
                initSlot = ty.a_2(5)
                composer.h0(initSlot)
            }
            val init = initSlot as co.a_2
            composer.r(false)
            val showDialog = f10.b_2.n(inputs, null, init, composer, 3072, 6) as w0_2
            val focusManager = composer.l(o1_2.i) as u1.i_2
            val nickname = nicknameState.value as String
            val checkStateValue = checkState.value as nu.h_2
            composer.W(5004770)
            // The bound updateNickname reference is rebuilt only when composer.j reports a
            // different view model. It is then cast to (String) -> Unit to match
            // NicknameInputForm's parameter.
            val changedViewModel: Boolean = composer.j(resolvedViewModel)
            var onChangeSlot: Any? = composer.K()
            if (changedViewModel || onChangeSlot === empty) {
                onChangeSlot = resolvedViewModel::updateNickname
                composer.h0(onChangeSlot)
            }
            val updateNickname = onChangeSlot as KFunction<*>
            composer.r(false)
            @Suppress("UNCHECKED_CAST")
            val onNicknameChange = updateNickname as (String) -> Unit
            composer.W(-1224400529)
            // (dirtyUpdated and 0x380) == 256 is navigateToFavoriteArtist's higher value. Together
            // with the focusManager, signUpViewModel and nicknameState checks, it decides when
            // ax.v_2 is rebuilt with all four captured.
            val invalid: Boolean = composer.j(focusManager) or composer.j(signUpViewModel) or
                composer.h(nicknameState) or ((dirtyUpdated and 0x380) == 256)
            var onNextSlot: Any? = composer.K()
            if (invalid || onNextSlot === empty) {
                val onNext = ax.v_2(focusManager, signUpViewModel, navigateToFavoriteArtist, nicknameState, 14)
                composer.h0(onNext)
                onNextSlot = onNext
            }
            val onNextClick = onNextSlot as co.a_2
            composer.r(false)
            // Only onNavigationClick's slot is forwarded: bits 4–6 shifted by 6 land on bits
            // 10–12, its slot in NicknameInputForm. For example, 32 becomes 2048, and since that
            // slot is then non-zero, the form skips its own check. The 6 fills modifier's slot and
            // defaults 0 keeps currentModifier.
            NicknameInputForm(
                currentModifier,
                nickname,
                checkStateValue,
                onNavigationClick,
                onNicknameChange,
                onNextClick,
                composer,
                6 or ((dirtyUpdated shl 6) and 0x1c00),
                0,
            )
            // uy.c_2 captures the two state objects and is rebuilt only when either object
            // changes. The effect is keyed on the current check value, so a new check value
            // restarts it.
            val checkStateKey = checkState.value as nu.h_2
            composer.W(-1633490746)
            val changedStates: Boolean = composer.h(checkState) or composer.h(showDialog)
            var effectSlot: Any? = composer.K()
            if (changedStates || effectSlot === empty) {
                effectSlot = uy.c_2(checkState, showDialog, null)
                composer.h0(effectSlot)
            }
            val effect = effectSlot as co.o_2
            composer.r(false)
            d1.b_2.f(effect, composer, checkStateKey)
            // showDialog.value is read on each pass, so flipping it to false removes the dialog.
            // The dismiss callback b0_2(showDialog, 26) is rebuilt only when the state object
            // itself changes.
            if (showDialog.value as Boolean) {
                composer.W(5004770)
                val changedDialog: Boolean = composer.h(showDialog)
                var dismissSlot: Any? = composer.K()
                if (changedDialog || dismissSlot === empty) {
                    dismissSlot = b0_2(showDialog, 26)
                    composer.h0(dismissSlot)
                }
                val onDismiss = dismissSlot as co.a_2
                composer.r(false)
                ei.b_2.f(onDismiss, composer, 0)
            }
            // The restart lambda forwards the resolved instance, so a restart that keeps its
            // arguments does not look the view model up again.
            currentViewModel = resolvedViewModel
        }
        val restartScope: g1_2? = composer.u()
        if (restartScope != null) {
            restartScope.d = { c: n_2, _: Int ->
                SignUpNicknameRoute(
                    currentModifier,
                    onNavigationClick,
                    navigateToFavoriteArtist,
                    signUpViewModel,
                    currentViewModel,
                    c,
                    changed or 1,
                )
            }
        }
    }

    /**
     * Builds a column of a top bar, a weighted scrolling area holding the nickname field, and a
     * button. Three keyed effects share the float state scrollTarget: the keyboard and the check
     * state write it, and the third reads it for scrolling.
     */
    fun NicknameInputForm(
        modifier: s_2?,
        nickname: String,
        nicknameCheckState: nu.h_2,
        onNavigationClick: co.a_2,
        onNicknameChange: (String) -> Unit,
        onNextClick: co.a_2,
        composer: n_2,
        changed: Int,
        defaults: Int,
    ) {
        composer.Y(2035372948)
        // Bit 0 of defaults means the caller left modifier out. Its slot is then filled with 6
        // and, once the body runs, the value becomes p_2.a.
        val defaultModifier: Int = defaults and 1
        var currentModifier: s_2?
        var dirty: Int
        if (defaultModifier != 0) {
            dirty = changed or 6
            currentModifier = modifier
        } else if ((changed and 6) == 0) {
            currentModifier = modifier
            dirty = (if (composer.h(modifier)) 4 else 2) or changed
        } else {
            currentModifier = modifier
            dirty = changed
        }
        // The same rule repeats for every remaining slot: 0x30 for nickname, 0x180 for the check
        // state, 0xc00, 0x6000 and 0x30000 for the three callbacks.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(nickname)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(nicknameCheckState)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.j(onNavigationClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.j(onNicknameChange)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.j(onNextClick)) 131072 else 65536)
        }
        // Mask 0x12493 against 74898 requires bit 0 clear and the lower value in all six slots
        // before the body is skipped.
        if ((dirty and 0x12493) == 74898 && composer.A()) {
            composer.Q()
        } else {
            val companion: p_2 = p_2.a
            if (defaultModifier != 0) {
                currentModifier = companion
            }
            val verticalArrangement: i0.d_2 = i0.k_2.c
            val horizontalAlignment: p1.h_2 = p1.c_2.m
            val columnPolicy: i0.v_2 = u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val columnKeyHash: Int = composer.P
            val columnLocalMap: c1_2 = composer.n()
            val columnMaterialized: s_2 = p1.a_2.c(composer, currentModifier)
            val constructor: o2.i_2 = j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy: o2.h_2 = j_2.g
            d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap: o2.h_2 = j_2.f
            d1.b_2.r(setLocalMap, composer, columnLocalMap)
            val setCompositeKeyHash: o2.h_2 = j_2.j
            if (composer.O || composer.K() != columnKeyHash) {
                j6.a_2.v(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier: o2.h_2 = j_2.d
            d1.b_2.r(setModifier, composer, columnMaterialized)
            val navigationTitle: l1.b_2 = uy.b_2.a
            // dirty shr 3 is shared by the top bar and the field, each masking out the slots it
            // needs.
            val shifted: Int = dirty shr 3
            // (shifted and 0x380) moves onNavigationClick from bits 10–12 to 7–9, so 2048 becomes
            // 256. The 0x30 fills the slot of navigationTitle uy.b_2.a.
            com.bumptech.glide.c_2.c(
                null,
                navigationTitle,
                onNavigationClick,
                null,
                null,
                null,
                false,
                composer,
                (shifted and 0x380) or 0x30,
                121,
            )
            val scrollState: l2_2 = s30.d_2.t(composer)
            composer.W(1849434622)
            var scrollTargetSlot: Any? = composer.K()
            val empty: s0_2 = d1.k_2.a
            // Created once at 0.0f and never keyed. The keyboard effect and the check effect write
            // it, and targetOffset reads it on each pass.
            if (scrollTargetSlot === empty) {
                scrollTargetSlot = androidx.compose.runtime.d_2.f(0.0f)
                composer.h0(scrollTargetSlot)
            }
            val scrollTarget = scrollTargetSlot as y1_2
            composer.r(false)
            // The keyboard flag is read through i0.d_2.f(composer).c.d cast to e2_2. A different
            // cast target would throw ClassCastException.
            val imeVisible = (i0.d_2.f(composer).c.d as e2_2).value as Boolean
            composer.W(-1633490746)
            val changedIme: Boolean = composer.i(imeVisible)
            var imeEffectSlot: Any? = composer.K()
            // composer.i(imeVisible) rebuilds uy.d_2 when the flag differs, and the effect is
            // keyed on the same Boolean, so it restarts on each show or hide.
            if (changedIme || imeEffectSlot === empty) {
                imeEffectSlot = uy.d_2(imeVisible, scrollTarget, null)
                composer.h0(imeEffectSlot)
            }
            val imeEffect = imeEffectSlot as co.o_2
            composer.r(false)
            d1.b_2.f(imeEffect, composer, imeVisible)
            // The key is true only for nu.e_2, so the effect restarts only when the check state
            // enters or leaves that type. (dirty and 0x380) == 256 rebuilds uy.e_2 when the check
            // state argument changed.
            val checkStateKey: Boolean = nicknameCheckState is nu.e_2
            composer.W(-1633490746)
            val changedCheckState: Boolean = (dirty and 0x380) == 256
            var checkEffectSlot: Any? = composer.K()
            if (changedCheckState || checkEffectSlot === empty) {
                checkEffectSlot = uy.e_2(nicknameCheckState, scrollTarget, null)
                composer.h0(checkEffectSlot)
            }
            val checkEffect = checkEffectSlot as co.o_2
            composer.r(false)
            d1.b_2.f(checkEffect, composer, checkStateKey)
            // The scroll effect is keyed on this Float value, so writing the same target again,
            // such as 1f twice, does not restart it.
            val targetOffset: Float = scrollTarget.i()
            composer.W(-1633490746)
            val changedScroll: Boolean = composer.h(scrollState)
            var scrollEffectSlot: Any? = composer.K()
            if (changedScroll || scrollEffectSlot === empty) {
                scrollEffectSlot = uy.f_2(scrollState, scrollTarget, null)
                composer.h0(scrollEffectSlot)
            }
            val scrollEffect = scrollEffectSlot as co.o_2
            composer.r(false)
            d1.b_2.f(scrollEffect, composer, targetOffset)
            val fillWidth: s_2 = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
            if (!(1.0f > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero")
            }
            // The weight of 1f with fill true is applied before s30.d_2.u with scrollState, and
            // the 16 padding comes last. The area therefore takes the height left between the top
            // bar and the button and scrolls inside it.
            val contentModifier: s_2 = androidx.compose.foundation.layout.a_2.m(
                s30.d_2.u(fillWidth.i(LayoutWeightElement(1.0f, true)), scrollState, true),
                16f,
            )
            // This inner column uses i0.k_2.e with the outer column's horizontal alignment and
            // reuses the same constructor and setters.
            val contentPolicy: i0.v_2 = u_2.a(i0.k_2.e, horizontalAlignment, composer, 6)
            val contentKeyHash: Int = composer.P
            val contentLocalMap: c1_2 = composer.n()
            val contentMaterialized: s_2 = p1.a_2.c(composer, contentModifier)
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            d1.b_2.r(setMeasurePolicy, composer, contentPolicy)
            d1.b_2.r(setLocalMap, composer, contentLocalMap)
            if (composer.O || composer.K() != contentKeyHash) {
                j6.a_2.v(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash)
            }
            d1.b_2.r(setModifier, composer, contentMaterialized)
            // (dirty and 0x3f0) forwards nickname (bits 4–6) and the check state (7–9) in place.
            // shifted moves onNicknameChange from 13–15 to 10–12 and onNextClick from 16–18 to
            // 13–15, so 131072 becomes 16384.
            com.bumptech.glide.d_2.c(
                null,
                nickname,
                nicknameCheckState,
                onNicknameChange,
                onNextClick,
                composer,
                (dirty and 0x3f0) or (shifted and 0x1c00) or (shifted and 0xe000),
            )
            // Closes the scrolling column, so the button below is a sibling placed after the
            // weighted area.
            composer.r(true)
            // The Boolean argument is true only for nu.g_2. (dirty shl 3) and 0x380000 moves
            // onNextClick from bits 16–18 to 19–21, so 131072 becomes 1048576.
            v50.d_2.d(
                null,
                h00.d_2.y(R.string.next, composer),
                nicknameCheckState is nu.g_2,
                false,
                0L,
                null,
                onNextClick,
                composer,
                (dirty shl 3) and 0x380000,
                57,
            )
            // Closes the outer column, matching the first composer.a0 call.
            composer.r(true)
        }
        // The restart lambda captures a val copy of the var. After a body pass with defaults bit 0
        // set, it holds p_2.a rather than the argument.
        val restartModifier: s_2? = currentModifier
        val restartScope: g1_2? = composer.u()
        if (restartScope != null) {
            restartScope.d = { c: n_2, _: Int ->
                NicknameInputForm(
                    restartModifier,
                    nickname,
                    nicknameCheckState,
                    onNavigationClick,
                    onNicknameChange,
                    onNextClick,
                    c,
                    changed or 1,
                    defaults,
                )
            }
        }
    }

    /**
     * A box with background rs.a_2.z, clipped by r0.e_2.a(rs.e_2.b) and padded 5 by 2, holding
     * text styled by typography.u in colors.e. A null text is passed straight to t3_2.b.
     */
    fun SectionTitle(modifier: s_2?, text: String?, composer: n_2, changed: Int) {
        composer.Y(-1200907185)
        // Mask 0x13 against 18 skips only when text's check chose 16 and bit 0 of changed is
        // clear; modifier's slot is filled by 6.
        val dirty: Int = changed or 6 or (if (composer.h(text)) 32 else 16)
        val currentModifier: s_2?
        if ((dirty and 0x13) == 18 && composer.A()) {
            composer.Q()
            currentModifier = modifier
        } else {
            // The box modifier starts from p_2.a, not from the modifier argument.
            val companion: p_2 = p_2.a
            val boxModifier: s_2 = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(companion, rs.a_2.z, r0.e_2.a(rs.e_2.b)),
                5f,
                2f,
            )
            val boxPolicy: l0_2 = i0.p_2.d(p1.c_2.a, false)
            val compositeKeyHash: Int = composer.P
            val localMap: c1_2 = composer.n()
            val materialized: s_2 = p1.a_2.c(composer, boxModifier)
            val constructor: o2.i_2 = j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            d1.b_2.r(j_2.g, composer, boxPolicy)
            d1.b_2.r(j_2.f, composer, localMap)
            val setCompositeKeyHash: o2.h_2 = j_2.j
            if (composer.O || composer.K() != compositeKeyHash) {
                j6.a_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            d1.b_2.r(j_2.d, composer, materialized)
            composer.W(1476397810)
            // Typography and colors are read inside their own W/r(false) groups, one lookup each.
            val typography = composer.l(rs.f_2.i) as rs.h_2
            composer.r(false)
            val style: n0_2 = typography.u
            composer.W(-555618389)
            val colors = composer.l(rs.c_2.a) as rs.b_2
            composer.r(false)
            // (dirty shr 3) and 0xe moves text's bits 4–6 to 1–3, its first position in t3_2.b, so
            // 32 becomes 4.
            t3_2.b(
                text, null, colors.e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, (dirty shr 3) and 0xe, 0, 65530,
            )
            composer.r(true)
            // After a body pass the restart lambda forwards p_2.a, whatever modifier was first
            // given.
            currentModifier = companion
        }
        val restartScope: g1_2? = composer.u()
        if (restartScope != null) {
            restartScope.d = { c: n_2, _: Int -> SectionTitle(currentModifier, text, c, changed or 1) }
        }
    }

    /**
     * Calls c40.b_2.l with currentModifier, onClick, shape r0.e_2.a(rs.e_2.a), colors.v and a 1f
     * border in rs.a_2.O. Its content comes from a10.g_2 over category, title and publishDateTime.
     */
    fun ArticleCard(
        modifier: p_2?,
        category: String,
        title: String,
        publishDateTime: q_2,
        onClick: co.a_2,
        composer: n_2,
        changed: Int,
    ) {
        composer.Y(853887669)
        // Mask 0x2493 against 9362 tests bit 0 and the lower values 16, 128, 1024 and 8192 of
        // category, title, publishDateTime and onClick.
        val dirty: Int = changed or 6 or
            (if (composer.h(category)) 32 else 16) or
            (if (composer.h(title)) 256 else 128) or
            (if (composer.h(publishDateTime)) 2048 else 1024) or
            (if (composer.j(onClick)) 16384 else 8192)
        val currentModifier: p_2?
        if ((dirty and 0x2493) == 9362 && composer.A()) {
            composer.Q()
            currentModifier = modifier
        } else {
            currentModifier = p_2.a
            val shape: r0.d_2 = r0.e_2.a(rs.e_2.a)
            val border: x_2 = rv.c_2.a(rs.a_2.O, 1f)
            composer.W(-555618389)
            val colors = composer.l(rs.c_2.a) as rs.b_2
            composer.r(false)
            // (dirty shr 9) and 0x70 moves onClick from bits 13–15 to 4–6, its second position, so
            // 16384 becomes 32. The 6 fills the modifier's slot.
            c40.b_2.l(
                currentModifier,
                onClick,
                shape,
                colors.v,
                0L,
                0.0f,
                0.0f,
                border,
                0L,
                0L,
                null,
                l1.c_2.e(801352416, composer, a10.g_2(category, title, publishDateTime, 8)),
                composer,
                6 or ((dirty shr 9) and 0x70),
                1904,
            )
        }
        val restartScope: g1_2? = composer.u()
        if (restartScope != null) {
            restartScope.d = { c: n_2, _: Int ->
                ArticleCard(currentModifier, category, title, publishDateTime, onClick, c, changed or 1)
            }
        }
    }

    /**
     * Forwards to ColoredContainer with content built by l1.c_2.e from aw.v_2 over quizItem,
     * selectedAnswer and onAnswerSelect. A null selectedAnswer is compared by composer.h like any
     * other value.
     */
    fun QuizItemSection(
        modifier: s_2?,
        quizItem: kt.v_2,
        selectedAnswer: Int?,
        onAnswerSelect: co.o_2,
        composer: n_2,
        changed: Int,
    ) {
        composer.Y(2094024865)
        // Unlike the fixed-slot functions, modifier is checked here, but only when the caller left
        // its slot at zero, as with every later argument.
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.h(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(quizItem)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(selectedAnswer)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.j(onAnswerSelect)) 2048 else 1024)
        }
        // Mask 0x493 against 1170 tests bit 0 and the lower values for modifier (2), quizItem
        // (16), selectedAnswer (128) and onAnswerSelect (1024).
        if ((dirty and 0x493) == 1170 && composer.A()) {
            composer.Q()
        } else {
            // (dirty and 0xe) passes modifier's slot on. 0x30 fills the content slot, so
            // ColoredContainer's (changed and 0x30) == 0 test fails and it skips its own check of
            // content.
            ColoredContainer(
                modifier,
                l1.c_2.e(1827555290, composer, aw.v_2(quizItem, selectedAnswer, onAnswerSelect, 13)),
                composer,
                (dirty and 0xe) or 0x30,
            )
        }
        val restartScope: g1_2? = composer.u()
        if (restartScope != null) {
            restartScope.d = { c: n_2, _: Int ->
                QuizItemSection(modifier, quizItem, selectedAnswer, onAnswerSelect, c, changed or 1)
            }
        }
    }

    /**
     * Clips modifier with r0.e_2.a(14), paints background colors.v, then draws through x20.h_2
     * using two theme colors. It lays out a column from i0.k_2.c and p1.c_2.m and runs content
     * inside it.
     */
    fun ColoredContainer(modifier: s_2?, content: l1.b_2, composer: n_2, changed: Int) {
        composer.Y(951630979)
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.h(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.j(content)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.A()) {
            composer.Q()
        } else {
            // The same local rs.c_2.a is read three times, each time inside its own
            // W(-555618389)/r(false) group: F becomes startColor, t becomes endColor, and v
            // becomes the background below.
            composer.W(-555618389)
            val localColors: r2_2 = rs.c_2.a
            val startColors = composer.l(localColors) as rs.b_2
            composer.r(false)
            val startColor: Long = startColors.F
            composer.W(-555618389)
            val endColors = composer.l(localColors) as rs.b_2
            composer.r(false)
            val endColor: Long = endColors.t
            // The order is clip, then background, then draw, so the background and the drawing
            // both stay within the clipped shape.
            val clipped: s_2 = w30.b_2.j(modifier, r0.e_2.a(14))
            composer.W(-555618389)
            val backgroundColors = composer.l(localColors) as rs.b_2
            composer.r(false)
            val background: s_2 = androidx.compose.foundation.a_2.b(clipped, backgroundColors.v, w1.n_2.a)
            composer.W(-1633490746)
            // composer.g compares both colors, and x20.h_2 is rebuilt when either differs. It
            // receives endColor first, then startColor.
            val changedColors: Boolean = composer.g(endColor) or composer.g(startColor)
            var drawSlot: Any? = composer.K()
            if (changedColors || drawSlot === d1.k_2.a) {
                drawSlot = x20.h_2(endColor, startColor)
                composer.h0(drawSlot)
            }
            val onDraw = drawSlot as Function1<*, *>
            composer.r(false)
            val drawModifier: s_2 = androidx.compose.ui.draw.a_2.a(background, onDraw)
            // content's slot is moved up by 6 and back down before the call, so it arrives in bits
            // 4–6 unchanged. For example, 0x30 becomes 0xc00, then 0x30 again, with 6 filling the
            // scope slot.
            val contentFlags: Int = (dirty shl 6) and 0x1c00
            val columnPolicy: i0.v_2 = u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
            val compositeKeyHash: Int = composer.P
            val localMap: c1_2 = composer.n()
            val materialized: s_2 = p1.a_2.c(composer, drawModifier)
            val constructor: o2.i_2 = j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            d1.b_2.r(j_2.g, composer, columnPolicy)
            d1.b_2.r(j_2.f, composer, localMap)
            val setCompositeKeyHash: o2.h_2 = j_2.j
            if (composer.O || composer.K() != compositeKeyHash) {
                j6.a_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            d1.b_2.r(j_2.d, composer, materialized)
            // content is invoked with i0.w_2.a as its receiver scope, inside the column opened
            // above.
            content.invoke(i0.w_2.a, composer, ((contentFlags shr 6) and 0x70) or 6)
            composer.r(true)
        }
        val restartScope: g1_2? = composer.u()
        if (restartScope != null) {
            restartScope.d = { c: n_2, _: Int -> ColoredContainer(modifier, content, c, changed or 1) }
        }
    }

    /**
     * A column with background rs.a_2.G holds painter drawn through s20.c_2.b, a 10 gap, then text
     * in a box with a border and background of corner 8 and padding 12 by 3.
     */
    fun IconWithLabel(modifier: s_2?, painter: b2.c_2, text: String, composer: n_2, changed: Int) {
        composer.Y(-782507644)
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.h(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.j(painter)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(text)) 256 else 128)
        }
        // Mask 0x93 against 146 tests bit 0 and the lower values for modifier (2), painter (16)
        // and text (128).
        if ((dirty and 0x93) == 146 && composer.A()) {
            composer.Q()
        } else {
            val companion: p_2 = p_2.a
            // The modifier argument is used directly, with the background applied on top of it.
            val background: s_2 = androidx.compose.foundation.a_2.b(modifier, rs.a_2.G, w1.n_2.a)
            val columnPolicy: i0.v_2 = u_2.a(i0.k_2.e, p1.c_2.n, composer, 54)
            val columnKeyHash: Int = composer.P
            val columnLocalMap: c1_2 = composer.n()
            val columnMaterialized: s_2 = p1.a_2.c(composer, background)
            val constructor: o2.i_2 = j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy: o2.h_2 = j_2.g
            d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap: o2.h_2 = j_2.f
            d1.b_2.r(setLocalMap, composer, columnLocalMap)
            val setCompositeKeyHash: o2.h_2 = j_2.j
            if (composer.O || composer.K() != columnKeyHash) {
                j6.a_2.v(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier: o2.h_2 = j_2.d
            d1.b_2.r(setModifier, composer, columnMaterialized)
            // ((dirty shr 3) and 0xe) moves painter from bits 4–6 to 1–3, its first position, and
            // 0x1b0 fills the next two slots.
            s20.c_2.b(
                painter,
                null,
                androidx.compose.foundation.layout.d_2.m(companion, 52f),
                null,
                null,
                0.0f,
                null,
                composer,
                ((dirty shr 3) and 0xe) or 0x1b0,
                120,
            )
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(companion, 10f))
            val borderColor: Long = rs.a_2.u
            val corner = 8f
            // Border and background share r0.e_2.a(8f), so both follow the same corners, and the
            // padding sits inside them.
            val labelModifier: s_2 = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(
                    rr.c_2.o(companion, 1f, borderColor, r0.e_2.a(corner)),
                    rs.a_2.w,
                    r0.e_2.a(corner),
                ),
                12f,
                3f,
            )
            val boxPolicy: l0_2 = i0.p_2.d(p1.c_2.a, false)
            val boxKeyHash: Int = composer.P
            val boxLocalMap: c1_2 = composer.n()
            val boxMaterialized: s_2 = p1.a_2.c(composer, labelModifier)
            composer.a0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
            d1.b_2.r(setLocalMap, composer, boxLocalMap)
            if (composer.O || composer.K() != boxKeyHash) {
                j6.a_2.v(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            d1.b_2.r(setModifier, composer, boxMaterialized)
            composer.W(1476397810)
            val typography = composer.l(rs.f_2.i) as rs.h_2
            composer.r(false)
            val labelStyle: n0_2 = typography.u
            composer.W(-555618389)
            val colors = composer.l(rs.c_2.a) as rs.b_2
            composer.r(false)
            // (dirty shr 6) and 0xe moves text from bits 7–9 to 1–3, so 256 becomes 4.
            t3_2.b(
                text, null, colors.e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composer, (dirty shr 6) and 0xe, 0, 65530,
            )
            composer.r(true)
            // Closes the outer column; the preceding composer.r(true) closed the label box.
            composer.r(true)
        }
        val restartScope: g1_2? = composer.u()
        if (restartScope != null) {
            restartScope.d = { c: n_2, _: Int -> IconWithLabel(modifier, painter, text, c, changed or 1) }
        }
    }

    // Collects the flow into a state while the lifecycle is at least STARTED.
    fun collectStateWithLifecycle(flow: ro.c2_2, composer: n_2, changed: Int): w0_2 {
        // The lifecycle owner comes from composer.l(s5.d_2.a). A value of another type fails the
        // cast to y_2.
        val lifecycleOwner = composer.l(s5.d_2.a) as y_2
        val minActiveState: androidx.lifecycle.p_2 = androidx.lifecycle.p_2.STARTED
        val context: rn.i_2 = rn.i_2.a
        // flow.value is read on every call but is used only when the state slot is empty, so only
        // the first pass seeds the state with it.
        val initialValue: Any? = flow.value
        val lifecycle: androidx.lifecycle.q_2 = lifecycleOwner.lifecycle
        val keys: Array<Any?> = arrayOf(flow, lifecycle, minActiveState, context)
        // The producer s5.c_2 is rebuilt when the lifecycle, the state's ordinal, the context or
        // the flow reports a change.
        val invalid: Boolean = composer.j(lifecycle) or composer.f(minActiveState.ordinal) or
            composer.j(context) or composer.j(flow)
        var producerSlot: Any? = composer.K()
        val empty: s0_2 = d1.k_2.a
        if (invalid || producerSlot === empty) {
            val producer = s5.c_2(lifecycle, minActiveState, context, flow, null)
            composer.h0(producer)
            producerSlot = producer
        }
        val producerBlock = producerSlot as co.o_2
        var stateSlot: Any? = composer.K()
        // The state object is created once and is not recreated when flow changes. A rebuilt
        // producer is handed this same state.
        if (stateSlot === empty) {
            stateSlot = androidx.compose.runtime.d_2.j(initialValue)
            composer.h0(stateSlot)
        }
        val state = stateSlot as w0_2
        // The copy keeps all four keys in the same order.
        val effectKeys: Array<Any?> = Arrays.copyOf(keys, 4)
        val changedProducer: Boolean = composer.j(producerBlock)
        var effectSlot: Any? = composer.K()
        if (changedProducer || effectSlot === empty) {
            effectSlot = j2_2(producerBlock, state, null)
            composer.h0(effectSlot)
        }
        // d1.b_2.i is keyed on the flow, the lifecycle, STARTED and the context, and it receives
        // the effect built from the current producer and state.
        d1.b_2.i(effectKeys, effectSlot as co.o_2, composer)
        return state
    }

    /**
     * Opens two W groups, closed by the two composer.r(false) calls, around a single keyless slot.
     */
    fun sortOptions(composer: n_2): Map<*, *> {
        composer.W(562487657)
        composer.W(5004770)
        var mapSlot: Any? = composer.K()
        if (mapSlot === d1.k_2.a) {
            // Built only while the slot holds d1.k_2.a, so the single-entry map under "best" is
            // never rebuilt while the slot is kept.
            val content = s0.s0_2(z2.w_2(n50.d_2.q(46), n50.d_2.q(20), 7), zv.h_2.a)
            mapSlot = c0_2.p(mn.k_2("best", content))
            composer.h0(mapSlot)
        }
        val map = mapSlot as Map<*, *>
        composer.r(false)
        composer.r(false)
        return map
    }

    // Runs [block] up to [maxRetries] times; after each failure the delay grows by [multiplier],
    // capped at [maxDelay]. The last attempt is not guarded.
    suspend fun <T> retryWithBackoff(
        maxRetries: Int,
        initialDelay: Long,
        maxDelay: Long,
        multiplier: Double,
        block: suspend () -> T,
    ): T {
        var currentDelay: Long = initialDelay
        // With maxRetries 3 there are two guarded attempts and a third call outside the loop. A
        // maxRetries of 1 or less skips the loop and calls block once.
        val guardedAttempts: Int = maxRetries - 1
        var attempt = 0
        // A success inside the loop returns at once, so no wait follows it.
        while (attempt < guardedAttempts) {
            try {
                return block()
            } catch (e: Throwable) {
                // Every Throwable is caught and logged under the tag "Retry" with i30.c_2.k(e),
                // then the loop goes on.
                Log.d("Retry", i30.c_2.k(e))
            }
            // currentDelay is passed before it grows, so the first wait equals initialDelay.
            oo.g0_2.q(currentDelay)
            // toLong drops the fraction: 15 times 1.5 gives 22. With 100 and 2.0 the waits run
            // 100, 200, 400, 800, then 1600 is capped to 1000.
            val nextDelay: Long = (currentDelay * multiplier).toLong()
            currentDelay = if (nextDelay > maxDelay) maxDelay else nextDelay
            attempt++
        }
        // Any exception from this last call propagates to the caller.
        return block()
    }

    /**
     * Int.MAX_VALUE leaves 2147483646 guarded attempts. The waits run 100, 200, 400 and 800, then
     * stay at 1000 until block succeeds.
     */
    suspend fun <T> retry(block: suspend () -> T): T {
        return retryWithBackoff(Int.MAX_VALUE, 100L, 1000L, 2.0, block)
    }
}
