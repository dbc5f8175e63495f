/*
 * Reacts to values pushed into emit by updating the home screen of a HomeFragment; the type chosen
 * at construction decides how the value is cast and which view changes. Types 0 and 5 expect a
 * Boolean, 1 a String URL, 2 to 4 an Option, and any other type a List of popups; a value of
 * another type makes the cast throw ClassCastException. The two helpers switch on the same type
 * field again, so they only pick the right view when called from the matching emit branch. Every
 * path returns the same z_2.a object and reads views through the fragment's getBinding() on each
 * call.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import app.binding.ReturnFormState;
import app.model.On;
import app.model.Option;

import ig.z_2;

import kr.landebex.solroro.feature.home.root.HomeFragment;

import java.util.List;


import oj.h_2;

public final class HomeStateCollector implements h_2 {
    public final int type;
    public final HomeFragment fragment;

    public HomeStateCollector(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, mg.d_2 cont) {
        z_2 unit = z_2.a;
        switch (this.type) {
            case 0:
                // Type 0 toggles the bell badge; type 5 reaches the store badge through the
                // helper's default branch.
                updateBadgeVisibility(((Boolean) value).booleanValue());
                return unit;

            case 1:
                // The value is cast to String, and this URL becomes the request's c field below.
                String url = (String)value;
                ImageView view = ((ReturnFormState)this.fragment.getBinding()).logo;
                Intrinsics.checkNotNullExpressionValue(view, "logo");
                // The loader and the request builder both come from the logo view's context.
                l5.o_2 imageLoader = dd.d_2.B(view.getContext());
                w5.g_2 requestBuilder = new w5.g_2(view.getContext());
                requestBuilder.c = url;
                // Ties the request to the logo view, so the loaded image is shown there.
                requestBuilder.b(view);
                // The same integer is set on z and on B, while A and C are cleared.
                requestBuilder.z = 2131231566;
                requestBuilder.A = null;
                requestBuilder.B = 2131231566;
                requestBuilder.C = null;
                requestBuilder.N = 2;
                // Builds the request from the fields set above and hands it to the loader.
                imageLoader.b(requestBuilder.a());
                return unit;

            case 2:
                // Types 2, 3 and 4 land here. The helper maps 2 to the goods mall menu, 3 to
                // lanratro and every other type to the store menu.
                updateMenuVisibility((Option)value);
                return unit;

            case 3:
                updateMenuVisibility((Option)value);
                return unit;

            case 4:
                updateMenuVisibility((Option)value);
                return unit;

            case 5:
                updateBadgeVisibility(((Boolean) value).booleanValue());
                return unit;

            default:
                List it = (List)value;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                // Popups are shown only when none are pending yet.
                List list = (List)this.fragment.getMainViewModel().popups.getValue();
                // A null list is ignored. If popups are already pending, this list is not shown
                // and is not stored anywhere either.
                if (it != null && list.isEmpty()) {
                    this.fragment.showNextPopup(it);
                }
                return unit;
        }
    }

    /**
     * Maps true to View.VISIBLE (0) and false to View.GONE (8); GONE also frees the view's layout
     * space, unlike INVISIBLE.
     */
    public final Object updateBadgeVisibility(boolean show) {
        z_2 unit = z_2.a;
        switch (type) {
            case 0:
                View ivBadgeBell = ((ReturnFormState)fragment.getBinding()).ivBadgeBell;
                Intrinsics.checkNotNullExpressionValue(ivBadgeBell, "ivBadgeBell");
                ivBadgeBell.setVisibility(!show ? 8 : 0);
                return unit;

            // Any type other than 0, which from emit can only be 5, toggles the store badge.
            default:
                View ivBadgeStore = ((ReturnFormState)fragment.getBinding()).ivBadgeStore;
                Intrinsics.checkNotNullExpressionValue(ivBadgeStore, "ivBadgeStore");
                ivBadgeStore.setVisibility(!show ? 8 : 0);
                return unit;
        }
    }

    public final Object updateMenuVisibility(Option state) {
        z_2 unit = z_2.a;
        switch (type) {
            case 2:
                // Looks up the enum constant at the ViewPager's current page index; that index
                // must lie within RegionMethodSerializer.values() or the array access throws.
                boolean isHomeTab = RegionMethodSerializer.values()[((ReturnFormState)fragment.getBinding()).viewPager.getCurrentItem()] == RegionMethodSerializer.Home;
                // Example: an On state while the current page's constant is not Home gives false
                // and hides the menu; an Off state hides it on any page.
                boolean shouldShow = state instanceof On && isHomeTab;
                View menuObritec = ((ReturnFormState)fragment.getBinding()).menuObritec;
                Intrinsics.checkNotNullExpressionValue(menuObritec, "menuObritec");
                menuObritec.setVisibility(shouldShow ? 0 : 8);
                return unit;

            case 3:
                boolean show = state instanceof On;
                View menuLanratro = ((ReturnFormState)fragment.getBinding()).menuLanratro;
                Intrinsics.checkNotNullExpressionValue(menuLanratro, "menuLanratro");
                menuLanratro.setVisibility(show ? 0 : 8);
                return unit;

            default:
                View menuStore = ((ReturnFormState)fragment.getBinding()).menuStore;
                Intrinsics.checkNotNullExpressionValue(menuStore, "menuStore");
                // Shown only for an On state; any other Option, such as Off, hides it.
                menuStore.setVisibility(state instanceof On ? 0 : 8);
                return unit;
        }
    }
}
