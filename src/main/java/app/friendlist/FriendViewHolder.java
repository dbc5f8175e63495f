/*
 * Holds one friend row: the card_item binding and the adapter whose state the bind and click code
 * read.
 */
package app.friendlist;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding2;

public final class FriendViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE;
    public final FriendListAdapter adapter;
    public final CardItemBinding2 binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public FriendViewHolder(FriendListAdapter friendListAdapter, CardItemBinding2 cardItemBinding) {
        // The binding's root layout becomes itemView, the view RecyclerView recycles and attaches.
        super(cardItemBinding.rootLayout);
        this.adapter = friendListAdapter;
        this.binding = cardItemBinding;
    }
}
