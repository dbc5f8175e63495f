package app.postdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.galnenor.ui.ArtistSelectionScreenKt;
import app.binding.ItemPostListBinding;
import app.binding.RoundedPostItemBinding;
import app.checkout.ui.CheckoutUiKt;
import app.community2.CommunityComment;
import app.date.DateTime;
import app.date.TimeZoneInfo;
import app.obritec.ui2.AddressFormKt;
import app.model.CommentType;
import app.numbers.RadixChecks;
import app.text.ErrorRaiser;
import app.ui.theme.ColorTokens;
import app.ui4.CommentUiKt;
import delimited.StringUtils;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.util.UtilsKt;

/**
 * Lists a post's comments and replies. The row layout follows commentType, and the delete and
 * report icons follow ownership, roleCode and the deleted flag.
 */
public final class CommunityCommentsAdapter extends androidx.recyclerview.widget.s0_2 {
    public final com.bumptech.glide.p_2 glide;
    public final CommentItemClickCallback listener;
    public final Integer roleCode;
    public final TimeZoneInfo timeZone;

    public CommunityCommentsAdapter(com.bumptech.glide.p_2 glide, CommentItemClickCallback onCommunityCommentsItemClickListener, Integer roleCode, TimeZoneInfo timeZone) {
        super(new CommentDiffCallback());
        AddressFormKt.checkParameterNotNull(onCommunityCommentsItemClickListener, "onCommunityCommentsItemClickListener");
        AddressFormKt.checkParameterNotNull(timeZone, "timeZone");
        this.glide = glide;
        this.listener = onCommunityCommentsItemClickListener;
        this.roleCode = roleCode;
        this.timeZone = timeZone;
    }

