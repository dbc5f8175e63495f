/*
 * Keeps a row's view binding and the adapter that created it, so bind code and switch listeners
 * can reach both the row's views and the adapter's view model.
 */
package app.alarm.setting;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding2;

public final class AlarmSettingViewHolder extends RecyclerView.ViewHolder {
    public final AlarmSettingAdapter adapter;
    public final CardItemBinding2 binding;

    public AlarmSettingViewHolder(AlarmSettingAdapter alarmSettingAdapter, CardItemBinding2 cardItemBinding) {
        super(cardItemBinding.rootLayout);
        this.adapter = alarmSettingAdapter;
        this.binding = cardItemBinding;
    }
}
