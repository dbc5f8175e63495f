/*
 * Holds a family of UI bodies behind one Function2 object: the int field a picks which body invoke
 * runs, and the untyped fields b and c carry that body's two captured values. Each case casts b
 * and c to the types it expects, so a wrong pairing fails with ClassCastException at call time.
 * Case 13 takes a title String and an HtmlData; every other body takes a d1.n_2 first and an int
 * flag second, and returns Unit after emitting text, images, buttons or nested layout nodes
 * through that object. Each nested node follows one call sequence on the d1.n_2: read P and n(),
 * resolve the modifier, call a0(), then m(factory) or k0(), apply measure policy, local map, key
 * hash and modifier, emit the children, and in most places finish with r(true). Cases 20 to 28
 * hand off to the private methods a to i, and every index outside 0 to 28 reaches the
 * login-provider row in the else branch.
 */
package a6

import account.LoginProviderIcon
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.fragment.app.g0_2
import app.SolroroAppState
import bottombar.NavigationBarContent
import bottombar.SectionDivider
import button.PrimaryButton
import chart.PointHistory
import chartui.PointHistoryCard
import chip.DeadlineChip
import closebutton.CloseIconLambdas
import common.ExchangeRateCard
import common.TopBadgeImage
import currency.currencyColor
import currency.currencyUnit
import currency.formatCurrencyAmount
import deadline.DeadlineCountdown
import deadline.DeadlineFixed
import deadline.DeadlineNone
import deadline.DeadlineState
import deadlineui.DeadlineFinishAction
import deadlineui.DeadlineFixedLabel
import deadlineui.DeadlineLambdas
import designsystem.ContentAlign
import designsystem.DividerPadding
import designsystem.SpeechBubbleTail
import dialog.DialogFrame
import exchange.ExchangeResult
import exchange.ExchangeState
import format.formatNumber
import game.MiniGameBanner
import game.MiniGameType
import gameui.MiniGameInfo
import kotlin.reflect.KFunction
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import kr.landebex.solroro.R
import app.model.RalveNoAmount
import app.model.Gender
import model.ImageType
import model.PodoalAdsOfferwall
import model.Price
import model.VoteState
import navutil.isLifecycleResumed
import offerwall.PincruxOfferwallCard
import payment.formatPrice
import popup.MealRewardConfirmAction
import popup.OfferwallClickAction
import profile.GenderButton
import purchase.PurchaseResult
import purchase.PurchaseState
import ranking.RankingPeriod
import rankingui.RankingPeriodSelectAction
import rate.ExchangeRateInfo
import reward.LoginProvider
import app.model3.MealRewardInfo
import app.model3.OfferwallItem
import reward.TopBadge
import settings.SettingItem
import signup.GenderSelectAction
import style.podoalColors
import style.podoalTypography
import tab.TabChip
import text.linkedText
import theme.LocalPodoalColors
import theme.LocalPodoalFontFamily
import theme.PodoalTypography
import app.theme3.ThemeColors
import timer.CountdownTimer
import timerlabel.RemainingTimeLabel
import votecountdown.VoteCountdownLabel
import votetext.voteWaitingText
import web.HtmlData
import withdraw.WithdrawResult
import withdraw.WithdrawState

