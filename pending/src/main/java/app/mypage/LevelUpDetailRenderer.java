/*
 * Captures every input to MyPageScreens.MainScreenContent and replays them on each invoke with the
 * composer. The inputs run from the modifier and top-bar state through text values, timing
 * numbers, loading switches, balances and callbacks, plus six int flag words. The constructor only
 * stores values. Fields are declared, assigned and later passed in one shared order, so each list
 * can be checked against the others. At call time only bit 0 of the first flag word is changed;
 * the other five words pass through as captured.
 */
package app.mypage;

import app.compose.MainTopBarUiState;
import app.model.RalveNoAmount;
import app.model.ProfileBadge;
import app.screens.MyPageScreens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LevelUpDetailRenderer implements Function2 {
    /**
     * $modifier has type p1.p_2. It is forwarded as the first argument and never read here.
     */
    public final p1.p_2 $modifier;
    public final MainTopBarUiState $topBarState;
    public final Function0 $onProfileMoreOptionsClick;
    public final Function1 $onNavigate;
    public final Function0 $onSupportClick;
    public final Function0 $onCouponClick;
    /**
     * This class never tests the booleans or reads the strings; they reach MainScreenContent
     * exactly as captured.
     */
    public final boolean $isPrimaryPrestigeMember;
    public final Function0 $onBadgeClick;
    public final String $points;
    public final String $value;
    public final ProfileBadge $icon;
    public final String $description;
    /**
     * $maxRadius is the only float input, and $endValue, $startMillis and $endMillis are the only
     * longs. As primitives, their values are fixed when the renderer is built, and later changes
     * at the source never reach it.
     */
    public final float $maxRadius;
    public final long $endValue;
    public final long $startMillis;
    public final long $endMillis;
    /**
     * $items is a raw List held by reference. If the caller changes that list after construction,
     * the next invoke passes the changed contents.
     */
    public final List $items;
    public final Function0 $onErrorClick;
    public final Function0 $onPointsClick;
    public final Function0 $onGiftClick;
    public final Function0 $onRaffleClick;
    /**
     * The twelve booleans from $isLoading to $isPullRefresh form one contiguous run of arguments.
     * A swap inside that run compiles without error, so keep their order the same as in
     * MainScreenContent.
     */
    public final boolean $isLoading;
    public final boolean $isSecurityLoading;
    public final boolean $isBadgeLoading;
    public final boolean $isPointsLoading;
    public final boolean $isGiftLoading;
    public final boolean $isRaffleLoading;
    public final boolean $isAdPassLoading;
    public final boolean $isAdPassStoreEnabled;
    public final boolean $isJeomsinLoading;
    public final boolean $isPodoKlassLoading;
    public final boolean $isQuateLinLoading;
    public final boolean $isPullRefresh;
    public final Function0 $onShare;
    public final Function0 $onShareDismiss;
    public final Function0 $onCameraOverlayDismiss;
    public final Function0 $onAdPassClick;
    public final Function0 $onJeomsinClick;
    public final Function0 $onPodoKlassClick;
    public final Function0 $onQuateLinClick;
    public final Function0 $onPunchClick;
    /**
     * $onLinkClick and $onNavigate are Function1 callbacks that take one argument. All other
     * callbacks are Function0.
     */
    public final Function1 $onLinkClick;
    public final Function0 $onRefresh;
    public final Function0 $onRetry;
    /**
     * Two RalveNoAmount values; each is paired later in the argument list with its own click
     * callback.
     */
    public final RalveNoAmount $primaryBalance;
    public final RalveNoAmount $secondaryBalance;
    public final Function0 $onPrimaryBalanceClick;
    public final Function0 $onSecondaryBalanceClick;
    public final Function0 $onLevelClick;
    public final Function0 $onSecurityClick;
    public final Function0 $onStoreClick;
    public final Function0 $onSettingsClick;
    public final Function0 $onNoticeClick;
    public final Function0 $onCompletePendingOrder;
    /**
     * Six flag words are kept so that each can be sent back in its own slot after the composer.
     * They come from the caller and are read only in invoke.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final int $changed3;
    public final int $changed4;
    public final int $changed5;

    /**
     * Stores each parameter in its like-named field without checks, so null callbacks or values
     * reach MainScreenContent unchanged.
     */
    public LevelUpDetailRenderer(p1.p_2 modifier, MainTopBarUiState topBarState, Function0 onProfileMoreOptionsClick, Function1 onNavigate,
            Function0 onSupportClick, Function0 onCouponClick, boolean isPrimaryPrestigeMember, Function0 onBadgeClick, String points,
            String value, ProfileBadge icon, String description, float maxRadius, long endValue, long startMillis, long endMillis,
            List items, Function0 onErrorClick, Function0 onPointsClick, Function0 onGiftClick, Function0 onRaffleClick,
            boolean isLoading, boolean isSecurityLoading, boolean isBadgeLoading, boolean isPointsLoading, boolean isGiftLoading,
            boolean isRaffleLoading, boolean isAdPassLoading, boolean isAdPassStoreEnabled, boolean isJeomsinLoading,
            boolean isPodoKlassLoading, boolean isQuateLinLoading, boolean isPullRefresh, Function0 onShare, Function0 onShareDismiss,
            Function0 onCameraOverlayDismiss, Function0 onAdPassClick, Function0 onJeomsinClick, Function0 onPodoKlassClick,
            Function0 onQuateLinClick, Function0 onPunchClick, Function1 onLinkClick, Function0 onRefresh, Function0 onRetry,
            RalveNoAmount primaryBalance, RalveNoAmount secondaryBalance, Function0 onPrimaryBalanceClick,
            Function0 onSecondaryBalanceClick, Function0 onLevelClick, Function0 onSecurityClick, Function0 onStoreClick,
            Function0 onSettingsClick, Function0 onNoticeClick, Function0 onCompletePendingOrder, int changed, int changed1,
            int changed2, int changed3, int changed4, int changed5) {
        this.$modifier = modifier;
        this.$topBarState = topBarState;
        this.$onProfileMoreOptionsClick = onProfileMoreOptionsClick;
        this.$onNavigate = onNavigate;
        this.$onSupportClick = onSupportClick;
        this.$onCouponClick = onCouponClick;
        this.$isPrimaryPrestigeMember = isPrimaryPrestigeMember;
        this.$onBadgeClick = onBadgeClick;
        this.$points = points;
        this.$value = value;
        this.$icon = icon;
        this.$description = description;
        this.$maxRadius = maxRadius;
        this.$endValue = endValue;
        this.$startMillis = startMillis;
        this.$endMillis = endMillis;
        this.$items = items;
        this.$onErrorClick = onErrorClick;
        this.$onPointsClick = onPointsClick;
        this.$onGiftClick = onGiftClick;
        this.$onRaffleClick = onRaffleClick;
        this.$isLoading = isLoading;
        this.$isSecurityLoading = isSecurityLoading;
        this.$isBadgeLoading = isBadgeLoading;
        this.$isPointsLoading = isPointsLoading;
        this.$isGiftLoading = isGiftLoading;
        this.$isRaffleLoading = isRaffleLoading;
        this.$isAdPassLoading = isAdPassLoading;
        this.$isAdPassStoreEnabled = isAdPassStoreEnabled;
        this.$isJeomsinLoading = isJeomsinLoading;
        this.$isPodoKlassLoading = isPodoKlassLoading;
        this.$isQuateLinLoading = isQuateLinLoading;
        this.$isPullRefresh = isPullRefresh;
        this.$onShare = onShare;
        this.$onShareDismiss = onShareDismiss;
        this.$onCameraOverlayDismiss = onCameraOverlayDismiss;
        this.$onAdPassClick = onAdPassClick;
        this.$onJeomsinClick = onJeomsinClick;
        this.$onPodoKlassClick = onPodoKlassClick;
        this.$onQuateLinClick = onQuateLinClick;
        this.$onPunchClick = onPunchClick;
        this.$onLinkClick = onLinkClick;
        this.$onRefresh = onRefresh;
        this.$onRetry = onRetry;
        this.$primaryBalance = primaryBalance;
        this.$secondaryBalance = secondaryBalance;
        this.$onPrimaryBalanceClick = onPrimaryBalanceClick;
        this.$onSecondaryBalanceClick = onSecondaryBalanceClick;
        this.$onLevelClick = onLevelClick;
        this.$onSecurityClick = onSecurityClick;
        this.$onStoreClick = onStoreClick;
        this.$onSettingsClick = onSettingsClick;
        this.$onNoticeClick = onNoticeClick;
        this.$onCompletePendingOrder = onCompletePendingOrder;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
        this.$changed3 = changed3;
        this.$changed4 = changed4;
        this.$changed5 = changed5;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument becomes the composer. The second argument is ignored in favour of the
        // stored flag words.
        d1.n_2 composer = (d1.n_2) composerObject;
        // OR-ing with 1 sets bit 0 of the first word only, before d1.b_2.t runs. A stored 6 goes
        // in as 7, and a stored 7 stays 7.
        int changed = d1.b_2.t(this.$changed | 1);
        // The remaining five words reach d1.b_2.t as stored, so a captured 6 in $changed1 goes in
        // as 6.
        int changed1 = d1.b_2.t(this.$changed1);
        int changed2 = d1.b_2.t(this.$changed2);
        int changed3 = d1.b_2.t(this.$changed3);
        int changed4 = d1.b_2.t(this.$changed4);
        int changed5 = d1.b_2.t(this.$changed5);
        // Arguments follow constructor order, then the composer, then the six computed words from
        // changed through changed5.
        MyPageScreens.MainScreenContent(this.$modifier, this.$topBarState, this.$onProfileMoreOptionsClick, this.$onNavigate, this.$onSupportClick,
                this.$onCouponClick, this.$isPrimaryPrestigeMember, this.$onBadgeClick, this.$points, this.$value, this.$icon, this.$description,
                this.$maxRadius, this.$endValue, this.$startMillis, this.$endMillis, this.$items, this.$onErrorClick, this.$onPointsClick,
                this.$onGiftClick, this.$onRaffleClick, this.$isLoading, this.$isSecurityLoading, this.$isBadgeLoading, this.$isPointsLoading,
                this.$isGiftLoading, this.$isRaffleLoading, this.$isAdPassLoading, this.$isAdPassStoreEnabled, this.$isJeomsinLoading,
                this.$isPodoKlassLoading, this.$isQuateLinLoading, this.$isPullRefresh, this.$onShare, this.$onShareDismiss,
                this.$onCameraOverlayDismiss, this.$onAdPassClick, this.$onJeomsinClick, this.$onPodoKlassClick, this.$onQuateLinClick,
                this.$onPunchClick, this.$onLinkClick, this.$onRefresh, this.$onRetry, this.$primaryBalance, this.$secondaryBalance,
                this.$onPrimaryBalanceClick, this.$onSecondaryBalanceClick, this.$onLevelClick, this.$onSecurityClick, this.$onStoreClick,
                this.$onSettingsClick, this.$onNoticeClick, this.$onCompletePendingOrder, composer, changed, changed1, changed2, changed3,
                changed4, changed5);
        return Unit.INSTANCE;
    }
}
