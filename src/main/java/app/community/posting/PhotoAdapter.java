/*
 * Shows PostImage thumbnails in a RecyclerView list and uses PhotoDiffCallback to work out changes
 * when a new list is submitted. Each row is inflated from photo_recycler_thumnail and loaded
 * through Glide from imageThumbnailUrl. Each row also gets two ClickListener instances: one on the
 * whole row carrying its holder, one on the badge carrying its image.
 */
package app.community.posting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;

import app.binding.ThumbnailBinding;
import app.community2.PostImage;
import app.listener.ClickListener;
import kr.landebex.solroro.R;

public final class PhotoAdapter extends ListAdapter<PostImage, RecyclerView.ViewHolder> {

    public final RequestManager glide;
    public final OnPhotoItemClickListener onPhotoItemClickListener;

    public PhotoAdapter(RequestManager requestManager, OnPhotoItemClickListener onPhotoItemClickListener) {
        super(new PhotoDiffCallback());
        this.glide = requestManager;
        this.onPhotoItemClickListener = onPhotoItemClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        Object item = getItem(position);
        PostImage postImage = (PostImage) item;
        // The listeners are set again on every bind, so a recycled holder does not keep the
        // previous item's handlers. They are built with 17 and 18 together with this adapter.
        photoViewHolder.itemView.setOnClickListener(new ClickListener(17, photoViewHolder.adapter, photoViewHolder));
        // Glide gives up on the load after 10000 milliseconds and center-crops the thumbnail into
        // imageView.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) photoViewHolder.adapter.glide.load(postImage.imageThumbnailUrl).timeout(10000)).centerCrop();
        ThumbnailBinding thumbnailBinding = photoViewHolder.binding;
        requestBuilder.into(thumbnailBinding.imageView);
        thumbnailBinding.badgeView.setOnClickListener(new ClickListener(18, photoViewHolder.adapter, postImage));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photo_recycler_thumnail, viewGroup, false);
        // missingId always names the view currently being checked, so the exception reports the
        // first absent one of container, image_view and badge_view. For example, a layout lacking
        // image_view reports image_view even if badge_view is also missing.
        int missingId = R.id.container;
        if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.container)) != null) {
            missingId = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view);
            if (imageView != null) {
                missingId = R.id.badge_view;
                ImageView badgeView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.badge_view);
                if (badgeView != null) {
                    return new PhotoViewHolder(this, new ThumbnailBinding((ConstraintLayout) inflate, imageView, badgeView, 0));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
