/*
 * Builds the Compose pieces of an information footer: a company-info card, a due-date or countdown
 * caption, a collapsible terms section and a support row. TermsSection holds the only mutable
 * state, an expanded flag. That flag both rotates its chevron and decides whether
 * corporationInfoCard is composed below the header. Clicks and the expansion signal go back to
 * callers through lambdas, and the composables keep no data beyond what they are passed.
 */
package app.ui4

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.galnenor.model.InProgressWithDue
import app.galnenor.model.Waiting
import app.model.CorporationInfo
import app.model2.AppTerms
import app.ui.component.AppDivider
import app.ui.local.LocalApp
import app.ui.theme.ColorTokens
import app.ui5.formatDate
import app.weekly.DialogComposables
import kotlinx.datetime.Clock

@Composable
fun corporationInfoCard(
    info: app.model.CorporationInfo,
    backgroundColor: Color = ColorTokens.infoCardBackground,
    labelColor: Color = ColorTokens.infoLabel,
    valueColor: Color = ColorTokens.infoValue
) {
    val context = LocalContext.current

    // Resolved once when this entry joins composition, because remember has no key. The seven
    // labels must stay in the same order as the seven values below, since rows pair them by index.
    val labels = remember {
        listOf(
            context.getString(R.string.company_name),
            context.getString(R.string.ceo_name),
            context.getString(R.string.sale_license_number),
            context.getString(R.string.mail_order_license_number),
            context.getString(R.string.address),
            context.getString(R.string.e_mail),
            context.getString(R.string.contact_number_2084)
        )
    }

    // Rebuilt only when info changes. If this list is shorter than labels, values[index] throws;
    // if it is longer, the extra entries are never shown.
    val values = remember(info) {
        listOf(
            info.companyName,
            info.ceoName,
            info.number,
            info.mailOrderNumber,
            info.address,
            info.email,
            info.contact
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(horizontal = 18.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // The labels drive the loop, so each row gets the value at the same position; for example,
        // index 4 pairs the address label with info.address.
        labels.forEachIndexed { index, label ->
            InfoRow(
                label,
                labelColor,
                values[index],
                valueColor
            )
        }
    }
}

/**
 * Picks a caption by the runtime type of the argument. InProgressWithDue gets its formatted due
 * date, Waiting gets a soon-open message or a D-day count, and any other type gets an empty Text.
 */
@Composable
fun DateOrDuration(
    dateOrDuration: com.bumptech.glide.d_2
) {
    val context = LocalContext.current

    val text = when (dateOrDuration) {
        is InProgressWithDue -> {
            val dateText = dateOrDuration.dueDateTime.let {
                formatDate(it, DialogComposables.MonthDayWeek2)
            }
            context.getString(R.string.fan_feed_item_sale_duration, dateText)
        }
        is Waiting -> {
            val today = LocalApp.DateTime.current
            // When u0 returns true for the opening time and the app's current date-time, the
            // soon-open string is shown instead of a countdown.
            if (com.bumptech.glide.e_2.u0(dateOrDuration.openDateTime, today)) {
                stringResource(R.string.live_is_opened_soon)
            } else {
                // Whole days left until opening, shown as at least D-1
                val duration = Clock.System.now().run {
                    // Counts from the system clock, not from LocalApp's value, and inWholeDays
                    // truncates toward zero. So 2 days 20 hours gives D-2, while 5 hours or a past
                    // opening time gives 0 or less and is shown as D-1.
                    dateOrDuration.openDateTime.minus(this).inWholeDays
                }
                "D-${ (if (duration < 1) 1 else duration)}"
            }
        }
        else -> ""
    }

    Text(
        text = text,
        color = ColorTokens.caption,
        fontSize = 11.sp,
        style = MaterialTheme.typography.labelSmall
    )
}

@Composable
fun TermsSection(
    corporationInfo: CorporationInfo,
    appTerms: List<AppTerms>,
    onExpanded: (() -> Unit),
    onTermsClick: (AppTerms) -> Unit
) {
    // Starts collapsed each time this section enters composition; remember does not keep it across
    // configuration changes.
    var isExpanded by remember { mutableStateOf(false) }
    // Animates the chevron between 0 and 180 degrees, so it flips while the card is open.
    val rotationAngle by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "Rotation Angle"
    )

    Column(
        modifier = Modifier.onGloballyPositioned {
            if (isExpanded) onExpanded.invoke()
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp)
                .padding(horizontal = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only this inner row is clickable, so the tap target is the header text and chevron
            // rather than the full-width row.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(3.dp))
                    .clickable { isExpanded = !isExpanded },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.deposit_account_info),
                    color = ColorTokens.termsText,
                    style = MaterialTheme.typography.labelSmall
                )
                Text(
                    text = " " + stringResource(R.string.request),
                    color = ColorTokens.termsText,
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.width(5.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier
                        .size(10.dp, 10.dp)
                        .rotate(rotationAngle),
                    colorFilter = ColorFilter.tint(ColorTokens.chevronTint)
                )
            }
        }

        AppDivider(thickness = 0.5.dp, color = ColorTokens.divider)

        // The card is composed between the divider and the terms row, pushing the terms down while
        // it is shown.
        if (isExpanded) {
            corporationInfoCard(corporationInfo)
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp)
                .padding(horizontal = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With three terms this emits term, bar, term, bar, term. An empty list emits no terms
            // and no bars, leaving only the caption.
            appTerms.forEachIndexed { index, term ->
                Text(
                    text = term.name,
                    modifier = Modifier
                        .clip(RoundedCornerShape(3.dp))
                        .clickable(onClick = { onTermsClick.invoke(term) }),
                    color = ColorTokens.termsText,
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.bodySmall
                )
                // Vertical separator between terms, skipped after the last one
                if (index != appTerms.lastIndex) {
                    Spacer(Modifier.width(8.dp))
                    Box(
                        Modifier
                            .size(1.dp, 7.dp)
                            .background(ColorTokens.divider)
                    )
                    Spacer(Modifier.width(8.dp))
                }
            }

            // Takes the remaining width in the row, so the caption is pushed to the row's end.
            Spacer(Modifier.weight(1f))

            Text(
                text = stringResource(R.string.fan_feed_item_deposit_release_account_comment),
                color = ColorTokens.caption,
                fontSize = 7.sp,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Centers the label across the full width and puts a 24 dp icon at the end. Only the icon reacts
 * to taps and calls onClick.
 */
@Composable
fun SupportButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 70.dp)
            .padding(horizontal = 18.dp)
    ) {
        // Aligned to the box center rather than placed in a row, so the icon never shifts the
        // label off center.
        Text(
            text = stringResource(R.string.my_rank_item_support),
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.titleMedium
        )
        Image(
            painter = painterResource(id = R.drawable.ic_quiz_support),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable { onClick() }
                .align(Alignment.CenterEnd)
        )
    }
}
