/*
 * Pairs a packed long offset with the Space it is measured in, giving equality, hashing and a
 * readable form over both parts.
 */
package app.spatial;

import app.user.ProfileUtils;
import geometry.PointerEvent;

public final class SpatialOffset {
    public final long offset;
    public final Space space;

    public SpatialOffset(long j, Space space) {
        this.offset = j;
        this.space = space;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SpatialOffset) {
            SpatialOffset other = (SpatialOffset) obj;
            long offset = other.offset;
            // Offsets are compared through PointerEvent.isEqual rather than ==, and spaces with
            // equals; EmptyImpl has no equals of its own, so two offsets in an empty space match
            // only when they share one instance, such as EmptyInstances.INSTANCE.
            if (PointerEvent.isEqual(this.offset, offset) && this.space.equals(other.space)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the offset hash times 31 with the space hash, the same two parts that equals
        // compares.
        return this.space.hashCode() + (PointerEvent.hash(this.offset) * 31);
    }

    @Override
    public final String toString() {
        return ProfileUtils.concat("SpatialOffset(offset=", PointerEvent.format(this.offset), ", space=").append(this.space).append(")").toString();
    }
}
