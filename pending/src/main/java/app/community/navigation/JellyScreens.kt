/*
 * Provides Compose pieces for the jelly exchange summary, confirm and notice dialogs, a
 * settle-order tab row, notification cards and ranked track rows, plus a few non-UI helpers. The
 * composables hold no state of their own beyond remembered scroll and coroutine scopes. Selection,
 * click and dismiss events go back out through callbacks, and the tab row reads and drives a
 * caller-owned PagerState. createVastResourceRenderer builds one of two web-based renderers, or an
 * early image result, and registers web results in the shared c1_2.a under their hash code;
 * callers must run the returned release action to undo that. The remaining helpers map a network
 * user status, navigate to a detail route and open a file for streamed writing.
 */
package app.community.navigation

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.cheering.ItemActionHandler
import brush.fadeBrush
import card.PodoalCard
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.events.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.n_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.q_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.r_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.t_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.z_2
import confirm.PodoalConfirmDialog
import count.PodoCountText
import currency.currencyUnitName
import currency.priceText
import design.designColors
import design.designTypography
import dialog.PodoalDialog
import app.currency.exchange.ExchangeInfoCurrencyResources
import icon.CurrencyIcon
import image.CoilImage
import indicator.ScoreBar
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.jvm.javaio.copyTo
import io.ktor.utils.io.reader
import java.io.File
import kotlin.enums.EnumEntries
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.landebex.solroro.R
import model.Currency
import app.model.OfferMarker
import app.model.RewardMarker
import app.model.VoteEnd
import app.model.VoteInProgress
import app.model.VoteWaiting
import app.network.model.NetworkUserStatus
import ranking.GrowPanelItem
import ranking.PriceStateIcon
import settle.SettleOrder
import shape.ImageShape
import effect.titleEffect
import theme.CardCornerRadius
import theme.InactiveBorder
import theme.JellyAccent
import theme.JellyColor
import theme.LocalPodoalColors
import theme.PodoalColor
import theme.TabContainer
import number.formatAmount
import time.DateTime
import track.PodoalTrackItem
import app.user.UserStatusData
import app.user.UserTermsData
import webview.loadHtmlContent

/**
 * Draws nothing but a full-size background filled with fadeBrush over the theme's scrim colour;
 * the caller's modifier is applied before fillMaxSize, so size limits passed in still bound it.
 */
@Composable
fun PaddedFillBox(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(fadeBrush(8, LocalPodoalColors.current.scrim))
    )
}

/**
 * Shows the jelly-held title and the cannot-exchange text; the dialog has only a dismiss callback,
 * so no confirm action is offered here.
 */
