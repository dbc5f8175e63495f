/*
 * Responds to a navigation destination change for one MainActivity. It first writes each
 * back-stack entry between two separator lines through jw.d_2.a.a. When lj.e0_2.a1 accepts the
 * destination's j value, it starts work on the activity's AppBarViewModel and
 * MainActivityViewModel. It calls dismissBlockDialog at the end in every case.
 */
package app.ui2;

import java.util.LinkedHashSet;

import androidx.lifecycle.ViewModelLazy;
import kr.landebex.solroro.AppBarViewModel;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.MainActivityViewModel;

public final class DestinationChangedListener implements e4.s_2 {
    public final MainActivity activity;

    public DestinationChangedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(e4.v_2 navController, e4.f0_2 navDestination) {
        mb.j0_2.W(navController, "navController");
        mb.j0_2.W(navDestination, "navDestination");
        LinkedHashSet linkedHashSet = MainActivity.openedScreens;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        jw.d_2.a.a("================================");
        // navController.i holds a value that is cast to an Iterable of back-stack entries, and
        // each entry's d.t() result is written on its own line; an empty stack writes only the two
        // separators.
        for (final e4.p_2 backStackEntry : (Iterable<e4.p_2>) navController.i.getValue()) {
            jw.d_2.a.a(a1.s_2.x("navController stack: ", backStackEntry.d.t()));
        }
        jw.d_2.a.a("================================");
        // The block below runs only for destinations accepted here; for any other destination the
        // callback only writes the stack and dismisses the dialog.
        if (lj.e0_2.a1(navDestination.j)) {
            ViewModelLazy appBarViewModelLazy = mainActivity.appBarViewModel;
            // ViewModelLazy creates its view model once and then returns the cached one, so value
            // through value4 are the same AppBarViewModel.
            final AppBarViewModel value = (AppBarViewModel) appBarViewModelLazy.getValue();
            if (!value.isMenuOpen) {
                // The flag is set before the launch, so later callbacks skip this launch while it
                // stays true; nothing in this class clears it.
                value.isMenuOpen = true;
                mb.c1_2.J(lj.e0_2.W0(value), null, 0, new AppBarLoadLambda(value, null), 3);
            }
            final AppBarViewModel value2 = (AppBarViewModel) appBarViewModelLazy.getValue();
            if (!value2.isRefreshing) {
                value2.isRefreshing = true;
                mb.c1_2.J(lj.e0_2.W0(value2), null, 0, new AppBarUpdateFlagLambda(value2, null), 3);
            }
            final AppBarViewModel value3 = (AppBarViewModel) appBarViewModelLazy.getValue();
            // Unlike the guarded launches, this one and the next start on every accepted
            // destination.
            mb.c1_2.J(lj.e0_2.W0(value3), null, 0, new AppBarUpdateLambda(value3, null), 3);
            final AppBarViewModel value4 = (AppBarViewModel) appBarViewModelLazy.getValue();
            mb.c1_2.J(lj.e0_2.W0(value4), null, 0, new AppBarRefreshLambda(value4, null), 3);
            final MainActivityViewModel mainActivityViewModel = mainActivity.getMainActivityViewModel();
            // Same set-then-launch guard, here on MainActivityViewModel's isRefreshing and then on
            // its isLoading flag.
            if (!mainActivityViewModel.isRefreshing) {
                mainActivityViewModel.isRefreshing = true;
                mb.c1_2.J(lj.e0_2.W0(mainActivityViewModel), null, 0, new MainRefreshLambda(mainActivityViewModel, null), 3);
            }
            final MainActivityViewModel mainActivityViewModel2 = mainActivity.getMainActivityViewModel();
            if (!mainActivityViewModel2.isLoading) {
                mainActivityViewModel2.isLoading = true;
                mb.c1_2.J(lj.e0_2.W0(mainActivityViewModel2), null, 0, new MainLoadLambda(mainActivityViewModel2, null), 3);
            }
            final MainActivityViewModel mainActivityViewModel3 = mainActivity.getMainActivityViewModel();
            mb.c1_2.J(lj.e0_2.W0(mainActivityViewModel3), null, 0, new MainDefaultRefreshLambda(mainActivityViewModel3, null), 3);
        }
        // Reached for every destination, whether or not it was accepted.
        mainActivity.dismissBlockDialog();
    }
}
