/*
 * Shows a list of Reply items in a RecyclerView using two row layouts: COMMENT rows and reply
 * rows. getItemViewType turns each item's commentType into a layout id. onCreateViewHolder
 * inflates that layout and checks that every required child view exists before wrapping it in
 * CommentViewHolder or ReplyViewHolder. onBindViewHolder then fills the views from the Reply and
 * gives each tappable view a CommentItemClickListener, whose type number picks the
 * CommentActionListener method to call. Glide, the listener and the time zone are set once and
 * shared by all rows; isTopLevel is the only mutable setting.
 */
package app.galnenor.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPostListBinding;
import app.binding.RoundedPostItemBinding;
import app.checkout.ui.CheckoutUiKt;
import app.comment.Reply;
import kotlinx.datetime.Instant;
import kotlinx.datetime.TimeZone;
import app.model.CommentType;
import app.postdetail.SelectableTextRunnable;
import androidx.viewbinding.ViewBindings;
import kr.landebex.solroro.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.extension.ui.ViewExtensionsKt;
import kr.landebex.solroro.util.UtilsKt;

public final class CommentAdapter extends ListAdapter {
    /**
     * Shared by every row to load the profile thumbnail and the level icon.
     */
    public final RequestManager glide;
    /**
     * Starts false. When true, only the row at adapter position 0 shows its sub-reply count; every
     * other COMMENT row shows the plain reply label.
     */
    public boolean isTopLevel;
    /**
     * Every click listener created in onBindViewHolder calls back through this single instance.
     */
    public final CommentActionListener listener;
    /**
     * Passed to formatTimeSince for each row's date text.
     */
    public final TimeZone timeZone;

    /**
     * glide is not null-checked here, unlike the listener and the time zone.
     */
    public CommentAdapter(RequestManager glide, CommentActionListener onCommentClickListener, TimeZone timeZone) {
        super(new CommentDiffCallback());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCommentClickListener, "onCommentClickListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        this.glide = glide;
        this.listener = onCommentClickListener;
        this.timeZone = timeZone;
    }

    // Like and reply counts are hidden only when both flags are set.
    public static final boolean isCountVisible(CommentAdapter adapter, Reply item) {
        return !item.reported || !item.deleted;
    }

