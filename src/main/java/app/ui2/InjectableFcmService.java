/*
 * A Firebase messaging service base that builds its Hilt component manager lazily and fills the
 * concrete service's fields in onCreate. generatedComponent creates the ServiceComponentManager at
 * most once under componentLock. onCreate then injects only on its first run and hands off to the
 * Firebase superclass afterwards.
 */
package app.ui2;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;
import kotlinx.coroutines.Dispatchers;
import kr.landebex.solroro.SolroroFCMService;

public abstract class InjectableFcmService extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void onCreate() {
        // The injected flag makes a second onCreate on the same object skip injection and go
        // straight to super.onCreate.
        if (!this.injected) {
            this.injected = true;
            ExtraMarker component = (ExtraMarker) generatedComponent();
            SolroroFCMService solroroFCMService = (SolroroFCMService) this;
            // Each cast throws ClassCastException if the component is not both an ExtraMarker and
            // a ComponentHolder, or if this service is not a SolroroFCMService.
            ComponentHolder holder = (ComponentHolder) component;
            // Throws NullPointerException if the IO dispatcher is null; the value itself is
            // discarded.
            Preconditions.checkNotNullFromProvides(Dispatchers.getIO());
            AppComponent appComponent = holder.component;
            solroroFCMService.store = AppComponent.createFavoriteArtistRepository(appComponent);
            // Both fields are assigned before super.onCreate runs below.
            solroroFCMService.dataSource = AppComponent.createAlarmRepository(appComponent);
        }
        super.onCreate();
    }
}
