/*
 * Builds one of eighteen small UI pieces: empty-list and no-result messages, participant details,
 * vote and price text, quiz entry and retry labels, a progress bar, a tab indicator,
 * countdown-colored content and a combo result card. invoke casts composerArg to d1.n_2, casts
 * payload to the type its caseIndex expects, and in most branches first tests the changedArg bits
 * to choose between calling composer.Q() and drawing. Drawing reads strings through h00.d_2.y or
 * h00.d_2.z and theme colors from ThemeLocals.LocalThemeColors, then calls composables defined in
 * other screens. Several branches store a small object on the composer and reuse it until its
 * inputs change. Most composer.W(key) calls are closed by a later composer.r(false), and row
 * bodies start with a0() and end with r(true) or a2_2.o, so reordering statements inside a branch
 * breaks that pairing; every branch that completes returns mn.b0_2.a.
 */
package app.punch

import app.compose.CallbackAction
import app.ads4.ProducedState
import androidx.fragment.app.g0_2
import clicks.WrappedAction
import com.moloco.sdk.a2_2
import app.combo.ui.ComboScore
import combo.ComboState
import app.ui.common2.ComposeScreensKt
import community.CommunityScreens
import app.community.ui3.SwitchFunction
import composegroup.ComposeGroups
import composenode.NodeUpdates
import currencyformat.CurrencyFormat
import compose.runtime.internal.q2
import compose.runtime.internal.w0_2
import dates.DateFormatting
import app.ui.event.EventComposablesKt
import format.DateFormat
import helpers.ComposeHelpers
import app.home.ui.HomeScreenKt
import ui.layout.n1_2
import item.CountdownItem
import item.VoteStatus
import kr.landebex.solroro.R
import app.model.RalveNoAmount
import model.Category
import app.mypage.TextItem
import o0.h0_2
import app.model3.CanGet
import app.model3.OfferwallItem
import solroro.ui.order.OrderComposables
import app.pages.ResourceFactory
import phone.PhoneFormat
import lanratro.AdCost
import app.school.RalveNo
import app.school.RalveNo2
import lanratro.BadgeStatusFlowCollector
import lanratro.FreeCost
import lanratro.FreeRetry
import app.school.LessonInfo
import lanratro.NewEntry
import app.school.QuizRetryInfo
import app.school.Retry
import app.school.WeeklyQuizInfo
import ui.popup.PopupComponents
import app.actions2.PostComposablesKt
import app.profile.ui.ProfileDialogsKt
import project.ParticipantInfo
import project.PriceSummaryInfo
import project.ProjectListFilter
import quiz.ClickWrapper
import reward.RewardItem_earn
import app.ui.rewards.TalsaRiaKt
import app.theme3.ColorPalette
import app.theme3.ThemeColors
import theme.ThemeLocals
import app.community.ui6.CommunityComposablesKt
import app.webview.SubscriptionUiUtils
import app.webview.SwitchedAction
import app.ui.compose5.d3_2
import app.ui.compose5.g3_2
import app.ui.compose5.t3_2
import app.ui.compose5.y1_2

