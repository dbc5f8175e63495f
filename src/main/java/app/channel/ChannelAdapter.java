/*
 * Binds CommunityItem rows of the channel list into ItemCategoryBinding views;
 * CelebItemDiffCallback lets list updates rebind only the rows that changed. Each bind loads the
 * thumbnail with Glide and shows the name, optionally highlighted. It also shows the formatted
 * member count, an activity line made of a prefix string and the time since the latest action in
 * the adapter's time zone, and an official badge. Row clicks go through a ClickListener that
 * carries the adapter and the bound item. The view holder keeps a reference back to this adapter
 * to reach the Glide manager, the highlight text and the time zone.
 */
package app.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCategoryBinding;

import app.checkout.ui.CheckoutUiKt;

import app.listener.ClickListener;

import app.community2.CommunityItem;

import channel.ChannelItemListener;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.TimeZone;

import kr.landebex.solroro.R;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.extension.ui.ViewExtensionsKt;
import kr.landebex.solroro.feature.channel.ChannelFragment;

public final class ChannelAdapter extends ListAdapter<CommunityItem, RecyclerView.ViewHolder> {

    /**
     * Text to highlight inside each name. The constructor sets it to null, and a null value shows
     * names unchanged.
     */
    public final String highlightText;

    public final TimeZone timeZone;

    /**
     * The fragment passed to the constructor serves as the item listener.
     */
    public final ChannelItemListener listener;

    public final com.bumptech.glide.RequestManager glide;

    public ChannelAdapter(ChannelFragment channelFragment, com.bumptech.glide.RequestManager requestManager, TimeZone timeZoneInfo) {
        super(new CelebItemDiffCallback());
        Intrinsics.checkNotNullParameter(channelFragment, "onCommunityItemClickListener");
        Intrinsics.checkNotNullParameter(timeZoneInfo, "timeZone");
        this.listener = channelFragment;
        this.highlightText = null;
        this.glide = requestManager;
        this.timeZone = timeZoneInfo;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChannelItemViewHolder viewHolder = (ChannelItemViewHolder) holder;
        CommunityItem model = getItem(position);
        Intrinsics.checkNotNullExpressionValue(model, "getItem(...)");
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        int start = 18;
        int end = start;
        ViewExtensionsKt.applyPaddings(view, start, null, end, null);
        ChannelAdapter adapter = viewHolder.adapter;
        // The listener is replaced on every bind because holders are recycled across positions;
        // without this, a row would report the item it showed before.
        viewHolder.itemView.setOnClickListener(new ClickListener(7, adapter, model));
        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) adapter.glide.load(model.thumbnailUrl).centerCrop();
        ItemCategoryBinding itemCategoryBinding = viewHolder.binding;
        requestBuilder.into(itemCategoryBinding.icon);
        String name = model.name;
        String highlightText = adapter.highlightText;
        TextView textView = itemCategoryBinding.count;
        if (highlightText != null) {
            textView.setText(name);
            // The highlight colour goes to applyHighlight as a "#"-prefixed base-16 string, e.g.
            // 0xABCDEF becomes "#abcdef".
            // ColorTokens.highlight, the keyword colour of the app's lists, as a colour resource
            int color = textView.getContext().getColor(R.color.keyword_highlight);
            // getColor returns an ARGB int, and toHexString reads it as unsigned with no leading
            // zeros. An opaque 0xFF112233 therefore becomes "ff112233" and is passed on as
            // "#ff112233".
            String name3 = Integer.toHexString(color);
            Intrinsics.checkNotNullExpressionValue(name3, "toString(this, checkRadix(radix))");
            ViewExtensionsKt.highlight(textView, highlightText, "#".concat(name3));
        } else {
            textView.setText(name);
        }
        String str3 = UiExtensionsKt.formatCount(Long.valueOf(model.memberCount));
        itemCategoryBinding.subtitle.setText(str3);
        Context context = viewHolder.context;
        String str4 = CheckoutUiKt.formatTimeSince(context, model.latestActionDateTime, adapter.timeZone);
        String str5 = context.getString(R.string.activity_prefix);
        String msg = str5 + " " + str4;
        itemCategoryBinding.title.setText(msg);
        boolean z = model.official;
        ImageView imageView = itemCategoryBinding.thumbnail;
        // Both branches set the visibility because a recycled holder otherwise keeps the badge
        // state of its previous item.
        if (z) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored: every row gets a ChannelItemViewHolder, and onBindViewHolder casts
        // to that type without checking.
        return new ChannelItemViewHolder(this, ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
