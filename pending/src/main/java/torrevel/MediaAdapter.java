package torrevel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.PostItemBinding;
import app.clicks.SharedLambda;
import app.community2.CommunityPhotos;
import app.community2.MediaType;
import app.functions.Callback;
import app.obritec.ui2.AddressFormKt;
import app.imagegif.GifFlags;
import app.imageoptions.RequestOptionsBase;
import app.transitions.TransitionFactory;
import app.views.ViewFinder;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.measurement.internal.LayoutHelper;
import com.google.android.material.card.MaterialCardView;

import kr.landebex.solroro.util.UtilsKt;

/**
 * ListAdapter of photo thumbnails. Diffing by photoId means updates to an existing photo rebind in
 * place.
 */
public final class MediaAdapter extends ListAdapter<CommunityPhotos, MediaViewHolder> {
    public final RequestManager glide;
    public final Callback onItemClick;

    public MediaAdapter(RequestManager requestManager, TorreVelCallbacks torreVelCallbacks) {
        super(new ItemDiffCallback());
        this.glide = requestManager;
        this.onItemClick = torreVelCallbacks;
    }

    @Override
    public final void onBindViewHolder(MediaViewHolder mediaViewHolder, int i2) {
        MediaViewHolder mediaViewHolder2 = mediaViewHolder;
        AddressFormKt.checkParameterNotNull(mediaViewHolder2, "holder");
        Object item = getItem(i2);
        AddressFormKt.checkNotNullMessage(item, "getItem(...)");
        final CommunityPhotos communityPhotos = (CommunityPhotos) item;
        View view = mediaViewHolder2.itemView;
        AddressFormKt.checkNotNullMessage(view, "itemView");
        final MediaAdapter mediaAdapter = mediaViewHolder2.adapter;
        // The listener is rebuilt on every bind, so it captures the photo currently at this
        // position, not the one first bound to this recycled holder.
        UtilsKt.onItemClickListener(view, new SharedLambda(13, mediaAdapter, communityPhotos));
        RequestOptionsBase options = mediaAdapter.glide.load(communityPhotos.imageThumbnailUrl);
        options.getClass();
        // The same request is issued on every bind into ivThumbnail, with the thumbnail flag set,
        // center crop and the default transition. Loading into a target replaces any pending load
        // left from the previous item.
        RequestBuilder requestBuilder = ((RequestBuilder) ((RequestBuilder) options.set(GifFlags.THUMBNAIL_FLAG, Boolean.TRUE)).centerCrop()).transition(TransitionFactory.defaultTransition());
        PostItemBinding postItemBinding = mediaViewHolder2.binding;
        requestBuilder.into(postItemBinding.ivThumbnail);
        MediaType mediaType = MediaType.Gif;
        MediaType mediaType2 = communityPhotos.mediaType;
        boolean z = mediaType2 == mediaType;
        int i3 = communityPhotos.fileCount;
        final boolean z2 = i3 > 1;
        View tvGif = postItemBinding.tvGif;
        AddressFormKt.checkNotNullMessage(tvGif, "tvGif");
        // The GIF badge uses INVISIBLE (4), so it keeps its layout space. The gradient below uses
        // GONE (8).
        tvGif.setVisibility(z ^ true ? 4 : 0);
        // The count shows only when there is more than one file: a fileCount of 3 shows "+3". A
        // count of 0 or 1 sets empty text, so a recycled row drops the old count.
        postItemBinding.tvTotalCount.setText(z2 ? LayoutHelper.concat("+", i3) : "");
        View view2 = postItemBinding.vGradient;
        AddressFormKt.checkNotNullMessage(view2, "vGradient");
        // The gradient is shown whenever either the GIF badge or the count is.
        view2.setVisibility((z || z2) ? 0 : 8);
    }

    @Override
    public final MediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        AddressFormKt.checkParameterNotNull(viewGroup, "parent");
        View inflated = LayoutHelper.inflate(viewGroup, 2131558608, viewGroup, false);
        int i3 = 2131362504;
        // i3 always holds the id being checked, so the exception names the first required child
        // that is missing.
        if (((MaterialCardView) ViewFinder.findChildViewById(2131362504, inflated)) != null) {
            i3 = 2131362871;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362871, inflated);
            if (imageView != null) {
                i3 = 2131363920;
                TextView textView = (TextView) ViewFinder.findChildViewById(2131363920, inflated);
                if (textView != null) {
                    i3 = 2131363926;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131363926, inflated);
                    if (imageView2 != null) {
                        i3 = 2131364081;
                        View gradient = ViewFinder.findChildViewById(2131364081, inflated);
                        if (gradient != null) {
                            return new MediaViewHolder(this, new PostItemBinding((ConstraintLayout) inflated, imageView, textView, imageView2, gradient, 0));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(i3)));
    }
}
