/*
 * Sole instance is INSTANCE; its stack trace records class initialization, not throws.
 */
package app.error;

public final class ChatViewModel extends ApiException {
    public static final ChatViewModel INSTANCE = new ChatViewModel();
}
