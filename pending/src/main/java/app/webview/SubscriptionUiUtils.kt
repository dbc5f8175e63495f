/*
 * Composable helpers for the subscription and my-page screens, an ISO-8601 duration parser, a
 * Content-Type parser and web-view navigation. parseIsoDuration splits a string into components
 * and passes each whole number through parseLongSafe and durationOfNumber, and each fractional
 * seconds part through Double.toDuration. Values too large for nanosecond precision fall back to
 * millisecond precision through durationOfMillis or durationOfMillisNormalized. navigateToWebView
 * pushes a WebViewNavRoute, subscribeService registers that route's destination, and
 * SubscriptionViewModel decodes the same route again. The dialog helpers pass their arguments to
 * shared dialog composables and forward the callbacks.
 */
package app.webview

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import network.punch.model.FilterState
import community.SubscriptionMethod
import ui.popup.DismissibleDialog
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.ContentType
import io.ktor.http.parseHeaderValue
import app.ui.screens2.convertDurationUnit
import app.ui.screens2.convertDurationUnitLong
import app.ui.screens2.convertDurationUnitMillis
import app.model.meta.ActionButton
import kotlin.enums.EnumEntries
import kotlin.math.roundToLong
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import app.punch2.PunchFilter
import app.navigation.solroro.NavigationCallback
import app.theme3.SolroroTheme
import app.theme3.ThemeColors
import app.data2.AppUpdateDialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showSubscriptionMethodDialog(
    modifier: Modifier = Modifier,
    types: EnumEntries<SubscriptionMethod>,
    selectedMethod: SubscriptionMethod?,
    onDismissRequest: () -> Unit,
    onClick: (SubscriptionMethod) -> Unit
) {
    // Skipping the partially expanded state means hide() animates straight from expanded to
    // hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val title = stringResource(R.string.select_subscription_method)

    AppUpdateDialog(modifier, sheetState, onDismissRequest, title, true) {
        SubscriptionMethodList(
            types = types,
            selectedMethod = selectedMethod,
            onClick = { method ->
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    // Dismissal happens before the chosen method is forwarded.
                    onDismissRequest()
                    onClick(method)
                }
            }
        )
    }
}

@Composable
fun showMyPageMenu(
    modifier: Modifier = Modifier,
    hasNewCoupon: Boolean,
    hasNewProfileBadge: Boolean,
    hasNewGift: Boolean,
    hasNewRaffleTicket: Boolean,
    hasNewCertificate: Boolean,
    hasNewAd: Boolean,
    hasNewFreeCharging: Boolean,
    hasNewLanraTro: Boolean,
    hasNewJeomsin: Boolean,
    hasNewQuateLin: Boolean,
    hasNewPunch: Boolean,
    isPunchEnabled: Boolean,
    onCouponBoxClick: () -> Unit,
    onProfileBadgeClick: () -> Unit,
    onGiftBoxClick: () -> Unit,
    onRaffleTicketBoxClick: () -> Unit,
    onCertificateClick: () -> Unit,
    onAdClick: () -> Unit,
    onFreeChargingClick: () -> Unit,
    onLanraTroClick: () -> Unit,
    onJeomsinClick: (String) -> Unit,
    onQuateLinClick: () -> Unit,
    onPunchClick: () -> Unit
) {

    // The menu sits on a surface-coloured container whose corners are rounded by 14 percent.
    ThemeColors(
        modifier = modifier,
        shape = RoundedCornerShape(14),
        color = SolroroTheme.colors.surface
    ) {
        // Every flag and callback passes through unchanged; only the Jeomsin callback takes a
        // String argument.
        MyPageMenuContent(
            onCouponBoxClick = onCouponBoxClick,
            onProfileBadgeClick = onProfileBadgeClick,
            onGiftBoxClick = onGiftBoxClick,
            onRaffleTicketBoxClick = onRaffleTicketBoxClick,
            onCertificateClick = onCertificateClick,
            onAdClick = onAdClick,
            onFreeChargingClick = onFreeChargingClick,
            onLanraTroClick = onLanraTroClick,
            onQuateLinClick = onQuateLinClick,
            onPunchClick = onPunchClick,
            onJeomsinClick = onJeomsinClick,
            hasNewCoupon = hasNewCoupon,
            hasNewProfileBadge = hasNewProfileBadge,
            hasNewGift = hasNewGift,
            hasNewRaffleTicket = hasNewRaffleTicket,
            hasNewCertificate = hasNewCertificate,
            hasNewAd = hasNewAd,
            hasNewFreeCharging = hasNewFreeCharging,
            hasNewLanraTro = hasNewLanraTro,
            hasNewQuateLin = hasNewQuateLin,
            hasNewJeomsin = hasNewJeomsin,
            hasNewPunch = hasNewPunch,
            isPunchEnabled = isPunchEnabled
        )
    }

}

