/*
 * Builds Compose screens and widgets, and a few plain helpers for packed ranges, content-type
 * charsets and duration units. The alert dialogs nest three layers: showForbiddenWordsPopup and
 * other callers use showTextAlertDialog, which wraps its strings as composables for
 * showStatusAlertDialog, which hosts showStatusDialogContent inside a Dialog. The payment policy
 * screen reads its view model's state and passes plain values and callbacks down to showClaimList,
 * which draws the page. packRange and coerceRange share one Long layout for a start and end pair,
 * so coerceRange's output can be unpacked the same way as packRange's.
 */
@file:JvmName("ScreensKt")

package app.ui.screens2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import button.BottomButton
import coil.compose.AsyncImage
import coil.request.ImageRequest
import components.NumberedTitle
import components.RegisterOrReplaceHeader
import app.ui.compose2.DateTimeFormat
import kotlinx.datetime.Instant as DateTime
import dates.formatDate
import dialog.StatusKind
import app.divider.HorizontalDivider
import divider.SectionDivider
import app.model.RalveNoAmount
import format.formatAmount
import app.ui.component.AppIcon
import app.image.AppImageLoader as ImageLoaderProvider
import info.InfoRow
import io.ktor.http.ContentType
import java.nio.charset.Charset
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import network.punch.model.NetworkPunchProjectOrderDetail
import notice.NoticeText
import app.punch2.PunchProjectOrderDetail
import app.punch.asOrderDetail
import org.koin.androidx.compose.koinViewModel
import paymentpolicy.PaymentPolicyViewModel
import placeholder.Placeholders
import policy.PolicyText
import systembar.ApplySystemBarStyle as ScreenEffect
import theme.AppTheme
import app.theme3.Dimens
import theme.Palette
import widgets.AppCheckbox
import app.ui7.DividerStyle

/**
 * Only a title is passed, so the dialog has no body text; because onConfirm defaults to
 * onDismissRequest, the confirm button and a dismiss gesture both call the same callback.
 */
@Composable
fun showForbiddenWordsPopup(onDismissRequest: () -> Unit) {
    showTextAlertDialog(
        title = stringResource(R.string.popup_name_forbidden_words),
        onDismissRequest = onDismissRequest
    )
}

@Composable
fun showInvitationCard(
    modifier: Modifier = Modifier,
    invitation: RalveNoAmount?,
    onInvitationClick: () -> Unit
) {
    // Clipping comes before background and clickable so that both the fill and the ripple stay
    // inside the rounded corners; padding comes after clickable, so the padded area also reacts to
    // taps.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(Palette.CardBackground)
            .clickable(onClick = onInvitationClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.img_my_page_add_frinds),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        // weight(1f) gives the text all width the image and arrow leave over, which pushes the
        // arrow to the row's end.
        Text(
            text = stringResource(R.string.vote_page_invite, formatAmount(invitation)),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.body2
        )
        // The colour is read here in composable scope, and the tint lambda only returns this
        // captured value.
        val iconColor = AppTheme.colors.icon
        AppIcon(iconRes = R.drawable.ic_arrow_right_medium_normal, tint = { iconColor })
    }
}

