package app.ui2;

/**
 * Adds no members and only extends NetworkStoreInfo.
 */
public interface ScopedState extends NetworkStoreInfo {
}
