/*
 * Shared Compose building blocks and plain helpers: date wheel pickers, a ranked-fan card with its
 * rank badge, themed navigation bar pieces, the coupon screen, and date, time, price and URL
 * utilities. DatePicker composes the year, month and day wheels: each wheel writes into its own
 * saved int state, a derived date clamps the day to the month's length, and an effect reports that
 * date after coercing it into the allowed range. The coupon screen collects paged coupons and
 * dialog state from one view model and passes confirmed coupons to a second one. The time helpers
 * format in the composition's time zone, or in UTC when the code runs in inspection mode.
 */
package app.ui.util3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import badge.BadgeSize
import badge.LevelBadge
import coil.compose.AsyncImage
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r0_2
import coupon.CouponList
import app.coupon.CouponViewModel
import coupon.UseCouponDialog
import coupon.UseCouponDialogState
import coupon.UseCouponEffect
import coupon.UseCouponViewModel
import datetime.DateTimeFormatType
import datetime.LocalTimeZone
import datetime.MonthNameStyle
import formatting.formatCount
import image.resizeImageUrl
import java.net.URI
import java.security.MessageDigest
import java.text.DateFormatSymbols
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.number
import kotlinx.datetime.offsetAt
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import kotlinx.datetime.until
import kr.landebex.solroro.R
import kr.landebex.solroro.core.model.common.Coupon
import loading.LoadingIndicator
import model.AppCurrency
import model.Price
import network.model.ReportType
import navigationbar.navigationBarItemColors
import org.koin.androidx.compose.koinViewModel
import picker.WheelPicker
import picker.WheelPickerState
import picker.rememberWheelPickerState
import profile.Profile
import profile.ProfileResponse
import ranking.RankedFan
import report.ReportReason
import systembar.ApplySystemBarStyle
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.appColors
import theme.appTypography
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar

/**
 * Wraps WheelPicker for days 1..dayCount by shifting between one-based days and zero-based wheel
 * indexes in both directions. For example, selectedDay 15 opens at index 14, and picking index 0
 * reports day 1.
 */
@Composable
fun DayWheelPicker(
    modifier: Modifier = Modifier,
    selectedDay: Int,
    dayCount: Int,
    state: WheelPickerState,
    onDayChange: (Int) -> Unit,
) {
    // The wheel works with zero-based indexes, days start at 1.
    WheelPicker(
        modifier.width(72.dp),
        dayCount,
        selectedDay - 1,
        state,
        { onDayChange(it + 1) },
        { "${it + 1}" },
    )
}

/**
 * Twelve-entry wheel for months 1..12, using the same one-based to zero-based shift as
 * DayWheelPicker.
 */
@Composable
fun MonthWheelPicker(
    modifier: Modifier = Modifier,
    selectedMonth: Int,
    state: WheelPickerState,
    onMonthChange: (Int) -> Unit,
) {
    WheelPicker(
        modifier.width(72.dp),
        12,
        selectedMonth - 1,
        state,
        { onMonthChange(it + 1) },
        { "${it + 1}" },
    )
}

/**
 * Fixed-width card showing a fan's avatar, level badge, nickname and formatted score. RankBadge is
 * drawn last in the outer Box, so it sits on top of the card's top-start corner. The 3 dp start
 * and top padding moves the card out from under that corner.
 */
