/*
 * Switches a StateHolder between fixed states as a flag changes. When the flag turns off, the
 * shared false state is installed. When it turns on, the locale state is set to true first and
 * then a new true state is installed.
 */
package app.text.spans;

import holders.StateHolder;

import compose.runtime.internal.LocaleState;
import runtime.WritableState;

import sync.SyncCallbackBase;

public final class FlagSyncCallback extends SyncCallbackBase {
    public final LocaleState state;
    public final StateHolder holder;

    public FlagSyncCallback(LocaleState localeState, StateHolder stateHolder) {
        this.state = localeState;
        this.holder = stateHolder;
    }

    @Override
    public final void onFlagOff() {
        this.holder.state = TextPaintUtils.falseState;
    }

    @Override
    public final void onFlagOn() {
        ((WritableState) this.state).setValue(Boolean.TRUE);
        this.holder.state = new FixedValueState(true);
    }
}
