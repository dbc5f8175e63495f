/*
 * Lists KT reward coupons in a vertical list built by the base class, which uses the layout, item
 * view, layout manager and intents supplied here. It tints the coupon box icon with the rank
 * colour from params. A coupon box card opens the coupon box screen directly.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.tabs.ClickListener;
import com.eltetec.offerwall.tabs.UiUtils;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketCouponActivity;

/**
 * KT 상품보상 화면
 */
public class EltetecKtTicketCouponActivity extends EltetecBaseTicketCouponActivity {
    private CardView couponBox;
    private AppCompatImageView couponBoxIcon;

    @Override
    public Intent newIntent(Context context) {
        return new Intent(context, EltetecKtTicketCouponDetailActivity.class);
    }

    @Override
    public Intent getCouponIntent(Context context) {
        // Coupon intent resolves to the main intent rather than a KT-specific screen.
        return createMainIntent();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.eltetec_activity_ticket_coupon_kt;
    }

    @Override
    public void initViews() {
        super.initViews();
        couponBox = findViewById(R.id.eltetec_coupon_box);
        couponBoxIcon = findViewById(R.id.eltetec_coupon_box_icon);
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // The icon tint is applied inside beginUpdate and endUpdate, after the base theme has run.
        beginUpdate();
        int color = UiUtils.getOfferRankOrDefault(params);

        UiUtils.tintImageView(couponBoxIcon, color);
        endUpdate();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public boolean isMenuVisible() {
        return true;
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        couponBox.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View view) {
                launchActivity(new Intent(EltetecKtTicketCouponActivity.this, EltetecKtTicketCouponBoxActivity.class));
            }
        });
    }

    @Override
    public View createItemView(ViewGroup parent) {
        // Inflated against the parent with attachToRoot false, so the RecyclerView attaches the
        // row itself and the parent's layout params still apply.
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.eltetec_list_item_ticket_coupon_kt, parent, false);
    }
}
