package app.community.posting;

/**
 * The write screen's injector: a marker that the fragment component implements, with no members.
 */
public interface RankingChange {
}
