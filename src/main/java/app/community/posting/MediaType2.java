package app.community.posting;

/**
 * The modify screen's injector: a marker that the fragment component implements, with no members.
 */
public interface MediaType2 {
}
