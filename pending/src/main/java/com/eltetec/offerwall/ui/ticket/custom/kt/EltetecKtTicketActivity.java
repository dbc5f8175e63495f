/*
 * Ticket screen for one offer that shows the point header, an auto-sliding banner pager, a single
 * banner image, two tabs splitting coupons by state, and two cards that open a fee web page.
 * Loaded ticket data drives setupBannerSlider and setupBanner, and each tab switch rebinds the
 * coupon list through filterCoupons. The fee cards set isRecRegMode and ask the view model for a
 * key, and the key observer then builds one of two URLs from that flag. Slides advance through
 * TicketTimerHandler messages that scheduleNextSlide posts and pageChangeListener re-posts after
 * each page change.
 */
package com.eltetec.offerwall.ui.ticket.custom.kt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.e1_2;
import androidx.viewpager2.widget.ViewPager2;

import c4.e_2;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.tabs.BannerAdapter2;
import com.eltetec.offerwall.tabs.BannerItem3;
import com.eltetec.offerwall.tabs.ClickListener;
import com.eltetec.offerwall.tabs.CouponItemCallback;
import com.eltetec.offerwall.tabs.DialogHelper;
import com.eltetec.offerwall.tabs.FlagState;
import com.eltetec.offerwall.tabs.ImageLoaderFactory;
import com.eltetec.offerwall.tabs.Logger2;
import com.eltetec.offerwall.tabs.OfferwallPrefs;
import com.eltetec.offerwall.tabs.OfferwallViewModel;
import com.eltetec.offerwall.tabs.ParamsProvider;
import com.eltetec.offerwall.tabs.TicketCouponAdapter;
import com.eltetec.offerwall.tabs.UiUtils;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.eltetec.offerwall.ui.ticket.base.EltetecBaseTicketActivity;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

public class EltetecKtTicketActivity extends EltetecBaseTicketActivity {
    /**
     * Message code for slide ticks; scheduleNextSlide removes pending messages with this code
     * before posting, so at most one tick is queued at a time.
     */
    private static final int MSG_SLIDE = 2_014;

    private AppCompatImageView mobileNewIcon;
    private FrameLayout leftTab;
    private AppCompatTextView leftTabText;
    private LinearLayoutCompat leftLine;
    private FrameLayout rightTab;
    private AppCompatTextView rightTabText;
    private LinearLayoutCompat rightLine;

    private ViewPager2 bannerPager;
    /**
     * True when the right tab is shown, which keeps coupons with state 0; false for the left tab,
     * which keeps coupons with state 1.
     */
    private boolean isKtSelected;
    private BannerAdapter2 bannerAdapter;
    private EltetecKtTicketDot pageIndicator;
    private AppCompatImageView couponBoxIcon;

    private FrameLayout topBannerContainer;
    private CardView phoneFeeCard;
    private NetworkImageView bannerImage;
    private CardView bannerContainer;
    private CardView exchangePointCard;

    private ImageLoader imageRequestQueue;
    private OfferwallViewModel ticketViewModel;
    private TicketTimerHandler timerHandler;

    /**
     * Set by a card click just before the key request and read only when the key arrives, choosing
     * which page openPhoneFeeUrl builds a URL for.
     */
    private boolean isRecRegMode = false;