@Composable
fun UserProfileCard(
    modifier: Modifier = Modifier,
    user: RankedFan,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Box(modifier = modifier.width(113.dp)) {
        // clip comes before clickable and background, so the ripple and the fill both follow the
        // 14 dp rounded shape.
        Column(
            modifier = Modifier
                .padding(start = 3.dp, top = 3.dp)
                .clip(RoundedCornerShape(14.dp))
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .background(appColors().background, RectangleShape)
                .padding(horizontal = 12.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(modifier = Modifier.size(52.dp)) {
                AsyncImage(
                    model = user.profileImageUrl,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize().clip(CircleShape),
                    placeholder = painterResource(R.drawable.img_profile_default),
                    error = painterResource(R.drawable.img_profile_default),
                )
                // The level badge over the avatar is hidden while the card is selected.
                if (!isSelected) {
                    LevelBadge(
                        Modifier.align(Alignment.BottomCenter),
                        user.level,
                        BadgeSize.Size15,
                        user.grade.name,
                        user.grade.color,
                    )
                }
            }
            Text(
                text = user.nickname,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = appTypography().subtitle,
            )
            Text(
                text = formatCount(user.score),
                color = appColors().primaryText,
                overflow = TextOverflow.Visible,
                style = appTypography().caption,
            )
        }
        RankBadge(rank = user.rank)
    }
}

/**
 * Year, month and day wheels that report a LocalDate between minDate and maxDate. require throws
 * IllegalArgumentException when selectedDate lies outside that range.
 */
@Composable
fun DatePicker(
    modifier: Modifier = Modifier,
    minDate: LocalDate,
    maxDate: LocalDate,
    selectedDate: LocalDate,
    showMonth: Boolean,
    showDay: Boolean,
    onDateChange: (LocalDate) -> Unit,
) {
    require(selectedDate in minDate..maxDate)

    // Opening values taken from selectedDate. They seed the saved states and the wheel start
    // positions.
    val initialYear = remember(selectedDate) { mutableIntStateOf(selectedDate.year) }
    val initialMonth = remember(selectedDate) { mutableIntStateOf(selectedDate.monthNumber) }
    val initialDay = remember(selectedDate) { mutableIntStateOf(selectedDate.dayOfMonth) }

    // The live year, month and day the wheels write into. rememberSaveable keeps them across
    // configuration changes.
    val year = rememberSaveable { mutableIntStateOf(initialYear.intValue) }
    val month = rememberSaveable { mutableIntStateOf(initialMonth.intValue) }
    val day = rememberSaveable { mutableIntStateOf(initialDay.intValue) }

    // The year wheel index counts from minDate.year. For example, min 2000 and selected 2010 give
    // index 10.
    val yearState = rememberWheelPickerState(initialYear.intValue - minDate.year)
    val monthState = rememberWheelPickerState(initialMonth.intValue - 1)
    val dayState = rememberWheelPickerState(initialDay.intValue - 1)

    // Clamps the day to the chosen month's length before building the date, so LocalDate never
    // receives an invalid day. For example, day 31 with month changed to 2 in 2023 becomes 28
    // February.
    val currentDate by remember {
        derivedStateOf {
            LocalDate(
                year.intValue,
                month.intValue,
                day.intValue.coerceAtMost(Month.of(month.intValue).numberOfDays(year.intValue)),
            )
        }
    }
    // Runs each time the derived date changes and reports it clamped to minDate..maxDate. The
    // wheels themselves allow whole years and months, so a day-level bound has to be applied here.
    LaunchedEffect(currentDate) {
        onDateChange(currentDate.coerceIn(minDate, maxDate))
    }

    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Top) {
        YearRangePicker(
            minYear = minDate.year,
            maxYear = maxDate.year,
            selectedYear = initialYear.intValue,
            state = yearState,
            onYearChange = { year.intValue = it },
        )
        if (showMonth) {
            MonthWheelPicker(
                selectedMonth = initialMonth.intValue,
                state = monthState,
                onMonthChange = { month.intValue = it },
            )
        }
        if (showDay) {
            // The day count is recomputed when the year or month changes, so the day wheel shrinks
            // or grows with the month. For example, February 2024 gives 29 entries.
            val dayCount by remember { derivedStateOf { Month.of(month.intValue).numberOfDays(year.intValue) } }
            DayWheelPicker(
                selectedDay = initialDay.intValue,
                dayCount = dayCount,
                state = dayState,
                onDayChange = { day.intValue = it },
            )
        }
    }
}

/**
 * Material 3 NavigationBar in the app's background and content colors, with no tonal elevation.
 */
@Composable
fun AppNavigationBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    NavigationBar(
        modifier = modifier,
        containerColor = LocalAppColors.current.background,
        contentColor = LocalAppColors.current.content,
        tonalElevation = 0.dp,
        content = content,
    )
}

/**
 * NavigationBarItem that swaps in selectedIcon while selected and can draw a notification dot.
 */
@Composable
fun RowScope.AppNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    alwaysShowLabel: Boolean = true,
    showBadge: Boolean,
    icon: @Composable () -> Unit,
    selectedIcon: @Composable () -> Unit,
    label: @Composable () -> Unit,
) {
    val itemModifier =
        if (showBadge) {
            // drawContent runs first, so the dot paints over the item. Its 3 dp radius, centred 3
            // dp in from the right and top edges, makes it touch the item's top-right corner.
            modifier.drawWithContent {
                drawContent()
                drawCircle(color = Color.Red, radius = 3.dp.toPx(), center = Offset(size.width - 3.dp.toPx(), 3.dp.toPx()))
            }
        } else {
            modifier
        }
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = if (selected) selectedIcon else icon,
        modifier = itemModifier,
        enabled = enabled,
        label = label,
        alwaysShowLabel = alwaysShowLabel,
        colors = LocalAppColors.current.navigationBarItemColors,
    )
}

