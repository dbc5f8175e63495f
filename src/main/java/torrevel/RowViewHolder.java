/*
 * Holds a row's TabItemBinding, rooted at its rootView, along with the PostListAdapter passed in;
 * neither field changes after construction.
 */
package torrevel;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TabItemBinding;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final PostListAdapter owner;
    public final TabItemBinding binding;

    public RowViewHolder(PostListAdapter postListAdapter, TabItemBinding tabItemBinding) {
        super(tabItemBinding.rootView);
        this.owner = postListAdapter;
        this.binding = tabItemBinding;
    }
}
