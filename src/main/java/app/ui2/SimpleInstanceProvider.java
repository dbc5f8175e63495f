package app.ui2;

import dagger.internal.Provider;

/**
 * Returns a new RetainedLifecycleImpl on every call and caches nothing itself.
 */
public final class SimpleInstanceProvider implements Provider {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
