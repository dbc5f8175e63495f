/*
 * Adds a code, a name and a target to the ProviderMarker type.
 */
package app.model;

public interface ProviderInfo2 extends ProviderMarker {
    String getCode();

    TargetMarker getTarget();

    String getName();
}
