/*
 * A singleton one-argument function that returns, boxed as Any, how many entries a ProtoType's
 * argumentList holds.
 */
package metadata.resolve

import metadata.proto.ProtoType
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ArgumentCountLambda : Lambda(1),
    Function1<ProtoType, Any> {
    override fun invoke(p1: ProtoType): Any {
        return p1.argumentList.size
    }

}
