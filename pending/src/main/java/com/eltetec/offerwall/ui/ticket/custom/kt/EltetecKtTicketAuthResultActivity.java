/*
 * Shows the result of exchanging points for a KT voucher. onCreate reads the voucher and a
 * mobile-coupon flag from saved state or from the launching intent, and setupCardColor fills the
 * result views from them. When there is no voucher, the screen shows a confirmation message and
 * navigates back instead. The back button opens the main intent through couponBoxLauncher, and a
 * returned result carrying the coupon-box flag closes this screen too. The coupon box card opens
 * the coupon box screen without waiting for a result.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.tabs.ClickListener;
import com.eltetec.offerwall.tabs.DialogHelper;
import com.eltetec.offerwall.tabs.ImageLoaderFactory;
import com.eltetec.offerwall.tabs.PinVoucher;
import com.eltetec.offerwall.tabs.UiUtils;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketAuthResultActivity;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

/**
 * KT 상품권 교환결과 화면
 */
public class EltetecKtTicketAuthResultActivity extends EltetecBaseTicketAuthResultActivity {

    /**
     * Voucher that was exchanged. It is null when neither saved state nor the intent supplied one,
     * and setupCardColor then leaves the screen instead of binding views.
     */
    private PinVoucher coupon;
    private ImageLoader imageLoader;
    /**
     * True for a mobile coupon exchange. It changes the title and warning text and hides the
     * coupon number, the coupon box link and both dates.
     */
    private boolean mobileCoupon;
    private FrameLayout shopLayout;
    private AppCompatTextView completeTitle;
    private AppCompatTextView couponDesc;
    private AppCompatTextView desc;
    private CardView couponBox;
    private NetworkImageView productImage;
    private AppCompatTextView name;
    private AppCompatTextView point;
    private AppCompatTextView payDate;
    private AppCompatTextView expireDate;
    private AppCompatTextView couponNum;
    private AppCompatImageView couponBoxIcon;
    private AppCompatImageView checkImage;
    private CardView couponNo;
    /**
     * Registered in onCreate and used only by the back button, so the returned result can decide
     * whether this screen closes as well.
     */
    private ActivityResultLauncher<Intent> couponBoxLauncher;

    @Override
    public void initViews() {
        super.initViews();
        shopLayout = findViewById(R.id.eltetec_shop);
        completeTitle = findViewById(R.id.eltetec_complete_title);
        couponDesc = findViewById(R.id.eltetec_coupon_desc);
        desc = findViewById(R.id.eltetec_desc);
        couponBox = findViewById(R.id.eltetec_coupon_box);
        productImage = findViewById(R.id.eltetec_image);
        name = findViewById(R.id.eltetec_name);
        point = findViewById(R.id.eltetec_point);
        payDate = findViewById(R.id.eltetec_pay_date);
        expireDate = findViewById(R.id.eltetec_expire_date);
        couponNum = findViewById(R.id.eltetec_coupon_num);
        couponBoxIcon = findViewById(R.id.eltetec_coupon_box_icon);
        checkImage = findViewById(R.id.eltetec_check_image);
        couponNo = findViewById(R.id.eltetec_coupon_no);

        // Created once here and reused by every productImage.setImageUrl call.
        imageLoader = ImageLoaderFactory.create(this);
    }

