/*
 * Holds the owner, the focus manager and the focus target fetcher used for focus handling, plus
 * two containers for pending enter events and pending exit events. The constructor stores the
 * references and creates both containers empty.
 */
package app.focus;

import app.callbacks.ReceiverPropertyAccessor;
import app.community.moderation.BoundReceiverAction;
import app.platform.FocusTargetFetcher;
import app.share.FunctionRefAdapter;
import java.util.ArrayList;
import y.m0_2;
import y.u0_2;

public final class FocusStateHolder {
    public final FunctionRefAdapter owner;
    public final BoundReceiverAction focusManager;
    public final FocusTargetFetcher focusTargets;
    /**
     * The constructor does not set this flag, so it starts out false.
     */
    public boolean hasPendingFocus;
    public final m0_2 pendingEnterEvents;
    public final m0_2 pendingExitEvents;

    public FocusStateHolder(final FunctionRefAdapter owner, final BoundReceiverAction focusManager, final ReceiverPropertyAccessor onFocusEvent, final FocusTargetFetcher focusTargets) {
        this.owner = owner;
        this.focusManager = focusManager;
        this.focusTargets = focusTargets;
        final int emptyValue = u0_2.a;
        this.pendingEnterEvents = new m0_2();
        this.pendingExitEvents = new m0_2();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }
}
