package app.adentry;

/**
 * Hilt's marker for the ad entry activity's injector, which the activity component implements; that activity has no fields
 * to inject.
 */
public interface AdsEntryPoint {
}
