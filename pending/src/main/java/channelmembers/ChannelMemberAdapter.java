package channelmembers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.h2_2;
import androidx.recyclerview.widget.s0_2;

import app.binding.ItemIconBinding;
import app.obritec.ui2.AddressFormKt;
import app.community2.ChannelMemberInfo;
import kr.landebex.solroro.feature.channel.ChannelFragment;
import app.listener.ClickListener;

import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

/**
 * List adapter for channel members, diffed with ChannelMemberDiffCallback; row taps are reported
 * to the fragment passed in as click listener.
 */
public final class ChannelMemberAdapter extends s0_2 {
    public final p_2 glide;
    public final ChannelMemberClickListener clickListener;

    public ChannelMemberAdapter(p_2 glide, ChannelFragment channelFragment) {
        super(new ChannelMemberDiffCallback());
        // The fragment is required: a null one fails here, before any row exists to be tapped.
        AddressFormKt.checkParameterNotNull(channelFragment, "channelMemberClickListener");
        this.glide = glide;
        this.clickListener = channelFragment;
    }

    @Override
    public final void onBindViewHolder(h2_2 holder, int i) {
        ChannelMemberViewHolder channelMemberViewHolder = (ChannelMemberViewHolder) holder;
        AddressFormKt.checkParameterNotNull(channelMemberViewHolder, "holder");
        Object obj = b(i);
        AddressFormKt.checkNotNullMessage(obj, "getItem(...)");
        ChannelMemberInfo channelMemberInfo = (ChannelMemberInfo) obj;
        ChannelMemberAdapter channelMemberAdapter = channelMemberViewHolder.adapter;
        ((n_2) channelMemberAdapter.glide.l(channelMemberInfo.thumbnailUrl).b()).E(channelMemberViewHolder.binding.iconView);
        TextView textView = channelMemberViewHolder.binding.labelText;
        // Selecting the label lets it scroll when the layout gives it marquee ellipsizing.
        textView.setSelected(true);
        textView.setText(channelMemberInfo.name);
        // The listener is replaced on every bind, so a recycled row reports the member it now
        // shows.
        channelMemberViewHolder.itemView.setOnClickListener(new ClickListener(9, channelMemberAdapter, channelMemberInfo));
    }

    @Override
    public final h2_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        AddressFormKt.checkParameterNotNull(viewGroup, "parent");
        View view = com.google.android.gms.measurement.internal.a_2.c(viewGroup, 2131558653, viewGroup, false);
        // id tracks the view being looked up, so the exception below names the first one missing.
        int id = 2131362504;
        if (((MaterialCardView) ViewFinder.findChildViewById(2131362504, view)) != null) {
            id = 2131362871;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362871, view);
            if (imageView != null) {
                id = 2131363978;
                TextView textView = (TextView) ViewFinder.findChildViewById(2131363978, view);
                if (textView != null) {
                    return new ChannelMemberViewHolder(this, new ItemIconBinding((ConstraintLayout) view, imageView, textView, 1));
                }
            }
        }
        // Reached only when a required child is absent from the inflated row; the message carries
        // that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
