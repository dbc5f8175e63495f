/*
 * Holds twenty Compose content bodies in one callable: invoke switches on kind, 0 to 18 plus an
 * else body for an item-details header, and casts the untyped data, extra and callback slots to
 * whatever the chosen body needs, so pairing a kind with the wrong slot types fails at that cast
 * with ClassCastException. Kinds 12, 14, 15, 16 and 18 delegate to private methods and the rest
 * run inline. Every body shares one skip test on changedArg, one node-building call sequence and
 * one remember-by-key pattern, and every path that returns gives b0_2.a.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import actions.ActionLambda
import actions.ListLambda
import adpass.AdPassParts
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.room.a1_2
import buttons.Buttons
import cards.GameCardParts
import chips.ChipComponents
import co.o_2
import com.moloco.sdk.a2_2
import com.moloco.sdk.internal.publisher.CurrencyComposables
import compose.runtime.internal.e2_2
import compose.runtime.internal.f1_2
import compose.runtime.internal.n_2
import compose.runtime.internal.w0_2
import dates.DateTexts
import design.DesignLambda
import design.ImageShape
import design.ItemRows
import details.ItemDetails
import dialogs.DialogParts
import e.o0_2
import footer.FooterParts
import format.DateStyle
import game.GameCard
import game.GameKind
import grid.GridItemsLambda
import handlers.PairedActionLambda
import ui.layout.i1_2
import ui.layout.k_2
import ui.layout.n1_2
import ui.layout.u_2
import icons.IconButtons
import images.Images
import java.util.Locale
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import labels.LabelSingletons
import links.LinkText
import lists.ListItemLambda
import locals.AppEnvironment
import locals.EnvLocals
import locals.LocaleLocals
import locals.TimeZoneLocals
import main.AppState
import main.MainContentLambda
import main.MainLambda
import main.SplashEffect
import mn.b0_2
import model.BonusReward
import model.CurrencyReward
import model.GiftReward
import model.ItemInfo
import model.NamedReward
import model.Option
import model.PrizeReward
import model.Reward
import app.community.auth.e1_2
import options.FilterItem
import options.TabItem
import app.punch2.OrderStatus
import app.modifier.p_2
import app.modifier.s_2
import app.ui.view.z1_2
import pages.PageSelectLambda
import paging.TabSelectLambda
import panels.PanelScreens
import popup.PopupParts
import app.navigation.actions.ContentScreens
import selection.SelectLambda
import services.AppServices
import services.ServiceLocals
import state.AdPassResult
import state.AttendanceInfo
import state.ContentState
import state.JackpotResult
import state.LuckyResult
import state.MainTab
import state.PanelState
import state.SosoResult
import styles.Styles
import tabbar.TabComponents
import app.ui.consent.TextLambda
import theme.AppColors
import theme.AppTypography
import theme.ColorLocals
import theme.Corners
import theme.Palette
import theme.TypographyLocals
import time.TimeZoneMonitor
import tints.ColorLambda
import titles.TitleParts
import w1.r_2
import web.WebSingletons
import app.ui.rewards.t1_2
import app.ui.compose5.t3_2
import text.ranges.d0_2
import text.ranges.n0_2
import zo.c0_2
import zo.q_2

/** Composable content bodies sharing one class; [kind] picks the body that [invoke] runs. */
class ScreenContentLambda(
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : o_2 {

    /**
     * Same three fields in a different argument order: callback comes second here and is typed
     * Function1, and both are forwarded so callback still lands in the callback slot. Which body
     * later reads them depends only on kind, so the caller must still choose the kind whose casts
     * match.
     */
    constructor(data: Any?, callback: Function1<*, *>, extra: Any?, kind: Int) : this(data, extra, callback, kind)

    /**
     * Fixes kind at 6, the padded list body, which casts extra to ps.r_2 and hands data and
     * callback to ListItemLambda. Because these parameters are typed, a caller of this constructor
     * cannot mismatch those three casts.
     */
    constructor(extra: ps.r_2, data: List<*>, callback: Function1<*, *>) : this(data, extra, callback, 6)

    /**
     * Kind 12. Casts data to the incoming s_2 modifier and both extra and callback to String, so a
     * non-String in either slot throws ClassCastException. Emits one row: extra as text in
     * textSecondary, i0.e_2.d with 7f, the ic_time_medium_normal icon, i0.e_2.d with 1f, then
     * callback as text.
     */
    private fun timeRow(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as n_2
        // Skip test shared by every body: only the low two bits of changedArg count. With
        // changedArg = 6, 6 and 3 = 2, so if composer.A() also returns true only composer.Q() runs
        // and nothing is emitted; with changedArg = 4 the bits give 0 and the body always emits.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val radius = 16f
            // radius 16 is used twice: for the clip shape from r0.e_2.a and as the first value
            // given to layout.a_2.n below, with 8f as the second.
            val shape = r0.e_2.a(radius)
            val clipped = w30.b_2.j(data as s_2, shape)
            // Colors are read from ColorLocals.LocalAppColors between composer.W(-555618389) and
            // composer.r(false); the same bracket wraps every colors read in this file, so a new
            // read should copy both calls.
            composer.W(-555618389)
            val colorsLocal = ColorLocals.LocalAppColors
            val colors = composer.l(colorsLocal) as AppColors
            composer.r(false)
            // colors.surfaceMuted is applied to the already clipped modifier before layout.a_2.n
            // is added, so the color follows the clip shape.
            val padded = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(clipped, colors.surfaceMuted, w1.n_2.a), radius, 8f
            )
            val verticalAlignment = p1.c_2.k
            val rowPolicy = n1_2.a(k_2.a, verticalAlignment, composer, 48)
            // Node sequence repeated for every layout in this file: keyHash from composer.P,
            // localMap from composer.n(), the modifier materialized by p1.a_2.c, then
            // composer.a0() and either composer.m(nodeFactory) when composer.O is true or
            // composer.k0() otherwise. The setters after it run in one fixed order: measure
            // policy, local map, key hash, modifier.
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = p1.a_2.c(composer, padded)
            val nodeFactory = o2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            d1.b_2.r(o2.j_2.g, composer, rowPolicy)
            d1.b_2.r(o2.j_2.f, composer, localMap)
            val setKeyHash = o2.j_2.j
            // j6.a_2.v is called only when composer.O is true or composer.K() no longer equals
            // keyHash, so a re-run with an unchanged keyHash skips it.
            if (composer.O || composer.K() != keyHash) {
                j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            d1.b_2.r(o2.j_2.d, composer, materialized)
            composer.W(-555618389)
            // A second colors read made after the row node exists; only textSecondary is taken
            // from it, for the first text.
            val colors1 = composer.l(colorsLocal) as AppColors
            composer.r(false)
            val textColor = colors1.textSecondary
            // extra gets textSecondary explicitly, while the callback text below passes 0L in that
            // color position.
            t3_2.b(extra as String, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131066)
            val modifierCompanion = p_2.a
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(modifierCompanion, 7f))
            t1_2.d(null, R.drawable.ic_time_medium_normal, null, composer, 0, 5)
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.r(modifierCompanion, 1f))
            t3_2.b(callback as String, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            // Pairs with the single composer.a0() of this method, ending the row node opened
            // above.
            composer.r(true)
        }
        // b0_2.a is returned on both the skip path and the emit path, the same value every body of
        // invoke returns.
        return b0_2.a
    }

    /**
     * Kind 14. Emits an outer column clipped to a 14f shape on colors.surface, an inner weighted
     * column holding a header box and either a bar or the view built from callback, then a button
     * row. data and extra are the two button actions and callback is the Function1 used to build
     * the view.
     */
    private fun webDialogContent(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as n_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val modifierCompanion = p_2.a
            val radius = 14f
            val clipped = w30.b_2.j(modifierCompanion, r0.e_2.a(radius))
            composer.W(-555618389)
            val colors = composer.l(ColorLocals.LocalAppColors) as AppColors
            composer.r(false)
            val background = colors.surface
            val rectangle = w1.n_2.a
            // The fill uses w1.n_2.a over a modifier already clipped to the 14f shape, so the clip
            // decides the visible outline, not the fill shape.
            val withBackground = androidx.compose.foundation.a_2.b(clipped, background, rectangle)
            val top = k_2.c
            val start = p1.c_2.m
            // top and start are reused for the inner column, so both columns share one arrangement
            // and one alignment.
            val columnPolicy = u_2.a(top, start, composer, 0)
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = p1.a_2.c(composer, withBackground)
            val nodeFactory = o2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            // The four setters are kept in locals because the inner column and the header box call
            // them again in the same order.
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
            // weight must be positive
            if (!(1.0f > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero")
            }
            // The inner column takes LayoutWeightElement(1.0f, false), combined through s30.d_2.u
            // with s30.d_2.t(composer), and uses the same top and start as the outer column.
            val weighted = s30.d_2.u(LayoutWeightElement(1.0f, false), s30.d_2.t(composer), true)
            val innerPolicy = u_2.a(top, start, composer, 0)
            val innerKeyHash = composer.P
            val innerLocalMap = composer.n()
            val innerMaterialized = p1.a_2.c(composer, weighted)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            d1.b_2.r(setMeasurePolicy, composer, innerPolicy)
            d1.b_2.r(setLocalMap, composer, innerLocalMap)
            if (composer.O || composer.K() != innerKeyHash) {
                j6.a_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            d1.b_2.r(setModifier, composer, innerMaterialized)
            // Header box modifier: full width from d_2.d with 1.0f, then layout.a_2.o with 16f and
            // layout.a_2.q with 20f and radius, so one of its values equals the 14f used for the
            // clip.
            val headerModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 16f, 0.0f, 2
                ), 0.0f, 20f, 0.0f, radius, 5
            )
            // The header box policy uses p1.c_2.e with false; the box holds only the header text.
            val boxPolicy = i0.p_2.d(p1.c_2.e, false)
            val boxKeyHash = composer.P
            val boxLocalMap = composer.n()
            val boxMaterialized = p1.a_2.c(composer, headerModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
            d1.b_2.r(setLocalMap, composer, boxLocalMap)
            if (composer.O || composer.K() != boxKeyHash) {
                j6.a_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            d1.b_2.r(setModifier, composer, boxMaterialized)
            val textStyleLocal = t3_2.a
            composer.W(1476397810)
            val typography = composer.l(TypographyLocals.LocalAppTypography) as AppTypography
            composer.r(false)
            // WebSingletons.header is drawn under a style derived from typography.headline through
            // n0_2.b and provided through t3_2.a, rather than passed to a text call.
            d1.b_2.a(
                textStyleLocal.a(n0_2.b(typography.headline, 0L, 0L, null, null, null, 0L, null, null, null, 3, 0L, null, null, 16744447)),
                WebSingletons.header, composer, 56
            )
            // Ends the header box, the third node opened so far in this method.
            composer.r(true)
            // The Boolean read from z1_2.a picks the branch: true draws a full-width box through
            // layout.a_2.d with 1.2f on r_2.c, false builds the view from callback. Each branch
            // opens its own composer.W key and ends with composer.r(false).
            if (composer.l(z1_2.a) as Boolean) {
                composer.W(1339205443)
                i0.p_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.d(
                            androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 1.2f
                        ), r_2.c, rectangle
                    ), composer, 6
                )
                composer.r(false)
            } else {
                composer.W(1339468478)
                composer.W(5004770)
                val onViewEvent = callback as Function1<*, *>
                // Remember pattern used throughout: changed is composer.h(onViewEvent); when it is
                // true, or composer.K() returns d1.k_2.a, a new a1_2(onViewEvent, 22) is built and
                // stored with composer.h0, otherwise the value composer.K() returned is reused.
                // Passing the same onViewEvent again keeps the stored factory.
                val changed = composer.h(onViewEvent)
                var remembered = composer.K()
                if (changed || remembered === d1.k_2.a) {
                    remembered = a1_2(onViewEvent, 22)
                    composer.h0(remembered)
                }
                val viewFactory = remembered as Function1<*, *>
                composer.r(false)
                // The remembered factory goes to androidx.compose.ui.viewinterop.a_2.b; only this
                // branch reads callback, so it is never cast when the z1_2.a value is true.
                androidx.compose.ui.viewinterop.a_2.b(viewFactory, null, null, composer, 0, 6)
                composer.r(false)
            }
            // Ends the inner weighted column, so the button row below is a child of the outer
            // column.
            composer.r(true)
            // data and extra are cast to co.a_2 and passed after WebSingletons.firstButton and
            // secondButton in that order; exchanging them exchanges which action goes with which
            // label position.
            DialogParts.buttonRow(null, WebSingletons.firstButton, WebSingletons.secondButton, data as co.a_2,
                extra as co.a_2, composer, 432, 1)
            // Ends the outer column; three composer.r(true) calls match the three nodes opened in
            // this method.
            composer.r(true)
        }
        return b0_2.a
    }

    /**
     * Kind 15. extra is the title, data the text handed to LinkText.linkified with callback as its
     * Function1, and the result is one annotated text drawn by t3_2.c.
     */
    private fun linkedTitle(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as n_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val builder = z2.d_2()
            // The span style sets only Palette.highlight; every other argument is 0L or null.
            val spanStyle = d0_2(Palette.highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                65534)
            val stringBuilder = StringBuilder()
            val title = extra as String
            // CurrencyComposables.appendHighlighted gets the builder, the span style, the text
            // from a2_2.g(stringBuilder, title, " ") and title as the part to style.
            CurrencyComposables.appendHighlighted(builder, spanStyle, a2_2.g(stringBuilder, title, " "), title, 24)
            // builder.f() yields the built title text, which .b joins with the linkified data
            // before t3_2.c draws the whole.
            t3_2.c(builder.f().b(LinkText.linkified(data as String, callback as Function1<*, *>, composer, 0)), null, 0L, 0L,
                0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142)
        }
        return b0_2.a
    }

    /**
     * Kind 16. data is the list of Reward items, extra the incoming modifier, callback the action
     * for the bottom button. Chooses a message first, then draws the img_get image and a card
     * holding the message, a row of the rewards and the button.
     */
    private fun receivedPopup(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as n_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val rewards = data as List<*>
            val message: String
            // Only a list of exactly one reward gets a specific message; zero rewards and two or
            // more both fall to popup_received_mix, so an empty list still shows the mixed text.
            if (rewards.size == 1) {
                composer.W(982856323)
                // The single reward comes from nn.n_2.a0 and must be a Reward: a CurrencyReward
                // picks its text from its currency ordinal, a NamedReward formats its name into
                // popup_received_only_item, and any other type throws the value from lk.b_2.B.
                val reward = nn.n_2.a0(rewards) as Reward
                if (reward is CurrencyReward) {
                    composer.W(982942782)
                    val ordinal = reward.amount.currency.ordinal
                    // Ordinals 0 to 3 map in order to the al, jelly, coin and entry texts;
                    // reordering the currency enum changes which text appears, and a fifth value
                    // throws g0_2.
                    val messageRes = when (ordinal) {
                        0 -> R.string.popup_received_only_al
                        1 -> R.string.popup_received_only_jelly
                        2 -> R.string.popup_received_only_coin
                        3 -> R.string.popup_received_only_entry
                        else -> throw androidx.fragment.app.g0_2(0)
                    }
                    message = h00.d_2.y(messageRes, composer)
                    composer.r(false)
                } else {
                    if (reward !is NamedReward) {
                        throw lk.b_2.B(447347463, composer, false)
                    }
                    composer.W(447371474)
                    message = h00.d_2.z(R.string.popup_received_only_item, arrayOf<Any?>(reward.name), composer)
                    composer.r(false)
                }
                composer.r(false)
            } else {
                composer.W(983795685)
                message = h00.d_2.y(R.string.popup_received_mix, composer)
                composer.r(false)
            }
            // imageSize is built from 220f and 160f, and overlap is n3.h_2.a(imageSize) minus 53;
            // if n3.h_2.a gave 160, overlap would be 107. The outer box uses overlap in
            // layout.a_2.o and the image uses -overlap in layout.a_2.k, so both depend on the same
            // value.
            val imageSize = mv.d_2.b(220f, 160f)
            val overlap = n3.h_2.a(imageSize) - 53
            val outer = androidx.compose.foundation.layout.a_2.o(extra as s_2, 0.0f, overlap, 1)
            // The outer box policy uses p1.c_2.a; its children are the image and the card.
            val boxPolicy = i0.p_2.d(p1.c_2.a, false)
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = p1.a_2.c(composer, outer)
            val nodeFactory = o2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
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
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val modifierCompanion = p_2.a
            // Image modifier: aligned with p1.c_2.b in the box scope, sized by imageSize through
            // d_2.n, then given -overlap through layout.a_2.k.
            val imageModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.d_2.n(
                    imageSize, p1.a_2.d(boxScope.a(modifierCompanion, p1.c_2.b), 1.0f)
                ), 0.0f, -overlap, 1
            )
            s20.c_2.b(gz.d_2.l(R.drawable.img_get, 0, composer), null, imageModifier, null, null, 0.0f, null, composer, 48, 120)
            // The card is limited through d_2.g with 500f, then filled with colors.surface in the
            // Corners.dialog shape.
            val limited = androidx.compose.foundation.layout.d_2.g(modifierCompanion, 0.0f, 500f, 1)
            composer.W(-555618389)
            val colors = composer.l(ColorLocals.LocalAppColors) as AppColors
            composer.r(false)
            val card = androidx.compose.foundation.a_2.b(limited, colors.surface, r0.e_2.a(Corners.dialog))
            val top = k_2.c
            val cardPolicy = u_2.a(top, p1.c_2.m, composer, 0)
            val cardKeyHash = composer.P
            val cardLocalMap = composer.n()
            val cardMaterialized = p1.a_2.c(composer, card)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            d1.b_2.r(setMeasurePolicy, composer, cardPolicy)
            d1.b_2.r(setLocalMap, composer, cardLocalMap)
            if (composer.O || composer.K() != cardKeyHash) {
                j6.a_2.v(cardKeyHash, composer, cardKeyHash, setKeyHash)
            }
            d1.b_2.r(setModifier, composer, cardMaterialized)
            // i0.e_2.d with 26f comes first in the card, ahead of the weighted content column.
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 26f))
            val fullWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
            // weight must be positive
            if (!(1.0f > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero")
            }
            // Content column: full width, weight 1 through lk.b_2.J, layout.a_2.n with 16f and
            // gap, and children aligned by p1.c_2.n.
            val weighted = lk.b_2.J(1.0f, fullWidth, false)
            val gap = 24f
            val contentModifier = androidx.compose.foundation.layout.a_2.n(weighted, 16f, gap)
            val contentPolicy = u_2.a(top, p1.c_2.n, composer, 48)
            val contentKeyHash = composer.P
            val contentLocalMap = composer.n()
            val contentMaterialized = p1.a_2.c(composer, contentModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            d1.b_2.r(setMeasurePolicy, composer, contentPolicy)
            d1.b_2.r(setLocalMap, composer, contentLocalMap)
            if (composer.O || composer.K() != contentKeyHash) {
                j6.a_2.v(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            d1.b_2.r(setModifier, composer, contentMaterialized)
            val textStyleLocal = t3_2.a
            composer.W(1476397810)
            val typography = composer.l(TypographyLocals.LocalAppTypography) as AppTypography
            composer.r(false)
            // The message is drawn by TextLambda(message, 25) under the popupTitle style provided
            // through t3_2.a, the same provide pattern the web dialog header uses.
            d1.b_2.a(
                textStyleLocal.a(n0_2.b(typography.popupTitle, 0L, 0L, null, null, null, 0L, null, null, null, 3, 0L, null, null, 16744447)),
                l1.c_2.e(-1110923451, composer, TextLambda(message, 25)), composer, 56
            )
            // gap, 24f, is reused between the message and the rewards, matching the content
            // column's second layout.a_2.n value.
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifierCompanion, gap))
            val itemSpacing = 10f
            // itemSpacing 10f goes both to layout.a_2.o and to the k_2.g arrangement;
            // ListLambda(rewards, 8) draws the whole list whichever message was chosen.
            ItemRows.row(androidx.compose.foundation.layout.a_2.o(modifierCompanion, itemSpacing, 0.0f, 2), null,
                k_2.g(itemSpacing), null, l1.c_2.e(1008776230, composer, ListLambda(rewards, 8)), composer, 24966, 10)
            // Ends the content column, so PopupParts.bottomButton becomes the next child of the
            // card below the weighted content.
            composer.r(true)
            PopupParts.bottomButton(null, LabelSingletons.content, callback as co.a_2, composer, 48)
            // Ends the card and then the outer box; three composer.r(true) calls match the three
            // nodes opened.
            composer.r(true)
            composer.r(true)
        }
        return b0_2.a
    }

    /**
     * Kind 18. data is the image source for e8.o_2.f, extra an AttendanceInfo, callback the
     * confirm action. A centered column shows a 234 by 132 image, then a card given -76f through
     * layout.a_2.k that holds a background image, a day grid and the confirm button.
     */
    private fun attendanceDialog(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as n_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
            composer.Q()
        } else {
            val modifierCompanion = p_2.a
            val outer = androidx.compose.foundation.layout.d_2.r(modifierCompanion, 301f)
            val center = p1.c_2.n
            val top = k_2.c
            val columnPolicy = u_2.a(top, center, composer, 48)
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = p1.a_2.c(composer, outer)
            val nodeFactory = o2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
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
            val imageModifier = androidx.compose.foundation.layout.d_2.o(p1.a_2.d(modifierCompanion, 1.0f), 234f, 132f)
            e8.o_2.f(data as String, imageModifier, null, composer, 432, 4088)
            // The card modifier gets -76f through layout.a_2.k before its 14f clip, then
            // colors.surface is applied over that clip.
            val card = w30.b_2.j(androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0f, -76f, 1), r0.e_2.a(14f))
            composer.W(-555618389)
            val colors = composer.l(ColorLocals.LocalAppColors) as AppColors
            composer.r(false)
            val cardBackground = androidx.compose.foundation.a_2.b(card, colors.surface, w1.n_2.a)
            val boxPolicy = i0.p_2.d(p1.c_2.a, false)
            val boxKeyHash = composer.P
            val boxLocalMap = composer.n()
            val boxMaterialized = p1.a_2.c(composer, cardBackground)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            d1.b_2.r(setMeasurePolicy, composer, boxPolicy)
            d1.b_2.r(setLocalMap, composer, boxLocalMap)
            if (composer.O || composer.K() != boxKeyHash) {
                j6.a_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            d1.b_2.r(setModifier, composer, boxMaterialized)
            // parentSize comes from the box scope call layout.b_2.a.b, so img_attendance_bg is
            // sized by the card box, not by its own drawable.
            val parentSize = androidx.compose.foundation.layout.b_2.a.b(modifierCompanion)
            s20.c_2.b(gz.d_2.l(R.drawable.img_attendance_bg, 0, composer), null, parentSize, null, m2.j_2.h, 0.0f, null,
                composer, 24624, 104)
            val innerModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 35f, 0.0f, 2)
            val innerPolicy = u_2.a(top, center, composer, 48)
            val innerKeyHash = composer.P
            val innerLocalMap = composer.n()
            val innerMaterialized = p1.a_2.c(composer, innerModifier)
            composer.a0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            d1.b_2.r(setMeasurePolicy, composer, innerPolicy)
            d1.b_2.r(setLocalMap, composer, innerLocalMap)
            if (composer.O || composer.K() != innerKeyHash) {
                j6.a_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            d1.b_2.r(setModifier, composer, innerMaterialized)
            // This composer.W and its composer.r(false) wrap the grid check, so they run whether
            // days is empty or not.
            composer.W(-1945624290)
            val attendance = extra as AttendanceInfo
            // An empty days collection draws no grid; the i0.e_2.d entries and the confirm button
            // still follow.
            if (!(attendance.days as Collection<*>).isEmpty()) {
                // weight must be positive
                if (!(1.0f > 0.0)) {
                    j0.a_2.a("invalid weight; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, false)
                // l0.b_2(3) is passed as the cell setting; GridItemsLambda(attendance, 15) is
                // remembered with attendance as its only key, so a different AttendanceInfo
                // rebuilds it.
                val cells = l0.b_2(3)
                composer.W(5004770)
                val changed = composer.h(attendance)
                var remembered = composer.K()
                if (changed || remembered === d1.k_2.a) {
                    remembered = GridItemsLambda(attendance, 15)
                    composer.h0(remembered)
                }
                val gridContent = remembered as Function1<*, *>
                composer.r(false)
                t1_2.a(cells, element, null, null, null, null, null, false, null, gridContent, composer, 0, 1020)
            }
            composer.r(false)
            // i0.e_2.d with 24f comes before the confirm button and with 34f after it; the button
            // itself gets 4f through layout.a_2.o.
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 24f))
            Buttons.primaryButton(androidx.compose.foundation.layout.a_2.o(modifierCompanion, 4f, 0.0f, 2),
                h00.d_2.y(R.string.confirm, composer), callback as co.a_2, null, false, composer, 6, 24)
            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 34f))
            // Three composer.r(true) calls end the inner column, the card box and the outer column
            // in that order.
            composer.r(true)
            composer.r(true)
            composer.r(true)
        }
        return b0_2.a
    }

    /**
     * Dispatches on kind; every body casts composerArg to n_2 and returns b0_2.a.
     * modifierCompanion, empty and unit are shared by the inline bodies, and empty is the value
     * each remember block compares composer.K() with.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifierCompanion = p_2.a
        val empty = d1.k_2.a
        val unit = b0_2.a
        when (kind) {
            0 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 0. One chip per Option in data; extra, the chosen Option, is cast
                    // inside the loop, so an empty list never casts extra or callback. A chip is
                    // selected when its id equals the chosen id: ids 1, 2, 3 with extra id 2
                    // select only the second chip.
                    for (option in data as List<Option>) {
                        val label = option.name
                        val selectedId = (extra as Option).id
                        val selected = option.id == selectedId
                        composer.W(-1633490746)
                        val onSelect = callback as Function1<*, *>
                        // The click lambda is keyed on both onSelect and option, so each chip
                        // keeps its own ItemClickLambda until either one changes.
                        val invalid = composer.h(onSelect) or composer.h(option)
                        var remembered = composer.K()
                        if (invalid || remembered === empty) {
                            remembered = ItemClickLambda(onSelect, option, 0)
                            composer.h0(remembered)
                        }
                        val onClick = remembered as co.a_2
                        composer.r(false)
                        ChipComponents.selectableChip(label, selected, false, false, onClick, composer, 0, 12)
                    }
                }
                return unit
            }
            1 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 1. data holds TabItem entries, extra the pager state, callback the
                    // scope. index starts at 0 and rises by one per item, so it is negative only
                    // after Int overflow, where nn.o_2.D() is called and a NullPointerException is
                    // thrown.
                    var index = 0
                    for (item in data as List<*>) {
                        val nextIndex = index + 1
                        if (index < 0) {
                            nn.o_2.D()
                            throw NullPointerException()
                        }
                        val title = (item as TabItem).title
                        val pagerState = extra as o0.d_2
                        // A chip is selected when pagerState.j() equals its index: with three tabs
                        // and j() returning 1, only the second chip is selected.
                        val selected = pagerState.j() == index
                        composer.W(-1746271574)
                        val scope = callback as oo.d0_2
                        // Keys are scope, pagerState and index, so PageSelectLambda is rebuilt for
                        // a chip whose position changes.
                        val invalid = composer.j(scope) or composer.h(pagerState) or composer.f(index)
                        var remembered = composer.K()
                        if (invalid || remembered === empty) {
                            remembered = PageSelectLambda(index, pagerState, scope)
                            composer.h0(remembered)
                        }
                        val onClick = remembered as co.a_2
                        composer.r(false)
                        ChipComponents.selectableChip(title, selected, false, false, onClick, composer, 0, 12)
                        index = nextIndex
                    }
                }
                return unit
            }
            2 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 2. Same chip row over FilterItem entries, except that extra may be
                    // null.
                    for (filter in data as List<FilterItem>) {
                        val name = filter.name
                        val current = extra as FilterItem?
                        val selected = (if (current != null) current.id else null) == filter.id
                        composer.W(-1633490746)
                        val onSelect = callback as Function1<*, *>
                        val invalid = composer.h(onSelect) or composer.h(filter)
                        var remembered = composer.K()
                        if (invalid || remembered === empty) {
                            // SelectLambda(28, onSelect, filter) is keyed on onSelect and filter,
                            // in the same way as kind 0.
                            remembered = SelectLambda(28, onSelect, filter)
                            composer.h0(remembered)
                        }
                        val onClick = remembered as co.a_2
                        composer.r(false)
                        ChipComponents.selectableChip(name, selected, false, false, onClick, composer, 0, 12)
                    }
                }
                return unit
            }
            3 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 3. A full-width column whose layer block is built from data by
                    // androidx.room.g0_2(14, …); the adpass_title_1 title gets its own block from
                    // extra through g0_2(15, …), followed by i0.e_2.d with 20f and
                    // AdPassParts.expiryText with callback as q_2.
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    composer.W(5004770)
                    val onColumnLayer = data as co.a_2
                    val changed = composer.h(onColumnLayer)
                    var remembered = composer.K()
                    if (changed || remembered === empty) {
                        // Each block is remembered under its own action key, so a new data action
                        // rebuilds only the column block and a new extra action only the title
                        // block.
                        remembered = androidx.room.g0_2(14, onColumnLayer)
                        composer.h0(remembered)
                    }
                    val columnLayer = remembered as Function1<*, *>
                    composer.r(false)
                    val columnModifier = androidx.compose.ui.graphics.a_2.a(fullWidth, columnLayer)
                    val center = p1.c_2.n
                    val columnPolicy = u_2.a(k_2.c, center, composer, 48)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, columnModifier)
                    val nodeFactory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, columnPolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, materialized)
                    composer.W(5004770)
                    val onTitleLayer = extra as co.a_2
                    val titleChanged = composer.h(onTitleLayer)
                    var rememberedTitle = composer.K()
                    if (titleChanged || rememberedTitle === empty) {
                        rememberedTitle = androidx.room.g0_2(15, onTitleLayer)
                        composer.h0(rememberedTitle)
                    }
                    val titleLayer = rememberedTitle as Function1<*, *>
                    composer.r(false)
                    TitleParts.title(androidx.compose.ui.graphics.a_2.a(modifierCompanion, titleLayer),
                        h00.d_2.y(R.string.adpass_title_1, composer), composer, 0)
                    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 20f))
                    AdPassParts.expiryText(null, callback as q_2, composer, 0)
                    // Pairs with the single composer.a0() of kind 3.
                    composer.r(true)
                }
                return unit
            }
            4 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 4. A box with the p1.c_2.a policy holding two titles: adpass_title_3
                    // with a block built from data, and the result title with a block built from
                    // extra.
                    val boxPolicy = i0.p_2.d(p1.c_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, modifierCompanion)
                    val nodeFactory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, boxPolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, materialized)
                    composer.W(5004770)
                    val onTitleLayer = data as co.a_2
                    val changed = composer.h(onTitleLayer)
                    var remembered = composer.K()
                    if (changed || remembered === empty) {
                        remembered = androidx.room.g0_2(19, onTitleLayer)
                        composer.h0(remembered)
                    }
                    val titleLayer = remembered as Function1<*, *>
                    composer.r(false)
                    TitleParts.title(androidx.compose.ui.graphics.a_2.a(modifierCompanion, titleLayer),
                        h00.d_2.y(R.string.adpass_title_3, composer), composer, 0)
                    composer.W(5004770)
                    val onResultLayer = extra as co.a_2
                    val resultChanged = composer.h(onResultLayer)
                    var rememberedResult = composer.K()
                    if (resultChanged || rememberedResult === empty) {
                        rememberedResult = androidx.room.g0_2(20, onResultLayer)
                        composer.h0(rememberedResult)
                    }
                    val resultLayer = rememberedResult as Function1<*, *>
                    composer.r(false)
                    val resultModifier = androidx.compose.ui.graphics.a_2.a(modifierCompanion, resultLayer)
                    // callback is the AdPassResult: JackpotResult, LuckyResult and SosoResult each
                    // pick a string, and any other subtype throws g0_2 after the first title has
                    // already been emitted, before the second.
                    val result = callback as AdPassResult
                    val resultRes: Int
                    if (result is JackpotResult) {
                        resultRes = R.string.adpass_result_jackpot_title
                    } else if (result is LuckyResult) {
                        resultRes = R.string.adpass_result_lucky
                    } else {
                        if (result !is SosoResult) {
                            throw androidx.fragment.app.g0_2(0)
                        }
                        resultRes = R.string.adpass_result_soso
                    }
                    TitleParts.title(resultModifier, h00.d_2.y(resultRes, composer), composer, 0)
                    composer.r(true)
                }
                return unit
            }
            5 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 5. One layer block from PairedActionLambda(4, data, extra), keyed on
                    // both actions; callback goes to FooterParts.footer as it is.
                    composer.W(-1633490746)
                    val firstAction = data as co.a_2
                    val firstChanged = composer.h(firstAction)
                    val secondAction = extra as co.a_2
                    val invalid = firstChanged or composer.h(secondAction)
                    var remembered = composer.K()
                    if (invalid || remembered === empty) {
                        remembered = PairedActionLambda(4, firstAction, secondAction)
                        composer.h0(remembered)
                    }
                    val layerBlock = remembered as Function1<*, *>
                    composer.r(false)
                    FooterParts.footer(androidx.compose.ui.graphics.a_2.a(modifierCompanion, layerBlock), callback as co.a_2,
                        composer, 0)
                }
                return unit
            }
            6 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 6, the body the three-argument constructor selects. spacing 16f fills
                    // all four values of i1_2 and is also passed to rr.b_2.g, which receives extra
                    // as ps.r_2 first and ListItemLambda(7, data, callback) as its content.
                    val spacing = 16f
                    val contentPadding = i1_2(spacing, spacing, spacing, spacing)
                    val content = l1.c_2.e(-2143530737, composer, ListItemLambda(7, data as List<*>, callback as Function1<*, *>))
                    rr.b_2.g(extra as ps.r_2, null, contentPadding, null, spacing, null, null, false, null, null, false, 0L, 0L,
                        content, composer, 196992, 1572864, 65498)
                }
                return unit
            }
            7 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 7. data is a GameCard, extra the incoming modifier. Both branches build
                    // the column modifier from extra with 18f through layout.a_2.o and
                    // layout.a_2.q; ComingSoon shows only the quatelin_comingsoon text, any other
                    // kind the full card.
                    val card = data as GameCard
                    val gameKind = card.kind
                    val comingSoon = GameKind.ComingSoon
                    val start = p1.c_2.m
                    val baseModifier = extra as s_2
                    // Each branch opens its own composer.W key and ends it with composer.r(false),
                    // so switching kind between runs changes which group is used.
                    if (gameKind == comingSoon) {
                        composer.W(1521226497)
                        val padding = 18f
                        val columnModifier = androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, padding, 1),
                            padding, 0.0f, 0.0f, 0.0f, 14
                        )
                        val columnPolicy = u_2.a(k_2.c, start, composer, 0)
                        val keyHash = composer.P
                        val localMap = composer.n()
                        val materialized = p1.a_2.c(composer, columnModifier)
                        val nodeFactory = o2.j_2.b
                        composer.a0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        d1.b_2.r(o2.j_2.g, composer, columnPolicy)
                        d1.b_2.r(o2.j_2.f, composer, localMap)
                        val setKeyHash = o2.j_2.j
                        if (composer.O || composer.K() != keyHash) {
                            j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                        }
                        d1.b_2.r(o2.j_2.d, composer, materialized)
                        val text = h00.d_2.y(R.string.quatelin_comingsoon, composer)
                        composer.W(1476397810)
                        val typography = composer.l(TypographyLocals.LocalAppTypography) as AppTypography
                        composer.r(false)
                        t3_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, typography.cardTitle, composer, 0,
                            3072, 57342)
                        composer.r(true)
                        composer.r(false)
                    } else {
                        composer.W(1521724171)
                        val padding = 18f
                        val columnModifier = androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0f, padding, 1),
                            padding, 0.0f, 0.0f, 0.0f, 14
                        )
                        val columnPolicy = u_2.a(k_2.c, start, composer, 0)
                        val keyHash = composer.P
                        val localMap = composer.n()
                        val materialized = p1.a_2.c(composer, columnModifier)
                        val nodeFactory = o2.j_2.b
                        composer.a0()
                        if (composer.O) {
                            composer.m(nodeFactory)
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
                        val verticalCenter = p1.c_2.k
                        val gap = 4f
                        val rowPolicy = n1_2.a(k_2.g(gap), verticalCenter, composer, 54)
                        val rowKeyHash = composer.P
                        val rowLocalMap = composer.n()
                        val rowMaterialized = p1.a_2.c(composer, modifierCompanion)
                        composer.a0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        d1.b_2.r(setMeasurePolicy, composer, rowPolicy)
                        d1.b_2.r(setLocalMap, composer, rowLocalMap)
                        if (composer.O || composer.K() != rowKeyHash) {
                            j6.a_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        d1.b_2.r(setModifier, composer, rowMaterialized)
                        // Title by kind ordinal: 0 LUCKY SPIN, 1 DICE RUSH, 2 BATTLE SEVEN; any
                        // higher ordinal takes the else literal, and reordering GameKind changes
                        // which title a card gets.
                        val ordinal = card.kind.ordinal
                        val title = when (ordinal) {
                            0 -> "LUCKY SPIN"
                            1 -> "DICE RUSH"
                            2 -> "BATTLE SEVEN"
                            else -> ""
                        }
                        composer.W(1476397810)
                        val typographyLocal = TypographyLocals.LocalAppTypography
                        val typography = composer.l(typographyLocal) as AppTypography
                        composer.r(false)
                        t3_2.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, typography.cardTitle, composer, 0,
                            3072, 57342)
                        composer.W(2062597845)
                        // The info icon appears only when hasInfo is true; callback is its action
                        // and is not cast otherwise.
                        if (card.hasInfo) {
                            IconButtons.iconButton(null, R.drawable.ic_info_large_normal, null, false, callback as co.a_2, composer,
                                0, 13)
                        }
                        composer.r(false)
                        composer.r(true)
                        composer.W(-1804027937)
                        // A CurrencyReward prize adds i0.e_2.d with gap and a caption with the
                        // amount highlighted; GiftReward, PrizeReward and BonusReward add nothing
                        // here, and any other type throws g0_2.
                        val prize = card.prize
                        if (prize is CurrencyReward) {
                            i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifierCompanion, gap))
                            // amountText from s30.d_2.h is both the value formatted into
                            // quatelin_first_prize and the part passed for highlighting with
                            // emphasis.a, so the two always hold the same text.
                            val amountText = s30.d_2.h(prize.amount, composer)
                            val prizeText = h00.d_2.z(R.string.quatelin_first_prize, arrayOf<Any?>(amountText), composer)
                            composer.W(-1804013214)
                            val builder = z2.d_2()
                            composer.W(1476397810)
                            val highlightTypography = composer.l(typographyLocal) as AppTypography
                            composer.r(false)
                            CurrencyComposables.appendHighlighted(builder, highlightTypography.emphasis.a, prizeText, amountText, 24)
                            val annotated = builder.f()
                            composer.r(false)
                            composer.W(1476397810)
                            val captionTypography = composer.l(typographyLocal) as AppTypography
                            composer.r(false)
                            t3_2.c(annotated, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, null, captionTypography.caption,
                                composer, 0, 3072, 122878)
                        } else if (prize !is GiftReward && prize !is PrizeReward && prize !is BonusReward) {
                            throw androidx.fragment.app.g0_2(0)
                        }
                        composer.r(false)
                        // i0.e_2.d with 20f, then GameCardParts.gameDetails with card.details,
                        // added for every card that is not ComingSoon whatever its prize.
                        i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 20f))
                        GameCardParts.gameDetails(null, card.details, composer, 0)
                        // Ends the column; the title row was already ended after the info icon.
                        composer.r(true)
                        composer.r(false)
                    }
                }
                return unit
            }
            8 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 8. A full-width column with layout.a_2.m 18f and a k_2.g(5f)
                    // arrangement: data goes to o30.i_2.g, extra is body text, callback as q_2 is
                    // formatted with DateStyle.Date2 and shown in the label style and
                    // textSecondary, and i0.e_2.d with 3f ends it.
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), 18f
                    )
                    val columnPolicy = u_2.a(k_2.g(5f), p1.c_2.m, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, columnModifier)
                    val nodeFactory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, columnPolicy)
                    d1.b_2.r(o2.j_2.f, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, materialized)
                    o30.i_2.g(null, data as String, composer, 0)
                    composer.W(1476397810)
                    val typographyLocal = TypographyLocals.LocalAppTypography
                    val typography = composer.l(typographyLocal) as AppTypography
                    composer.r(false)
                    val bodyStyle = typography.body
                    t3_2.b(extra as String, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 3120,
                        55294)
                    val dateStyle = DateStyle.Date2
                    val dateText = DateTexts.format(callback as q_2, dateStyle, composer)
                    composer.W(1476397810)
                    val labelTypography = composer.l(typographyLocal) as AppTypography
                    composer.r(false)
                    val labelStyle = labelTypography.label
                    composer.W(-555618389)
                    val colors = composer.l(ColorLocals.LocalAppColors) as AppColors
                    composer.r(false)
                    t3_2.b(dateText, null, colors.textSecondary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle,
                        composer, 0, 3120, 55290)
                    i0.e_2.d(composer, androidx.compose.foundation.layout.d_2.e(modifierCompanion, 3f))
                    composer.r(true)
                }
                return unit
            }
            9 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 9. An order row: a 50f remote image from data in
                    // ImageShape.RoundedCorner8, a weighted text column with extra as title and a
                    // status line, then the ic_arrow_right_medium_normal icon.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 18f)
                    val rowPolicy = n1_2.a(k_2.g(14f), p1.c_2.k, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = p1.a_2.c(composer, rowModifier)
                    val nodeFactory = o2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = o2.j_2.g
                    d1.b_2.r(setMeasurePolicy, composer, rowPolicy)
                    val setLocalMap = o2.j_2.f
                    d1.b_2.r(setLocalMap, composer, localMap)
                    val setKeyHash = o2.j_2.j
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = o2.j_2.d
                    d1.b_2.r(setModifier, composer, materialized)
                    val imageModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, 50f)
                    val imageShape = ImageShape.RoundedCorner8
                    Images.remoteImage(imageModifier, data as String, imageShape, null, null, false, composer, 390, 56)
                    // weight must be positive
                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The text column takes LayoutWeightElement(1.0f, true) with 16f through
                    // layout.a_2.q, between the image and the arrow.
                    val textModifier = androidx.compose.foundation.layout.a_2.q(LayoutWeightElement(1.0f, true), 0.0f,
                        0.0f, 16f, 0.0f, 11)
                    val columnPolicy = u_2.a(k_2.c, p1.c_2.m, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.n()
                    val columnMaterialized = p1.a_2.c(composer, textModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(setMeasurePolicy, composer, columnPolicy)
                    d1.b_2.r(setLocalMap, composer, columnLocalMap)
                    if (composer.O || composer.K() != columnKeyHash) {
                        j6.a_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    d1.b_2.r(setModifier, composer, columnMaterialized)
                    val labelStyle = Styles.typography(composer).label
                    val titleColor = Styles.colors(composer).textSecondary
                    t3_2.b(extra as String, null, titleColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0,
                        3120, 55290)
                    // Status text by OrderStatus ordinal: 0 reservation, 3 preparing, 4, 6 and 7
                    // shipping, 5 shipping complete, and 1, 2 and 8 R.string.empty; any ordinal
                    // past 8 throws g0_2.
                    val messageRes = when ((callback as OrderStatus).ordinal) {
                        0 -> R.string.payment_message_reservation
                        1, 2, 8 -> R.string.empty
                        3 -> R.string.payment_message_preparing
                        4, 6, 7 -> R.string.payment_message_shipping
                        5 -> R.string.payment_message_shipping_complete
                        else -> throw androidx.fragment.app.g0_2(0)
                    }
                    val message = h00.d_2.y(messageRes, composer)
                    val bodyStyle = Styles.typography(composer).body
                    t3_2.b(message, null, Styles.colors(composer).textTertiary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        bodyStyle, composer, 0, 3120, 55290)
                    // Ends the text column, so the arrow icon is added to the row.
                    composer.r(true)
                    composer.W(1634947571)
                    val iconColor = Styles.colors(composer).iconColor
                    composer.W(5004770)
                    // The color provider is keyed on iconColor through composer.g, so a new
                    // iconColor rebuilds ColorLambda; ActionLambda(23, colorProvider) then goes to
                    // t1_2.d with the arrow icon.
                    val changed = composer.g(iconColor)
                    var remembered = composer.K()
                    if (changed || remembered === empty) {
                        remembered = ColorLambda(iconColor, 2)
                        composer.h0(remembered)
                    }
                    val colorProvider = remembered as co.a_2
                    composer.r(false)
                    composer.r(false)
                    t1_2.d(null, R.drawable.ic_arrow_right_medium_normal, ActionLambda(23, colorProvider), composer, 0, 1)
                    // Ends the row.
                    composer.r(true)
                }
                return unit
            }
            10 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 10, the activity root. data is MainActivity, extra holds the Locale in
                    // its value, callback is the w0_2 passed to MainContentLambda. Both bar
                    // lambdas are remembered with no key, so each is built once and then reused.
                    composer.W(1849434622)
                    var rememberedStatusCheck = composer.K()
                    if (rememberedStatusCheck === empty) {
                        rememberedStatusCheck = DesignLambda(29)
                        composer.h0(rememberedStatusCheck)
                    }
                    val statusDetectDarkMode = rememberedStatusCheck as Function1<*, *>
                    composer.r(false)
                    val statusBarStyle = o0_2(0, 0, statusDetectDarkMode)
                    composer.W(1849434622)
                    var rememberedNavigationCheck = composer.K()
                    if (rememberedNavigationCheck === empty) {
                        rememberedNavigationCheck = MainLambda(0)
                        composer.h0(rememberedNavigationCheck)
                    }
                    val navigationDetectDarkMode = rememberedNavigationCheck as Function1<*, *>
                    composer.r(false)
                    val navigationBarStyle = o0_2(0, 0, navigationDetectDarkMode)
                    val activity = data as MainActivity
                    // e.r_2.a receives the activity with both bar styles; e1_2.k(activity.window)
                    // runs only from SDK 29 up.
                    e.r_2.a(activity, statusBarStyle, navigationBarStyle)
                    if (Build.VERSION.SDK_INT >= 29) {
                        e1_2.k(activity.window)
                    }
                    // readyState comes from the view model's readyFlow through o30.i_2.l; its
                    // value later goes to d1.b_2.f with the splash effect.
                    val readyState = o30.i_2.l(activity.viewModel.readyFlow, composer, 0)
                    val timeZoneMonitor = (activity.timeZoneMonitorLazy as mn.h_2).value as TimeZoneMonitor
                    val pendingIntentState = activity.pendingIntentState
                    composer.W(1637713274)
                    var rememberedScope = composer.K()
                    if (rememberedScope === empty) {
                        // The scope is remembered with no key, so it is built once from
                        // d1.b_2.m(rn.i_2.a) and then handed to AppState.
                        rememberedScope = d1.b_2.m(rn.i_2.a, composer)
                        composer.h0(rememberedScope)
                    }
                    val scope = rememberedScope as oo.d0_2
                    composer.W(-1746271574)
                    // AppState is rebuilt when scope, timeZoneMonitor or pendingIntentState
                    // changes; the two composer.r(false) calls after it pair with the two
                    // composer.W calls made before the scope and AppState lookups.
                    val invalid = composer.h(scope) or composer.h(timeZoneMonitor) or composer.h(pendingIntentState)
                    var rememberedState = composer.K()
                    if (invalid || rememberedState === empty) {
                        rememberedState = AppState(scope, timeZoneMonitor, pendingIntentState)
                        composer.h0(rememberedState)
                    }
                    val appState = rememberedState as AppState
                    composer.r(false)
                    composer.r(false)
                    // The provided time zone is read from appState.currentTimeZone, so
                    // LocalTimeZone follows AppState rather than reading the monitor directly.
                    val timeZoneState = o30.i_2.l(appState.currentTimeZone, composer, 0)
                    // Four locals are provided to MainContentLambda: the Locale from extra, the
                    // current time zone, the environment and the services, the last two read from
                    // the activity's lazy holders through mn.h_2.value.
                    d1.b_2.b(
                        arrayOf<f1_2>(
                            LocaleLocals.LocalLocale.a((extra as e2_2).value as Locale),
                            TimeZoneLocals.LocalTimeZone.a(timeZoneState.value as c0_2),
                            EnvLocals.LocalEnvironment.a((activity.environmentLazy as mn.h_2).value as AppEnvironment),
                            ServiceLocals.LocalServices.a((activity.servicesLazy as mn.h_2).value as AppServices)
                        ),
                        l1.c_2.e(-224680982, composer,
                            MainContentLambda(activity, appState, callback as w0_2, readyState, 1)),
                        composer, 56
                    )
                    val ready = readyState.value as Boolean
                    composer.W(-1633490746)
                    // SplashEffect is keyed on readyState and activity, and d1.b_2.f receives it
                    // together with ready, the current Boolean from readyState.
                    val effectInvalid = composer.h(readyState) or composer.j(activity)
                    var rememberedEffect = composer.K()
                    if (effectInvalid || rememberedEffect === empty) {
                        rememberedEffect = SplashEffect(activity, readyState, null)
                        composer.h0(rememberedEffect)
                    }
                    val effect = rememberedEffect as o_2
                    composer.r(false)
                    d1.b_2.f(effect, composer, ready)
                }
                return unit
            }
            11 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    val onBack = extra as co.a_2
                    val onEvent = callback as Function1<*, *>
                    // Kind 11. Passes data as ContentState, extra as the back action and callback
                    // as the event handler to ContentScreens.content.
                    ContentScreens.content(null, data as ContentState, onBack, onEvent, composer, 0)
                }
                return unit
            }
            // Kinds 12, 14, 15, 16 and 18 run in private methods that get the same two arguments
            // and return the same b0_2.a.
            12 -> return timeRow(composerArg, changedArg)
            13 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 13. data is iterated as MainTab entries with the same Int-overflow
                    // index check as kind 1.
                    val iterator = (data as un.a_2).iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val nextIndex = index + 1
                        if (index < 0) {
                            nn.o_2.D()
                            throw NullPointerException()
                        }
                        val tab = entry as MainTab
                        val ordinal = tab.ordinal
                        // Label by tab ordinal: 0 home, 1 news, 2 artist; a fourth tab throws
                        // g0_2.
                        val labelRes = when (ordinal) {
                            0 -> R.string.home
                            1 -> R.string.news
                            2 -> R.string.artist
                            else -> throw androidx.fragment.app.g0_2(0)
                        }
                        val label = h00.d_2.y(labelRes, composer)
                        val pagerState = extra as o0.h0_2
                        val selected = pagerState.j() == index
                        composer.W(-1633490746)
                        val scope = callback as oo.d0_2
                        // TabSelectLambda(2, scope, pagerState) is keyed on scope and pagerState
                        // and passed to tabItem with the tab itself, while selected compares
                        // pagerState.j() with the index.
                        val invalid = composer.j(scope) or composer.h(pagerState)
                        var remembered = composer.K()
                        if (invalid || remembered === empty) {
                            remembered = TabSelectLambda(2, scope, pagerState)
                            composer.h0(remembered)
                        }
                        val onSelect = remembered as Function1<*, *>
                        composer.r(false)
                        TabComponents.tabItem(label, tab, selected, onSelect, composer, 0)
                        index = nextIndex
                    }
                }
                return unit
            }
            14 -> return webDialogContent(composerArg, changedArg)
            15 -> return linkedTitle(composerArg, changedArg)
            16 -> return receivedPopup(composerArg, changedArg)
            17 -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Kind 17. PanelScreens.panel receives data as PanelState, then callback and
                    // extra in that order, both cast to Function1.
                    PanelScreens.panel(null, data as PanelState, callback as Function1<*, *>, extra as Function1<*, *>, composer, 0)
                }
                return unit
            }
            18 -> return attendanceDialog(composerArg, changedArg)
            else -> {
                val composer = composerArg as n_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // Any kind outside 0 to 18, negatives included, lands here: data is the text,
                    // extra an ItemInfo and callback the action for ItemDetails.header.
                    val info = extra as ItemInfo
                    val onClick = callback as co.a_2
                    ItemDetails.header(null, data as String, info, onClick, composer, 0)
                }
                return unit
            }
        }
    }
}
