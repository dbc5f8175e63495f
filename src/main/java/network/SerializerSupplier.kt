package network

/**
 * Supplies [NetworkQualaNiaStateSerializer] on demand.
 */
public class SerializerSupplier : () -> Any? {
  /**
   * Returns the same object on every call, typed as Any?, so callers must cast it themselves.
   */
  override fun invoke(): Any? {
    return NetworkQualaNiaStateSerializer
  }
}
