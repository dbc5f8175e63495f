package app.ads3;

/**
 * Concrete AdException that adds nothing beyond passing its message up.
 */
public final class AdLoadException extends AdException {

  public AdLoadException(String message) {
    super(message);
  }
}
