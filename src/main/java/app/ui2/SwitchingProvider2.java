package app.ui2;

import dagger.internal.Provider;

/**
 * Builds a new view model on each get, selected by id. Its ids 0 to 3 (the community, alarm
 * setting, wallet and friend list view models) are out of the build, so every id throws an
 * AssertionError carrying that id.
 */
public final class SwitchingProvider2 implements Provider {
    public final ActivityComponentImpl activityComponent;
    public final int id;
    public final AppComponent singletonComponent;

    public SwitchingProvider2(AppComponent appComponent, ActivityComponentImpl activityComponentImpl, int i) {
        this.activityComponent = activityComponentImpl;
        this.singletonComponent = appComponent;
        this.id = i;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            default:
                throw new AssertionError(this.id);
        }
    }
}