    @Override
    public final int getItemViewType(int position) {
        // The layout resource id doubles as the view type, so onCreateViewHolder can compare
        // viewType against the layout id directly.
        int layoutId;
        int ordinal = ((Reply) getItem(position)).commentType.ordinal();
        // Ordinal 0 selects the comment layout and ordinal 1 the rounded reply layout. Any further
        // CommentType value throws NoWhenBranchMatchedException until a branch is added here.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            layoutId = R.layout.rounded_post_item;
        } else {
            layoutId = R.layout.item_galnenor_comment;
        }
        return layoutId;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Always holds the id about to be looked up, so when a lookup fails the exception below
        // names exactly that view.
        int missingId;
        View view;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only the comment layout id takes this branch; any other viewType falls through to the
        // reply layout.
        if (viewType == R.layout.item_galnenor_comment) {
            view = inflater.inflate(R.layout.item_galnenor_comment, parent, false);
            // Each lookup is nested inside the previous one's success. The first absent view
            // therefore stops the chain, leaving missingId set to it.
            missingId = R.id.newsSpace;
            View markView = ViewBindings.findChildViewById(view, R.id.newsSpace);
            if (markView != null) {
                missingId = R.id.clCommentContent;
                // clCommentContent and clCommentInfo must exist, but they are only checked and not
                // kept in the binding.
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clCommentContent)) != null) {
                    missingId = R.id.clCommentInfo;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clCommentInfo)) != null) {
                        missingId = R.id.ivDelete;
                        ImageView deleteView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDelete);
                        if (deleteView != null) {
                            missingId = R.id.ivLevel;
                            ImageView levelView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLevel);
                            if (levelView != null) {
                                missingId = R.id.profileThumb;
                                RoundedImageView profileView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.profileThumb);
                                if (profileView != null) {
                                    missingId = R.id.ivCommentMore;
                                    ImageView moreView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCommentMore);
                                    if (moreView != null) {
                                        missingId = R.id.tvSubtitle;
                                        TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                                        if (dateView != null) {
                                            missingId = R.id.tvBody;
                                            TextView bodyView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBody);
                                            if (bodyView != null) {
                                                missingId = R.id.tv_comment_num;
                                                TextView commentNumView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_num);
                                                if (commentNumView != null) {
                                                    missingId = R.id.tv_like_num;
                                                    TextView likeNumView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_like_num);
                                                    if (likeNumView != null) {
                                                        missingId = R.id.tvNickname;
                                                        TextView nicknameView = (TextView) ViewBindings.findChildViewById(view, R.id.tvNickname);
                                                        if (nicknameView != null) {
                                                            missingId = R.id.viewDivider;
                                                            View dividerView = ViewBindings.findChildViewById(view, R.id.viewDivider);
                                                            if (dividerView != null) {
                                                                // The comment binding is the one that takes a
                                                                // divider view, found by the viewDivider lookup
                                                                // above.
                                                                return new CommentViewHolder(this, new ItemPostListBinding((ConstraintLayout) view, markView, deleteView, levelView, profileView, moreView, dateView, bodyView, commentNumView, likeNumView, nicknameView, dividerView, 1));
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
                }
            }
        } else {
            // Reply rows need every view the comment layout needs, except the divider, plus
            // ivReplyArrow.
            view = inflater.inflate(R.layout.rounded_post_item, parent, false);
            missingId = R.id.newsSpace;
            View markView = ViewBindings.findChildViewById(view, R.id.newsSpace);
            if (markView != null) {
                missingId = R.id.clCommentContent;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clCommentContent)) != null) {
                    missingId = R.id.clCommentInfo;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clCommentInfo)) != null) {
                        missingId = R.id.ivDelete;
                        ImageView deleteView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDelete);
                        if (deleteView != null) {
                            missingId = R.id.ivLevel;
                            ImageView levelView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLevel);
                            if (levelView != null) {
                                missingId = R.id.profileThumb;
                                RoundedImageView profileView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.profileThumb);
                                if (profileView != null) {
                                    missingId = R.id.ivReplyArrow;
                                    // ivReplyArrow is required but, like the two
                                    // ConstraintLayouts, is not passed into the binding.
                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivReplyArrow)) != null) {
                                        missingId = R.id.ivCommentMore;
                                        ImageView moreView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCommentMore);
                                        if (moreView != null) {
                                            missingId = R.id.tvSubtitle;
                                            TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                                            if (dateView != null) {
                                                missingId = R.id.tvBody;
                                                TextView bodyView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBody);
                                                if (bodyView != null) {
                                                    missingId = R.id.tv_comment_num;
                                                    TextView commentNumView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_num);
                                                    if (commentNumView != null) {
                                                        missingId = R.id.tv_like_num;
                                                        TextView likeNumView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_like_num);
                                                        if (likeNumView != null) {
                                                            missingId = R.id.tvNickname;
                                                            TextView nicknameView = (TextView) ViewBindings.findChildViewById(view, R.id.tvNickname);
                                                            if (nicknameView != null) {
                                                                return new ReplyViewHolder(this, new RoundedPostItemBinding((ConstraintLayout) view, markView, deleteView, levelView, profileView, moreView, dateView, bodyView, commentNumView, likeNumView, nicknameView, 1));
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
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tvBody is absent, the message
        // ends with the resource name of R.id.tvBody.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // The Reply fields read next are shared by both branches. The item's commentType decides
        // which holder type is expected.
        Reply item = (Reply) getItem(position);
        CommentType commentType = item.commentType;
        CommentType comment = CommentType.COMMENT;
        boolean isMine = item.isMine;
        boolean liked = item.liked;
        long likeCount = item.likeCnt;
        String content = item.content;
        Instant createDateTime = item.createDateTime;
        String nickName = item.writerNickName;
        String levelIcon = item.writerLevelIcon;
        String thumbnailUrl = item.writerThumbnailUrl;
        if (commentType == comment) {
            // The cast relies on onCreateViewHolder having built a CommentViewHolder for this
            // item's view type; a mismatch throws ClassCastException.
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            CommentAdapter commentAdapter = commentViewHolder.adapter;
            ((RequestBuilder) ((RequestBuilder) commentAdapter.glide.load(thumbnailUrl).centerCrop()).error(R.drawable.img_profile_placeholder)).into(commentViewHolder.binding.image);
            commentAdapter.glide.load(levelIcon).into(commentViewHolder.binding.badge);
            TextView nicknameView = commentViewHolder.binding.price;
            nicknameView.setText(nickName);
            long subReplyCount = item.subReplyCount;
            TextView commentNumView = commentViewHolder.binding.date;
            // Example: with subReplyCount 7 and isTopLevel true, position 0 shows the formatted 7
            // with the count icon, while position 3 shows the comment_reply label with the reply
            // icon. A count of 0 always shows the label.
            if (subReplyCount == 0 || (commentAdapter.isTopLevel && commentViewHolder.getBindingAdapterPosition() != 0)) {
                commentNumView.setText(commentViewHolder.binding.root.getContext().getString(R.string.comment_reply));
                commentNumView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_comment_reply, 0, 0, 0);
            } else {
                commentNumView.setText(UiExtensionsKt.formatCount(Long.valueOf(item.subReplyCount)));
                commentNumView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_comment_count, 0, 0, 0);
            }
            TextView dateView = commentViewHolder.binding.title;
            Context context = dateView.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The text comes from formatTimeSince using createDateTime and the adapter-wide
            // timeZone, so every row uses the same zone.
            dateView.setText(CheckoutUiKt.formatTimeSince(context, createDateTime, commentAdapter.timeZone));
            TextView bodyView = commentViewHolder.binding.subtitle;
            bodyView.setText(content);
            bodyView.setTextColor(ContextCompat.getColor(bodyView.getContext(), R.color.comment_text));
            // Selection is switched off during the bind. SelectableTextRunnable type 1 is then
            // posted to the view's message queue, so it runs on the UI thread after this method
            // returns.
            bodyView.setTextIsSelectable(false);
            bodyView.post(new SelectableTextRunnable(bodyView, 1));
            TextView likeNumView = commentViewHolder.binding.count;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(likeNumView, "tvLikeNum");
            // Like and reply counts share one rule, so they are always
            // shown or hidden together.
            likeNumView.setVisibility(isCountVisible(commentAdapter, item) ? View.VISIBLE : View.GONE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(commentNumView, "tvCommentNum");
            commentNumView.setVisibility(isCountVisible(commentAdapter, item) ? View.VISIBLE : View.GONE);
            likeNumView.setText(UiExtensionsKt.formatCount(Long.valueOf(likeCount)));
            // The selected state mirrors liked. The listener below ignores taps when liked is
            // already true.
            likeNumView.setSelected(liked);
            // Click types 0 through 5 are the comment-row set handled by CommentItemClickListener;
            // types 6 through 11 are used for reply rows.
            likeNumView.setOnClickListener(new CommentItemClickListener(item, commentAdapter, 0));
            commentNumView.setOnClickListener(new CommentItemClickListener(commentAdapter, item, 1));
            View moreView = commentViewHolder.binding.check;
            kotlin.jvm.internal.Intrinsics.checkNotNull(moreView);
            // The more button and the delete button always have opposite visibility: the delete
            // button shows on the user's own items, the more button on everyone else's.
            moreView.setVisibility(isMine ? View.GONE : View.VISIBLE);
            moreView.setOnClickListener(new CommentItemClickListener(commentAdapter, item, 2));
            View deleteView = commentViewHolder.binding.avatar;
            kotlin.jvm.internal.Intrinsics.checkNotNull(deleteView);
            deleteView.setVisibility(isMine ? View.VISIBLE : View.GONE);
            deleteView.setOnClickListener(new CommentItemClickListener(commentAdapter, item, 3));
            RoundedImageView profileView = commentViewHolder.binding.image;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(profileView, "ivProfile");
            // The profile image and the nickname both end up in onProfileClick, through types 4
            // and 5.
            UtilsKt.onItemClickListener(profileView, new CommentItemClickListener(commentAdapter, item, 4));
            UtilsKt.onItemClickListener(nicknameView, new CommentItemClickListener(commentAdapter, item, 5));
            return;
        }
        String mentionNickName = item.mentionNickName;
        // A non-empty nickname gets one trailing space, so "abc" becomes "abc ", and an empty
        // nickname leaves the mention empty.
        String mention = mentionNickName.length() > 0 ? mentionNickName.concat(" ") : "";
        // Reached for every commentType other than COMMENT, so that type's holder must be a
        // ReplyViewHolder.
        ReplyViewHolder replyViewHolder = (ReplyViewHolder) holder;
        CommentAdapter replyAdapter = replyViewHolder.adapter;
        ((RequestBuilder) ((RequestBuilder) replyAdapter.glide.load(thumbnailUrl).centerCrop()).error(R.drawable.img_profile_placeholder)).into(replyViewHolder.binding.roundedImage);
        replyAdapter.glide.load(levelIcon).into(replyViewHolder.binding.secondImage);
        TextView replyNicknameView = replyViewHolder.binding.fifthText;
        replyNicknameView.setText(nickName);
        TextView replyDateView = replyViewHolder.binding.firstText;
        Context replyContext = replyDateView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replyContext, "getContext(...)");
        replyDateView.setText(CheckoutUiKt.formatTimeSince(replyContext, createDateTime, replyAdapter.timeZone));
        TextView replyLikeNumView = replyViewHolder.binding.fourthText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replyLikeNumView, "tvLikeNum");
        replyLikeNumView.setVisibility(isCountVisible(replyAdapter, item) ? View.VISIBLE : View.GONE);
        View replyCommentNumView = replyViewHolder.binding.thirdText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replyCommentNumView, "tvCommentNum");
        replyCommentNumView.setVisibility(isCountVisible(replyAdapter, item) ? View.VISIBLE : View.GONE);
        // Example: mention "abc " and content "hi" give "abc  hi"; with an empty mention the body
        // is " hi".
        String body = mention + " " + content;
        TextView replyBodyView = replyViewHolder.binding.secondText;
        replyBodyView.setText(body);
        replyBodyView.setTextColor(ContextCompat.getColor(replyBodyView.getContext(), R.color.comment_text));
        int mentionColor = ContextCompat.getColor(replyBodyView.getContext(), R.color.comment_mention);
        // The mention color reaches highlight as "#" plus the base-16 form of the ARGB int.
        String colorHex = Integer.toHexString(mentionColor);
        // highlight receives the mention string itself, with its trailing space, to mark within
        // the body text.
        ViewExtensionsKt.highlight(replyBodyView, mention, "#".concat(colorHex));
        replyBodyView.setTextIsSelectable(false);
        // SelectableTextRunnable type 2 is posted here, while comment rows post type 1.
        replyBodyView.post(new SelectableTextRunnable(replyBodyView, 2));
        replyLikeNumView.setText(UiExtensionsKt.formatCount(Long.valueOf(likeCount)));
        replyLikeNumView.setSelected(liked);
        // The like tap uses type 6 and the reply tap type 7, the reply-row counterparts of types 0
        // and 1.
        replyLikeNumView.setOnClickListener(new CommentItemClickListener(item, replyAdapter, 6));
        replyCommentNumView.setOnClickListener(new CommentItemClickListener(replyAdapter, item, 7));
        View replyMoreView = replyViewHolder.binding.thirdImage;
        kotlin.jvm.internal.Intrinsics.checkNotNull(replyMoreView);
        // Same ownership rule as comment rows: the more button shows only when isMine is false.
        replyMoreView.setVisibility(!isMine ? View.VISIBLE : View.GONE);
        replyMoreView.setOnClickListener(new CommentItemClickListener(replyAdapter, item, 8));
        View replyDeleteView = replyViewHolder.binding.firstImage;
        kotlin.jvm.internal.Intrinsics.checkNotNull(replyDeleteView);
        replyDeleteView.setVisibility(isMine ? View.VISIBLE : View.GONE);
        replyDeleteView.setOnClickListener(new CommentItemClickListener(replyAdapter, item, 9));
        RoundedImageView replyProfileView = replyViewHolder.binding.roundedImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replyProfileView, "ivProfile");
        // Types 10 and 11 both lead to onProfileClick, for the image and the nickname
        // respectively.
        UtilsKt.onItemClickListener(replyProfileView, new CommentItemClickListener(replyAdapter, item, 10));
        UtilsKt.onItemClickListener(replyNicknameView, new CommentItemClickListener(replyAdapter, item, 11));
    }
}