@Composable
fun showThumbnailImage(
    modifier: Modifier,
    thumbnailImageUrl: String,
    onClick: () -> Unit
) {
    // Width to height is 2:3, so a 120dp wide thumbnail is 180dp tall; the border uses the same
    // 14dp shape as the clip so the outline follows the cut corners.
    Box(
        modifier = modifier
            .aspectRatio(0.6666667f)
            .clip(RoundedCornerShape(14.dp))
            .border(1.dp, Palette.ThumbnailBorder, RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
    ) {
        val context = LocalContext.current
        val imageLoader = ImageLoaderProvider.get(context)
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(thumbnailImageUrl)
            .crossfade(true)
            .build()
        // matchParentSize makes the image take the Box's size without affecting it, and Crop fills
        // the 2:3 frame by cutting off overflow; the placeholders show while loading and on
        // failure.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier.matchParentSize(),
            placeholder = Placeholders.Loading,
            error = Placeholders.Error,
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun showStatusDialogContent(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    text: (@Composable () -> Unit)?,
    statusKind: StatusKind,
    icon: Int?,
    content: @Composable () -> Unit
) {
    // Whether room is made for an icon depends only on the kind; the image itself also needs a
    // non-null resource.
    val hasIcon = statusKind != StatusKind.Empty
    // Sizes are chosen by enum position: the first constant gets no size, the second 220x106dp,
    // the third 220x160dp, and any later constant throws.
    val iconSize = when (statusKind.ordinal) {
        0 -> DpSize(0.dp, 0.dp)
        1 -> DpSize(220.dp, 106.dp)
        2 -> DpSize(220.dp, 160.dp)
        else -> throw NoWhenBranchMatchedException()
    }
    // The icon sticks out above the dialog body by all but its last 50dp.
    val iconOffset = when (statusKind.ordinal) {
        0 -> 0.dp
        1 -> iconSize.height - 50.dp
        2 -> iconSize.height - 50.dp
        else -> throw NoWhenBranchMatchedException()
    }
    // Vertical padding equal to the offset reserves room above the body for the part of the icon
    // that sticks out, and adds the same space below.
    Box(modifier = modifier.padding(vertical = iconOffset)) {
        if (hasIcon && icon != null) {
            // The image is aligned to the padded area's top and then moved up by the offset, so
            // its top meets the Box's outer edge; zIndex 1 draws it over the body Column it
            // overlaps.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .zIndex(1f)
                    .size(iconSize)
                    .offset(y = -iconOffset)
            )
        }
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(AppTheme.colors.background, RoundedCornerShape(Dimens.CornerRadius.dp))
        ) {
            // This 35dp gap keeps the title clear of the icon's overlap; it is added whenever the
            // kind has an icon, even if no icon resource was given.
            if (hasIcon) {
                Spacer(modifier = Modifier.height(35.dp))
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Providing a centred text style lets a plain Text in the title slot pick up the
                // title typography without styling itself.
                CompositionLocalProvider(
                    LocalTextStyle provides AppTheme.typography.title.copy(textAlign = TextAlign.Center)
                ) {
                    title()
                }
                // The 8dp gap and body style are only added when a text slot is given, so a
                // title-only dialog has no trailing space.
                if (text != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    CompositionLocalProvider(
                        LocalTextStyle provides AppTheme.typography.body1.copy(textAlign = TextAlign.Center)
                    ) {
                        text()
                    }
                }
            }
            // The content slot sits below the padded column, outside its 24dp padding.
            content()
        }
    }
}

@Composable
fun showStatusAlertDialog(
    title: @Composable () -> Unit,
    text: (@Composable () -> Unit)? = null,
    statusKind: StatusKind = StatusKind.Empty,
    icon: Int? = null,
    content: @Composable () -> Unit = {},
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit = onDismissRequest,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true
) {
    // usePlatformDefaultWidth is off, so the platform's default dialog width does not apply and
    // the content sets the width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        showStatusDialogContent(
            title = title,
            text = text,
            statusKind = statusKind,
            icon = icon
        ) {
            // The whole content slot becomes the label of one button, and tapping it calls
            // onConfirm, which falls back to onDismissRequest.
            TextButton(onClick = onConfirm) {
                content()
            }
        }
    }
}

@Composable
fun showTextAlertDialog(
    title: String,
    text: String = "",
    statusKind: StatusKind = StatusKind.Empty,
    icon: Int? = null,
    confirmText: String = stringResource(R.string.confirm),
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit = onDismissRequest,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true
) {
    // An empty string maps to null so that showStatusDialogContent draws neither the body Text nor
    // its 8dp spacer.
    val textContent: (@Composable () -> Unit)? = if (text.length > 0) {
        { Text(text = text) }
    } else {
        null
    }
    // The confirm label goes in the content slot, so it becomes the text of the dialog's single
    // button.
    showStatusAlertDialog(
        title = { Text(text = title) },
        text = textContent,
        statusKind = statusKind,
        icon = icon,
        content = { Text(text = confirmText) },
        onDismissRequest = onDismissRequest,
        onConfirm = onConfirm,
        dismissOnBackPress = dismissOnBackPress,
        dismissOnClickOutside = dismissOnClickOutside
    )
}

