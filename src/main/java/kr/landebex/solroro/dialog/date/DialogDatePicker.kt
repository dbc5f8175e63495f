/*
 * Builds a date-picking dialog. onPrepareViews inflates a picker layout, checks that the picker
 * and title views exist, and configures the picker from the constructor arguments. initViews
 * attaches the confirm click handler. Every date passed to the picker is a java.util.Date for
 * midnight in the UTC zone held by timeZone, and the picker is set to that same zone. The chosen
 * date goes out through onDateSelected, which this class stores but never calls itself.
 */
package kr.landebex.solroro.dialog.date

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.input.ClickHandler
import databinding.DatePickerViewBinding
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog
import kr.landebex.solroro.extension.ui.applyPaddings
import kr.landebex.solroro.util.singledateandtimepicker.SingleDateAndTimePicker
import java.util.Date
import java.util.TimeZone as JavaTimeZone

class DialogDatePicker(
    val dateTitle: String = "",
    val reversedYears: Boolean = false,
    val displayYears: Boolean = true,
    val minYear: Int = 0,
    val displayMonths: Boolean = true,
    val displayDaysOfMonth: Boolean = true,
    val defaultYear: Int,
    val defaultMonth: Int = 1,
    val defaultDay: Int = 1,
    val maxDate: LocalDate? = null,
    val yearRange: Int = 0,
    val onDateSelected: (LocalDate) -> Unit
) : BaseDialog() {

    var customView: DatePickerViewBinding? = null
    val timeZone = TimeZone.UTC

    override fun onPrepareViews() {
        resetContentPadding()
        showCancel = true
        binding.includedItem.root
            .applyPaddings(top = 0)
        val view = layoutInflater.inflate(R.layout.simple_picker, binding.rootLayout, false)
        // missingId always names the view being looked up at that moment, so the exception below
        // reports whichever lookup returned null first.
        var missingId = R.id.datePicker
        val picker = view.findViewById<SingleDateAndTimePicker>(R.id.datePicker)
        if (picker != null) {
            missingId = R.id.dateTextView
            val titleView = view.findViewById<TextView>(R.id.dateTextView)
            if (titleView != null) {
                val pickerBinding = DatePickerViewBinding(view as ConstraintLayout, picker, titleView)
                picker.setReversedYears(reversedYears)
                val zone = timeZone
                picker.setTimeZone(JavaTimeZone.getTimeZone(zone.toJavaZoneId()))
                // A positive minYear takes precedence over yearRange. Only this branch makes the
                // year wheel non-cyclic, and it sets no max year.
                if (minYear > 0) {
                    picker.yearsPicker.setMinYear(minYear)
                    picker.yearsPicker.setCyclic(false)
                    picker.yearsPicker.updateAdapter()
                } else if (yearRange > 0) {
                    // Limit the selectable years to a window around the current year
                    val year = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).year
                    // With yearRange 3, the wheel spans the current year minus 3 through the
                    // current year plus 3, which is seven years in all.
                    picker.yearsPicker.setMinYear(year - yearRange)
                    picker.yearsPicker.setMaxYear(year + yearRange)
                    picker.yearsPicker.updateAdapter()
                }
                // maxDate becomes the epoch milliseconds of its start of day in UTC, so the limit
                // falls at midnight UTC of that date.
                maxDate?.let { maxDateValue ->
                    picker.setMaxDate(Date(maxDateValue.atStartOfDayIn(zone).toEpochMilliseconds()))
                }
                // LocalDate's constructor throws IllegalArgumentException for an out-of-range
                // month or day, such as month 13 or day 31 of a 30-day month, so a bad default
                // fails here.
                LocalDate(defaultYear, defaultMonth, defaultDay).also { defaultDateValue ->
                    picker.setDefaultDate(Date(defaultDateValue.atStartOfDayIn(zone).toEpochMilliseconds()))
                }
                titleView.text = dateTitle
                picker.setDisplayYears(displayYears)
                picker.setDisplayMonths(displayMonths)
                picker.setDisplayDaysOfMonth(displayDaysOfMonth)
                // customView is assigned only after every view has been found and configured, so
                // it stays null if setup threw.
                customView = pickerBinding
                setCustomContent(pickerBinding)
                return
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun initViews() {
        super.initViews()
        // The confirm button checks the picked date against maxDate (ClickHandler kind 26).
        binding.phoneText.setOnClickListener(ClickHandler(this, 26))
    }
}
