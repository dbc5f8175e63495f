/*
 * Keeps the owning AlarmAdapter, the row binding and the row's context, so that onBindViewHolder
 * can reach the adapter's timeZone and i field through the holder; the itemView is the binding's
 * rootView.
 */
package alarm;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IncludeSearchBarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmViewHolder extends RecyclerView.ViewHolder {
    public final AlarmAdapter adapter;
    public final IncludeSearchBarBinding binding;
    public final Context context;
    public static final int viewType = 0;

    public AlarmViewHolder(AlarmAdapter adapter, IncludeSearchBarBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
        Context context = binding.rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
    }
}
