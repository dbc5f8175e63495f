/*
 * Holds an ItemState and a LinkedHashMap given at construction, plus a lazyState built from a
 * SwitchedAction over this instance; a shared defaultScope is created once when the class loads.
 */
package app.session5;

import androidx.compose.runtime.d_2;

import app.callbacks.ItemState;

import app.di.NetworkAdSettingData;

import app.invite.ui.InviteComposablesKt;

import app.lanratro.util.FlowHolder;

import app.projects.MappingFunction;

import app.webview.SwitchedAction;

import compose.runtime.internal.c0_2;

import java.util.LinkedHashMap;

public final class MultiRoleHolder {
    public final ItemState settings;
    public final LinkedHashMap entries;
    public final c0_2 lazyState;

    public static final FlowHolder defaultScope;

    public MultiRoleHolder(ItemState settings, LinkedHashMap entries) {
        this.settings = settings;
        this.entries = entries;
        // Runs after settings and entries are assigned, and passes this instance to the
        // SwitchedAction.
        this.lazyState = d_2.d(new SwitchedAction(this, 11));
    }

    static {
        defaultScope = InviteComposablesKt.createStoreHolder(new NetworkAdSettingData(8), new MappingFunction(12));
    }
}