    @Override
    public void setupCardColor() {
        // beginUpdate is paired with endUpdate on both paths. The early-return branch calls
        // endUpdate itself before navigating back.
        beginUpdate();
        // Without a voucher there is nothing to display. The message is chosen by mobileCoupon,
        // the result views are never touched, and the screen goes back.
        if(coupon == null) {
            if (mobileCoupon) {
                DialogHelper.createMessageDialog(
                        this,
                        R.string.eltetec_offerwall_kt_ticket_mobile_coupon_change_result_confirm).show();
            } else {
                DialogHelper.createMessageDialog(
                        this,
                        R.string.eltetec_offerwall_kt_ticket_coupon_change_result_confirm).show();
            }
            endUpdate();
            navigateBack();
            return;
        }

        // Hides the shop layout and the base card view so that only the voucher result layout is
        // shown.
        shopLayout.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        endUpdate();

        // Both branches set every affected view explicitly, so the visibility matches mobileCoupon
        // whatever state the layout started in.
        if(mobileCoupon) {
            completeTitle.setText(R.string.eltetec_offerwall_kt_ticket_moblie_coupon_change_result_title1);
            couponDesc.setText(R.string.eltetec_offerwall_ticket_mobile_auth_result_waring);
            couponNo.setVisibility(View.GONE);
            couponBox.setVisibility(View.GONE);
            payDate.setVisibility(View.GONE);
            expireDate.setVisibility(View.GONE);
        } else {
            completeTitle.setText(R.string.eltetec_offerwall_kt_ticket_coupon_change_result_title1);
            couponDesc.setText(R.string.eltetec_offerwall_ticket_auth_result_waring);
            couponNo.setVisibility(View.VISIBLE);
            couponBox.setVisibility(View.VISIBLE);
            payDate.setVisibility(View.VISIBLE);
            expireDate.setVisibility(View.VISIBLE);
        }

        desc.setText(coupon.getDesc());
        productImage.setImageUrl(coupon.getImage(), imageLoader);
        name.setText(coupon.getName());
        // Points are formatted with UiUtils.formatNumber, then placed into the KT point-unit
        // string. Pay and expire dates go into their own format strings in the same way.
        point.setText(getString(R.string.eltetec_offerwall_kt_ticket_point_unit, UiUtils.formatNumber(coupon.getPoint())));
        payDate.setText(getString(R.string.eltetec_offerwall_kt_ticket_coupon_box_pay, coupon.getPayDate()));
        expireDate.setText(getString(R.string.eltetec_offerwall_kt_ticket_coupon_box_expire, coupon.getExpireDate()));
        couponNum.setText(coupon.getCouponNum());

        // A single rank colour taken from params tints the point text, the coupon number and both
        // icons.
        int color = UiUtils.getOfferRankOrDefault(params);
        point.setTextColor(color);
        couponNum.setTextColor(color);
        UiUtils.tintImageView(couponBoxIcon, color);
        UiUtils.tintImageView(checkImage, color);
    }

    @Override
    public int getResultLayoutId() {
        return R.layout.eltetec_activity_ticket_auth_result_kt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state is read before the intent, so a recreated activity keeps its voucher. If the
        // intent lacks the flag, mobileCoupon defaults to false.
        if (savedInstanceState != null) {
            coupon = (PinVoucher) savedInstanceState.getSerializable(PinVoucher.EXTRA_COUPON);
            mobileCoupon = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_MOBILE_COUPON");
        } else if (getIntent() != null) {
            coupon = (PinVoucher) getIntent().getSerializableExtra(PinVoucher.EXTRA_COUPON);
            mobileCoupon = getIntent().getBooleanExtra("ELTETEC_OFFERWALL_MOBILE_COUPON", false);
        }

        // Both fields are assigned before super.onCreate, so any setup the base class runs during
        // creation already sees them. The launcher is registered during onCreate, as the activity
        // result API requires.
        super.onCreate(savedInstanceState);
        registerResultLauncher();
    }

    private void registerResultLauncher() {
        couponBoxLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                it -> {
                    // Only an OK result whose extras hold the coupon-box flag as true closes this
                    // screen. A missing flag reads as false, and the screen stays open.
                    if (it != null && it.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = it.getData();
                        if (intent != null && intent.getExtras() != null && intent.getExtras().getBoolean("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX")) {
                            navigateBack();
                        }
                    }
                });
    }

    @Override
    public boolean isMenuVisible() {
        return false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null voucher is not stored, so after restoration it reads back as null and
        // setupCardColor navigates back again.
        if (coupon != null) {
            outState.putSerializable(PinVoucher.EXTRA_COUPON, coupon);
        }
        outState.putBoolean("ELTETEC_OFFERWALL_MOBILE_COUPON", mobileCoupon);
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View view) {
                // The back button does not just finish. It starts the main intent flagged for the
                // coupon box and waits for a result through couponBoxLauncher.
                Intent intent = createMainIntent();
                intent.putExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", true);
                couponBoxLauncher.launch(intent);
            }
        });
        couponBox.setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View view) {
                // Uses launchActivity rather than the launcher, so returning from the coupon box
                // never triggers the close logic.
                Intent intent = new Intent(EltetecKtTicketAuthResultActivity.this, EltetecKtTicketCouponBoxActivity.class);
                intent.putExtra("ELTETEC_OFFERWALL_KT_TICKET_COUPON_BOX", true);
                launchActivity(intent);
            }
        });
    }

    @Override
    public Intent newIntent(Context context) {
        return new Intent(context, EltetecKtTicketActivity.class);
    }
}
