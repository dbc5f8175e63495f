/*
 * Shows one offer's detail screen and drives participation in it. onCreate restores the offer, the
 * app key and the direct-detail flag, registers the launcher for the contact screens, and inflates
 * the subclass layout. init then binds the views, wires the clicks and subscribes seven observers
 * to two view models, or finishes at once if the offer or the app key is missing. Each resume asks
 * OfferDetailViewModel to load the detail, and setDetailInfo stores the resulting OfferInfo and
 * renders it through bindDetailInfo. The confirm button acts according to getParticipationState,
 * and participation outcomes either show a dialog, keep the screen open, or finish with RESULT_OK
 * carrying the app key.
 */
package com.eltetec.offerwall.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.d1_2;

import app.ads5.CallbackAdapter;

import content.ColorCompat;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.tabs.AdUnitChecker;
import com.eltetec.offerwall.tabs.AttpResult;
import com.eltetec.offerwall.tabs.ClickListener;
import com.eltetec.offerwall.tabs.DialogHelper;
import com.eltetec.offerwall.tabs.DialogHelper2;
import com.eltetec.offerwall.tabs.ErrorResult;
import com.eltetec.offerwall.tabs.ImageLoaderFactory;
import com.eltetec.offerwall.tabs.Logger2;
import com.eltetec.offerwall.tabs.OfferDetailViewModel;
import com.eltetec.offerwall.tabs.OfferInfo;
import com.eltetec.offerwall.tabs.OfferwallConstants;
import com.eltetec.offerwall.tabs.OfferwallPrefs;
import com.eltetec.offerwall.tabs.OfferwallViewModel;
import com.eltetec.offerwall.tabs.ParamsProvider;
import com.eltetec.offerwall.tabs.UiUtils;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.contact.EltetecContactLandscapeActivity;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import result.ResultLauncher;

import compat.BaseActivity;

public abstract class EltetecBaseDetailActivity extends BaseActivity {
    protected ParamsProvider offer;
    /**
     * Null until setDetailInfo runs. getFormattedReward, updateConfirmButton and
     * getParticipationState read it without a null check, so they can only be used once detail
     * data has arrived.
     */
    protected OfferInfo detailInfo;
    /**
     * Required together with offer: an empty key makes init finish the activity. It is kept across
     * recreation and returned to the caller by finishWithResult.
     */
    private String appKey;
    private OfferwallViewModel dataProvider;
    private ImageLoader imageLoader;
    /**
     * Decides whether releaseOffer reapplies the theme from the offer settings when the screen is
     * destroyed.
     */
    private boolean directDetail = false;  // activity 직접 호출 체크
    /**
     * Set to true at the end of init. bindDetailInfo colors the reward text only while it is true,
     * and subclasses can clear it through setDetailReady.
     */
    private boolean detailReady;
    /**
     * Display width in pixels, captured in init and passed to getBannerHeight.
     */
    private int screenWidth;
    /**
     * Used by onContactClicked to start a contact screen for a result.
     */
    private ResultLauncher detailLauncher;
    private OfferDetailViewModel detailViewModel;
    /**
     * A single progress dialog shared by setLoading and setLoadingVisible, so whichever of them is
     * called last decides whether it shows.
     */
    private Dialog loadingDialog;

    private RelativeLayout headerContainer;
    private RelativeLayout typeContainer;
    private RelativeLayout bannerLayout;
    private RelativeLayout footerContainer;

    private CardView confirmCard;

    private AppCompatTextView headerTitle;
    private AppCompatTextView typeText;
    private AppCompatTextView titleText;
    private AppCompatTextView contentText;
    private AppCompatTextView rewardText;
    private AppCompatTextView explanationText;
    private AppCompatTextView noticeDescText;
    private AppCompatTextView bannerTitleText;
    private AppCompatTextView confirmText;
    private AppCompatImageButton backButton;

    private FrameLayout contactContainer;

    private NetworkImageView bannerImage;
    private NetworkImageView iconImage;

    // Entry points used by the listener, callback and observer classes
    public static void dispatchStartParticipation(EltetecBaseDetailActivity activity) {
        activity.doStartParticipation();
    }