@Composable
fun ShowDismissDialog(
    onDismissRequest: () -> Unit,
) {
    PodoalDialog(
        title = { Text(text = stringResource(R.string.jelly_held)) },
        text = { Text(text = stringResource(R.string.jelly_pay_cannot_exchage)) },
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Lays out the exchange figures in a vertically scrolling column and computes none of them:
 * finalPodo, rate and minSwapJelly are shown exactly as passed in. Only paidJelly changes the
 * styling, through hasPaidJelly; freeJelly and currentJelly are printed as text only.
 */
@Composable
fun JellyExchangeSummary(
    modifier: Modifier,
    currentJelly: Long,
    paidJelly: Long,
    freeJelly: Long,
    rate: Long,
    finalPodo: Long,
    minSwapJelly: Long,
    resources: ExchangeInfoCurrencyResources = ExchangeInfoCurrencyResources(JellyAccent),
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // Zero or negative paid jelly counts as none: for example, paidJelly 0 gives the
        // InactiveBorder outline, the unpadded icon, the textPrimary amount colour and false as
        // the icon's third argument, while paidJelly 1 gives the accent border, the 1dp inner
        // padding, white text and true.
        val hasPaidJelly = paidJelly > 0L
        Row(
            modifier = Modifier
                .border(
                    1.dp,
                    if (hasPaidJelly) resources.accentColor else InactiveBorder,
                    RoundedCornerShape(14.dp),
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon keeps a 30dp box in both states; with paid jelly the 1dp padding shrinks
            // the drawn icon inside that same box.
            val iconModifier = Modifier.size(30.dp)
            CurrencyIcon(
                if (hasPaidJelly) iconModifier.padding(1.dp) else iconModifier,
                Currency.PodoJelly,
                hasPaidJelly,
            )
            // weight(1f) makes the amount take all width left after the icon and unit label, and
            // End alignment pushes the digits against the unit.
            Text(
                text = formatAmount(paidJelly),
                modifier = Modifier.weight(1f),
                color = if (hasPaidJelly) Color.White else designColors().textPrimary,
                fontSize = 26.sp,
                textAlign = TextAlign.End,
                style = designTypography().amount,
            )
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = currencyUnitName(Currency.PodoJelly),
                fontSize = 22.sp,
                style = designTypography().unit,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.jelly_held),
                color = designColors().textSecondary,
                style = designTypography().caption,
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = formatAmount(freeJelly),
                color = designColors().textPrimary,
                style = designTypography().body,
            )
            Text(
                text = currencyUnitName(Currency.PodoJelly),
                color = designColors().textPrimary,
                style = designTypography().body,
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = stringResource(R.string.jelly_pay_cannot_exchage),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = designColors().textSecondary,
            style = designTypography().caption,
        )
        Spacer(modifier = Modifier.height(2.dp))
        val jellyUnit = currencyUnitName(Currency.PodoJelly)
        // The rate line prints the raw numbers without `formatAmount`. For example, `currentJelly`
        // 10 and `rate` 1 give "* 10" plus the jelly unit, " = 1", then the Solroro unit.
        Text(
            text = "* $currentJelly$jellyUnit = $rate${currencyUnitName(Currency.Solroro)}",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = resources.accentColor,
            style = designTypography().caption,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(14.dp))
                .background(designColors().surface)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CurrencyIcon(Modifier.size(30.dp), Currency.Solroro, false)
            // The Solroro row always uses the secondary text colour and passes false to
            // CurrencyIcon, whatever finalPodo is, including zero.
            Text(
                text = formatAmount(finalPodo),
                modifier = Modifier.weight(1f),
                color = designColors().textSecondary,
                fontSize = 26.sp,
                textAlign = TextAlign.End,
                style = designTypography().amount,
            )
            Spacer(modifier = Modifier.width(2.dp))
            Text(
                text = currencyUnitName(Currency.Solroro),
                color = designColors().textSecondary,
                fontSize = 22.sp,
                style = designTypography().unit,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The minimum is formatted with formatAmount before being placed into the string
        // resource's argument slot.
        Text(
            text = stringResource(R.string.guide_min_swap_jelly, formatAmount(minSwapJelly)),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = designColors().textSecondary,
            style = designTypography().caption,
        )
        Text(
            text = stringResource(R.string.guide_not_swap_jelly),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = designColors().textSecondary,
            style = designTypography().caption,
        )
    }
}

/**
 * Wraps a Tab that keeps no selection of its own: isSelected comes from the caller, and a click
 * only reports option back through onOptionChanged.
 */
@Composable
fun SelectableOption(
    text: String,
    option: SettleOrder,
    isSelected: Boolean,
    onOptionChanged: (SettleOrder) -> Unit,
) {
    Tab(
        selected = isSelected,
        onClick = { onOptionChanged(option) },
        unselectedContentColor = LocalPodoalColors.current.tabUnselected,
    ) {
        Text(text = text)
    }
}

/**
 * Builds one tab per SettleOrder entry, labelled with the enum constant's name, and ties tab index
 * i to pager page i in both directions. The selected tab and the indicator follow
 * pagerState.currentPage, and a tap scrolls the pager, so the pager is the single source of the
 * current selection.
 */
@Composable
fun TabbedPagerContent(
    modifier: Modifier = Modifier,
    tabs: EnumEntries<SettleOrder> = SettleOrder.entries,
    pagerState: PagerState,
) {
    val coroutineScope = rememberCoroutineScope()
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        containerColor = TabContainer,
        contentColor = LocalPodoalColors.current.tabContent,
        indicator = { tabPositions ->
            with(TabRowDefaults) {
                // tabPositions has one entry per tab, so currentPage must stay below tabs.size; a
                // pager with more pages than tabs would index past the list.
                SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                )
            }
        },
        divider = {},
    ) {
        // Index order decides the page mapping: with the default entries, the first SettleOrder
        // constant opens page 0, the second page 1, and so on.
        tabs.forEachIndexed { index, tab ->
            SelectableOption(
                text = tab.name,
                option = tab,
                isSelected = pagerState.currentPage == index,
                onOptionChanged = {
                    coroutineScope.launch {
                        // The scroll runs in the remembered scope because animateScrollToPage
                        // suspends and onClick is not a coroutine; a tap on another tab before it
                        // ends starts a new animation toward that page.
                        pagerState.animateScrollToPage(index)
                    }
                },
            )
        }
    }
}

