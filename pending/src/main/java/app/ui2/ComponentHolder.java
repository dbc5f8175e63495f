package app.ui2;

import app.component.InjectedComponent;

/**
 * Holds only the app component and adds no behaviour of its own.
 */
public final class ComponentHolder implements InjectedComponent, ExtraMarker {
    public final AppComponent component;

    public ComponentHolder(AppComponent appComponent) {
        this.component = appComponent;
    }
}
