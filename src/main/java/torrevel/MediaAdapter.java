/*
 * Shows CommunityPhotos thumbnails in a RecyclerView, using ItemDiffCallback to diff list updates.
 * onCreateViewHolder inflates the photo item layout, finds each required child and wraps them in a
 * PostItemBinding inside a MediaViewHolder, throwing if any child is missing. onBindViewHolder
 * loads the thumbnail through Glide, sets the GIF badge, the "+N" file count and the gradient, and
 * wires the click to onItemClick through the holder's adapter.
 */
package torrevel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

import app.binding.PostItemBinding;
import app.community2.CommunityPhotos;
import network.community.model.MediaType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.google.android.material.card.MaterialCardView;

import kr.landebex.solroro.util.UtilsKt;
import kr.landebex.solroro.R;

public final class MediaAdapter extends ListAdapter<CommunityPhotos, MediaViewHolder> {
    /**
     * The Glide RequestManager that every thumbnail load goes through.
     */
    public final RequestManager glide;
    /**
     * May be null; each click checks it first, so a null callback makes clicks do nothing.
     */
    public final Function1<CommunityPhotos, ?> onItemClick;

    public MediaAdapter(RequestManager requestManager, Function1<CommunityPhotos, ?> torreVelCallbacks) {
        super(new ItemDiffCallback());
        this.glide = requestManager;
        this.onItemClick = torreVelCallbacks;
    }

    @Override
    public final void onBindViewHolder(MediaViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        final CommunityPhotos communityPhotos = (CommunityPhotos) item;
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The holder's adapter is the one onCreateViewHolder passed in, which is this adapter.
        final MediaAdapter mediaAdapter = holder.adapter;
        // The listener is set again on every bind, so a recycled view reports the photo bound to
        // it now, not its earlier one.
        UtilsKt.onItemClickListener(view, v -> {
            if (mediaAdapter.onItemClick != null) {
                mediaAdapter.onItemClick.invoke(communityPhotos);
            }
        });
        RequestBuilder options = mediaAdapter.glide.load(communityPhotos.imageThumbnailUrl);
        // DISABLE_ANIMATION makes GIF thumbnails show a still frame; centerCrop fills the image
        // view, and the cross-fade softens the swap.
        RequestBuilder requestBuilder = ((RequestBuilder) ((RequestBuilder) options.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).centerCrop()).transition(DrawableTransitionOptions.withCrossFade());
        PostItemBinding postItemBinding = holder.binding;
        requestBuilder.into(postItemBinding.image);
        MediaType mediaType = MediaType.Gif;
        MediaType mediaType2 = communityPhotos.mediaType;
        boolean isGif = mediaType2 == mediaType;
        int fileCount = communityPhotos.fileCount;
        // Only more than one file shows a count: fileCount 3 gives "+3", while 1 or 0 gives empty
        // text.
        final boolean showsCount = fileCount > 1;
        View tvGif = postItemBinding.secondImage;
        Intrinsics.checkNotNullExpressionValue(tvGif, "tvGif");
        // The GIF badge uses INVISIBLE, so it keeps its layout space. The gradient below uses
        // GONE.
        tvGif.setVisibility(isGif ^ true ? View.INVISIBLE : View.VISIBLE);
        // An empty string is set rather than leaving the old text, so a recycled view never keeps
        // another photo's count.
        postItemBinding.text.setText(showsCount ? "+" + fileCount : "");
        View view2 = postItemBinding.view;
        Intrinsics.checkNotNullExpressionValue(view2, "vGradient");
        // The gradient shows whenever the badge or the count shows; a single non-GIF photo hides
        // it with GONE.
        view2.setVisibility((isGif || showsCount) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, since RecyclerView attaches the item view itself.
        View inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_home_photo, parent, false);
        int missingId = R.id.cv_thumb;
        // missingId always holds the id being checked, so the exception names the first required child
        // that is missing.
        if (((MaterialCardView) ViewBindings.findChildViewById(inflated, R.id.cv_thumb)) != null) {
            missingId = R.id.iv_thumb;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflated, R.id.iv_thumb);
            if (imageView != null) {
                missingId = R.id.tv_image_count;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflated, R.id.tv_image_count);
                if (textView != null) {
                    missingId = R.id.tv_gif;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflated, R.id.tv_gif);
                    if (imageView2 != null) {
                        missingId = R.id.v_gradient;
                        View gradient = ViewBindings.findChildViewById(inflated, R.id.v_gradient);
                        if (gradient != null) {
                            // The inflated root must be a ConstraintLayout, and the holder keeps a
                            // reference to this adapter.
                            return new MediaViewHolder(this, new PostItemBinding((ConstraintLayout) inflated, imageView, textView, imageView2, gradient, 0));
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
    }
}
