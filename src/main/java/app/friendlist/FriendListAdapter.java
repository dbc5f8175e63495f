/*
 * Shows friends in a RecyclerView list. onCreateViewHolder inflates card_item and binds its three
 * child views. onBindViewHolder loads the thumbnail through Glide, sets the nickname, highlights
 * highlightText in it, and wires a click on the row. List updates are diffed through
 * FriendDiffCallback.
 */
package app.friendlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding2;


import app.model2.Friend;

import app.notice.search.DispatchingClickListener;

import com.bumptech.glide.RequestBuilder;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import kr.landebex.solroro.R;
import kr.landebex.solroro.extension.ui.ViewExtensionsKt;
import kr.landebex.solroro.feature.bradevex.friendlist.FriendListFragment;


public final class FriendListAdapter extends ListAdapter<Friend, RecyclerView.ViewHolder> {
    /**
     * The text marked in each nickname. It starts as "" and is read on every bind, so rows show a
     * new value only when they are next bound.
     */
    public String highlightText;
    public final FriendItemClickListener itemClickListener;
    public final RequestManager requestManager;

    /**
     * The fragment passed here becomes the item-click listener and must not be null.
     */
    public FriendListAdapter(RequestManager requestManager, FriendListFragment friendListfragment) {
        super(new FriendDiffCallback());
        Intrinsics.checkNotNullParameter(friendListfragment, "onFriendsItemClickListener");
        this.requestManager = requestManager;
        this.itemClickListener = friendListfragment;
        this.highlightText = "";
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FriendViewHolder friendViewHolder = (FriendViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(friendViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Friend friend = (Friend) item;
        // A fresh listener is made on each bind so a recycled holder dispatches the friend now at
        // this position.
        friendViewHolder.itemView.setOnClickListener(new DispatchingClickListener(4, friendViewHolder.adapter, friend));
        FriendListAdapter friendListAdapter = friendViewHolder.adapter;
        ((RequestBuilder) ((RequestBuilder) friendListAdapter.requestManager.load(friend.thumbnailUrl).centerCrop()).error(R.drawable.img_profile_placeholder)).into((RoundedImageView) friendViewHolder.binding.secondRow);
        TextView textView = (TextView) friendViewHolder.binding.thirdRow;
        textView.setText(friend.nickName);
        String highlightText = friendListAdapter.highlightText;
        // Highlights the current search text in the nickname, in ColorTokens.highlightColor, the keyword
        // colour of the app's lists (a colour resource); unsigned hex, as parseColor needs it.
        int intValue = textView.getContext().getColor(R.color.keyword_highlight);
        // The colour int becomes hex digits after "#". For example, opaque red 0xFFFF0000 gives
        // "ffff0000", so "#ffff0000".
        String hex = Integer.toHexString(intValue);
        ViewExtensionsKt.highlight(textView, highlightText, "#".concat(hex));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item, viewGroup, false);
        // missingId always holds the id being looked up, so the exception below names the first child
        // that is missing.
        int missingId = R.id.first_row;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.first_row);
        if (materialCardView != null) {
            missingId = R.id.second_row;
            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(root, R.id.second_row);
            if (roundedImageView != null) {
                missingId = R.id.third_row;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.third_row);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                    CardItemBinding2 cardItemBinding = new CardItemBinding2(constraintLayout, materialCardView, roundedImageView, textView, 3);
                    return new FriendViewHolder(this, cardItemBinding);
                }
            }
        }
        // Reached when any of the three children is missing; the message names that child's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
