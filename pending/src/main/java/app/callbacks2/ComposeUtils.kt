/*
 * Groups Compose helpers and plain utilities in the companion of an abstract class whose start and
 * stop hooks do nothing. Most composables read theme values from composition locals and pass their
 * own parameters through to shared widgets, fixing the arguments they do not expose.
 * MainScreenContent builds a navigation graph builder once per set of inputs and hands it to the
 * nav host. The non-UI helpers draw a laid-out view into a bitmap, make random UUID strings,
 * format a packed pair of floats and build a paged news flow.
 */
package app.callbacks2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.ads4.MainNavigator
import app.alrolio.ui.RewardsContent
import app.community.auth.NetworkCommunityReply
import app.community.ui4.stringResource
import app.community5.BestLabelText
import app.compose.MainTopBarUiState
import app.geometry.Dimension
import app.home.ui.MessageWithIcon
import app.model.ProfileBadge
import app.model3.NewsType
import app.navigation.BackStackResolver
import app.navigation.main.MainNavHostBuilder
import app.navroute.ui.NavRouteSerializers
import app.community.mapping.ForwardingFlow
import app.news.NewsRemoteSource
import app.punch.inquiryresult.StyledText
import app.remote.CouponRemoteSource
import app.serial.ScreenHelpers
import app.theme3.FontDefaults
import app.theme3.FontFamilies
import app.time.DateTime
import app.ui.widgets.ComposeWidgets
import ralveno.log.nav.ScreenComponents
import kr.landebex.solroro.R
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Gives the start and stop callbacks empty bodies, so subclasses need not write them; every other
 * member lives in the companion and needs no instance.
 */
abstract class ComposeUtils : NetworkCommunityReply {

    // No-op.
    override fun onStart() {}

    // No-op.
    override fun onStop() {}

