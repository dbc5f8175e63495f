package app.board.ui;

/**
 * An empty interface with no members; implementing it adds no behavior.
 */
public interface StateMarker {
}
