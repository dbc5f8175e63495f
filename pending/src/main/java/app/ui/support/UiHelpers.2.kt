/*
 * Provides display helpers and mappers for this package. The composables turn a reward amount into
 * a caption, hide tab pages that are not current, and build themed buttons: the action and label
 * variants both go through showPriorityButton, which goes through BaseButton. The detail screen
 * reads DetailViewModel state and sends the queued errors to the caller one at a time. The non-UI
 * mappers turn network reward and exchange models into display models, move web-view error codes
 * between their banner and fullscreen forms, and rank an artist against the three favourites.
 */
package app.ui.support

import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import badge.toBadgeStyle
import border.borderOf
import button.ButtonPriority
import button.PriorityButtonColors
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
import component.BaseButton
import conversion.toAppCurrencyAmount
import currency.valueOfNotNull
import detail.DetailViewModel
import app.model3.RalveNoExchangeInfo
import feedback.ErrorMessage
import format.formatNumber
import image.ImageData
import app.model.RalveNo
import model.AppCurrency2Item
import app.model.RalveNoAmount
import app.model.Artist
import model.ArtistRelation
import model.GeneralItem
import model.ImageMarker
import app.model.EvneRen
import model.PodoalRewardItem
import model.ProfileBadgeItem
import app.model.ProviderMarker
import model.UnknownItem
import app.network.model.NetworkRalveNoExchangeInfo
import org.koin.androidx.compose.koinViewModel
import app.theme3.ColorPalette
import network.model.NetworkUserReward
import rewards.RewardItemType
import rewards.RewardType
import screen.DetailContent
import system.StatusBarEffect
import tabs.tabComposableAnimationData
import theme.AppTheme
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kr.landebex.solroro.R

/** 광고 시청 보상 재화와 수량에 따른 안내 문구 */
@Composable
fun showCurrencyAmount(
    modifier: Modifier = Modifier,
    ralveNoAmount: RalveNoAmount,
) {
    val caption = stringResource(
        when (ralveNoAmount.ralveNo) {
            // SOLRORO and JELLY get their own captions. Any other currency falls back to
            // R.string.empty, still with the formatted amount as its argument.
            RalveNo.SOLRORO -> R.string.watch_ad_and_get_podoals
            RalveNo.JELLY -> R.string.watch_ad_and_get_jellys
            else -> R.string.empty
        },
        formatNumber(
            number = ralveNoAmount.amount
        )
    )

    // The finished caption, with the amount already formatted into it, is shown through
    // ErrorMessage as its result.
    ErrorMessage(
        result = caption,
        modifier = modifier
    )
}

@Composable
fun tabComposableAnimationData.showTabContent(
    state: Int,
) {
    // state is this page's index. It is compared with the pager's current page, so with
    // currentPage 2 only the page whose state is 2 counts as selected.
    val selected = state == pagerState.currentPage

    Box(
        modifier = Modifier.graphicsLayer {
            // Alpha only changes drawing, so pages that are not selected stay composed and laid
            // out, keeping their state and size, but are drawn fully transparent.
            alpha = if (selected) 1f else 0f
        }
    ) {
        // content comes from the receiver and is called for every page, selected or not.
        content(state)
    }
}

@Composable
fun showPriorityButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    priority: ButtonPriority = ButtonPriority.Primary,
    content: @Composable () -> Unit,
) {
    // Of the four colours, only the second depends on priority. The other three come straight from
    // AppTheme.colors whatever the priority or enabled flag.
    val colors = PriorityButtonColors(
        AppTheme.colors.background,
        when (priority) {
            ButtonPriority.Primary -> AppTheme.colors.primary
            ButtonPriority.Secondary -> AppTheme.colors.secondary
        },
        AppTheme.colors.background,
        AppTheme.colors.disabled
    )

    // A disabled button always gets the disabled border colour, whatever its priority. For an
    // enabled Secondary button the colour is taken from ColorPalette directly rather than from
    // AppTheme.colors.
    val borderColor = if (enabled) {
        when (priority) {
            ButtonPriority.Primary -> AppTheme.colors.primaryBorder
            ButtonPriority.Secondary -> ColorPalette.SecondaryBorder
        }
    } else {
        AppTheme.colors.disabled
    }

    // The border width is fixed at 1.dp. Enabled, colours and border are all decided above, so
    // BaseButton gets them ready-made.
    BaseButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        border = borderOf(borderColor, 1.dp),
        content = content
    )
}