/**
 * Coupon list screen. Tapping a coupon is forwarded to CouponViewModel.onCouponClick, and the
 * dialog state in uiState decides whether the use-coupon dialog is shown.
 */
@Composable
fun CouponScreen(
    modifier: Modifier = Modifier,
    viewModel: CouponViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    ApplySystemBarStyle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val coupons = viewModel.coupons.collectAsLazyPagingItems()
    val useCouponViewModel: UseCouponViewModel = koinViewModel()
    // Calls onNavigationClick when UseCouponViewModel reports success, and passes failures to
    // handleError.
    UseCouponEffect(
        viewModel = useCouponViewModel,
        onSuccess = { onNavigationClick() },
        handleError = handleError,
    )
    CouponContent(modifier, coupons, onNavigationClick, viewModel::onCouponClick)
    // The loading indicator appears only while the refresh load state is Loading. Append loading
    // further down the list does not trigger it.
    if (coupons.loadState.refresh is LoadState.Loading) {
        LoadingIndicator()
    }
    when (val dialogState = uiState.dialogState) {
        UseCouponDialogState.Hidden -> Unit
        is UseCouponDialogState.Shown -> {
            UseCouponDialog(
                dialogState.coupon.title,
                {
                    // Confirming starts the use request and then calls useCouponDialogShown, the
                    // same call the dismiss callback makes.
                    useCouponViewModel.useCoupon(dialogState.coupon)
                    viewModel.useCouponDialogShown()
                },
                viewModel::useCouponDialogShown,
            )
        }
    }
}

/**
 * Top app bar above a coupon list. The list's weight of 1f gives it all the height left below the
 * bar.
 */
@Composable
fun CouponContent(
    modifier: Modifier = Modifier,
    coupons: LazyPagingItems<Coupon>,
    onNavigationClick: () -> Unit,
    onCouponClick: (Coupon) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SolroroTopAppBar(Modifier, { Text(text = stringResource(R.string.coupon)) }, onNavigationClick)
        CouponList(Modifier.weight(1f), coupons, onCouponClick)
    }
}

/**
 * Corner tag showing the rank as an English ordinal. Ranks below 4 use the top-rank tag image and
 * the highlight color, and all other ranks use the plain tag with secondary text.
 */
@Composable
fun RankBadge(rank: Int, modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(62.dp), contentAlignment = Alignment.TopStart) {
        // Any rank below 4 takes this branch, including 0 or a negative rank.
        val tagImage = remember(rank) { if (rank < 4) R.drawable.img_top_rank_tag else R.drawable.img_rank_tag }
        Image(painter = painterResource(tagImage), contentDescription = null, modifier = Modifier.matchParentSize())
        val rankText =
            remember(rank) {
                when (rank) {
                    1 -> "1st"
                    2 -> "2nd"
                    3 -> "3rd"
                    else ->
                        when {
                            // The 11..13 check on rank % 100 runs before the last-digit rules. So
                            // 11, 112 and 213 end in "th", while 21, 102 and 103 become "21st",
                            // "102nd" and "103rd".
                            rank % 100 in 11..13 -> "${rank}th"
                            rank % 10 == 1 -> "${rank}st"
                            rank % 10 == 2 -> "${rank}nd"
                            rank % 10 == 3 -> "${rank}rd"
                            else -> "${rank}th"
                        }
                }
            }
        val color = if (rank < 4) LocalAppColors.current.highlight else LocalAppColors.current.secondaryText
        // Rotating by 315 degrees, then offsetting, tilts the text to lie along the tag's
        // diagonal.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .rotate(315f)
                .offset(x = (-12).dp, y = (-1).dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = rankText,
                modifier = Modifier.padding(bottom = 2.dp),
                color = color,
                style = LocalAppTypography.current.rankLabel,
            )
        }
    }
}

/**
 * Wheel of the years from minYear to maxYear inclusive, indexed from minYear. For example,
 * 2000..2025 gives 26 entries, and 2010 sits at index 10.
 */
@Composable
fun YearRangePicker(
    modifier: Modifier = Modifier,
    minYear: Int,
    maxYear: Int,
    selectedYear: Int,
    state: WheelPickerState,
    onYearChange: (Int) -> Unit,
) {
    // Throws IllegalArgumentException when selectedYear lies outside minYear..maxYear.
    require(minYear <= selectedYear && selectedYear <= maxYear)

    WheelPicker(
        modifier.width(82.dp),
        maxYear - minYear + 1,
        selectedYear - minYear,
        state,
        { onYearChange(it + minYear) },
        { "${minYear + it}" },
    )
}

