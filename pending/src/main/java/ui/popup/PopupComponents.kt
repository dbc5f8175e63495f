/*
 * Compose building blocks for popups and notices: small composables that take their colours and
 * text styles from theme composition locals, a dialog host, and a few conversion helpers.
 * showComposeDialog keeps one FullScreenComposeDialog per view, context and composition context.
 * It feeds the dialog the newest content through rememberUpdatedState, pushes changed parameters
 * in a SideEffect after each composition, and dismisses the dialog when it leaves composition.
 * showPaymentInfo and toDisplayModel both start from a PunchProjectEventInfo, one to display it
 * and one to build a RequestEventInfo. The other helpers sum ancestor elevation, pick a strategy
 * by number, and read signed integers as unsigned.
 */
package ui.popup

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import badge.drawMonsterIcon
import app.ui4.DialogComponents
import network.punch.constants.PunchDefaults
import dialog.showRegisterOrReplaceSection
import dialog.showTextAlertDialog
import app.punch2.PunchProjectEventInfo
import app.dialog.FullScreenComposeDialog
import icon.ResourceIcon
import java.util.UUID
import kr.landebex.solroro.R
import message.LoadingIndicator
import app.punch.ComposeBlockRenderer
import punch.request.RequestEventInfo
import status.DefaultIcon
import status.IconSpec
import status.NoIcon
import app.mypage.TextItem
import support.AlternateStrategy
import support.DefaultStrategy
import support.SupportHelper
import app.theme3.ColorPalette
import theme.LocalThemeColors
import theme.LocalThemeTypography
import app.community.auth.ViewMetrics

@Composable
fun showIntroPopup(onDismissRequest: () -> Unit) {
    // Closing the alert goes straight to onDismissRequest; no other action is offered.
    val text = stringResource(R.string.popup_introduction_forbidden_words)
    showTextAlertDialog(
        text,
        onDismissRequest = onDismissRequest
    )
}

@Composable
fun showClickableNotice(modifier: Modifier = Modifier, title: String, onClick: () -> Unit) {
    // Modifier order matters: the theme background is painted first and the palette overlay is
    // drawn over it. clickable comes before padding, so the tap area covers the padded space too.
    androidx.compose.foundation.layout.Row(
        modifier = modifier
            .background(LocalThemeColors.current.noticeBackground)
            .fillMaxWidth()
            .background(ColorPalette.noticeOverlay)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val iconColor = LocalThemeColors.current.noticeIcon
        // The tint lambda is rebuilt only when the theme colour changes, so ResourceIcon gets the
        // same provider across recompositions that keep the theme.
        val iconTint = remember(iconColor) { { iconColor } }
        ResourceIcon(iconRes = R.drawable.ic_notice_large_normal, tint = { iconTint() })
        Spacer(Modifier.width(2.dp))
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalThemeTypography.current.noticeTitle
        )
    }
}

@Composable
fun showStatusRow(
    modifier: Modifier = Modifier,
    showLogin: Int,
    text: String,
    startIcon: IconSpec,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(vertical = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Box {
            // showLogin is used as a drawable resource id, and the badge below is aligned to the
            // top end of this 32 dp image's Box.
            Image(
                painter = painterResource(showLogin),
                contentDescription = null,
                modifier = Modifier.width(32.dp)
            )
            // A TextItem gets a LoadingIndicator shifted 16 dp right and 9 dp up, with its timeMs
            // passed as errorMessageResource. DefaultIcon gets the monster icon moved 6 dp right
            // and down, and NoIcon leaves the image bare.
            when (startIcon) {
                is TextItem -> {
                    LoadingIndicator(
                        Modifier.offset(16.dp, (-9).dp).align(Alignment.TopEnd),
                        errorMessageResource = startIcon.timeMs
                    )
                }
                DefaultIcon -> {
                    val badgeOffset = 6.dp
                    drawMonsterIcon(Modifier.offset(badgeOffset, badgeOffset).align(Alignment.TopEnd))
                }
                NoIcon -> {
                    // No icon
                }
            }
        }

        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = LocalThemeTypography.current.statusLabel
        )
    }
}

fun createStyledText(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    maxLines: Int,
    flags: Int
): Paragraph {
    // Lays the text out at once with no span styles and no placeholders; lines past maxLines are
    // cut with Clip instead of an ellipsis.
    return Paragraph(
        text,
        style,
        constraints,
        density,
        fontFamilyResolver,
        emptyList(),
        emptyList(),
        maxLines = maxLines,
        overflow = TextOverflow.Clip
    )
}

@Composable
fun showComposeDialog(
    onDismissRequest: () -> Unit,
    repeatCount: Boolean,
    phase: @Composable () -> Unit
) {
    val compositionContext = rememberCompositionContext()
    val context = LocalContext.current
    val debug = LocalView.current
    val layoutDirection = LocalLayoutDirection.current

    // Keep track of the latest content lambda
    val updatedContent by rememberUpdatedState(newValue = phase)

    // rememberSaveable keeps the same id when the host is recreated, so a dialog built after a
    // restore carries its earlier id.
    val dialogId = rememberSaveable { UUID.randomUUID() }

    // Remember the dialog instance to prevent recreation on recomposition
    val dialog = remember(debug, context, compositionContext) {
        // Only a change of view, context or composition context builds a new dialog. The
        // onDismissRequest, repeatCount and layoutDirection passed here are just the first values;
        // the SideEffect below keeps them current. The content calls updatedContent, so a new
        // phase lambda shows without a rebuild.
        FullScreenComposeDialog(
            onDismissRequest,
            repeatCount,
            debug,
            compositionContext,
            layoutDirection,
            dialogId
        ).apply {
            // Initial content
            dialogLayout.setContent { updatedContent() }
        }
    }

    // Handle dialog removal from composition
    DisposableEffect(dialog) {
        // Runs when this call leaves composition or when a key change replaces the dialog, so the
        // old instance is dismissed instead of left attached.
        onDispose {
            dialog.dismissWithoutCallback()
        }
    }

    // Sync parameters after composition is applied
    SideEffect {
        // SideEffect runs after every successful composition, so the dialog gets the latest
        // callback, repeatCount and layout direction even though these are not remember keys.
        dialog.updateParams(onDismissRequest, repeatCount, layoutDirection)
    }
}

