/*
 * Binds the offerwall header row. The row has an optional event button, an auto-scrolling image
 * banner pager with a page counter, and a text banner pager. The constructor stores the lists,
 * picks which pager drives the scroll timer, builds a tick listener that moves both pagers one
 * page forward, and looks up the views. bind() then fills the content and wires the event button.
 * Clicks from both adapters pass through one forwarding listener to the optional
 * BannerEventListener, and the lifecycle listener exposes stopTimer so the owner can halt
 * scrolling.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eltetec.offerwall.R;

import java.util.ArrayList;
import java.util.Objects;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "l3";

    private final Context context;
    /**
     * May be null; every use checks it first, so clicks are dropped when no listener is given.
     */
    private final BannerEventListener eventListener;

    private final ArrayList<BannerImageItem> imageItems;
    private final ArrayList<BannerItem2> textItems;

    private final CheckInInfo eventInfo;

    private CardView eventButton;
    private AppCompatTextView titleView;
    private AppCompatTextView buttonTextView;

    private FrameLayout imageBannerContainer;
    private ViewPager2 bannerPager;
    private AppCompatTextView imageIndicator;

    private LinearLayoutCompat bannerContainer;
    private ViewPager2 textBannerPager;

    private ImageBannerAdapter bannerAdapter;
    private BannerAdapter textBannerAdapter;

    private final TimerHandler timerHandler;
    /**
     * True when the image pager leads the timer. The constructor sets it when the image count is
     * at least the text count, e.g. 3 images and 2 texts, or both lists empty or null.
     */
    private boolean imageFirst = false;

    /**
     * A single forwarder is handed to both adapters, so the null check on eventListener lives in
     * one place.
     */
    private final BannerClickListener bannerClickListener = new BannerClickListener() {
        @Override
        public void onImageBannerClick(BannerImageItem item) {
            if (eventListener != null) {
                eventListener.onImageBannerClick(item);
            }
        }

        @Override
        public void onTextBannerClick(BannerItem2 item) {
            if (eventListener != null) {
                eventListener.onTextBannerClick(item);
            }
        }
    };

    /**
     * Stopping only cancels the pending tick; scrolling resumes when startTimer runs again from a
     * page change or a first-time adapter setup.
     */
    private final BannerLifecycleListener lifecycleListener = new BannerLifecycleListener() {
        @Override
        public void stopAutoScroll() {
            stopTimer();
        }
    };

    public BannerViewHolder(@NonNull View itemView,
                            ArrayList<BannerImageItem> imageItems,
                            ArrayList<BannerItem2> textItems,
                            CheckInInfo eventInfo,
                            BannerEventListener eventListener) {
        super(itemView);
        this.context = itemView.getContext();
        this.eventListener = eventListener;
        this.imageItems = imageItems;
        this.textItems = textItems;
        this.eventInfo = eventInfo;

        int imageSize = imageItems != null ? imageItems.size() : 0;
        int bannerSize = textItems != null ? textItems.size() : 0;
        if (imageSize >= bannerSize) {
            imageFirst = true;
        }

        timerHandler = new TimerHandler(Looper.getMainLooper(), new TimerTickListener() {
            @Override
            public void onTick() {
                // Advances one page at a time while the next index stays below Integer.MAX_VALUE.
                // Both pagers move on the same tick, even though only one of them restarts the
                // timer.
                if ((bannerPager.getCurrentItem() + 1) < (Integer.MAX_VALUE)) {
                    bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1);
                }
                if ((textBannerPager.getCurrentItem() + 1) < (Integer.MAX_VALUE)) {
                    textBannerPager.setCurrentItem(textBannerPager.getCurrentItem() + 1);
                }
            }
        });

        bindViews(itemView);
    }

    private void startTimer() {
        // Clearing first leaves at most one pending message with code 2024. Repeated calls
        // therefore push the next tick to 3000 ms after the latest call instead of stacking ticks.
        stopTimer();
        if (timerHandler != null) {
            Logger2.d(TAG, "timer start");
            timerHandler.sendEmptyMessageDelayed(2024, 3000L);
        }
    }

    private void stopTimer() {
        if (timerHandler != null) {
            Logger2.d(TAG, "timer stop");
            timerHandler.removeMessages(2024);
        }
    }


    /**
     * Called from the constructor before any binding; every later method assumes these view fields
     * are set.
     */
    public void bindViews(View view) {
        eventButton = view.findViewById(R.id.eltetec_event_button);
        titleView = view.findViewById(R.id.eltetec_event_title);
        buttonTextView = view.findViewById(R.id.eltetec_event_button_text);

        imageBannerContainer = view.findViewById(R.id.eltetec_image_banner_container);
        bannerPager = view.findViewById(R.id.eltetec_viewpager);
        imageIndicator = view.findViewById(R.id.eltetec_image_indicator);

        bannerContainer = view.findViewById(R.id.eltetec_banner_container);
        textBannerPager = view.findViewById(R.id.eltetec_viewpager_text);
    }


    /**
     * Nothing is attached when eventListener is null, so the button then ignores taps; a click
     * reports the eventInfo captured at construction.
     */
    public void bindButtonClick() {
        if (eventListener != null) {
            eventButton.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View view) {
                    eventListener.onEventClick(eventInfo);
                }
            });
        }
    }

    public BannerLifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    public void bindContent() {
        // A non-zero event flag shows the button with the title and button text; a null info or
        // flag 0 hides it.
        if (Objects.nonNull(eventInfo) && eventInfo.getEventFlag() != 0) {


            eventButton.setVisibility(View.VISIBLE);

            titleView.setText(eventInfo.getTitle());
            buttonTextView.setText(eventInfo.getButtonText());

        } else {
            eventButton.setVisibility(View.GONE);
        }

        if (Objects.nonNull(imageItems) && !imageItems.isEmpty()) {
            imageBannerContainer.setVisibility(View.VISIBLE);

            // A single image needs no counter; otherwise the counter starts at page 1 of the list
            // size.
            if (imageItems.size() == 1) {
                imageIndicator.setVisibility(View.GONE);
            } else {
                imageIndicator.setVisibility(View.VISIBLE);
                imageIndicator.setText(context.getString(R.string.eltetec_offerwall_banner_indicator, "1", String.valueOf(imageItems.size())));
            }

            // Adapter creation, sizing, the page callback and the first timer start happen once
            // per holder. A later bindContent only refreshes visibility and the counter text.
            if (bannerAdapter == null) {

                ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
                // The height is half of the screen width minus 32 dp: on a 1080 px screen at
                // density 3 that is (1080 - 96) / 2 = 492 px.
                layoutParams.height = UiUtils.getCardWidthFor(context, 32);

                bannerAdapter = new ImageBannerAdapter(context, imageItems, bannerClickListener);
                bannerPager.setAdapter(bannerAdapter);

                bannerPager.setCurrentItem(0);
                bannerPager.setOffscreenPageLimit(1);

                bannerPager.a(new k7.i_2() {
                    @Override
                    public void onPageSelected(int position) {
                        // The position is folded into the list with a modulo, so with 3 images
                        // position 7 shows 7 % 3 + 1 = 2 of 3.
                        imageIndicator.setText(context.getString(R.string.eltetec_offerwall_banner_indicator,
                                                                 String.valueOf((position % imageItems.size()) + 1),
                                                                 String.valueOf(imageItems.size())));
                        // Only the leading pager restarts the timer after a page change, which
                        // keeps a single tick cycle running for both pagers.
                        if (imageFirst) {
                            if (position < (Integer.MAX_VALUE)) {
                                startTimer();
                            }
                        }
                    }
                });

                // Starts the first cycle; later cycles are queued from onPageSelected.
                startTimer();
            }

        } else {
            imageBannerContainer.setVisibility(View.GONE);
        }

        if (Objects.nonNull(textItems) && !textItems.isEmpty()) {
            bannerContainer.setVisibility(View.VISIBLE);

            // Same one-time setup as the image pager, but without a height change, a counter or an
            // initial timer start.
            if (textBannerAdapter == null) {
                textBannerAdapter = new BannerAdapter(context, textItems, bannerClickListener);
                textBannerPager.setAdapter(textBannerAdapter);

                textBannerPager.setCurrentItem(0);
                textBannerPager.setOffscreenPageLimit(1);

                textBannerPager.a(new k7.i_2() {
                    @Override
                    public void onPageSelected(int position) {
                        // When texts outnumber images, e.g. 1 image and 4 texts, this pager's page
                        // changes restart the timer instead.
                        if (!imageFirst) {
                            if (position < (Integer.MAX_VALUE)) {
                                startTimer();
                            }
                        }
                    }
                });
            }

        } else {
            bannerContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Fills content, then wires the event button; both steps depend on the views found by
     * bindViews during construction.
     */
    public void bind() {
        bindContent();
        bindButtonClick();
    }
}
