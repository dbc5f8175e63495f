package app.news;

/**
 * The news web view's injector: a marker that the fragment component implements, with no members.
 */
public interface NewsWebViewFragment_GeneratedInjector {
}
