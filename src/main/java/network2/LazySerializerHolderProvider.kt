/*
 * Returns EventPassUserCurrentMissionStateSerializer, typed as Any, on every invoke call.
 */
package network2

public object LazySerializerHolderProvider : Function0<Any> {
  override fun `invoke`(): Any = EventPassUserCurrentMissionStateSerializer
}
