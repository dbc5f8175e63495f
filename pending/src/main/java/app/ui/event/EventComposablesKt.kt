/*
 * Holds the Compose screens and small widgets for the event and community UI, plus a few non-UI
 * helpers that sit beside them. EventInfoScreen is the main flow: it reads state from three view
 * models, hands the participation fields and callbacks to EventParticipationContent, and uses
 * LaunchedEffect blocks to pass event lists between the view models and to hand errors to the
 * caller. The PostType extensions pick a color and a string by enum ordinal, and CategoryLabel
 * uses them. The remaining functions stand alone: two functions that cap one dimension of a
 * constraint pair by the size of the other, a layout-suppression wrapper that remembers failure in
 * a file-level flag, a byte-reading helper, and a deep-link route registration.
 */
package app.ui.event

import app.share.DispatchAction
import android.annotation.SuppressLint
import android.os.Build
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import app.actions2.CurrencyIcon
import app.community.ui.TitleRow
import app.link.VoteGroup
import app.model.AppCountry
import app.model.RalveNo2
import app.model.PostType
import kr.landebex.solroro.R
import app.theme3.ColorPalette
import app.ui.Theme
import app.ui.screens2.showAlertDialog
import com.bumptech.glide.f_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2
import components.StrokeText
import datepicker.DateSelectDialog
import eventinfo.EventInfoViewModel
import app.navigation.solroro.NavControllerActionReference
import icon.TintedIcon
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import java.util.Locale
import kotlin.math.min
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import loading.LoadingDialog
import localeutil.toLanguageCode
import locals.LocalAppLocale
import locals.LocalTimeZone
import app.community.navigation.OneArgNavAction
import org.koin.compose.viewmodel.koinViewModel
import participation.EventParticipationViewModel
import participationform.EventParticipationContent
import popup.AlertStyle
import selectcountry.SelectCountryViewModel
import systembars.SetupSystemBars

/**
 * Shared by every suppressLayoutCompat call below API 29; once a call throws NoSuchMethodError it
 * becomes false and later calls on old platforms return at once without trying again.
 */
var canSuppressLayoutOnOldApi = true

@Composable
fun TodaysWatchDonePopup(todaysWatchCount: Int, onBannerClick: () -> Unit, onDismissRequest: () -> Unit) {
    // The suffix repeats the same count on both sides of the slash, so a count of 5 gives "
    // (5/5)"; it is also passed on separately so the message can handle that part on its own.
    val completionText = " ($todaysWatchCount/$todaysWatchCount)"
    val completionDescription = stringResource(R.string.popup_todays_watch_done) + completionText
    showAlertDialog(
        message = { TodaysWatchDoneMessage(onBannerClick, completionDescription, completionText) },
        style = AlertStyle.Normal,
        iconRes = R.drawable.img_ad_complete,
        onConfirm = onDismissRequest,
    )
}

@Composable
fun CategoryLabel(modifier: Modifier = Modifier, category: PostType) {
    // Picks the background by enum ordinal, not by constant name, so reordering PostType changes
    // which color each category gets; any ordinal past 2 throws.
    val labelBackground = when (category.ordinal) {
        0 -> ColorPalette.categoryChatLabel
        1 -> ColorPalette.categoryInfoLabel
        2 -> ColorPalette.categoryCertificationLabel
        else -> throw NoWhenBranchMatchedException()
    }
    Box(
        modifier = modifier
            .background(labelBackground, RoundedCornerShape(6.dp))
            .padding(horizontal = 4.dp, vertical = 1.dp),
        contentAlignment = Alignment.Center,
    ) {
        val labelStyle = Theme.typography.caption
        // The text color comes from categoryColor, so each category's label and text colors are
        // both chosen by the same ordinal.
        Text(
            text = stringResource(category.categoryStringRes()),
            color = category.categoryColor(),
            fontSize = f_2.m(Theme.typography.caption.fontSize),
            textAlign = TextAlign.Center,
            style = labelStyle,
        )
    }
}

