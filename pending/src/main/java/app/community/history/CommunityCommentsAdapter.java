/*
 * Shows a list of comments, diffed by CommunityCommentDiffCallback. onCreateViewHolder inflates
 * the row layout and finds each required child view by id. If one is missing it throws, naming the
 * first missing view; otherwise it wraps the views in a CheckboxCardBinding inside a
 * CommentViewHolder. onBindViewHolder fills a row from its CommunityComment: images through the
 * request manager, nickname, time since creation in the adapter's time zone, content, like count
 * and icon, and the visibility of the like and delete views. It then attaches fresh click
 * listeners carrying the item, which route to the comment-tab fragment held as listener.
 */
package app.community.history;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.h2_2;
import androidx.recyclerview.widget.s0_2;

import app.binding.CheckboxCardBinding;
import app.checkout.ui.CheckoutUiKt;
import app.community2.CommunityComment;
import app.date.TimeZoneInfo;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.obritec.ui2.AddressFormKt;
import app.ui3.ClickHandler;
import app.ui4.CommentUiKt;
import app.views.ViewFinder;

import com.makeramen.roundedimageview.RoundedImageView;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment;

public final class CommunityCommentsAdapter extends s0_2 {

    /**
     * Loads the writer's avatar and level image into each row.
     */
    public final com.bumptech.glide.p_2 requestManager;
    /**
     * Declared as the listener interface, but the constructor accepts only the comment-tab
     * fragment, and the click listeners cast it back to that type.
     */
    public final OnCommunityCommentsItemClickListener listener;
    /**
     * Passed to formatTimeSince for every row.
     */
    public final TimeZoneInfo timeZone;

    public CommunityCommentsAdapter(com.bumptech.glide.p_2 requestManager, MyValriTraCommentTabFragment onCommunityCommentsItemClickListener, TimeZoneInfo timeZone) {
        // Rows with the same id count as the same item and are rebound only when the two comments
        // are not equal.
        super(new CommunityCommentDiffCallback());
        AddressFormKt.checkParameterNotNull(onCommunityCommentsItemClickListener, "onCommunityCommentsItemClickListener");
        AddressFormKt.checkParameterNotNull(timeZone, "timeZone");

        this.requestManager = requestManager;
        this.listener = onCommunityCommentsItemClickListener;
        this.timeZone = timeZone;
    }

    @Override
    public final void onBindViewHolder(h2_2 viewHolder, int position) {

        CommentViewHolder holder;
        CommunityComment item;
        CommunityCommentsAdapter adapter;
        TextView tvNickname;

        // Holders come only from onCreateViewHolder, which always returns a CommentViewHolder, so
        // this cast holds.
        holder = (CommentViewHolder) viewHolder;
        AddressFormKt.checkParameterNotNull(holder, "holder");
        Object obj = b(position);
        AddressFormKt.checkNotNullMessage(obj, "getItem(...)");
        item = (CommunityComment) obj;

        adapter = holder.adapter;
        // card2 shows the writer's avatar and card1 the level image.
        adapter.requestManager.l(item.writerThumbnailUrl).b().m(2131231519).E((RoundedImageView) holder.binding.card2);
        adapter.requestManager.l(item.writerLevelImage).E((ImageView) holder.binding.card1);

        // guidelineEnd holds the nickname and also receives the nickname click listener below.
        tvNickname = (TextView) holder.binding.guidelineEnd;
        tvNickname.setText(item.writerNickName);

        // 작성시간
        String formatTimeSince = CheckoutUiKt.formatTimeSince(holder.context, item.createTime, adapter.timeZone);
        holder.binding.label.setText(formatTimeSince);

        // 댓글
        TextView tvComment;
        // Best comments get their content with a leading icon through setPrefixedTextWithIcon; all
        // others get plain text.
        if (item.isBest) {
            tvComment = holder.binding.textInput;
            AddressFormKt.checkNotNullMessage(tvComment, "tvComment");
            ArtistSelectionScreenKt.setPrefixedTextWithIcon(tvComment, item.content);
        } else {
            holder.binding.textInput.setText(item.content);
        }

        TextView tvLike;
        String formatCount;
        ImageView ivDelete;

        // 좋아요
        int drawableRes = item.myLike ? 2131231442 : 2131231444;
        tvLike = (TextView) holder.binding.guidelineStart;
        // likeCount is boxed for formatCount, which produces the displayed count text.
        formatCount = UiExtensionsKt.formatCount(Long.valueOf(item.likeCount));
        Context context = holder.context;
        tvLike.setText(formatCount);
        tvLike.setCompoundDrawablesWithIntrinsicBounds(CommentUiKt.getDrawableCompat(context, drawableRes), null, null, null);

        // 삭제
        ivDelete = (ImageView) holder.binding.checkBox4;
        AddressFormKt.checkNotNullMessage(ivDelete, "ivDelete");
        // Delete shows only for the user's own undeleted comment: mine true with deleted false
        // gives VISIBLE, while deleted true gives GONE whatever mine is.
        boolean visibility = (!item.deleted && item.mine) ? true : false;
        ivDelete.setVisibility(visibility ? View.VISIBLE : View.GONE);

        // 삭제된경우 좋아요 숨김
        boolean visibility2 = item.deleted == false;
        // A deleted comment also loses its like view, and with it the like click.
        tvLike.setVisibility(visibility2 ? View.VISIBLE : View.GONE);

        ((RoundedImageView) holder.binding.card2).setOnClickListener(new CommentItemClickListener(adapter, item, 0));
        tvNickname.setOnClickListener(new CommentItemClickListener(adapter, item, 1));

        holder.itemView.setOnClickListener(new CommentItemClickListener(adapter, item, 2));
        ivDelete.setOnClickListener(new CommentItemClickListener(adapter, item, 3));
        // Like clicks go to ClickHandler, which also receives the bound position.
        tvLike.setOnClickListener(new ClickHandler(adapter, item, position, 1));
    }

