/*
 * Callback interface with activate, deactivate and onRelease hooks for an object's lifetime.
 */
package compose.runtime.internal;

public interface Releasable {
    void activate();

    void deactivate();

    void onRelease();
}
