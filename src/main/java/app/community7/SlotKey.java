/*
 * Declares an interface with no methods, so implementing it adds no behavior.
 */
package app.community7;

public interface SlotKey {
}
