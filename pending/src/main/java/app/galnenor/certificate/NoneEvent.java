/*
 * Represents the absence of an event as one shared CoroutineLauncher instance. Every NoneEvent
 * compares equal to any other and hashes to the same constant. It prints as None.
 */
package app.galnenor.certificate;

import app.obritec.ui2.CoroutineLauncher;

public final class NoneEvent extends CoroutineLauncher {
    public static final NoneEvent INSTANCE = new NoneEvent();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NoneEvent);
    }

    @Override
    public final int hashCode() {
        return -1291892563;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
