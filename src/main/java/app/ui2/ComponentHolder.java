/*
 * Serves as the service-level component: it only keeps the app component that
 * serviceComponentBuilder passes in when it builds one.
 */
package app.ui2;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ComponentHolder implements ServiceComponent, GeneratedComponent, ExtraMarker {
    public final AppComponent component;

    public ComponentHolder(AppComponent appComponent) {
        this.component = appComponent;
    }
}
