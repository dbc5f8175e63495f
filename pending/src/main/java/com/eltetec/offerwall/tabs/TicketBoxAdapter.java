/*
 * Shows voucher boxes in a RecyclerView with one header row above them. Position 0 is the header,
 * and position p shows boxes.get(p - 1). Box rows show the image, name, point, pay and expiry
 * dates and coupon number, tinted with the config's rank color. A shop link appears only when both
 * its URL and its text exist. setBoxes replaces the list contents in place and redraws every row.
 */
package com.eltetec.offerwall.tabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.List;

public class TicketBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setBoxes clears and refills this same object, so it must be mutable, and the caller's
     * reference sees the changes.
     */
    private final List<PinVoucher> boxes;
    private final Context context;
    private final ParamsProvider config;
    private final ImageLoader imageLoader;

    public TicketBoxAdapter(Context context, ParamsProvider config, List<PinVoucher> boxes) {
        this.context = context;
        this.config = config;
        this.boxes = boxes;
        this.imageLoader = ImageLoaderFactory.getImageLoader(context);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still gives one row.
        return boxes.size() + 1; // including header
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so only 0 maps to the header in onCreateViewHolder.
        // Rows at different positions never share recycled holders.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TicketBoxViewHolder) {
            TicketBoxViewHolder viewHolder = (TicketBoxViewHolder) holder;
            // Shifts past the header: with three boxes, positions 1 to 3 read indices 0 to 2, and
            // the size check skips any position beyond the list.
            if (boxes.size() >= position) {
                viewHolder.bindBox(boxes.get(position - 1));
            }
        } else {
            TicketHeaderViewHolder viewHolder = (TicketHeaderViewHolder) holder;
            viewHolder.bindHeader();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.eltetec_list_item_coupon_box_ticket_header_kt, parent, false);
            return new TicketHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.eltetec_list_item_coupon_box_ticket_kt, parent, false);
            return new TicketBoxViewHolder(view);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setBoxes(List<PinVoucher> boxes) {
        this.boxes.clear();
        this.boxes.addAll(boxes);
        notifyDataSetChanged();
    }

    public class TicketBoxViewHolder extends RecyclerView.ViewHolder {
        NetworkImageView boxImage;
        AppCompatTextView nameText;
        AppCompatTextView pointText;
        AppCompatTextView payDateText;
        AppCompatTextView expireDateText;
        AppCompatTextView couponNumText;
        FrameLayout shopContainer;
        AppCompatTextView shopText;

        public TicketBoxViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindBox(PinVoucher box) {
            boxImage.setImageUrl(box.getImageUrl(), imageLoader);
            nameText.setText(box.getName());

            pointText.setText(context.getString(
                    R.string.eltetec_offerwall_kt_ticket_point_unit, CommonUtils.formatNumber(box.getPoint())));
            payDateText.setText(context.getString(R.string.eltetec_offerwall_kt_ticket_coupon_box_pay,
                    CommonUtils.formatDate(context, box.getPayDate())));
            expireDateText.setText(context.getString(R.string.eltetec_offerwall_kt_ticket_coupon_box_expire,
                    CommonUtils.formatDate(context, box.getExpireDate())));
            couponNumText.setText(box.getCouponNumber());

            // Both fields must be non-empty, so either one null or empty hides the whole shop
            // area. Visibility is set in both branches because holders are reused.
            if (TextUtils.isEmpty(box.getShopUrl()) || TextUtils.isEmpty(box.getShopText())) {
                shopContainer.setVisibility(View.GONE);
            } else {
                shopContainer.setVisibility(View.VISIBLE);
                shopText.setText(box.getShopText());
            }

            // The same rank color, or its default, tints both the point and the coupon number.
            int rankColor = CommonUtils.getOfferRankOrDefault(config);
            pointText.setTextColor(rankColor);
            couponNumText.setTextColor(rankColor);
            // The listener is replaced on each bind, so a reused holder opens the URL of the box
            // it currently shows.
            bindShopClick(box);
        }

        public void bindShopClick(PinVoucher box) {
            shopContainer.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View view) {
                    CommonUtils.openUrl(context, box.getShopUrl());
                }
            });
        }

        public void findViews(View itemView) {
            boxImage = itemView.findViewById(R.id.eltetec_image);
            nameText = itemView.findViewById(R.id.eltetec_name);
            pointText = itemView.findViewById(R.id.eltetec_point);
            payDateText = itemView.findViewById(R.id.eltetec_pay_date);
            expireDateText = itemView.findViewById(R.id.eltetec_expire_date);
            couponNumText = itemView.findViewById(R.id.eltetec_coupon_num);
            shopContainer = itemView.findViewById(R.id.eltetec_shop);
            shopText = itemView.findViewById(R.id.eltetec_shop_text);
        }
    }

    public class TicketHeaderViewHolder extends RecyclerView.ViewHolder {
        public TicketHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The header layout is static and nothing is bound to it.
         */
        public void bindHeader() {}
    }
}
