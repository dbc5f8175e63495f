/*
 * Empty interface with no methods; it only supplies a common type.
 */
package renmenix.flow;

public interface FlowContract {
}
