/*
 * An empty marker interface with no methods; implementing it adds no behaviour.
 */
package app.cheering;

public interface FlowEvent {
}