    public static void dispatchCancelParticipation(EltetecBaseDetailActivity activity) {
        activity.doCancelParticipation();
    }

    public static void dispatchShowErrorResult(EltetecBaseDetailActivity activity, AttpResult attpResult) {
        activity.showErrorResult(attpResult);
    }

    public static void dispatchContactClicked(EltetecBaseDetailActivity activity, View view) {
        activity.onContactClicked(view);
    }

    public static void dispatchShowParticipationResult(EltetecBaseDetailActivity activity, ErrorResult errorResult) {
        activity.showParticipationResult(errorResult);
    }

    public static void dispatchDialogDismissed(EltetecBaseDetailActivity activity, DialogInterface dialog, int which) {
        activity.onDialogDismissed(dialog, which);
    }

    public static void dispatchActivityResult(EltetecBaseDetailActivity activity, ActivityResult result) {
        activity.handleActivityResult(result);
    }

    public static void dispatchShowNotice(EltetecBaseDetailActivity activity, AttpResult attpResult) {
        activity.showNotice(attpResult);
    }

    public static void dispatchSetDetailInfo(EltetecBaseDetailActivity activity, OfferInfo offerInfo) {
        activity.setDetailInfo(offerInfo);
    }

    public static void dispatchSetLoadingVisible(EltetecBaseDetailActivity activity, Boolean loadingVisible) {
        activity.setLoadingVisible(loadingVisible);
    }

    public static void dispatchHandleParticipationResult(EltetecBaseDetailActivity activity, ErrorResult errorResult) {
        activity.handleParticipationResult(errorResult);
    }

    public static void dispatchSetLoading(EltetecBaseDetailActivity activity, Boolean loading) {
        activity.setLoading(loading);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Reads the same keys that onSaveInstanceState writes, so a recreated screen keeps its
            // offer, its key and its launch mode.
            offer = (ParamsProvider) savedInstanceState.getSerializable(ParamsProvider.KEY);
            appKey = savedInstanceState.getString("ELTETEC_OFFERWALL_APP_KEY");
            directDetail = savedInstanceState.getBoolean("ELTETEC_OFFERWALL_DIRECT_DETAIL", false);
        } else if (getIntent() != null) {
            offer = (ParamsProvider) getIntent().getSerializableExtra(ParamsProvider.KEY);
            appKey = getIntent().getStringExtra("ELTETEC_OFFERWALL_APP_KEY");
            directDetail = getIntent().getBooleanExtra("ELTETEC_OFFERWALL_DIRECT_DETAIL", false);
        }

        Logger2.debug("EltetecBaseDetailActivity", "detail appkey=" + appKey);
        applyOfferToDialog();
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is registered here rather than when the contact view is clicked.
        registerResultLauncher();

