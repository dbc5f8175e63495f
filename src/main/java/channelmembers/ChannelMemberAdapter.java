/*
 * Lists channel members in a RecyclerView through a ListAdapter that diffs submitted lists with
 * ChannelMemberDiffCallback. onCreateViewHolder inflates the item layout, checks that three child
 * views exist, and wraps them in an ItemIconBinding held by a ChannelMemberViewHolder.
 * onBindViewHolder loads the thumbnail with Glide, shows the name and sets a click listener. Items
 * are typed Object but cast to ChannelMemberInfo on bind, so any other item type fails there.
 */
package channelmembers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemIconBinding;
import kotlin.jvm.internal.Intrinsics;
import app.community2.ChannelMemberInfo;
import kr.landebex.solroro.feature.channel.ChannelFragment;
import app.listener.ClickListener;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import kr.landebex.solroro.R;

public final class ChannelMemberAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final RequestManager glide;
    public final ChannelMemberClickListener clickListener;

    public ChannelMemberAdapter(RequestManager glide, ChannelFragment channelFragment) {
        super(new ChannelMemberDiffCallback());
        // The fragment is stored as the click listener, so ChannelFragment must implement
        // ChannelMemberClickListener.
        Intrinsics.checkNotNullParameter(channelFragment, "channelMemberClickListener");
        this.glide = glide;
        this.clickListener = channelFragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ChannelMemberViewHolder channelMemberViewHolder = (ChannelMemberViewHolder) holder;
        Intrinsics.checkNotNullParameter(channelMemberViewHolder, "holder");
        Object obj = getItem(i);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
        ChannelMemberInfo channelMemberInfo = (ChannelMemberInfo) obj;
        ChannelMemberAdapter channelMemberAdapter = channelMemberViewHolder.adapter;
        ((RequestBuilder) channelMemberAdapter.glide.load(channelMemberInfo.thumbnailUrl).centerCrop()).into(channelMemberViewHolder.binding.iconView);
        TextView textView = channelMemberViewHolder.binding.labelText;
        // Selecting the label lets it scroll as a marquee when the layout asks for marquee
        // ellipsizing.
        textView.setSelected(true);
        textView.setText(channelMemberInfo.name);
        // A new listener is set on every bind so that a recycled row acts on the member it now
        // shows, not an earlier one.
        channelMemberViewHolder.itemView.setOnClickListener(new ClickListener(9, channelMemberAdapter, channelMemberInfo));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_channel_member, viewGroup, false);
        // id always names the view being looked up, so the exception reports the first one
        // missing; with the card present and iv_thumb absent, for example, it names iv_thumb.
        int id = R.id.cv_thumb;
        if (((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_thumb)) != null) {
            id = R.id.iv_thumb;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_thumb);
            if (imageView != null) {
                id = R.id.tvBirthdayVal;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBirthdayVal);
                if (textView != null) {
                    return new ChannelMemberViewHolder(this, new ItemIconBinding((ConstraintLayout) view, imageView, textView, 1));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
