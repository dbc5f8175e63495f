package app.ui2;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kf.DelayProvider;
import kr.landebex.solroro.SolroroApplication;

/**
 * The component manager is created eagerly when the field is initialized, unlike the lazy managers
 * in the activity and service bases.
 */
public abstract class InjectableApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new DelayProvider(this, 11));
    public boolean injected = false;

    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    public void onCreate() {
        // The injected flag makes this block run at most once per instance, and always before
        // super.onCreate().
        if (!this.injected) {
            this.injected = true;
            // The application has nothing to inject; only the component and the application type are checked.
            EmptyMarker component = (EmptyMarker) generatedComponent();
            // Throws ClassCastException if this application is not a SolroroApplication.
            SolroroApplication application = (SolroroApplication) this;
        }
        super.onCreate();
    }
}
