package app.ads3;

/**
 * Concrete AdException; ThrowNotInitAction throws it with a not-initialized message.
 */
public final class AdShowException extends AdException {

  public AdShowException(final String message) {
    super(message);
  }
}
