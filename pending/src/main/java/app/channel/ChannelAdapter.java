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

import app.common.NicknameError;

import app.date.TimeZoneInfo;

import app.obritec.ui2.AddressFormKt;

import app.listener.ClickListener;

import app.community2.CommunityItem;

import app.ui.theme.ColorTokens;

import app.util.ToStringHelper;

import kr.landebex.solroro.R;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.channel.ChannelFragment;

/**
 * List adapter for channel rows: it binds each CommunityItem to an ItemCategoryBinding row and
 * diffs items with CelebItemDiffCallback.
 */
public final class ChannelAdapter extends ListAdapter {

    public final String highlightText;

    public final TimeZoneInfo timeZone;

    public final NetworkArtist listener;

    public final com.bumptech.glide.RequestManager glide;

    public ChannelAdapter(ChannelFragment channelFragment, com.bumptech.glide.RequestManager requestManager, TimeZoneInfo timeZoneInfo) {
        super(new CelebItemDiffCallback());
        AddressFormKt.checkNotNullParameter(channelFragment, "onCommunityItemClickListener");
        AddressFormKt.checkNotNullParameter(timeZoneInfo, "timeZone");
        this.listener = channelFragment;
        this.highlightText = null;
        this.glide = requestManager;
        this.timeZone = timeZoneInfo;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressFormKt.checkNotNullParameter(holder, "holder");
        ChannelItemViewHolder viewHolder = (ChannelItemViewHolder) holder;
        Object item = getItem(position);
        AddressFormKt.checkNotNullExpressionValue(item, "getItem(...)");
        CommunityItem model = (CommunityItem) item;
        View view = viewHolder.itemView;
        AddressFormKt.checkNotNullExpressionValue(view, "itemView");
        // The same value is used for start and end so the row is padded symmetrically; top and
        // bottom are passed as null.
        Integer start = 18;
        Integer end = start;
        UiExtensionsKt.setPadding(view, start, null, end, null, 10);
        ChannelAdapter adapter = viewHolder.adapter;
        // The listener is replaced on every bind, so a recycled view never keeps the previous
        // item's click target.
        viewHolder.itemView.setOnClickListener(new ClickListener(7, adapter, model));
        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) adapter.glide.load(model.thumbnailUrl).b();
        ItemCategoryBinding itemCategoryBinding = viewHolder.binding;
        requestBuilder.into(itemCategoryBinding.icon);
        String str = model.name;
        String str2 = adapter.highlightText;
        TextView textView = itemCategoryBinding.count;
        if (str2 != null) {
            textView.setText(str);
            // The highlight colour goes to applyHighlight as a "#"-prefixed base-16 string, e.g.
            // 0xABCDEF becomes "#abcdef".
            int color = androidx.compose.ui.graphics.a_2.u(ColorTokens.highlight);
            NicknameError.checkRadix(16);
            String name3 = Integer.toString(color, 16);
            AddressFormKt.checkNotNullExpressionValue(name3, "toString(this, checkRadix(radix))");
            UiExtensionsKt.applyHighlight(textView, str2, "#".concat(name3));
        } else {
            textView.setText(str);
        }
        String str3 = com.bumptech.glide.e_2.n0(model.memberCount);
        itemCategoryBinding.subtitle.setText(str3);
        Context context = viewHolder.context;
        // The title is the activity_prefix string, a space, then the elapsed time computed in the
        // adapter's time zone.
        String str4 = CheckoutUiKt.formatTimeSince(context, model.latestActionDateTime, adapter.timeZone);
        String str5 = context.getString(R.string.activity_prefix);
        String msg = ToStringHelper.concatThree(str5, " ", str4);
        itemCategoryBinding.title.setText(msg);
        boolean z = model.official;
        ImageView imageView = itemCategoryBinding.thumbnailDirectorTitle;
        // Both branches set visibility so a recycled row never keeps the badge from an official
        // item.
        if (z) {
            imageView.setVisibility(0);
        } else {
            imageView.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressFormKt.checkNotNullParameter(parent, "parent");
        // Inflating against parent gives the row the parent's layout params.
        return new ChannelItemViewHolder(this, ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
