/*
 * Supplies static helpers and composables through ComposeSupport's companion: image type and
 * orientation detection that runs a list of header parsers in order until one gives an answer,
 * plus small Compose pieces for a selectable priced row, count labels, horizontal and vertical
 * paged panels, delete and coupon dialogs, and a tab title row. The stream helpers mark the input
 * once and reset it after every parser, so each parser starts at the same position. The panel
 * composables only fill in defaults and forward everything to UiComponents containers. Subclasses
 * supply window and dialog setup through configureWindow and configureDialog.
 */
package app.model4

import android.view.View
import android.view.Window
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.punch.TabListContent
import c0.StrokeSpec
import app.shop.ui.TitleRow
import app.screen.compose.UiComponents
import app.screen.compose.rememberKeyedState
import app.screen.compose.rememberScrollableState
import e.SystemBarStyle
import e0.Orientation
import f0.PageFling
import f0.SnapAnchor
import app.community.ui4.stringResource
import ui.layout.InsetPadding
import app.ui.screens2.showTextAlertDialog
import app.model.meta.AppScreens
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayList
import kr.landebex.solroro.R
import app.sync3.ArrayPool
import app.ui.common.PriceBadge
import app.punch2.CountLabel
import app.punch2.RawCountLabel
import app.punch2.SomeCountLabel
import n9.e_2
import app.ui7.AppRadioButton
import o0.AnimatedState
import o0.AnimatedValue
import o0.FillPageExtent
import o0.PageExtent
import o0.PagerScrollConnection
import app.dialog.DialogStyle
import app.ui.compose2.formatNumber
import r4.ArtistDetailInfoSerializer
import app.theme3.AppTheme
import app.coupon.show.CouponStatus
import w1.ColorValue
import w9.RewindableStream
import app.ui.components2.formatLabel
import app.ui.compose5.AppText
import app.ui.compose5.LocalR

/**
 * Instances combine the ArtistDetailInfoSerializer contract with window setup hooks; the companion
 * members do not depend on any instance.
 */
abstract class ComposeSupport : ArtistDetailInfoSerializer {

