package app.galnenor.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.graphics.ColorKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPostListBinding;
import app.binding.RoundedPostItemBinding;
import app.checkout.ui.CheckoutUiKt;
import app.comment.Reply;
import app.date.DateTime;
import app.date.TimeZoneInfo;
import app.model.CommentType;
import app.postdetail.SelectableTextRunnable;
import app.ui.theme.ColorTokens;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.util.UtilsKt;

/**
 * Shows comments and replies in one list. The commentType of each Reply picks the row kind:
 * COMMENT uses CommentViewHolder and the other supported type uses ReplyViewHolder. All clicks go
 * to listener.
 */
public final class CommentAdapter extends ListAdapter {
    public final RequestManager glide;
    /**
     * When set, only the row at adapter position 0 shows its reply count. Later comment rows show
     * the fixed label instead.
     */
    public boolean isTopLevel;
    public final CommentActionListener listener;
    public final TimeZoneInfo timeZone;

    public CommentAdapter(RequestManager glide, CommentActionListener onCommentClickListener, TimeZoneInfo timeZone) {
        super(new CommentDiffCallback());
        mb.j0_2.W(onCommentClickListener, "onCommentClickListener");
        mb.j0_2.W(timeZone, "timeZone");
        this.glide = glide;
        this.listener = onCommentClickListener;
        this.timeZone = timeZone;
    }

    // Like and reply counts are hidden only when both flags are set.
    public static final boolean isCountVisible(CommentAdapter adapter, Reply item) {
        return !item.isHidden || !item.isRemoved;
    }

