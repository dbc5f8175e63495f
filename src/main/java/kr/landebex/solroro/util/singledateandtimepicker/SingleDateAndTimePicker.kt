package kr.landebex.solroro.util.singledateandtimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.core.view.isVisible
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The date picker of the app's date dialog (DialogDatePicker): year, month and day wheels, read as one date in
 * its time zone. It holds the members its callers use.
 */
class SingleDateAndTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The years wheel: from minYear to maxYear, wrapping only while cyclic. */
    class YearsPicker(context: Context) : NumberPicker(context) {
        var reversed = false
        private var minYear = Calendar.getInstance().get(Calendar.YEAR) - 100
        private var maxYear = Calendar.getInstance().get(Calendar.YEAR) + 10

        fun setMinYear(year: Int) { minYear = year }
        fun setMaxYear(year: Int) { maxYear = year }
        fun setCyclic(cyclic: Boolean) { wrapSelectorWheel = cyclic }

        /** Applies the year range; the shown year stays within it. */
        fun updateAdapter() {
            val year = value
            minValue = minYear
            maxValue = maxYear
            value = year.coerceIn(minYear, maxYear)
        }
    }

    val yearsPicker = YearsPicker(context)
    val monthsPicker = NumberPicker(context).apply { minValue = 1; maxValue = 12 }
    val daysPicker = NumberPicker(context).apply { minValue = 1; maxValue = 31 }
    private var timeZone: TimeZone = TimeZone.getDefault()
    private var maxDate: Date? = null

    init {
        orientation = HORIZONTAL
        yearsPicker.updateAdapter()
        addView(yearsPicker)
        addView(monthsPicker)
        addView(daysPicker)
        val onChange = NumberPicker.OnValueChangeListener { _, _, _ -> updateDays() }
        yearsPicker.setOnValueChangedListener(onChange)
        monthsPicker.setOnValueChangedListener(onChange)
    }

    fun setReversedYears(reversed: Boolean) { yearsPicker.reversed = reversed }
    fun setTimeZone(zone: TimeZone) { timeZone = zone }
    fun setMaxDate(date: Date) { maxDate = date }
    fun setDisplayYears(display: Boolean) { yearsPicker.isVisible = display }
    fun setDisplayMonths(display: Boolean) { monthsPicker.isVisible = display }
    fun setDisplayDaysOfMonth(display: Boolean) { daysPicker.isVisible = display }

    /** Shows [date] on the wheels, in the picker's time zone. */
    fun setDefaultDate(date: Date) {
        val calendar = Calendar.getInstance(timeZone).apply { time = date }
        yearsPicker.value = calendar.get(Calendar.YEAR).coerceIn(yearsPicker.minValue, yearsPicker.maxValue)
        monthsPicker.value = calendar.get(Calendar.MONTH) + 1
        updateDays()
        daysPicker.value = calendar.get(Calendar.DAY_OF_MONTH)
    }

    /** The shown date, at midnight in the picker's time zone. */
    fun getDate(): Date = Calendar.getInstance(timeZone).apply {
        clear()
        set(yearsPicker.value, monthsPicker.value - 1, daysPicker.value)
    }.time

    private fun updateDays() {
        val calendar = Calendar.getInstance(timeZone).apply { clear(); set(yearsPicker.value, monthsPicker.value - 1, 1) }
        daysPicker.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