/**
 * Renders one notice card with title, description and the creation time as
 * createDateTime.toString(). The supplied marker is passed back on click.
 */
@Composable
fun NotificationItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    createDateTime: DateTime,
    marker: OfferMarker?,
    onClick: (OfferMarker) -> Unit,
) {
    val shape = RoundedCornerShape(CardCornerRadius)
    val cardColor = LocalPodoalColors.current.cardBackground
    // Only notices that carry a marker can be clicked.
    val onCardClick: (() -> Unit)? = if (marker != null) {
        { onClick(marker) }
    } else {
        null
    }

    // PodoalCard gets a null onClick when there is no marker, so such a card has no click action.
    PodoalCard(
        onClick = onCardClick,
        shape = shape,
        color = cardColor,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title)
            Text(text = description)
            Text(text = createDateTime.toString())
        }
    }
}

/**
 * Both the dismiss button and an outside dismiss go to onDismissRequest; only the confirm button
 * calls onCancelClick.
 */
@Composable
fun CancelOrderDialog(
    onDismissRequest: () -> Unit,
    onCancelClick: () -> Unit,
) {
    PodoalConfirmDialog(
        title = stringResource(R.string.order_details_pop_confirm_cancel),
        dismissText = stringResource(R.string.go_back),
        confirmText = stringResource(R.string.order_confirm_cancel),
        onDismissRequest = onDismissRequest,
        onDismissClick = onDismissRequest,
        onConfirmClick = onCancelClick,
    )
}

/**
 * Shows a ranked track whose layout depends on the kind of rewardMarker. Only VoteInProgress makes
 * the row clickable; VoteWaiting hides the rank panel; VoteEnd with totalEmpty swaps the trailing
 * price icon for a count. Tapping the image calls onArtistClick no matter which marker is passed.
 */
@Composable
fun ArtistTrackRow(
    modifier: Modifier = Modifier,
    rewardMarker: RewardMarker,
    query: String?,
    item: PodoalTrackItem,
    isCurrentTrack: Boolean,
    onArtistClick: (PodoalTrackItem) -> Unit,
    onClick: (PodoalTrackItem) -> Unit,
) {
    val isPlaylistTrack = rewardMarker is VoteInProgress

    // Because clickable comes before padding and clip, the touch area is the full 88dp row
    // including its padding, while the rounded clip applies only to the content inside that
    // padding.
    Row(
        modifier = modifier
            .height(88.dp)
            .clickable(enabled = isPlaylistTrack) { onClick(item) }
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(14.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Rank and rank change are shown for every marker except VoteWaiting, with isCurrentTrack
        // passed as the panel's selected state.
        if (rewardMarker !is VoteWaiting) {
            GrowPanelItem(rank = item.rank, rankDiff = item.rankDiff, isSelected = isCurrentTrack)
            Spacer(modifier = Modifier.width(4.dp))
        }
        CoilImage(
            modifier = Modifier.size(64.dp),
            imageLinkUrl = item.imageLink,
            clipShape = ImageShape.RoundedCorner14,
            onClicked = { onArtistClick(item) },
        )
        Spacer(modifier = Modifier.width(12.dp))

        // && binds tighter than ||, so this is true for any VoteInProgress row, or for a VoteEnd
        // row whose totalEmpty is true. For example, VoteEnd with totalEmpty false gives false,
        // while VoteInProgress gives true whatever totalEmpty holds.
        val isEmptyState = isPlaylistTrack || rewardMarker is VoteEnd && item.totalEmpty
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = buildAnnotatedString {
                        // Highlights the query inside the title.
                        com.moloco.sdk.internal.publisher.CurrencyComposables.appendHighlighted(
                            this,
                            SpanStyle(color = designColors().highlight),
                            item.title,
                            query,
                            8,
                        )
                    },
                    modifier = Modifier.titleEffect(),
                    color = if (isCurrentTrack) designColors().primary else designColors().onBackground,
                    style = designTypography().body,
                )
            }
            // The same isEmptyState flag drives the bar highlight, the price colour below and the
            // trailing icon, so these three stay in step.
            ScoreBar(
                style = ItemActionHandler.Bar,
                scoreRatio = item.scorePercent.toFloat(),
                currency = item.price.currency,
                highlighted = isEmptyState,
            )
            Text(
                text = priceText(item.price),
                color = if (!isEmptyState) {
                    designColors().textPrimary
                } else {
                    val currency = item.price.currency
                    // In the empty state the price colour follows the currency. Currencies other
                    // than jelly and Solroro fall back to `onBackground`.
                    if (currency == Currency.PodoJelly) {
                        JellyColor
                    } else if (currency == Currency.Solroro) {
                        PodoalColor
                    } else {
                        designColors().onBackground
                    }
                },
                style = designTypography().label,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // This repeats the VoteEnd part of isEmptyState without the VoteInProgress case, so
        // in-progress rows still end with the price icon, highlighted.
        if (rewardMarker is VoteEnd && item.totalEmpty) {
            PodoCountText(count = item.podoCount)
        } else {
            PriceStateIcon(
                currency = item.price.currency,
                isPurchased = item.isPurchased,
                highlighted = isEmptyState,
            )
        }
    }
}

