/*
 * Shows a post's media as a RecyclerView list, one row per ImageNVideo: items whose type is
 * exactly "video" get a YouTube player row, and every other type gets a picture row loaded with
 * Glide. The view type returned by getItemViewType is a layout id, which onCreateViewHolder
 * inflates and wraps in the matching holder, and onBindViewHolder then casts the holder back by
 * the item's type. The mutable isZoomed flag, read on every bind, picks between the plain and
 * zoomable image views, so rows must be rebound after it changes.
 */
package app.postdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.binding.ItemCardBinding2;
import app.listener.ClickListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import io.getstream.photoview.PhotoView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import kotlin.jvm.functions.Function1;
import kr.landebex.solroro.R;
import kr.landebex.solroro.model.ImageNVideo;
import app.viewbinding.ItemHeaderBinding;

public final class PostMediaAdapter extends ListAdapter {
    public final boolean autoPlay;
    public final RequestManager glide;
    /**
     * The only field that can change after construction; every image bind reads it.
     */
    public boolean isZoomed;
    public final Function1 listener;
    /**
     * Each video row registers its player as an observer of this lifecycle.
     */
    public final Lifecycle lifecycle;

    public PostMediaAdapter(boolean autoPlay, RequestManager requestManager, Function1 postDetailCallbacks, Lifecycle lifecycle, int mask) {
        // ImageNVideoDiffCallback decides which items changed when a new list is submitted.
        super(new ImageNVideoDiffCallback());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycle, "lifeCycle");
        // Bit 0x1 of mask drops autoPlay and uses false; bit 0x4 drops the callbacks and uses null. Callers
        // must clear a bit for the passed value to take effect.
        this.autoPlay = (mask & 1) != 0 ? false : autoPlay;
        this.glide = requestManager;
        // Example: mask 5 sets autoPlay false and listener null whatever was passed; mask 0 keeps
        // both arguments.
        this.listener = (mask & 4) != 0 ? null : postDetailCallbacks;
        this.lifecycle = lifecycle;
    }

    /** The two-flag form the picture screen calls (PostPicDetailLazyProvider): autoPlay and no listener. */
    public PostMediaAdapter(boolean autoPlay, RequestManager requestManager, Function1 postDetailCallbacks, Lifecycle lifecycle) {
        // Passes mask 0, so both autoPlay and the callbacks are kept as given.
        this(autoPlay, requestManager, postDetailCallbacks, lifecycle, 0);
    }

    @Override
    public final int getItemViewType(int position) {
        String type = ((ImageNVideo) getItem(position)).getType();
        // Only the exact string "video" selects the video layout; "image", null or any other value
        // falls through to the picture layout.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(type, "image") && kotlin.jvm.internal.Intrinsics.areEqual(type, "video")) {
            return R.layout.item_post_video;
        }
        return R.layout.item_post_pic;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ImageNVideo imageNVideo = (ImageNVideo) getItem(position);
        // Mirrors getItemViewType: any type other than "video" was created as an ImageViewHolder,
        // so the cast holds.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(imageNVideo.getType(), "video")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
            ItemCardBinding2 itemCardBinding2 = imageViewHolder.binding;
            PhotoView photoView = (PhotoView) itemCardBinding2.cardView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(photoView, "ivPhotoZ");
            PostMediaAdapter postMediaAdapter = imageViewHolder.adapter;
            // The two image views are mutually exclusive. Zoomed shows the PhotoView
            // and hides the plain view; unzoomed does the reverse.
            photoView.setVisibility(postMediaAdapter.isZoomed ? View.VISIBLE : View.GONE);
            ImageView imageView = (ImageView) itemCardBinding2.swipeView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivPhoto");
            boolean isZoomed = postMediaAdapter.isZoomed;
            imageView.setVisibility(!isZoomed ? View.VISIBLE : View.GONE);
            if (isZoomed) {
                RequestManager requestManager = postMediaAdapter.glide;
                // autoPlay true scales the picture to fit inside the view; false crops it to fill
                // the view. Each load sets Glide's HTTP timeout to 10000 ms.
                boolean autoPlay = postMediaAdapter.autoPlay;
                RequestBuilder l = requestManager.load(imageNVideo.getUrl());
                RequestBuilder r = (RequestBuilder) l.set(HttpGlideUrlLoader.TIMEOUT, 10000);
                ((RequestBuilder) (autoPlay ? r.fitCenter() : r.centerCrop())).into(photoView);
            } else {
                RequestManager requestManager2 = postMediaAdapter.glide;
                boolean autoPlay = postMediaAdapter.autoPlay;
                RequestBuilder l2 = requestManager2.load(imageNVideo.getUrl());
                RequestBuilder r2 = (RequestBuilder) l2.set(HttpGlideUrlLoader.TIMEOUT, 10000);
                ((RequestBuilder) (autoPlay ? r2.fitCenter() : r2.centerCrop())).into(imageView);
            }
            // A new ClickListener is attached on every bind, replacing the previous one on the
            // recycled row.
            imageViewHolder.itemView.setOnClickListener(new ClickListener(16, imageViewHolder, postMediaAdapter));
            return;
        }
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        // The player loads this item's id once it reports ready, and the player view then follows
        // the adapter's lifecycle.
        ItemHeaderBinding itemHeaderBinding = videoViewHolder.binding;
        ((YouTubePlayerView) itemHeaderBinding.childView).addYouTubePlayerListener(new YouTubeVideoListener(imageNVideo, 0));
        Lifecycle ownerLifecycle = videoViewHolder.owner.lifecycle;
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) itemHeaderBinding.childView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(youTubePlayerView, "youtubePlayerView");
        ownerLifecycle.addObserver(youTubePlayerView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder videoViewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Compares against the picture layout id; every other view type, not only the video
        // layout, inflates the video row.
        if (i == R.layout.item_post_pic) {
            View inflate = from.inflate(R.layout.item_post_pic, viewGroup, false);
            // Both image views must exist in the inflated layout; a missing one throws a
            // NullPointerException naming its resource.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPhoto);
            if (imageView != null) {
                PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(inflate, R.id.ivPhotoZ);
                if (photoView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    ItemCardBinding2 itemCardBinding2 = new ItemCardBinding2(constraintLayout, imageView, photoView, 0);
                    videoViewHolder = new ImageViewHolder(this, itemCardBinding2);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ivPhotoZ)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ivPhoto)));
            }
        } else {
            View inflate = from.inflate(R.layout.item_post_video, viewGroup, false);
            // The video layout must contain the player view, or creation throws with its resource
            // name.
            YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(inflate, R.id.youtubePlayerView);
            if (youTubePlayerView != null) {
                ItemHeaderBinding itemHeaderBinding = new ItemHeaderBinding((ConstraintLayout) inflate, youTubePlayerView, 1);
                videoViewHolder = new VideoViewHolder(this, itemHeaderBinding);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.youtubePlayerView)));
            }
        }
        return videoViewHolder;
    }
}
