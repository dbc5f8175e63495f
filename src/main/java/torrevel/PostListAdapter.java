/*
 * Feeds a RecyclerView with CommunityPostItem rows of three kinds, chosen per item by
 * getItemViewType: notice rows, full post cards, and a placeholder for the item whose id is -1.
 * onCreateViewHolder inflates the matching layout and builds a binding by looking up each child
 * view, failing with the missing view's resource name. onBindViewHolder then fills notice and card
 * holders from the item at that position. Card images go through the RequestManager passed in, and
 * taps are routed through ItemClickListener objects that carry the holder's owning adapter, the
 * post and an integer code that differs per tapped view.
 */
package torrevel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemPostBinding2;
import app.binding.TabItemBinding;
import app.obritec.ui2.AddressFormKt;
import app.community2.CommunityPostItem;
import network.community.model.MediaType;
import kotlinx.datetime.TimeZone;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.util.UtilsKt;
import app.checkout.ui.CheckoutUiKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import kr.landebex.solroro.R;

public final class PostListAdapter extends ListAdapter {
    /**
     * Any of the four callbacks may be null, since the constructor's mask can blank them; this
     * class never invokes them itself, and each ItemClickListener gets the adapter through
     * holder.owner instead.
     */
    public final Function1 onMemberClick;
    public final Function1 onPostClick;
    public final Function1 onCommentClick;
    public final Function1 onLikeClick;
    /**
     * Decides only whether the card's delete icon is shown; it is read at bind time through
     * holder.owner.
     */
    public final boolean showDelete;
    /**
     * Zone passed to formatTimeSince when rendering each card's date; the constructor rejects
     * null.
     */
    public final TimeZone timeZone;
    /**
     * Glide request manager used for every image load during card binding; it is not null-checked
     * here.
     */
    public final RequestManager requestManager;

    /**
     * Bit 1 of mask is never tested, so requestManager and timeZone always come from the caller.
     * For example mask 36 (32 + 4) turns onPostClick into null and showDelete into false while
     * keeping the other callbacks as passed.
     */
    public PostListAdapter(RequestManager requestManager, Function1 onMemberClick, Function1 onPostClick,
            Function1 onCommentClick, Function1 onLikeClick, boolean showDelete, TimeZone timeZone, int mask) {
        // ListItemDiffCallback decides which items changed when a new list is submitted.
        super(new ListItemDiffCallback());
        // Each set bit in mask means the matching argument falls back to its default value.
        if ((mask & 2) != 0) onMemberClick = null;
        if ((mask & 4) != 0) onPostClick = null;
        if ((mask & 8) != 0) onCommentClick = null;
        if ((mask & 16) != 0) onLikeClick = null;
        if ((mask & 32) != 0) showDelete = false;
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        this.requestManager = requestManager;
        this.onMemberClick = onMemberClick;
        this.onPostClick = onPostClick;
        this.onCommentClick = onCommentClick;
        this.onLikeClick = onLikeClick;
        this.showDelete = showDelete;
        this.timeZone = timeZone;
    }

