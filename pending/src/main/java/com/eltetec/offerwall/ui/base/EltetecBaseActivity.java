/*
 * Base screen that restores a ParamsProvider offer from saved state or the launching intent,
 * inflates the subclass layout, and hosts the view built by a subclass-supplied ActivityController
 * inside the content container. All setup runs once from onCreate: the offer is applied, header
 * views are bound, the controller view is added and the back button is wired. A missing offer or a
 * null controller view shows a not-found message and finishes the screen. The controller is
 * refreshed on every resume after the first one. The header is made visible and given its title
 * through dispatchShowHeaderAndTitle, the entry point CallbackAdapter uses.
 */
package com.eltetec.offerwall.ui.base;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.tabs.AdUnitChecker;
import com.eltetec.offerwall.tabs.BaseTabFragment;
import com.eltetec.offerwall.tabs.ClickListener;
import com.eltetec.offerwall.tabs.ParamsProvider;
import com.eltetec.offerwall.tabs.UiUtils;
import com.eltetec.offerwall.ui.common.impl.EltetecCloseImpl;

import app.ads5.CallbackAdapter;
import widget.CaseContinuation1;

import compat.BaseActivity;

public abstract class EltetecBaseActivity extends BaseActivity {
    /**
     * Stays false until the first onResume, so the resume that directly follows onCreate does not
     * refresh a controller that was just built.
     */
    private boolean resumedOnce;
    private RelativeLayout headerContainer;
    /**
     * Null when neither saved state nor the intent carried it; init then finishes the activity
     * before any view is bound.
     */
    protected ParamsProvider offer;

    /**
     * Created in setupCloseView and left null when init exits early, which is why onDestroy and
     * onResume check it before use.
     */
    private ActivityController controller;
    private LinearLayoutCompat contentContainer;

    private LinearLayoutCompat headerLayout;

    private AppCompatTextView headerTitle;
    private AppCompatImageButton backButton;
    private AppCompatImageView headerImageTitle;

