/*
 * Holds one category row: the binding's root becomes the item view, and the adapter and binding
 * are kept so onBindViewHolder can attach the click listener and set the badge values.
 */
package app.community.posting;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseTextBinding;

public final class PostItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final PostItemAdapter adapter;
    public final BaseTextBinding binding;

    public PostItemViewHolder(PostItemAdapter postItemAdapter, BaseTextBinding baseTextBinding) {
        super(baseTextBinding.getRoot());
        this.adapter = postItemAdapter;
        this.binding = baseTextBinding;
    }
}
