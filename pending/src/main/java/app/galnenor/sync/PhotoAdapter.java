package app.galnenor.sync;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.h2_2;
import androidx.recyclerview.widget.s0_2;

import app.binding.PostItemBinding;

import com.bumptech.glide.p_2;

import com.google.android.material.card.MaterialCardView;

import decode.DecodeOptions;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.home.photo.CommunityPhotoPostsFragment;

import app.listener.ClickListener;

import app.community2.CommunityPhotos;
import app.community2.MediaType;

import app.obritec.ui2.AddressFormKt;

import views.ViewFinder;

public final class PhotoAdapter extends s0_2 {
    public final p_2 requestManager;
    public final OnCommunityPhotoItemClickListener listener;

    public PhotoAdapter(p_2 requestManager, CommunityPhotoPostsFragment communityPhotoPostsFragment) {
        super(new PhotoDiffCallback());
        AddressFormKt.checkParameterNotNull(communityPhotoPostsFragment, "onCommunityPhotoItemClickListener");
        this.requestManager = requestManager;
        this.listener = communityPhotoPostsFragment;
    }

    @Override
    public final void onBindViewHolder(h2_2 holder, int i) {
        PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        AddressFormKt.checkParameterNotNull(viewHolder, "holder");
        // The item is read by position at bind time, and the click listener below is set on every
        // bind, so a recycled view never keeps the previous photo.
        CommunityPhotos photo = (CommunityPhotos) b(i);
        AddressFormKt.checkNotNullMessage(photo, "getItem(...)");
        View itemView = viewHolder.itemView;

        itemView.setOnClickListener(new ClickListener(14, viewHolder.adapter, photo));

        Context context = viewHolder.adapter.requestManager.d;
        com.bumptech.glide.b_2 glide = viewHolder.adapter.requestManager.c;
        // Bitmap request for the thumbnail
        com.bumptech.glide.n_2 request = ((com.bumptech.glide.n_2) ((com.bumptech.glide.n_2) new com.bumptech.glide.n_2(glide, viewHolder.adapter.requestManager, Bitmap.class, context).A(p_2.m).set(DecodeOptions.FLAG_OPTION, Boolean.TRUE)).b()).H(photo.imageThumbnailUrl);
        request.E(viewHolder.binding.thumbnail);
        boolean isMultiple = photo.fileCount > 1;
        boolean isGif = photo.mediaType == MediaType.Gif;
        PostItemBinding postItemBinding = viewHolder.binding;
        View tvGif = postItemBinding.badgeIcon;
        AddressFormKt.checkNotNullMessage(tvGif, "tvGif");
        // A hidden GIF badge is INVISIBLE (4), not GONE (8), so it keeps its space in the layout.
        tvGif.setVisibility(isGif ? 0 : 4);
        // The count text appears only when fileCount is above 1; the empty string clears text left
        // over from a recycled cell.
        postItemBinding.titleText.setText(isMultiple ? viewHolder.binding.root.getContext().getString(2132018429, String.valueOf(photo.fileCount)) : "");
        View vGradient = viewHolder.binding.divider;
        AddressFormKt.checkNotNullMessage(vGradient, "vGradient");
        // The overlay is shown whenever the badge or the count is shown, and is GONE otherwise.
        vGradient.setVisibility(isGif || isMultiple ? 0 : 8);
        // Square cells, three per row
        int screenWidth = viewHolder.context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Integer division truncates. For example, on a screen 1080 px wide at density 3, 48 dp is
        // 144 px, so each side is (1080 - 144) / 3 = 312 px.
        layoutParams.width = (screenWidth - UiExtensionsKt.dpToPx(48, viewHolder.context)) / 3;
        // Height copies width, so the cell is always square.
        layoutParams.height = layoutParams.width;
        itemView.requestLayout();
    }

    @Override
    public final h2_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        AddressFormKt.checkParameterNotNull(viewGroup, "parent");
        // Inflates without attaching to the parent; the RecyclerView attaches the view itself.
        View inflate = com.google.android.gms.measurement.internal.a_2.c(viewGroup, 2131558616, viewGroup, false);
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(2131362504, inflate);
        // Each required child is looked up in turn. The first one missing stores its id in i, and
        // that id is named in the exception below.
        if (materialCardView != null) {
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362871, inflate);
            if (imageView != null) {
                TextView textView = (TextView) ViewFinder.findChildViewById(2131363920, inflate);
                if (textView != null) {
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131363926, inflate);
                    if (imageView2 != null) {
                        View gradientView = ViewFinder.findChildViewById(2131364081, inflate);
                        if (gradientView != null) {
                            return new PhotoViewHolder(this, new PostItemBinding((ConstraintLayout) inflate, imageView, textView, imageView2, gradientView, 1));
                        }
                        i = 2131364081;
                    } else {
                        i = 2131363926;
                    }
                } else {
                    i = 2131363920;
                }
            } else {
                i = 2131362871;
            }
        } else {
            i = 2131362504;
        }
        // Reached only when a required child is absent. The message includes the resource name of
        // the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
