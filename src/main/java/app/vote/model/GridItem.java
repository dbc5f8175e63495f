package app.vote.model;

/**
 * Layout type marker
 */
public interface GridItem {
}
