/*
 * Exposes a provider's id as a string, for example "2" for TNK.
 */
package app.model;

public interface ProviderId {
    String getId();
}