@Composable
fun LevelProgressCard(
    modifier: Modifier = Modifier,
    progress: Float,
    level: Int = -1,
    levelPosition: Float = 0.5f,
) {
    // The bar fills a fraction of the padded width given by progress (0.5 fills half), and
    // CenterEnd places the 26dp marker at the end of the filled part.
    Box(
        modifier = modifier.padding(horizontal = 13.dp).fillMaxWidth(progress),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Box(modifier = Modifier.width(26.dp)) {
            // Striped marker made of thin vertical bars
            Row(
                modifier = Modifier
                    .padding(horizontal = 1.dp)
                    .fillMaxHeight()
                    .width(8.dp)
                    .align(Alignment.Center),
            ) {
                // The five bars add up to 1+2+2+1+2 = 8dp, which matches the Row's fixed 8dp
                // width, so changing any bar width needs the Row width changed too.
                Box(Modifier.fillMaxHeight().width(1.dp).background(ColorPalette.progressLineDark, RectangleShape))
                Box(Modifier.fillMaxHeight().width(2.dp).background(ColorPalette.progressLineLight, RectangleShape))
                Box(Modifier.fillMaxHeight().width(2.dp).background(ColorPalette.progressLineMiddle, RectangleShape))
                Box(Modifier.fillMaxHeight().width(1.dp).background(ColorPalette.progressLineDark, RectangleShape))
                Box(Modifier.fillMaxHeight().width(2.dp).background(ColorPalette.progressLineAccent, RectangleShape))
            }
            // The default level of -1 hides the badge; 0 and above show it.
            if (level > -1) {
                // levelPosition sets how tall this box is compared with the marker, and the badge
                // is pinned to its bottom, so 0.5 puts the badge's lower edge about halfway down,
                // above the 13dp padding.
                Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(levelPosition)) {
                    Box(
                        modifier = Modifier
                            .padding(vertical = 13.dp)
                            .size(26.dp)
                            .align(Alignment.BottomCenter),
                        contentAlignment = Alignment.Center,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_event_pass_mission_level),
                            contentDescription = null,
                            modifier = Modifier.matchParentSize(),
                        )
                        val headline = Theme.typography.headline
                        val levelStyle = headline.copy(fontSize = f_2.m(headline.fontSize))
                        // Draws the number with a thin dark outline and a shadow 3px lower; the
                        // small offset nudges the text inside the badge.
                        StrokeText(
                            level.toString(),
                            Modifier.offset(x = 0.2.dp, y = (-0.2).dp),
                            Theme.colors.textPrimary,
                            ColorPalette.progressLineDark,
                            0.1.dp,
                            style = levelStyle,
                            shadow = Shadow(color = ColorPalette.levelTextShadow, offset = Offset(0f, 3f)),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun EventInfoScreen(
    modifier: Modifier = Modifier,
    eventInfoViewModel: EventInfoViewModel,
    participationViewModel: EventParticipationViewModel = koinViewModel(),
    selectCountryViewModel: SelectCountryViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToSelectCountry: (AppCountry?) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // Each state is collected with lifecycle awareness, so updates stop while the screen's
    // lifecycle is below the started state.
    SetupSystemBars()
    val timeZone = LocalTimeZone.current
    val participationState by participationViewModel.uiState.collectAsStateWithLifecycle()
    val eventInfoState by eventInfoViewModel.uiState.collectAsStateWithLifecycle()
    val selectCountryState by selectCountryViewModel.uiState.collectAsStateWithLifecycle()

    EventParticipationContent(
        modifier,
        participationState.isParticipating,
        stringResource(R.string.change_order),
        participationState.isEditable,
        participationState.lastName,
        participationState.firstName,
        participationState.birthDate,
        participationState.country,
        participationState.phoneNumber,
        participationState.email,
        participationState.isSubmitEnabled,
        stringResource(R.string.payment_order_change),
        onNavigationClick,
        participationViewModel::onParticipatingChange,
        participationViewModel::onLastNameChange,
        participationViewModel::onFirstNameChange,
        participationViewModel::showDatePickerDialog,
        {
            // The current country is stored in the country view model before navigating, so the
            // picker screen opens with it already selected; a null country is passed through as it
            // is.
            selectCountryViewModel.setSelectedCountry(participationState.country)
            navigateToSelectCountry(participationState.country)
        },
        participationViewModel::onPhoneNumberChange,
        participationViewModel::onEmailChange,
        participationViewModel::onReplaceClick,
    )

    if (participationState.isLoading) {
        LoadingDialog(null)
    }

    if (participationState.showDatePicker) {
        // Latest selectable birth date for the age limit
        val maxDate = Clock.System.now().toLocalDateTime(timeZone).date.minus(14, DateTimeUnit.YEAR)
        // With no saved birth date the picker opens on maxDate. A chosen date is stored as the
        // start of that day in the same time zone, so reading it back through toLocalDateTime
        // gives the same date.
        val birthDate = participationState.birthDate
        DateSelectDialog(
            title = stringResource(R.string.age_limit),
            maxDate = maxDate,
            initialDate = if (birthDate != null) birthDate.toLocalDateTime(timeZone).date else maxDate,
            onDateSelected = { date -> participationViewModel.onBirthDateChange(date.atStartOfDayIn(timeZone)) },
            onDismissRequest = participationViewModel::datePickerDialogShown,
        )
    }

    // The effect is keyed on the event list itself, so a new list starts a new run; the events are
    // passed on first and only then consumed in the source view model.
    if (eventInfoState.events.isNotEmpty()) {
        LaunchedEffect(eventInfoState.events) {
            participationViewModel.onEventInfoEvents(eventInfoState.events)
            eventInfoViewModel.consumeEvents()
        }
    }

    if (selectCountryState.events.isNotEmpty()) {
        LaunchedEffect(selectCountryState.events) {
            participationViewModel.onSelectCountryEvents(selectCountryState.events)
            selectCountryViewModel.consumeEvents()
        }
    }

    // The context is read in composition because LocalContext cannot be read inside the effect's
    // coroutine.
    if (participationState.events.isNotEmpty()) {
        val context = LocalContext.current
        LaunchedEffect(participationState.events) {
            participationViewModel.handleEvents(participationState.events, context, eventInfoViewModel, onNavigationClick)
        }
    }

    // Only the first pending error is handled per pass; keying the effect on that error keeps it
    // from being handled again on recomposition while it is still first.
    if (participationState.errors.isNotEmpty()) {
        val error = participationState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            participationViewModel.onErrorHandled(error)
        }
    }
}

@Composable
fun PagerTabs(modifier: Modifier = Modifier, pagerState: PagerState) {
    // The scope is tied to this composable's place in the composition and is handed to the tab row
    // together with the pager state.
    val coroutineScope = rememberCoroutineScope()
    TitleRow(pagerState.currentPage, modifier) {
        EventPagerTabs(pagerState, coroutineScope)
    }
}

@Composable
fun PriceRow(
    modifier: Modifier = Modifier,
    ralveNo: RalveNo2,
    text: String,
    showArrow: Boolean = false,
    highlighted: Boolean = false,
) {
    // highlighted only changes the pill's background; text and icon colors stay the same.
    val backgroundColor = if (highlighted) Theme.colors.buttonSmallText else Theme.colors.backgroundDefault
    Row(
        modifier = modifier
            .background(backgroundColor, CircleShape)
            .padding(horizontal = 12.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Ordinal 1 gets its own ring color; ordinal 0 and any other ordinal share one color, so
        // new RalveNo2 constants fall back to the first one.
        val borderColor = when (ralveNo.ordinal) {
            0 -> Color(0xFF783BDB)
            1 -> Color(0xFFE41D89)
            else -> Color(0xFF783BDB)
        }
        CurrencyIcon(
            Modifier
                .size(20.dp)
                .border(1.dp, borderColor, CircleShape)
                .padding(1.dp),
            ralveNo,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = text, color = Theme.colors.textPrimary, style = Theme.typography.body)
        if (showArrow) {
            val arrowColor = Theme.colors.iconTertiary
            TintedIcon(iconRes = R.drawable.ic_arrow_right_small_normal, tint = { arrowColor })
        }
    }
}

// Keeps the height as given and caps the width so both fit into the packed constraints.
fun constraintsForWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // Heights above 262142 are clamped, but an unbounded max height stays Int.MAX_VALUE.
    val coercedMinHeight = min(minHeight, 262142)
    val coercedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else min(maxHeight, 262142)
    // The known height decides the width cap: the max height if it is bounded, or else the min
    // height.
    val size = if (coercedMaxHeight == Int.MAX_VALUE) coercedMinHeight else coercedMaxHeight
    // The larger the height, the smaller the width cap. For example, maxHeight 10000 is at least
    // 8191 but below 32767, so the cap is 65534 and a maxWidth of 100000 becomes 65534, while a
    // height of 500 allows widths up to 262142.
    val maxAllowed = when {
        size < 8191 -> 262142
        size < 32767 -> 65534
        size < 65535 -> 32766
        size < 262143 -> 8190
        else -> n3.b_2.k(size)
    }
    // An unbounded max width stays unbounded; only finite widths and the min width are capped.
    val coercedMaxWidth = if (maxWidth != Int.MAX_VALUE) min(maxAllowed, maxWidth) else Int.MAX_VALUE
    return n3.b_2.a(min(maxAllowed, minWidth), coercedMaxWidth, coercedMinHeight, coercedMaxHeight)
}

// Keeps the width as given and caps the height so both fit into the packed constraints.
fun constraintsForHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // Mirrors constraintsForWidth with the two axes swapped: the width sets the cap and the height
    // is limited. A max width of 40000 falls in the 32767 to 65534 range, so heights are capped at
    // 32766.
    val coercedMinWidth = min(minWidth, 262142)
    val coercedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else min(maxWidth, 262142)
    val size = if (coercedMaxWidth == Int.MAX_VALUE) coercedMinWidth else coercedMaxWidth
    val maxAllowed = when {
        size < 8191 -> 262142
        size < 32767 -> 65534
        size < 65535 -> 32766
        size < 262143 -> 8190
        else -> n3.b_2.k(size)
    }
    val coercedMaxHeight = if (maxHeight != Int.MAX_VALUE) min(maxAllowed, maxHeight) else Int.MAX_VALUE
    return n3.b_2.a(coercedMinWidth, coercedMaxWidth, min(maxAllowed, minHeight), coercedMaxHeight)
}

@Composable
fun AppCountry.localizedName(): String {
    val locale = LocalAppLocale.current
    // Both sides go through toLanguageCode, so only the language is compared and a Korean locale
    // from any region matches.
    val isKorean = locale.toLanguageCode() == Locale.KOREAN.toLanguageCode()
    // Korean users see both names, for example "koreanName (name)"; everyone else sees only name.
    return if (isKorean) "$koreanName ($name)" else name
}

fun PostType.categoryColor(): Color {
    return when (ordinal) {
        0 -> ColorPalette.categoryChatBg
        1 -> ColorPalette.categoryInfoBg
        // Each ordinal from 0 to 2 maps to one color, and any other ordinal throws.
        2 -> ColorPalette.r10Background
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Returns a string resource id by ordinal, with the same 0 to 2 range and the same throw for any
 * other ordinal.
 */
fun PostType.categoryStringRes(): Int {
    return when (ordinal) {
        0 -> R.string.chat
        1 -> R.string.information
        2 -> R.string.certification_community
        else -> throw NoWhenBranchMatchedException()
    }
}

@SuppressLint("NewApi")
fun suppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
    // From API 29 on, the method is called directly; on older platforms the call is tried once and
    // skipped for good after the first NoSuchMethodError.
    if (Build.VERSION.SDK_INT >= 29) {
        group.suppressLayout(suppress)
    } else {
        if (!canSuppressLayoutOnOldApi) return
        try {
            group.suppressLayout(suppress)
        } catch (_: NoSuchMethodError) {
            canSuppressLayoutOnOldApi = false
        }
    }
}

suspend fun readResponseBody(channel: ByteReadChannel): ByteArray {
    // readRemaining suspends until the channel is closed, so the whole body is held in memory
    // before it is returned.
    return channel.readRemaining().readBytes()
}

fun NavGraphBuilder.registerDeepLinkDestination(
    navController: NavControllerActionReference,
    opener: DispatchAction,
    launcher: g_2,
    bridge: OneArgNavAction,
    handleError: (Throwable) -> Unit
) {
    // Registers VoteGroupNavRoute as a type-safe destination that can be reached through one deep
    // link for each pattern in VoteGroup.paths, and an empty list gives a route with no deep
    // links.
    composable<VoteGroupNavRoute>(
        deepLinks = VoteGroup.paths.map { path: String ->
            navDeepLink { uriPattern = path }
        },
    ) {
        // The destination content gets every argument of this function unchanged.
        ComposeRouteContent(navController, opener, launcher, bridge, handleError)
    }
}
