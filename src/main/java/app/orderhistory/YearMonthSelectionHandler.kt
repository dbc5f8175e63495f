/*
 * Turns a year or month pick into a new date. Kind 0 takes an Int year and keeps baseDate's month;
 * any other kind takes a Month and keeps baseDate's year.
 */
package app.orderhistory

import app.date.Instant2
import java.time.Month

class YearMonthSelectionHandler(
    private val onSelected: (Instant2) -> Unit,
    private val baseDate: Instant2,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> onSelected(Instant2(value as Int, baseDate.month()))
            else -> onSelected(Instant2(baseDate.date.year, value as Month))
        }
    }
}
