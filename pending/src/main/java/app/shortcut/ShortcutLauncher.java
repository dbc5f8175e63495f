/*
 * Holds a shortcut callback, a target component and a pending intent; the one constructor stores a
 * GalnenorScreens as the callback and leaves the pending intent null.
 */
package app.shortcut;

import android.app.PendingIntent;
import android.content.ComponentName;

import app.callback.ShortcutCallback;

public final class ShortcutLauncher {
    public final ShortcutCallback shortcut;
    public final ComponentName component;
    public final PendingIntent pendingIntent;

    public ShortcutLauncher(GalnenorScreens galnenorScreens, ComponentName componentName) {
        this.shortcut = galnenorScreens;
        this.component = componentName;
        this.pendingIntent = null;
    }
}
