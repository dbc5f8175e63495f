/*
 * Defines a kotlinx.serialization encoder base in which every typed element call first reports the
 * element position through encodeElement and then writes the value through the matching
 * single-value method. Those single-value methods throw a SerializationException by default, so a
 * subclass overrides only the kinds it accepts and must supply encodeElement, encodeInline and
 * encodeSerializableValue. Structures and collections reuse the same encoder instance, so any
 * state a subclass keeps is shared across nesting levels. The companion holds Jetpack Compose
 * helpers for the vote certificate screen and related cards, sheets and pager tabs, plus small
 * float and number-formatting utilities that need no encoder state.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package screen

import android.app.Activity
import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.compose.MemberManagementMenu
import app.ui.compose.VoteCertificateCapture
import app.punch.PagerTabs
import app.shop.ui.PagerTabRow
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.moloco.sdk.internal.publisher.CurrencyComposables
import app.community3.TimerBannerContent
import community.MemberGrade
import hq.DatePattern
import app.ui4.YearPickerDialog
import app.ui.action.VoteCertificateList
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kr.landebex.solroro.R
import kr.landebex.solroro.core.model.vote.VoteCertificate
import writepost.themeColors
import writepost.themeTypography
import app.punch2.TimerBannerState
import app.vote.model.CertificateTab
import app.ui7.ScrollToTopButton
import org.koin.compose.viewmodel.koinViewModel
import app.theme3.LocalAppColors
import app.theme3.LocalAppTypography
import app.theme3.ManagerColor
import app.theme3.PlaceholderColor
import app.theme3.SubManagerColor
import s00.SystemBarsEffect
import app.popup.VoteCertificateTitle
import app.popup.VoteCertificateViewModel
import app.popup.handleVoteCertificateEvents
import app.melvodex.ui.ClickableSurface
import app.home.ui.EmptyStateContent
import app.ui.rewards.ResourceIcon
import app.school.ui.LoadingIndicator
import app.data2.TitledBottomSheet
import app.ui.util3.formatDate
import app.deeplink.LocalMessageHost
import app.deeplink.LocalTimeZone

/**
 * Members of Encoder and CompositeEncoder that are not overridden here, such as encodeNull, remain
 * abstract for subclasses to provide.
 */
public abstract class BaseScreenEncoder : Encoder, CompositeEncoder {


    /**
     * Every element method below calls this before writing the value, so a subclass can record the
     * field name or index first and then receive the value in a separate call.
     */
    public abstract fun encodeElement(descriptor: SerialDescriptor, index: Int)

    /**
     * Returns the same instance rather than a child encoder, so nested objects write into the same
     * subclass state and no per-structure scope exists.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        return this
    }

    /**
     * Left empty because beginStructure opened nothing that needs closing.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * All element overrides follow the same two steps. With the default encodeBoolean,
     * encodeElement has already run when the exception is thrown, so a subclass must override the
     * primitive itself to support it.
     */
    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    /**
     * Collections are handled as plain structures and collectionSize is dropped, so a subclass
     * learns of each entry only through per-index encodeElement calls.
     */
    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        return beginStructure(descriptor)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    /**
     * Passes the descriptor of the element at index, not of the enclosing class, so encodeInline
     * sees the inline type's own descriptor.
     */
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        encodeElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    /**
     * The nested value goes through encodeSerializableValue, where its serializer calls back into
     * this encoder, for example beginStructure for an object field.
     */
    override fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    /**
     * Every default single-value method ends in unsupported. For example, encodeByte(5) throws a
     * SerializationException naming the Byte class and this encoder's runtime class.
     */
    override fun encodeByte(value: Byte) {
        unsupported(value)
    }

    override fun encodeChar(value: Char) {
        unsupported(value)
    }

    override fun encodeDouble(value: Double) {
        unsupported(value)
    }

