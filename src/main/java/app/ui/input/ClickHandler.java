/*
 * A click listener that switches on a mode fixed at construction and casts the stored target to
 * the type that mode expects. Mode 26 confirms a date picker, checking the picked day against an
 * optional maximum before passing it on.
 */
package app.ui.input;

import android.view.View;

import app.ui3.FilterDialogFragment;
import databinding.DatePickerViewBinding;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import kr.landebex.solroro.dialog.date.DialogDatePicker;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.R;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.target;
        // Kind 26; any other kind (kind 22) dismisses the filter dialog.
        switch (mode) {
            case 26: {
                DialogDatePicker picker = (DialogDatePicker) target;
                DatePickerViewBinding binding = picker.getCustomView();
                Date date = binding.datePicker.getDate();
                // The picker's Date becomes an Instant and then a calendar day in the picker's
                // time zone, so one instant can map to different days in different zones.
                long time = date.getTime();
                Instant dateTime = Instant.Companion.fromEpochMilliseconds(time);
                TimeZone zone = picker.getTimeZone();
                LocalDate selected = TimeZoneKt.toLocalDateTime(dateTime, zone).getDate();
                LocalDate maxDate = picker.getMaxDate();
                // Reject dates after the allowed maximum
                if (maxDate != null && selected.compareTo(maxDate) > 0) {
                    String pattern = picker.getString(R.string.date_picker_date_pattern);
                    String message = picker.getString(R.string.date_picker_max_date_message,
                            DateTimeFormatter.ofPattern(pattern).format(ConvertersKt.toJavaLocalDate(maxDate)));
                    // The picker stays open so another day can be chosen; the message shows the
                    // maximum formatted with the pattern string.
                    new TitleDialog(message, false, null, null, null, null)
                            .show(picker.getParentFragmentManager(), null);
                } else {
                    // The callback receives the day before dismiss runs.
                    picker.getOnDateSelected().invoke(selected);
                    picker.dismiss();
                }
                return;
            }
            default: {
                FilterDialogFragment fragment = (FilterDialogFragment) target;
                fragment.dismiss();
                return;
            }
        }
    }
}
