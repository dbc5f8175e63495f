package app.date

import java.time.Month
import kotlinx.datetime.LocalDate

/** A month of a year (the order history's filter), held as its first day; ordered in time. */
data class Instant2(val date: LocalDate) : Comparable<Instant2> {
    constructor(year: Int, month: Month) : this(LocalDate(year, month, 1))

    fun month(): Month = date.month

    override fun compareTo(other: Instant2) = date.compareTo(other.date)
}
