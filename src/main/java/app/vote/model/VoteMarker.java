package app.vote.model;

/**
 * Marker interface
 */
public interface VoteMarker {
}
