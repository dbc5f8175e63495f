/*
 * Supplies JoinType's serializer by reading JoinType.lazySerializer and casting the held value to
 * KSerializer.
 */
package network.community;

import kotlinx.serialization.KSerializer;

public final class JoinTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) JoinType.lazySerializer.getValue();
    }
}
