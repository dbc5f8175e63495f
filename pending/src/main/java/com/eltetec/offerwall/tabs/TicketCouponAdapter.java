/*
 * Binds ticket coupons into RecyclerView rows, using an optional custom item view or else a
 * default layout. When isHighlighted is set, row 0 acts as a header. If showImage is also set,
 * that row shows a coupon-type background, the raw point value and the offer title as brand. All
 * other rows show the coupon image and a formatted reward label. Card size is derived from screen
 * width through toScaledPx, and clicks go to the CouponItemCallback.
 */
package com.eltetec.offerwall.tabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.List;

public class TicketCouponAdapter extends RecyclerView.Adapter<TicketCouponAdapter.TicketCouponViewHolder> {
    private final List<TicketCoupon> coupons;
    private final Context context;
    private final boolean isHighlighted;
    private final boolean showImage;
    private final ParamsProvider config;
    /**
     * Null is allowed: rows then use the default layout and clicks do nothing.
     */
    private final CouponItemCallback customViewFactory;
    private final ImageLoader imageLoader;

    public TicketCouponAdapter(Context context, ParamsProvider config, List<TicketCoupon> coupons, boolean isHighlighted, boolean showImage, CouponItemCallback customViewFactory) {
        this.context = context;
        this.config = config;
        this.coupons = coupons;
        this.isHighlighted = isHighlighted;
        this.customViewFactory = customViewFactory;
        this.imageLoader = ImageLoaderFactory.getImageLoader(context);
        this.showImage = showImage;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setCoupons(List<TicketCoupon> coupons) {
        this.coupons.clear();
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TicketCouponViewHolder holder, int position) {
        // Skips a position past the list, leaving the holder's previous content in place.
        if (coupons.size() > position) {
            holder.bindCoupon(coupons.get(position), position);
        }
    }

    @NonNull
    @Override
    public TicketCouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The factory's view is used only when it returns a non-null view; otherwise the default
        // layout is inflated.
        if (customViewFactory != null && customViewFactory.createItemView(parent) != null) {
            view = customViewFactory.createItemView(parent);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_ticket_coupon, parent, false);
        }
        return new TicketCouponViewHolder(view);
    }

    public class TicketCouponViewHolder extends RecyclerView.ViewHolder {
        private CardView containerView;
        private CardView cardView;
        private NetworkImageView couponImage;
        private AppCompatTextView brandText;
        private AppCompatTextView nameText;
        private AppCompatTextView pointText;

        public TicketCouponViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        public void bindCoupon(TicketCoupon coupon, int position) {
            if (isHighlighted) {
                // Clears any background left by an earlier bind, since only the header row sets
                // one and holders are reused.
                couponImage.setBackgroundResource(0);
                if (position == 0 && showImage) {
                    couponImage.setImageUrl(null, imageLoader);
                    couponImage.setBackgroundResource(coupon.getCouponType());
                    pointText.setText(coupon.getPoint());
                    // Overwrites the coupon's brand with the offer title before brandText is set
                    // below, so the header shows that title. The change persists on the coupon
                    // object.
                    coupon.setBrand(CommonUtils.getOfferTitle(context, config));
                } else {
                    couponImage.setImageUrl(coupon.getImage(), imageLoader);
                    pointText.setText(CommonUtils.formatRewardLabel(coupon.getPoint(), config));
                }

                if (cardView != null) {
                    // Highlighted rows pass 42 and plain rows pass 28 to toScaledPx, for both
                    // width and height, so the card stays square.
                    cardView.getLayoutParams().width = toScaledPx(42);
                    cardView.getLayoutParams().height = toScaledPx(42);
                }
            } else {
                couponImage.setImageUrl(coupon.getImage(), imageLoader);
                pointText.setText(CommonUtils.formatRewardLabel(coupon.getPoint(), config));
                if (cardView != null) {
                    cardView.getLayoutParams().width = toScaledPx(28);
                    cardView.getLayoutParams().height = toScaledPx(28);
                }
            }

            int rankColor = CommonUtils.getOfferRankOrDefault(config);
            pointText.setTextColor(rankColor);
            // The brand text and the card may be absent from the item view, so both are
            // null-checked.
            if (brandText != null) {
                brandText.setText(coupon.getBrand());
            }
            nameText.setText(coupon.getName());

            // In a highlighted list, row 0 calls onHeaderItemClick and then onHeaderItemSelected,
            // whether or not showImage is set, and every other row calls onItemClick. The position
            // used is the one captured at bind time.
            containerView.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (customViewFactory == null) {
                        return;
                    }
                    if (isHighlighted) {
                        if (position == 0) {
                            customViewFactory.onHeaderItemClick();
                            customViewFactory.onHeaderItemSelected(coupon);
                        } else {
                            customViewFactory.onItemClick(coupon);
                        }
                    } else {
                        customViewFactory.onItemClick(coupon);
                    }
                }
            });
        }

        /**
         * Returns half the screen width minus the card width for the given value: for a 1080
         * screen where getCardWidthFor returns 300, the result is 240. A zero or negative result,
         * or any exception, falls back to getDefaultSize.
         */
        public int toScaledPx(int percent) {
            try {
                int cardWidth = CommonUtils.getCardWidthFor(context, percent);
                int remainWidth = CommonUtils.getScreenWidth(context) / 2 - cardWidth;

                return (remainWidth > 0) ? remainWidth : getDefaultSize();
            } catch (Exception e) {
                return getDefaultSize();
            }
        }

        public int getDefaultSize() {
            // Used only when toScaledPx cannot compute a positive size.
            return isHighlighted ? 144 : 156;
        }

        public void findViews(View itemView) {
            containerView = itemView.findViewById(R.id.eltetec_container);
            cardView = itemView.findViewById(R.id.eltetec_card);
            couponImage = itemView.findViewById(R.id.eltetec_image);
            brandText = itemView.findViewById(R.id.eltetec_brand);
            nameText = itemView.findViewById(R.id.eltetec_name);
            pointText = itemView.findViewById(R.id.eltetec_point);
        }
    }
}
