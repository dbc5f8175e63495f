package app.dispatch3;

/**
 * Marker interface with no methods; it only gives implementers a shared type.
 */
public interface SessionEvent {

}
