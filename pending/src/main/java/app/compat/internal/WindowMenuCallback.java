/*
 * Passes a PanelHost's menu events on to the window: opening notifies the window callback, when
 * there is one, for the support action bar feature, and closing hands the menu back to the host.
 */
package app.compat.internal;

import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.l1_2;

import menu.MenuEntry;
import menu.MenuPresenterCallback;

public final class WindowMenuCallback implements l1_2, MenuPresenterCallback {

    public final PanelHost host;

    public WindowMenuCallback(PanelHost host) {
        this.host = host;
    }

    @Override
    public final boolean onOpenSubMenu(MenuEntry menuBuilder) {
        Window.Callback cb = host.getWindowCallback();
        if (cb != null) {
            cb.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
        }

        // Returns true even when there is no window callback to notify.
        return true;
    }

    @Override
    public final void onMenuClosed(MenuEntry menuBuilder, boolean b) {
        host.closeMenu(menuBuilder);
    }
}
