/*
 * Holds the order history screen state and derives the effective date and the filter options from
 * the minimum, maximum and selected dates.
 */
package app.orderhistory

import app.date.Instant2
import java.time.Month

data class PunchProjectOrderHistoriesUiState(
    val isLoading: Boolean,
    val minDate: Instant2,
    val maxDate: Instant2,
    val _selectedDate: Instant2,
    val orders: List<Any>,
    val errors: List<Throwable>
) {
    val clampedDate: Instant2 = _selectedDate.coerceIn(minDate..maxDate)
    /**
     * Months are narrowed only at the ends of the range. With minDate in March 2023 and maxDate in
     * June 2024, a clamped date in 2023 offers March to December, and one in 2024 offers January
     * to June.
     */
    private val fromMonth: Month = if (minDate.date.year == clampedDate.date.year) minDate.month() else Month.JANUARY
    private val toMonth: Month = if (maxDate.date.year == clampedDate.date.year) maxDate.month() else Month.DECEMBER
    val filterProperties: OrderHistoriesFilterProperties = OrderHistoriesFilterProperties(
        years = (minDate.date.year..maxDate.date.year).toList(),
        months = Month.entries.filter { it.value in fromMonth.value..toMonth.value }
    )
}
