/*
 * Turns zero-based picker positions into day and month labels; both lambdas are composable, so
 * they can only run during composition.
 */
package app.coroutine.state

import androidx.compose.runtime.Composable
import calendar.getMonthByNumber
import format.monthName
import kr.landebex.solroro.R
import app.deeplink.DeepLinkStateHolder
import resources.formattedStringResource
import style.MonthNameStyle

object DatePickerLabels {

    /**
     * Position 0 renders as day 1 through the date_picker_format_day string resource.
     */
    val DAY_LABEL_FORMATTER: @Composable (Int) -> String = { number ->
        formattedStringResource(R.string.date_picker_format_day, number + 1)
    }

    val MONTH_LABEL_FORMATTER: @Composable (Int) -> String = { number ->
        getMonthByNumber(number + 1).monthName(
            style = MonthNameStyle.Short,
            locale = DeepLinkStateHolder.state.current.toLanguageTag(),
        )
    }
}
