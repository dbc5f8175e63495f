/*
 * Owns one mutex and one PagingController built from the given ViewportConfig; both stay fixed for
 * its lifetime.
 */
package app.paging2;

public final class PagingCoordinator {
    public final xo.c_2 mutex = xo.d_2.a();
    public final PagingController controller;

    public PagingCoordinator(ViewportConfig viewportConfig) {
        this.controller = new PagingController(viewportConfig);
    }
}
