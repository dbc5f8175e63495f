/*
 * Row holder that keeps the row binding, the owning adapter whose fields onBindViewHolder reads,
 * and the row's context, taken once from the binding root.
 */
package app.community.join;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.JoinRequestItemBinding;




public final class JoinRequestViewHolder extends RecyclerView.ViewHolder {
    public final JoinRequestAdapter adapter;
    public final JoinRequestItemBinding binding;
    public final Context context;

    public JoinRequestViewHolder(JoinRequestAdapter adapter, JoinRequestItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        context = binding.root.getContext();
    }
}
