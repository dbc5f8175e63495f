/*
 * A BaseShortcutLauncher that passes null for all three constructor arguments.
 */
package app.shortcut;

public final class EmptyShortcutLauncher extends BaseShortcutLauncher {
    protected EmptyShortcutLauncher() {
        super(null, null, null);
    }
}
