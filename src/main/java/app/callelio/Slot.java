/*
 * Shared getters for a slot's number and time window across the outcome variants.
 */
package app.callelio;

import kotlinx.datetime.Instant;

public interface Slot {
    long getNumber();
    Instant getStartDateTime();
    Instant getEndDateTime();
}
