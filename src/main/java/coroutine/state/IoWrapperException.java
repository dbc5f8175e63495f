/*
 * Wraps any Throwable as the cause of a checked IOException subclass.
 */
package coroutine.state;

import java.io.IOException;

public final class IoWrapperException extends IOException {
  public IoWrapperException(Throwable cause) {
    super(cause);
  }
}