// Composable lambda bodies, selected by the index in [a].
class n_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that takes a navigation entry first. It stores the entry in c and b
     * unchanged, so the cases that cast c to z5.i_2 (0, 2 and 13) can be built through it.
     */
    constructor(entry: z5.i_2, b: Any?, a: Int) : this(a, b, entry)

    /**
     * Case 20: passes b, which must be a String, to linkedText with c as its Function1 callback.
     * The result goes to z0.t3_2.c together with the paragraph style of the PodoalTypography read
     * from LocalPodoalFontFamily; every other argument is a zero or null value.
     */
    private fun a(param1: Any?, param2: Any?): Any? {
        val composer = param1 as d1.n_2
        // When the low two bits of the flag are exactly 2 and A() returns true, only Q() runs and
        // nothing is emitted. Any other flag value, for example 0 or 3, or A() returning false,
        // goes to the else branch. Every body taking a d1.n_2 in this class opens with this same
        // test.
        if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            // In this class each W(key) is matched by a later r(false), nested in reverse order
            // where W calls stack. The pairs here wrap a single read of LocalPodoalFontFamily, so
            // add or remove both sides together.
            composer.W(1476397810)
            val typography = composer.l(LocalPodoalFontFamily) as PodoalTypography
            composer.r(false)
            val style = typography.paragraph
            val onLinkClick = c as Function1<*, *>
            z0.t3_2.c(linkedText(b as String, onLinkClick, composer, 0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                null, null, style, composer, 0, 0, 131070)
        }
        return Unit
    }

    /**
     * Case 21: draws NavigationBarContent only when currentTopLevelDestination returns non-null
     * for the SolroroAppState in b. When it returns null, the else branch emits nothing at all.
     * The badge set comes from the getValue of c, and the navigate callback is a bound reference
     * to navigateToTopLevelDestination.
     */
    private fun b(param1: Any?, param2: Any?): Any? {
        val composer = param1 as d1.n_2
        if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val appState = b as SolroroAppState
            composer.W(1259949795)
            // Read inside its own W/r(false) pair and reduced to a Boolean before any other call,
            // so the branch below depends only on null versus non-null.
            val hasTopLevelDestination = appState.currentTopLevelDestination(composer) != null
            composer.r(false)
            if (hasTopLevelDestination) {
                val badgeDestinations = (c as d1.w0_2).getValue() as Set<*>
                composer.W(5004770)
                // h(appState) tells whether appState differs from the value recorded for it. A new
                // bound reference is created and stored with h0 only when that is true or K()
                // returns the d1.k_2.a marker. Otherwise the previous reference is reused, which
                // keeps the callback identity stable across calls with the same appState.
                val changed = composer.h(appState)
                var remembered = composer.K()
                if (changed || remembered == d1.k_2.a) {
                    val navigate = appState::navigateToTopLevelDestination
                    composer.h0(navigate)
                    remembered = navigate
                }
                // K() returns Any, so the stored value is cast to KFunction and then to Function1
                // for NavigationBarContent. Whatever h0 stored in this position must remain a
                // one-argument function reference.
                val function = remembered as KFunction<*>
                composer.r(false)
                val onNavigate = function as Function1<*, *>
                val currentDestination = appState.currentDestination(composer)
                NavigationBarContent(appState.topLevelDestinations, badgeDestinations, onNavigate, currentDestination,
                    null, composer, 0)
            }
        }
        return Unit
    }

    /**
     * Case 22: builds a new z0.l from the one read through z0.n_2.a. It copies every field except
     * the first and the sixteenth, which take primary and surface from the ThemeColors in b. The
     * new z0.l is then passed with c, as the content Function2, to z0.z_2.a.
     */
    private fun c(param1: Any?, param2: Any?): Any? {
        val composer = param1 as d1.n_2
        if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val scheme = composer.l(z0.n_2.a) as z0.l
            val colors = b as ThemeColors
            // The arguments are positional and follow the fields b through J, so inserting or
            // dropping one shifts every later color. colors.surface sits in the slot of field p,
            // between scheme.o and scheme.q.
            z0.z_2.a(
                z0.l(
                    colors.primary, scheme.b, scheme.c, scheme.d, scheme.e, scheme.f, scheme.g, scheme.h, scheme.i,
                    scheme.j, scheme.k, scheme.l, scheme.m, scheme.n, scheme.o, colors.surface, scheme.q, scheme.r,
                    scheme.s, scheme.t, scheme.u, scheme.v, scheme.w, scheme.x, scheme.y, scheme.z, scheme.A,
                    scheme.B, scheme.C, scheme.D, scheme.E, scheme.F, scheme.G, scheme.H, scheme.I, scheme.J
                ), null, null, c as Function2<*, *, *>, composer, 0
            )
        }
        return Unit
    }

    /**
     * Case 23: builds one node around a call to com.bumptech.glide.e_2.d, which receives b as a
     * String and c as an ImageType.
     */
    private fun d(param1: Any?, param2: Any?): Any? {
        val composer = param1 as d1.n_2
        if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val modifier = p1.p_2.a
            // The modifier chain is built from the inside out: d_2.m with 122 first, then rr.c_2.p
            // with 5f and a w1.c0_2 built from shadowColors, then layout a_2.m with 16f. The 16f
            // step therefore wraps the two steps before it.
            val sized = androidx.compose.foundation.layout.d_2.m(modifier, 122f)
            composer.W(-555618389)
            val colors = composer.l(LocalPodoalColors) as ThemeColors
            composer.r(false)
            val shadowColors = colors.shadowColors
            val boxModifier = androidx.compose.foundation.layout.a_2.m(
                rr.c_2.p(sized, 5f, w1.c0_2(shadowColors, null, 9187343241974906880L, 0L), r0.e_2.a), 16f
            )
            // i0.p_2.d is called here with p1.c_2.a and false. Cases 16 and 19 call it with
            // p1.c_2.e instead.
            val measurePolicy = i0.p_2.d(p1.c_2.a, false)
            // P, n() and the modifier resolved by p1.a_2.c are all read before a0(). They are
            // written to the node only after a0() and the m or k0 call.
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = p1.a_2.c(composer, boxModifier)
            val factory = o2.j_2.b
            composer.a0()
            // When O is true, the node is created through m with the factory o2.j_2.b; otherwise
            // k0() is called and the factory is not used. Exactly one of the two runs after each
            // a0().
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            // Setters are applied in this order: measure policy (g), local map (f), key hash (j,
            // only under a condition), and modifier (d). Every node in this class keeps that
            // order.
            d1.b_2.r(o2.j_2.g, composer, measurePolicy)
            d1.b_2.r(o2.j_2.f, composer, localMap)
            val setKeyHash = o2.j_2.j
            // The key-hash setter runs only when O is true or the value from K() differs from the
            // hash read before a0(). For a node already holding the same hash, this step is
            // skipped.
            if (composer.O || composer.K() != keyHash) {
                j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            d1.b_2.r(o2.j_2.d, composer, materialized)
            // The glide call sits in a 45-high d_2.e modifier, aligned through layout b_2.a.a with
            // p1.c_2.e inside the outer node.
            com.bumptech.glide.e_2.d(
                androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.layout.d_2.e(modifier, 45f),
                    p1.c_2.e), b as String, c as ImageType, composer, 0, 0
            )
            // Closes the node started by a0() above; in this method the single a0() is matched by
            // this single r(true).
            composer.r(true)
        }
        return Unit
    }

    /**
     * Case 24: a column centered horizontally that holds a baseline-aligned row of amount and
     * currency unit, followed by b as a plain String below the row. The amount comes from c, which
     * must be a RalveNoAmount.
     */
    private fun e(param1: Any?, param2: Any?): Any? {
        val composer = param1 as d1.n_2
        if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val centerHorizontally = p1.c_2.n
            val modifier = p1.p_2.a
            val columnPolicy = i0.u_2.a(i0.k_2.c, centerHorizontally, composer, 48)
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = p1.a_2.c(composer, modifier)
            val factory = o2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = o2.j_2.g
            d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = o2.j_2.f
            d1.b_2.r(setLocalMap, composer, localMap)
            val setKeyHash = o2.j_2.j
            if (composer.O || composer.K() != keyHash) {
                j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = o2.j_2.d
            d1.b_2.r(setModifier, composer, materialized)
            // Second node, nested inside the column. Its row policy uses i0.k_2.a and p1.c_2.j,
            // and it is closed by the first r(true) after the unit text, before b is drawn.
            val rowPolicy = i0.n1_2.a(i0.k_2.a, p1.c_2.j, composer, 0)
            val rowKeyHash = composer.P
            val rowLocalMap = composer.n()
            val rowMaterialized = p1.a_2.c(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            d1.b_2.r(setMeasurePolicy, composer, rowPolicy)
            d1.b_2.r(setLocalMap, composer, rowLocalMap)
            if (composer.O || composer.K() != rowKeyHash) {
                j6.a_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            d1.b_2.r(setModifier, composer, rowMaterialized)
            val firstBaseline = m2.c_2.a
            // Each text in the row gets its own WithAlignmentLineElement on the same line
            // m2.c_2.a. Amount and unit share that alignment line even though they use different
            // typography styles.
            val amountModifier = WithAlignmentLineElement(firstBaseline)
            val reward = c as RalveNoAmount
            // The formatted amount is the only element of the format array. For an amount of 1500,
            // formatNumber(1500) is the single value passed with R.string.plus_number.
            val amountText = h00.d_2.z(R.string.plus_number, arrayOf<Any?>(formatNumber(reward.amount)), composer)
            val currencyType = reward.currencyType
            // currencyColor is called twice with the same currencyType, once for the amount and
            // once for the unit, so both texts follow the same currency.
            val amountColor = currencyColor(currencyType, composer)
            composer.W(1476397810)
            val typographyLocal = LocalPodoalFontFamily
            val typography = composer.l(typographyLocal) as PodoalTypography
            composer.r(false)
            z0.t3_2.b(amountText, amountModifier, amountColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.amountBold, composer, 0, 0, 65528)
            val unitModifier = WithAlignmentLineElement(firstBaseline)
            // The unit text is a single space followed by currencyUnit's result, which separates
            // it from the amount without a spacer node.
            val unitText = " " + currencyUnit(currencyType, composer)
            composer.W(1476397810)
            val unitTypography = composer.l(typographyLocal) as PodoalTypography
            composer.r(false)
            val unitStyle = unitTypography.amountRegular
            z0.t3_2.b(unitText, unitModifier, currencyColor(currencyType, composer), 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, unitStyle, composer, 0, 0, 65528)
            // Closes the row. The text of b below is emitted into the column, and the final
            // r(true) closes the column.
            composer.r(true)
            z0.t3_2.b(b as String, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 131070)
            composer.r(true)
        }
        return Unit
    }

    /**
     * Case 25: shows one of three states from the VoteState in b: the vote-end string, a live
     * countdown to endAt, or voteWaitingText. Each branch starts with its own W key and ends with
     * r(false).
     */
    private fun f(param1: Any?, param2: Any?): Any? {
        val composer = param1 as d1.n_2
        if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val voteState = b as VoteState
            if (voteState is VoteState.VoteEnd) {
                composer.W(-1212387095)
                z0.t3_2.b(h00.d_2.y(R.string.vote_page_vote_end, composer), null, 0L, 0L, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 0, 0, 131070)
                composer.r(false)
            } else if (voteState is VoteState.VoteInProgress) {
                composer.W(1070868378)
                // While a vote is in progress, the tick interval for CountdownTimer is fixed at
                // 200 milliseconds.
                val interval = 200.toDuration(DurationUnit.MILLISECONDS)
                composer.W(5004770)
                val onVoteEnd = c as Function0<*>
                // The suspend onFinish wrapper is rebuilt only when h(onVoteEnd) reports a new
                // callback or K() returns the marker. The wrapper just invokes c.
                val changed = composer.h(onVoteEnd)
                var remembered = composer.K()
                if (changed || remembered == d1.k_2.a) {
                    val onFinish: suspend () -> Unit = { onVoteEnd.invoke() }
                    composer.h0(onFinish)
                    remembered = onFinish
                }
                // A suspend lambda with no parameters is a Function1 that takes the continuation,
                // which is why the stored value is cast to Function1 here.
                val function = remembered as Function1<*, *>
                composer.r(false)
                val endAt = voteState.endAt
                // endAt is passed both as the timer target and inside VoteCountdownLabel, so the
                // label and the timer refer to the same instant.
                CountdownTimer(endAt, interval, function,
                    l1.c_2.e(1831993181, composer, VoteCountdownLabel(1, endAt)), composer, 3072, 0)
                composer.r(false)
            } else {
                // VoteEnd and VoteInProgress are handled above, so only VoteWaiting reaches the
                // text branch. Any other subtype makes lk.b_2.B build the value that is thrown.
                if (voteState !is VoteState.VoteWaiting) {
                    throw lk.b_2.B(-1212387634, composer, false)
                }
                composer.W(1071740873)
                z0.t3_2.b(voteWaitingText(voteState, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 131070)
                composer.r(false)
            }
        }
        return Unit
    }

    /**
     * Case 26: draws one PincruxOfferwallCard for the OfferwallItem in b. The card gets the item's
     * reward and currency type, plus a click action built from c.
     */
    private fun g(param1: Any?, param2: Any?): Any? {
        val composer = param1 as d1.n_2
        if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val item = b as OfferwallItem
            // The item's provider is cast to Eltetec without a check, so an OfferwallItem from any
            // other provider throws ClassCastException here.
            val eltetec = item.provider as PodoalAdsOfferwall.Eltetec
            composer.W(-1633490746)
            val onClick = c as Function1<*, *>
            // Both inputs are checked with h and combined with the non-short-circuit or, so both h
            // calls run on every pass. The OfferwallClickAction is rebuilt when either the
            // callback or the item changes.
            val changed = composer.h(onClick) or composer.h(item)
            var remembered = composer.K()
            if (changed || remembered == d1.k_2.a) {
                remembered = OfferwallClickAction(onClick, item, 0)
                composer.h0(remembered)
            }
            val onItemClick = remembered as Function0<*>
            composer.r(false)
            val currencyType = item.currencyType
            PincruxOfferwallCard(null, eltetec, item.reward, currencyType, onItemClick, composer, 0)
        }
        return Unit
    }

    /**
     * Case 27: popup body for the MealRewardInfo in b. A column holds a 226 by 168 image, then a
     * box containing a card with an 84 spacer, title, description, highlighted reward line, a 16
     * spacer and a confirm button wired to c.
     */
    private fun h(param1: Any?, param2: Any?): Any? {
        val composer = param1 as d1.n_2
        if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val centerHorizontally = p1.c_2.n
            val modifier = p1.p_2.a
            val top = i0.k_2.c
            val columnPolicy = i0.u_2.a(top, centerHorizontally, composer, 48)
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = p1.a_2.c(composer, modifier)
            val factory = o2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = o2.j_2.g
            d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = o2.j_2.f
            d1.b_2.r(setLocalMap, composer, localMap)
            val setKeyHash = o2.j_2.j
            if (composer.O || composer.K() != keyHash) {
                j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = o2.j_2.d
            d1.b_2.r(setModifier, composer, materialized)
            val imageModifier = androidx.compose.foundation.layout.d_2.o(p1.a_2.d(modifier, 1.0f), 226f, 168f)
            val reward = b as MealRewardInfo
            // Image, title and description each map the meal type ordinal separately: 0, 1 and 2
            // give the breakfast, lunch and dinner resources. Any other ordinal throws g0_2(0), so
            // a new meal type needs all three whens updated.
            val image = when (reward.type.ordinal) {
                0 -> R.drawable.img_meal_reward_breakfast
                1 -> R.drawable.img_meal_reward_lunch
                2 -> R.drawable.img_meal_reward_dinner
                else -> throw g0_2(0)
            }
            s20.c_2.b(gz.d_2.l(image, 0, composer), null, imageModifier, null, null, 0.0f, null, composer, 432, 120)
            // Second node, a box with p1.c_2.a. It follows the image inside the same column and
            // wraps the card.
            val boxPolicy = i0.p_2.d(p1.c_2.a, false)
            val boxKeyHash = composer.P
            val boxLocalMap = composer.n()
            val boxMaterialized = p1.a_2.c(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
            d1.b_2.r(setLocalMap, composer, boxLocalMap)
            if (composer.O || composer.K() != boxKeyHash) {
                j6.a_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            d1.b_2.r(setModifier, composer, boxMaterialized)
            // The card modifier starts from layout a_2.k with -92 as its second value, then adds
            // w30.b_2.j with r0.e_2.a(14f), then the surface color from podoalColors through
            // foundation a_2.b.
            val cardModifier = androidx.compose.foundation.a_2.b(
                w30.b_2.j(androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, -92f, 1), r0.e_2.a(14f)),
                podoalColors(composer).surface, w1.n_2.a
            )
            val padding = 24f
            // The value 24 is passed as the first value to a_2.o and as the last value to a_2.q;
            // the other values are zero.
            val paddedModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.a_2.o(cardModifier, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7
            )
            val cardPolicy = i0.u_2.a(top, centerHorizontally, composer, 48)
            val cardKeyHash = composer.P
            val cardLocalMap = composer.n()
            val cardMaterialized = p1.a_2.c(composer, paddedModifier)
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            d1.b_2.r(setMeasurePolicy, composer, cardPolicy)
            d1.b_2.r(setLocalMap, composer, cardLocalMap)
            if (composer.O || composer.K() != cardKeyHash) {
                j6.a_2.v(cardKeyHash, composer, cardKeyHash, setKeyHash)
            }
            d1.b_2.r(setModifier, composer, cardMaterialized)
            // An empty 84-high space at the top of the card, placed before the title.
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, 84f))
            val mealType = reward.type
            val title = when (mealType.ordinal) {
                0 -> R.string.popup_breakfast
                1 -> R.string.popup_lunch
                2 -> R.string.popup_dinner
                else -> throw g0_2(0)
            }
            val titleText = h00.d_2.y(title, composer)
            val titleStyle = podoalTypography(composer).title
            // Title and description both pass l3.k_2(3) in the eighth slot, which the texts in
            // case 24 leave null.
            z0.t3_2.b(titleText, null, 0L, 0L, null, 0L, null, l3.k_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                composer, 0, 0, 65022)
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, 8f))
            val description = when (mealType.ordinal) {
                0 -> R.string.popup_get_breakfast_reward
                1 -> R.string.popup_get_lunch_reward
                2 -> R.string.popup_get_dinner_reward
                else -> throw g0_2(0)
            }
            val descriptionText = h00.d_2.y(description, composer)
            val descriptionStyle = podoalTypography(composer).body
            z0.t3_2.b(descriptionText, null, 0L, 0L, null, 0L, null, l3.k_2(3), 0L, 0, false, 0, 0, null,
                descriptionStyle, composer, 0, 0, 65022)
            // formatCurrencyAmount's result is used twice: as the format argument of
            // popup_get_reward_text, and as the substring that appendHighlighted receives along
            // with a z2.d0_2 built from the accent color. If the formatted amount were "300", both
            // the full sentence and "300" would be passed, with 24 last.
            val amountText = formatCurrencyAmount(reward.amount, composer)
            // p9.i_2.q returns the builder used below. Its f() result is taken before the r(false)
            // that follows, the same way r(false) follows each W in this class.
            val builder = p9.i_2.q(1941765765, composer)
            com.moloco.sdk.internal.publisher.CurrencyComposables.appendHighlighted(
                builder,
                z2.d0_2(podoalColors(composer).accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65534),
                h00.d_2.z(R.string.popup_get_reward_text, arrayOf<Any?>(amountText), composer), amountText, 24
            )
            val rewardText = builder.f()
            composer.r(false)
            val captionStyle = podoalTypography(composer).caption
            z0.t3_2.c(rewardText, null, 0L, 0L, 0L, l3.k_2(3), 0L, 0, false, 0, 0, null, null, captionStyle, composer,
                0, 0, 130558)
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifier, 16f))
            val confirmText = h00.d_2.y(R.string.confirm, composer)
            composer.W(-1633490746)
            val onConfirm = c as Function1<*, *>
            // The confirm action depends on both the callback and the reward, so it is rebuilt
            // whenever h reports a change in either. The 1 passed to MealRewardConfirmAction is a
            // constant.
            val changed = composer.h(onConfirm) or composer.h(reward)
            var remembered = composer.K()
            if (changed || remembered == d1.k_2.a) {
                remembered = MealRewardConfirmAction(onConfirm, reward, 1)
                composer.h0(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.r(false)
            PrimaryButton(null, confirmText, onClick, null, false, composer, 0, 25)
            // Ends the body after the button with three true flags. The column, box and card
            // started above have no separate r(true) in this method.
            com.moloco.sdk.a2_2.o(composer, true, true, true)
        }
        return Unit
    }

    /**
     * Case 28: a full-width row holding a Male and a Female GenderButton, separated by a 20-wide
     * spacer. The button whose gender equals b is drawn selected, and both buttons report through
     * c.
     */
    private fun i(param1: Any?, param2: Any?): Any? {
        val composer = param1 as d1.n_2
        if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val modifier = p1.p_2.a
            val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
            val rowPolicy = i0.n1_2.a(i0.k_2.e, p1.c_2.j, composer, 6)
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = p1.a_2.c(composer, rowModifier)
            val factory = o2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.k0()
            }
            d1.b_2.r(o2.j_2.g, composer, rowPolicy)
            d1.b_2.r(o2.j_2.f, composer, localMap)
            val setKeyHash = o2.j_2.j
            if (composer.O || composer.K() != keyHash) {
                j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            d1.b_2.r(o2.j_2.d, composer, materialized)
            val male = Gender.Male
            val selected = b as Gender
            // Selection uses plain equality with b. A Gender other than Male or Female leaves both
            // buttons unselected, and a value that is not a Gender throws at the cast first.
            val isMale = selected == male
            composer.W(5004770)
            val onSelect = c as Function1<*, *>
            // Each action is keyed only on the callback, because the only other input to
            // GenderSelectAction is a constant: 1 for the male button and 0 for the female button.
            val maleChanged = composer.h(onSelect)
            var maleAction = composer.K()
            val empty = d1.k_2.a
            if (maleChanged || maleAction == empty) {
                maleAction = GenderSelectAction(onSelect, 1)
                composer.h0(maleAction)
            }
            val onMaleClick = maleAction as Function0<*>
            composer.r(false)
            GenderButton(null, male, isMale, onMaleClick, composer, 48)
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(modifier, 20f))
            val female = Gender.Female
            val isFemale = selected == female
            composer.W(5004770)
            val femaleChanged = composer.h(onSelect)
            var femaleAction = composer.K()
            if (femaleChanged || femaleAction == empty) {
                femaleAction = GenderSelectAction(onSelect, 0)
                composer.h0(femaleAction)
            }
            val onFemaleClick = femaleAction as Function0<*>
            composer.r(false)
            GenderButton(null, female, isFemale, onFemaleClick, composer, 48)
            composer.r(true)
        }
        return Unit
    }

    /**
     * Dispatches on a. Each branch casts b and c to its own types and returns Unit. The d1.k_2.a
     * marker and the base modifier p1.p_2.a are read once here and shared by the cases that need
     * them.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        val empty = d1.k_2.a
        val modifier = p1.p_2.a
        when (a) {
            0 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 0: calls the g member of the r_2 in b with the entry in c, the d1.n_2
                    // and 0. b must be an r_2 and c a z5.i_2, or the casts throw.
                    val content = (b as r_2).g
                    content.invoke(c as z5.i_2, composer, 0)
                }
                return Unit
            }

            1 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    val content = c as l1.b_2
                    // Case 1 passes b as an m1.h_2 and c as an l1.b_2 straight through to
                    // cr.a_2.j.
                    cr.a_2.j(b as m1.h_2, content, composer, 0)
                }
                return Unit
            }

            2 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    val entry = c as z5.i_2
                    // Case 2: the entry's b must be an h_2. Its f is invoked with b cast to
                    // a0.q_2, the entry itself and 0.
                    val destination = entry.b as h_2
                    destination.f.invoke(b as a0.q_2, entry, composer, 0)
                }
                return Unit
            }

            3 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 3: unpacks the PointHistory in b into value, label and entries for
                    // PointHistoryCard, with c as the click callback.
                    val history = b as PointHistory
                    val value = history.value
                    val entries = history.entries
                    val onClick = c as Function0<*>
                    PointHistoryCard(null, value, history.label, entries, onClick, composer, 0)
                }
                return Unit
            }

            4 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 4: draws two TabChips, this week first and last week second. A chip is
                    // selected when b equals its period, so exactly one is selected when b is
                    // ThisWeek or LastWeek.
                    val thisWeekLabel = h00.d_2.y(R.string.lanratro_ranking_live, composer)
                    val thisWeek = RankingPeriod.ThisWeek
                    val period = b as RankingPeriod
                    val isThisWeek = period == thisWeek
                    composer.W(5004770)
                    val onPeriodSelected = c as Function1<*, *>
                    val thisWeekChanged = composer.h(onPeriodSelected)
                    var thisWeekAction = composer.K()
                    // Each chip's RankingPeriodSelectAction is rebuilt only when h reports a new
                    // callback or K() returns the marker. The constant 0 goes with this week and 1
                    // with last week, and the two actions are stored by separate h0 calls in that
                    // order.
                    if (thisWeekChanged || thisWeekAction == empty) {
                        thisWeekAction = RankingPeriodSelectAction(onPeriodSelected, 0)
                        composer.h0(thisWeekAction)
                    }
                    val onThisWeekClick = thisWeekAction as Function0<*>
                    composer.r(false)
                    TabChip(thisWeekLabel, isThisWeek, false, false, onThisWeekClick, composer, 0, 12)
                    val lastWeekLabel = h00.d_2.y(R.string.lanratro_ranking_lastweek, composer)
                    val isLastWeek = period == RankingPeriod.LastWeek
                    composer.W(5004770)
                    val lastWeekChanged = composer.h(onPeriodSelected)
                    var lastWeekAction = composer.K()
                    if (lastWeekChanged || lastWeekAction == empty) {
                        lastWeekAction = RankingPeriodSelectAction(onPeriodSelected, 1)
                        composer.h0(lastWeekAction)
                    }
                    val onLastWeekClick = lastWeekAction as Function0<*>
                    composer.r(false)
                    TabChip(lastWeekLabel, isLastWeek, false, false, onLastWeekClick, composer, 0, 12)
                }
                return Unit
            }

            5 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 5: calls com.bumptech.glide.c_2.e with ic_close_large_normal and c as
                    // the callback. The fourth value is true only when the PurchaseState in b is a
                    // PurchaseResult. Cases 10 and 11 repeat this call for other state types.
                    com.bumptech.glide.c_2.e(null, R.drawable.ic_close_large_normal, null,
                        (b as PurchaseState) is PurchaseResult, null, c as Function0<*>, composer, 0, 21)
                }
                return Unit
            }

            6 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 6: a full-width row with arrangement i0.k_2.f and p1.c_2.j. Its
                    // children are b and then c, each invoked as an l1.b_2 with 0.
                    val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    val rowPolicy = i0.n1_2.a(i0.k_2.f, p1.c_2.j, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, rowModifier)
                    val factory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, rowPolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, materialized)
                    (b as l1.b_2).invoke(composer, 0)
                    (c as l1.b_2).invoke(composer, 0)
                    composer.r(true)
                }
                return Unit
            }

            7 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 7: a full-width row on the modifier in b, with 16 passed to a_2.o. It
                    // shows the payment_total_amount string and then formatPrice of the Price in
                    // c, under arrangement i0.k_2.f.
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.d(b as p1.s_2, 1.0f), 16f, 0.0f, 2
                    )
                    val rowPolicy = i0.n1_2.a(i0.k_2.f, p1.c_2.j, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, rowModifier)
                    val factory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, rowPolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, materialized)
                    z0.t3_2.b(h00.d_2.y(R.string.payment_total_amount, composer), null, 0L, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                    z0.t3_2.b(formatPrice(c as Price), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070)
                    composer.r(true)
                }
                return Unit
            }

            8 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 8: a row on the modifier in b holding a bullet character, a 6-wide
                    // spacer and the z2.g_2 text in c. The bullet text passes 6 where the other
                    // text calls pass 0.
                    val rowPolicy = i0.n1_2.a(i0.k_2.a, p1.c_2.j, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, b as p1.s_2)
                    val factory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, rowPolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, materialized)
                    z0.t3_2.b("\u2022", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 131070)
                    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(modifier, 6f))
                    z0.t3_2.c(c as z2.g_2, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0,
                        262142)
                    composer.r(true)
                }
                return Unit
            }

            9 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 9: builds an ExchangeRateCard from the rate, fromAmount, toAmount and
                    // unit of the ExchangeRateInfo in b, clicked through c.
                    val info = b as ExchangeRateInfo
                    val rate = info.rate
                    val unit = info.unit
                    val onClick = c as Function0<*>
                    ExchangeRateCard(null, rate, info.fromAmount, info.toAmount, unit, onClick, composer, 0)
                }
                return Unit
            }

            10 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 10: the same close call as case 5, with the flag true only for an
                    // ExchangeResult.
                    com.bumptech.glide.c_2.e(null, R.drawable.ic_close_large_normal, null,
                        (b as ExchangeState) is ExchangeResult, null, c as Function0<*>, composer, 0, 21)
                }
                return Unit
            }

            11 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 11: the same close call as case 5, with the flag true only for a
                    // WithdrawResult.
                    com.bumptech.glide.c_2.e(null, R.drawable.ic_close_large_normal, null,
                        (b as WithdrawState) is WithdrawResult, null, c as Function0<*>, composer, 0, 21)
                }
                return Unit
            }

            12 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 12: Gold and Green each draw TopBadgeImage with their own light
                    // drawable and a layer block from androidx.room.g0_2. None emits only an empty
                    // W/r pair. Any other TopBadge makes lk.b_2.B build the value that is thrown.
                    val badge = b as TopBadge
                    val isGold = badge is TopBadge.Gold
                    val colorProvider = c as Function0<*>
                    if (isGold) {
                        composer.W(1373042198)
                        composer.W(5004770)
                        val changed = composer.h(colorProvider)
                        var remembered = composer.K()
                        if (changed || remembered == empty) {
                            // Gold passes 17 and Green passes 18 to androidx.room.g0_2. Both wrap
                            // c, and each is stored again only when h reports that c changed.
                            remembered = androidx.room.g0_2(17, colorProvider)
                            composer.h0(remembered)
                        }
                        val layerBlock = remembered as Function1<*, *>
                        composer.r(false)
                        TopBadgeImage(R.drawable.img_top_gold_light, 0, composer,
                            androidx.compose.ui.graphics.a_2.a(modifier, layerBlock))
                        composer.r(false)
                    } else if (badge is TopBadge.Green) {
                        composer.W(1373326158)
                        composer.W(5004770)
                        val changed = composer.h(colorProvider)
                        var remembered = composer.K()
                        if (changed || remembered == empty) {
                            remembered = androidx.room.g0_2(18, colorProvider)
                            composer.h0(remembered)
                        }
                        val layerBlock = remembered as Function1<*, *>
                        composer.r(false)
                        TopBadgeImage(R.drawable.img_top_green_light, 0, composer,
                            androidx.compose.ui.graphics.a_2.a(modifier, layerBlock))
                        composer.r(false)
                    } else {
                        if (badge !is TopBadge.None) {
                            throw lk.b_2.B(321384713, composer, false)
                        }
                        composer.W(321404667)
                        composer.r(false)
                    }
                }
                return Unit
            }

            13 -> {
                // Case 13 is not a UI body: param1 is the title String and param2 an HtmlData. The
                // call is forwarded to b only when isLifecycleResumed(c) returns true; otherwise
                // nothing happens and Unit is returned.
                val title = param1 as String
                val htmlData = (param2 as HtmlData).html
                if (isLifecycleResumed(c as z5.i_2)) {
                    // A new HtmlData is built from the html text, rather than forwarding param2
                    // itself.
                    val data = HtmlData(htmlData)
                    (b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2).invoke(title, data)
                }
                return Unit
            }

            14 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 14: a banner row with a two-color gradient chosen by the type ordinal,
                    // MiniGameInfo with weight 1, and a 147-sized image. Ordinals 0 to 3 are
                    // mapped, and any higher ordinal throws g0_2(0) in both whens.
                    val banner = b as MiniGameBanner
                    val gradientColors = when (banner.type.ordinal) {
                        0 -> listOf(w1.r_2(w1.n_2.d(4282357990L)), w1.r_2(w1.n_2.d(4286107382L)))
                        1 -> listOf(w1.r_2(w1.n_2.d(4287807012L)), w1.r_2(w1.n_2.d(4290693473L)))
                        2 -> listOf(w1.r_2(w1.n_2.d(4284832473L)), w1.r_2(w1.n_2.d(4287325126L)))
                        3 -> listOf(w1.r_2(w1.n_2.d(4293879879L)), w1.r_2(w1.n_2.d(4294365816L)))
                        else -> throw g0_2(0)
                    }
                    // The gradient list goes to le.a_2.v, and the result goes to foundation a_2.a
                    // on the base modifier used for the whole row.
                    val rowModifier = androidx.compose.foundation.a_2.a(modifier, le.a_2.v(gradientColors, 0.0f, 0.0f, 14),
                        null, 6)
                    val rowPolicy = i0.n1_2.a(i0.k_2.a, p1.c_2.j, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, rowModifier)
                    val factory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, rowPolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, materialized)
                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives MiniGameInfo weight 1 with fill set to
                    // true; it is the only weighted child in the row.
                    MiniGameInfo(LayoutWeightElement(1.0f, true), banner, c as Function0<*>, composer, 0)
                    val sized = androidx.compose.foundation.layout.d_2.m(modifier, 147f)
                    val centerVertically = p1.c_2.k
                    // w10.b_2.m receives 0.5f when the banner type is ComingSoon and 1.0f for
                    // every other type. The image is aligned through VerticalAlignElement with
                    // p1.c_2.k.
                    val imageModifier = w10.b_2.m(sized.i(VerticalAlignElement(centerVertically)),
                        if (banner.type == MiniGameType.ComingSoon) 0.5f else 1.0f)
                    val image = when (banner.type.ordinal) {
                        0 -> R.drawable.img_luckyspin
                        1 -> R.drawable.img_dicerush_banner
                        2 -> R.drawable.img_space7even_banner
                        3 -> R.drawable.img_comingsoon
                        else -> throw g0_2(0)
                    }
                    s20.c_2.b(gz.d_2.l(image, 0, composer), null, imageModifier, null, null, 0.0f, null, composer, 48,
                        120)
                    composer.r(true)
                }
                return Unit
            }

            15 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 15: DeadlineNone shows the fixed none content, and DeadlineCountdown
                    // runs a CountdownTimer to endAt. DeadlineFixed shows a chip with
                    // DeadlineFixedLabel, and any other state makes lk.b_2.B build the value that
                    // is thrown.
                    val state = b as DeadlineState
                    // DeadlineNone is matched with ==, as a single value, while the other two
                    // states are matched by type.
                    if (state == DeadlineNone) {
                        composer.W(536621042)
                        DeadlineChip(null, DeadlineLambdas.noneContent, composer, 48)
                        composer.r(false)
                    } else if (state is DeadlineCountdown) {
                        composer.W(536902801)
                        val endAt = state.endAt
                        composer.W(5004770)
                        val endChanged = composer.h(endAt)
                        var remembered = composer.K()
                        if (endChanged || remembered == empty) {
                            // withinOneDay is computed only when h(endAt) reports a new endAt or
                            // K() returns the marker. An endAt 10 hours ahead gives 10h < 1 day,
                            // so true; 30 hours ahead gives false. The holder from
                            // androidx.compose.runtime.d_2.j is stored and also passed to
                            // RemainingTimeLabel.
                            val remaining = endAt - Clock.System.now()
                            remembered = androidx.compose.runtime.d_2.j(remaining < 1.toDuration(DurationUnit.DAYS))
                            composer.h0(remembered)
                        }
                        val withinOneDay: d1.q2 = remembered as d1.w0_2
                        composer.r(false)
                        // The tick interval follows the stored flag: 200 milliseconds when it
                        // holds true, otherwise 5 minutes.
                        val interval = if (withinOneDay.getValue() as Boolean) {
                            200.toDuration(DurationUnit.MILLISECONDS)
                        } else {
                            5.toDuration(DurationUnit.MINUTES)
                        }
                        composer.W(5004770)
                        val onExpired = c as Function0<*>
                        val callbackChanged = composer.h(onExpired)
                        var action = composer.K()
                        if (callbackChanged || action == empty) {
                            // DeadlineFinishAction wraps c with null as its second value. It is
                            // rebuilt only when h reports that c changed.
                            action = DeadlineFinishAction(onExpired, null)
                            composer.h0(action)
                        }
                        val onFinish = action as Function1<*, *>
                        composer.r(false)
                        CountdownTimer(endAt, interval, onFinish,
                            l1.c_2.e(709628347, composer, RemainingTimeLabel(withinOneDay, 9)), composer, 3072, 0)
                        composer.r(false)
                    } else {
                        if (state !is DeadlineFixed) {
                            throw lk.b_2.B(-121237896, composer, false)
                        }
                        composer.W(538323934)
                        DeadlineChip(null, l1.c_2.e(807748568, composer, DeadlineFixedLabel(state, 0)), composer, 48)
                        composer.r(false)
                    }
                }
                return Unit
            }

            16 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Case 16: two side-by-side boxes, each with weight 1. The left box passes b
                    // to foundation a_2.f and holds CloseIconLambdas.content; the right box passes
                    // c and shows the close string.
                    val leftModifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.c(
                            LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 1.0f
                        ), false, null, null, b as Function0<*>, 7
                    )
                    val center = p1.c_2.e
                    val leftPolicy = i0.p_2.d(center, false)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, leftModifier)
                    val factory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = o2.j_2.g
                    d1.b_2.r(setMeasurePolicy, composer, leftPolicy)
                    val setLocalMap = o2.j_2.f
                    d1.b_2.r(setLocalMap, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = o2.j_2.d
                    d1.b_2.r(setModifier, composer, materialized)
                    // contentColor from the LocalPodoalColors theme is paired with z0.r_2.a
                    // through ut.b_2.s. The pair is handed to d1.b_2.a together with the icon
                    // content.
                    val contentColorLocal = z0.r_2.a
                    composer.W(-555618389)
                    val colors = composer.l(LocalPodoalColors) as ThemeColors
                    composer.r(false)
                    d1.b_2.a(ut.b_2.s(colors.contentColor, contentColorLocal), CloseIconLambdas.content, composer, 56)
                    // Closes the left box before the right one starts. Both boxes reuse the
                    // factory and setters read for the left box.
                    composer.r(true)
                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val rightModifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.c(
                            LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 1.0f
                        ), false, null, null, c as Function0<*>, 7
                    )
                    val rightPolicy = i0.p_2.d(center, false)
                    val rightKeyHash = composer.P
                    val rightLocalMap = composer.n()
                    val rightMaterialized = p1.a_2.c(composer, rightModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(setMeasurePolicy, composer, rightPolicy)
                    d1.b_2.r(setLocalMap, composer, rightLocalMap)
                    if (composer.O || composer.K() != rightKeyHash) {
                        j6.a_2.v(rightKeyHash, composer, rightKeyHash, setKeyHash)
                    }
                    d1.b_2.r(setModifier, composer, rightMaterialized)
                    z0.t3_2.b(h00.d_2.y(R.string.close, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 0, 0, 131070)
                    composer.r(true)
                }
                return Unit
            }

            17 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 17: a column on the modifier in b, using p1.c_2.m, that holds a box
                    // showing the String in c in the badge style. A 6 by 4 SpeechBubbleTail
                    // follows the box, centered horizontally.
                    val columnPolicy = i0.u_2.a(i0.k_2.c, p1.c_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, b as p1.s_2)
                    val factory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = o2.j_2.g
                    d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = o2.j_2.f
                    d1.b_2.r(setLocalMap, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = o2.j_2.d
                    d1.b_2.r(setModifier, composer, materialized)
                    // The box modifier passes SpeechBubbleTail.color and r0.e_2.a to foundation
                    // a_2.b, then 5 and 2 to layout a_2.n, so the box and the tail share one
                    // color.
                    val bubbleModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(modifier, SpeechBubbleTail.color, r0.e_2.a), 5f, 2f
                    )
                    val boxPolicy = i0.p_2.d(p1.c_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocalMap = composer.n()
                    val boxMaterialized = p1.a_2.c(composer, bubbleModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
                    d1.b_2.r(setLocalMap, composer, boxLocalMap)
                    if (composer.O || composer.K() != boxKeyHash) {
                        j6.a_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    d1.b_2.r(setModifier, composer, boxMaterialized)
                    composer.W(1476397810)
                    val typography = composer.l(LocalPodoalFontFamily) as PodoalTypography
                    composer.r(false)
                    val badgeStyle = typography.badge
                    val textModifier = androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, -0.5f, 1)
                    // The font size is derived from badgeStyle.a.b through glide f_2.m and passed
                    // explicitly alongside the badge style. The text modifier gives -0.5 to layout
                    // a_2.k.
                    val fontSize = com.bumptech.glide.f_2.m(badgeStyle.a.b, composer)
                    z0.t3_2.b(c as String, textModifier, 0L, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        badgeStyle, composer, 0, 0, 65524)
                    // The first r(true) closes the box, so the tail is emitted as the column's
                    // next child; the second r(true) closes the column.
                    composer.r(true)
                    val tailModifier = androidx.compose.foundation.layout.d_2.o(modifier, 6f, 4f)
                    val centerHorizontally = p1.c_2.n
                    SpeechBubbleTail.Content(tailModifier.i(HorizontalAlignElement(centerHorizontally)), composer, 0)
                    composer.r(true)
                }
                return Unit
            }

            18 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 18: a DialogFrame whose content is b as an l1.b_2, with c as its
                    // Function0.
                    DialogFrame(null, b as l1.b_2, c as Function0<*>, composer, 0)
                }
                return Unit
            }

            19 -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Case 19: a full-width, 49-high header that passes b to foundation a_2.f.
                    // Inside a box with p1.c_2.e, it draws a SectionDivider aligned with p1.c_2.b
                    // and a vertically centered row whose content is the Function3 in c.
                    val headerModifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 49f
                        ), false, null, null, b as Function0<*>, 7
                    )
                    val boxPolicy = i0.p_2.d(p1.c_2.e, false)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, headerModifier)
                    val factory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = o2.j_2.g
                    d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
                    val setLocalMap = o2.j_2.f
                    d1.b_2.r(setLocalMap, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = o2.j_2.d
                    d1.b_2.r(setModifier, composer, materialized)
                    SectionDivider(androidx.compose.foundation.layout.b_2.a.a(modifier, p1.c_2.b),
                        DividerPadding.HorizontalMargin, composer, 48, 0)
                    val centerVertically = p1.c_2.k
                    val rowPolicy = i0.n1_2.a(i0.k_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.n()
                    val rowMaterialized = p1.a_2.c(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(setMeasurePolicy, composer, rowPolicy)
                    d1.b_2.r(setLocalMap, composer, rowLocalMap)
                    if (composer.O || composer.K() != rowKeyHash) {
                        j6.a_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    d1.b_2.r(setModifier, composer, rowMaterialized)
                    // c is called with i0.r1_2.a as its first argument, then the d1.n_2 and 6, so
                    // it must accept exactly those three arguments.
                    val rowScope = i0.r1_2.a
                    (c as Function3<Any?, Any?, Any?, Any?>).invoke(rowScope, composer, 6)
                    // Closes the row, then the box; the divider and the row are both children of
                    // the box.
                    composer.r(true)
                    composer.r(true)
                }
                return Unit
            }

            // Cases 20 to 28 delegate, in order, to the private methods a to i, each with the same
            // two arguments.
            20 -> return a(param1, param2)
            21 -> return b(param1, param2)
            22 -> return c(param1, param2)
            23 -> return d(param1, param2)
            24 -> return e(param1, param2)
            25 -> return f(param1, param2)
            26 -> return g(param1, param2)
            27 -> return h(param1, param2)
            28 -> return i(param1, param2)

            else -> {
                val composer = param1 as d1.n_2
                if (((param2 as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Fallback for every other a, including negative values. It draws a
                    // SettingItem row for the LoginProvider in b, with a label from its ordinal, a
                    // LoginProviderIcon slot, an arrow icon and c as the click action.
                    val provider = b as LoginProvider
                    val ordinal = provider.ordinal
                    // The label starts as google and stays so for ordinals 0 and 1. Ordinal 2
                    // changes it to twitter and 3 to apple; any higher ordinal throws g0_2(0).
                    var label = R.string.google
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw g0_2(0)
                            }
                            label = R.string.apple
                        } else {
                            label = R.string.twitter
                        }
                    }
                    val labelText = h00.d_2.y(label, composer)
                    val align = ContentAlign.Center
                    // The third argument is an empty string and the alignment is
                    // ContentAlign.Center. 200064 and 81 are passed as given.
                    SettingItem(null, labelText, "", l1.c_2.e(-827998488, composer, LoginProviderIcon(provider, 1)),
                        false, align, null, R.drawable.ic_arrow_right_medium_normal, c as Function0<*>, composer,
                        200064, 81)
                }
                return Unit
            }
        }
    }
}