    companion object {

        /**
         * Gives the row the minimum intrinsic height of its children, so any child that fills the
         * height matches the tallest one. RewardsContent gets 6 when dateTime is present and 4
         * when it is null.
         */
        @Composable
        fun SeparatorRow(
            modifier: Modifier = Modifier,
            color: Long,
            dateTime: DateTime? = null,
        ) {
            val serial = FontDefaults.pixelFont.current
            val colors = FontFamilies.defaultFont.current
            Row(
                modifier =
                    modifier
                        .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The provided color and text style reach only RewardsContent and whatever it
                // composes that reads these locals.
                CompositionLocalProvider(
                    LocalContentColor provides serial.j,
                    LocalTextStyle provides colors.colorSlot29,
                ) {
                    RewardsContent(if (dateTime != null) 6 else 4, dateTime, color)
                }
            }
        }

        /**
         * The caller's modifier is applied first; full width and an 80 dp top offset are then
         * appended, so a caller cannot remove them.
         */
        @Composable
        fun SearchEmptyState(
            modifier: Modifier = Modifier,
        ) {
            MessageWithIcon(
                modifier =
                    modifier
                        .fillMaxWidth()
                        .padding(
                            top = 80.dp,
                        ),
                iconRes = R.drawable.ic_none_search,
                message = stringResource(R.string.search_no_results),
                description = stringResource(R.string.guide_retry_search_keyword),
            )
        }

        /**
         * Puts clickable before padding, so the 16 dp padding is part of the touch target. The
         * visibility, hold, staff group and read arguments are fixed, and the profile, thumbnail,
         * pin and block callbacks are empty, so those taps do nothing here. The content text is
         * shown in the header slot.
         */
        @Composable
        fun CommentItem(
            modifier: Modifier = Modifier,
            // Comment
            writerImageUrl: String,
            writerNickname: String,
            writerLevelImageUrl: String,
            writerProfileBadge: ProfileBadge,
            createDateTime: DateTime,
            isSelected: Boolean,
            isLinkEnabled: Boolean,
            content: String,
            isPinned: Boolean,
            isHighlighted: Boolean,
            commentId: Long,
            // Events
            onCommentClick: () -> Unit,
            onLinkClick: (String) -> Unit,
            onDeleteClick: () -> Unit,
        ) {
            ComposeWidgets.CommentItem(
                modifier =
                    modifier
                        .clickable(
                            onClick = onCommentClick
                        ).padding(16.dp),
                writerImageUrl = writerImageUrl,
                writerNickname = writerNickname,
                writerLevelImageUrl = writerLevelImageUrl,
                writerProfileBadge = writerProfileBadge,
                createDateTime = createDateTime,
                isSelected = isSelected,
                isVisible = false,
                header = {
                    BestLabelText(
                        enablePopupLink = isLinkEnabled,
                        text = content,
                        onLinkClick = onLinkClick,
                    )
                },
                isPinned = isPinned,
                isHighlighted = isHighlighted,
                commentId = commentId,
                profileHoldOn = false,
                staffGroupId = 0L,
                isReaded = false,
                onProfileClick = {},
                onThumbnailClick = {},
                onDeleteClick = onDeleteClick,
                onPinClick = {},
                onBlockClick = {},
            )
        }


        /**
         * By default navState is created from the navigator's controller during composition, so
         * callers that pass their own must build it from the same controller.
         */
        @Composable
        fun MainScreenContent(
            navigator: MainNavigator,
            modifier: Modifier = Modifier,
            navState: BackStackResolver = ScreenComponents.rememberNavState(
                navigator.navController,
            ),
            mainTopBarUiState: MainTopBarUiState,
            hasTopBar: Boolean,
            showAd: () -> Unit,
            startOfferwall: (String) -> Unit,
            handleLink: (String) -> Unit,
            requestAppRating: () -> Unit,
            onAppQuit: () -> Unit,
            handleError: (Throwable) -> Unit,
        ) {
            val navController = navigator.navController
            // Keyed on all eleven inputs: a change in any one, including a new lambda instance,
            // builds a new builder. A caller that passes fresh lambdas on each recomposition
            // therefore gets a new builder each time.
            val navGraphBuilder =
                remember(
                    navController,
                    mainTopBarUiState,
                    hasTopBar,
                    handleLink,
                    showAd,
                    navigator,
                    onAppQuit,
                    handleError,
                    requestAppRating,
                    navState,
                    startOfferwall,
                ) {
                    MainNavHostBuilder(
                        navController = navController,
                        mainTopBarUiState = mainTopBarUiState,
                        hasTopBar = hasTopBar,
                        handleLink = handleLink,
                        showAd = showAd,
                        navigator = navigator,
                        onAppQuit = onAppQuit,
                        handleError = handleError,
                        requestAppRating = requestAppRating,
                        navState = navState,
                        startOfferwall = startOfferwall,
                    )
                }
            // Receives the same controller the builder was given, together with the route
            // serializers.
            ScreenHelpers.AppNavHost(
                navController = navController,
                navRouteSerializers = NavRouteSerializers,
                modifier = modifier,
                builder = navGraphBuilder,
            )
        }

        /**
         * Fills the parent after the caller's modifier. The rounded 14 dp background is drawn
         * before the 10 dp padding, so the padding lies inside the colored area.
         */
        @Composable
        fun SectionTitle(
            modifier: Modifier = Modifier,
            text: String,
        ) {
            val colors = FontDefaults.pixelFont.current
            val typography = FontFamilies.defaultFont.current
            Box(
                modifier =
                    modifier
                        .fillMaxSize()
                        .background(
                            colors.I,
                            shape = RoundedCornerShape(14.dp),
                        ).padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                StyledText(
                    text = text,
                    style = typography.colorSlot25,
                    color = typography.colorSlot27.a.b,
                    alignment = Alignment.Center,
                )
            }
        }

        /**
         * Takes the bitmap size from the view's current width and height; createBitmap throws if
         * either is zero, so the view must already be measured. ARGB_8888 uses 4 bytes per pixel,
         * so a 100 x 50 view takes 20,000 bytes.
         */
        fun viewToBitmap(view: View): Bitmap {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Lays the view out again at its own current bounds before drawing it, without moving
            // it.
            view.layout(view.left, view.top, view.right, view.bottom)
            view.draw(canvas)
            return bitmap
        }

        /**
         * Returns a random UUID in the standard 36-character hyphenated text form; the opt-in is
         * needed because kotlin.uuid is experimental.
         */
        @OptIn(ExperimentalUuidApi::class)
        fun randomUuid(): String = Uuid.random().toString()


        /**
         * Reads the high 32 bits as x and the low 32 bits as y. For example, 0x4000000040000000
         * gives 2.0 for both halves and takes the circular branch. The comparison uses float
         * equality, so NaN halves always take the elliptical branch, and 0.0 against -0.0 counts
         * as equal.
         */
        fun cornerRadiusToString(packedValue: Long): String {
            // toInt keeps only the low 32 bits of the shifted value, so the sign bits brought in
            // by shr do not matter.
            val x = Float.fromBits((packedValue shr 32).toInt())
            val y = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

            return if (x == y) {
                "CornerRadius.circular(${Dimension.formatFloat(x)})"
            } else {
                "CornerRadius.elliptical(${Dimension.formatFloat(x)}, ${Dimension.formatFloat(y)})"
            }
        }

        /**
         * Compares the raw Long values directly without unpacking them.
         */
        fun Long.isSameColor(other: Long) = this == other
        /**
         * The source must also be a CouponRemoteSource, or the cast throws ClassCastException.
         * With a page size of 20 and the default config, the first load asks for 60 items. The
         * factory builds a new NewsPagingSource each time the Pager needs one, since Paging cannot
         * reuse an invalidated source. The pager's flow is then wrapped in a ForwardingFlow along
         * with the value 21.
         */
        fun createNewsFlow(
            newsRemoteSource: NewsRemoteSource,
            newsType: NewsType,
        ): ForwardingFlow {
            val normalizeText = newsRemoteSource as CouponRemoteSource
            val normalizeText2 =
                PagingConfig(pageSize = 20)
            val normalizeText3 =
                Pager(
                    config = normalizeText2,
                    pagingSourceFactory = { NewsPagingSource(newsType, normalizeText) }
                )
            val normalizeText5 =
                ForwardingFlow(normalizeText3.flow, 21)
            return normalizeText5
        }
    }
}
