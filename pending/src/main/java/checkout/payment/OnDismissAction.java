/*
 * A Function0 that clears the held EventSink through StringUtils.clear, then runs the wrapped
 * action and returns Unit.
 */
package checkout.payment;

import app.focus.EventSink;

import app.functions.Function0;

import app.lang.Unit;

import app.strings.StringUtils;

public final class OnDismissAction implements Function0 {

    public final int variant;

    public final EventSink eventSink;

    public final Function0 action;

    public OnDismissAction(EventSink eventSink, Function0 action, int variant) {
        this.variant = variant;
        this.eventSink = eventSink;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other variant take the same two steps in the same order, so the sink
        // is always cleared before the action runs.
        switch (this.variant) {
            case 0:
                StringUtils.clear(this.eventSink);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                StringUtils.clear(this.eventSink);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
