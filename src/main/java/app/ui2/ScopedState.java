package app.ui2;

/**
 * A link check that failed (NotExistError, OfficialGalnenorAggregatingError). Adds no members and
 * only extends DeepLinkState.
 */
public interface ScopedState extends DeepLinkState {
}
