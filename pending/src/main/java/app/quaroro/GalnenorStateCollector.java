/*
 * Reacts to values emitted for the galnenor fragment by updating its views, with the kind set at
 * construction deciding which view a value drives. emit casts the incoming value to the type its
 * kind expects. It handles a logo URL, a store menu state or a root UI state inline, and passes a
 * Boolean on to emitBoolean. emitBoolean toggles a badge's visibility or, for kind 4, acts on the
 * pager and the view model. Every branch returns the same unit object.
 */
package app.quaroro;

import android.view.View;
import android.widget.ImageView;

import kr.landebex.solroro.MainBottomNavViewModel;
import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment;

import app.coroutines2.Continuation2;
import app.obritec.ui2.AddressFormKt;
import app.model.StoreMenuState;
import app.model.StoreMenuVisible;
import oj.h_2;
import oj.z1_2;

public final class GalnenorStateCollector implements h_2 {
    // Selects which of the fragment's flows this collector handles.
    public final int kind;
    public final GalnenorFragment fragment;

    public GalnenorStateCollector(GalnenorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Handles the Boolean kinds: 1 drives the bell badge, 4 the pager reset, and any other kind
     * the store badge. A badge is VISIBLE (0) when true and GONE (8) when false.
     */
    public final Object emitBoolean(boolean value) {
        ig.z_2 unit = ig.z_2.a;
        int kind = this.kind;
        int gone = 8;
        GalnenorFragment fragment = this.fragment;
        switch (kind) {
            case 1: {
                bh.p_2[] delegatedProperties = GalnenorFragment.delegatedProperties;
                View ivBadgeBell = fragment.getBinding().ivBadgeBell;
                AddressFormKt.checkNotNullMessage(ivBadgeBell, "ivBadgeBell");
                ivBadgeBell.setVisibility(value ? 0 : gone);
                return unit;
            }
            case 4:
                // Only a true value acts; false returns without touching the pager or the view
                // model.
                if (value) {
                    bh.p_2[] delegatedProperties = GalnenorFragment.delegatedProperties;
                    fragment.getBinding().viewPager.c(0, false);
                    MainBottomNavViewModel viewModel = (MainBottomNavViewModel) fragment.mainBottomNavViewModelLazy.getValue();
                    z1_2 flow;
                    Object current;
                    // Resets the view model's flag to false atomically.
                    do {
                        flow = viewModel.resetRequested;
                        current = flow.getValue();
                        ((Boolean) current).booleanValue();
                    } while (!flow.j(current, Boolean.FALSE));
                }
                return unit;
            default: {
                bh.p_2[] delegatedProperties = GalnenorFragment.delegatedProperties;
                View ivBadgeStore = fragment.getBinding().ivBadgeStore;
                AddressFormKt.checkNotNullMessage(ivBadgeStore, "ivBadgeStore");
                ivBadgeStore.setVisibility(value ? 0 : gone);
                return unit;
            }
        }
    }

    /**
     * Casts value by kind: 0 to a String, 2 to a StoreMenuState, 3 to a GalnenorRootUiState, and
     * 1, 4 or any other kind to a Boolean. A mismatched type throws ClassCastException, and a null
     * Boolean throws on unboxing.
     */
    @Override public final Object emit(Object value, Continuation2 continuation) {
        ig.z_2 unit = ig.z_2.a;
        int kind = this.kind;
        int visible = 0;
        GalnenorFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                String logoUrl = (String) value;
                bh.p_2[] delegatedProperties = GalnenorFragment.delegatedProperties;
                ImageView logo = fragment.getBinding().logo;
                AddressFormKt.checkNotNullMessage(logo, "logo");
                // Builds an image request on the logo's context that targets the logo view with
                // the URL as its data, sets the request's remaining fields, and hands the built
                // request to the loader.
                l5.o_2 imageLoader = dd.d_2.B(logo.getContext());
                w5.g_2 request = new w5.g_2(logo.getContext());
                request.c = logoUrl;
                request.b(logo);
                request.z = 2131231566;
                request.A = null;
                request.B = 2131231566;
                request.C = null;
                request.N = 2;
                imageLoader.b(request.a());
                return unit;
            }
            case 1: {
                emitBoolean((Boolean) value);
                return unit;
            }
            case 2: {
                StoreMenuState storeState = (StoreMenuState) value;
                bh.p_2[] delegatedProperties = GalnenorFragment.delegatedProperties;
                View menuStore = fragment.getBinding().menuStore;
                AddressFormKt.checkNotNullMessage(menuStore, "menuStore");
                // Any state other than StoreMenuVisible hides the store menu; only
                // StoreMenuVisible shows it.
                menuStore.setVisibility(!(storeState instanceof StoreMenuVisible) ? 8 : visible);
                return unit;
            }
            case 3: {
                GalnenorRootUiState uiState = (GalnenorRootUiState) value;
                GalnenorTab[] tabs = GalnenorTab.values();
                bh.p_2[] delegatedProperties = GalnenorFragment.delegatedProperties;
                // The current pager page indexes GalnenorTab.values(), so the page order must match
                // the enum order.
                int isOpenTab = tabs[fragment.getBinding().viewPager.getCurrentItem()] == GalnenorTab.OPEN ? 1 : 0;
                View menuEdit = fragment.getBinding().menuEdit;
                AddressFormKt.checkNotNullMessage(menuEdit, "menuEdit");
                // The edit menu shows only when activation is on and the current tab is OPEN. For
                // example, activation true on OPEN gives an inner value of 1, so the menu is
                // VISIBLE; activation false gives 0, so it is GONE.
                menuEdit.setVisibility((!uiState.qualaNiaApplyActivation || isOpenTab == 0 ? 0 : 1) == 0 ? 8 : visible);
                return unit;
            }
            case 4: {
                // Kind 4 and the default both delegate to emitBoolean, which picks the pager reset
                // or the store badge branch by the same kind.
                emitBoolean((Boolean) value);
                return unit;
            }
            default: {
                emitBoolean((Boolean) value);
                return unit;
            }
        }
    }
}