    companion object {

        /**
         * Returns the first type other than UNKNOWN in list order, so earlier parsers take
         * priority: with [A, B], if A answers UNKNOWN the stream is reset and B's JPEG is
         * returned. A null stream, an empty list or no recognised header gives UNKNOWN.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(
            parsers: ArrayList<e_2>, `is`: InputStream?,
            arrayPool: ArrayPool
        ): com.bumptech.glide.load.ImageHeaderParser.ImageType {
            if (`is` == null) {
                return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN
            }

            // A stream that cannot mark is wrapped in RewindableStream backed by arrayPool, so the
            // mark and reset below are called on the wrapper rather than the raw source.
            val toUse = if (`is`.markSupported()) `is` else RewindableStream(`is`, arrayPool)

            // Mark up to 5MB so that every parser reads the header from the start.
            toUse.mark(5 * 1024 * 1024)
            for (i in 0 until parsers.size) {
                val parser = parsers[i]
                val type = try {
                    parser.d(toUse)
                } finally {
                    // Reset runs in finally, so the stream is rewound even when a parser throws;
                    // the IOException still leaves this method and later parsers are not tried.
                    toUse.reset()
                }
                if (type != com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
            }
            return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN
        }

        /**
         * Same first-answer-wins loop over a ByteBuffer, but with no mark or reset: this method
         * does not rewind the buffer between parsers, so each parser gets it in whatever state the
         * previous one left it. A null buffer gives UNKNOWN.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageTypeFromBuffer(
            parsers: ArrayList<e_2>,
            byteBuffer: ByteBuffer?
        ): com.bumptech.glide.load.ImageHeaderParser.ImageType {
            byteBuffer ?: return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN

            for (i in 0 until parsers.size) {
                val type = parsers[i].b(byteBuffer)
                if (type != com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
            }
            return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN
        }

        /**
         * Orientation counterpart of getImageType: returns the first value other than -1 in parser
         * order, and -1 for a null stream, an empty list or no answer. Each parser also receives
         * arrayPool.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(
            parsers: ArrayList<e_2>,
            `is`: InputStream?, arrayPool: ArrayPool
        ): Int {
            if (`is` == null) {
                return -1
            }

            val toUse = if (`is`.markSupported()) `is` else RewindableStream(`is`, arrayPool)

            // Mark up to 5MB so that every parser reads the header from the start.
            toUse.mark(5 * 1024 * 1024)
            for (i in 0 until parsers.size) {
                val parser = parsers[i]
                val orientation = try {
                    parser.c(toUse, arrayPool)
                } finally {
                    // Rewound in finally for the same reason as in getImageType.
                    toUse.reset()
                }

                // -1 means the parser could not read an orientation
                if (orientation != -1) {
                    return orientation
                }
            }
            return -1
        }

        /**
         * Argument order matters: weight becomes StrokeSpec's first argument, and the Long value
         * is wrapped in ColorValue as the second.
         */
        @JvmStatic
        fun createWeight(value: Long, weight: Float): StrokeSpec = StrokeSpec(weight, ColorValue(value))

        /**
         * Full-width row of radio button, name and optional price badge; an active club disables
         * the row click and the radio and dims the name.
         */
        @JvmStatic
        @Composable
        fun SelectableListItem(
            modifier: Modifier,
            isSelected: Boolean,
            itemName: String,
            showAmount: Boolean,
            price: Long,
            hasTeam: Boolean,
            hasActiveClub: Boolean,
            onClick: () -> Unit,
        ) {
            // One flag drives both the row's clickable and the radio, so they cannot disagree;
            // both share onClick, so tapping either selects the item.
            val enabled = !hasActiveClub
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable(enabled = enabled, onClick = onClick)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppRadioButton(
                    selected = isSelected,
                    enabled = enabled,
                    onClick = onClick
                )
                // Weight 1f gives the name the width left between radio and badge, cut to two
                // lines with an ellipsis.
                AppText(
                    text = itemName,
                    modifier = Modifier.weight(1f),
                    color = if (hasActiveClub) AppTheme.colors.textDisabled
                    else LocalR.current,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.listItemLabel,
                )
                // An active club forces the badge even without showAmount: showAmount=false with
                // hasActiveClub=true still shows PriceBadge with price.
                if (showAmount || hasActiveClub) PriceBadge(null, price, hasTeam, hasActiveClub)
            }
        }

        /**
         * The when has no else branch, so it compiles only while RawCountLabel and SomeCountLabel
         * cover every CountLabel; a new subtype needs a branch here. SomeCountLabel's number is
         * formatted and inserted into the projectlist_empty_some string.
         */
        @JvmStatic
        @Composable
        fun CountLabel.displayText(): String = when (this) {
            is RawCountLabel -> formatLabel(value)
            is SomeCountLabel -> stringResource(R.string.projectlist_empty_some, formatNumber(value))
        }

        /**
         * Pure pass-through to UiComponents.HorizontalContainer; arguments are positional, so
         * their order must match that container's parameters. The default fling and scroll
         * connection are both built from the same state, the latter for Orientation.Horizontal.
         */
        @JvmStatic
        @Composable
        fun HorizontalStatePanel(
            state: AnimatedState,
            modifier: Modifier = Modifier,
            contentPadding: InsetPadding = InsetPadding(0f, 0f, 0f, 0f),
            style: PageExtent = FillPageExtent,
            scrollSize: Int = 0,
            gap: Float = 0f,
            lane: Alignment.Vertical = Alignment.CenterVertically,
            rememberState: PageFling = rememberScrollableState(state),
            stickyEnabled: Boolean = true,
            rememberContent: PagerScrollConnection = rememberKeyedState(state, Orientation.Horizontal),
            chrome: SnapAnchor = SnapAnchor.Default,
            content: @Composable (page: Int) -> Unit
        ) = UiComponents.HorizontalContainer(
            state,
            modifier,
            contentPadding,
            style,
            scrollSize,
            gap,
            lane,
            rememberState,
            stickyEnabled,
            rememberContent,
            chrome,
            // no item keys
            null,
            content
        )