/**
 * One-to-one mapping. Because the when has no else branch, adding a ReportType constant stops this
 * from compiling until it is mapped.
 */
fun ReportType.toReportReason(): ReportReason =
    when (this) {
        ReportType.Ad -> ReportReason.Ad
        ReportType.Obscenity -> ReportReason.Obscenity
        ReportType.AbusiveLanguage -> ReportReason.AbusiveLanguage
        ReportType.Spamming -> ReportReason.Spamming
    }

/**
 * Builds the profile id by joining type and id with no separator, and requests the image at 560 by
 * 560.
 */
fun ProfileResponse.toProfile(): Profile =
    Profile("$type$id", link, description, name, resizeImageUrl(560, 560, imageUrl))

// MD5 hex of the URL with its query removed.
fun String.fileNameFromUrl(): String {
    // Rebuilds the URI with a null query while keeping the scheme, authority, path and fragment.
    // Two URLs that differ only in their query therefore give the same name. URI throws
    // URISyntaxException on malformed input.
    val url = URI(this).run { URI(scheme, authority, path, null, fragment).toString() }
    val md = MessageDigest.getInstance("MD5")
    md.update(url.toByteArray())
    val digest = md.digest()
    // MD5 yields 16 bytes, so the result is 32 characters long.
    val hex = CharArray(digest.size * 2)
    for (i in digest.indices) {
        val b = digest[i].toInt()
        // Each byte's high nibble (masked to 0..255, then shifted right by 4) and its low nibble
        // (0..15) index r0_2.a.
        hex[i * 2] = r0_2.a[(b and 0xff) ushr 4]
        hex[i * 2 + 1] = r0_2.a[b and 0xf]
    }
    return String(hex)
}

/**
 * Picks the pattern for the requested format, mostly from string resources, and formats the
 * instant with it. The time zone is UTC in inspection mode, so the output there does not depend on
 * the device.
 */
@Composable
fun formatDate(instant: Instant, format: DateTimeFormatType): String {
    val timeZone = if (LocalInspectionMode.current) TimeZone.UTC else LocalTimeZone.current
    val context = LocalContext.current
    val pattern =
        when (format) {
            DateTimeFormatType.Year -> context.getString(R.string.date_format_year)
            DateTimeFormatType.Year2 -> context.getString(R.string.date_format_year_2)
            DateTimeFormatType.YearMonth -> context.getString(R.string.date_format_year_month)
            DateTimeFormatType.YearMonthDay -> context.getString(R.string.date_format_year_month_day)
            DateTimeFormatType.YearMonthDay2 -> context.getString(R.string.date_format_year_month_day_2)
            DateTimeFormatType.YearMonthDay3 -> context.getString(R.string.date_format_year_month_day_3)
            // The only pattern written in code instead of read from resources.
            DateTimeFormatType.ShortYearMonthDay -> "yy. MM. dd"
            DateTimeFormatType.YearMonthHour -> context.getString(R.string.date_format_year_month_hour)
            DateTimeFormatType.YearMonthDayHour -> context.getString(R.string.datetime_format_y_m_d_h)
            DateTimeFormatType.DateHourMinute -> context.getString(R.string.datetime_format_date_hour_minute)
            DateTimeFormatType.DateHourMinute2 -> context.getString(R.string.datetime_format_date_hour_minute_2)
            DateTimeFormatType.DateTime2 -> context.getString(R.string.datetime_format_date_time_2)
            DateTimeFormatType.MonthDayWeek -> context.getString(R.string.date_format_month_day_week)
            DateTimeFormatType.MonthDayWeekNoSpace -> context.getString(R.string.date_format_month_day_week_no_space)
            DateTimeFormatType.DateAmPmHourMinute -> context.getString(R.string.datetime_format_date_ampm_hour_minute)
            DateTimeFormatType.MonthDayHour -> context.getString(R.string.date_format_month_day_hour)
            DateTimeFormatType.Hour24 -> context.getString(R.string.hour_format_24)
            DateTimeFormatType.TodayStart -> context.getString(R.string.datetime_format_today_start)
            DateTimeFormatType.MonthDayStart -> context.getString(R.string.datetime_format_month_day_start)
            DateTimeFormatType.Time -> context.getString(R.string.datetime_format_time)
        }
    return instant.formatWithPattern(pattern, timeZone)
}

