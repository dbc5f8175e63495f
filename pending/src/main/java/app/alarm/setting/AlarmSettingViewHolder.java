package app.alarm.setting;

import androidx.recyclerview.widget.RecyclerView;

import binding.CardItemBinding;

public final class AlarmSettingViewHolder extends RecyclerView.ViewHolder {
    public final AlarmSettingAdapter adapter;
    public final CardItemBinding binding;

    public AlarmSettingViewHolder(AlarmSettingAdapter alarmSettingAdapter, CardItemBinding cardItemBinding) {
        // The binding's root becomes the item view. The adapter is kept so each bind can reach the
        // view model.
        super(cardItemBinding.root);
        this.adapter = alarmSettingAdapter;
        this.binding = cardItemBinding;
    }
}
