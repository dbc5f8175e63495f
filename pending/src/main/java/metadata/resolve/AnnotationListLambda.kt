/*
 * Captures six values and, when invoked, passes five of them to context.a.b.e.h, returning that
 * result through toList.
 */
package metadata.resolve

import metadata.proto.y0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import protobuf.NoticeTable

class AnnotationListLambda(
    val context: ProtoBufFunctionOwner,
    val type: vi.a0_2,
    val resolver: NoticeTable,
    val container: ContainerInfo,
    val flags: Int,
    val proto: y0_2
):Lambda(0),Function0<List<Any?>> {
    override fun invoke(): List<Any?> {
        return context.a.b.e.h(type,resolver,container,flags,proto).toList()
    }

}