@Composable
fun showActionButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    priority: ButtonPriority = ButtonPriority.Primary,
    onClick: () -> Unit,
) {
    showPriorityButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        priority = priority
    ) {
        // The plain string is wrapped in an AnnotatedString with no spans, so it gets no extra
        // styling.
        Text(text = AnnotatedString(text))
    }
}

@Composable
fun showLabelButton(
    modifier: Modifier,
    result: AnnotatedString,
    onClick: () -> Unit
) {
    // The label button is always enabled and Primary, and the caller must pass a modifier because
    // there is no default.
    showPriorityButton(
        modifier = modifier,
        onClick = onClick,
        enabled = true,
        priority = ButtonPriority.Primary
    ) {
        Text(text = result)
    }
}

/**
 * Detail screen backed by [DetailViewModel]; the first pending error is passed to [handleError].
 */
@Composable
fun showDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: DetailViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToLightBox: (List<ImageData>, Int) -> Unit,
    handleLink: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect()

    // The flow is collected only while the lifecycle is at least STARTED. Each new uiState value
    // recomposes this function.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // post and reply are read once per composition and passed on as plain values to DetailContent
    // below.
    val post = state.value.detail.post
    val reply = state.value.detail.reply

    // Every argument is positional. Their order must therefore match DetailContent's parameter
    // order exactly, or values of the same type, such as title and body, would be swapped without
    // a compile error.
    DetailContent(
        modifier,
        state.value.isLoading,
        post.thumbnail,
        post.author,
        post.id,
        post.title,
        post.body,
        post.images,
        reply.image,
        reply.text,
        reply.images,
        onNavigationClick,
        { link -> handleLink(link) },
        { index -> navigateToLightBox(state.value.detail.post.images, index) },
        { index -> navigateToLightBox(state.value.detail.reply.images, index) }
    )

    // Only the head of the error list is handled. consumeError then removes it, the state emits,
    // and the next error becomes first on the next composition, so errors are delivered in order,
    // one at a time.
    if (state.value.errors.isNotEmpty()) {
        val error = state.value.errors.first()

        // The effect is keyed on the error itself, so recomposing with the same head error does
        // not call handleError a second time. handleError runs before the error is consumed.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.consumeError(error)
        }
    }
}

/**
 * Converting [this] to an error that can be used with Banner ads.
 */
internal val d_2.toBannerError: d_2
    get() {
        // Generic and fullscreen web-view codes are mapped to their banner versions. All other
        // values, including codes that are already banner codes, come back unchanged, so applying
        // this twice gives the same result. For example,
        // MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR becomes
        // MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR.
        return when (this) {
            d_2.MRAID_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR -> d_2.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
            d_2.MRAID_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR -> d_2.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
            d_2.MRAID_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR -> d_2.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
            d_2.MRAID_WEBVIEW_PAGE_DIDNT_LOAD_ERROR -> d_2.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
            // The timeout has no banner form here. It maps to the same internal timeout code that
            // toFullscreenError uses.
            d_2.MRAID_WEBVIEW_TIMEOUT_ERROR -> d_2.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR
            d_2.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR -> d_2.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
            d_2.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR -> d_2.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
            d_2.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR -> d_2.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
            d_2.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR -> d_2.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR

            else -> this
        }
    }

