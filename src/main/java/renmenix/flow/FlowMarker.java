/*
 * Declares nothing; implementing classes gain only this shared type.
 */
package renmenix.flow;

public interface FlowMarker {
}