        /**
         * Vertical twin of HorizontalStatePanel: it has no scrollSize, adds scrollEnabled (default
         * false), accepts only FillPageExtent for style, builds its defaults for
         * Orientation.Vertical and again passes arguments positionally to
         * UiComponents.VerticalContainer.
         */
        @JvmStatic
        @Composable
        fun VerticalStatePanel(
            state: AnimatedState,
            modifier: Modifier = Modifier,
            contentPadding: InsetPadding = InsetPadding(0f, 0f, 0f, 0f),
            style: FillPageExtent = FillPageExtent,
            gap: Float = 0f,
            lane: Alignment.Horizontal = Alignment.CenterHorizontally,
            rememberState: PageFling = rememberScrollableState(state),
            stickyEnabled: Boolean = true,
            scrollEnabled: Boolean = false,
            rememberContent: PagerScrollConnection = rememberKeyedState(state, Orientation.Vertical),
            chrome: SnapAnchor = SnapAnchor.Default,
            content: @Composable (page: Int) -> Unit
        ) = UiComponents.VerticalContainer(
            state,
            modifier,
            contentPadding,
            style,
            gap,
            lane,
            rememberState,
            stickyEnabled,
            scrollEnabled,
            rememberContent,
            chrome,
            // no item keys
            null,
            content
        )

        /**
         * Confirmation for deleting a post: dismissal maps to onDismissRequest and confirmation to
         * onDeleteClick, shown in normal style with the delete icon.
         */
        @JvmStatic
        @Composable
        fun DeletePostPopup(
            onDismissRequest: () -> Unit,
            onDeleteClick: () -> Unit
        ) = AppScreens.ConfirmDialog(
            title = stringResource(R.string.popup_check_delete_post),
            dialogStyle = DialogStyle.Normal,
            iconRes = R.drawable.popup_img_delete,
            onDismiss = onDismissRequest,
            onConfirmedClick = onDeleteClick,
        )

        /**
         * Shows a text alert whose message depends on couponStatus, and confirming only calls
         * onDismissRequest. The when has no else, so every CouponStatus value needs a string here;
         * for example Expiration shows coupon_popup_expiration.
         */
        @JvmStatic
        @Composable
        fun CouponPopup(
            couponStatus: CouponStatus,
            onDismissRequest: () -> Unit
        ) {
            showTextAlertDialog(
                contentText = stringResource(
                    when (couponStatus) {
                        CouponStatus.Wrong -> R.string.coupon_popup_wrong
                        CouponStatus.AlreadyUsed -> R.string.coupon_popup_alreadyused
                        CouponStatus.Exceeded -> R.string.coupon_popup_exceeded
                        CouponStatus.NotAvailable -> R.string.coupon_popup_notavailable
                        CouponStatus.Expiration -> R.string.coupon_popup_expiration
                        CouponStatus.CantRegister -> R.string.coupon_popup_cantregister
                    }
                ),
                onConfirm = onDismissRequest
            )
        }

        @JvmStatic
        @Composable
        fun PagerContent(modifier: Modifier, pagerState: AnimatedValue) {
            // rememberCoroutineScope gives TabListContent a scope tied to this composable's place
            // in composition and cancelled when it leaves, while TitleRow receives
            // pagerState.currentIndex.
            val scope = rememberCoroutineScope()
            TitleRow(pagerState.currentIndex, Modifier) {
                TabListContent(pagerState, scope)
            }
        }
    }

    /**
     * Default does nothing; subclasses override it to adjust the window.
     */
    open fun configureWindow(window: Window) = Unit

    /**
     * Each subclass decides how the two bar styles, the window, the view and the dark-mode flags
     * are applied.
     */
    abstract fun configureDialog(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        darkTheme: Boolean,
        detectDarkMode: Boolean
    )
}