/**
 * Counts the days from the first of this month to the first of the next. For example, February
 * 2024 gives 29, and December rolls over into January of the next year.
 */
fun Month.numberOfDays(year: Int): Int {
    val thisMonthFirst = LocalDate(year, this, 1)
    val nextMonthFirst = thisMonthFirst.plus(1, DateTimeUnit.MONTH)
    return thisMonthFirst.until(nextMonthFirst, DateTimeUnit.DAY)
}

/**
 * The year is read in the given zone, so an instant near New Year can fall in different years
 * depending on timeZone.
 */
fun Instant.startOfYear(timeZone: TimeZone): Instant {
    val date = toLocalDateTime(timeZone).date
    return LocalDate(date.year, 1, 1).atStartOfDayIn(timeZone)
}

/**
 * Formats with a Unicode pattern, using the zone's offset at this instant. This way
 * daylight-saving shifts apply per instant. The format is rebuilt on every call.
 */
@OptIn(FormatStringsInDatetimeFormats::class)
fun Instant.formatWithPattern(pattern: String, timeZone: TimeZone): String {
    val format = DateTimeComponents.Format { byUnicodePattern(pattern) }
    val offset = timeZone.offsetAt(this)
    return format.format { setDateTimeOffset(this@formatWithPattern, offset) }
}

/**
 * Amount of the first price in the requested currency, or 0 when none matches or the list is
 * empty. Any later duplicates are ignored.
 */
fun List<Price>.amountFor(ralveNo: AppCurrency): Long =
    firstOrNull { it.currency == ralveNo }?.amount ?: 0L

/**
 * Localised month name from DateFormatSymbols for the language tag. The month number 1..12 is
 * turned into an index, so March reads index 2.
 */
fun Month.monthName(style: MonthNameStyle, languageTag: String): String {
    val symbols = DateFormatSymbols.getInstance(Locale.forLanguageTag(languageTag))
    val months =
        when (style) {
            MonthNameStyle.SHORT -> symbols.shortMonths
            MonthNameStyle.FULL -> symbols.months
        }
    // Some locales return a 13th empty entry.
    return months.take(12).getOrNull(number - 1) ?: ""
}

/**
 * Relative label for a past instant. One whole day or more gives a date, with the year included
 * only when the year differs. Otherwise it gives whole hours, then whole minutes, and below one
 * minute "just now". For example, 90 minutes gives the one-hour string, and 30 hours gives a date.
 */
@Composable
fun formatRelativeTime(instant: Instant): String {
    val context = LocalContext.current
    val timeZone = if (LocalInspectionMode.current) TimeZone.UTC else LocalTimeZone.current
    // The current time is read once per composition, so the label changes only when the caller
    // recomposes.
    val now = Clock.System.now()
    val elapsed = now - instant
    return if (elapsed.inWholeDays >= 1L) {
        if (now.toLocalDateTime(timeZone).year == instant.toLocalDateTime(timeZone).year) {
            instant.formatWithPattern(context.getString(R.string.date_format_month_day), timeZone)
        } else {
            instant.formatWithPattern(context.getString(R.string.date_format_year_month_day_3), timeZone)
        }
    } else {
        // For a future instant the elapsed value is negative, so every whole count is at most 0
        // and the result falls through to just_now.
        val hoursAgo = elapsed.inWholeHours
        if (hoursAgo >= 1L) {
            // Singular and plural use separate resources, and the plural form receives the count
            // as text.
            if (hoursAgo == 1L) {
                context.getString(R.string.time_hour_ago)
            } else {
                context.getString(R.string.time_hours_ago, hoursAgo.toString())
            }
        } else {
            val minutesAgo = elapsed.inWholeMinutes
            if (minutesAgo >= 1L) {
                if (minutesAgo == 1L) {
                    context.getString(R.string.time_minute_ago)
                } else {
                    context.getString(R.string.time_minutes_ago, minutesAgo.toString())
                }
            } else {
                context.getString(R.string.just_now)
            }
        }
    }
}

/**
 * True when the instant's calendar date in timeZone equals today's date in that same zone.
 */
fun Instant.isToday(timeZone: TimeZone): Boolean =
    Clock.System.todayIn(timeZone) == toLocalDateTime(timeZone).date

/**
 * Navigates to the notice detail route for noticeId without extra navigation options.
 */
fun NavController.navigateToNoticeDetail(noticeId: String) {
    navigate(NoticeDetailRoute(noticeId), navOptions = null)
}
