/*
 * Shows one row per alarm setting in a RecyclerView list that AlarmSettingDiffCallback diffs.
 * onCreateViewHolder inflates the row and checks that its switch and two text views exist.
 * onBindViewHolder picks a title and description by the setting's type and sets the switch state.
 * Each bind attaches a new AlarmSettingSwitchListener that carries that row's setting and reports
 * changes to the shared view model.
 */
package app.alarm.setting;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding2;

import com.suke.widget.SwitchButton;

import app.model2.AlarmSetting;

import androidx.viewbinding.ViewBindings;
import kr.landebex.solroro.R;

public final class AlarmSettingAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Shared with every switch listener through the holder's adapter, which passes changed
     * settings to it.
     */
    public final AlarmSettingViewModel viewModel;

    public AlarmSettingAdapter(AlarmSettingViewModel alarmSettingViewModel) {
        super(new AlarmSettingDiffCallback());
        this.viewModel = alarmSettingViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String str;
        String str2;
        AlarmSettingViewHolder alarmSettingViewHolder = (AlarmSettingViewHolder) viewHolder;
        Object item = getItem(position);
        // Items are typed Object but must be AlarmSetting; anything else throws
        // ClassCastException.
        AlarmSetting alarmSetting = (AlarmSetting) item;
        AlarmSettingAdapter alarmSettingAdapter = alarmSettingViewHolder.adapter;
        CardItemBinding2 binding = alarmSettingViewHolder.binding;
        Context context = binding.rootLayout.getContext();
        // Type ordinals 0 to 5 each map to a title string, the last three by numeric id. Any other
        // ordinal throws NoWhenBranchMatchedException.
        int ordinal = alarmSetting.type.ordinal();
        if (ordinal == 0) {
            str = context.getString(R.string.alarm_setting_news);
        } else if (ordinal == 1) {
            str = context.getString(R.string.alarm_setting_friends);
        } else if (ordinal == 2) {
            str = context.getString(R.string.alarm_setting_gifts);
        } else if (ordinal == 3) {
            str = context.getString(2132018142);
        } else if (ordinal == 4) {
            str = context.getString(2132018151);
        } else if (ordinal != 5) {
            throw new NoWhenBranchMatchedException();
        } else {
            str = context.getString(2132018147);
        }
        String str3 = str;
        Context context2 = binding.rootLayout.getContext();
        // The same six ordinals pick the description string, in the same order as the titles.
        int ordinal2 = alarmSetting.type.ordinal();
        if (ordinal2 == 0) {
            str2 = context2.getString(R.string.alarm_setting_news_desc);
        } else if (ordinal2 == 1) {
            str2 = context2.getString(R.string.alarm_setting_friends_desc);
        } else if (ordinal2 == 2) {
            str2 = context2.getString(R.string.alarm_setting_gifts_desc);
        } else if (ordinal2 == 3) {
            str2 = context2.getString(2132018138);
        } else if (ordinal2 == 4) {
            str2 = context2.getString(2132018145);
        } else if (ordinal2 != 5) {
            throw new NoWhenBranchMatchedException();
        } else {
            str2 = context2.getString(2132018148);
        }
        // thirdRow shows the title and secondRow the description, while firstRow is cast to the
        // switch below.
        String str4 = str2;
        ((TextView) binding.thirdRow).setText(str3);
        ((TextView) binding.secondRow).setText(str4);
        SwitchButton switchButton = (SwitchButton) binding.firstRow;
        switchButton.setChecked(alarmSetting.isOn);
        // The listener is replaced on every bind and captures this item's title and setting. A
        // recycled holder therefore reports changes for the item it now shows, not for an earlier
        // one.
        switchButton.setOnCheckedChangeListener(new AlarmSettingSwitchListener(alarmSettingViewHolder, str3, binding, alarmSettingAdapter, alarmSetting));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.alarm_setting_item, viewGroup, false);
        // Id of the view being looked up, for the error message.
        int missingId = R.id.alarmSettingSwitch;
        // missingId is updated before each lookup. If the switch is found but tvCompletionCount is
        // not, the exception names tvCompletionCount.
        SwitchButton switchButton = ViewBindings.findChildViewById(view, R.id.alarmSettingSwitch);
        if (switchButton != null) {
            missingId = R.id.tvCompletionCount;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvCompletionCount);
            if (textView != null) {
                missingId = R.id.secondaryText;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.secondaryText);
                if (textView2 != null) {
                    return new AlarmSettingViewHolder(this, new CardItemBinding2((ConstraintLayout) view, switchButton, textView, textView2, 1));
                }
            }
        }
        // Reached only when one of the three views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
