package interceptor;

/**
 * Gives the stored server value that NetworkInterceptor puts in place of the placeholder base URL
 * (null when nothing is stored).
 */
public interface UrlProvider {
    String load();
}
