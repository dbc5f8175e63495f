/*
 * Pairs a page with its position and a millisecond time; all three fields are final and set once
 * by the constructor.
 */
package app.eventpass.ui;

import a1.f0_2;
import a1.q_2;

public final class CachedPageSlot {

    public final q_2 page;
    public final int position;
    public final long timeMillis;

    public CachedPageSlot(final int position, final f0_2 page, final long timeMillis) {
        super();
        this.position = position;
        this.page = page;
        this.timeMillis = timeMillis;
    }
}
