/*
 * Wraps a navigation action so that invoking it first asks ScreenComponents.isResumed about the
 * captured back stack entry, and runs the action only when that returns true. The result is always
 * Unit.INSTANCE. MraidComposableContent builds one with id 0 and passes it to the screen as the
 * dismiss callback.
 */
package app.community.navigation;

import app.navigation.actions.StoreNavigationAdapter;

import ralveno.log.nav.ScreenComponents;

import core.Unit;

import functions.Function0;

import navigation.NavBackStackEntry;

public final class ConditionalActionRunnable implements Function0 {
    /**
     * Selects a switch branch, but every branch, including default, does the same check and call.
     * Any int, even one outside 0 to 5, therefore behaves the same.
     */
    public final int id;
    public final NavBackStackEntry backStackEntry;
    public final StoreNavigationAdapter action;

    public ConditionalActionRunnable(NavBackStackEntry backStackEntry, StoreNavigationAdapter action, int id) {
        this.id = id;
        this.backStackEntry = backStackEntry;
        this.action = action;
    }

    // Runs the action only while the back stack entry allows it.
    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                // While the entry is not resumed the action is skipped, and nothing here queues it
                // to run later.
                if (ScreenComponents.isResumed(backStackEntry)) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (ScreenComponents.isResumed(backStackEntry)) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (ScreenComponents.isResumed(backStackEntry)) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (ScreenComponents.isResumed(backStackEntry)) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                if (ScreenComponents.isResumed(backStackEntry)) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                if (ScreenComponents.isResumed(backStackEntry)) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (ScreenComponents.isResumed(backStackEntry)) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