    @Override
    public final int getItemViewType(int i) {
        CommunityPostItem item = (CommunityPostItem) getItem(i);
        // The id test comes first, so an item with id -1 is always type 2 even if notice is true;
        // otherwise a notice gives 0 and any other post gives 1.
        return item.id == -1L ? 2 : !item.notice ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderArg, int i) {
        RecyclerView.ViewHolder viewHolder = holderArg;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Type 2 matches neither branch below, so placeholder holders are left exactly as
        // inflated.
        int itemType = getItemViewType(i);
        if (itemType == 0) {
            RowViewHolder holder = (RowViewHolder) viewHolder;
            Object item = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            CommunityPostItem post = (CommunityPostItem) item;
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // A new listener is built on every bind so that a recycled row reacts for the post now
            // at this position; code 0 marks a tap on a notice row.
            UtilsKt.onItemClickListener(itemView, new ItemClickListener(holder.owner, post, 0));
            holder.binding.labelText.setText(post.title);
            return;
        }
        if (itemType == 1) {
            CardViewHolder holder = (CardViewHolder) viewHolder;
            Object item = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            CommunityPostItem post = (CommunityPostItem) item;

            ItemPostBinding2 binding = holder.binding;
            // Codes 1, 2 and 3 tell apart taps on the avatar, the nickname and the rest of the
            // card; the two smaller targets get their own listeners on top of the card-wide one.
            ItemClickListener itemClickListener = new ItemClickListener(holder.owner, post, 1);
            RoundedImageView ivProfile = binding.ivProfile;
            Intrinsics.checkNotNullExpressionValue(ivProfile, "ivProfile");
            UtilsKt.onItemClickListener(ivProfile, itemClickListener);

            itemClickListener = new ItemClickListener(holder.owner, post, 2);
            TextView tvNickname = binding.tvNickname;
            Intrinsics.checkNotNullExpressionValue(tvNickname, "tvNickname");
            UtilsKt.onItemClickListener(tvNickname, itemClickListener);

            itemClickListener = new ItemClickListener(holder.owner, post, 3);
            View itemView2 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
            UtilsKt.onItemClickListener(itemView2, itemClickListener);

            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) holder.owner.requestManager.load(post.writerThumbnailUrl).centerCrop()).error(R.drawable.img_profile_placeholder)).placeholder(R.drawable.img_profile_placeholder))
                    .into(binding.ivProfile);
            // The avatar request above falls back to the placeholder drawable both while loading
            // and on error, whereas the level image is loaded with no fallback.
            holder.owner.requestManager.load(post.levelImage).into(binding.ivLevel);

            View cvThumb = binding.cvThumb;
            Intrinsics.checkNotNullExpressionValue(cvThumb, "cvThumb");
            // The thumbnail card is hidden when mainThumbnailUrl is empty: "" gives GONE and any
            // non-empty URL gives VISIBLE.
            cvThumb.setVisibility(post.mainThumbnailUrl.length() > 0 ? View.VISIBLE : View.GONE);

            boolean isGif = post.mainMediaType == MediaType.Gif;
            // A fileCount of 1 counts as a single file, so only 2 or more produces a count label.
            boolean overFilesCount = post.fileCount > 1;
            // The thumbnail is centre-cropped, cross-faded in, and has GIF animation disabled so a
            // GIF shows as a still frame; the badge below marks it instead.
            RequestBuilder glideRequest = ((RequestBuilder) holder.owner.requestManager.load(post.mainThumbnailUrl).centerCrop()).transition(DrawableTransitionOptions.withCrossFade());
            ((RequestBuilder) glideRequest.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).into(binding.ivThumbnail);

            View tvGif = binding.tvGif;
            Intrinsics.checkNotNullExpressionValue(tvGif, "tvGif");
            // INVISIBLE rather than GONE keeps the badge's space in the layout when the post is
            // not a GIF.
            tvGif.setVisibility(isGif ? View.VISIBLE : View.INVISIBLE);

            // With fileCount 3 the text is hot_post_image_count formatted with "3"; with 0 or 1 it
            // is set to an empty string, so a recycled view loses any earlier count.
            String fileCountText = overFilesCount ? holder.context.getString(R.string.hot_post_image_count, String.valueOf(post.fileCount)) : "";
            binding.tvFileCount.setText(fileCountText);

            View vGradient = binding.vGradient;
            Intrinsics.checkNotNullExpressionValue(vGradient, "vGradient");
            // The gradient follows the same two conditions as the badge and the count: a GIF with
            // one file or a non-GIF with two files shows it, while a single non-GIF file hides it.
            vGradient.setVisibility((isGif || overFilesCount) ? View.VISIBLE : View.GONE);

            TextView tvTitle = binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            AddressFormKt.setCategoryTaggedText(tvTitle, post.title, post.postType);

            TextView tvLikeNum = binding.tvLikeNum;
            Intrinsics.checkNotNullExpressionValue(tvLikeNum, "tvLikeNum");
            // Both counters are forced visible on every bind rather than relying on whatever state
            // a recycled view was left in.
            tvLikeNum.setVisibility(View.VISIBLE);

            TextView tvCommentNum = binding.tvCommentNum;
            Intrinsics.checkNotNullExpressionValue(tvCommentNum, "tvCommentNum");
            tvCommentNum.setVisibility(View.VISIBLE);

            tvLikeNum.setText(UiExtensionsKt.formatCount(Long.valueOf(post.likeCount)));
            // The selected state mirrors myLike, so any state-based styling on the view follows
            // whether the post is liked.
            tvLikeNum.setSelected(post.myLike);

            // Zero replies shows the post_reply_none string instead of a formatted 0; likes have
            // no such case and show formatCount's output even for 0.
            if (post.replyCount == 0L) {
                tvCommentNum.setText(holder.context.getString(R.string.post_reply_none));
            } else {
                tvCommentNum.setText(UiExtensionsKt.formatCount(Long.valueOf(post.replyCount)));
            }

            tvNickname.setText(post.nickName);
            // The date is measured from latestUpdateTime, using the timeZone given to the adapter.
            binding.tvDate.setText(CheckoutUiKt.formatTimeSince(holder.context, post.latestUpdateTime, holder.owner.timeZone));

            View ivDelete = binding.ivDelete;
            Intrinsics.checkNotNullExpressionValue(ivDelete, "ivDelete");
            // The delete listener below is attached even when showDelete is false; a GONE view
            // takes no touches, so code 4 can only fire while the icon is shown.
            ivDelete.setVisibility(holder.owner.showDelete ? View.VISIBLE : View.GONE);

            UtilsKt.onItemClickListener(ivDelete, new ItemClickListener(holder.owner, post, 4));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // One inflater built from the parent's context serves all three view types.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // Type 0 builds a TabItemBinding from the notice layout's icon and title views.
        if (i == 0) {
            View view = inflater.inflate(R.layout.item_community_notice, viewGroup, false);
            // missingId is updated before each lookup, so when one returns null it holds that
            // view's id for the error message.
            int missingId = R.id.iv_notice_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_notice_icon);
            if (icon != null) {
                missingId = R.id.tv_notice_title;
                TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.tv_notice_title);
                if (label != null) {
                    TabItemBinding binding = new TabItemBinding((ConstraintLayout) view, icon, label, 0);
                    return new RowViewHolder(this, binding);
                }
            }
            // Reached only when a required child is absent; for example, if the icon was found but
            // the title was not, the message ends with the full resource name of tv_notice_title.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (i == 1) {
            // Type 1 looks up seventeen children in a fixed order and stops at the first null;
            // clCommentContent and clCommentInfo are only checked for presence and are not passed
            // to the binding.
            View view = inflater.inflate(R.layout.item_community_post, viewGroup, false);
            int missingId = R.id.newsSpace;
            View backgroundView = ViewBindings.findChildViewById(view, R.id.newsSpace);
            if (backgroundView != null) {
                missingId = R.id.clCommentContent;
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clCommentContent) != null) {
                    missingId = R.id.clCommentInfo;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clCommentInfo) != null) {
                        missingId = R.id.cv_thumb;
                        MaterialCardView cvThumb = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_thumb);
                        if (cvThumb != null) {
                            missingId = R.id.ivDelete;
                            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDelete);
                            if (ivDelete != null) {
                                missingId = R.id.ivLevel;
                                ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLevel);
                                if (ivLevel != null) {
                                    missingId = R.id.profileThumb;
                                    // Binding field names do not always match the layout ids:
                                    // ivProfile comes from profileThumb, tvDate from tvSubtitle
                                    // and tvTitle from secondaryText.
                                    RoundedImageView ivProfile = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.profileThumb);
                                    if (ivProfile != null) {
                                        missingId = R.id.iv_thumb;
                                        ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_thumb);
                                        if (ivThumbnail != null) {
                                            missingId = R.id.tvSubtitle;
                                            TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                                            if (tvDate != null) {
                                                missingId = R.id.tv_comment_num;
                                                TextView tvCommentNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment_num);
                                                if (tvCommentNum != null) {
                                                    missingId = R.id.tv_image_count;
                                                    TextView tvFileCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_image_count);
                                                    if (tvFileCount != null) {
                                                        missingId = R.id.tv_gif;
                                                        ImageView tvGif = (ImageView) ViewBindings.findChildViewById(view, R.id.tv_gif);
                                                        if (tvGif != null) {
                                                            missingId = R.id.tv_like_num;
                                                            TextView tvLikeNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_like_num);
                                                            if (tvLikeNum != null) {
                                                                missingId = R.id.tvNickname;
                                                                TextView tvNickname = (TextView) ViewBindings.findChildViewById(view, R.id.tvNickname);
                                                                if (tvNickname != null) {
                                                                    missingId = R.id.secondaryText;
                                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.secondaryText);
                                                                    if (tvTitle != null) {
                                                                        missingId = R.id.viewDivider;
                                                                        View overlayView = ViewBindings.findChildViewById(view, R.id.viewDivider);
                                                                        if (overlayView != null) {
                                                                            missingId = R.id.v_gradient;
                                                                            View vGradient = ViewBindings.findChildViewById(view, R.id.v_gradient);
                                                                            if (vGradient != null) {
                                                                                ItemPostBinding2 binding = new ItemPostBinding2((ConstraintLayout) view,
                                                                                        backgroundView, cvThumb, ivDelete, ivLevel, ivProfile,
                                                                                        ivThumbnail, tvDate, tvCommentNum, tvFileCount, tvGif,
                                                                                        tvLikeNum, tvNickname, tvTitle, overlayView, vGradient);
                                                                                return new CardViewHolder(this, binding);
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
                    }
                }
            }
            // Shared failure path for every nested lookup; if tv_gif is missing, for instance, all
            // the earlier lookups succeeded and the message names tv_gif.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Any type besides 0, 1 and 2 is rejected; getItemViewType only ever returns those three.
        if (i != 2) {
            throw new IllegalStateException("unknown view type".toString());
        }

        // The placeholder is inflated and is not attached to the parent.
        View binding = inflater.inflate(R.layout.layout_community_empty_post, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The placeholder holder wraps the bare view with no binding, which fits onBindViewHolder
        // having no branch for type 2.
        return new PlaceholderViewHolder(binding);
    }
}
