/*
 * Returns NetworkCommunityCelebTypeSerializer, typed only as KSerializer<*>, every time the object
 * is invoked.
 */
package network.community

import kotlinx.serialization.KSerializer

public object ChildSerializerSupplierA : () -> KSerializer<*> {
    public override fun invoke(): KSerializer<*> = NetworkCommunityCelebTypeSerializer
}
