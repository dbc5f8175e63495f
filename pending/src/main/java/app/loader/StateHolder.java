/*
 * Keeps one AppPreferences instance, set once in the constructor and never replaced.
 */
package app.loader;

import app.preferences.AppPreferences;

public final class StateHolder {
    public final AppPreferences state;

    public StateHolder(AppPreferences appPreferences) {
        this.state = appPreferences;
    }
}
