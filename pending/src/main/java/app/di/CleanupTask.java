/*
 * Compose dispose callback that undoes one registration, chosen by kind: owner holds what the
 * registration was made on and item the thing registered. Each case casts both fields to the types
 * that kind expects, so the constructor's kind must match the pair given, or dispose throws
 * ClassCastException. Cases remove lifecycle observers, unregister component callbacks, remove
 * entries from collections and complete back stack entries; kind 9 instead launches a coroutine
 * and stores its job in WebViewComposables.hostState.
 */
package app.di;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import app.community.userinfo.UserBanActionLambda;
import app.webview.DelayedCallback;
import app.webview.WebViewComposables;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.WeakHashMap;

public final class CleanupTask implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object item;

    public CleanupTask(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void dispose() {
        // Stays null unless case 9 launches a job, so a null activity in that case sets hostState
        // to null.
        oo.e2_2 coroutineJob = null;
        Object obj = this.item;
        Object obj2 = this.owner;
        switch (this.kind) {
            case 0:
                ((z5.i_2) obj2).h.j.c((LifecycleVisibilityObserver) obj);
                return;
            case 1:
                // Kind 1: owner is a state holding a list of entries; each is passed to the
                // navigator's b().c in list order.
                for (z5.i_2 navBackStackEntry : (List<z5.i_2>) ((d1.q2) obj2).getValue()) {
                    ((ComposableNavigator) obj).b().c(navBackStackEntry);
                }
                return;
            case 2:
                ((b0.m0_2) obj2).a.j((b0.i0_2) obj);
                return;
            case 3:
                ((b0.g2_2) obj2).j.remove((b0.g2_2) obj);
                return;
            case 4:
                b0.g2_2 joinType = (b0.g2_2) obj2;
                // Kind 4: getClass() throws NullPointerException on a null owner before any
                // lookup.
                joinType.getClass();
                b0.x1_2 joinValue = (b0.x1_2) ((d1.e2_2) ((b0.y1_2) obj).b).getValue();
                // A null value skips the removal, so disposing before any value was set does
                // nothing.
                if (joinValue != null) {
                    b0.b2_2 joinKey = joinValue.a;
                    joinType.i.remove(joinKey);
                    return;
                }
                return;
            case 5:
                ((b0.g2_2) obj2).i.remove((b0.b2_2) obj);
                return;
            case 6:
                ((LifecycleOwner) obj2).getLifecycle()
                        .removeObserver((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.c_2) obj);
                return;
            case 7:
                ((LifecycleOwner) obj2).getLifecycle()
                        .removeObserver((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.c_2) obj);
                return;
            case 8:
                i0.a2_2 themeDefaults = (i0.a2_2) obj2;
                // Kind 8: s counts holders, e.g. s of 2 drops to 1 and leaves the view's listeners
                // in place, while 1 drops to 0 and detaches them.
                int i = themeDefaults.s - 1;
                themeDefaults.s = i;
                // The last holder detaches the view's listeners.
                if (i == 0) {
                    WeakHashMap weakHashMap = n4.p0_2.a;
                    View view = (View) obj;
                    // Null is passed to both helpers for this view before the attach-state
                    // listener t is removed.
                    n4.g0_2.l(view, null);
                    n4.p0_2.o(view, null);
                    view.removeOnAttachStateChangeListener(themeDefaults.t);
                    return;
                }
                return;
            case 9:
                e.p_2 activityRef = (e.p_2) obj2;
                // Kind 9: a null owner skips the launch; otherwise the job launched in the owner's
                // scope with a DelayedCallback over item replaces hostState.
                if (activityRef != null) {
                    coroutineJob = oo.g0_2.H(androidx.lifecycle.c1_2.g(activityRef), null, null,
                            new DelayedCallback((UserBanActionLambda) obj, null), 3);
                }
                WebViewComposables.hostState = coroutineJob;
                return;
            case 10:
                ((m0.g1_2) obj2).c.j(obj);
                return;
            case 11:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((p2.n0_2) obj);
                return;
            case 12:
                ((Context) obj2).getApplicationContext().unregisterComponentCallbacks((p2.o0_2) obj);
                return;
            case 13:
                ((s0.i2_2) obj2).c.remove((Function1) obj);
                return;
            default:
                ((LifecycleOwner) obj2).getLifecycle().removeObserver((e.h_2) obj);
                return;
        }
    }
}
