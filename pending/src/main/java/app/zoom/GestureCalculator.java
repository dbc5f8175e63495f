/*
 * Strategy that turns a GestureInput into the next GestureState, as ZoomGestureCalculator does.
 */
package app.zoom;

public abstract interface GestureCalculator {
    GestureState calculateGesture(GestureInput gestureInput);
}