    /**
     * The view type is the row's layout resource itself, so onCreateViewHolder inflates it
     * directly. Only ordinals 0 and 1 are supported, and any other value throws.
     */
    @Override
    public final int getItemViewType(int position) {
        int layoutId;
        int ordinal = ((Reply) getItem(position)).commentType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new androidx.fragment.app.y_2(0);
            }
            layoutId = 2131558645;
        } else {
            layoutId = 2131558640;
        }
        return layoutId;
    }

    /**
     * Any viewType other than the comment layout is inflated as a reply row. missingId always
     * holds the child currently being looked up, so the first absent one is the ID reported.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int missingId;
        View view;
        mb.j0_2.W(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 2131558640) {
            view = inflater.inflate(2131558640, parent, false);
            missingId = 2131362080;
            View markView = xt.a_2.V(2131362080, view);
            if (markView != null) {
                missingId = 2131362181;
                // This container is required to exist but is not kept in the binding.
                if (((ConstraintLayout) xt.a_2.V(2131362181, view)) != null) {
                    missingId = 2131362206;
                    if (((ConstraintLayout) xt.a_2.V(2131362206, view)) != null) {
                        missingId = 2131362813;
                        ImageView deleteView = (ImageView) xt.a_2.V(2131362813, view);
                        if (deleteView != null) {
                            missingId = 2131362825;
                            ImageView levelView = (ImageView) xt.a_2.V(2131362825, view);
                            if (levelView != null) {
                                missingId = 2131362860;
                                RoundedImageView profileView = (RoundedImageView) xt.a_2.V(2131362860, view);
                                if (profileView != null) {
                                    missingId = 2131362865;
                                    ImageView moreView = (ImageView) xt.a_2.V(2131362865, view);
                                    if (moreView != null) {
                                        missingId = 2131363854;
                                        TextView dateView = (TextView) xt.a_2.V(2131363854, view);
                                        if (dateView != null) {
                                            missingId = 2131363881;
                                            TextView bodyView = (TextView) xt.a_2.V(2131363881, view);
                                            if (bodyView != null) {
                                                missingId = 2131363883;
                                                TextView commentNumView = (TextView) xt.a_2.V(2131363883, view);
                                                if (commentNumView != null) {
                                                    missingId = 2131363951;
                                                    TextView likeNumView = (TextView) xt.a_2.V(2131363951, view);
                                                    if (likeNumView != null) {
                                                        missingId = 2131363983;
                                                        TextView nicknameView = (TextView) xt.a_2.V(2131363983, view);
                                                        if (nicknameView != null) {
                                                            missingId = 2131364079;
                                                            View dividerView = xt.a_2.V(2131364079, view);
                                                            if (dividerView != null) {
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
            view = inflater.inflate(2131558645, parent, false);
            missingId = 2131362080;
            View markView = xt.a_2.V(2131362080, view);
            if (markView != null) {
                missingId = 2131362181;
                if (((ConstraintLayout) xt.a_2.V(2131362181, view)) != null) {
                    missingId = 2131362206;
                    if (((ConstraintLayout) xt.a_2.V(2131362206, view)) != null) {
                        missingId = 2131362813;
                        ImageView deleteView = (ImageView) xt.a_2.V(2131362813, view);
                        if (deleteView != null) {
                            missingId = 2131362825;
                            ImageView levelView = (ImageView) xt.a_2.V(2131362825, view);
                            if (levelView != null) {
                                missingId = 2131362860;
                                RoundedImageView profileView = (RoundedImageView) xt.a_2.V(2131362860, view);
                                if (profileView != null) {
                                    missingId = 2131362864;
                                    // Reply layouts must also contain this image, though the
                                    // binding does not keep it.
                                    if (((ImageView) xt.a_2.V(2131362864, view)) != null) {
                                        missingId = 2131362865;
                                        ImageView moreView = (ImageView) xt.a_2.V(2131362865, view);
                                        if (moreView != null) {
                                            missingId = 2131363854;
                                            TextView dateView = (TextView) xt.a_2.V(2131363854, view);
                                            if (dateView != null) {
                                                missingId = 2131363881;
                                                TextView bodyView = (TextView) xt.a_2.V(2131363881, view);
                                                if (bodyView != null) {
                                                    missingId = 2131363883;
                                                    TextView commentNumView = (TextView) xt.a_2.V(2131363883, view);
                                                    if (commentNumView != null) {
                                                        missingId = 2131363951;
                                                        TextView likeNumView = (TextView) xt.a_2.V(2131363951, view);
                                                        if (likeNumView != null) {
                                                            missingId = 2131363983;
                                                            TextView nicknameView = (TextView) xt.a_2.V(2131363983, view);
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
        // Reached only when a required child is missing. The message gives that child's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The holder's class must match item.commentType, because the casts below rely on
     * getItemViewType having picked the layout from the same field.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mb.j0_2.W(holder, "holder");
        Reply item = (Reply) getItem(position);
        CommentType commentType = item.commentType;
        CommentType comment = CommentType.COMMENT;
        boolean isMine = item.isMine;
        boolean liked = item.liked;
        long likeCount = item.likeCount;
        String content = item.content;
        DateTime createDateTime = item.createDateTime;
        String nickName = item.writerNickName;
        String levelIcon = item.writerLevelIcon;
        String thumbnailUrl = item.writerThumbnailUrl;
        if (commentType == comment) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            CommentAdapter commentAdapter = commentViewHolder.adapter;
            ((RequestBuilder) ((RequestBuilder) commentAdapter.glide.load(thumbnailUrl).b()).m(2131231519)).into(commentViewHolder.binding.ivProfile);
            commentAdapter.glide.load(levelIcon).into(commentViewHolder.binding.ivLevel);
            TextView nicknameView = commentViewHolder.binding.tvNickname;
            nicknameView.setText(nickName);
            long subReplyCount = item.subReplyCount;
            TextView commentNumView = commentViewHolder.binding.tvCommentNum;
            // The count shows only for comments with replies. With isTopLevel set, every row after
            // the first shows the label even when it has replies.
            if (subReplyCount == 0 || (commentAdapter.isTopLevel && commentViewHolder.getBindingAdapterPosition() != 0)) {
                commentNumView.setText(commentViewHolder.binding.rootView.getContext().getString(2132019142));
                commentNumView.setCompoundDrawablesWithIntrinsicBounds(2131231539, 0, 0, 0);
            } else {
                commentNumView.setText(UiExtensionsKt.formatCount(Long.valueOf(item.subReplyCount)));
                commentNumView.setCompoundDrawablesWithIntrinsicBounds(2131231380, 0, 0, 0);
            }
            TextView dateView = commentViewHolder.binding.tvDate;
            Context context = dateView.getContext();
            mb.j0_2.V(context, "getContext(...)");
            dateView.setText(CheckoutUiKt.formatTimeSince(context, createDateTime, commentAdapter.timeZone));
            TextView bodyView = commentViewHolder.binding.tvBody;
            bodyView.setText(content);
            bodyView.setTextColor(ColorKt.toArgb(ColorTokens.textPrimary));
            // Selection is turned off at bind time. The posted runnable runs later on the view's
            // message queue, after this bind returns.
            bodyView.setTextIsSelectable(false);
            bodyView.post(new SelectableTextRunnable(bodyView, 1));
            TextView likeNumView = commentViewHolder.binding.tvLikeNum;
            mb.j0_2.V(likeNumView, "tvLikeNum");
            // 0 is VISIBLE and 8 is GONE. Like and reply counts share one rule, so they are always
            // shown or hidden together.
            likeNumView.setVisibility(isCountVisible(commentAdapter, item) ? 0 : 8);
            mb.j0_2.V(commentNumView, "tvCommentNum");
            commentNumView.setVisibility(isCountVisible(commentAdapter, item) ? 0 : 8);
            likeNumView.setText(UiExtensionsKt.formatCount(Long.valueOf(likeCount)));
            likeNumView.setSelected(liked);
            // Listeners are rebuilt on every bind, so a recycled row never fires for its previous
            // item.
            likeNumView.setOnClickListener(new CommentItemClickListener(item, commentAdapter, 0));
            commentNumView.setOnClickListener(new CommentItemClickListener(commentAdapter, item, 1));
            View moreView = commentViewHolder.binding.ivMore;
            mb.j0_2.T(moreView);
            // Own comments show delete and others show more, so exactly one of the two is visible.
            moreView.setVisibility(isMine ? 8 : 0);
            moreView.setOnClickListener(new CommentItemClickListener(commentAdapter, item, 2));
            View deleteView = commentViewHolder.binding.ivDelete;
            mb.j0_2.T(deleteView);
            deleteView.setVisibility(isMine ? 0 : 8);
            deleteView.setOnClickListener(new CommentItemClickListener(commentAdapter, item, 3));
            RoundedImageView profileView = commentViewHolder.binding.ivProfile;
            mb.j0_2.V(profileView, "ivProfile");
            // Avatar and nickname both open the writer's profile.
            UtilsKt.onItemClickListener(profileView, new CommentItemClickListener(commentAdapter, item, 4));
            UtilsKt.onItemClickListener(nicknameView, new CommentItemClickListener(commentAdapter, item, 5));
            return;
        }
        // mentionNickName must not be null, because its length is read.
        String mentionNickName = item.mentionNickName;
        // A non-empty mention gets a trailing space, for example "abc" becomes "abc ". An empty
        // mention adds nothing.
        String mention = mentionNickName.length() > 0 ? mentionNickName.concat(" ") : "";
        ReplyViewHolder replyViewHolder = (ReplyViewHolder) holder;
        CommentAdapter replyAdapter = replyViewHolder.adapter;
        ((RequestBuilder) ((RequestBuilder) replyAdapter.glide.load(thumbnailUrl).b()).m(2131231519)).into(replyViewHolder.binding.ivProfile);
        replyAdapter.glide.load(levelIcon).into(replyViewHolder.binding.ivLevel);
        TextView replyNicknameView = replyViewHolder.binding.tvNickname;
        replyNicknameView.setText(nickName);
        TextView replyDateView = replyViewHolder.binding.tvDate;
        Context replyContext = replyDateView.getContext();
        mb.j0_2.V(replyContext, "getContext(...)");
        replyDateView.setText(CheckoutUiKt.formatTimeSince(replyContext, createDateTime, replyAdapter.timeZone));
        TextView replyLikeNumView = replyViewHolder.binding.tvLikeNum;
        mb.j0_2.V(replyLikeNumView, "tvLikeNum");
        replyLikeNumView.setVisibility(isCountVisible(replyAdapter, item) ? 0 : 8);
        View replyCommentNumView = replyViewHolder.binding.tvCommentNum;
        mb.j0_2.V(replyCommentNumView, "tvCommentNum");
        replyCommentNumView.setVisibility(isCountVisible(replyAdapter, item) ? 0 : 8);
        // With mention "abc" and content "hi" the text is "abc  hi". With no mention it is " hi".
        String body = mention + " " + content;
        TextView replyBodyView = replyViewHolder.binding.tvBody;
        replyBodyView.setText(body);
        replyBodyView.setTextColor(ColorKt.toArgb(ColorTokens.textPrimary));
        int mentionColor = ColorKt.toArgb(ColorTokens.mentionColor);
        pc.f_2.o(16);
        // The mention color reaches setMentionText as "#" plus the base-16 form of the ARGB int.
        String colorHex = Integer.toString(mentionColor, 16);
        mb.j0_2.V(colorHex, "toString(this, checkRadix(radix))");
        UiExtensionsKt.setMentionText(replyBodyView, mention, "#".concat(colorHex));
        replyBodyView.setTextIsSelectable(false);
        replyBodyView.post(new SelectableTextRunnable(replyBodyView, 2));
        replyLikeNumView.setText(UiExtensionsKt.formatCount(Long.valueOf(likeCount)));
        replyLikeNumView.setSelected(liked);
        // Reply rows use click types 6 to 11, which run the same actions as comment types 0 to 5.
        replyLikeNumView.setOnClickListener(new CommentItemClickListener(item, replyAdapter, 6));
        replyCommentNumView.setOnClickListener(new CommentItemClickListener(replyAdapter, item, 7));
        View replyMoreView = replyViewHolder.binding.ivMore;
        mb.j0_2.T(replyMoreView);
        // Same rule as comment rows: more for others' replies, delete for one's own.
        replyMoreView.setVisibility(!isMine ? 0 : 8);
        replyMoreView.setOnClickListener(new CommentItemClickListener(replyAdapter, item, 8));
        View replyDeleteView = replyViewHolder.binding.ivDelete;
        mb.j0_2.T(replyDeleteView);
        replyDeleteView.setVisibility(isMine ? 0 : 8);
        replyDeleteView.setOnClickListener(new CommentItemClickListener(replyAdapter, item, 9));
        RoundedImageView replyProfileView = replyViewHolder.binding.ivProfile;
        mb.j0_2.V(replyProfileView, "ivProfile");
        UtilsKt.onItemClickListener(replyProfileView, new CommentItemClickListener(replyAdapter, item, 10));
        UtilsKt.onItemClickListener(replyNicknameView, new CommentItemClickListener(replyAdapter, item, 11));
    }
}
