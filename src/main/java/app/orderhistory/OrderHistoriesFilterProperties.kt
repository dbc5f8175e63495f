/*
 * Pairs the selectable years and months for the order history filter.
 */
package app.orderhistory

import java.time.Month

data class OrderHistoriesFilterProperties(
    val years: List<Int>,
    val months: List<Month>
)
