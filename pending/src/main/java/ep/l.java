package ep;

/**
 * Checked exception that carries only a message, passed straight to Exception.
 */
public final class l extends Exception {
    public l(String message) {
        super(message);
    }
}
