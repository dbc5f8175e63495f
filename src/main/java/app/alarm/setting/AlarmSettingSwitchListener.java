/*
 * Reacts to a row's switch being flipped. It shows a toast naming the setting and its new on or
 * off state, then submits a new AlarmSetting with the same type and the switch state through the
 * adapter's view model.
 */
package app.alarm.setting;

import android.content.Context;

import app.binding.CardItemBinding2;
import com.suke.widget.SwitchButton;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kr.landebex.solroro.util.UtilsKt;


import app.model2.AlarmSetting;
import app.model2.AlarmType;
import kr.landebex.solroro.R;

public final class AlarmSettingSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final CardItemBinding2 binding;
    public final AlarmSettingAdapter adapter;
    public final AlarmSettingViewHolder holder;
    public final String titleText;
    /**
     * The item bound when the listener was created; only its type is read, and it is never
     * changed.
     */
    public final AlarmSetting data;

    public AlarmSettingSwitchListener(AlarmSettingViewHolder alarmSettingViewHolder, String titleText, CardItemBinding2 cardItemBinding, AlarmSettingAdapter alarmSettingAdapter, AlarmSetting alarmSetting) {
        this.holder = alarmSettingViewHolder;
        this.titleText = titleText;
        this.binding = cardItemBinding;
        this.adapter = alarmSettingAdapter;
        this.data = alarmSetting;
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // The on or off string is formatted with the row title, so the toast names which setting
        // changed.
        String msg = this.holder.binding.rootLayout.getContext().getString(isChecked ? R.string.alarm_setting_on : R.string.alarm_setting_off, this.titleText);
        Context context = this.binding.rootLayout.getContext();
        UtilsKt.showToast(context, msg);
        AlarmType type = this.data.type;
        // A fresh setting is built rather than editing data, so data's isOn keeps its bound value.
        AlarmSetting alarmSetting = new AlarmSetting(type, isChecked);
        AlarmSettingViewModel viewModel = this.adapter.viewModel;
        // Submits the changed setting in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AlarmSettingSubmitCollector(viewModel, alarmSetting).run(continuation));
    }
}
