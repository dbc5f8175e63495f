/*
 * A view holder for a banner row of CommunityAdapter, rooted at the binding's root view. It keeps
 * the adapter and binding and caches the root's Context once at construction, failing through the
 * Kotlin null check if getContext returns null.
 */
package app.community;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BannerItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;

    public final CommunityAdapter adapter;

    public final BannerItemBinding binding;

    public final Context context;

    public BannerViewHolder(CommunityAdapter adapter, BannerItemBinding binding) {
        super(binding.root);
        View root = binding.root;
        this.adapter = adapter;
        this.binding = binding;
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
    }
}