@Composable
fun showRegisterOrReplaceSection(
    title: String,
    notice: String,
    showRemoveSerialNumber: Boolean,
    enabledSubmit: Boolean,
    onRegisterClick: () -> Unit,
    onReplaceClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    val modifier = Modifier
    Column(modifier = modifier.background(AppTheme.colors.background)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The header receives the same flags as this section, while the extra content below is
            // controlled only by showRemoveSerialNumber.
            RegisterOrReplaceHeader(
                title = title,
                notice = notice,
                showRemoveSerialNumber = showRemoveSerialNumber,
                enabledSubmit = enabledSubmit,
                onRegisterClick = onRegisterClick,
                onReplaceClick = onReplaceClick
            )
            // The 24dp gap and the caller's content show only when showRemoveSerialNumber is true;
            // otherwise only the header is drawn.
            if (showRemoveSerialNumber) {
                Spacer(modifier = Modifier.height(24.dp))
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    content()
                }
            }
        }
        // The divider sits outside the 16dp padded column, so it spans the section's full width.
        HorizontalDivider(style = DividerStyle.InnerBorder)
    }
}

@Composable
fun showPaymentPolicyScreen(
    modifier: Modifier = Modifier,
    viewModel: PaymentPolicyViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToSelectReward: (String) -> Unit
) {
    ScreenEffect()
    // Reading uiState.value during composition subscribes this screen, so each new state
    // recomposes it with fresh dates and agreement.
    val uiState = viewModel.uiState.collectAsState()
    val paymentDates = uiState.value.paymentDates
    val cancelDate = uiState.value.cancelDate
    val isAgreed = uiState.value.isAgreed
    // Remembering the method reference keyed on the view model gives showClaimList the same lambda
    // instance across recompositions.
    val onCheckedChange = remember(viewModel) { viewModel::onCheckedChange }
    // The lambda reads uiState.value when tapped, not when built, so it uses the latest projectId;
    // it is keyed on the State holder, which stays the same while the state value changes.
    val onContinueClick = remember(navigateToSelectReward, uiState) {
        { navigateToSelectReward(uiState.value.projectId) }
    }
    showClaimList(
        modifier = modifier,
        list = paymentDates,
        date = cancelDate,
        isAgreed = isAgreed,
        onNavigationClick = onNavigationClick,
        onCheckedChange = onCheckedChange,
        onContinueClick = onContinueClick
    )
}

@Composable
fun showClaimList(
    modifier: Modifier = Modifier,
    list: List<DateTime>,
    date: DateTime,
    isAgreed: Boolean,
    onNavigationClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    onContinueClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        SolroroTopAppBar(
            title = { Text(text = stringResource(R.string.project_policy_check)) },
            onNavigationClick = onNavigationClick
        )
        // weight(1f) gives the scrolling area all height between the app bar and the bottom
        // button, so the button stays pinned below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 34.dp, bottom = 4.dp)
            ) {
                Text(
                    text = stringResource(R.string.project_policy_check),
                    style = AppTheme.typography.subtitle
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                NumberedTitle(number = 1, title = stringResource(R.string.project_policy_title1))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, Palette.Border, RoundedCornerShape(Dimens.CornerRadius.dp))
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // An empty list draws no payment rows, and the box then holds only the cancel
                    // date row.
                    list.forEachIndexed { index, paymentDate ->
                        // Rows past the second reuse the third label.
                        val labelRes = when (index) {
                            0 -> R.string.project_policy_payment_date1
                            1 -> R.string.project_policy_payment_date2
                            else -> R.string.project_policy_payment_date3
                        }
                        InfoRow(
                            label = stringResource(labelRes),
                            value = formatDate(paymentDate, DateTimeFormat.DateTime2)
                        )
                    }
                    // The cancel row always comes after the payment rows, with "~" in front of the
                    // formatted date.
                    InfoRow(
                        label = stringResource(R.string.project_policy_cancel_date),
                        value = "~" + formatDate(date, DateTimeFormat.DateTime2)
                    )
                }
                NoticeText(text = stringResource(R.string.project_policy_cant_cancel_noti1))
                NoticeText(text = stringResource(R.string.project_policy_cant_cancel_noti2))
            }
            SectionDivider()
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                NumberedTitle(number = 2, title = stringResource(R.string.project_policy_title2))
                PolicyText(text = stringResource(R.string.project_policy_text1))
                PolicyText(text = stringResource(R.string.project_policy_text2))
            }
            // The row click passes the opposite of the current state; keying on isAgreed builds a
            // fresh lambda after each change so it never inverts an old value.
            val onAgreeRowClick = remember(isAgreed, onCheckedChange) {
                { onCheckedChange(!isAgreed) }
            }
            // The outer 18dp vertical padding lies outside the clickable area and the inner 16dp
            // lies inside it, so only the inner region reacts to taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 18.dp)
                    .clickable(onClick = onAgreeRowClick)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox reports its own new value straight to onCheckedChange, while the
                // row computes it by inverting isAgreed.
                AppCheckbox(checked = isAgreed, onCheckedChange = onCheckedChange)
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(R.string.project_policy_agree),
                    style = AppTheme.typography.caption
                )
            }
        }
        // The button sits outside the scrolling column so it is always visible, and it is enabled
        // only after the user agrees.
        BottomButton(
            text = stringResource(R.string.project_policy_continue),
            enabled = isAgreed,
            onClick = onContinueClick
        )
    }
}

