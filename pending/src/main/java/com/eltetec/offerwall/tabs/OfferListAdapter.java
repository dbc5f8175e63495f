/*
 * Supplies the hooks its base class declares, backed by a fragment, a ParamsProvider and an offer
 * list fixed at construction. Most overrides just forward to helpers inherited from the base, so
 * the base decides how views, intents and clicks are built. This class fixes the data and a few
 * constants: no offer group, not premium, and a setup hook that does nothing.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class OfferListAdapter extends OfferwallListBase {
    private final ArrayList<OfferItem> offers;
    private final Fragment fragment;
    protected final ParamsProvider config;
    /**
     * Reported by getLayoutType; it is 0 unless the five-argument constructor sets it.
     */
    protected int layoutMode;

    public OfferListAdapter(Fragment fragment, ParamsProvider config, OfferTabListener callback, ArrayList<OfferItem> offers) {
        this.fragment = fragment;
        this.config = config;
        this.callback = callback;
        this.offers = offers;
        layoutMode = 0;
    }

    /**
     * Judges only the first offer: a null list gives false, and otherwise the result is that
     * offer's isVisible.
     */
    public boolean hasVisibleOffer() {
        if (offers != null) {
            OfferItem firstItem = offers.get(0);
            return firstItem.isVisible();
        }
        return false;
    }

    @Override
    public View createEmptyView(ViewGroup parent) {
        return inflateHeader(parent);
    }

    @Override
    public View createLoadingView(ViewGroup parent) {
        // The loading placeholder's view type comes from the list type in the config's style.
        return createViewByType(parent, config.getStyle().getListType());
    }

    @Override
    public ParamsProvider getOfferwallConfig() {
        return config;
    }

    @Override
    public View createListView(Context context) {
        return inflateListView(context);
    }

    @Override
    public Intent createBaseIntent() {
        return createDetailIntent();
    }

    @Override
    public void startDetail(ListItemAdapter.ItemViewHolder view, OfferItem item) {
        launchDetail(view, item);
    }

    @Override
    public void onItemChanged(OfferItem offerList) {
        onItemClicked(offerList);
    }

    @Override
    public BannerEventListener getItemProvider() {
        return createItemHandler();
    }

    @Override
    public void bindTitle(AppCompatTextView title) {
        bindViews(title);
    }

    @Override
    public Fragment getHostFragment() {
        return fragment;
    }

    @Override
    public List<OfferItem> getOffers() {
        return offers;
    }

    /**
     * Left empty, so the base's list setup step does nothing for this adapter.
     */
    @Override
    public void setupList(Context context, NetworkInAppStorePackageCompanion listView, OfferTabListener callback) {

    }

    @Override
    public int getSortPendingText() {
        return getSortTitle();
    }

    @Override
    public int getLayoutType() {
        return layoutMode;
    }

    @Override
    public SimpleTabData getOfferGroup() {
        return null;
    }

    @Override
    public boolean isPremium() {
        return false;
    }

    /**
     * Same as the four-argument constructor, but it also takes the layout mode that getLayoutType
     * returns.
     */
    public OfferListAdapter(Fragment fragment, ParamsProvider config, OfferTabListener callback, ArrayList<OfferItem> offers, int layoutMode) {
        this.fragment = fragment;
        this.config = config;
        this.callback = callback;
        this.offers = offers;
        this.layoutMode = layoutMode;
    }
}
