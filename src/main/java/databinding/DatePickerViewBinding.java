/*
 * Bundles the date picker dialog's root, picker and title. There is no inflate or bind, so whoever
 * builds it must find the views and pass them to the public constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import kr.landebex.solroro.util.singledateandtimepicker.SingleDateAndTimePicker;

/** Binding of layout/simple_picker (DialogDatePicker's content): the date picker and its title. */
public final class DatePickerViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SingleDateAndTimePicker datePicker;
    public final TextView dateTextView;

    public DatePickerViewBinding(ConstraintLayout rootView, SingleDateAndTimePicker datePicker, TextView dateTextView) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.dateTextView = dateTextView;
    }

    @Override
    public View getRoot() {
        // Returned as a plain View, though the field holds a ConstraintLayout.
        return rootView;
    }
}