    /**
     * The enum's ordinal index is the value passed on, so the exception names Int rather than the
     * enum type.
     */
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        unsupported(index)
    }

    override fun encodeFloat(value: Float) {
        unsupported(value)
    }

    override fun encodeLong(value: Long) {
        unsupported(value)
    }

    /**
     * A serializer whose descriptor is already nullable handles null itself, so the value is
     * passed through after a cast. Otherwise null goes to encodeNull and non-null to
     * encodeSerializableValue. Example: a String? field with a plain String serializer and a null
     * value produces encodeElement and then encodeNull.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?,
    ) {
        encodeElement(descriptor, index)

        if (serializer.descriptor.isNullable) {
            encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
        } else {
            if (value == null) {
                encodeNull()
            } else {
                encodeSerializableValue(serializer, value)
            }
        }
    }

    /**
     * Returning true means properties equal to their declared defaults are still written, so every
     * property reaches encodeElement.
     */
    override fun shouldEncodeElementDefault(
        descriptor: SerialDescriptor,
        index: Int,
    ): Boolean {
        return true
    }

    override fun encodeShort(value: Short) {
        unsupported(value)
    }

    override fun encodeBoolean(value: Boolean) {
        unsupported(value)
    }

    override fun encodeInt(value: Int) {
        unsupported(value)
    }

    override fun encodeString(value: String) {
        unsupported(value)
    }

    /**
     * Open so a subclass can change how unsupported values are handled. The message uses the
     * runtime classes of the value and of the encoder.
     */
    public open fun unsupported(value: Any) {
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    abstract override fun encodeInline(descriptor: SerialDescriptor): Encoder

    abstract override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T)

    public companion object {

        @Composable
        @JvmStatic
        public fun showActionButton(
            onClick: () -> Unit,
            text: String,
            modifier: Modifier = Modifier,
            enabled: Boolean,
        ) {
            // The selectable is enabled only while the row is not selected, so onClick fires only
            // from an unselected row and re-tapping the selected one does nothing. The selected
            // row also gets the highlighted background.
            Row(
                modifier = modifier
                    .selectable(selected = enabled, enabled = !enabled, role = Role.RadioButton, onClick = onClick)
                    .background(if (enabled) LocalAppColors.current.selectedBackground else Color.Transparent)
                    .padding(horizontal = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Draws the circle indicator that matches this row's selection state.
                showSpacer(enabled = enabled)
                Spacer(Modifier.width(15.dp))
                val textStyle = themeTypography().body.copy(fontSize = f_2.m(themeTypography().body.fontSize))
                // Long labels wrap to at most two lines and are then ellipsized. Unselected rows
                // use the tertiary text color.
                Text(
                    text = text,
                    color = if (enabled) themeColors().textPrimary else themeColors().textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = textStyle,
                )
            }
        }

        @Composable
        @JvmStatic
        public fun showEmptyRaffleState(modifier: Modifier = Modifier) {
            // The width fills the parent but is capped at 375dp, and the height is at least 282dp,
            // so the empty state keeps a card-like size on wide screens.
            Column(
                modifier = modifier
                    .widthIn(max = 375.dp)
                    .fillMaxWidth()
                    .heightIn(min = 282.dp)
                    .background(LocalAppColors.current.surface, RoundedCornerShape(28.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                EmptyStateContent(
                    imageRes = R.drawable.img_empty_raffle,
                    title = stringResource(R.string.entry_box_empty_title),
                    description = stringResource(R.string.entry_box_empty_text),
                )
            }
        }

        // Both branches are 23dp, so toggling selection does not shift the row layout. Selected
        // adds a filled dot inset 4dp inside the ring, and unselected shows only an outline ring.
        @Composable
        @JvmStatic
        public fun showSpacer(modifier: Modifier = Modifier, enabled: Boolean) {
            if (enabled) {
                Box(
                    modifier
                        .size(23.dp)
                        .border(1.dp, LocalAppColors.current.surface, CircleShape)
                        .padding(4.dp)
                        .background(LocalAppColors.current.surface, CircleShape)
                )
            } else {
                Box(
                    modifier
                        .size(23.dp)
                        .border(1.dp, LocalAppColors.current.outline, CircleShape)
                )
            }
        }

        @Composable
        @JvmStatic
        public fun showArrowItem(modifier: Modifier = Modifier, label: Instant, onClick: () -> Unit) {
            // Clipping before clickable keeps the ripple inside the 4dp rounded corners.
            Row(
                modifier = modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(onClick = onClick)
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The instant is formatted with the DatePattern.Year2 pattern, and the icon is
                // rotated 90 degrees clockwise from how it is drawn.
                Text(text = formatDate(label, DatePattern.Year2), style = LocalAppTypography.current.label)
                Spacer(Modifier.width(3.dp))
                ResourceIcon(Modifier.rotate(90f), R.drawable.ic_arrow_right_small_normal)
            }
        }

        // Cube root: bit-level initial guess refined by two Newton steps.
        @JvmStatic
        public fun cbrt(x: Float): Float {
            var a = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each line is a Newton step for a³ = x, written as a − (a − x/a²)/3. Example: for x =
            // 8 and a = 2 the correction is (2 − 8/4)/3 = 0, so 2 is a fixed point.
            a = a - (a - x / (a * a)) * 0.33333334f
            a = a - (a - x / (a * a)) * 0.33333334f
            return a
        }

        @JvmStatic
        public fun lerp(x: Float, y: Float, v: Float): Float {
            // v is not clamped: v = 0 gives x, v = 1 gives y, and values outside 0..1 extrapolate.
            // Example: x = 10, y = 20, v = 0.25 gives 12.5.
            return (1-v) * x + v * y
        }

        // Shortens large numbers with a magnitude suffix, e.g. 1500 -> "1.5k".
        @JvmStatic
        public fun formatCompactNumber(number: Number): String {
            // The suffix index is the decimal exponent divided by 3. Because the suffix branch
            // needs an exponent of at least 3, index 0 is never used. The maximum Long has
            // exponent 18, which gives index 6.
            val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
            // Fractions are truncated before formatting, so 1234.9 becomes 1234 and then "1.2k".
            val numValue = number.toLong()
            // For 0 the log is negative infinity and for negatives it is NaN. Neither passes the
            // value >= 3 check, so 0 gives "0" and −1500 gives "-1,500" with no suffix.
            val value = floor(log10(numValue.toDouble())).toInt()
            val base = value / 3
            val result: String? = if (value >= 3 && base < suffix.size) {
                // DecimalFormat rounds half-even with the default locale's symbols. Example: 1250
                // gives 1.25, which formats as "1.2k", and 999 has exponent 2, so it takes the
                // grouped branch and gives "999".
                DecimalFormat("#0.0").format(
                    numValue.toDouble() / 10.0.pow(base * 3.toDouble())
                ) + suffix[base]
            } else {
                DecimalFormat("#,##0").format(numValue)
            }
            return result ?: "0"
        }

        @Composable
        @JvmStatic
        public fun showVoteScreen(
            modifier: Modifier = Modifier,
            viewModel: VoteCertificateViewModel = koinViewModel(),
            onNavigationClick: () -> Unit,
            handleError: (Throwable) -> Unit,
        ) {
            SystemBarsEffect()
            // Both flows are collected with lifecycle awareness, so collection pauses while the
            // screen is below the started state.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val certificates by viewModel.certificates.collectAsStateWithLifecycle()
            var showYearPicker by rememberSaveable { mutableStateOf(false) }
            val listState = rememberLazyListState()
            val scope = rememberCoroutineScope()
            // Remembered so the lambda keeps one identity across recompositions. It is called
            // before a tab or year change so the new list starts at its first item.
            val scrollToTop: () -> Unit = remember { { scope.launch { listState.scrollToItem(0) } } }
            val context: Context = LocalContext.current
            val activity = LocalActivity.current as Activity
            val messageHost = LocalMessageHost.current

            // Hands the state-driven content all data as parameters. The screen keeps only the
            // dialog flag, list state and callbacks.
            showVoteContent(
                modifier = modifier,
                listState = listState,
                isLoading = uiState.isLoading,
                selectedDate = uiState.selectedDate,
                list = uiState.items,
                tab = uiState.tab,
                certificates = certificates,
                onNavigationClick = onNavigationClick,
                onYearClick = { showYearPicker = true },
                onTabSelected = { tab ->
                    scrollToTop()
                    viewModel.onTabSelected(tab)
                },
                onCertificateClick = viewModel::onVoteCertificateClick,
            )

            // The loading indicator is added while a certificate is being saved or shared,
            // separately from the list's own loading indicator.
            if (uiState.isSaving || uiState.isSharing) {
                LoadingIndicator()
            }

            // The picker is bounded from 1 January 2021 to today's date in the current time zone
            // and opens on the year of the selected date. Only the dismiss callback clears the
            // flag.
            if (showYearPicker) {
                val timeZone = LocalTimeZone.current
                YearPickerDialog(
                    stringResource(R.string.popup_calender_year_select),
                    LocalDate(2021, 1, 1),
                    Clock.System.now().toLocalDateTime(timeZone).date,
                    uiState.selectedDate.toLocalDateTime(timeZone).date,
                    false,
                    false,
                    { date ->
                        scrollToTop()
                        // The same time zone used to build the picker bounds is passed on, so the
                        // selected date and the range agree.
                        viewModel.onYearSelected(date, timeZone)
                    },
                    { showYearPicker = false },
                )
            }

            // The capture view fades in and out while a certificate is being captured.
            AnimatedVisibility(
                visible = uiState.capturingCertificate != null,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                VoteCertificateCapture(viewModel, uiState, context)
            }

            // The effect restarts whenever the events list changes. Once the list is empty, the
            // effect leaves composition and any handler still running is cancelled.
            if (uiState.events.isNotEmpty()) {
                LaunchedEffect(uiState.events) {
                    handleVoteCertificateEvents(activity, viewModel, uiState, scope, messageHost)
                }
            }

            if (uiState.errors.isNotEmpty()) {
                // Errors are handled one at a time. Because the effect is keyed by the error
                // itself, a new first error starts a new effect, and handleError runs before the
                // view model is told.
                val error = uiState.errors.first()
                LaunchedEffect(error) {
                    handleError(error)
                    viewModel.onErrorHandled(error)
                }
            }
        }

        @Composable
        @JvmStatic
        public fun showVoteContent(
            modifier: Modifier = Modifier,
            listState: LazyListState = rememberLazyListState(),
            isLoading: Boolean,
            selectedDate: Instant,
            list: List<*>,
            tab: CertificateTab,
            certificates: List<*>,
            onNavigationClick: () -> Unit,
            onYearClick: () -> Unit,
            onTabSelected: (CertificateTab) -> Unit,
            onCertificateClick: (VoteCertificate) -> Unit,
        ) {
            // Holds no state of its own. The header receives the title, the navigation callback
            // and, as its last argument, the year selector that opens the picker.
            Column(modifier = modifier.background(LocalAppColors.current.surface)) {
                c_2.c(
                    Modifier,
                    { VoteCertificateTitle() },
                    onNavigationClick,
                    null,
                    { showArrowItem(label = selectedDate, onClick = onYearClick) },
                )
                Box {
                    // The list fades in when loading ends but disappears at once when loading
                    // starts, so no stale list fades out under the loading indicator.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = !isLoading,
                        enter = fadeIn(),
                        exit = ExitTransition.None,
                    ) {
                        VoteCertificateList(list, tab, listState, onTabSelected, certificates, onCertificateClick)
                    }
                    if (isLoading) {
                        LoadingIndicator()
                    }
                    // Shares listState with the list, so the button scrolls the same list that the
                    // tab and year handlers reset.
                    ScrollToTopButton(listState = listState)
                }
            }
        }

        @Composable
        @JvmStatic
        public fun showSecretImage(modifier: Modifier = Modifier) {
            // Decorative only: a null content description makes accessibility services skip it.
            Image(
                painter = painterResource(R.drawable.img_secret),
                contentDescription = null,
                modifier = modifier.size(20.dp),
            )
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        public fun <T> showMemberManagementDialog(
            modifier: Modifier = Modifier,
            list: List<T>,
            nickname: String,
            grade: MemberGrade,
            onDismissRequest: () -> Unit,
            onClick: (T) -> Unit,
        ) {
            // skipPartiallyExpanded makes the sheet open fully expanded.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val scope = rememberCoroutineScope()
            // Manager and SubManager nicknames get fixed grade colors, and every other grade uses
            // the theme's primary text color.
            val title = buildAnnotatedString {
                val text = stringResource(R.string.member_management, nickname)
                val gradeColor = when (grade) {
                    MemberGrade.Manager -> ManagerColor
                    MemberGrade.SubManager -> SubManagerColor
                    else -> LocalAppColors.current.textPrimary
                }
                // Highlights the nickname inside the title in the grade's color.
                CurrencyComposables.appendHighlighted(this, SpanStyle(color = gradeColor), text, nickname)
            }
            TitledBottomSheet(modifier, sheetState, onDismissRequest, title, true) {
                // The menu receives the same sheet state, scope and dismiss callback as the sheet
                // itself.
                MemberManagementMenu(list, scope, onClick, sheetState, onDismissRequest)
            }
        }

        @Composable
        @JvmStatic
        public fun showPagerIndicator(
            modifier: Modifier = Modifier,
            pagerState: PagerState
        ) {
            val scope = rememberCoroutineScope()
            // The tab row gets the current page for its selection, while the tabs get the pager
            // state and a remembered scope that survives recomposition.
            PagerTabRow(pagerState.currentPage, modifier) {
                PagerTabs(pagerState, scope)
            }
        }

        @Composable
        @JvmStatic
        public fun showClickableCard(
            modifier: Modifier = Modifier,
            onClick: () -> Unit,
            content: @Composable () -> Unit,
        ) {
            // An aspect ratio of 0.6666667 is 2:3 width to height, so the card is 1.5 times as
            // tall as it is wide. For example, a width of 300dp gives a height of 450dp.
            ClickableSurface(
                modifier.fillMaxWidth().aspectRatio(0.6666667f),
                onClick,
                RoundedCornerShape(20.dp),
                LocalAppColors.current.surface,
            ) {
                content()
            }
        }

        @Composable
        @JvmStatic
        public fun showPlaceholderImage(modifier: Modifier = Modifier) {
            // Matches showClickableCard's full width, 2:3 ratio and 20dp corners, so swapping one
            // for the other keeps the layout unchanged.
            Box(
                modifier
                    .fillMaxWidth()
                    .aspectRatio(0.6666667f)
                    .background(PlaceholderColor, RoundedCornerShape(20.dp))
            )
        }

        @Composable
        @JvmStatic
        public fun showTimerBanner(
            modifier: Modifier = Modifier,
            state: TimerBannerState,
            remainingMillis: Long,
            title: String,
            description: String,
            imageUrl: String,
            onClick: () -> Unit,
            onTimerFinish: () -> Unit
        ) {
            // The caller's modifier is forwarded to the card, which fills the available width.
            showClickableCard(modifier = modifier, onClick = onClick) {
                // All banner data passes through unchanged. This wrapper adds only the card's
                // ratio, shape, surface color and click handling.
                TimerBannerContent(imageUrl, remainingMillis, state, onTimerFinish, title, description)
            }
        }
    }
}
