/*
 * Relays menu events from a PanelHost's menus to the window and its panels. Opening the root menu
 * notifies the window callback, as long as the decor is enabled and the host is not destroyed.
 * Closing a menu finds the PanelState whose menu is the root menu. A closed submenu makes that
 * panel reopen with the parent menu before the panel is dismissed. Closing the root menu dismisses
 * the panel with the caller's flag.
 */
package app.compat.internal;

import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.v1_2;

import menu.MenuEntry;
import menu.MenuPresenterCallback;

public final class PanelCallbackAdapter implements v1_2, NetworkArtist, MenuPresenterCallback {

    public final PanelHost host;

    public PanelCallbackAdapter(PanelHost host) {
        this.host = host;
    }

    @Override
    public final boolean onOpenSubMenu(MenuEntry menuBuilder) {
        MenuEntry rootMenu = menuBuilder.getRootMenu();
        // Submenus are skipped, so only the root menu reaches the window callback; the method
        // returns true in every case.
        if (menuBuilder == rootMenu) {
            if (host.decorEnabled) {
                Window.Callback cb = host.getWindowCallback();
                if (cb != null && !host.isDestroyed) {
                    cb.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
                }
            }
        }

        return true;
    }

    @Override
    public final void onMenuClosed(MenuEntry menuBuilder, boolean b) {
        MenuEntry target;
        MenuEntry parent = menuBuilder.getRootMenu();

        // A submenu is matched by its root menu, because only root menus are stored on panels.
        boolean isSubMenu = parent != menuBuilder;
        if (isSubMenu) {
            target = parent;
        } else {
            target = menuBuilder;
        }

        PanelState graphMenus = null;
        if (this.host.panels != null) {
            // Null slots in panels are skipped. If no panel holds the target menu, the close is
            // ignored.
            for (PanelState panel : this.host.panels) {
                if (panel != null && panel.menu == target) {
                    graphMenus = panel;
                    break;
                }
            }
        }

        if (graphMenus != null) {
            if (isSubMenu) {
                // Reopening with the parent must come before the dismiss. The dismiss flag is
                // forced to true for submenus, while a root close passes b through.
                this.host.reopenPanel(graphMenus.featureId, graphMenus, parent);
                this.host.dismissPanel(graphMenus, true);
            } else {
                this.host.dismissPanel(graphMenus, b);
            }
        }
    }
}
