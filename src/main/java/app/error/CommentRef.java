/*
 * Sole instance is INSTANCE; its stack trace records class initialization, not throws.
 */
package app.error;

public final class CommentRef extends ApiException {
    public static final CommentRef INSTANCE = new CommentRef();
}