// Several composable lambda bodies in one class: caseIndex picks the body, payload is the value it captured.
class ComposeBlockRenderer(
    @JvmField val payload: Any?,
    @JvmField val caseIndex: Int,
) : co.p_2 {
    /**
     * The unchecked casts are the ones to generic holders and function types (q2<*>,
     * w0_2<Boolean>, (Any?) -> Any?). A payload of the wrong type for its caseIndex is not caught
     * at construction; it fails with ClassCastException the first time invoke reaches the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // caseIndex is a val, so one instance always runs the same branch. Values 0 to 16 pick
        // their own branch, and every other value, negative ones included, falls to the else
        // branch, which expects a QuizRetryInfo payload.
        when (caseIndex) {
            0 -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                // changedArg carries bit flags from the caller. Only when bits 0x11 equal exactly
                // 16 (0x10 set, 0x01 clear) and composer.A() is true does the branch call Q() and
                // draw nothing. For example, changed = 16 gives 16 and may skip, while changed =
                // 17 gives 17 and always draws. Cases 1 to 4, 6, 8, 10 to 12, 14 and the else
                // branch repeat this test.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // The modifier does not depend on payload, so every filter gets the same size
                    // and placement; 130.0f and the trailing 1 go straight into a_2.o.
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.c,
                        0.0f,
                        130.0f,
                        1,
                    )
                    val filter = payload as ProjectListFilter
                    // The title comes from the filter's ordinal; for example ordinal 2 picks
                    // projectlist_empty_waiting. Any ordinal above 3 throws g0_2(0), so a new
                    // ProjectListFilter entry needs its own title here or this branch throws while
                    // drawing.
                    val titleRes = when (filter.ordinal) {
                        0 -> R.string.projectlist_empty_all
                        1 -> R.string.projectlist_empty_in_progress
                        2 -> R.string.projectlist_empty_waiting
                        3 -> R.string.projectlist_empty_ended
                        else -> throw g0_2(0)
                    }
                    val title = h00.d_2.y(titleRes, composer)
                    // W(564655946) and the r(false) below bracket the one lookup that only some
                    // filters perform, so that pair has to stay around the if/else as a unit.
                    composer.W(564655946)
                    // Only ProjectListFilter.End gets an empty body text, leaving just the title;
                    // every other filter also shows projectlist_empty_text.
                    val text = if (filter != ProjectListFilter.End) {
                        h00.d_2.y(R.string.projectlist_empty_text, composer)
                    } else {
                        ""
                    }
                    composer.r(false)
                    // MessageWithIcon receives the fixed empty-list drawable, the chosen title and
                    // the possibly empty text; the trailing 0, 0 are flag arguments passed
                    // unchanged.
                    HomeScreenKt.MessageWithIcon(
                        modifier,
                        R.drawable.img_empty_punchlist,
                        title,
                        text,
                        composer,
                        0,
                        0,
                    )
                }
            }

            1 -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val verticalAlignment = p1.c_2.k
                    // The row's measure policy takes a 5.0f spacing from i0.k_2.g and vertical
                    // alignment p1.c_2.k; 54 is the flag value this branch and case 7 pass, while
                    // cases 10 and 11 pass 48.
                    val measurePolicy = n1_2.a(i0.k_2.g(5.0f), verticalAlignment, composer, 54)
                    // P is read before a0() so it can be compared with K() further down; the hash
                    // is written only when O is true or K() no longer returns the value read here.
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val modifier = p1.a_2.c(composer, p1.p_2.a)
                    val constructor = o2.j_2.b
                    composer.a0()
                    // composer.O picks between m(constructor) and k0(); the measure policy, local
                    // map and modifier are then written in that order through d1.b_2.r, the same
                    // sequence cases 7, 10 and 11 use.
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, measurePolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != compositeKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, modifier)
                    t3_2.b(
                        h00.d_2.y(R.string.live_certification_get_entry_ticket, composer),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                    // The count next to the entry-ticket label comes from the CanGet payload's
                    // value; the leading 0 and 1 and the trailing null are passed unchanged.
                    ComposeHelpers.CanGetCount(0, 1, (payload as CanGet).value, composer, null)
                    // This r(true) pairs with the a0() at the start of the row, so the label and
                    // count sit between them; cases 7 and 10 close their rows the same way.
                    composer.r(true)
                }
            }

            2 -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 2 only forwards its Category payload; the null first argument and flag
                    // 0 are the same for every category.
                    EventComposablesKt.CategoryLabel(null, payload as Category, composer, 0)
                }
            }

            3 -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val info = payload as ParticipantInfo
                    // A participant who is not attending gets a single row: the event_absence
                    // label with an empty value and flag 384 in place of the 0 used by the
                    // attending rows.
                    if (!info.isAttending) {
                        // Each branch opens W with its own key, 928144303 or 928376369, and closes
                        // it with r(false) at its end, so the two layouts keep separate calls.
                        composer.W(928144303)
                        SubscriptionUiUtils.showLabeledText(
                            null,
                            h00.d_2.y(R.string.event_absence, composer),
                            "",
                            composer,
                            384,
                        )
                        composer.r(false)
                    } else {
                        composer.W(928376369)
                        SubscriptionUiUtils.showLabeledText(
                            null,
                            h00.d_2.y(R.string.payment_participants_lastname, composer),
                            info.lastName,
                            composer,
                            0,
                        )
                        SubscriptionUiUtils.showLabeledText(
                            null,
                            h00.d_2.y(R.string.payment_participants_firstname, composer),
                            info.firstName,
                            composer,
                            0,
                        )
                        val contactLabel = h00.d_2.y(R.string.payment_contact_information, composer)
                        // The calling code comes from phoneCountry and is handed to
                        // formatPhoneNumber together with the raw number; the trailing 0 and 4 are
                        // flag arguments.
                        val callingCode = info.phoneCountry.callingCode
                        SubscriptionUiUtils.showLabeledText(
                            null,
                            contactLabel,
                            PhoneFormat.formatPhoneNumber(info.phoneNumber, callingCode, composer, 0, 4),
                            composer,
                            0,
                        )
                        val birthLabel = h00.d_2.y(R.string.birth, composer)
                        // The nested W(307071916)/r(false) pair wraps only the optional date
                        // formatting, so formatDate runs only when a birth date exists.
                        composer.W(307071916)
                        val birthDate = info.birthDate
                        // A null birthDate stays null here and becomes "" in the row below, so the
                        // birth label still shows with an empty value instead of the row being
                        // dropped.
                        val birthText = if (birthDate == null) {
                            null
                        } else {
                            DateFormatting.formatDate(birthDate, DateFormat.Date3, composer)
                        }
                        composer.r(false)
                        SubscriptionUiUtils.showLabeledText(null, birthLabel, birthText ?: "", composer, 0)
                        SubscriptionUiUtils.showLabeledText(
                            null,
                            h00.d_2.y(R.string.payment_email, composer),
                            info.email,
                            composer,
                            0,
                        )
                        // Closes the W(928376369) opened when the attending branch started; the
                        // nested pair around the birth date was already closed.
                        composer.r(false)
                    }
                }
            }

            4 -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val status = payload as VoteStatus
                    // The VoteStatus payload is split into its label and status for
                    // VoteStatusText; the trailing 0, 1 are flag arguments.
                    CommunityComposablesKt.VoteStatusText(null, status.label, status.status, composer, 0, 1)
                }
            }

            5 -> {
                // Case 5 has no change-bit test, so changedArg is never read and this branch
                // always builds the bar.
                val composer = composerArg as d1.n_2
                // The bar modifier wraps p1.p_2.a in d_2.d with 1.0f and then d_2.e with 2.0f; it
                // is built fresh on every run because it uses no payload data.
                val modifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(p1.p_2.a, 1.0f),
                    2.0f,
                )
                composer.W(-555618389)
                // Each read of LocalThemeColors in this class sits inside its own
                // W(-555618389)/r(false) pair; a read without that pair would break the pattern
                // every branch keeps.
                val colors = composer.l(ThemeLocals.LocalThemeColors) as ThemeColors
                composer.r(false)
                val color = colors.primary
                val trackColor = ColorPalette.track
                composer.W(5004770)
                val state = payload as q2<*>
                val stateChanged = composer.h(state)
                var progress = composer.K()
                // If h(state) is true or K() returns the sentinel d1.k_2.a, a new
                // SwitchedAction(state, 2) is stored with h0; otherwise the object returned by K()
                // is reused, so the progress provider tracks the q2 payload without being rebuilt
                // on every run.
                if (stateChanged || progress === d1.k_2.a) {
                    progress = SwitchedAction(state, 2)
                    composer.h0(progress)
                }
                val progressProvider = progress as co.a_2
                // The stop-indicator function has no inputs, so it is created once as
                // SwitchFunction(22) when the sentinel comes back and reused afterwards.
                var drawStop = ComposeGroups.nextGroupValue(1849434622, composer, false)
                if (drawStop === d1.k_2.a) {
                    drawStop = SwitchFunction(22)
                    composer.h0(drawStop)
                }
                val drawStopIndicator = drawStop as (Any?) -> Any?
                composer.r(false)
                // The primary theme color goes to the bar and ColorPalette.track to its track;
                // 1572864 is the flag value for the argument list.
                y1_2.b(progressProvider, modifier, color, trackColor, 0, 0.0f, drawStopIndicator, composer, 1572864)
            }

            6 -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // Here payload is a p1.s_2 supplied by whoever built this instance; it is
                    // extended with d_2.d(1.0f) and a_2.q, where 80.0f is the only nonzero float
                    // and 13 is the last argument.
                    HomeScreenKt.MessageWithIcon(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.d_2.d(payload as p1.s_2, 1.0f),
                            0.0f,
                            80.0f,
                            0.0f,
                            0.0f,
                            13,
                        ),
                        R.drawable.ic_none_search,
                        h00.d_2.y(R.string.search_no_results, composer),
                        h00.d_2.y(R.string.guide_retry_search_keyword, composer),
                        composer,
                        0,
                        0,
                    )
                }
            }

            7 -> {
                // Cases 7, 9 and 15 take their duration from the receiver's field a, while payload
                // carries the other data.
                val duration = (receiver as mo.a_2).a
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                // When bits 6 of changed are clear, g(duration) adds 4 if true or 2 if false; the
                // skip path then needs bits 0x13 to equal 18. For example, changed = 16 with g
                // false gives 16 | 2 = 18, and 18 and 0x13 = 18, so Q() may run; with g true, 20
                // and 0x13 = 16, so the branch draws.
                if (((if ((changed and 6) == 0) changed or (if (composer.g(duration)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.A()
                ) {
                    composer.Q()
                } else {
                    val modifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.d_2.d(p1.p_2.a, 1.0f),
                            55.0f,
                        ),
                        if (mo.a_2.d(duration, 0L) <= 0) ColorPalette.disabledBackground else ColorPalette.activeBackground,
                        w1.n_2.a,
                    )
                    val verticalAlignment = p1.c_2.k
                    // The strip row uses i0.k_2.e for spacing and 54 as its flag value, and from
                    // here on it repeats the same node sequence as case 1.
                    val measurePolicy = n1_2.a(i0.k_2.e, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, modifier)
                    val constructor = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, measurePolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != compositeKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, materialized)
                    val contentColorLocal = z0.r_2.a
                    composer.W(854434058)
                    val contentColor: Long
                    // The theme is read only in the else branch, inside its own nested W/r pair,
                    // so the disabled case never touches LocalThemeColors.
                    if (mo.a_2.d(duration, 0L) <= 0) {
                        contentColor = ColorPalette.disabledContent
                    } else {
                        composer.W(-555618389)
                        val colors = composer.l(ThemeLocals.LocalThemeColors) as ThemeColors
                        composer.r(false)
                        contentColor = colors.primary
                    }
                    composer.r(false)
                    // The content color is wrapped by w1.r_2 and passed to contentColorLocal.a;
                    // the inner content is l1.c_2.e keyed -1819556872, holding a RewardItem_earn
                    // built with case 3, the current duration and the CountdownItem payload.
                    d1.b_2.a(
                        contentColorLocal.a(w1.r_2(contentColor)),
                        l1.c_2.e(-1819556872, composer, RewardItem_earn(duration, payload as CountdownItem, 3)),
                        composer,
                        56,
                    )
                    // Closes the row opened by a0() earlier in this branch, after the inner
                    // content has been added.
                    composer.r(true)
                }
            }

            8 -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    // The vote total string has one format argument, the RalveNoAmount payload
                    // formatted by CurrencyFormat.formatAmount.
                    t3_2.b(
                        h00.d_2.z(
                            R.string.vote_page_total_complete,
                            arrayOf<Any?>(CurrencyFormat.formatAmount(payload as RalveNoAmount, composer)),
                            composer,
                        ),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
            }

            9 -> {
                val duration = (receiver as mo.a_2).a
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.g(duration)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.A()
                ) {
                    composer.Q()
                } else {
                    // lessThanDay is true when mo.a_2.d(duration, one day from durationOf) is
                    // negative; this result feeds both the shared holder and the color choice.
                    val lessThanDay = mo.a_2.d(duration, SubscriptionUiUtils.durationOf(1, mo.c_2.DAYS)) < 0
                    val expiring = payload as w0_2<Boolean>
                    // This write happens on every run that gets past the skip test, so the w0_2
                    // holder shared through payload always holds the latest lessThanDay value; the
                    // same holder is later passed to RewardItem_earn.
                    expiring.value = lessThanDay
                    val contentColorLocal = z0.r_2.a
                    val contentColor: Long
                    // expiring.value is read right after it was written, so it always equals
                    // lessThanDay here: colors.alert when true, colors.textPrimary otherwise.
                    if (expiring.value) {
                        composer.W(-946951832)
                        composer.W(-555618389)
                        val colors = composer.l(ThemeLocals.LocalThemeColors) as ThemeColors
                        composer.r(false)
                        contentColor = colors.alert
                        composer.r(false)
                    } else {
                        composer.W(-946949850)
                        composer.W(-555618389)
                        val colors = composer.l(ThemeLocals.LocalThemeColors) as ThemeColors
                        composer.r(false)
                        contentColor = colors.textPrimary
                        composer.r(false)
                    }
                    // provideContentColor joins the chosen color with z0.r_2.a, and the inner
                    // content RewardItem_earn(duration, expiring, 4) receives the same holder
                    // written above.
                    d1.b_2.a(
                        ComposeScreensKt.provideContentColor(contentColor, contentColorLocal),
                        l1.c_2.e(1707455739, composer, RewardItem_earn(duration, expiring, 4)),
                        composer,
                        56,
                    )
                }
            }

            10 -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val verticalAlignment = p1.c_2.k
                    // This row uses i0.k_2.a and flag 48, unlike the 54 in cases 1 and 7.
                    val measurePolicy = n1_2.a(i0.k_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val modifier = p1.a_2.c(composer, p1.p_2.a)
                    val constructor = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, measurePolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != compositeKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, modifier)
                    composer.W(1042951457)
                    val lessonInfo = payload as LessonInfo
                    val entryFee = lessonInfo.entryFee
                    val isReview = lessonInfo.isReview
                    // Only a non-review lesson shows the currency icon (20.0f) and a 5.0f spacer
                    // before the text; review lessons start with the text.
                    if (!isReview) {
                        PostComposablesKt.CurrencyIcon(
                            androidx.compose.foundation.layout.d_2.m(p1.p_2.a, 20.0f),
                            entryFee.currency,
                            false,
                            composer,
                            6,
                            4,
                        )
                        i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(p1.p_2.a, 5.0f))
                    }
                    composer.r(false)
                    val text: String
                    // Review lessons get the fixed review string; otherwise the challenge string
                    // is filled with the formatted entry fee and an empty second argument.
                    if (isReview) {
                        composer.W(-2027907717)
                        text = h00.d_2.y(R.string.lanratro_period_bottom_review, composer)
                        composer.r(false)
                    } else {
                        composer.W(-2027762823)
                        text = h00.d_2.z(
                            R.string.lanratro_period_challenge,
                            arrayOf<Any?>(CurrencyFormat.formatAmountText(entryFee, composer), ""),
                            composer,
                        )
                        composer.r(false)
                    }
                    t3_2.b(
                        text,
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                    composer.W(1042977645)
                    val quizCost = lessonInfo.quizCost
                    // Only AdCost with hasAdPass adds an image. AdCost without a pass,
                    // RalveNo2 and FreeCost add nothing after the text.
                    if (quizCost is AdCost) {
                        if (quizCost.hasAdPass) {
                            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(p1.p_2.a, 5.0f))
                            composer.W(1042989421)
                            composer.W(-555618389)
                            val colors = composer.l(ThemeLocals.LocalThemeColors) as ThemeColors
                            composer.r(false)
                            val tint = colors.iconTint
                            composer.W(5004770)
                            // The tint provider is rebuilt as ResourceFactory(tint, 7) only when
                            // g(tint) is true or K() returns the sentinel, so a steady theme keeps
                            // the same provider object.
                            val tintChanged = composer.g(tint)
                            var remembered = composer.K()
                            if (tintChanged || remembered === d1.k_2.a) {
                                remembered = ResourceFactory(tint, 7)
                                composer.h0(remembered)
                            }
                            val tintProvider = remembered as co.a_2
                            // Two r(false) calls close W(5004770) and W(1042989421), leaving
                            // W(1042977645) open until after the cost check.
                            composer.r(false)
                            composer.r(false)
                            // The ad-pass image gets its tint through WrappedAction(27,
                            // tintProvider) and not from a raw color value.
                            TalsaRiaKt.TintedImage(
                                null,
                                R.drawable.ic_adpass_fill_large_normal,
                                WrappedAction(27, tintProvider),
                                composer,
                                0,
                                1,
                            )
                        }
                    } else if (quizCost !is RalveNo2 && quizCost != FreeCost) {
                        // Any quizCost that is not AdCost, RalveNo2 or FreeCost throws g0_2(0), so
                        // a new cost type needs its own branch here.
                        throw g0_2(0)
                    }
                    // r(false) closes W(1042977645), and r(true) then closes the row opened by
                    // a0() at the start of this branch.
                    composer.r(false)
                    composer.r(true)
                }
            }

            11 -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val entryState = (payload as WeeklyQuizInfo).entryState
                    // A new entry shows only the exam-start text with no row, its own W key and no
                    // cost.
                    if (entryState is NewEntry) {
                        composer.W(-665165629)
                        t3_2.b(
                            h00.d_2.y(R.string.lanratro_exam_start, composer),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070,
                        )
                        composer.r(false)
                    } else {
                        // Only NewEntry and Retry are handled; any other entry state throws
                        // noMatchingBranch with key -1268386347.
                        if (entryState !is Retry) {
                            throw ComposeGroups.noMatchingBranch(-1268386347, composer, false)
                        }
                        composer.W(-664887249)
                        val verticalAlignment = p1.c_2.k
                        val measurePolicy = n1_2.a(i0.k_2.a, verticalAlignment, composer, 48)
                        val compositeKeyHash = composer.P
                        val localMap = composer.n()
                        val modifier = p1.a_2.c(composer, p1.p_2.a)
                        val constructor = o2.j_2.b
                        composer.a0()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.k0()
                        }
                        d1.b_2.r(o2.j_2.g, composer, measurePolicy)
                        d1.b_2.r(o2.j_2.f, composer, localMap)
                        val setKeyHash = o2.j_2.j
                        if (composer.O || composer.K() != compositeKeyHash) {
                            NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                        }
                        d1.b_2.r(o2.j_2.d, composer, modifier)
                        t3_2.b(
                            h00.d_2.y(R.string.lanratro_exam_start, composer),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070,
                        )
                        // The retry cost comes from the Retry state, and the label drawn just
                        // above stays the same for every cost type.
                        val retryCost = entryState.entryCost
                        composer.W(-242261668)
                        // AdCost draws nothing after the label. RalveNo2 adds a spacer and the
                        // amount, and FreeCost draws nothing.
                        if (retryCost !is AdCost) {
                            if (retryCost is RalveNo2) {
                                i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(p1.p_2.a, 5.0f))
                                val ralveNoAmount = retryCost.ralveNoAmount
                                ProfileDialogsKt.showCurrencyAmount(
                                    null,
                                    ralveNoAmount.amount,
                                    ralveNoAmount.currency,
                                    true,
                                    composer,
                                    3072,
                                    1,
                                )
                            } else if (retryCost !is FreeCost) {
                                // Any retry cost other than AdCost, RalveNo2 or FreeCost throws
                                // g0_2(0).
                                throw g0_2(0)
                            }
                        }
                        // This single call stands where the other rows call r(false) and r(true);
                        // W(-664887249), a0() and W(-242261668) have no other matching r calls in
                        // this branch.
                        a2_2.o(composer, false, true, false)
                    }
                }
            }

            12 -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val summary = payload as PriceSummaryInfo
                    // The PriceSummaryInfo fields go to priceSummary in order; the four false
                    // flags and mask 1633 are fixed and do not depend on the summary.
                    OrderComposables.priceSummary(
                        null,
                        summary.title,
                        summary.price,
                        summary.originalPrice,
                        summary.discountRate,
                        false,
                        false,
                        summary.quantity,
                        summary.totalPrice,
                        false,
                        false,
                        composer,
                        0,
                        0,
                        1633,
                    )
                }
            }

            13 -> {
                // Case 13 has no change-bit test and uses the receiver as the list of tab
                // positions.
                val tabPositions = receiver as List<*>
                val composer = composerArg as d1.n_2
                val tabRowDefaults = g3_2.a
                // The selected index comes from j() on the h0_2 payload; an index outside
                // tabPositions makes List.get throw IndexOutOfBoundsException.
                val selectedPosition = tabPositions[(payload as h0_2).j()] as d3_2
                val indicatorOffset = a0.f_2(selectedPosition, 14)
                // The indicator modifier wraps the offset from a0.f_2(selectedPosition, 14); 2.0f
                // and 0L go to b with flags 48 and 4.
                tabRowDefaults.b(p1.m_2(indicatorOffset), 2.0f, 0L, composer, 48, 4)
            }

            14 -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val text = h00.d_2.y(R.string.lucky_text, composer)
                    // The tag is always TextItem("EVENT"), whatever the payload.
                    val tag = TextItem("EVENT")
                    composer.W(-1633490746)
                    val onSelect = payload as (Any?) -> Any?
                    val inputsChanged = composer.h(onSelect) or composer.h(text)
                    var remembered = composer.K()
                    if (inputsChanged || remembered === d1.k_2.a) {
                        remembered = CallbackAction(onSelect, text, 2)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as co.a_2
                    composer.r(false)
                    // The fortune image, the lucky text, the tag and the remembered click action
                    // make up the status row.
                    PopupComponents.showStatusRow(
                        null,
                        R.drawable.img_my_page_fortune,
                        text,
                        tag,
                        onClick,
                        composer,
                        0,
                        1,
                    )
                }
            }

            15 -> {
                val duration = (receiver as mo.a_2).a
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.g(duration)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.A()
                ) {
                    composer.Q()
                } else {
                    val days = mo.c_2.DAYS
                    // Under one day, mo.a_2.d against one day is negative and the price row shows
                    // formatHourMinuteSecond(duration); otherwise concatLong combines
                    // mo.a_2.m(duration, DAYS) with "D-".
                    val lessThanDay = mo.a_2.d(duration, SubscriptionUiUtils.durationOf(1, days)) < 0
                    // The OfferwallItem payload supplies only ralveNo; both true flags and 27648
                    // are fixed for every item.
                    EventComposablesKt.PriceRow(
                        null,
                        (payload as OfferwallItem).ralveNo,
                        if (lessThanDay) {
                            CommunityScreens.formatHourMinuteSecond(duration)
                        } else {
                            ComposeScreensKt.concatLong(mo.a_2.m(duration, days), "D-")
                        },
                        true,
                        true,
                        composer,
                        27648,
                        1,
                    )
                }
            }

            16 -> {
                // Case 16 has no change-bit test and always builds the card.
                val composer = composerArg as d1.n_2
                val state = payload as ComboState
                // Only a ComboScore state carries data; any other ComboState makes the card show
                // count 0 and score 0L, so AnswerResultCard(0, 0, 0L, composer, null) is called.
                val combo = if (state is ComboScore) state else null
                val comboScore = if (combo != null) combo.comboScore else 0L
                CommunityScreens.AnswerResultCard(
                    if (combo != null) combo.comboCount else 0,
                    0,
                    comboScore,
                    composer,
                    null,
                )
            }

            else -> {
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.Q()
                } else {
                    val quizRetryInfo = payload as QuizRetryInfo
                    val retryCost = quizRetryInfo.retryCost
                    // The retry cost picks one of three layouts; a BadgeStatusFlowCollector cost
                    // shows the continue text, a spacer and an ad icon.
                    if (retryCost is BadgeStatusFlowCollector) {
                        composer.W(242316270)
                        t3_2.b(
                            h00.d_2.y(R.string.lanratro_exam_continue, composer),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070,
                        )
                        i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(p1.p_2.a, 5.0f))
                        // hasAdPass picks the filled ad-pass icon, and without a pass the plain ad
                        // icon is used; both share the same tint provider.
                        val icon = if (retryCost.hasAdPass) {
                            R.drawable.ic_adpass_fill_large_normal
                        } else {
                            R.drawable.ic_ad_fill_large_normal
                        }
                        composer.W(-1931832924)
                        composer.W(-555618389)
                        val colors = composer.l(ThemeLocals.LocalThemeColors) as ThemeColors
                        composer.r(false)
                        val tint = colors.iconTint
                        composer.W(5004770)
                        val tintChanged = composer.g(tint)
                        var remembered = composer.K()
                        // ProducedState(tint, 3) is rebuilt only when g(tint) is true or K()
                        // returns the sentinel, and otherwise reused.
                        if (tintChanged || remembered === d1.k_2.a) {
                            remembered = ProducedState(tint, 3)
                            composer.h0(remembered)
                        }
                        val tintProvider = remembered as co.a_2
                        composer.r(false)
                        composer.r(false)
                        TalsaRiaKt.TintedImage(null, icon, ClickWrapper(21, tintProvider), composer, 0, 1)
                        // Closes W(242316270) after the inner W(-1931832924) and W(5004770) were
                        // closed above.
                        composer.r(false)
                    } else if (retryCost is RalveNo) {
                        composer.W(242896497)
                        // The wrong-answer text takes retryCount and maxRetryCount as strings; for
                        // example 1 and 3 pass "1" and "3" into the format.
                        t3_2.b(
                            h00.d_2.z(
                                R.string.lanratro_exam_wrong_continue,
                                arrayOf<Any?>(
                                    quizRetryInfo.retryCount.toString(),
                                    quizRetryInfo.maxRetryCount.toString(),
                                ),
                                composer,
                            ),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070,
                        )
                        i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(p1.p_2.a, 5.0f))
                        val ralveNoAmount = retryCost.ralveNoAmount
                        // The RalveNo amount and currency follow the text after a 5.0f spacer,
                        // with true and 3072 fixed.
                        ProfileDialogsKt.showCurrencyAmount(
                            null,
                            ralveNoAmount.amount,
                            ralveNoAmount.currency,
                            true,
                            composer,
                            3072,
                            1,
                        )
                        composer.r(false)
                    } else {
                        // FreeRetry is matched by equality; any cost other than the three handled
                        // ones throws noMatchingBranch with key -1931849197.
                        if (retryCost != FreeRetry) {
                            throw ComposeGroups.noMatchingBranch(-1931849197, composer, false)
                        }
                        composer.W(243632158)
                        t3_2.b(
                            h00.d_2.y(R.string.lanratro_exam_continue, composer),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070,
                        )
                        composer.r(false)
                    }
                }
            }
        }
        // Every branch that does not throw reaches this line and returns the same mn.b0_2.a.
        return mn.b0_2.a
    }
}
