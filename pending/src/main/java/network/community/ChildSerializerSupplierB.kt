/*
 * Returns NetworkCommunityMemberFilterSerializer, typed only as KSerializer<*>, every time the
 * object is invoked.
 */
package network.community

import kotlinx.serialization.KSerializer

public object ChildSerializerSupplierB : () -> KSerializer<*> {
    public override fun invoke(): KSerializer<*> = NetworkCommunityMemberFilterSerializer
}