@Composable
fun showPaymentInfo(
    modifier: Modifier = Modifier,
    TAG: PunchProjectEventInfo,
    canEditSubscription: Boolean,
    onRegisterClick: () -> Unit,
    onReplaceClick: () -> Unit
) {
    val headerText = stringResource(R.string.payment_event_information)
    val instructionText = stringResource(R.string.payment_applicant_information_text)
    // Computed once per TAG value; a new, unequal TAG recomputes it, and other recompositions
    // reuse the cached result.
    val isInfoComplete = remember(TAG) { TAG.isInfoComplete() }

    showRegisterOrReplaceSection(
        headerText,
        instructionText,
        isInfoComplete,
        canEditSubscription,
        onRegisterClick,
        onReplaceClick
    ) {
        // The section body renders the event info itself through ComposeBlockRenderer.
        ComposeBlockRenderer(TAG)
    }
}

@Composable
fun showInfoText(modifier: Modifier = Modifier, text: String) {
    // Providing both locals makes the plain Text below use the pixel font and the secondary text
    // colour as its defaults.
    CompositionLocalProvider(
        LocalTextStyle provides LocalThemeTypography.current.pixelFont,
        LocalContentColor provides LocalThemeColors.current.textSecondary
    ) {
        Text(text, modifier = modifier)
    }
}

fun PunchProjectEventInfo.toDisplayModel(): RequestEventInfo {
    // A country code that is not a whole number, such as blank or letters, becomes -1, while "82"
    // becomes 82.
    val countryId = countryCode.value.toLongOrNull()
    val countryId_safe = countryId ?: -1L
    val firstNameOrDefault = firstName
    val lastNameOrDefault = lastName
    // A null birthDateTime is replaced with PunchDefaults.ZERO, and the other fields pass through
    // as they are.
    return RequestEventInfo(
        countryId_safe,
        email,
        firstNameOrDefault,
        lastNameOrDefault,
        phoneNumber,
        birthDateTime ?: PunchDefaults.ZERO
    )
}

fun createStrategy(action: Int): DialogComponents {
    // Only action 1 chooses AlternateStrategy. Any other value, including 0 or a negative, gets
    // DefaultStrategy, and each call builds a new instance.
    return when (action) {
        1 -> AlternateStrategy()
        else -> DefaultStrategy()
    }
}

fun updateParentElevation(view: View, helper: SupportHelper) {
    val elevationInfo = helper.state.elevationInfo
    // Nothing is measured or refreshed unless elevation info exists and is active.
    if (elevationInfo != null && elevationInfo.isActive) {
        // Starts at the parent, so the view's own elevation is not counted, and stops at the first
        // ancestor that is not a View. Example: ancestors reporting 2f, 0f and 4f give 6f.
        var currentView = view.parent
        var accumulated = 0f
        while (currentView is View) {
            accumulated += ViewMetrics.elevationOf(currentView)
            currentView = currentView.parent
        }
        val state = helper.state
        // refresh runs only when the sum changed, so repeated calls on an unchanged hierarchy do
        // nothing.
        if (state.elevation != accumulated) {
            state.elevation = accumulated
            helper.refresh()
        }
    }
}

// Reads the bits as an unsigned 32-bit value
val Int.toDouble: Double
    get() = ((this ushr 0x1F) shl 0x1E).toDouble() * 2 + (0x7FFFFFFF and this)

// Reads the bits as an unsigned 64-bit value
val Long.toDouble: Double
    get() = (this and 0x7FF).toDouble() + (this ushr 0xB) * 2048.0

// Formats the bits of start as an unsigned 64-bit number in the given radix
fun unsignedToString(base: Int, start: Long): String {
    // A non-negative value has the same digits whether read signed or unsigned.
    if (start >= 0) {
        return start.toString(base)
    }

    val baseLong = base.toLong()
    // Halving with ushr first keeps the dividend positive, so signed division gives an unsigned
    // quotient estimate that is at most one too small. Example with base 10 and start -1 (2^64-1):
    // 9223372036854775807 / 10 = 922337203685477580, doubled to 1844674407370955160.
    var quotient = ((start ushr 1) / baseLong) shl 1
    // The multiply wraps, which leaves the true unsigned remainder, between 0 and below twice the
    // base. In the example it is 15.
    var remainder = start - quotient * baseLong

    // A remainder of base or more means the estimate was one low, so 15 becomes 5 and the quotient
    // becomes 1844674407370955161.
    if (remainder >= baseLong) {
        remainder -= baseLong
        quotient++
    }

    val quotientString = quotient.toString(base)
    val remainderString = remainder.toString(base)

    // The remainder is below base, so it is a single digit. Appending it gives
    // 18446744073709551615 in the example.
    return quotientString + remainderString
}
