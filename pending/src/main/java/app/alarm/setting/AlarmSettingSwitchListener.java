package app.alarm.setting;

import android.content.Context;

import binding.CardItemBinding;

import kr.landebex.solroro.util.UtilsKt;

import app.payment.ui.e0_2;

import app.obritec.ui2.c1_2;

import app.model2.AlarmSetting;
import model.AlarmType;

/**
 * A new listener is created on every bind, so it captures the item and title that were shown at
 * that bind.
 */
public final class AlarmSettingSwitchListener implements te.b_2 {
    public final CardItemBinding binding;
    public final AlarmSettingAdapter adapter;
    public final AlarmSettingViewHolder holder;
    public final String titleText;
    public final AlarmSetting data;

    public AlarmSettingSwitchListener(AlarmSettingViewHolder alarmSettingViewHolder, String str, CardItemBinding cardItemBinding, AlarmSettingAdapter alarmSettingAdapter, AlarmSetting alarmSetting) {
        this.holder = alarmSettingViewHolder;
        this.titleText = str;
        this.binding = cardItemBinding;
        this.adapter = alarmSettingAdapter;
        this.data = alarmSetting;
    }

    @Override
    public final void b(boolean isChecked) {
        // The message depends on the new switch state, and titleText is passed as the format
        // argument.
        String msg = this.holder.binding.root.getContext().getString(isChecked ? 2132018143 : 2132018144, this.titleText);
        Context context = this.binding.root.getContext();
        UtilsKt.showToast(context, msg);
        AlarmType type = this.data.type;
        // Only the type is taken from the bound item; the on state comes from the switch, not from
        // the old data.
        AlarmSetting alarmSetting = new AlarmSetting(type, isChecked);
        AlarmSettingViewModel viewModel = this.adapter.viewModel;
        // Submits the changed setting in the view model's scope.
        c1_2.J(e0_2.W0(viewModel), null, 0, new AlarmSettingViewModel$submitAlarmSetting$1(viewModel, alarmSetting, null), 3);
    }
}
