package alarm;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.IncludeSearchBarBinding;

import app.obritec.ui2.j0_2;

public final class AlarmViewHolder extends ViewHolder {
    public final AlarmAdapter adapter;
    public final IncludeSearchBarBinding binding;
    public final Context context;
    public static final int viewType = 0;

    public AlarmViewHolder(AlarmAdapter adapter, IncludeSearchBarBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
        // The context is read once from the root layout and kept, so binding code need not look it
        // up again.
        Context context = binding.rootLayout.getContext();
        j0_2.V(context, "getContext(...)");
        this.context = context;
    }
}
