/*
 * Hosts one offerwall tab: it reads a serialized ParamsProvider and a tab position from its
 * arguments, then, once its view exists, picks a tab content implementation by the code stored in
 * OfferwallPrefs and adds that content's view to a container in its layout. The listener arrives
 * only through a constructor and the item list only through setItems, so setItems must be called
 * before onViewCreated for the content to receive items. The pause, resume and destroy methods
 * forward to the content and do nothing until it has been created.
 */
package com.eltetec.offerwall.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.eltetec.offerwall.R;

import java.util.ArrayList;

public class OfferwallTabFragment extends Fragment {

    private ParamsProvider tabInfo;

    private OfferwallListBase tabContent;

    private LinearLayoutCompat container;
    private final OfferTabListener listener;

    /**
     * Not saved in the instance state, so after the fragment is recreated it stays null unless
     * setItems is called again.
     */
    private ArrayList<ActionEvent> items;
    private int tabPosition;

    /**
     * The framework uses this constructor when it recreates the fragment, so content built then
     * gets no callback and a missing view cannot close anything.
     */
    public OfferwallTabFragment() {
        listener = null;
    }

    // 해당 fragment 로 전달할 때 Serializable 로 전달해서 사용 할 수 있도록 한다.
    public static OfferwallTabFragment newInstance(ParamsProvider tabInfo, OfferTabListener listener) {
        OfferwallTabFragment fragment = new OfferwallTabFragment(listener);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ParamsProvider.BUNDLE_KEY, tabInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static OfferwallTabFragment newInstance(int tabPosition, ParamsProvider tabInfo, OfferTabListener listener) {
        OfferwallTabFragment fragment = new OfferwallTabFragment(listener);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ParamsProvider.BUNDLE_KEY, tabInfo);
        bundle.putInt("ELTETEC_OFFERWALL_TAB_POSITION", tabPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    public OfferwallTabFragment(OfferTabListener listener) {
        this.listener = listener;
    }

    /**
     * Each of these three forwards a different call to the content; the null check covers calls
     * made before setupContent has run.
     */
    public void pauseContent() {
        if (tabContent != null) tabContent.openPendingItem();
    }

    public void resumeContent() {
        if (tabContent != null) tabContent.reloadList();
    }

    public void destroyContent() {
        if (tabContent != null) tabContent.scrollToTop();
    }

    /**
     * Needs tabContent to be set, which setupContent does just before calling this.
     */
    private View createTabView() {
        if (listener != null) tabContent.setCallback(listener);
        return tabContent.createView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.tabInfo = (ParamsProvider) getArguments().getSerializable(ParamsProvider.BUNDLE_KEY);
            // Bundle.getInt returns 0 when the key is absent, as with the factory that takes no
            // position.
            this.tabPosition = getArguments().getInt("ELTETEC_OFFERWALL_TAB_POSITION");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A saved ParamsProvider replaces the one read from the arguments in onCreate.
        if (savedInstanceState != null) {
            this.tabInfo = (ParamsProvider) savedInstanceState.getSerializable(ParamsProvider.BUNDLE_KEY);
        }
        return inflater.inflate(R.layout.eltetec_fragment, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.tabInfo != null) {
            outState.putSerializable(ParamsProvider.BUNDLE_KEY, this.tabInfo);
        }
        outState.putInt("ELTETEC_OFFERWALL_TAB_POSITION", this.tabPosition);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // The container must be bound first because setupContent adds the content view to it.
        setupContent();
    }

    public void setItems(ArrayList<ActionEvent> items) {
        this.items = items;
    }

    private void bindViews(View root) {
        container = root.findViewById(R.id.eltetec_layout_container);
    }

    private void setupContent() {
        // 코드별로 탭 콘텐츠 구현을 선택한다.
        switch (OfferwallPrefs.getInstance().getCode(getContext())) {
            // Each content class gets the fragment, tabInfo, listener and items; TabContent911566
            // takes them in another order and also receives tabPosition. Any code not listed gets
            // OfferListAdapter.
            case "910676":
            case "911504":
                tabContent = new ListTabContent(this, tabInfo, listener, items);
                break;
            case "911506":
                tabContent = new TabContent911506(this, tabInfo, listener, items);
                break;
            case "911232":
                tabContent = new TabContent911232(this, tabInfo, listener, items);
                break;
            case "911566":
            case "911610":
            case "911608":
                tabContent = new TabContent911566(this, tabInfo, items, tabPosition, listener);
                break;
            case "911917":
            case "911896":
            case "911915":
            case "911403":
            case "911151":
            case "911871":
            case "911168":
                tabContent = new DefaultTabContent(this, tabInfo, listener, items);
                break;
            case "911585":
            case "911606":
                tabContent = new TabContent911585(this, tabInfo, listener, items);
                break;
            case "910889":
                tabContent = new CustomDetailTabContent(this, tabInfo, listener, items);
                break;
            case "910620":
                tabContent = new TabContent910620(this, tabInfo, listener, items);
                break;
            case "911088":
                tabContent = new WebTabContent(this, tabInfo, listener, items);
                break;
            case "911715":
                tabContent = new OfferwallPagerAdapter(this, tabInfo, listener, items);
                break;
            default :
                tabContent = new OfferListAdapter(this, tabInfo, listener, items);
                break;
        }

        View view = createTabView();
        // When the content builds no view, an info-not-found message is shown and the listener's
        // close is called if there is a listener.
        if (view != null) {
            view.setLayoutParams(new Layouts.LayoutParams(-1, -1));
            container.addView(view);
        } else {
            UiUtils.showInfoNotFound(getContext());
            if (listener != null) listener.close();
        }
    }
}
