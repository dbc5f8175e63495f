package app.channel;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PostCardBinding;

import app.chart.overlay.ChartHolder;

public final class CommunityHeaderViewHolder extends RecyclerView.ViewHolder {
    public final PostCardBinding binding;
    public final androidx.navigation.compose.ChannelHeaderObserver channelInfoObserver;
    public final ChannelInfoAdapter owner;
    public ChartHolder headerHelper;
    public static final int VIEW_TYPE_HEADER = 0;

    public CommunityHeaderViewHolder(ChannelInfoAdapter channelMemberAdapter, PostCardBinding binding) {
        super(binding.root);
        this.owner = channelMemberAdapter;
        this.binding = binding;
        // The channel info observer is built once per holder and captures the holder and adapter.
        // headerHelper is the only mutable field and starts null.
        this.channelInfoObserver = new androidx.navigation.compose.ChannelHeaderObserver(26, this, channelMemberAdapter);
    }
}
