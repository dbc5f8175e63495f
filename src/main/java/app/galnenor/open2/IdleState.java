/*
 * Shared instance for the idle state, with equality fixed by type: any two IdleState objects are
 * equal, hash to the same constant, and print as "Idle".
 */
package app.galnenor.open2;

import common.HeaderComposables;

public final class IdleState extends HeaderComposables {

    public static final IdleState INSTANCE = new IdleState();

    protected IdleState() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdleState)) {
            return false;
        }
        IdleState idleState = (IdleState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1468462885;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
