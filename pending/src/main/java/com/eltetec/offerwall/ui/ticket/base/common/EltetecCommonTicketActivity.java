/*
 * Base for ticket screens that keeps the offer parameters and agreement state across launches and
 * restarts, binds the shared header views, and starts child screens with the offer attached.
 * onCreate restores both values, registers the result launcher, and only then inflates the
 * subclass layout. Screens started through launchWithResult report back to handleResult, which
 * closes this activity when the returned intent asks for a forced close. Subclasses supply the
 * layout, the menu visibility and whether the agreement theme step runs.
 */
package com.eltetec.offerwall.ui.ticket.base.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.d1_2;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.tabs.AgreeState;
import com.eltetec.offerwall.tabs.ClickListener;
import com.eltetec.offerwall.tabs.ContactType;
import com.eltetec.offerwall.tabs.Logger2;
import com.eltetec.offerwall.tabs.ParamsProvider;
import com.eltetec.offerwall.tabs.UiUtils;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;

import h.b_2;

import k.k_2;

public abstract class EltetecCommonTicketActivity extends k_2 {
    protected AgreeState agreeState;

    protected ParamsProvider offer;
    protected b_2 resultLauncher;
    protected AppCompatImageButton backButton;
    protected AppCompatImageButton menuButton;
    protected AppCompatTextView titleView;

    protected static final String TAG = "EltetecCommonTicketActivity";

    public abstract boolean isMenuVisible();

    public abstract boolean requiresAgreement();

    /**
     * A null result or one not reporting RESULT_OK only logs a cancel; an OK result without extras
     * is ignored, and the force-close extra defaults to false, so only an explicit true closes
     * this activity.
     */
    private void handleResult(ActivityResult result) {
        if (result == null || result.a != RESULT_OK) {
            Logger2.info(TAG, "[OFFERWALL] result cancel");
            return;
        }
        Logger2.info(TAG, "[OFFERWALL] result ok");
        Intent data = result.b;
        if (data == null || data.getExtras() == null) return;
        boolean isForceClose = data.getBooleanExtra("ELTETEC_OFFERWALL_FORECE_CLOSE", false);
        Logger2.info(TAG, "[OFFERWALL] result ok : isForceClose=" + isForceClose);
        if (isForceClose) {
            UiUtils.forceCloseActivity(this);
        }
    }

    /**
     * Any of these may be null when the subclass layout lacks the id, which is why every later use
     * checks for null first.
     */
    public void bindViews() {
        backButton = findViewById(R.id.eltetec_back);
        menuButton = findViewById(R.id.eltetec_menu);
        titleView = findViewById(R.id.eltetec_title);
    }

    public void refreshTitle() {
        if (titleView != null) titleView.setText(resolveTitle());
    }

    public String resolveTitle() {
        return UiUtils.getOfferTitle(this, offer);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden menu button frees its space in the header.
     */
    public void updateMenuVisibility() {
        if (menuButton == null) return;
        if (isMenuVisible()) menuButton.setVisibility(View.VISIBLE);
        else menuButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.info(TAG, "[OFFERWALL] onCreate");

        // Saved state wins over the intent, so a recreated activity keeps the values it was saved
        // with rather than the ones it was first launched with.
        if (savedInstanceState != null) {
            this.offer = (ParamsProvider) savedInstanceState.getSerializable(ParamsProvider.PARAMS_KEY);
            this.agreeState = (AgreeState) savedInstanceState.getSerializable("ELTETEC_OFFERWALL_AGREE_STATE");
        } else if (getIntent() != null) {
            this.offer = (ParamsProvider) getIntent().getSerializableExtra(ParamsProvider.PARAMS_KEY);
            this.agreeState = (AgreeState) getIntent().getSerializableExtra("ELTETEC_OFFERWALL_AGREE_STATE");
        }
        checkAgreement();

        // AndroidX requires activity-result registration before the activity reaches STARTED, so
        // this call has to stay in onCreate.
        registerResultLauncher();
        setContentView(getContentLayoutId());
    }

    private void checkAgreement() {
        if (!requiresAgreement()) return;
        UiUtils.applyThemeMode(this, this.offer);
    }

    public abstract int getContentLayoutId();

    private void registerResultLauncher() {
        Logger2.info(TAG, "[OFFERWALL] resultLauncher");
        resultLauncher =
                registerForActivityResult(
                        new d1_2(5),
                        result -> handleResult((ActivityResult) result));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved while offer is null, so agreeState is dropped too and a later restore
        // from this bundle yields null for both.
        if (offer != null) {
            outState.putSerializable(ParamsProvider.PARAMS_KEY, offer);
            outState.putSerializable("ELTETEC_OFFERWALL_AGREE_STATE", agreeState);
        }
    }

    public Intent buildContactIntent() {
        Logger2.info(TAG, "[OFFERWALL] intentTicketContact");

        Intent intent = new Intent(this, EltetecContactActivity.class);
        intent.putExtra(ParamsProvider.PARAMS_KEY, offer);
        intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TITLE", getString(R.string.eltetec_offerwall_customer_service));
        // The contact screen receives the type as an ordinal int, so it has to map it back using
        // the same enum order.
        intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TYPE", ContactType.contact.ordinal());
        return intent;
    }

    /**
     * Plain start with the offer attached; unlike launchWithResult, the started screen's result
     * never reaches handleResult.
     */
    public void startWithOffer(Intent intent) {
        if (intent == null) return;
        intent.putExtra(ParamsProvider.PARAMS_KEY, offer);
        startActivity(intent);
    }

    public void setupListeners() {
        if (backButton != null)
            backButton.setOnClickListener(
                    new ClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            finish();
                        }
                    });
    }

    /**
     * resultLauncher is only set during onCreate, so this must not run before it; the launched
     * screen's reply is delivered to handleResult.
     */
    public void launchWithResult(Intent intent) {
        if (intent == null) return;
        intent.putExtra(ParamsProvider.PARAMS_KEY, offer);
        resultLauncher.a(intent);
    }

    public void setTitleText(int resId) {
        if (titleView != null) titleView.setText(resId);
    }

    public View inflateDefaultCouponItem(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eltetec_list_item_ticket_coupon, parent, false);
    }
}
