/*
 * Renders countdown labels from a remaining Duration, either as a whole-day count or as
 * hour-minute-second text. DueCountLabel and DueCountText decide the mode and write it into the
 * shared isMillisecondState: it is true when less than one day remains. ClockIconRowContent only
 * reads that flag, so it follows whichever of them last wrote it during composition. Day counts
 * are truncated by toLong(DurationUnit.DAYS).
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.community.ui4.formattedStringResource
import app.serialization.ComposableFactories
import app.theme3.FontDefaults
import app.theme3.FontFamilies
import app.ui.community.formatHourMinuteSecond
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit
import kr.landebex.solroro.R

@Composable
internal fun RowScope.ClockIconRowContent(
  remaining: Duration,
  isMillisecondState: MutableState<Boolean>,
) {
  // This reads the shared flag rather than comparing remaining itself. The day branch puts the
  // truncated day count into a string resource, so 2 days 23 hours gives 2.
  val ddayTimeText = if (isMillisecondState.value) {
    formatHourMinuteSecond(remaining)
  } else {
    formattedStringResource(
      R.string.punch_home_project_progress,
      remaining.toLong(DurationUnit.DAYS).toString(),
    )
  }
  Text(text = ddayTimeText)
}

@Composable
internal fun DueCountLabel(
  dueCount: Duration,
  outlineColor: Color,
  isMillisecondState: MutableState<Boolean>,
) {
  // Under a day left, the remaining time is shown instead of the day count
  isMillisecondState.value = dueCount < 1.days

  val dueCountText: String

  // Exactly one day is not below 1.days, so it shows D-1. A remaining time of 23 hours shows the
  // hour-minute-second text instead.
  if (isMillisecondState.value) {
    dueCountText = formatHourMinuteSecond(dueCount)
  } else {
    val dayCount = dueCount.toLong(DurationUnit.DAYS)
    dueCountText = "D-$dayCount"
  }

  // The fill color comes from the pixel font defaults, and the caller's outlineColor draws a 2 dp
  // outline around it.
  ComposableFactories.OutlinedText(
    text = dueCountText,
    color = FontDefaults.pixelFont.current.ddayBadgeColor,
    outlineColor = outlineColor,
    outlineWidth = 2.dp,
    style = FontFamilies.defaultFont.current.ddayBadgeStyle,
  )
}

/**
 * "D-숫자" DDay 라벨을 그림
 */
@Composable
internal fun DueCountText(
  dueCount: Duration,
  labelTextColor: Color,
  isMillisecondState: MutableState<Boolean>,
) {
  // Under a day left, the remaining time is shown instead of the day count
  isMillisecondState.value = dueCount < 1.days

  // Shifts the label up 6 dp and indents it 10 dp from the start.
  val labelTextModifier = Modifier.offset(y = (-6).dp).padding(start = 10.dp)

  val dueCountText: String

  // Same split as DueCountLabel: 25 hours truncates to D-1, and 23 hours goes to
  // formatHourMinuteSecond.
  if (isMillisecondState.value) {
    dueCountText = formatHourMinuteSecond(dueCount)
  } else {
    val dayCount = dueCount.toLong(DurationUnit.DAYS)
    dueCountText = "D-$dayCount"
  }

  val charTextStyle = FontFamilies.defaultFont.current.ddayLabelStyle
  Text(
    text = dueCountText,
    modifier = labelTextModifier,
    color = labelTextColor,
    style = charTextStyle,
  )
}
