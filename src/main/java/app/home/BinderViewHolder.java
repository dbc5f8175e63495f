/*
 * Wraps an IncludeSearchBarBinding as a RecyclerView row for NewsAdapter, using the binding's root
 * view as the item view and keeping both the adapter and the binding reachable from the holder.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IncludeSearchBarBinding;

public final class BinderViewHolder extends RecyclerView.ViewHolder {
    public final IncludeSearchBarBinding binding;
    public final NewsAdapter fragment;

   public BinderViewHolder(NewsAdapter fragment, IncludeSearchBarBinding binding) {
        super(binding.rootView);
        this.fragment = fragment;
        this.binding = binding;
    }
}
