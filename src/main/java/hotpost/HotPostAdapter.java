/*
 * Binds CommunityPostItem rows of a ranked hot-post list into item_hot_post views. ListAdapter
 * diffs submitted lists with HotPostDiffCallback. onCreateViewHolder inflates a row and resolves
 * every required child into a PostCardBinding. onBindViewHolder fills the row: rank number, a
 * Glide thumbnail kept as a still image, GIF and image-count badges with a gradient behind them,
 * tagged title, like and reply counts, community name and an optional divider. Each holder keeps
 * this adapter, and the binder reads its Glide manager and showBottomLine flag from there.
 */
package hotpost;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.obritec.ui2.AddressFormKt;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifOptions;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

import app.binding.PostCardBinding;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import app.listener.ClickListener;

import app.community2.CommunityPostItem;
import network.community.model.MediaType;

import com.google.android.material.card.MaterialCardView;
import kr.landebex.solroro.R;


public final class HotPostAdapter extends ListAdapter {
    public final RequestManager glide;
    public final OnHotPostItemClickListener onHotPostItemClickListener;
    /**
     * When false, binding leaves the divider's visibility untouched; when true, the divider is
     * hidden only on the last row.
     */
    public boolean showBottomLine;

    public HotPostAdapter(RequestManager glide, OnHotPostItemClickListener onHotPostItemClickListener) {
        super(new HotPostDiffCallback());
        this.glide = glide;
        this.onHotPostItemClickListener = onHotPostItemClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HotPostViewHolder holder2 = (HotPostViewHolder) holder;
        boolean z = true;
        // With 5 items, position 4 gives 4 + 1 == 5, so isLastItem is true; every earlier position
        // gives false.
        boolean isLastItem = getCurrentList().size() == position + 1;
        Object item = getItem(position);
        CommunityPostItem item2 = (CommunityPostItem) item;
        // The listener is rebuilt on every bind so that a recycled row clicks through to its
        // current item.
        holder2.itemView.setOnClickListener(new ClickListener(25, holder2.adapter, item2));

        // Shows the 1-based binding adapter position: 0 shows "1" and 9 shows "10".
        String valueOf = String.valueOf(holder2.getBindingAdapterPosition() + 1);
        PostCardBinding postCardBinding = holder2.binding;
        ((TextView) postCardBinding.postLoadAddress).setText(valueOf);

        ImageView ivThumbnailOverlay = postCardBinding.postIcon;
        // z is true only for a GIF main media type; it drives the GIF badge and the gradient.
        if (item2.mainMediaType != MediaType.Gif) {
            z = false;
        }
        int i = item2.fileCount;
        // It takes at least two files; a fileCount of 0 or 1 leaves it false.
        boolean isMultiImage = i > 1;
        MaterialCardView cvThumbnailContainer = (MaterialCardView) postCardBinding.postAddress;
        // An empty thumbnail URL hides the card with GONE. Any other URL shows it.
        cvThumbnailContainer.setVisibility(item2.mainThumbnailUrl.length() > 0 ? View.VISIBLE : View.GONE);

        View tvGifIndicator = postCardBinding.postImage;
        // The GIF badge uses INVISIBLE, so it keeps its layout space when hidden.
        tvGifIndicator.setVisibility(z ^ true ? View.INVISIBLE : View.VISIBLE);

        // A fileCount of 3 fills hot_post_image_count with "3". Single-file posts get "", which
        // clears text left over from a recycled row.
        String imageCountText = isMultiImage ? postCardBinding.root.getContext().getString(R.string.hot_post_image_count, String.valueOf(i)) : "";
        TextView tvImageCountIndicator = (TextView) postCardBinding.postFooter;
        tvImageCountIndicator.setText(imageCountText);

        // The gradient sits behind the GIF and image count badges
        View vGradientOverlay = (View) postCardBinding.postShareLayout;
        // Shown for a GIF, a multi-image post or both; hidden only when neither badge applies.
        vGradientOverlay.setVisibility((!z && !isMultiImage) ? View.GONE : View.VISIBLE);

        // The load is requested even for an empty URL, whose card is hidden above.
        RequestBuilder requestOptions = holder2.adapter.glide.load(item2.mainThumbnailUrl);
        requestOptions.getClass();
        ((RequestBuilder) ((RequestBuilder) requestOptions.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).centerCrop()).transition(DrawableTransitionOptions.withCrossFade()).into(ivThumbnailOverlay);

        TextView tvPostTitle = (TextView) postCardBinding.postPoint;
        String string = item2.title;
        AddressFormKt.setCategoryTaggedText(tvPostTitle, string, item2.postType);

        boolean z2 = item2.myLike;
        TextView postLikeCount = (TextView) postCardBinding.postHeader;
        // These three views are forced VISIBLE on every bind, so no earlier state of a recycled
        // row carries over.
        postLikeCount.setVisibility(View.VISIBLE);

        TextView postCommentCount = (TextView) postCardBinding.postTitle;
        postCommentCount.setVisibility(View.VISIBLE);

        TextView postCommunityName = (TextView) postCardBinding.postValue;
        postCommunityName.setVisibility(View.VISIBLE);
        postLikeCount.setText(UiExtensionsKt.formatCount((Long.valueOf(item2.likeCount))));
        // Marks the like count as selected for posts the user liked.
        postLikeCount.setSelected(z2);
        postCommentCount.setText(UiExtensionsKt.formatCount((Long.valueOf(item2.replyCount))));
        postCommunityName.setText(item2.communityName);

        if (holder2.adapter.showBottomLine) {
            LinearLayout llBottomLine = (LinearLayout) postCardBinding.postLayout;
            // isLastItem ^ true equals !isLastItem, so the divider shows on every row except the
            // last.
            llBottomLine.setVisibility(isLastItem ^ true ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent supplies
        // only layout params.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_post, parent, false);

        // i holds the ID of the view being looked up. A null lookup therefore makes the exception
        // below name that view; for example, a missing tv_gif reports R.id.tv_gif.
        int i = R.id.cv_thumb;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cv_thumb);
        if (materialCardView != null) {
            i = R.id.iv_thumb;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_thumb);
            if (imageView != null) {
                // The root is cast to ConstraintLayout and passed to PostCardBinding twice.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.ll_bottom_line;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_bottom_line);
                if (linearLayout != null) {
                    i = R.id.tv_comment_num;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_comment_num);
                    if (textView != null) {
                        i = R.id.tv_community_name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_community_name);
                        if (textView2 != null) {
                            i = R.id.tv_image_count;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_image_count);
                            if (textView3 != null) {
                                i = R.id.tv_gif;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tv_gif);
                                if (imageView2 != null) {
                                    i = R.id.tv_like_num;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_like_num);
                                    if (textView4 != null) {
                                        i = R.id.tv_rank;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_rank);
                                        if (textView5 != null) {
                                            i = R.id.secondaryText;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.secondaryText);
                                            if (textView6 != null) {
                                                i = R.id.v_gradient;
                                                View vGradientOverlay = ViewBindings.findChildViewById(inflate, R.id.v_gradient);
                                                if (vGradientOverlay != null) {
                                                    return new HotPostViewHolder(this, new PostCardBinding(constraintLayout, materialCardView, imageView, constraintLayout, linearLayout, textView, textView2, textView3, imageView2, textView4, textView5, textView6, vGradientOverlay));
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
        // Reached only when a required child lookup returned null.
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
