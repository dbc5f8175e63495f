/*
 * Shows one KT reward coupon with the user's total points, the deduction and the balance left, and
 * runs the exchange once the terms box is checked. bindCouponDetail sets pointBalance and
 * isMobileTerm from the coupon, and the exchange button reads both. A negative balance shows a
 * shortage dialog, a mobile term opens the mobile exchange screen, and otherwise the view model
 * exchanges points. Each PinVoucher the view model then emits, observed from observeData, opens
 * the result screen.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.tabs.ClickListener;
import com.eltetec.offerwall.tabs.ThemedDialogHelper;
import com.eltetec.offerwall.tabs.PinVoucher;
import com.eltetec.offerwall.tabs.TicketCoupon;
import com.eltetec.offerwall.tabs.UiUtils;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketCouponDetailActivity;

/**
 * KT 상품보상 상세 화면
 */
public class EltetecKtTicketCouponDetailActivity extends EltetecBaseTicketCouponDetailActivity {

    private AppCompatTextView totalPoint;
    private AppCompatTextView deductPoint;
    private AppCompatTextView remainPoint;
    private AppCompatCheckBox termCheckBox;
    /**
     * Current points minus the coupon's points, set in bindCouponDetail. A negative value means
     * there are not enough points.
     */
    private int pointBalance;
    /**
     * Set in bindCouponDetail and true for every coupon state other than 1.
     */
    private boolean isMobileTerm = false;

    @Override
    public boolean isMenuVisible() {
        return false;
    }

    @Override
    public Intent getCouponIntent(Context context) {
        return createMainIntent();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.eltetec_activity_ticket_coupon_detail_kt;
    }

    @Override
    public Intent newIntent(Context context) {
        return new Intent(context, EltetecKtTicketAuthResultActivity.class);
    }

    @Override
    public void initViews() {
        super.initViews();
        totalPoint = findViewById(R.id.eltetec_total_point);
        deductPoint = findViewById(R.id.eltetec_deduct_point);
        remainPoint = findViewById(R.id.eltetec_remain_point);
        termCheckBox = findViewById(R.id.eltetec_coupon_term);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        exchangeButton.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View view) {
                // The terms check comes first, then the balance, then the choice between a mobile
                // and a direct exchange. An unchecked box never reaches either exchange.
                if (termCheckBox.isChecked()) {
                    // For example, 3000 points against a 5000-point coupon gives -2000, so the
                    // shortage dialog appears and nothing is exchanged.
                    if (pointBalance < 0) {
                        ThemedDialogHelper.createConfirmDialogById(
                                EltetecKtTicketCouponDetailActivity.this,
                                params,
                                R.string.eltetec_offerwall_kt_ticket_coupon_detail_point_not_enough).show();
                        return;
                    }

                    if (isMobileTerm) {
                        openMobileExchange();
                        return;
                    }

                    submitExchange();
                } else {
                    // With the box unchecked, the warning text matches the kind of terms bound to
                    // the coupon.
                    if (isMobileTerm) {
                        ThemedDialogHelper.createConfirmDialogById(
                                EltetecKtTicketCouponDetailActivity.this,
                                params,
                                R.string.eltetec_offerwall_kt_ticket_mobile_coupon_detail_term_waring).show();
                    } else {
                        ThemedDialogHelper.createConfirmDialogById(
                                EltetecKtTicketCouponDetailActivity.this,
                                params,
                                R.string.eltetec_offerwall_kt_ticket_coupon_detail_term_waring).show();
                    }
                }
            }
        });
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        beginUpdate();
        int color = UiUtils.getOfferRankOrDefault(params);
        totalPoint.setTextColor(color);

        UiUtils.tintCheckBox(this, termCheckBox, color);

        // The total label comes from the point field and params, and is rebuilt whenever the theme
        // is applied.
        totalPoint.setText(
                UiUtils.formatRewardLabel(point, params));
        endUpdate();
    }

    @Override
    public void bindCouponDetail(TicketCoupon coupon) {
        super.bindCouponDetail(coupon);
        nameText.setText(coupon.getName());
        priceText.setText(getString(R.string.eltetec_offerwall_kt_ticket_point_unit, UiUtils.formatNumber(couponPrice)));

        String desc = coupon.getDesc();

        // Only state 1 uses the regular terms. Every other value, including unexpected ones, is
        // handled as a mobile coupon.
        if (coupon.getCouponState() == 1) {
            termCheckBox.setText(R.string.eltetec_offerwall_kt_ticket_coupon_detail_term);
            isMobileTerm = false;
        } else {
            termCheckBox.setText(R.string.eltetec_offerwall_kt_ticket_mobile_coupon_detail_term);
            isMobileTerm = true;
        }

        descText.setText(desc);
        deductPoint.setText(UiUtils.formatRewardLabel(coupon.getPoint(), params));
        // For example, 10000 points with a 3000-point coupon shows 7000. With 2000 points the
        // field stores -1000, but the label shows 0 through Math.max.
        pointBalance = point - coupon.getPoint();
        remainPoint.setText(UiUtils.formatRewardLabel(Math.max(pointBalance, 0), params));
    }

    @Override
    public void observeData() {
        super.observeData();
        // Every emitted voucher opens the result screen; openAuthResult ignores a null value.
        viewModel.getPinVoucher().observe(this, pinVoucher -> {
            openAuthResult(pinVoucher);
        });
    }

    private void openAuthResult(PinVoucher coupon) {
        if (coupon != null) {
            Intent intent = newIntent(this);
            // The mobile flag is always false here, because mobile exchanges go through the
            // separate mobile exchange screen.
            intent.putExtra("ELTETEC_OFFERWALL_MOBILE_COUPON", false);
            intent.putExtra(PinVoucher.EXTRA_COUPON, coupon);
            launchActivity(intent);
        }
    }

    private void openMobileExchange() {
        Intent intent = new Intent(EltetecKtTicketCouponDetailActivity.this, EltetecKtTicketMobileCouponExchangeActivity.class);
        // Passes the coupon index and current points so the mobile exchange screen can work
        // without this screen.
        intent.putExtra("ELTETEC_OFFERWALL_TICKET_COUPON_INDEX", couponIndex);
        intent.putExtra("ELTETEC_OFFERWALL_TICKET_POINT", point);
        launchActivity(intent);
        // Finishes so this detail screen is no longer on the back stack behind the mobile
        // exchange.
        finish();
    }

    private void submitExchange() {
        // Skips the exchange silently when no view model is present.
        if (viewModel == null) return;
        viewModel.exchangeKtPoints(this, params, couponIndex);
    }
}
