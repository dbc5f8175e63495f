/*
 * Forwards each launch to the Launcher held by its MultiRoleHolder, reading that field at call
 * time. It throws IllegalStateException while the field is still null.
 */
package app.ui;

import app.result.Launcher;
import app.result.LauncherBase;

import kotlin.Unit;

public final class LauncherAdapter extends LauncherBase {
    public final MultiRoleHolder holder;

    public LauncherAdapter(MultiRoleHolder multiRoleHolder) {
        this.holder = multiRoleHolder;
    }

    @Override
    public final void launch(Object obj) {
        Launcher launcher = this.holder.launcher;
        Unit unit;
        if (launcher != null) {
            launcher.launch(obj);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A null unit here means no launcher was present, so nothing was launched.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
