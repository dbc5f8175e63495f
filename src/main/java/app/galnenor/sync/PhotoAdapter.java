/*
 * RecyclerView list adapter that shows community photos as a grid of square thumbnails, using
 * PhotoDiffCallback to compare successive lists. onCreateViewHolder inflates the item layout,
 * requires five child views and builds a PostItemBinding. onBindViewHolder wires the click, loads
 * the thumbnail through the shared RequestManager, sets the GIF badge, image count and gradient,
 * and sizes the cell from the screen width.
 */
package app.galnenor.sync;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.binding.PostItemBinding;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifOptions;

import com.google.android.material.card.MaterialCardView;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import photos.PhotoPostListener;
import kr.landebex.solroro.feature.community.home.photo.CommunityPhotoPostsFragment;

import app.listener.ClickListener;

import app.community2.CommunityPhotos;
import network.community.model.MediaType;

import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.R;

public final class PhotoAdapter extends ListAdapter<CommunityPhotos, PhotoViewHolder> {
    public final RequestManager requestManager;
    public final PhotoPostListener listener;

    public PhotoAdapter(RequestManager requestManager, CommunityPhotoPostsFragment communityPhotoPostsFragment) {
        super(new PhotoDiffCallback());
        Intrinsics.checkNotNullParameter(communityPhotoPostsFragment, "onCommunityPhotoItemClickListener");
        this.requestManager = requestManager;
        this.listener = communityPhotoPostsFragment;
    }

    @Override
    public final void onBindViewHolder(PhotoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CommunityPhotos photo = getItem(position);
        Intrinsics.checkNotNullExpressionValue(photo, "getItem(...)");
        View itemView = holder.itemView;

        // Set on every bind so a recycled view always refers to the photo now at this position.
        itemView.setOnClickListener(new ClickListener(14, holder.adapter, photo));

        // Bitmap request for the thumbnail
        holder.adapter.requestManager.asBitmap().set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).centerCrop().load(photo.imageThumbnailUrl).into(holder.binding.image);
        // A post with fileCount 1 is not multiple and gets empty count text; fileCount 4 shows the
        // count string formatted with "4".
        boolean isMultiple = photo.fileCount > 1;
        boolean isGif = photo.mediaType == MediaType.Gif;
        PostItemBinding postItemBinding = holder.binding;
        View tvGif = postItemBinding.secondImage;
        Intrinsics.checkNotNullExpressionValue(tvGif, "tvGif");
        // A hidden GIF badge is INVISIBLE, not GONE, so it keeps its space in the layout.
        tvGif.setVisibility(isGif ? View.VISIBLE : View.INVISIBLE);
        // Setting the empty string in the single-file case clears text left from an earlier
        // binding of this recycled view.
        postItemBinding.text.setText(isMultiple ? holder.binding.root.getContext().getString(R.string.hot_post_image_count, String.valueOf(photo.fileCount)) : "");
        View vGradient = holder.binding.view;
        Intrinsics.checkNotNullExpressionValue(vGradient, "vGradient");
        // The gradient appears behind either badge and is GONE only when neither the GIF badge nor
        // the count is shown.
        vGradient.setVisibility(isGif || isMultiple ? View.VISIBLE : View.GONE);
        // Square cells, three per row
        int screenWidth = holder.context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Subtracts the pixel value dpToPx gives for 48 and splits the rest in three with integer
        // division: if that is 144 on a 1080-pixel-wide screen, each cell is (1080 - 144) / 3 =
        // 312 pixels.
        layoutParams.width = (screenWidth - UiExtensionsKt.dpToPx(48, holder.context)) / 3;
        layoutParams.height = layoutParams.width;
        // Needed so the changed layout params take effect on a view that may already have been
        // laid out.
        itemView.requestLayout();
    }

    @Override
    public final PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_community_photo, viewGroup, false);
        // Each lookup runs only if the previous one succeeded; on the first failure i is reused to
        // hold that view's id.
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cv_thumb);
        if (materialCardView != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_thumb);
            if (imageView != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_image_count);
                if (textView != null) {
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tv_gif);
                    if (imageView2 != null) {
                        View gradientView = ViewBindings.findChildViewById(inflate, R.id.v_gradient);
                        if (gradientView != null) {
                            return new PhotoViewHolder(this, new PostItemBinding((ConstraintLayout) inflate, imageView, textView, imageView2, gradientView, 1));
                        }
                        i = R.id.v_gradient;
                    } else {
                        i = R.id.tv_gif;
                    }
                } else {
                    i = R.id.tv_image_count;
                }
            } else {
                i = R.id.iv_thumb;
            }
        } else {
            i = R.id.cv_thumb;
        }
        // The message names the first missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