/**
 * Prepares a renderer for a VAST resource: image resources are shown natively, MRAID content goes
 * through the MRAID controller and everything else is loaded into a static web view.
 */
suspend fun createVastResourceRenderer(
    vastResource: i0_2,
    context: Context,
    eventsService: c_2,
    adHandler: d1_2,
    width: Int,
    height: Int,
    onClickthrough: () -> Unit,
    callback: (Any?) -> Unit,
): t_2? {
    // Only an h0_2 whose inner type is n_2.Image takes this path. It returns straight away with a
    // t_2 built from r_2 and a null second argument, so no registration happens and there is
    // nothing to release.
    val imageResource =
        if (vastResource is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h0_2 &&
            vastResource.a.b == n_2.Image
        ) {
            r_2(vastResource.a.a, width, height)
        } else {
            null
        }
    if (imageResource != null) {
        return t_2(imageResource, null)
    }

    // The h0_2 check above does not touch this: the value is non-null only for an f0_2 whose
    // content string contains "mraid.js". The search runs on Dispatchers.Default, and the result
    // alone picks the branch below.
    var mraidContent: String? = null
    withContext(Dispatchers.Default) {
        mraidContent = (vastResource as? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f0_2)
            ?.a?.a?.takeIf { it.contains("mraid.js") }
    }

    var mraidController: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y_2? = null
    var staticWebView: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.g_2? = null
    var webViewScope: CoroutineScope? = null
    // Declared as a val with no initial value, so each branch below must assign it exactly once
    // before the registration step reads it.
    val renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h0_2?
    val adm = mraidContent
    // No mraid.js marker means a static g_2 web view built on the application context; otherwise
    // the y_2 controller path is taken.
    if (adm == null) {
        val webView = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.g_2(
            context.applicationContext,
            com.moloco.sdk.internal.services.y_2(adHandler, eventsService),
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.u_2(),
            false,
            50,
        )
        staticWebView = webView
        // This Main scope owns both the clickthrough collection and the callback launch; the
        // release action cancels it, which stops any later onClickthrough calls.
        val scope = CoroutineScope(Dispatchers.Main)
        webViewScope = scope
        webView.clickthroughEvent.onEach { onClickthrough() }.launchIn(scope)
        // The callback is dispatched onto the main thread rather than run inline, so it can run
        // after the HTML has been loaded and after this function has returned.
        scope.launch { callback(webView) }

        // The when is used as a value and has no else branch, so it must name every i0_2 subtype;
        // a new subtype needs its own branch here or this will not compile. h0_2 content becomes
        // the src of an img or script tag depending on its type, f0_2 content is used as is and
        // g0_2 content becomes the src of a full-size iframe.
        val html = when (vastResource) {
            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h0_2 -> {
                val resource = vastResource.a
                val prefix: String
                val suffix: String
                when (resource.b) {
                    n_2.Image -> {
                        prefix = "<html><head></head><body style=\"margin:0;padding:0\"><img src=\""
                        suffix = "\" width=\"100%\" style=\"max-width:100%;max-height:100%;\" /></body></html>"
                    }

                    else -> {
                        prefix = "<script src=\""
                        suffix = "\"></script>"
                    }
                }
                prefix + resource.a + suffix
            }

            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f0_2 -> vastResource.a.a

            is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.g0_2 ->
                "<iframe frameborder=\"0\" scrolling=\"no\" marginheight=\"0\" marginwidth=\"0\" style=\"border: 0px; margin: 0px;\" width=100% height=100% src=\"" +
                    vastResource.a.a +
                    "\"></iframe>"
        }
        // A viewport meta tag and a margin-free, overflow-hidden style are placed in front of the
        // markup. A load failure is only logged, so the web view is still returned as the renderer
        // and registered.
        try {
            loadHtmlContent(
                webView,
                "\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> \n    <style> body { margin:0; padding:0; overflow:hidden; } </style>\n"
                    .plus(html),
            )
        } catch (e: Exception) {
            MolocoLogger.error("BaseWebView", e.toString(), e)
        }
        renderer = webView
    } else {
        // The cast throws if context is not an Activity, so the mraid.js branch needs an Activity
        // context, while the static branch only needs the application context.
        val activity = context as Activity
        val scope = CoroutineScope(Dispatchers.Main)
        webViewScope = scope
        val controller = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y_2(
            activity,
            adm,
            z_2.c,
            z_2.d,
            onClickthrough,
            callback,
            adHandler,
            com.moloco.sdk.internal.publisher.nativead.p_2(context, scope),
        )
        mraidController = controller
        // A safe cast: if f() returns something that is not an h0_2, renderer is null and the
        // function ends up returning null after releasing.
        renderer = controller.f() as? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h0_2
    }

    // Renderers are registered by their hash code so they can be looked up later.
    val rendererId: Int? = if (renderer != null) {
        val id = renderer.hashCode()
        c1_2.a.put(id, renderer)
        id
    } else {
        null
    }
    // This lambda drops the registration under `rendererId`, cancels the static web view's or the
    // MRAID controller's scope, destroys the static web view and clears the held references. A
    // caller that gets null from this function receives no release action: it runs here instead.
    val release = {
        rendererId?.let { c1_2.a.remove(it) }
        webViewScope?.cancel()
        staticWebView?.destroy()
        mraidController = null
        staticWebView = null
        webViewScope = null
    }
    // A registered renderer is returned as a q_2 holding its id together with release, and the
    // caller owns that release from then on.
    return if (rendererId != null) {
        t_2(q_2(rendererId), release)
    } else {
        release()
        null
    }
}

