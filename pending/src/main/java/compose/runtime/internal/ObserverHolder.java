/*
 * Ties a value's lifetime to remember callbacks. onRemembered builds the value by passing
 * ComposerKt.effectScope to factory, onForgotten disposes it and drops it, and onAbandoned leaves
 * it untouched.
 */
package compose.runtime.internal;

import kotlin.jvm.functions.Function1;

public final class ObserverHolder implements InvitationStatus {

    public BadgeStatusFlowCollector value;
    public final Function1 factory;

    public ObserverHolder(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final void onRemembered() {
        EffectScope scope = ComposerKt.effectScope;
        this.value = (BadgeStatusFlowCollector) this.factory.invoke(scope);
    }

    @Override
    public final void onAbandoned() { }

    @Override
    public final void onForgotten() {
        // value is still null if onForgotten runs without an earlier onRemembered, or runs a
        // second time; the check skips dispose in those cases.
        BadgeStatusFlowCollector current = this.value;
        if (current != null) {
            current.dispose();
        }
        this.value = null;
    }
}