    @Override
    public final h2_2 onCreateViewHolder(ViewGroup parent, int i) {

        AddressFormKt.checkParameterNotNull(parent, "parent");
        // Root of the row layout; every child looked up below is required.
        View rootView = com.google.android.gms.measurement.internal.a_2.c(parent, 2131558614, parent, false);
        // id of the view currently looked up, reported when it is missing
        int id = 2131362080;
        // Each step sets id before its lookup, so when a lookup returns null, id names that view.
        // Example: if the view for 2131362080 is found but the next one is not, id is 2131362181
        // and the exception names that resource.
        View child = ViewFinder.findChildView(2131362080, rootView);
        if (child != null) {
            id = 2131362181;
            // This ConstraintLayout is only checked for presence and is not passed to the binding.
            if ((ConstraintLayout) ViewFinder.findChildView(2131362181, rootView) != null) {
                id = 2131362206;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildView(2131362206, rootView);
                if (contentLayout != null) {
                    id = 2131362813;
                    ImageView imageView = (ImageView) ViewFinder.findChildView(2131362813, rootView);
                    if (imageView != null) {
                        id = 2131362825;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildView(2131362825, rootView);
                        if (imageView2 != null) {
                            id = 2131362860;
                            RoundedImageView roundedImageView = (RoundedImageView) ViewFinder.findChildView(2131362860, rootView);
                            if (roundedImageView != null) {
                                id = 2131363854;
                                TextView textView = (TextView) ViewFinder.findChildView(2131363854, rootView);
                                if (textView != null) {
                                    id = 2131363881;
                                    TextView textView2 = (TextView) ViewFinder.findChildView(2131363881, rootView);
                                    if (textView2 != null) {
                                        id = 2131363951;
                                        TextView textView3 = (TextView) ViewFinder.findChildView(2131363951, rootView);
                                        if (textView3 != null) {
                                            id = 2131363983;
                                            TextView textView4 = (TextView) ViewFinder.findChildView(2131363983, rootView);
                                            if (textView4 != null) {
                                                id = 2131364079;
                                                View bottomView = ViewFinder.findChildView(2131364079, rootView);
                                                if (bottomView != null) {
                                                    // The root must be a ConstraintLayout, and the
                                                    // children are passed in the order the binding
                                                    // constructor takes them.
                                                    CheckboxCardBinding binding = new CheckboxCardBinding(
                                                            (ConstraintLayout) rootView,
                                                            child,
                                                            contentLayout,
                                                            imageView,
                                                            imageView2,
                                                            roundedImageView,
                                                            textView,
                                                            textView2,
                                                            textView3,
                                                            textView4,
                                                            bottomView
                                                    );
                                                    return new CommentViewHolder(this, binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; getResourceName turns the id into its resource name
        // for the message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
