/*
 * Captures everything MyPageScreens.LevelUpContent needs: the top-bar actions, the top-bar state,
 * a MyPageViewModel, and the click, navigation, timer and ticket callbacks. It replays them on
 * each invoke together with the composer. Construction only stores values, so one instance can be
 * built once and invoked many times. The only per-call input is the composer argument; the flags
 * sent along are computed inside invoke.
 */
package app.mypage;

import app.compose.MainTopBarUiState;
import app.screens.MyPageScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LevelUpContentRenderer implements Function2 {
    /**
     * Fields are not declared in call order. The constructor parameters and the LevelUpContent
     * arguments share one order, so match values against that list rather than against these
     * declarations.
     */
    public final Function0 $onAdPassClick;
    public final Function0 $onBadgeClick;
    public final Function0 $onCouponClick;
    public final Function0 $onGiftClick;
    public final Function0 $onJeomsinClick;
    public final Function0 $onQuateLinClick;
    public final Function0 $onPodoKlassClick;
    public final Function0 $onPointsClick;
    public final Function0 $onPunchClick;
    public final Function0 $onRaffleClick;
    public final Function0 $onSupportClick;
    public final MainTopBarUiState $state;
    public final p1.p_2 $topBarActions;
    /**
     * $topBarNav, $topBarTimerTabChange and $topBarTicketSelect are Function1 callbacks that take
     * one argument. Every other callback field is a Function0 that takes none.
     */
    public final Function1 $topBarNav;
    public final Function0 $topBarProfileClick;
    public final Function0 $topBarStoreClick;
    public final Function0 $topBarTicketCallback;
    public final Function0 $topBarTicketClick;
    public final Function0 $topBarTicketDrawerDismiss;
    public final Function0 $topBarTicketRetry;
    public final Function1 $topBarTicketSelect;
    public final Function0 $topBarTimerErrorClick;
    public final Function0 $topBarTimerPlayEnd;
    public final Function0 $topBarTimerPlayStart;
    public final Function1 $topBarTimerTabChange;
    public final Function0 $topBarTimerViewVisibility;
    public final Function0 $topBarTimerVisibilityChange;
    /**
     * The view model is passed through as captured; this class reads nothing from it.
     */
    public final MyPageViewModel $viewModel;

    /**
     * Each parameter is stored unchanged in its field, and none is checked for null. Most
     * callbacks share the type Function0, so two swapped arguments still compile. A swap only
     * shows up when the wrong handler fires. Keep caller argument order in line with this
     * parameter list.
     */
    public LevelUpContentRenderer(p1.p_2 topBarActions, MainTopBarUiState state, MyPageViewModel viewModel, Function0 onAdPassClick, Function1 topBarNav,
            Function0 onCouponClick, Function0 onBadgeClick, Function0 onPointsClick, Function0 onGiftClick, Function0 onRaffleClick,
            Function0 onJeomsinClick, Function0 onPodoKlassClick, Function0 onQuateLinClick, Function0 onPunchClick, Function0 onSupportClick,
            Function0 topBarProfileClick, Function0 topBarStoreClick, Function0 topBarTimerErrorClick, Function0 topBarTimerPlayEnd,
            Function0 topBarTimerPlayStart, Function0 topBarTimerViewVisibility, Function0 topBarTimerVisibilityChange,
            Function1 topBarTimerTabChange, Function0 topBarTicketClick, Function0 topBarTicketRetry, Function0 topBarTicketDrawerDismiss,
            Function0 topBarTicketCallback, Function1 topBarTicketSelect, int flags) {
        this.$topBarActions = topBarActions;
        this.$state = state;
        this.$viewModel = viewModel;
        this.$onAdPassClick = onAdPassClick;
        this.$topBarNav = topBarNav;
        this.$onCouponClick = onCouponClick;
        this.$onBadgeClick = onBadgeClick;
        this.$onPointsClick = onPointsClick;
        this.$onGiftClick = onGiftClick;
        this.$onRaffleClick = onRaffleClick;
        this.$onJeomsinClick = onJeomsinClick;
        this.$onPodoKlassClick = onPodoKlassClick;
        this.$onQuateLinClick = onQuateLinClick;
        this.$onPunchClick = onPunchClick;
        this.$onSupportClick = onSupportClick;
        this.$topBarProfileClick = topBarProfileClick;
        this.$topBarStoreClick = topBarStoreClick;
        this.$topBarTimerErrorClick = topBarTimerErrorClick;
        this.$topBarTimerPlayEnd = topBarTimerPlayEnd;
        this.$topBarTimerPlayStart = topBarTimerPlayStart;
        this.$topBarTimerViewVisibility = topBarTimerViewVisibility;
        this.$topBarTimerVisibilityChange = topBarTimerVisibilityChange;
        this.$topBarTimerTabChange = topBarTimerTabChange;
        this.$topBarTicketClick = topBarTicketClick;
        this.$topBarTicketRetry = topBarTicketRetry;
        this.$topBarTicketDrawerDismiss = topBarTicketDrawerDismiss;
        this.$topBarTicketCallback = topBarTicketCallback;
        this.$topBarTicketSelect = topBarTicketSelect;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The first argument is cast to d1.n_2 and forwarded as the composer. The second argument
        // is never read.
        d1.n_2 composer = (d1.n_2) composerObject;
        // The flags sent with the call are always d1.b_2.t(1), whatever flags the caller passed
        // in.
        int changed = d1.b_2.t(1);
        // Arguments go out in constructor order, followed by the composer and the computed flags.
        MyPageScreens.LevelUpContent(this.$topBarActions, this.$state, this.$viewModel, this.$onAdPassClick, this.$topBarNav, this.$onCouponClick,
                this.$onBadgeClick, this.$onPointsClick, this.$onGiftClick, this.$onRaffleClick, this.$onJeomsinClick, this.$onPodoKlassClick,
                this.$onQuateLinClick, this.$onPunchClick, this.$onSupportClick, this.$topBarProfileClick, this.$topBarStoreClick,
                this.$topBarTimerErrorClick, this.$topBarTimerPlayEnd, this.$topBarTimerPlayStart, this.$topBarTimerViewVisibility,
                this.$topBarTimerVisibilityChange, this.$topBarTimerTabChange, this.$topBarTicketClick, this.$topBarTicketRetry,
                this.$topBarTicketDrawerDismiss, this.$topBarTicketCallback, this.$topBarTicketSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
