package app.ads;

/**
 * Hilt's marker for the ad activity's injector, which the activity component implements; that activity has no fields
 * to inject.
 */
public interface AdsInjector {
}
