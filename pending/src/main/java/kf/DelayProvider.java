package kf;

import android.content.Context;

import app.ui2.AppComponent;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The component supplier that Hilt's application base hands to its component manager; the
 * shrinker merged it with other suppliers, so the int picks which one. Kind 11 builds the
 * singleton component over the application context.
 */
public final class DelayProvider implements ComponentSupplier {
    public final Object owner;
    public final int kind;

    public DelayProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 11:
                return new AppComponent(new ApplicationContextModule((Context) this.owner));
            default:
                throw new AssertionError(this.kind);
        }
    }
}
