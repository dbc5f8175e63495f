/*
 * Captures all arguments of a TransferComposables.TransferContent call, including two change
 * values and a default-flags value, and repeats the call on invoke with the composer passed in.
 * Only the change values are transformed before the call; every other field is forwarded as
 * stored.
 */
package app.state3;

import invite.TransferComposables;

import kotlin.jvm.functions.Function1;

import mn.b0_2;

import app.modifier.p_2;

public final class MainScreenContent implements co.o_2 {
    public final p_2 config;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    /**
     * The three long values are stored and forwarded with no conversion or checks.
     */
    public final long delayMs;
    public final long durationMs;
    public final long startTime;
    public final boolean visible;
    public final co.a_2 onShow;
    public final co.a_2 onHide;
    public final co.a_2 onStart;
    public final co.a_2 onStop;
    public final co.a_2 onLoad;
    public final Function1 onChange;
    public final co.a_2 onRetry;
    public final co.a_2 onClick;
    public final co.a_2 onLongClick;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public MainScreenContent(p_2 config, boolean enabled, String title, String subtitle, long delayMs, long durationMs, long startTime, boolean visible, co.a_2 onShow, co.a_2 onHide, co.a_2 onStart, co.a_2 onStop, co.a_2 onLoad, Function1 onChange, co.a_2 onRetry, co.a_2 onClick, co.a_2 onLongClick, int changed, int changed1, int defaultFlags) {
        this.config = config;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.delayMs = delayMs;
        this.durationMs = durationMs;
        this.startTime = startTime;
        this.visible = visible;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onLoad = onLoad;
        this.onChange = onChange;
        this.onRetry = onRetry;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        d1.n_2 composer = (d1.n_2) composerObject;
        // changed is OR-ed with 1 before d1.b_2.t while changed1 is not. So a stored changed of 0
        // goes in as d1.b_2.t(1), and a changed1 of 0 goes in as d1.b_2.t(0).
        int updatedChanged = d1.b_2.t(changed | 1);
        int updatedChanged1 = d1.b_2.t(changed1);
        // Parameter order is the constructor's, then the composer, then the two computed change
        // values, with defaultFlags last.
        TransferComposables.TransferContent(config, enabled, title, subtitle, delayMs, durationMs, startTime, visible, onShow, onHide, onStart, onStop, onLoad, onChange, onRetry, onClick, onLongClick, composer, updatedChanged, updatedChanged1, defaultFlags);
        return b0_2.a;
    }
}
