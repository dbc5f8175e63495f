/*
 * Base for ad failures. It extends Throwable directly, so it and its subclasses are checked and
 * must be caught or declared.
 */
package app.ads3;

public abstract class AdException extends Throwable {
    public final String message;

    public AdException(String message) {
      super(message);
      this.message = message;
    }

  @Override
  public final String getMessage() {
    return this.message;
  }
}
