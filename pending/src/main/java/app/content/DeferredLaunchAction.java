/*
 * A no-argument action that, unless copying is allowed, starts a coroutine in the captured scope
 * carrying the captured FreeDeliveryInfo and URI string. classId chooses between
 * OpenUriContinuation for 0 and OpenUriCopyContinuation for any other value. When $canCopy is
 * true, invoke returns at once without launching anything.
 */
package app.content;

import app.coroutines.CoroutineBuilders;

import app.coroutines.CoroutineScope;

import app.ui.view.FreeDeliveryInfo;

import functions.Function0;

import base.Unit;

public final class DeferredLaunchAction implements Function0<Unit> {
    public final boolean $canCopy;
    public final FreeDeliveryInfo $eventName;
    public final CoroutineScope $navigator;
    public final int $r8$classId;
    public final String $uriString;

    public DeferredLaunchAction(boolean canCopy, CoroutineScope navigator, FreeDeliveryInfo eventName, String uriString, int classId) {
        this.$r8$classId = classId;
        this.$canCopy = canCopy;
        this.$navigator = navigator;
        this.$eventName = eventName;
        this.$uriString = uriString;
    }

    @Override
    public final Unit invoke() {
        boolean canCopy = this.$canCopy;
        switch (this.$r8$classId) {
            case 0:
                // A fresh continuation is built on every call, so invoking the action twice
                // launches two coroutines.
                if (!canCopy) {
                    CoroutineBuilders.launch(this.$navigator, null, null, new OpenUriContinuation(this.$eventName, this.$uriString, null), 3);
                }
                return Unit.INSTANCE;
            default:
                if (!canCopy) {
                    CoroutineBuilders.launch(this.$navigator, null, null, new OpenUriCopyContinuation(this.$eventName, this.$uriString, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