    private void setupBanner() {
        String bannerUrl = this.ticketData.getBannerImageUrl();
        // A null or non-http image URL hides the banner card; otherwise the card height is set to
        // the card width from UiUtils.
        boolean hasBanner = !(bannerUrl == null || !UiUtils.isHttpUrl(bannerUrl));
        if (!hasBanner) {
            bannerContainer.setVisibility(View.GONE);
            return;
        }
        bannerContainer.getLayoutParams().height = UiUtils.getCardWidth(this);
        bannerImage.a(bannerUrl, imageRequestQueue);
        String currentBannerUrl = this.ticketData.getBannerImageUrl();
        Logger2.info(TAG, "banner=" + currentBannerUrl);
        // The click handler is attached only for an http link, and the link is read again at click
        // time from ticketData.
        if (UiUtils.isHttpUrl(this.ticketData.getBannerLinkUrl())) {
            bannerContainer.setOnClickListener(
                    new ClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            String bUrl = EltetecKtTicketActivity.this.ticketData.getBannerLinkUrl();
                            UiUtils.openUrl(EltetecKtTicketActivity.this, bUrl);
                        }
                    });
        }
    }

    private void setupBannerSlider() {
        // A null or empty banner list hides the whole top banner area.
        boolean hasBanners = !(this.ticketData.getBanners() == null || this.ticketData.getBanners().size() <= 0);
        if (!hasBanners) {
            topBannerContainer.setVisibility(View.GONE);
            return;
        }
        int halfScreenWidth = UiUtils.getHalfScreenWidth(this);
        bannerPager.getLayoutParams().height = halfScreenWidth;
        // The adapter, indicator and first slide timer are set up only on the first call; later
        // calls just reapply the pager height.
        if (bannerAdapter == null) {
            bannerAdapter = new BannerAdapter2(this, this.ticketData.getBanners(), this::handleBannerItem);
            bannerPager.setAdapter(bannerAdapter);
            bannerPager.setCurrentItem(0);
            bannerPager.setOffscreenPageLimit(1);
            bannerPager.a(pageChangeListener);
            // The dot count equals the banner count, so three banners give three dots.
            pageIndicator.setDots(
                    this.ticketData.getBanners().size(),
                    R.drawable.ic_eltetec_indicator_off,
                    R.drawable.ic_eltetec_indicator_on,
                    0);
            scheduleNextSlide();
        }
    }

    private void handleBannerItem(BannerItem3 banner) {
        // External banners open only http link URLs and otherwise do nothing; internal ones need a
        // non-empty app key and open the detail screen with that key and this offer.
        if (banner.isExternalLink()) {
            String url = banner.getLinkUrl();
            boolean isLink = false;
            if (UiUtils.isHttpUrl(url)) isLink = true;
            if (isLink) UiUtils.openUrl(this, url);
        } else {
            if (TextUtils.isEmpty(banner.getAppKey())) return;
            Intent intent = new Intent(this, EltetecDefaultDetailActivity.class);
            intent.putExtra(ParamsProvider.PARAMS_KEY, this.offer);
            intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", banner.getAppKey());
            startActivity(intent);
        }
    }

    // Opens the fee page once the view model delivers the user's key
    private void observeTicketData() {
        this.ticketViewModel
                .getSdkKeyResult()
                .e(this, result -> openPhoneFeeUrl((String) result));
    }

    private void openPhoneFeeUrl(String sdkKey) {
        // Keys of 16 characters or fewer are rejected, e.g. a 16-character key shows the
        // invalid-key dialog while a 17-character one continues; an invalid offer shows the same
        // dialog.
        boolean validKey = !(TextUtils.isEmpty(sdkKey) || sdkKey.length() <= 16);
        if (!validKey || !this.offer.isValid()) {
            DialogHelper.create(this, R.string.eltetec_offerwall_invalid_sdk_key).show();
            return;
        }

        String pubkey = this.offer.getPubkey();
        String url;
        // Both branches encrypt the key with the offer's encrypt key; the rec-reg page receives it
        // as the dt parameter, the fee page as usrkey together with type 2.
        if (this.isRecRegMode) {
            Uri.Builder builder =
                    Uri.parse("https://sdkapi.offerwall.example/ticket/rec_reg/index.html")
                            .buildUpon()
                            .appendQueryParameter("pubkey", pubkey);
            String encodedKey = this.offer.encrypt(this.offer.getEncryptKey(), sdkKey);
            url = builder.appendQueryParameter("dt", encodedKey).build().toString();
        } else {
            Uri.Builder builder =
                    Uri.parse("https://api.offerwall.example/ticket/fee").buildUpon().appendQueryParameter("pubkey", pubkey);
            String encodedKey = this.offer.encrypt(this.offer.getEncryptKey(), sdkKey);
            url =
                    builder.appendQueryParameter("usrkey", encodedKey)
                            .appendQueryParameter("type", "2")
                            .build()
                            .toString();
        }
        Logger2.info(TAG, "[dev] feeUrl=" + url);
        UiUtils.openUrl(this, url);
    }

    private void switchTab(boolean showKt) {
        // Selecting the tab already shown does nothing, including the coupon list rebind.
        if (showKt == this.isKtSelected) {
            Logger2.info(TAG, "return");
            return;
        }

        UiUtils.applyThemeMode(this, this.offer);

        if (showKt) {
            mobileNewIcon.setVisibility(View.GONE);
            leftTabText.setTextColor(e_2.getColor(this, R.color.eltetec_offerwall_gray_04));
            leftLine.setVisibility(View.GONE);
            rightTabText.setTextColor(e_2.getColor(this, R.color.eltetec_black));
            rightLine.setVisibility(View.VISIBLE);
            this.isKtSelected = true;
        } else {
            // Going back to the left tab shows the new marker again only while the preference the
            // right tab sets on click is still false.
            boolean isOpened = OfferwallPrefs.getInstance().isMobileNewOpened(this);
            if (!isOpened) mobileNewIcon.setVisibility(View.VISIBLE);
            leftTabText.setTextColor(e_2.getColor(this, R.color.eltetec_black));
            leftLine.setVisibility(View.VISIBLE);
            rightTabText.setTextColor(e_2.getColor(this, R.color.eltetec_offerwall_gray_04));
            rightLine.setVisibility(View.GONE);
            this.isKtSelected = false;
        }
        // Rebinds from the full coupon list; filterCoupons then keeps only the state that belongs
        // to the newly selected tab.
        bindCouponList(this.ticketData.getCoupons());
    }

    private List<FlagState> filterCoupons(List<FlagState> allCoupons) {
        List<FlagState> filtered = new ArrayList<>();
        // Coupons in any state other than 0 or 1 appear under neither tab, e.g. a list with states
        // 0, 1 and 2 shows one coupon on each tab and hides the third.
        if (this.isKtSelected) {
            for (FlagState coupon : allCoupons) if (coupon.getCouponState() == 0) filtered.add(coupon);
        } else {
            for (FlagState coupon : allCoupons) if (coupon.getCouponState() == 1) filtered.add(coupon);
        }
        return filtered;
    }

    private final k7.i_2 pageChangeListener =
            new k7.i_2() {
                @Override
                public void onPageSelected(int position) {
                    // Every page change, from a timer tick or a swipe, lights the matching dot and
                    // restarts the 3-second countdown, so a manual swipe delays the next automatic
                    // slide.
                    pageIndicator.selectDot(position);
                    Logger2.info(TAG, "timer - position=" + position);
                    if (position < Integer.MAX_VALUE) {
                        scheduleNextSlide();
                    }
                }
            };

    private void scheduleNextSlide() {
        // Does nothing while timerHandler is null, which is the case until onCreate creates it.
        if (timerHandler == null) return;
        // Removing the pending tick first keeps repeated calls from queueing several slides at
        // once.
        cancelSlideTimer();
        timerHandler.sendEmptyMessageDelayed(MSG_SLIDE, 3_000);
    }

    private void cancelSlideTimer() {
        if (timerHandler == null) return;
        Logger2.debug(TAG, "timer stop");
        timerHandler.removeMessages(MSG_SLIDE);
    }

    @Override
    public int getContentLayout() {
        return R.layout.eltetec_activity_ticket_kt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.imageRequestQueue = ImageLoaderFactory.create(this);
        this.ticketViewModel = new OfferwallViewModel(this);
        // Bound to the main looper, so slide ticks run on the UI thread where the pager can be
        // changed.
        this.timerHandler = new TicketTimerHandler(Looper.getMainLooper());
        observeTicketData();

        Logger2.info(TAG, "[OFFERWALL] adid=" + this.offer.getAdid());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.bannerPager != null) {
            Logger2.info(TAG, "unregister callback");
            // removes the page callback from the pager's registered callback list
            ((ArrayList) this.bannerPager.c.d).remove(this.pageChangeListener);
        }
        // Cancelling pending ticks stops TicketTimerHandler from moving the pager after the
        // activity is destroyed.
        cancelSlideTimer();
    }

    @Override
    public boolean isMenuVisible() {
        return true;
    }

    @Override
    public FlagState getCurrentCoupon() {
        return null;
    }

    @Override
    public void onTicketDataLoaded() {
        // Banners are built only once ticket data is present; a null ticketData leaves both banner
        // areas as they are.
        if (this.ticketData == null) return;
        setupBannerSlider();
        setupBanner();
    }

    @Override
    public void onTicketPointChanged(int point) {
    }

    @Override
    public void onCouponCountChanged(int count) {
    }

    @Override
    public void updateHeader() {
        super.updateHeader();
        this.titleView.setText(this.offer.getTicketConfig().getTitle());
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and style 1 below is Typeface.BOLD.
        this.titleView.setTextSize(1, 20.0f);
        this.titleView.setTypeface(this.titleView.getTypeface(), 1);

        String month = UiUtils.formatRewardLabel(this.ticketData.getPoint(), this.offer);
        this.pointView.setText(month);

        this.myPointLabel.setText(R.string.eltetec_offerwall_kt_ticket_my_point);
        this.receivePointLabel.setText(R.string.eltetec_offerwall_kt_ticket_receive_point);
        int rank = UiUtils.getOfferRankOrDefault(this.offer);
        UiUtils.tintImageView(couponBoxIcon, rank);

        // The new marker stays visible until the right tab has been opened once, since that click
        // stores the preference.
        boolean isMobileNewOpened = OfferwallPrefs.getInstance().isMobileNewOpened(this);
        if (isMobileNewOpened) mobileNewIcon.setVisibility(View.GONE);
        else mobileNewIcon.setVisibility(View.VISIBLE);

        switchTab(this.isKtSelected);
    }

    @Override
    public Intent getHistoryIntent(Context context) {
        return new Intent(context, EltetecKtTicketHistoryActivity.class);
    }

    @Override
    public Intent getContactIntent(Context context) {
        return buildContactIntent();
    }

    @Override
    public Intent getCouponIntent(Context context) {
        return new Intent(context, EltetecKtTicketCouponActivity.class);
    }

    @Override
    public Intent getCouponDetailIntent(Context context) {
        return new Intent(context, EltetecKtTicketCouponDetailActivity.class);
    }

    @Override
    public Intent getCouponBoxIntent(Context context) {
        // Returns null; the coupon box button is wired directly in setupListeners instead.
        return null;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        this.topBannerContainer = findViewById(R.id.eltetec_top_banner);
        this.bannerPager = findViewById(R.id.eltetec_viewpager);
        this.pageIndicator = findViewById(R.id.eltetec_dot_indicator);
        this.phoneFeeCard = findViewById(R.id.eltetec_phone_fee);
        this.bannerImage = findViewById(R.id.eltetec_banner);
        this.bannerContainer = findViewById(R.id.eltetec_banner_container);
        this.exchangePointCard = findViewById(R.id.eltetec_exchange_point);
        this.couponBoxIcon = findViewById(R.id.eltetec_coupon_box_icon);

        this.leftTab = findViewById(R.id.eltetec_tab_left);
        this.leftTabText = findViewById(R.id.eltetec_text_left);
        this.leftLine = findViewById(R.id.eltetec_left_line);
        this.rightTab = findViewById(R.id.eltetec_tab_right);
        this.rightTabText = findViewById(R.id.eltetec_text_right);
        this.rightLine = findViewById(R.id.eltetec_right_line);
        this.mobileNewIcon = findViewById(R.id.eltetec_mobile_new);

        // Starts on the left tab, so filterCoupons keeps state-1 coupons until the right tab is
        // chosen.
        this.isKtSelected = false;
    }

    @Override
    public e1_2 createLayoutManager() {
        return new LinearLayoutManager();
    }

    @Override
    public View inflateCouponItem(ViewGroup parent) {
        Context ctx = parent.getContext();
        return LayoutInflater.from(ctx)
                .inflate(R.layout.eltetec_list_item_ticket_coupon_kt, parent, false);
    }

    @Override
    public void bindCouponList(List<FlagState> coupons) {
        // The first call creates the layout manager and adapter; later calls only hand the newly
        // filtered list to the existing adapter.
        if (this.couponAdapter == null) {
            this.couponRecyclerView.setLayoutManager(createLayoutManager());
            TicketCouponAdapter couponAdapter =
                    new TicketCouponAdapter(
                            this,
                            this.offer,
                            filterCoupons(coupons),
                            true,
                            false,
                            new CouponItemCallback() {
                                @Override
                                public View createItemView(ViewGroup parent) {
                                    return EltetecKtTicketActivity.this.inflateCouponItem(parent);
                                }

                                @Override
                                public void onItemClick(FlagState coupon0) {
                                    // The detail screen gets the coupon's index and the current
                                    // point balance, and startWithOffer adds the offer before
                                    // starting it.
                                    Intent intent = getCouponDetailIntent(EltetecKtTicketActivity.this);
                                    intent.putExtra(
                                            "ELTETEC_OFFERWALL_TICKET_COUPON_INDEX",
                                            coupon0.getIndex());
                                    intent.putExtra(
                                            "ELTETEC_OFFERWALL_TICKET_POINT",
                                            EltetecKtTicketActivity.this.ticketData.getPoint());
                                    EltetecKtTicketActivity.this.startWithOffer(intent);
                                }

                                @Override
                                public void onButtonClick(FlagState coupon0) {
                                    // Button taps behave exactly like taps on the item itself.
                                    onItemClick(coupon0);
                                }

                                @Override
                                public void onEmpty() {
                                }
                            });
            this.couponAdapter = couponAdapter;
            this.couponRecyclerView.setAdapter(couponAdapter);
        } else {
            this.couponAdapter.setCoupons(filterCoupons(coupons));
        }
    }

    @Override
    public void setupListeners() {
        super.setupListeners();
        this.couponBoxButton.setOnClickListener(
                new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Launched for a result, so a force-close reply from the coupon box also
                        // closes this screen through handleResult.
                        Intent intent = new Intent(EltetecKtTicketActivity.this, EltetecKtTicketCouponBoxActivity.class);
                        EltetecKtTicketActivity.this.launchWithResult(intent);
                    }
                });
        this.leftTab.setOnClickListener(
                new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        EltetecKtTicketActivity.this.switchTab(false);
                    }
                });
        this.rightTab.setOnClickListener(
                new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        OfferwallPrefs.getInstance().setMobileNewOpened(EltetecKtTicketActivity.this, true);
                        EltetecKtTicketActivity.this.switchTab(true);
                    }
                });
        this.phoneFeeCard.setOnClickListener(
                new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (EltetecKtTicketActivity.this.ticketViewModel == null) return;
                        // The flag must be set before the request, because openPhoneFeeUrl reads
                        // it only when the key comes back: this card leads to the rec-reg page.
                        EltetecKtTicketActivity.this.isRecRegMode = true;
                        UiUtils.dispatchOfferClick(
                                EltetecKtTicketActivity.this.ticketViewModel,
                                EltetecKtTicketActivity.this,
                                EltetecKtTicketActivity.this.offer.getPubkey());
                    }
                });
        this.exchangePointCard.setOnClickListener(
                new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (EltetecKtTicketActivity.this.ticketViewModel == null) return;
                        // Clearing the flag makes the returned key open the fee page instead.
                        EltetecKtTicketActivity.this.isRecRegMode = false;
                        UiUtils.dispatchOfferClick(
                                EltetecKtTicketActivity.this.ticketViewModel,
                                EltetecKtTicketActivity.this,
                                EltetecKtTicketActivity.this.offer.getPubkey());
                    }
                });
    }

    // Advances the banner pager on each timer tick
    public class TicketTimerHandler extends Handler {
        public TicketTimerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages with other codes are ignored; each accepted tick moves the pager one page
            // forward, and the resulting page change schedules the next tick through
            // pageChangeListener.
            if (msg.what != MSG_SLIDE) return;
            if (bannerPager.getCurrentItem() + 1 >= Integer.MAX_VALUE) return;
            bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
        }
    }
}