/**
 * Most fields are copied from exchangeRule. Two top-level amounts are renamed:
 * fromExchangeableRalveNoAmount becomes fromExchangeableCurrencyAmount, and toOwnedAmount becomes
 * remainingCurrencyAmount. Both currency fields pass through valueOfNotNull.
 */
internal val NetworkRalveNoExchangeInfo.toPriceDisplay: RalveNoExchangeInfo
    get() = RalveNoExchangeInfo(
        canExchange = canExchange,
        fromRalveNo = valueOfNotNull(exchangeRule.fromRalveNo),
        fromRalveNoAmount = exchangeRule.fromRalveNoAmount,
        fromMinRalveNoAmount = exchangeRule.fromMinRalveNoAmount,
        fromExchangeableCurrencyAmount = fromExchangeableRalveNoAmount,
        remainingCurrencyAmount = toOwnedAmount,
        toRalveNo = valueOfNotNull(exchangeRule.toRalveNo),
        toAppCurrencyAmount = exchangeRule.toAppCurrencyAmount
    )

fun NetworkUserReward.toListItem(): PodoalRewardItem {
    // The when is used as an expression with no else branch, so it must cover every RewardType. A
    // new type will not compile here until it gets a branch, and the same holds for item.type
    // below.
    return when(rewardType) {
        RewardType.APP_CURRENCY -> {
            AppCurrency2Item(
                ralveNoAmount.toAppCurrencyAmount()
            )
        }

        RewardType.ITEM -> {
            when(item.type) {
                // Unknown items carry none of the item's fields.
                RewardItemType.Unknown -> {UnknownItem()}

                RewardItemType.ProfileBadge -> {
                    ProfileBadgeItem(
                        id = "${item.id}",
                        displayName = item.name,
                        description = item.description,
                        image = item.image?.let { ImageMarker(it) } ?: ProviderMarker,
                        badgeStyle = item.badgeStyle.toBadgeStyle(),
                        validity = item.validDays.toDuration(DurationUnit.DAYS)
                    )
                }

                RewardItemType.General -> {
                    GeneralItem(
                        id = "${item.id}",
                        displayName = item.name,
                        description = item.description,
                        image = item.image?.let { ImageMarker(it) } ?: ProviderMarker
                    )
                }
            }
        }
    }
}

/**
 * Maps one reward to one item, keeping order and size. An empty list gives an empty list.
 */
fun List<NetworkUserReward>.mapToListItems() = map { item ->
    item.toListItem()
}

/**
 * Converting [this] to an error that can be used with fullscreen ads.
 */
internal val d_2.toFullscreenError: d_2
    get() {
        // Mirrors toBannerError. Generic and banner web-view codes go to their fullscreen
        // versions, and everything else, fullscreen codes included, is returned as is.
        return when (this) {
            d_2.MRAID_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR -> d_2.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
            d_2.MRAID_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR -> d_2.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
            d_2.MRAID_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR -> d_2.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
            d_2.MRAID_WEBVIEW_PAGE_DIDNT_LOAD_ERROR -> d_2.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
            d_2.MRAID_WEBVIEW_TIMEOUT_ERROR -> d_2.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR
            d_2.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR -> d_2.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
            d_2.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR -> d_2.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
            d_2.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR -> d_2.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
            d_2.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR -> d_2.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR

            else -> this
        }
    }

internal fun EvneRen.getArtistKind(
    artistId: String,
): ArtistRelation {
    // The branches are checked in order. If favorite is null, favorite?.id is null and cannot
    // equal the non-null artistId, so that branch is skipped. If one id appears in two slots, the
    // earlier slot wins: an id that is both favorite and secondFavorite gives Favorite.
    return when (artistId) {
        favorite?.id -> ArtistRelation.Favorite
        secondFavorite?.id -> ArtistRelation.Second
        thirdFavorite?.id -> ArtistRelation.Third
        else -> ArtistRelation.Others
    }
}