@Composable
fun showCommunityJoinDialog(
    imageUrl: String,
    communityName: String,
    onDismissRequest: () -> Unit,
    onJoinClick: () -> Unit
) {
    // The join content goes to message, the title to types and the dismiss text to load.
    // onJoinClick is wired to closeDialog.
    ActionButton(
        message = { CommunityJoinContent(imageUrl = imageUrl, communityName = communityName) },
        types = { CommunityJoinTitle() },
        load = { CommunityJoinDismissText() },
        dismiss = onDismissRequest,
        closeDialog = onJoinClick
        )
}

@Composable
fun showEmptySheet() {
    // The dismiss request is a no-op and the content is empty.
    DismissibleDialog({}, false) {
    }
}

@Composable
fun showLabeledText(modifier: Modifier = Modifier, label: String, text: String) {
    // body2 reaches both Text calls through LocalTextStyle.
    CompositionLocalProvider(LocalTextStyle provides SolroroTheme.typography.body2) {
        Text(text = label)
        Text(text = text)
    }
}

@Composable
fun showLabeledTextWithIcon(modifier: Modifier = Modifier, label: String, text: String) {
    // Sets the same style as showLabeledText and also sets the content colour to onSurface, so
    // both texts take that colour unless one overrides it.
    CompositionLocalProvider(
        LocalTextStyle provides SolroroTheme.typography.body2,
        LocalContentColor provides SolroroTheme.colors.onSurface
    ) {
        Text(text = label)
        Text(text = text)
    }
}

/**
 * Parses day-time ISO-8601 durations: an optional sign, then P, an optional D component, and after
 * T the H, M and S components. Any other date unit throws IllegalArgumentException. Example:
 * "-PT1H30M" yields minus 90 minutes.
 */
fun String.parseIsoDuration(): Duration {
    if (isEmpty()) throw IllegalArgumentException("The string is empty")

    var seenT = false
    var negative = false

    var result = Duration.ZERO
    var lastUnit: DurationUnit? = null

    var index = 0
    // A leading sign applies to the whole result, which is negated at the end.
    if (get(index).let { it == '+' || it == '-' }) {
        negative = startsWith('-')
        index++
    }

    if (index >= length) throw IllegalArgumentException("No components")

    // A missing P, or nothing after the P, throws with no message.
    if (get(index++) != 'P') throw IllegalArgumentException()
    if (index == length) throw IllegalArgumentException()

    while (index < length) {
        if (get(index) == 'T') {
            // A second T, or a T that ends the string, is rejected.
            if (seenT || ++index == length) throw IllegalArgumentException()
            seenT = true

            continue
        }

        // The scan accepts digits, signs and dots, so a component can carry its own sign: "P-1D"
        // is minus one day.
        var nextNonNumber = length
        for (i in index until length) {
            if (this[i] !in '0'..'9' && this[i] !in "+-.") {
                nextNonNumber = i
                break
            }
        }

        val token = substring(index, nextNonNumber)
        if (token.isEmpty()) throw IllegalArgumentException()
        // A number that runs to the end of the string has no unit letter.
        if (nextNonNumber >= length) throw IllegalArgumentException("Missing unit for value $token")
        val unitChar = this[nextNonNumber]
        val unit = when {
            // Before T only days are accepted, so year, month and week designators throw.
            !seenT -> {
                if (unitChar == 'D') DurationUnit.DAYS
                else throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
            }
            else -> {
                when (unitChar) {
                    'H' -> DurationUnit.HOURS
                    'M' -> DurationUnit.MINUTES
                    'S' -> DurationUnit.SECONDS
                    else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                }
            }
        }

        // DurationUnit is ordered from NANOSECONDS up to DAYS, so each component must use a
        // strictly smaller unit than the one before. Both "PT1M1H" and "PT1H1H" throw.
        if (lastUnit != null && lastUnit.compareTo(unit) <= 0) throw IllegalArgumentException("Unexpected order of duration components")
        lastUnit = unit
        // The index moves past the unit letter before the value is converted.
        index = nextNonNumber + 1


        val dotIndex = token.indexOf('.')
        // Only seconds take a fraction, and only with a digit before the dot. "PT1.5S" adds 1
        // second from "1" plus the Double 0.5 from ".5". A dot in D, H or M, or a token like ".5"
        // before S, goes to toLong and throws NumberFormatException.
        if (unit == DurationUnit.SECONDS && dotIndex > 0) {

            val seconds = token.substring(startIndex = 0, endIndex = dotIndex)
            result += seconds.parseLongSafe().durationOfNumber(unit)


            // This holds the fraction including its dot ("0.5" for ".5"), still measured in
            // seconds.
            val nanoseconds = token.substring(startIndex = dotIndex).toDouble()


            result += nanoseconds.toDuration(unit)
        } else {
            result += token.parseLongSafe().durationOfNumber(unit)
        }

    }
    return if (negative) -result else result
}