        setContentView(getDetailLayoutId());
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseOffer();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeDetailData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (offer != null) {
            outState.putSerializable(ParamsProvider.KEY, offer);
        }
        outState.putString("ELTETEC_OFFERWALL_APP_KEY", appKey);
        outState.putBoolean("ELTETEC_OFFERWALL_DIRECT_DETAIL", directDetail);
    }

    private void init() {
        if (offer != null && !TextUtils.isEmpty(appKey)) {
            // getSize gives the display width in pixels, for example 1080 on a phone 1080 pixels
            // wide in portrait.
            Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            screenWidth = point.x;

            bindDetailViews();
            bindClickListeners();
            // Observers can only be attached after bindDetailViews, because that is where the view
            // models are created.
            observeDetailData();

            headerTitle.setText(R.string.eltetec_offerwall_detail_title);
            if (AdUnitChecker.hasSlotGroupH(this)) {
                headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
                headerTitle.setTypeface(headerTitle.getTypeface(), Typeface.BOLD);
            }
            detailReady = true;
            return;
        }
        // Reached when offer is null or appKey is empty. detailViewModel then stays null, so
        // onResume loads nothing.
        finish();
    }

    private void doStartParticipation() {
        UiUtils.startParticipation(dataProvider, this, offer, appKey);
    }

    /**
     * Hands the offer and the app key to UiUtils.completeParticipation; the confirm button uses it
     * in the after-install state.
     */
    private void doCancelParticipation() {
        UiUtils.completeParticipation(dataProvider, this, offer, appKey);
    }

    private void resumeDetailData() {
        if (detailViewModel != null) {
            detailViewModel.loadDetail(this, offer, appKey);
        }
    }

    /**
     * Subtracts 32dp from the width, then scales the rest by 1.083 and truncates. Example: if
     * dpToPx(32) returns 96, a width of 1080 gives 984 times 1.083, which is 1065.67, so 1065.
     */
    public int scaleBannerWidth(int width) {
        return (int) ((width - UiUtils.dpToPx(this, 32.0f)) * 1.083f);
    }

    public String getFormattedReward() {
        return UiUtils.formatReward(this, detailInfo.getReward(), offer);
    }

    private void applyOfferToDialog() {
        UiUtils.applyThemeMode(this, offer);
    }

    public void releaseOffer() {
        if (offer != null && directDetail) {
            UiUtils.applyThemeFromSetting(offer);
        }
    }

    private void bindDetailViews() { //detail activity render view
        headerContainer = findViewById(R.id.eltetec_header_container);
        backButton = findViewById(R.id.eltetec_back);
        typeContainer = findViewById(R.id.eltetec_type_container);
        headerTitle = findViewById(R.id.eltetec_header_title);
        typeText = findViewById(R.id.eltetec_type);
        titleText = findViewById(R.id.eltetec_title);
        contentText = findViewById(R.id.eltetec_content);
        bannerImage = findViewById(R.id.eltetec_banner);
        iconImage = findViewById(R.id.eltetec_image_icon);
        rewardText = findViewById(R.id.eltetec_reward);
        confirmCard = findViewById(R.id.eltetec_confirm);
        confirmText = findViewById(R.id.eltetec_confirm_text);
        explanationText = findViewById(R.id.eltetec_explanation);
        noticeDescText = findViewById(R.id.eltetec_notice_desc);
        contactContainer = findViewById(R.id.eltetec_contact);

        bannerLayout = findViewById(R.id.eltetec_layout_banner);
        bannerTitleText = findViewById(R.id.eltetec_banner_title);

        footerContainer = findViewById(R.id.eltetec_footer_container);

        AppCompatTextView contact = findViewById(R.id.eltetec_footer_contact);
        // Slot group K replaces the footer contact label; layouts without that view are skipped.
        if (AdUnitChecker.hasSlotGroupK(this) && contact != null) {
            contact.setText(R.string.eltetec_offerwall_contact_spc);
        }

        // The dialog, the image loader and both view models are created here, so
        // observeDetailData, bindDetailInfo and onResume all depend on this method having run.
        loadingDialog = DialogHelper2.createProgressDialog(this);

        imageLoader = ImageLoaderFactory.create(this);
        dataProvider = new OfferwallViewModel(this);
        detailViewModel = new OfferDetailViewModel(this);

        //header text align set
        applyHeaderGravity();
        applyFooterColor();

        // The subclass hook runs after all shared views are bound and after the header gravity and
        // footer color are set.
        initLayoutViews();
    }

    private void applyFooterColor() {
        // A color of 0 means no override; layouts without a footer container are skipped.
        if (getBackgroundColor() != 0 && footerContainer != null) {
            footerContainer.setBackgroundColor(getBackgroundColor());
        }
    }

    public void updateConfirmButton(AppCompatTextView appCompatTextView) {
        // 참여 버튼, 설치전, 설치후

        String text;
        int color;

        // Example: a completed offer gives state 0, a gray background and the completion label.
        // Status 0 gives state 1, with the button text or the completion label, in the theme
        // color. Status 1 gives state 2: a CPI offer shows its confirm text or the default confirm
        // label, and any other type shows the completion label.
        switch (getParticipationState()) {
            case 1:
                // 설치전
                text = TextUtils.isEmpty(detailInfo.getButtonText()) ? getString(R.string.eltetec_offerwall_participation_complete) : detailInfo.getButtonText();
                color = detailInfo.getThemeColor();
                break;
            case 2:
                // 설치후 미션
                if (TextUtils.equals(detailInfo.getAdType(), "CPI")) {
                    text = TextUtils.isEmpty(detailInfo.getConfirmText()) ? getString(R.string.eltetec_offerwall_participation_confirm) : detailInfo.getConfirmText();
                } else {
                    text = getString(R.string.eltetec_offerwall_participation_complete);
                }
                color = detailInfo.getThemeColor();
                break;
            default:
                // 참여완료
                text = getString(R.string.eltetec_offerwall_participation_complete);
                color = ColorCompat.getColor(this, R.color.eltetec_offerwall_gray_04);
                break;
        }

        appCompatTextView.setText(text);
        confirmCard.setCardBackgroundColor(color);
    }

    /**
     * Receives the display width from init and returns the banner height in pixels, which is
     * applied to the banner layout or to the banner image.
     */
    public abstract int getBannerHeight(int screenWidth);

    public abstract void initLayoutViews();

    public abstract int getBackgroundColor();

    /**
     * Does nothing until detailInfo is set. Each call rewrites every bound view from it, so it can
     * run again whenever a new OfferInfo arrives.
     */
    public void bindDetailInfo() {
        if (detailInfo != null) {
            if (headerContainer != null) {
                headerContainer.setVisibility(View.VISIBLE);
            }

            if (UiUtils.hasOffer(offer)) {
                // A rank from the offer settings replaces the detail's rank unless it is 0 or
                // DEFAULT_RANK. The resulting rank then picks the badge color below.
                int rank = UiUtils.getRank(offer.getSettings());
                if (rank != 0 && rank != OfferwallConstants.DEFAULT_RANK) {
                    detailInfo.setRank(rank);
                }
            }

            // The banner is shown only when all three hold: a nonempty URL, a banner ad, and an
            // offer that does not hide banners.
            if (!TextUtils.isEmpty(detailInfo.getBannerUrl()) && detailInfo.isBannerAd() && !UiUtils.isBannerHidden(offer)) {
                // Layouts that have a banner wrapper size the wrapper; all others size the image
                // itself.
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = bannerLayout.getLayoutParams();
                    layoutParams.height = getBannerHeight(screenWidth);
                    bannerLayout.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams lp = bannerImage.getLayoutParams();
                    lp.height = getBannerHeight(screenWidth);
                    bannerImage.setLayoutParams(lp);
                }

                bannerImage.setVisibility(View.VISIBLE);
                bannerImage.setImageUrl(detailInfo.getBannerUrl(), imageLoader);
            } else {
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.GONE);
                }
                bannerImage.setVisibility(View.GONE);
            }

            iconImage.setImageUrl(detailInfo.getIconUrl(), imageLoader);

            int offerColor = UiUtils.getOfferColor(this, detailInfo.getRank());
            // The type container's background has to be a GradientDrawable, or this cast throws.
            // Its 1dp stroke and the type text share the rank color.
            GradientDrawable typeContainerBgview = (GradientDrawable) typeContainer.getBackground();
            typeContainerBgview.setStroke(UiUtils.dpToPx(this, 1.0f), offerColor);

            typeText.setTextColor(offerColor);
            typeText.setText(detailInfo.getTypeName());

            // Banner CPS offers show the banner title in both title views; every other offer shows
            // its name.
            if (detailInfo.isBannerAd() && UiUtils.isCps(offer)) {
                if (bannerTitleText != null) {
                    bannerTitleText.setText(detailInfo.getBannerTitle());
                }
                titleText.setText(detailInfo.getBannerTitle());
            } else {
                if (bannerTitleText != null) {
                    bannerTitleText.setText(detailInfo.getName());
                }
                titleText.setText(detailInfo.getName());
            }

            if (!TextUtils.isEmpty(detailInfo.getDescription())) {
                contentText.setText(detailInfo.getDescription());
            } else {
                contentText.setVisibility(View.GONE);
            }

            // rewardText and the other null-checked views below are optional in a subclass layout.
            if (rewardText != null) {
                rewardText.setText(getDetailTitle());
                if (detailReady) {
                    rewardText.setTextColor(detailInfo.getThemeColor());
                }
            }

            explanationText.setText(detailInfo.getExplanation());

            if (noticeDescText != null) {
                noticeDescText.setText(detailInfo.getNotice());
            }

            bindConfirmText(confirmText);
        }
    }

    public abstract void bindConfirmText(AppCompatTextView text);

    public abstract String getDetailTitle();

    private void registerResultLauncher() {
        // Results from the contact screens come back through a CallbackAdapter bound to this
        // activity.
        detailLauncher = registerForActivityResult(
                new d1_2(5),
                new CallbackAdapter(this, 12));
    }

    private void handleActivityResult(ActivityResult result) {
        // Only an OK result whose intent carries extras is read. A true force-close flag then
        // closes this activity through UiUtils.forceCloseActivity.
        if (result != null && result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null && data.getExtras() != null) {
                boolean isFire = data.getBooleanExtra("ELTETEC_OFFERWALL_FORECE_CLOSE", false);
                if (isFire)
                    UiUtils.forceCloseActivity(EltetecBaseDetailActivity.this);
            }
        }
    }

    public void setDetailReady(boolean detailReady) {
        this.detailReady = detailReady;
    }

    /**
     * Returns 0 when the offer is completed, 2 for status 1, and 1 for status 0 or any other
     * status. A completed offer also marks the app key as participated in OfferwallPrefs on every
     * call, including the calls from updateConfirmButton and from each confirm click.
     */
    public int getParticipationState() {
        if (detailInfo.isCompleted()) {
            OfferwallPrefs.getInstance().markParticipated(this, appKey);
            return 0;
        }

        if (detailInfo.getStatus() == 0) {
            return 1;
        } else if (detailInfo.getStatus() == 1) {
            return 2;
        }
        return 1;
    }

    private void onContactClicked(View v) {
        // Slot group P shows a popup instead of a screen. Otherwise the contact screen receives
        // the offer and is started through detailLauncher, with the landscape class used for
        // verified offers.
        if (AdUnitChecker.hasSlotGroupP(this)) {
            UiUtils.showContactPopup(this);
        } else {
            Intent intent;
            if (UiUtils.isVerified(offer)) {
                intent = new Intent(this, EltetecContactLandscapeActivity.class);
            } else {
                intent = new Intent(this, EltetecContactActivity.class);
            }

            intent.putExtra(ParamsProvider.KEY, offer);
            detailLauncher.launch(intent);
        }
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });

        confirmCard.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Clicks made before detail data has arrived are ignored.
                if (detailInfo == null) {
                    return;
                }

                // State 0 has no case and does nothing. Example: a CPI offer in state 1 whose
                // package is already installed only shows the already-installed dialog. In state 2
                // with the package missing, it shows the not-installed dialog and starts
                // participation again.
                switch (getParticipationState()) {
                    case 1:
                        // 설치전
                        if (!detailInfo.getAdType().equals("CPI")) {
                            doStartParticipation();
                        } else {
                            if (!UiUtils.isPackageInstalled(EltetecBaseDetailActivity.this, detailInfo.getPackageName())) {
                                doStartParticipation();
                            } else {
                                DialogHelper.create(EltetecBaseDetailActivity.this, R.string.eltetec_offerwall_already_installed).show();
                            }
                        }
                        break;
                    case 2:
                        // 설치후 미션
                        if (detailInfo.getAdType().equals("CPI")) {
                            if (!UiUtils.isPackageInstalled(EltetecBaseDetailActivity.this, detailInfo.getPackageName())) {
                                DialogHelper.create(EltetecBaseDetailActivity.this, R.string.eltetec_offerwall_not_installed).show();
                                doStartParticipation();
                            } else {
                                doCancelParticipation();
                            }
                        } else {
                            doCancelParticipation();
                        }
                        break;
                }
            }
        });

        if (contactContainer != null) {
            contactContainer.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 3));
        }
    }

    /**
     * Seven EltetecBaseDetailObserver instances, each bound to this activity and told apart by an
     * index from 0 to 6. The first three watch the detail view model and the other four watch the
     * participation view model.
     */
    private void observeDetailData() {
        detailViewModel.getDetail().observe(this, new EltetecBaseDetailObserver(this, 0));
        detailViewModel.getError().observe(this, new EltetecBaseDetailObserver(this, 1));
        detailViewModel.getLoading().observe(this, new EltetecBaseDetailObserver(this, 2));
        dataProvider.getAttpResult().observe(this, new EltetecBaseDetailObserver(this, 3));
        dataProvider.getCompResult().observe(this, new EltetecBaseDetailObserver(this, 4));
        dataProvider.getErrorResult().observe(this, new EltetecBaseDetailObserver(this, 5));
        dataProvider.getLoadingState().observe(this, new EltetecBaseDetailObserver(this, 6));
    }

    private void setDetailInfo(OfferInfo offerInfo) {
        detailInfo = offerInfo;
        bindDetailInfo();
    }

    private void setLoading(Boolean loading) {
        if (loading) {
            UiUtils.showDialog(loadingDialog);
        } else {
            UiUtils.dismissDialog(loadingDialog);
        }
    }

    private void setLoadingVisible(Boolean loadingVisible) {
        if (loadingVisible) {
            UiUtils.showDialog(loadingDialog);
        } else {
            UiUtils.dismissDialog(loadingDialog);
        }
    }

    /**
     * After showing any message, tries to open the offer's app by its package name. Exceptions,
     * including one from a null detailInfo, are printed and ignored, so the screen stays open.
     */
    private void showErrorResult(AttpResult errorResult) {
        if (errorResult == null) {
            return;
        }

        if (!TextUtils.isEmpty(errorResult.getMessage())) {
            DialogHelper.createWithText(this, errorResult.getMessage()).show();
        }

        try {
            final String pkg = detailInfo.getPackageName();
            UiUtils.launchApp(this, pkg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNotice(AttpResult attpResult) {
        if (attpResult != null) {
            UiUtils.openUrl(this, attpResult.getUrl());
        }
    }

    private void handleParticipationResult(ErrorResult errorResult) {
        // Trace: a null result, or one without a message, goes straight to finishWithResult. With
        // a message, prefs codes first save or remove the value in OfferwallPrefs and then show
        // the text. Code 9999 shows a confirm dialog whose click reaches onDialogDismissed through
        // DispatchClickListener kind 0 and finishes later. Code 88 shows its text and stays on
        // screen, and any other code shows its text and finishes with a result.
        if (errorResult != null && !TextUtils.isEmpty(errorResult.getErrorMessage())) {
            if (errorResult.isPrefsCode(errorResult.getCode())) {
                if (errorResult.isSaveCode(errorResult.getCode())) {
                    OfferwallPrefs.getInstance().save(this, errorResult.getValue());
                } else if (errorResult.isRemoveCode(errorResult.getCode())) {
                    OfferwallPrefs.getInstance().remove(this, errorResult.getValue());
                }
                DialogHelper.createWithText(this, errorResult.getErrorMessage()).show();
            } else {
                if (errorResult.getCode() == 9999) {
                    DialogHelper2.createConfirmDialog(this, errorResult.getErrorMessage(), new DispatchClickListener(this, 0)).show();
                    return;
                } else {
                    DialogHelper.createWithText(this, errorResult.getErrorMessage()).show();
                }
            }

            if (errorResult.getCode() == 88) {
                return;
            }
        }

        finishWithResult();
    }

    /**
     * Runs for the 9999 confirm dialog: it dismisses the dialog first and then finishes with a
     * result.
     */
    private void onDialogDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finishWithResult();
    }

    /**
     * Unlike handleParticipationResult, this always finishes, and it sets no result.
     */
    private void showParticipationResult(ErrorResult errorResult) {
        if (errorResult != null && !TextUtils.isEmpty(errorResult.getErrorMessage())) {
            DialogHelper.createWithText(this, errorResult.getErrorMessage()).show();
        }

        finish();
    }

    private void applyHeaderGravity() {
        if (UiUtils.hasUnreadFlag(offer)) {
            headerTitle.setGravity(Gravity.START);
        }
    }

    /**
     * Hands the app key back to the caller under the same extra name used in the launching intent.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", appKey);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Inflated in onCreate before init looks up views. The ids the code null-checks (banner
     * wrapper, footer, contact, notice, reward and banner title) can be left out of this layout.
     */
    public abstract int getDetailLayoutId();

    public int getLayoutResId() {
        return R.layout.eltetec_detail_activity_default;
    }

}
