/*
 * View holder for the post card layout of NewsListAdapter, storing the binding and the adapter
 * that made it.
 */
package app.news;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PostCardBinding;

public final class LinearItemViewHolder extends RecyclerView.ViewHolder {
    public final PostCardBinding binding;
    public final NewsListAdapter owner;

    public LinearItemViewHolder(NewsListAdapter newsListAdapter, PostCardBinding postCardBinding) {
        // The binding root must be a LinearLayout, or construction throws ClassCastException.
        super((LinearLayout) postCardBinding.getRoot());
        this.owner = newsListAdapter;
        this.binding = postCardBinding;
    }
}
