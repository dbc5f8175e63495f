package app.community.posting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.h2_2;
import androidx.recyclerview.widget.s0_2;

import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.google.android.material.card.MaterialCardView;

import app.binding.ThumbnailBinding;
import app.community2.PostImage;
import app.listener.ClickListener;
import kr.landebex.solroro.R;

/**
 * List adapter for picked images. Updates are diffed with PhotoDiffCallback.
 */
public final class PhotoAdapter extends s0_2 {

    public final p_2 glide;
    public final OnPhotoItemClickListener onPhotoItemClickListener;

    public PhotoAdapter(p_2 requestManager, OnPhotoItemClickListener onPhotoItemClickListener) {
        super(new PhotoDiffCallback());
        mb.j0_2.W(onPhotoItemClickListener, "onPhotoItemClickListener");
        this.glide = requestManager;
        this.onPhotoItemClickListener = onPhotoItemClickListener;
    }

    @Override
    public final void onBindViewHolder(h2_2 holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        mb.j0_2.W(photoViewHolder, "holder");
        Object item = b(position);
        mb.j0_2.V(item, "getItem(...)");
        PostImage postImage = (PostImage) item;
        // The item view and the badge get separate ClickListener modes. The item handler receives
        // the holder, and the badge handler receives the image.
        photoViewHolder.itemView.setOnClickListener(new ClickListener(17, photoViewHolder.adapter, photoViewHolder));
        // Loads the thumbnail URL, not the full image. A 10-second value is converted and cast to
        // int before it is passed as an option.
        n_2 requestBuilder = (n_2) ((n_2) photoViewHolder.adapter.glide.l(postImage.imageThumbnailUrl).r(n6.a_2.b, (int) kj.a_2.i(ju.a_2.J2(10, kj.c_2.SECONDS)))).b();
        ThumbnailBinding thumbnailBinding = photoViewHolder.binding;
        requestBuilder.E(thumbnailBinding.imageView);
        thumbnailBinding.badgeView.setOnClickListener(new ClickListener(18, photoViewHolder.adapter, postImage));
    }

    @Override
    public final h2_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        mb.j0_2.W(viewGroup, "parent");
        // Each view is looked up by ID, and missingId tracks the last ID tried so the exception
        // names the absent view. Example: a layout without badge_view reports badge_view.
        View inflate = com.google.android.gms.measurement.internal.a_2.c(viewGroup, R.layout.photo_recycler_thumnail, viewGroup, false);
        int missingId = R.id.container;
        if (((MaterialCardView) xt.a_2.V(R.id.container, inflate)) != null) {
            missingId = R.id.image_view;
            ImageView imageView = (ImageView) xt.a_2.V(R.id.image_view, inflate);
            if (imageView != null) {
                missingId = R.id.badge_view;
                ImageView badgeView = (ImageView) xt.a_2.V(R.id.badge_view, inflate);
                if (badgeView != null) {
                    return new PhotoViewHolder(this, new ThumbnailBinding((ConstraintLayout) inflate, imageView, badgeView, 0));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
