/*
 * Wraps a ListItemBinding as a NewsAdapter row. The root is cast to LinearLayout, so a layout with
 * any other root type fails with ClassCastException when the holder is built.
 */
package app.home;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemBinding;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set once in the static block below, and always 0.
     */
    public static final int ID;

    static {
        int value = 0;
        ID = value;
    }

    public final ListItemBinding binding;
    public final NewsAdapter fragment;

   public LinearViewHolder(NewsAdapter fragment, ListItemBinding binding) {
        super((LinearLayout) binding.getRoot());
        this.fragment = fragment;
        this.binding = binding;
    }
}
