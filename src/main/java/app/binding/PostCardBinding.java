/*
 * View binding shared by four post-card layouts, variants 1 to 4, each built by its own
 * constructor that assigns the same thirteen fields. Six of those fields are typed Object and
 * postLayout is a ViewGroup, so callers cast them according to the variant. The variant also
 * decides the root: variant 3 returns its LinearLayout postLayout, and every other variant returns
 * root.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import kr.landebex.solroro.extension.ui.NestedScrollableHost;

public final class PostCardBinding implements androidx.viewbinding.ViewBinding {

    // Layout this binding was created for; decides which view is the root.
    public final int variant;

    /**
     * Set by every constructor; getRoot returns it for all variants except 3.
     */
    public final ConstraintLayout root;

    /**
     * A MaterialCardView in variants 2 and 3, a ConstraintLayout in 1, and an ItemCardBinding in
     * 4.
     */
    public final Object postAddress;

    public final ConstraintLayout postDetail;

    /**
     * A MaterialCardView in variant 3, a TextView in 2, a NestedScrollableHost in 1, and a
     * StatsSectionBinding in 4.
     */
    public final Object postFooter;

    /**
     * A TextView in variants 2 and 3, a RecyclerView in 1, and a ChannelHeaderBinding in 4.
     */
    public final Object postHeader;

    public final ImageView postIcon;

    public final ImageView postImage;

    /**
     * A LinearLayout in variants 2, 3 and 4, and a RecyclerView in variant 1.
     */
    public final ViewGroup postLayout;

    /**
     * A TextView in variants 1 to 3, and a ChannelHeaderBinding in 4.
     */
    public final Object postLoadAddress;

    /**
     * A TextView in variants 1 to 3, and an ActionButtonsBinding in 4.
     */
    public final Object postPoint;

    /**
     * A TextView in variants 1 and 3, a plain View in 2, and an ItemCardBinding in 4.
     */
    public final Object postShareLayout;

    public final TextView postTitle;

    public final TextView postValue;

    /**
     * Variant 3 takes postLayout first because it is the view getRoot returns for this layout;
     * rootView is still stored in root.
     */
    public PostCardBinding(
        LinearLayout postLayout,
        ConstraintLayout rootView,
        ConstraintLayout postDetail,
        MaterialCardView postAddress,
        MaterialCardView postFooter,
        ImageView postIcon,
        ImageView postImage,
        TextView postTitle,
        TextView postValue,
        TextView postHeader,
        TextView postLoadAddress,
        TextView postPoint,
        TextView postShareLayout
    ) {
        this.variant = 3;
        this.postLayout = postLayout;
        this.root = rootView;
        this.postDetail = postDetail;
        this.postAddress = postAddress;
        this.postFooter = postFooter;
        this.postIcon = postIcon;
        this.postImage = postImage;
        this.postTitle = postTitle;
        this.postValue = postValue;
        this.postHeader = postHeader;
        this.postLoadAddress = postLoadAddress;
        this.postPoint = postPoint;
        this.postShareLayout = postShareLayout;
    }

    public PostCardBinding(
        ConstraintLayout rootView,
        MaterialCardView postAddress,
        ImageView postIcon,
        ConstraintLayout postDetail,
        LinearLayout postLayout,
        TextView postTitle,
        TextView postValue,
        TextView postFooter,
        ImageView postImage,
        TextView postHeader,
        TextView postLoadAddress,
        TextView postPoint,
        View postShareLayout
    ) {
        this.variant = 2;
        this.root = rootView;
        this.postAddress = postAddress;
        this.postIcon = postIcon;
        this.postDetail = postDetail;
        this.postLayout = postLayout;
        this.postTitle = postTitle;
        this.postValue = postValue;
        this.postFooter = postFooter;
        this.postImage = postImage;
        this.postHeader = postHeader;
        this.postLoadAddress = postLoadAddress;
        this.postPoint = postPoint;
        this.postShareLayout = postShareLayout;
    }

    /**
     * Variant 1 keeps two RecyclerViews, in postHeader and postLayout, and a NestedScrollableHost
     * in postFooter.
     */
    public PostCardBinding(
        ConstraintLayout rootView,
        ConstraintLayout postDetail,
        ConstraintLayout postAddress,
        ImageView postIcon,
        TextView postTitle,
        TextView postValue,
        ImageView postImage,
        NestedScrollableHost postFooter,
        RecyclerView postHeader,
        RecyclerView postLayout,
        TextView postLoadAddress,
        TextView postPoint,
        TextView postShareLayout
    ) {
        this.variant = 1;
        this.root = rootView;
        this.postDetail = postDetail;
        this.postAddress = postAddress;
        this.postIcon = postIcon;
        this.postTitle = postTitle;
        this.postValue = postValue;
        this.postImage = postImage;
        this.postFooter = postFooter;
        this.postHeader = postHeader;
        this.postLayout = postLayout;
        this.postLoadAddress = postLoadAddress;
        this.postPoint = postPoint;
        this.postShareLayout = postShareLayout;
    }

    /** Variant 4: the channel header (ChannelInfoAdapter) with its section bindings. */
    public PostCardBinding(
        ConstraintLayout rootView,
        ChannelHeaderBinding postHeader,
        ConstraintLayout postDetail,
        ItemCardBinding postAddress,
        StatsSectionBinding postFooter,
        ImageView postIcon,
        ImageView postImage,
        LinearLayout postLayout,
        ChannelHeaderBinding postLoadAddress,
        ActionButtonsBinding postPoint,
        ItemCardBinding postShareLayout,
        TextView postTitle,
        TextView postValue
    ) {
        // Here postHeader and postLoadAddress both hold a ChannelHeaderBinding, while postAddress
        // and postShareLayout both hold an ItemCardBinding.
        this.variant = 4;
        this.root = rootView;
        this.postHeader = postHeader;
        this.postDetail = postDetail;
        this.postAddress = postAddress;
        this.postFooter = postFooter;
        this.postIcon = postIcon;
        this.postImage = postImage;
        this.postLayout = postLayout;
        this.postLoadAddress = postLoadAddress;
        this.postPoint = postPoint;
        this.postShareLayout = postShareLayout;
        this.postTitle = postTitle;
        this.postValue = postValue;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Cases 0, 1, 2 and 4 return root, and variant 3 reaches default. The cast there holds
        // because the variant-3 constructor takes postLayout as a LinearLayout. A variant-1 card
        // never reaches the cast, so its RecyclerView in postLayout is never converted.
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 4:
                return root;
            default:
                return (LinearLayout) postLayout;
        }
    }
}
