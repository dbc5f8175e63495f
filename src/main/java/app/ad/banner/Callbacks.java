/*
 * Declares an empty interface, used as the type of DispatchLambda's challenge-list callbacks.
 */
package app.ad.banner;

public interface Callbacks {}
