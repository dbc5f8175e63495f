package app.callelio;

import app.date.DateTime;

/**
 * Common view of a quiz slot: its number and the times it spans.
 */
public interface Slot {
    long getNumber();
    DateTime getStartDateTime();
    DateTime getEndDateTime();
}
