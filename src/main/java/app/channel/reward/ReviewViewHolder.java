/*
 * Holds one review item binding and the adapter that created it, and uses the binding's root
 * FrameLayout as the holder's item view.
 */
package app.channel.reward;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReviewItemBinding;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ReviewAdapter adapter;

    public final ReviewItemBinding binding;

    public ReviewViewHolder(ReviewAdapter reviewAdapter, ReviewItemBinding reviewItemBinding) {
        super((FrameLayout) reviewItemBinding.root);
        this.adapter = reviewAdapter;
        this.binding = reviewItemBinding;
    }
}