    @Override
    public final int getItemViewType(int position) {
        // Ordinals 0 and 1 map to the two view types that onCreateViewHolder tells apart. Any
        // other ordinal throws, so a new CommentType needs a branch here.
        int ordinal = ((CommunityComment) b(position)).commentType.ordinal();
        if (ordinal == 0) {
            return 2131558606;
        }
        if (ordinal != 1) {
            throw new androidx.fragment.app.y_2(0);
        }
        return 2131558607;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.h2_2 holder, int position) {
        AddressFormKt.checkParameterNotNull(holder, "holder");
        CommunityComment comment = (CommunityComment) b(position);
        CommentType commentType = comment.commentType;
        boolean mine = comment.mine;
        boolean deleted = comment.deleted;
        boolean myLike = comment.myLike;
        long likeCount = comment.likeCount;
        String content = comment.content;
        DateTime createTime = comment.createTime;
        String nickName = comment.writerNickName;
        String levelImage = comment.writerLevelImage;
        String thumbnailUrl = comment.writerThumbnailUrl;
        // COMMENT items are cast to CommentRowViewHolder and everything else to
        // CommunityCommentViewHolder. The holder created for this position's view type must match,
        // or the cast fails.
        if (commentType == CommentType.COMMENT) {
            CommentRowViewHolder rowHolder = (CommentRowViewHolder) holder;
            CommunityCommentsAdapter owner = rowHolder.owner;
            com.bumptech.glide.n_2 profileRequest = (com.bumptech.glide.n_2) ((com.bumptech.glide.n_2) owner.glide.l(thumbnailUrl).b()).m(2131231519);
            ItemPostListBinding binding = rowHolder.binding;
            profileRequest.E(binding.image);
            owner.glide.l(levelImage).E(binding.badge);
            TextView nickNameView = binding.price;
            nickNameView.setText(nickName);
            Context context = rowHolder.context;
            binding.title.setText(CheckoutUiKt.formatTimeSince(context, createTime, owner.timeZone));
            boolean isBest = comment.isBest;
            TextView contentView = binding.subtitle;
            // isBest only changes how the text is set. isBestOnTop separately controls the
            // background.
            if (isBest) {
                AddressFormKt.checkNotNullMessage(contentView, "tvComment");
                ArtistSelectionScreenKt.setPrefixedTextWithIcon(contentView, content);
            } else {
                contentView.setText(content);
            }
            // Both branches set a colour because holders are recycled. A reused row would
            // otherwise keep the previous item's highlight.
            if (comment.isBestOnTop) {
                rowHolder.root.setBackgroundColor(androidx.compose.ui.graphics.a_2.u(ColorTokens.highlightBackground));
            } else {
                rowHolder.root.setBackgroundColor(androidx.compose.ui.graphics.a_2.u(ColorTokens.defaultBackground));
            }
            // Selection stays off during bind and is turned back on only when the posted task
            // runs, after this call returns.
            contentView.setTextIsSelectable(false);
            contentView.post(new TextSelectableRunnable2(binding, 0));
            TextView likeCountView = binding.count;
            AddressFormKt.checkNotNullMessage(likeCountView, "tvLikeNum");
            // 0 is View.VISIBLE and 8 is View.GONE. Both count views are made visible again on
            // every bind.
            likeCountView.setVisibility(0);
            TextView replyCountView = binding.date;
            AddressFormKt.checkNotNullMessage(replyCountView, "tvCommentNum");
            replyCountView.setVisibility(0);
            likeCountView.setText(UiExtensionsKt.formatCount(Long.valueOf(likeCount)));
            likeCountView.setCompoundDrawablesWithIntrinsicBounds(CommentUiKt.getDrawableCompat(context, myLike ? 2131231442 : 2131231444), null, null, null);
            long subReplyCount = comment.subReplyCount;
            // A zero reply count shows a fixed string resource instead of "0".
            if (subReplyCount == 0) {
                replyCountView.setText(context.getString(2132019142));
            } else {
                replyCountView.setText(UiExtensionsKt.formatCount(Long.valueOf(subReplyCount)));
            }
            // role codes 98 and 99 may delete comments of others
            Integer role = owner.roleCode;
            boolean isManager = role != null && (role.intValue() == 98 || role.intValue() == 99);
            View deleteView = binding.avatar;
            AddressFormKt.checkNotNullMessage(deleteView, "ivDelete");
            // Delete shows for the author or a manager, and report only for everyone else. Both
            // hide on deleted comments, so at most one of the two is ever shown.
            deleteView.setVisibility((mine || isManager) && !deleted ? 0 : 8);
            View reportView = binding.check;
            AddressFormKt.checkNotNullMessage(reportView, "ivReport");
            reportView.setVisibility(!mine && !isManager && !deleted ? 0 : 8);
            // Deleted comments get no like handler bound here.
            if (!deleted) {
                UtilsKt.onItemClickListener(likeCountView, new CommentItemClickListener(owner, comment, rowHolder, 0));
            }
            RoundedImageView profileView = binding.image;
            AddressFormKt.checkNotNullMessage(profileView, "ivProfile");
            // Kinds 4 to 7 are used for top-level rows and 0 to 3 for replies.
            UtilsKt.onItemClickListener(profileView, new CommentClickListener(owner, comment, 4));
            UtilsKt.onItemClickListener(nickNameView, new CommentClickListener(owner, comment, 5));
            UtilsKt.onItemClickListener(deleteView, new CommentClickListener(owner, comment, 6));
            UtilsKt.onItemClickListener(reportView, new CommentItemClickListener(owner, comment, rowHolder, 1));
            UtilsKt.onItemClickListener(replyCountView, new CommentClickListener(owner, comment, 7));
            return;
        }
        CommunityCommentViewHolder replyHolder = (CommunityCommentViewHolder) holder;
        String mentionNickName = comment.mentionNickName;
        // A null or blank mention name leaves mention empty.
        String mention = mentionNickName != null && !StringUtils.isBlank(mentionNickName) ? ErrorRaiser.joinWith(comment.mentionNickName, " ") : "";
        CommunityCommentsAdapter owner = replyHolder.owner;
        com.bumptech.glide.n_2 profileRequest = (com.bumptech.glide.n_2) ((com.bumptech.glide.n_2) ((com.bumptech.glide.n_2) owner.glide.l(thumbnailUrl).b()).m(2131231519)).g(2131231519);
        RoundedPostItemBinding binding = replyHolder.binding;
        profileRequest.E(binding.profileImage);
        owner.glide.l(levelImage).E(binding.badgeIcon);
        TextView nickNameView = binding.statusText;
        nickNameView.setText(nickName);
        Context context = replyHolder.context;
        binding.titleText.setText(CheckoutUiKt.formatTimeSince(context, createTime, owner.timeZone));
        // With an empty mention the text still starts with one space, e.g. content "hi" gives "
        // hi".
        String text = mention + " " + content;
        TextView contentView = binding.subtitleText;
        contentView.setText(text);
        int mentionColor = androidx.compose.ui.graphics.a_2.u(ColorTokens.mentionText);
        RadixChecks.checkRadix(16);
        // The mention colour as base-16 text, prefixed with "#" for setColoredPrefix.
        String hexColor = Integer.toString(mentionColor, 16);
        AddressFormKt.checkNotNullMessage(hexColor, "toString(this, checkRadix(radix))");
        UiExtensionsKt.setColoredPrefix(contentView, mention, "#".concat(hexColor));
        contentView.setTextIsSelectable(false);
        contentView.post(new TextSelectableRunnable(binding, 0));
        TextView likeCountView = binding.countText;
        AddressFormKt.checkNotNullMessage(likeCountView, "tvLikeNum");
        likeCountView.setVisibility(0);
        View replyCountView = binding.dateText;
        AddressFormKt.checkNotNullMessage(replyCountView, "tvCommentNum");
        replyCountView.setVisibility(0);
        likeCountView.setText(UiExtensionsKt.formatCount(Long.valueOf(likeCount)));
        likeCountView.setCompoundDrawablesWithIntrinsicBounds(CommentUiKt.getDrawableCompat(context, myLike ? 2131231442 : 2131231444), null, null, null);
        Integer role = owner.roleCode;
        // Same manager rule as for top-level rows.
        boolean isManager = role != null && (role.intValue() == 98 || role.intValue() == 99);
        View deleteView = binding.thumbnail;
        AddressFormKt.checkNotNullMessage(deleteView, "ivDelete");
        deleteView.setVisibility((mine || isManager) && !deleted ? 0 : 8);
        View reportView = binding.actionIcon;
        AddressFormKt.checkNotNullMessage(reportView, "ivReport");
        reportView.setVisibility(!mine && !isManager && !deleted ? 0 : 8);
        RoundedImageView profileView = binding.profileImage;
        AddressFormKt.checkNotNullMessage(profileView, "ivProfile");
        UtilsKt.onItemClickListener(profileView, new CommentClickListener(owner, comment, 0));
        UtilsKt.onItemClickListener(nickNameView, new CommentClickListener(owner, comment, 1));
        UtilsKt.onItemClickListener(deleteView, new CommentClickListener(owner, comment, 2));
        // Report is bound regardless of deletion. The like handler is bound only for comments that
        // are not deleted.
        UtilsKt.onItemClickListener(reportView, new CommentActionClickListener(owner, comment, replyHolder, 0));
        if (!deleted) {
            UtilsKt.onItemClickListener(likeCountView, new CommentActionClickListener(owner, comment, replyHolder, 1));
        }
        UtilsKt.onItemClickListener(replyCountView, new CommentClickListener(owner, comment, 3));
    }

    @Override
    public final androidx.recyclerview.widget.h2_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressFormKt.checkParameterNotNull(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only the first view type gets the comment row. Every other value falls through to the
        // reply holder.
        if (viewType == 2131558606) {
            return new CommentRowViewHolder(this, ItemPostListBinding.inflate(inflater, parent));
        }
        return new CommunityCommentViewHolder(this, RoundedPostItemBinding.inflate(inflater, parent));
    }
}