    // Entry point used by CallbackAdapter
    public static void dispatchShowHeaderAndTitle(EltetecBaseActivity activity) {
        activity.showHeaderAndTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the intent, so a recreated activity keeps the offer it
        // was showing.
        if (savedInstanceState != null) {
            offer = (ParamsProvider) savedInstanceState.getSerializable(ParamsProvider.KEY);
        } else if (getIntent() != null) {
            offer = (ParamsProvider) getIntent().getSerializableExtra(ParamsProvider.KEY);
        }

        // The layout has to be set before init, because bindViews looks up the header and
        // container views by id in it.
        setContentView(getContentLayoutId());
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only offers with at most one step release the controller here. Example: a step count of
        // 0 or 1 releases it, and 2 does not.
        if (controller != null && hasSingleStep()) {
            controller.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (resumedOnce) {
            if (controller != null) {
                controller.refresh();
            }
        } else {
            resumedOnce = true;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (offer != null) {
            outState.putSerializable(ParamsProvider.KEY, offer);
        }
    }

    /**
     * Content from createHeaderContent is added to the header layout before the title views are
     * looked up, so those ids can come from either the activity layout or the inflated header.
     * initViews runs last, after every shared view is bound.
     */
    private void bindViews() {
        contentContainer = findViewById(R.id.eltetec_container); // contents

        headerLayout = findViewById(R.id.eltetec_header); //header
        addHeaderContent();
        headerContainer = findViewById(R.id.eltetec_header_container);
        headerTitle = findViewById(R.id.eltetec_header_title);
        headerImageTitle = findViewById(R.id.eltetec_header_image_title);
        backButton = findViewById(R.id.eltetec_back);

        applyHeaderGravity();
        initViews();
    }

    private void init() {
        if (offer == null) {
            exitOnError();
            return;
        }

        initOffer();
        bindViews();
        setupCloseView();
        setupBackButton();
    }

    private void setupCloseView() {
        controller = createController();
        // The controller gets a CallbackAdapter bound to this activity before its view is created.
        controller.setCallback(new CallbackAdapter(this, 11));

        EltetecCloseImpl closeListener = new EltetecCloseImpl() {
            @Override
            public void onAction() {

            }

            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onPermissionDenied() {
                UiUtils.forceCloseActivity(EltetecBaseActivity.this);
            }
        };

        // A null view means the controller built no content, which is handled the same way as a
        // missing offer.
        View rootView = controller.createView(closeListener);
        if (rootView != null) {
            rootView.setLayoutParams(new CaseContinuation1(-1, -1));
            contentContainer.addView(rootView);
        } else {
            exitOnError();
        }
    }

    private void setupBackButton() {
        if (hasBackButton()) {
            backButton.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View view) {
                    finish();
                }
            });
        }
    }

    private void applyHeaderGravity() {
        // Offers flagged by hasUnreadFlag get a start-aligned title instead of the gravity set in
        // the layout.
        if (UiUtils.hasUnreadFlag(offer)) {
            headerTitle.setGravity(Gravity.START);
        }
    }

    /**
     * When the layout has an image title and getRewardAmount returns a nonzero resource id, the
     * image replaces the text title and no text is set. Otherwise the text title comes from
     * getHeaderTitle, or from the offer's title text if that is empty. For slot group H the text
     * title is also set to 20dip bold.
     */
    private void updateHeaderTitle() {
        if (headerImageTitle != null) {
            int id = UiUtils.getRewardAmount(offer);
            if (id != 0) {
                headerTitle.setVisibility(View.GONE);
                headerImageTitle.setVisibility(View.VISIBLE);
                headerImageTitle.setImageResource(id);
                return;
            } else {
                headerTitle.setVisibility(View.VISIBLE);
                headerImageTitle.setVisibility(View.GONE);
            }
        }


        if (!TextUtils.isEmpty(getHeaderTitle())) {
            headerTitle.setText(getHeaderTitle());
        } else if (UiUtils.hasOffer(offer) && !TextUtils.isEmpty(offer.getSettings().getTitleText())) {
            headerTitle.setText(offer.getSettings().getTitleText());
        }

        if (AdUnitChecker.hasSlotGroupH(this)) {
            headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
            headerTitle.setTypeface(headerTitle.getTypeface(), Typeface.BOLD);
        }
    }

    private void exitOnError() {
        UiUtils.showInfoNotFound(this);
        finish();
    }

    /**
     * False whenever hasOffer fails, so an offer without settings never releases the controller in
     * onDestroy.
     */
    private boolean hasSingleStep() {
        return UiUtils.hasOffer(offer) && offer.getSettings().getStepCount() <= 1;
    }

    private void showHeaderAndTitle() {
        // Only a GONE header is switched on; an INVISIBLE one is left as it is.
        if (headerContainer.getVisibility() == View.GONE) {
            headerContainer.setVisibility(View.VISIBLE);
        }
        updateHeaderTitle();
    }

    private void initOffer() {
        UiUtils.setOrientation(this, offer);
    }

    private void addHeaderContent() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headerLayout.addView(createHeaderContent(inflater));
    }

    /**
     * The returned view is appended to the eltetec_header layout during bindViews.
     */
    public abstract View createHeaderContent(LayoutInflater inflater);

    public abstract void initViews();

    public abstract String getHeaderTitle();

    /**
     * Called once from setupCloseView. The result must be non-null, because setCallback is called
     * on it straight away.
     */
    public abstract ActivityController createController();

    public abstract boolean hasBackButton();

    public boolean isHeaderEnabled() {
        return true;
    }

    /**
     * Passed to setContentView in onCreate before any view lookup.
     */
    public abstract int getContentLayoutId();

    public int getDefaultLayoutId() {
        return R.layout.eltetec_activity_default;
    }

    public View createHeaderView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.eltetec_header_default, null, false);
    }

    public ActivityController createDefaultController() {
        return new BaseTabFragment(this, offer);
    }
}
