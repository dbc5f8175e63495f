package app.news;

/**
 * The web view's injector: a marker that the fragment component implements, with no members.
 */
public interface WebViewFragment_GeneratedInjector {
}
