/*
 * Combines a label, icon visibility, badge state and a PasstivalIconUiState into a
 * MainTopBarUiState. invoke stores the four values on a new instance of arity 5 and returns
 * invokeSuspend's result directly. Unlike the Unit-returning lambdas in this package, that result
 * is the built state. invokeSuspend unpacks the two state objects field by field.
 */
package app.ads4;

import static app.ui4.ResultUtils.throwIfFailure;

import app.compose.MainTopBarUiState;
import app.compose.PasstivalIconUiState;
import app.coroutines2.CoroutineSingletons;
import co.Function5;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;

public final class MainTopBarUiStateBuilder extends SuspendLambda implements Function5 {
    public String label;
    public IconVisibleState visibleState;
    public IconBadgeState badgeState;
    public PasstivalIconUiState status;

    public MainTopBarUiStateBuilder(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str = (String) obj;
        IconVisibleState iconVisibleState = (IconVisibleState) obj2;
        IconBadgeState iconBadgeState = (IconBadgeState) obj3;
        PasstivalIconUiState passtivalIconUiState = (PasstivalIconUiState) obj4;
        Continuation2 continuation2 = (Continuation2) obj5;
        MainTopBarUiStateBuilder mainTopBarUiStateBuilder = new MainTopBarUiStateBuilder(5, continuation2);
        mainTopBarUiStateBuilder.label = str;
        mainTopBarUiStateBuilder.visibleState = iconVisibleState;
        mainTopBarUiStateBuilder.badgeState = iconBadgeState;
        mainTopBarUiStateBuilder.status = passtivalIconUiState;
        // The built state is returned, not Unit, so callers receive the MainTopBarUiState as the
        // lambda's value.
        return mainTopBarUiStateBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        throwIfFailure(result);
        String str = this.label;
        IconVisibleState state = this.visibleState;
        IconBadgeState badgeState = this.badgeState;
        PasstivalIconUiState passtivalIconUiState = this.status;
        // A null visibleState or badgeState throws NullPointerException here. Values reach the
        // constructor in this order: label, PasstivalIconUiState, LanraTro visibility, MelmeTia
        // visibility, MelmeTia badge, notification badge.
        boolean z = state.isLanraTroIconVisible;
        boolean z2 = badgeState.hasMelmeTiaBadge;
        return new MainTopBarUiState(str, passtivalIconUiState, z, state.isMelmeTiaIconVisible, z2, badgeState.hasNotificationBadge);
    }
}
