package app.inquiry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.handlers.PageControlClickListener;
import app.binding.ThumbnailBinding;
import app.listener.ClickListener;
import app.alvatra.AlvaTra;

import com.google.android.material.card.MaterialCardView;

import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment;

import app.obritec.ui2.j0_2;

public final class AlvaTraAdapter extends ListAdapter {
    public final com.bumptech.glide.p_2 requestManager;
    public final OnAlvaTraClickListener onAlvaTraClickListener;



    /**
     * The assignment below compiles only because InquiryFragment is an OnAlvaTraClickListener.
     */
    public AlvaTraAdapter(com.bumptech.glide.p_2 requestManager, InquiryFragment onAlvaTraClickListener) {
        super(new AlvaTraDiffCallback());

        j0_2.W(onAlvaTraClickListener, "onAlvaTraClickListener");
        this.requestManager = requestManager;
        this.onAlvaTraClickListener = onAlvaTraClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only holders from onCreateViewHolder are valid here; any other type throws
        // ClassCastException.
        AlvaTraViewHolder holder = (AlvaTraViewHolder) viewHolder;
        j0_2.W(holder, "holder");
        Object item = getItem(position);
        j0_2.V(item, "getItem(...)");
        AlvaTra alvaTra = (AlvaTra) item;
        AlvaTraAdapter adapter = holder.adapter;

        // The picture for uri is loaded into badgeView.
        com.bumptech.glide.n_2 load = adapter.requestManager.j(alvaTra.uri);
        ThumbnailBinding binding = holder.binding;
        load.E(binding.badgeView);
        // Both listeners are replaced on every bind, so a recycled holder never keeps the previous
        // item's picture.
        holder.itemView.setOnClickListener(new PageControlClickListener(2,adapter,alvaTra,holder));

        binding.imageView.setOnClickListener(new ClickListener(27,adapter,alvaTra));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j0_2.W(parent, "parent");

        View root = com.google.android.gms.measurement.internal.a_2.c(parent, R.layout.item_pending_thumbnail, parent, false);

        // Tracks the view ID that is reported if a required view is missing
        int missingId = R.id.imageCard;
        // Views are looked up in the order imageCard, imageView, badgeView; missingId always names
        // the first one absent. The card is required but not stored in the binding.
        if ((MaterialCardView) xt.a_2.V(R.id.imageCard, root) != null) {
            missingId = R.id.imageView;
            ImageView imageView = (ImageView) xt.a_2.V(R.id.imageView, root);
            if (imageView != null) {
                missingId = R.id.badgeView;
                ImageView imageView2 = (ImageView) xt.a_2.V(R.id.badgeView, root);
                if (imageView2 != null) {
                    return new AlvaTraViewHolder(this, new ThumbnailBinding((ConstraintLayout) root, imageView, imageView2, 1));
                }
            }
        }
        // Reached only when one lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }


}
