package app.news;

/**
 * The news tab's injector: a marker that the fragment component implements, with no members.
 */
public interface NewsTabFragment_GeneratedInjector {
}
