/*
 * Open state of a context menu carrying the packed offset it opened at. Equality, hashing and text
 * are delegated to PointerEvent.
 */
package ui.contextmenu;

import app.geometry.PointerEvent;

import app.preconditions.Preconditions;

public final class Open extends EventBannersState {

    public final long offset;

    public Open(long offset) {
        this.offset = offset;
        // Both packed halves being NaN marks an unspecified offset.
        if ((offset & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            Preconditions.throwIllegalState("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Open) && PointerEvent.isEqual(this.offset, ((Open) obj).offset));
    }

    @Override
    public final int hashCode() {
        return PointerEvent.hash(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + PointerEvent.describe(this.offset) + ")";
    }
}
