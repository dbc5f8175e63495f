/*
 * Drives an offer list tab. createView takes the context and view lifecycle owner from the host
 * fragment and lets a subclass build the content view. Once configuration and offer data are
 * present, it binds the RecyclerView, creates or refreshes the adapter, registers an
 * activity-result launcher and subscribes to the LiveData streams. At every lookup, isPremium
 * chooses between the flat getOffers list and the items of getOfferGroup; both are changed in
 * place, and the same index is then passed to the adapter's notify calls. Clicks, server results
 * and detail-screen results remove, update or open offers, and the callback hears of scrolling,
 * actions and closing.
 */
package com.eltetec.offerwall.tabs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.eltetec.offerwall.ui.custom.basic_category.EltetecCateroryWrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class OfferwallListBase {
    /**
     * Log tag passed to Logger2 in onSelectEvent.
     */
    protected static final String TAG = "f1";
    protected Context context;

    /**
     * Captured in createView; every observer added in observeData is bound to it, so delivery
     * follows the fragment's view rather than the fragment itself.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Created in registerResultLauncher and handed to startDetail; its results come back in
     * onActivityResult. It stays null if initViews never ran.
     */
    private ActivityResultLauncher<Intent> resultLauncher;
    protected OfferTabListener callback;
    /**
     * Bound in bindViews; scrollToTop, setupAdapter and addScrollListener dereference it without a
     * check, so they need initViews to have run first.
     */
    protected RecyclerView recyclerView;
    /**
     * Built once by setupAdapter; later setupAdapter calls only replace its items. Other methods
     * check it for null because it exists only after initViews.
     */
    private NetworkInAppStorePackageCompanion adapter;
    private OfferwallViewModel dataStore;
    private InvitationInfoCompanion actionHandler;
    /**
     * 0 is the unsorted starting state, 1 sorts by ascending rank and 2 by descending rank;
     * applySort moves 0 to 2 and then alternates between 2 and 1.
     */
    protected int sortType;
    /**
     * Set true by the first prefetchVisibleItems pass that gets past its guards, and nothing
     * resets it, so after that only the idle scroll state triggers prefetching.
     */
    private boolean scrolling = false;
    protected final Comparator<OfferItem> ascendingComparator = new Comparator<OfferItem>() {
        @Override
        public int compare(OfferItem item1, OfferItem item2) {
            // Lowest rank first; Integer.compare gives the sign without the overflow that
            // subtracting two ranks could cause.
            return Integer.compare(item1.getRank(), item2.getRank());
        }
    };
    protected final Comparator<OfferItem> descendingComparator = new Comparator<OfferItem>() {
        @Override
        public int compare(OfferItem item1, OfferItem item2) {
            // Arguments are swapped relative to the ascending comparator, so the highest rank
            // comes first.
            return Integer.compare(item2.getRank(), item1.getRank());
        }
    };

    // Routes each observed LiveData value to its handler by kind
    private class ResultObserver implements Observer<Object> {
        /**
         * Set by observeData: 0 to 4 come from dataStore and 5 to 7 from actionHandler. onChanged
         * casts the value by this kind, so it has to match the stream's element type.
         */
        private final int kind;

        public ResultObserver(OfferwallListBase host, int kind) {
            this.kind = kind;
        }

        @Override
        public void onChanged(Object arg) {
            // A kind outside 0 to 7 is ignored without any effect.
            switch (this.kind) {
                case 0:
                    onResultReceived((AttpResult) arg);
                    break;
                case 1:
                    onInstallEvent((AttpResult) arg);
                    break;
                case 2:
                    onActionEvent((ErrorResult) arg);
                    break;
                case 3:
                    applyFlagToCallback((Boolean) arg);
                    break;
                case 4:
                    showMessage((ErrorResult) arg);
                    break;
                case 5:
                    onSelectEvent((CheckInInfo) arg);
                    break;
                case 6:
                    forwardToCallback((CheckInInfo) arg);
                    break;
                case 7:
                    applyFlag((Boolean) arg);
                    break;
            }
        }
    }

    /**
     * Has to be set before createView for non-premium data, because setupAdapter calls
     * callback.getSettings() without a null check.
     */
    public void setCallback(OfferTabListener listener) {
        callback = listener;
    }

    public abstract Intent createBaseIntent();

    public abstract Fragment getHostFragment();

    private void closeView() {
        if (callback != null) {
            callback.close();
        }
    }

    /**
     * Used when no configuration exists: shows the not-found notice, then asks the callback to
     * close the tab.
     */
    private void setup() {
        UiUtils.showInfoNotFound(context);
        closeView();
    }

    public abstract void onSortSelected(AppCompatTextView mSort);

    public abstract View createContentView(Context context);

    public abstract void setupList(Context context, NetworkInAppStorePackageCompanion adapter, OfferTabListener callback);

    /**
     * The first successful call builds the adapter, chooses a two-column grid or a vertical linear
     * layout, attaches it and adds the scroll listener. Each later call only swaps in the current
     * items, so the layout manager and scroll listener are set up once per adapter.
     */
    private void setupAdapter() {
        if (adapter == null) {
            if (!isPremium()) {
                // The non-premium adapter takes the callback's settings and the flat offer list.
                adapter = new NetworkInAppStorePackageCompanion(
                        context,
                        getOfferwallConfig(),
                        callback.getSettings(),
                        UiUtils.isVerified(getOfferwallConfig()),
                        getOffers(),
                        getItemProvider(),
                        getLayoutType());
            } else {
                // The premium adapter takes the whole group instead, and is given the callback as
                // its listener.
                adapter = new NetworkInAppStorePackageCompanion(
                        context,
                        getOfferwallConfig(),
                        UiUtils.isVerified(getOfferwallConfig()),
                        getOfferGroup(),
                        getItemProvider(),
                        getLayoutType());
                adapter.setListener(callback);
            }

            if (useGridLayout()) {
                GridLayoutManager lay = createGridLayoutManager();
                recyclerView.setLayoutManager(lay);
            } else {
                EltetecCateroryWrapContentLinearLayoutManager linearLayoutManager = new EltetecCateroryWrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            recyclerView.setAdapter(adapter);

            addScrollListener();
        } else {
            if (!isPremium()) {
                adapter.setItems(getOffers());
            } else {
                adapter.setItems(getOfferGroup());
            }
        }
    }

    public abstract void reportItem(OfferItem item);

    private boolean useGridLayout() {
        // Grid mode needs both hasOffer on the configuration and the grid option. It is evaluated
        // anew on each call, so a configuration change between calls affects prefetching.
        return (UiUtils.hasOffer(getOfferwallConfig()) && getOfferwallConfig().getOptions().isGridEnabled());
    }

    private void observeData() {
        // LiveData delivers to these observers only while the view lifecycle is at least started
        // and removes them when it is destroyed.
        dataStore.getAttpResult().observe(lifecycleOwner, new ResultObserver(this, 0));
        dataStore.getCompResult().observe(lifecycleOwner, new ResultObserver(this, 1));
        dataStore.getErrorResult().observe(lifecycleOwner, new ResultObserver(this, 2));
        dataStore.getSucResult().observe(lifecycleOwner, new ResultObserver(this, 3));
        dataStore.getLoadingState().observe(lifecycleOwner, new ResultObserver(this, 4));
        actionHandler.getSelectResult().observe(lifecycleOwner, new ResultObserver(this, 5));
        actionHandler.getOpenResult().observe(lifecycleOwner, new ResultObserver(this, 6));
        actionHandler.getFailResult().observe(lifecycleOwner, new ResultObserver(this, 7));
    }

    private void notifyCallbackEnd() {
        if (callback != null) {
            callback.onCallbackEnd();
        }
    }

    private void registerResultLauncher() {
        // The launcher routes each finished detail activity to onActivityResult below.
        resultLauncher = getHostFragment().registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);
    }

    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // When scrolling settles, the rows now on screen are prefetched.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    prefetchVisibleItems(view);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Movements within 2 pixels either way report no direction. For example, dy = 3
                // calls onScrollDown, dy = -3 calls onScrollUp, and dy = 2 calls neither.
                if (dy > 2) {
                    if (callback != null) callback.onScrollDown();
                } else if (dy < -2) {
                    if (callback != null) callback.onScrollUp();
                }
                // Only reached before the first prefetch has run; after that, scrolling stays
                // true.
                if (!scrolling) {
                    prefetchVisibleItems(recyclerView);
                }
            }
        });
    }

    /**
     * Returns null without a host fragment. Otherwise it always returns the content view, even
     * when initIfReady left the list uninitialised.
     */
    public View createView() {
        if (getHostFragment() == null) return null;
        context = getHostFragment().getContext();
        lifecycleOwner = getHostFragment().getViewLifecycleOwner();
        View v = createContentView(context);
        initIfReady(v);
        return v;
    }

    public Intent createDetailIntent() {
        return new Intent(context, EltetecDefaultDetailActivity.class);
    }

    /**
     * Searches the active list for the saved pending key. Only the first visible item carrying
     * that key leads to a success request, and hidden matches are skipped so a later duplicate can
     * still match. It needs dataStore, which exists only after initViews.
     */
    public void openPendingItem() {
        String key = OfferwallPrefs.getInstance().getPendingKey(context);

        List<OfferItem> list = new ArrayList<>();

        if (!isPremium()) {
            list = getOffers();
        } else {
            list = getOfferGroup().getItems();
        }

        if (list != null) {
            for (OfferItem item : list) {
                if (TextUtils.equals(key, item.getAppKey())) {
                    if (item.isHidden()) continue;
                    storeSelection(key);
                    return;
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void reloadList() {
        // Hands the subclass the current adapter, which is null if initialisation was skipped.
        setupList(context, adapter, callback);
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public NetworkInAppStorePackageCompanion getAdapter() {
        return adapter;
    }

    /**
     * bindViews has to come first, because setupAdapter uses recyclerView and observeData uses
     * dataStore and actionHandler. The launcher is registered before any result stream can be
     * delivered.
     */
    private void initViews(View parent) {
        bindViews(parent);
        setupAdapter();
        registerResultLauncher();
        observeData();
    }

    public abstract boolean isPremium();

    public abstract SimpleTabData getOfferGroup();

    public abstract List<OfferItem> getOffers();

    public abstract ParamsProvider getOfferwallConfig();

    public abstract BannerEventListener getItemProvider();

    public abstract int getLayoutType();

    @NonNull
    private GridLayoutManager createGridLayoutManager() {
        // Two columns: rows of view type 0 span both columns, and every other type takes one. For
        // example, a type-0 row followed by four items lays out as one full-width row and two rows
        // of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                if (viewType == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        return gridLayoutManager;
    }

    private void storeSelection(String key) {
        dataStore.requestSuc(context, getOfferwallConfig(), key);
    }

    public View inflatePremiumItem(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_premium, parent, false);
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.eltetec_recycler);
        // Both helpers are built directly with the context on each call, so each initialisation
        // gets fresh instances.
        dataStore = new OfferwallViewModel(context);
        actionHandler = new InvitationInfoCompanion(context);
    }

    /**
     * Missing configuration shows a notice and closes the tab. Missing data does nothing, with no
     * message, and leaves recyclerView, adapter, the launcher and the observers unset.
     */
    private void initIfReady(View parent) {
        if (getOfferwallConfig() == null) {
            setup();
            return;
        } else {
            if (!isPremium()) {
                if (getOffers() != null) {
                    initViews(parent);
                }
            } else {
                if (getOfferGroup() != null) {
                    initViews(parent);
                }
            }
        }
    }

    /**
     * Always looks in getOffers and removes from it, whatever isPremium returns. The key is added
     * to the callback's pending list before removal, and any exception during removal is printed
     * and swallowed.
     */
    private void removeItem(String key) {
        if (TextUtils.isEmpty(key)) return;
        int position = indexInList(key);
        if (position > -1) {
            try {
                addPending(key);
                getOffers().remove(position);
                if (adapter != null) adapter.notifyItemRemoved(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Like removeItem, but it picks the flat list or the group items by isPremium. The removed
     * index goes straight to notifyItemRemoved, so the list positions must line up with the
     * adapter positions.
     */
    private void removeItemAndNotify(String key) {
        if (TextUtils.isEmpty(key)) return;
        int position = -1;

        if (!isPremium()) {
            position = indexInList(key);
        } else {
            position = indexInFeatured(key);
        }

        if (position > -1) {
            try {
                addPending(key);
                if (!isPremium()) {
                    getOffers().remove(position);
                } else {
                    getOfferGroup().getItems().remove(position);
                }
                if (adapter != null) adapter.notifyItemRemoved(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public View inflateListView(Context context) {
        // With a null parent, the root element's layout attributes are not turned into
        // LayoutParams until the view is attached somewhere.
        return LayoutInflater.from(context).inflate(R.layout.eltetec_list_view, null, false);
    }

    public View inflateDefaultItem(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_default, parent, false);
    }

    /**
     * Type 3 gives the premium row, type 2 the bar, and any other type, 0 included, the default
     * row.
     */
    public View createViewByType(ViewGroup parent, int viewType) {
        if (viewType == 3) {
            return inflatePremiumItem(parent);
        } else if (viewType == 2) {
            return inflateBar(parent);
        } else {
            return inflateDefaultItem(parent);
        }
    }

    /**
     * Only item changes and sort taps are forwarded; check-in and banner notifications are
     * ignored. Loading and empty views come from the subclass.
     */
    public BannerEventListener createItemHandler() {
        return new BannerEventListener() {
            @Override
            public View createLoadingView(ViewGroup parent) {
                return OfferwallListBase.this.createLoadingView(parent);
            }

            @Override
            public View createEmptyView(ViewGroup parent) {
                return OfferwallListBase.this.createEmptyView(parent);
            }

            @Override
            public void onCheckInChanged(CheckInInfo item) {
            }

            @Override
            public void onBannerItemChanged(BannerItem2 item) {
            }

            @Override
            public void onBannerImageChanged(BannerImageItem item) {
            }

            @Override
            public void onItemChanged(OfferItem item) {
                reportItem(item);
            }

            @Override
            public void onSortSelected(AppCompatTextView view) {
                OfferwallListBase.this.onSortSelected(view);
            }
        };
    }

    /**
     * Sends one requestUrl per sub key, then clears the item's sub items whether or not any keys
     * existed.
     */
    private void clearSubItems(OfferItem item) {
        if (item.getSubKeys() != null && item.getSubKeys().size() > 0) {
            for (String key : item.getSubKeys()) {
                dataStore.requestUrl(key);
            }
        }
        item.setSubItems(null);
    }

    private void requestCompletion(OfferItem item) {
        UiUtils.requestCompletion(dataStore, context, getOfferwallConfig(), item.getAppKey());
    }

    public View inflateHeader(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_header_sort, parent, false);
    }

    public View inflateBar(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_bar_premium, parent, false);
    }

    /**
     * Builds on the subclass's base intent and adds the configuration and app key, so a
     * startDetail implementation can delegate here.
     */
    public void launchDetail(ActivityResultLauncher<Intent> launcher, OfferItem item) {
        Intent intent = createBaseIntent();
        intent.putExtra(ParamsProvider.EXTRA_PARAMS, getOfferwallConfig());
        intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", item.getAppKey());
        launcher.launch(intent);
    }

    /**
     * 0 gives the normal label, 2 the high label, and any other value, 1 included, the low label.
     */
    public int getSortLabel() {
        if (sortType == 0) {
            return R.string.eltetec_offerwall_sort_normal;
        }
        if (sortType == 2) {
            return R.string.eltetec_offerwall_sort_high;
        }
        return R.string.eltetec_offerwall_sort_low;
    }

    public abstract View createLoadingView(ViewGroup parent);

    public abstract View createEmptyView(ViewGroup parent);

    public abstract void startDetail(ActivityResultLauncher<Intent> launcher, OfferItem item);

    public abstract int getSortTitle();

    /**
     * Returns the first index whose app key equals the key, or -1 for an empty key, a null group
     * or an empty item list. getAppKey().equals is called on each item, so every item needs a
     * non-null app key.
     */
    private int indexInFeatured(String key) {
        int position = -1;
        if (TextUtils.isEmpty(key)) return position;
        if (getOfferGroup() == null) return position;
        if (getOfferGroup().getItems().isEmpty()) return position;
        for (int i = 0; i < getOfferGroup().getItems().size(); i++) {
            if (getOfferGroup().getItems().get(i).getAppKey().equals(key)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Starting from 0, the first tap sets 2 and sorts by descending rank, and the next tap sets 1
     * and sorts ascending. Only getOffers is sorted, even in premium mode. The title is set only
     * when getSortTitle returns a positive resource id.
     */
    public void applySort(AppCompatTextView mSort) {
        if (sortType == 0 || sortType == 1) sortType = 2;
        else sortType = 1;
        if (getSortTitle() > 0) mSort.setText(getSortTitle());
        sortList(sortType);
        prefetchVisibleItems(recyclerView);
        if (callback != null) callback.onAction();
    }

    public void onOfferClicked(OfferItem item) {
        UiUtils.requestParticipation(dataStore, context, getOfferwallConfig(), item.getAppKey());
    }

    private void forwardSelect(CheckInInfo event) {
        if (actionHandler != null) {
            actionHandler.onItemSelected(context, getOfferwallConfig(), event);
        }
    }

    /**
     * Only events of type 2 go on to actionHandler; every other non-null event is just logged.
     */
    public void onSelectEvent(CheckInInfo event) {
        if (event != null) {
            Logger2.log(TAG, "selectEvent : " + event.getType());
            if (event.getType() == 2) {
                forwardSelect(event);
            }
        }
    }

    /**
     * Shows any message first. If the app key is found in the active list, it launches that item's
     * package; if not, the callback is told via onCallbackEnd.
     */
    private void onResultReceived(AttpResult result) {
        if (result != null) {
            if (!TextUtils.isEmpty(result.getMessage())) {
                DialogHelper.createMessageDialog(context, result.getMessage()).show();
            }
            int position = -1;

            if (!isPremium()) {
                position = indexInList(result.getAppKey());
            } else {
                position = indexInFeatured(result.getAppKey());
            }
            if (position > -1) {
                OfferItem item = null;
                if (!isPremium()) {
                    item = getOffers().get(position);
                } else {
                    item = getOfferGroup().getItems().get(position);
                }
                if (item != null) {
                    UiUtils.launchApp(context, item.getPackageName());
                }
            } else {
                notifyCallbackEnd();
            }
        }
    }

    /**
     * Each non-null click ends with callback.onAction, whichever branch handles it.
     */
    public void onItemClicked(OfferItem item) {
        if (item != null) {
            // getType().equals requires a non-null type on the item.
            if (item.getType().equals("CPC")) {
                if (UiUtils.isHttpUrl(item.getUrl())) {
                    clearSubItems(item);
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Runs even when the URL is not http or no activity can open it, so a CPC item
                // leaves the list after any click.
                removeItem(item.getAppKey());
            } else {
                // In CPI mode without recommendation, the click is handled in place; in every
                // other mode the subclass opens a detail screen.
                if (UiUtils.isCpi(getOfferwallConfig()) && !UiUtils.isRecommended(getOfferwallConfig())) {
                    // State 0 asks for confirmation before requesting participation. After
                    // onInstallEvent sets a CPI item's state to 1, clicks check installation
                    // instead.
                    if (item.getState() == 0) {
                        DialogHelper2.createConfirmCancelDialog(context, item.getTitle(), (dialog, which) -> onConfirmDialog(item, dialog, which), OfferwallListBase::dismissDialog).show();
                    } else if (item.getType().equals("CPI")) {
                        // If the app is not installed yet, the user sees a notice and
                        // participation is requested again; if it is installed, completion is
                        // requested.
                        if (!UiUtils.isPackageInstalled(context, item.getPackageName())) {
                            DialogHelper.createMessageDialog(context, R.string.eltetec_offerwall_not_installed).show();
                            onOfferClicked(item);
                        } else {
                            requestCompletion(item);
                        }
                    } else {
                        requestCompletion(item);
                    }
                } else {
                    startDetail(resultLauncher, item);
                }
            }
            if (callback != null) callback.onAction();
        }
    }

    /**
     * Closes the tab after the dialog for error code 9999 is confirmed.
     */
    private void onDialogDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
        closeView();
    }

    /**
     * true requests the reward unit and false applies the theme from settings; a null value would
     * throw when unboxed.
     */
    private void applyFlag(Boolean isVerified) {
        if (callback != null) {
            if (isVerified) {
                UiUtils.getRewardUnit(callback.getParams());
            } else {
                UiUtils.applyThemeFromSetting(callback.getParams());
            }
        }
    }

    /**
     * Values with no message are ignored.
     */
    private void showMessage(ErrorResult error) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            DialogHelper.createMessageDialog(context, error.getMessage()).show();
        }
    }

    /**
     * Same search as indexInFeatured, but over getOffers; it returns -1 for an empty key or a null
     * or empty list.
     */
    private int indexInList(String key) {
        int index = -1;
        if (TextUtils.isEmpty(key)) return index;
        if (getOffers() == null || getOffers().size() <= 0) return index;
        for (int i = 0; i < getOffers().size(); i++) {
            if (getOffers().get(i).getAppKey().equals(key)) {
                index = i;
                break;
            }
        }
        return index;
    }

    private void onConfirmDialog(OfferItem item, DialogInterface dialog, int which) {
        dialog.dismiss();
        onOfferClicked(item);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Checks adapter positions shifted down by one and clamped at 0, and clears sub items of CPC
     * rows. For example, visible rows 3 to 8 check 2 to 7, and rows 0 to 5 check 0 to 4. With
     * nothing visible, both finders return -1, so only position 0 is checked. Grid mode skips the
     * pass entirely.
     */
    public void prefetchVisibleItems(RecyclerView list) {
        try {
            if (useGridLayout()) return;
            if (list == null) return;
            LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
            if (layoutManager == null) return;
            if (list.getAdapter() == null) return;
            if (adapter == null) return;
            scrolling = true;
            int firstVisiblePosition = Math.max(layoutManager.findFirstVisibleItemPosition() - 1, 0);
            int lastVisiblePosition = Math.max(layoutManager.findLastVisibleItemPosition() - 1, 0);
            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                // Each position is looked up in the adapter up to three times, and rows without an
                // item are skipped.
                if (adapter.getItem(i) == null) continue;
                if (TextUtils.equals(adapter.getItem(i).getType(), "CPC")) {
                    clearSubItems(adapter.getItem(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Acts only on RESULT_OK with extras. The force-close flag closes the tab through callback
     * with no null check; otherwise the returned key is removed, and a missing key string ends
     * early in removeItemAndNotify.
     */
    private void onActivityResult(ActivityResult result) {
        if (result == null) return;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null && data.getExtras() != null) {
                String receivedKey = data.getExtras().getString("ELTETEC_OFFERWALL_APP_KEY");
                boolean isForceClose = data.getBooleanExtra("ELTETEC_OFFERWALL_FORECE_CLOSE", false);
                if (isForceClose) {
                    callback.close();
                } else {
                    removeItemAndNotify(receivedKey);
                }
            }
        }
    }

    /**
     * Sorts getOffers in place. A null list throws inside Collections.sort and is printed. Any
     * position may move, so the whole adapter is refreshed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void sortList(int sortType) {
        try {
            if (sortType == 1) {
                Collections.sort(getOffers(), ascendingComparator);
            } else {
                Collections.sort(getOffers(), descendingComparator);
            }
            if (adapter != null) adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the result's URL first. A matching CPI item is then set to state 1 and only its row is
     * refreshed, so the next click in onItemClicked checks installation instead of confirming.
     */
    private void onInstallEvent(AttpResult result) {
        if (result != null) {
            UiUtils.openUrl(context, result.getUrl());
            int position = -1;
            if (!isPremium()) {
                position = indexInList(result.getAppKey());
            } else {
                position = indexInFeatured(result.getAppKey());
            }
            if (position > -1) {
                OfferItem offerItem = null;
                if (!isPremium()) {
                    offerItem = getOffers().get(position);
                } else {
                    offerItem = getOfferGroup().getItems().get(position);
                }
                if (offerItem != null) {
                    if (offerItem.getType().equals("CPI")) {
                        offerItem.setState(1);
                        if (adapter != null) adapter.notifyItemChanged(position);
                    }
                }
            }
        }
    }

    /**
     * Errors without a message are ignored entirely. Remove codes take the item out of the active
     * list if it is found, then update the stored keys and show the message. Code 9999 shows a
     * confirm dialog that closes the tab, and anything else shows a plain message.
     */
    private void onActionEvent(ErrorResult error) {
        if (error != null) {
            if (!TextUtils.isEmpty(error.getMessage())) {
                if (error.isRemoveCode(error.getCode())) {
                    int position = -1;
                    if (!isPremium()) {
                        position = indexInList(error.getAppKey());
                    } else {
                        position = indexInFeatured(error.getAppKey());
                    }
                    if (position > -1) {
                        if (!isPremium()) {
                            getOffers().remove(position);
                        } else {
                            getOfferGroup().getItems().remove(position);
                        }
                        if (adapter != null) adapter.notifyItemRemoved(position);
                    }
                    // The add and delete checks run whether or not the item was found in the list.
                    if (error.isAddCode(error.getCode())) {
                        OfferwallPrefs.getInstance().addKey(context, error.getAppKey());
                    } else if (error.isDeleteCode(error.getCode())) {
                        OfferwallPrefs.getInstance().removeKey(context, error.getAppKey());
                    }
                    DialogHelper.createMessageDialog(context, error.getMessage()).show();
                } else {
                    if (error.getCode() == 9999) {
                        DialogHelper2.createConfirmDialog(context, error.getMessage(), (dialog, which) -> onDialogDismiss(dialog, which)).show();
                    } else {
                        DialogHelper.createMessageDialog(context, error.getMessage()).show();
                    }
                }
            }
        }
    }

    private void forwardToCallback(CheckInInfo event) {
        if (callback != null) callback.onSelect(event);
    }

    /**
     * Same effect as applyFlag, reached from the success stream instead of the fail stream.
     */
    private void applyFlagToCallback(Boolean isVerified) {
        if (callback != null) {
            if (isVerified) {
                UiUtils.getRewardUnit(callback.getParams());
            } else {
                UiUtils.applyThemeFromSetting(callback.getParams());
            }
        }
    }

    /**
     * The callback's pending list must be non-null when a callback is set.
     */
    private void addPending(String key) {
        if (callback != null) {
            callback.getPendingList().add(key);
        }
    }

    /**
     * With isUrl, only http URLs are opened. Otherwise a non-empty app key opens the detail screen
     * with plain startActivity, so its result never reaches onActivityResult and the item stays in
     * the list.
     */
    public void openOffer(String appKey, String url, boolean isUrl) {
        if (isUrl) {
            if (UiUtils.isHttpUrl(url)) {
                UiUtils.openUrl(context, url);
            }
        } else {
            if (TextUtils.isEmpty(appKey)) return;
            Intent detailIntent = new Intent(context, EltetecDefaultDetailActivity.class);
            detailIntent.putExtra(ParamsProvider.EXTRA_PARAMS, getOfferwallConfig());
            detailIntent.putExtra("ELTETEC_OFFERWALL_APP_KEY", appKey);
            context.startActivity(detailIntent);
        }
    }
}