/**
 * Parses a Long but saturates when a plain decimal has more than 16 significant digits.
 * "12345678901234567" returns Long.MAX_VALUE. "-000000000000000012" returns -12 because its
 * leading zeros are not counted.
 */
fun String.parseLongSafe(): Long {
    val hasSign = length > 0 && this[0] in "+-"
    val precision = length - if (hasSign) 1 else 0
    // may contain leading zeros
    if (precision > 16) {
        run {
            // Counting starts at the sign's index, so the loop leaves the index of the first
            // significant digit here.
            var leadingZeros = if (hasSign) 1 else 0
            for (i in leadingZeros until length) {
                val ch = this[i]
                if (ch == '0') {
                    // Only an unbroken run of zeros from the start is counted; zeros after a
                    // nonzero digit do not extend it.
                    if (leadingZeros == i) leadingZeros++
                } else if (ch !in '1'..'9') {
                    // not a plain number, leave it to the regular parser
                    return@run
                }
            }
            // too many significant digits: saturate instead of overflowing
            if (length - leadingZeros > 16) {
                // The sign decides which end of the Long range is returned.
                return if (this[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
        }
    }
    // tolerate a single leading plus sign
    if (startsWith("+") && length > 1 && this[1] in '0'..'9') {
        // remove plus sign
        return drop(1).toLong()
    }
    // Everything not handled above, including non-digit text, goes to toLong, which throws
    // NumberFormatException on it.
    return toLong()
}

/**
 * Converts a whole count of unit into a Duration. The count keeps nanosecond precision when it
 * fits the nanosecond bound converted into unit; otherwise it drops to millisecond precision,
 * clamped to the range passed to coerceIn.
 */
fun Long.durationOfNumber(unit: DurationUnit): Duration {
    val maxNanosInUnit = convertDurationUnitLong(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    return if (this in -maxNanosInUnit..maxNanosInUnit) {
        durationOfNanos(convertDurationUnitLong(this, unit, DurationUnit.NANOSECONDS))
    } else {
        // outside the nanosecond range the value is kept with millisecond precision
        durationOfMillis(
            convertDurationUnitMillis(this, unit, DurationUnit.MILLISECONDS)
                .coerceIn(-4611686018427387903L, 4611686018427387903L)
        )
    }
}

/**
 * Converts a possibly fractional value through a Double nanosecond count. NaN is rejected first
 * with its own message; results outside the nanosecond bound are recomputed in milliseconds and
 * normalized.
 */
fun Double.toDuration(unit: DurationUnit): Duration {

    val valueInNanos = convertDurationUnit(this, unit, DurationUnit.NANOSECONDS)

    if (valueInNanos.isNaN()) throw IllegalArgumentException("Duration value cannot be NaN.")
    // The value is rounded to the nearest nanosecond, so 1e-10 seconds becomes zero.
    val longNanos = valueInNanos.roundToLong()
    return when (longNanos) {
        in -4611686018426999999L..4611686018426999999L ->
            durationOfNanos(longNanos)
        else -> {
            // Recomputing from the original value avoids reusing a nanosecond count that
            // roundToLong clamped to the Long range.
            val millis = convertDurationUnit(this, unit, DurationUnit.MILLISECONDS).roundToLong()
            durationOfMillisNormalized(millis)
        }
    }

}


/**
 * Each filter maps to the FilterState of the same name. Because this when has no else, a new
 * PunchFilter entry must be mapped here before the code compiles.
 */
fun PunchFilter.toOrderStatus(): FilterState =
    when (this) {
        PunchFilter.All -> FilterState.All
        PunchFilter.InProgress -> FilterState.InProgress
        PunchFilter.Waiting -> FilterState.Waiting
        PunchFilter.End -> FilterState.End
    }

/**
 * Units up to SECONDS convert straight to nanoseconds: even Int.MAX_VALUE seconds is about 2.1e18
 * nanoseconds, which still fits in a Long. Minutes and larger units go through the range check in
 * durationOfNumber.
 */
fun Int.toDuration(unit: DurationUnit): Duration {
    return if (unit <= DurationUnit.SECONDS) {
        durationOfNanos(convertDurationUnitLong(this.toLong(), unit, DurationUnit.NANOSECONDS))
    } else {
        this.toLong().durationOfNumber(unit)
    }
}

fun durationOfMillis(millis: Long): Duration = millis.milliseconds

/**
 * Millisecond counts within ±4611686018426 become exact nanoseconds, so 1500 ms gives 1500000000
 * ns. Larger counts stay in milliseconds, clamped.
 */
fun durationOfMillisNormalized(millis: Long): Duration =
    if (millis in -4611686018426L..4611686018426L) {
        durationOfNanos(millis * 1000000)
    } else {
        durationOfMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
    }

fun durationOfNanos(nanos: Long): Duration = nanos.nanoseconds

/**
 * Empty content returns without navigating. Otherwise the route carries the raw value, with type
 * set to the content's runtime class simple name, or empty when the class has none.
 */
fun NavController.navigateToWebView(
    title: String,
    content: TextValue,
) {
    if (content.isEmpty()) return
    navigate(
        route = WebViewNavRoute(
            title = title,
            content = content.value,
            type = content::class.simpleName.orEmpty(),
        ),
        navOptions = null
    )
}

/**
 * Parses one Content-Type value. Blank or "*" gives ContentType.Any, and "text/html;
 * charset=utf-8" gives text/html with its charset parameter. An empty part, a space inside the
 * type or subtype, or a second slash throws BadContentTypeFormatException.
 */
fun parseContentType(value: String): ContentType {
    if (value.isBlank()) return ContentType.Any

    // parseHeaderValue splits comma-separated values and only the last one is used, so
    // "text/plain, text/html" parses as text/html.
    val headerValue = parseHeaderValue(value).last()
    val parts = headerValue.value
    val slash = parts.indexOf('/')
    if (slash == -1) {
        if (parts.trim() != "*") throw BadContentTypeFormatException(value)
        return ContentType.Any
    }

    val type = parts.substring(0, slash).trim()
    if (type.isEmpty()) throw BadContentTypeFormatException(value)

    val subtype = parts.substring(slash + 1).trim()
    if (type.contains(' ') || subtype.contains(' ')) throw BadContentTypeFormatException(value)
    if (subtype.isEmpty() || subtype.contains('/')) throw BadContentTypeFormatException(value)

    return ContentType(type, subtype, headerValue.params)
}

@Composable
fun rememberTextMeasurer(): TextMeasurer {
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // The measurer is rebuilt only when one of the keys changes, such as the font resolver,
    // density or layout direction; otherwise recompositions reuse the cached instance.
    return remember(fontFamilyResolver, density, layoutDirection, 8) {
        TextMeasurer(fontFamilyResolver, density, layoutDirection)
    }
}

/**
 * Registers the destination for the WebViewNavRoute that navigateToWebView pushes;
 * SubscriptionService draws that entry.
 */
fun NavGraphBuilder.subscribeService(onNavigateBack: NavigationCallback) {
    composable<WebViewNavRoute> {
        SubscriptionService(onNavigateBack = onNavigateBack)
    }
}
