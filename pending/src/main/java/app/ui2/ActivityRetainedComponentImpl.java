package app.ui2;

public final class ActivityRetainedComponentImpl implements yf.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, dg.a_2 {
    public hg.a_2 contextProvider;
    public final ActivityRetainedComponentImpl self = this;
    public final AppComponent singletonComponent;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.singletonComponent = appComponent;
        // SimpleInstanceProvider builds a new object per call; the eg.a_2.a wrapper decides
        // whether that object is reused.
        this.contextProvider = eg.a_2.a(new SimpleInstanceProvider());
    }
}
