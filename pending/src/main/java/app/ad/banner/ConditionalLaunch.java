/*
 * A no-argument callback that reads a boolean state each time it is invoked. Only if that state is
 * true does it launch a coroutine in the captured scope that runs onShow. Kind 0 wraps onShow in
 * LaunchBlockCoroutine; any other kind wraps it in LaunchBlockCoroutineAlt.
 */
package app.ad.banner;

import base.Unit;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import functions.Function0;
import compose.runtime.internal.ComposeState;

public final class ConditionalLaunch implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final ComposeState visible;
    public final Function0 onShow;

    public ConditionalLaunch(CoroutineScope coroutineScope, ComposeState state, Function0 function0, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.visible = state;
        this.onShow = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is read at each invoke, not at construction, so a false value at call
                // time launches nothing; getValue must return a Boolean or the cast throws.
                if (((Boolean) this.visible.getValue()).booleanValue()) {
                    LaunchBlockCoroutine block = new LaunchBlockCoroutine(this.onShow, null);
                    CoroutineBuilders.launch(this.scope, null, null, block, 3);
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean) this.visible.getValue()).booleanValue()) {
                    LaunchBlockCoroutineAlt block = new LaunchBlockCoroutineAlt(this.onShow, null);
                    CoroutineBuilders.launch(this.scope, null, null, block, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
