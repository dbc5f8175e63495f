package app.news;

/**
 * The news list's injector: a marker that the fragment component implements, with no members.
 */
public interface NewsDetailFragment_GeneratedInjector {
}
