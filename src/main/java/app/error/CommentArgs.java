/*
 * Singleton ApiException subtype, built once on class initialization as INSTANCE.
 */
package app.error;

public final class CommentArgs extends ApiException {
    public static final CommentArgs INSTANCE = new CommentArgs();
}
