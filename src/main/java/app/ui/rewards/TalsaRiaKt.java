/*
 * Packs every argument of the reward tabs screen, including the three changed words and the
 * defaults word, into one PodoScreenContent value and draws RewardTabsContent from it inside a
 * restart group. That same value is handed to the group's scope, so when state read inside the
 * group invalidates it, the runtime calls that value to draw the screen again.
 */
package app.ui.rewards;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.billing.AttendanceRewardState;
import app.billing.CanGetEvent;
import app.billing.ComposableHolder;
import app.billing.PodoScreenContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tab.PodoFarmTab;

/**
 * The farm's screen, RewardTabs, in the compiled form its restart lambda (PodoScreenContent) calls:
 * the thirty arguments, the composer, three changed words and the defaults word. Its
 * restart group draws RewardTabsContent over the captured arguments, with the farm's
 * title (ComposableHolder.titleContent), and registers PodoScreenContent to draw it again.
 */
public final class TalsaRiaKt {
    private TalsaRiaKt() {
    }

    /**
     * The changed and defaults words are not read here. They travel inside args for the redraw,
     * while RewardTabsContent itself gets 0 as its changed word.
     */
    public static final void RewardTabs(Modifier modifier, List tabs, PodoFarmTab initialTab, boolean isAdBannerInit,
            List adBanners, Function0 onBack, boolean isFullyInitialized, List offerwallItems,
            AttendanceRewardState attendanceRewardState, CanGetEvent mealRewardState, List packageBundles,
            Function0 onRefresh, Function1 onAdBannerClick, Function1 onPackageInfoClick, Function1 onPodoJellyClick,
            Function1 onPackageClick, Function0 onDismissBillingError, boolean isPackagesTabInit, List podoJellyProducts,
            Function1 onAttendanceRewardClick, Function1 onMealRewardClick, boolean isPodoJellyTabInit,
            List userRalveNoAmounts, Function1 onOfferwallClick, boolean hasBillingError, String attendancePopupImageUrl,
            boolean isBillingRequested, Function1 onError, Function0 onDismissDialogs, Function1 onCouponClick,
            Composer composer, int changed, int changed1, int changed2, int defaults) {
        // Built before the group opens because one object serves both as RewardTabsContent's input
        // and as the restart block registered below.
        PodoScreenContent args = new PodoScreenContent(modifier, tabs, initialTab, isAdBannerInit, adBanners, onBack,
                isFullyInitialized, offerwallItems, attendanceRewardState, mealRewardState, packageBundles, onRefresh,
                onAdBannerClick, onPackageInfoClick, onPodoJellyClick, onPackageClick, onDismissBillingError, isPackagesTabInit,
                podoJellyProducts, onAttendanceRewardClick, onMealRewardClick, isPodoJellyTabInit, userRalveNoAmounts,
                onOfferwallClick, hasBillingError, attendancePopupImageUrl, isBillingRequested, onError, onDismissDialogs,
                onCouponClick, changed, changed1, changed2, defaults);
        Composer restart = composer.startRestartGroup(-1201430625);
        RewardTabsContentKt.RewardTabsContent(args, (Function2) ComposableHolder.titleContent, restart, 0);
        // This is null when nothing in the group can trigger a redraw, and then no restart block
        // is registered.
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(args);
        }
    }
}