/**
 * Copies network fields into UserStatusData by position, so the argument order here must match
 * UserStatusData's parameter order. The second argument is derived: usageCount 4 gives true, while
 * 5 or more gives false.
 */
fun NetworkUserStatus.toUserStatusData(): UserStatusData {
    // Each term keeps its fields except that the id becomes a String and the fifth argument is
    // always false, whatever the network term holds.
    val termsList = terms.map { term ->
        UserTermsData(
            term.id.toString(),
            term.title,
            term.isRequired,
            term.content,
            false,
            term.detailUrl,
            term.version,
            term.agreedAt,
            term.isAgreed,
        )
    }
    return UserStatusData(
        termsList,
        usageCount < 5L,
        hasPassword,
        isAuthenticated,
        isBanned,
        isAdultVerified,
        adStatus.adsEnabled,
        adStatus.rewardAdsEnabled,
        isDormant,
    )
}

/**
 * Navigates with the type-safe DetailRoute for id and null options, so the NavController's default
 * back-stack and launch behaviour applies.
 */
fun NavController.navigateToDetail(id: String) {
    navigate(DetailRoute(id), navOptions = null)
}

/**
 * Returns a write channel whose bytes a background reader copies into this file. outputStream()
 * creates the file or truncates it when the reader starts, and the job runs in GlobalScope on
 * Dispatchers.IO, so it is not cancelled along with the caller's scope.
 */
@OptIn(DelicateCoroutinesApi::class)
fun File.openWriteChannel(): ByteWriteChannel {
    val coroutineContext = Dispatchers.IO
    // With autoFlush true, each write is handed to the reader right away, so the file fills
    // without the writer calling flush.
    return GlobalScope.reader(CoroutineName("file-writer") + coroutineContext, autoFlush = true) {
        // copyTo returns only once the channel is closed, and only then does use close the file
        // stream, so the caller must close the returned channel to finish the file.
        this@openWriteChannel.outputStream().use { output -> channel.copyTo(output) }
    }.channel
}
