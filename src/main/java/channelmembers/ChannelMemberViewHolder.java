/*
 * Row holder whose root view is the binding's rootLayout; it keeps the ItemIconBinding for view
 * access and its owning adapter, whose Glide manager onBindViewHolder uses.
 */
package channelmembers;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemIconBinding;

public final class ChannelMemberViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ChannelMemberAdapter adapter;
    public final ItemIconBinding binding;

    public ChannelMemberViewHolder(ChannelMemberAdapter channelMemberAdapter, ItemIconBinding binding) {
        super(binding.rootLayout);
        this.adapter = channelMemberAdapter;
        this.binding = binding;
    }
}
