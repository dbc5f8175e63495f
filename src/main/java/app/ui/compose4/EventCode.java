/*
 * An AdEvent carrying the integer type that AdRequestBuilder switches on.
 */
package app.ui.compose4;

public final class EventCode implements AdEvent {
    public final int type;

    public EventCode(int type) {
        this.type = type;
    }
}