/**
 * Both values must be non-negative, or this throws IllegalArgumentException. For example, start 3
 * and end 7 pack to 0x0000000300000007, from which coerceRange can read both values back.
 */
fun packRange(start: Int, end: Int): Long {
    if (start < 0 || end < 0) {
        throw IllegalArgumentException("start and end cannot be negative. [start: $start, end: $end]")
    }
    // Start in the upper 32 bits, end in the lower 32 bits.
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

// The order detail's mapping stands once, in the order detail (app/punch/PunchOrderDetails.kt), for the
// server's order model as the app reads it.
fun NetworkPunchProjectOrderDetail.toPunchProjectOrderDetail(): PunchProjectOrderDetail = asOrderDetail()

/**
 * Returns null when the charset parameter is missing, and also when Charset.forName rejects the
 * name; illegal and unsupported names both throw subclasses of IllegalArgumentException.
 */
fun ContentType.charsetParameter(): Charset? {
    val name = this.parameter("charset")
    if (name != null) {
        return try {
            Charset.forName(name)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
    return null
}

/**
 * Clamps both halves of a packed range into 0..max. For example, with max 5, packed (3, 9) becomes
 * packed (3, 5). A negative max leaves negative values, and packRange then throws.
 */
fun coerceRange(max: Int, range: Long): Long {
    // The right shift moves the upper 32 bits down, and toInt keeps them as the start.
    val start = (range shr 32).toInt()
    val coercedStart = start.coerceAtLeast(0).coerceAtMost(max)
    // Masking keeps the lower 32 bits; if bit 31 is set, toInt gives a negative end, which is
    // clamped to 0.
    val end = (range and 0xffffffffL).toInt()
    val coercedEnd = end.coerceAtLeast(0).coerceAtMost(max)
    // If nothing changed, the original Long is returned as is and not repacked.
    if (coercedStart == start && coercedEnd == end) {
        return range
    }
    return packRange(coercedStart, coercedEnd)
}

/**
 * Converts a fractional amount between units without integer truncation. For seconds to
 * milliseconds, one second is 1000 ms, so 2.5 gives 2500.0.
 */
fun convertDurationValue(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    val targetTimeUnit = targetUnit.toTimeUnit()
    val sourceTimeUnit = sourceUnit.toTimeUnit()
    val convert = targetTimeUnit.convert(1L, sourceTimeUnit)
    // TimeUnit.convert truncates, so when the target unit is coarser, one source unit gives 0 and
    // the code falls through to division.
    if (convert > 0L) {
        return value * convert
    }
    // Milliseconds to seconds: one second is 1000 ms, so 2500.0 / 1000 gives 2.5.
    return value / sourceTimeUnit.convert(1L, targetTimeUnit)
}

/**
 * TimeUnit.convert truncates toward zero when converting to a coarser unit, so 1500 ms gives 1
 * second, and it saturates at Long.MIN_VALUE or Long.MAX_VALUE on overflow.
 */
fun convertToUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

/**
 * Same computation as convertToUnit, with the same truncation and saturation rules.
 */
fun convertBetweenUnits(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

fun ContentType.withTextCharset(charset: Charset): ContentType {
    // Only a receiver whose contentType equals "text" gets a charset. Lowercasing with Locale.ROOT keeps
    // this match from depending on the device locale.
    if (contentType.lowercase(Locale.ROOT) != "text") {
        return this
    }
    // The charset's canonical name is used, so UTF-8 on text/plain adds a charset=UTF-8 parameter.
    return withParameter("charset", charset.name())
}
