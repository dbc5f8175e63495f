/*
 * Shows CommunityComment items in a RecyclerView where top-level comments and replies use two
 * different row layouts. getItemViewType turns the comment type's ordinal into a view type,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder fills the
 * views and attaches click handlers built from the adapter, the comment and, for some of them, the
 * holder. Item diffing uses CommentDiffCallbackAlt, handed to ListAdapter in the constructor. On
 * each bind the view model's member grade and the comment's author and deleted flags decide
 * whether the delete icon or the report icon is shown.
 */
package app.postdetail;

import app.galnenor.ui.ArtistSelectionScreenKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.ItemPostListBinding;
import app.binding.RoundedPostItemBinding;
import app.checkout.ui.CheckoutUiKt;
import app.community2.CommunityComment;
import kotlinx.datetime.Instant;
import kotlinx.datetime.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import app.model.CommentType;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestManager;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kr.landebex.solroro.R;
import kr.landebex.solroro.extension.ui.ViewExtensionsKt;
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel;
import network.community.model.MemberGrade;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.util.UtilsKt;

public final class CommentDep2Adapter extends ListAdapter {
    /**
     * One image loader shared by both row kinds for profile thumbnails and level badges.
     */
    public final RequestManager glide;
    /**
     * The click handlers read this; CommentActionClickListener2 casts it to
     * CommunityCommentDep2Fragment.
     */
    public final CommentItemClickListener2 listener;
    /**
     * Used on every bind to turn createTime into relative time text.
     */
    public final TimeZone timeZone;
    /**
     * Asked on every bind for the viewer's member grade, which decides the delete and report
     * icons.
     */
    public final CommunityCommentDep2ViewModel viewModel;

    public CommentDep2Adapter(RequestManager glide, CommentItemClickListener2 onCommunityCommentsItemClickListener, CommunityCommentDep2ViewModel viewModel, TimeZone timeZone) {
        super(new CommentDiffCallbackAlt());
        // glide is not checked, but a null listener, view model or time zone throws here at
        // construction.
        Intrinsics.checkNotNullParameter(onCommunityCommentsItemClickListener, "onCommunityCommentsItemClickListener");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        this.glide = glide;
        this.listener = onCommunityCommentsItemClickListener;
        this.viewModel = viewModel;
        this.timeZone = timeZone;
    }

