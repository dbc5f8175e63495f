/*
 * Holds one inflated ItemCategoryBinding row, its Context and the owning ChannelAdapter.
 * onBindViewHolder reads the adapter for the Glide manager, the highlight text and the time zone.
 */
package app.channel;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCategoryBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemCategoryBinding binding;
    public final Context context;
    public static final int VIEW_TYPE_ITEM = 0;
    public final ChannelAdapter adapter;

    public ChannelItemViewHolder(ChannelAdapter channelAdapter, ItemCategoryBinding binding) {
        super(binding.root);
        this.adapter = channelAdapter;
        this.binding = binding;
        // The context is taken once from the root view, so each bind can format strings and times
        // without looking it up again.
        Context context = binding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
    }
}
