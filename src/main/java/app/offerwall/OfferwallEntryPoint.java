package app.offerwall;

/**
 * The offerwall screen's injector (BaseCydeTo kind 1): no members, the fragment component implements it.
 */
public interface OfferwallEntryPoint {
}
