/*
 * Component between the app-wide AppComponent and the per-activity components. It builds
 * ActivityComponentImpl instances and passes itself to each one, so all of them share its memoized
 * retained lifecycle object and share helper.
 */
package app.ui2;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    /**
     * DoubleCheck makes every getActivityRetainedLifecycle call after the first return the same
     * RetainedLifecycleImpl.
     */
    public Provider contextProvider;
    public Provider retainedDependencyProvider;
    public final ActivityRetainedComponentImpl self = this;
    public final AppComponent singletonComponent;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.singletonComponent = appComponent;
        // SimpleInstanceProvider builds a new object per call; the DoubleCheck wrapper decides
        // whether that object is reused.
        this.contextProvider = DoubleCheck.provider(new SimpleInstanceProvider());
        // The share helper of the detail screens (CydeToBase kinds 3, 7, 15), one per retained activity.
        this.retainedDependencyProvider = DoubleCheck.provider(share.AppShareImpl::new);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on each call; activity rejects null immediately, and build throws through
        // checkBuilderRequirement if activity was never set.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                Preconditions.checkBuilderRequirement(this.activity, Activity.class);
                // self is used because a plain this inside the anonymous builder would mean the
                // builder.
                return new ActivityComponentImpl(singletonComponent, self, this.activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because contextProvider wraps SimpleInstanceProvider, which yields
        // RetainedLifecycleImpl objects.
        return (ActivityRetainedLifecycle) this.contextProvider.get();
    }
}
