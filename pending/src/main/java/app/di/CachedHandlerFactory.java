/*
 * Factory subclass whose b() builds a new ActionState from the stored navigator and content, and
 * whose a() narrows the superclass result to ActionState.
 */
package app.di;

import kotlin.reflect.KClass;

public final class CachedHandlerFactory extends z5.t_2 {
    public final ComposableNavigator navigator;
    public final l1.b_2 content;

    public CachedHandlerFactory(ComposableNavigator navigator, KClass kClass, l1.b_2 content) {
        super(navigator, kClass, nn.w_2.a);
        this.navigator = navigator;
        this.content = content;
    }

    @Override
    public final z5.s_2 a() {
        // The cast throws ClassCastException if super.a() yields a non-null object other than an
        // ActionState.
        return (ActionState) super.a();
    }

    @Override
    public final z5.s_2 b() {
        return new ActionState(this.navigator, this.content);
    }
}
