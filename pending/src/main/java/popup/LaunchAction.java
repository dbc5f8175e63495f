/*
 * Turns a background launch into a no-argument function: invoke starts a coroutine in scope that
 * runs action, then attaches onComplete to the returned job through a SwitchingCallback. The kind
 * field picks the body class and the callback's code.
 */
package popup;

import app.badge.SwitchingCallback;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import functions.Function0;
import lang.Unit;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final Function0 onComplete;
    public final CoroutineScope scope;
    public LaunchAction(CoroutineScope scope, Function0 action, Function0 onComplete, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.action = action;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses body A with code 5, kind 1 uses body B with code 4, and any other value uses
        // body C with code 3. All three bodies run action the same way, and invoke returns Unit as
        // soon as the launch call returns.
        switch (this.kind) {
            case 0:
            {
                CoroutineBuilders.launch(this.scope, null, null, new LaunchActionBodyA(this.action, null), 3).invokeOnCompletion(new SwitchingCallback(5, this.onComplete));
                return Unit.INSTANCE;
            }
            case 1:
            {
                CoroutineBuilders.launch(this.scope, null, null, new LaunchActionBodyB(this.action, null), 3).invokeOnCompletion(new SwitchingCallback(4, this.onComplete));
                return Unit.INSTANCE;
            }
            default:
            {
                CoroutineBuilders.launch(this.scope, null, null, new LaunchActionBodyC(this.action, null), 3).invokeOnCompletion(new SwitchingCallback(3, this.onComplete));
                return Unit.INSTANCE;
            }
        }
    }
}
