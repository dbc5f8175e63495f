/*
 * Bundles a host, a request and a kind into a Runnable for later execution. When run, it fetches
 * the host's handler and passes it the stored request.
 */
package app.cancel;

import app.request.ActionRequest;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final ActionHost target;
    public final ActionRequest request;

    public ActionRunnable(ActionHost actionHost, ActionRequest actionRequest, int kind) {
        this.kind = kind;
        this.target = actionHost;
        this.request = actionRequest;
    }

    @Override
    public final void run() {
        // Every kind hands the request to the same handler.
        switch (this.kind) {
            case 0:
                // The handler is fetched from the host at run time rather than at construction, so
                // a handler set on the host in between is the one called.
                this.target.getHandler().handle(this.request);
                return;
            default:
                this.target.getHandler().handle(this.request);
                return;
        }
    }
}