    @Override
    public final int getItemViewType(int position) {
        // Ordinal 0 is taken to be CommentType.COMMENT, because onBindViewHolder tests for COMMENT
        // by identity and casts the holder on that basis; any ordinal other than 0 or 1 throws
        // NoWhenBranchMatchedException.
        int ordinal = ((CommunityComment) getItem(position)).commentType.ordinal();
        if (ordinal == 0) {
            return R.layout.item_post_list;
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        // Reply view type; onCreateViewHolder only needs it to differ from
        // R.layout.item_post_list.
        return 2131558607;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Takes the item from ListAdapter's current list and reads every field both row kinds use
        // into locals first.
        CommunityComment comment = (CommunityComment) getItem(position);
        CommentType commentType = comment.commentType;
        boolean mine = comment.mine;
        boolean deleted = comment.deleted;
        boolean myLike = comment.myLike;
        long likeCount = comment.likeCount;
        String content = comment.content;
        Instant createTime = comment.createTime;
        String nickName = comment.writerNickName;
        String levelImage = comment.writerLevelImage;
        String thumbnailUrl = comment.writerThumbnailUrl;
        // COMMENT items are cast to CommentViewHolder and everything else to
        // Dep2CommentViewHolder. The holder created for this position's view type must match,
        // or the cast fails.
        if (commentType == CommentType.COMMENT) {
            CommentViewHolder rowHolder = (CommentViewHolder) holder;
            CommentDep2Adapter owner = rowHolder.adapter;
            ItemPostListBinding binding = rowHolder.binding;
            // The same placeholder is used while loading and on error, so a missing or failed
            // thumbnail ends on the profile placeholder.
            owner.glide.load(thumbnailUrl).centerCrop().placeholder(R.drawable.img_profile_placeholder).error(R.drawable.img_profile_placeholder).into(binding.image);
            // The badge load sets no placeholder or error image.
            owner.glide.load(levelImage).into(binding.badge);
            TextView nickNameView = binding.price;
            nickNameView.setText(nickName);
            Context context = rowHolder.context;
            binding.title.setText(CheckoutUiKt.formatTimeSince(context, createTime, owner.timeZone));
            boolean isBest = comment.isBest;
            TextView contentView = binding.subtitle;
            // Best comments get their content through setPrefixedTextWithIcon; all others get
            // plain text.
            if (isBest) {
                Intrinsics.checkNotNullExpressionValue(contentView, "tvComment");
                ArtistSelectionScreenKt.setPrefixedTextWithIcon(contentView, content);
            } else {
                contentView.setText(content);
            }
            // The background is set in both branches, so a recycled row never keeps the
            // best-on-top colour of an earlier item.
            if (comment.isBestOnTop) {
                rowHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.post_best_comment_background));
            } else {
                rowHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.post_comment_background));
            }
            // Selection is turned off during the bind, and a runnable is posted to the view's
            // queue, so its work on this view runs only after this bind returns.
            contentView.setTextIsSelectable(false);
            contentView.post(new TextSelectableRunnable2(binding, 0));
            TextView likeCountView = binding.count;
            Intrinsics.checkNotNullExpressionValue(likeCountView, "tvLikeNum");
            // Both count views are made visible again on
            // every bind.
            likeCountView.setVisibility(View.VISIBLE);
            TextView replyCountView = binding.date;
            Intrinsics.checkNotNullExpressionValue(replyCountView, "tvCommentNum");
            replyCountView.setVisibility(View.VISIBLE);
            likeCountView.setText(UiExtensionsKt.formatCount(Long.valueOf(likeCount)));
            // The left drawable is the filled or empty like icon according to myLike; the other
            // three sides are cleared.
            likeCountView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, myLike ? R.drawable.ic_post_like_on : R.drawable.ic_post_like_off), null, null, null);
            long subReplyCount = comment.subReplyCount;
            // When there are no replies the reply view shows the comment_reply label string
            // instead of the number 0.
            if (subReplyCount == 0) {
                replyCountView.setText(context.getString(R.string.comment_reply));
            } else {
                replyCountView.setText(UiExtensionsKt.formatCount(Long.valueOf(subReplyCount)));
            }
            MemberGrade role = owner.viewModel.getType();
            // Only SubManager and Manager count as managers; any other grade, null included, gives
            // false.
            boolean isManager = role == MemberGrade.SubManager || role == MemberGrade.Manager;
            View deleteView = binding.avatar;
            Intrinsics.checkNotNullExpressionValue(deleteView, "ivDelete");
            // Delete appears for the author or a manager and report for everyone else, and a
            // deleted comment hides both; for example mine=false with a Manager grade on a live
            // comment shows delete and hides report.
            deleteView.setVisibility((mine || isManager) && !deleted ? View.VISIBLE : View.GONE);
            View reportView = binding.check;
            Intrinsics.checkNotNullExpressionValue(reportView, "ivReport");
            reportView.setVisibility(!mine && !isManager && !deleted ? View.VISIBLE : View.GONE);
            // The like listener is removed on a deleted comment, so a recycled view does not keep
            // the previous item's listener.
            if (!deleted) {
                UtilsKt.onItemClickListener(likeCountView, new CommentActionClickListener2(owner, comment, rowHolder, 0));
            } else {
                likeCountView.setOnClickListener(null);
            }
            RoundedImageView profileView = binding.image;
            Intrinsics.checkNotNullExpressionValue(profileView, "ivProfile");
            // Top-level rows pass kinds 4 to 7 to Dep2CommentClickListener for profile, nickname,
            // delete and reply count, and reply rows pass 0 to 3 for the same four views.
            UtilsKt.onItemClickListener(profileView, new Dep2CommentClickListener(owner, comment, 4));
            UtilsKt.onItemClickListener(nickNameView, new Dep2CommentClickListener(owner, comment, 5));
            UtilsKt.onItemClickListener(deleteView, new Dep2CommentClickListener(owner, comment, 6));
            // Kind 1 sends a report with the row position, and kind 0, set on the like count
            // above, sends a like.
            UtilsKt.onItemClickListener(reportView, new CommentActionClickListener2(owner, comment, rowHolder, 1));
            UtilsKt.onItemClickListener(replyCountView, new Dep2CommentClickListener(owner, comment, 7));
            return;
        }
        // Every type other than COMMENT reaches this point, so the holder has to be a
        // Dep2CommentViewHolder.
        Dep2CommentViewHolder replyHolder = (Dep2CommentViewHolder) holder;
        String mentionNickName = comment.mentionNickName;
        // A mention that is present and not blank becomes the name plus one trailing space; null
        // or blank gives the empty string.
        String mention = mentionNickName != null && !StringsKt.isBlank(mentionNickName) ? comment.mentionNickName + " " : "";
        CommentDep2Adapter owner = replyHolder.owner;
        RoundedPostItemBinding binding = replyHolder.binding;
        owner.glide.load(thumbnailUrl).centerCrop().placeholder(R.drawable.img_profile_placeholder).error(R.drawable.img_profile_placeholder).into(binding.roundedImage);
        owner.glide.load(levelImage).into(binding.secondImage);
        TextView nickNameView = binding.fifthText;
        nickNameView.setText(nickName);
        Context context = replyHolder.context;
        binding.firstText.setText(CheckoutUiKt.formatTimeSince(context, createTime, owner.timeZone));
        // With mention "abc " and content "hi" the text is "abc  hi" with two spaces; with no
        // mention it is " hi" with a leading space.
        String text = mention + " " + content;
        TextView contentView = binding.secondText;
        contentView.setText(text);
        // getColor returns a packed ARGB int, so toHexString gives eight hex digits for an opaque
        // colour, for example "ff" followed by the RGB digits.
        int mentionColor = ContextCompat.getColor(context, R.color.comment_mention);
        // The mention colour as hex text, prefixed with "#" for highlight.
        String hexColor = Integer.toHexString(mentionColor);
        ViewExtensionsKt.highlight(contentView, mention, "#".concat(hexColor));
        contentView.setTextIsSelectable(false);
        contentView.post(new TextSelectableRunnable(binding, 0));
        TextView likeCountView = binding.fourthText;
        Intrinsics.checkNotNullExpressionValue(likeCountView, "tvLikeNum");
        likeCountView.setVisibility(View.VISIBLE);
        View replyCountView = binding.thirdText;
        Intrinsics.checkNotNullExpressionValue(replyCountView, "tvCommentNum");
        replyCountView.setVisibility(View.VISIBLE);
        likeCountView.setText(UiExtensionsKt.formatCount(Long.valueOf(likeCount)));
        likeCountView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, myLike ? R.drawable.ic_post_like_on : R.drawable.ic_post_like_off), null, null, null);
        MemberGrade role = owner.viewModel.getType();
        boolean isManager = role == MemberGrade.SubManager || role == MemberGrade.Manager;
        View deleteView = binding.firstImage;
        Intrinsics.checkNotNullExpressionValue(deleteView, "ivDelete");
        deleteView.setVisibility((mine || isManager) && !deleted ? View.VISIBLE : View.GONE);
        View reportView = binding.thirdImage;
        Intrinsics.checkNotNullExpressionValue(reportView, "ivReport");
        reportView.setVisibility(!mine && !isManager && !deleted ? View.VISIBLE : View.GONE);
        RoundedImageView profileView = binding.roundedImage;
        Intrinsics.checkNotNullExpressionValue(profileView, "ivProfile");
        UtilsKt.onItemClickListener(profileView, new Dep2CommentClickListener(owner, comment, 0));
        UtilsKt.onItemClickListener(nickNameView, new Dep2CommentClickListener(owner, comment, 1));
        UtilsKt.onItemClickListener(deleteView, new Dep2CommentClickListener(owner, comment, 2));
        // On reply rows Dep2CommentItemClickListener takes kind 0 for report and kind 1 for like,
        // the reverse of the top-level listener's kinds.
        UtilsKt.onItemClickListener(reportView, new Dep2CommentItemClickListener(owner, comment, replyHolder, 0));
        // As with top-level rows, a deleted reply has its like listener removed rather than left
        // over from a recycled item.
        if (!deleted) {
            UtilsKt.onItemClickListener(likeCountView, new Dep2CommentItemClickListener(owner, comment, replyHolder, 1));
        } else {
            likeCountView.setOnClickListener(null);
        }
        UtilsKt.onItemClickListener(replyCountView, new Dep2CommentClickListener(owner, comment, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only R.layout.item_post_list gives the top-level holder; every other view type inflates
        // the reply binding.
        if (viewType == R.layout.item_post_list) {
            return new CommentViewHolder(this, ItemPostListBinding.inflate(inflater, parent));
        }
        return new Dep2CommentViewHolder(this, RoundedPostItemBinding.inflate(inflater, parent));
    }
}
