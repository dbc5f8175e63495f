/*
 * Defers loading a list until invoked, with invoke only delegating to loadList. Both kinds first
 * call context.a with context.a.d cast to kh.l_2, and return an empty list when that call gives
 * null. Kind 0 then passes the result, resolver and container to e.i and applies toList. Any other
 * kind returns the result of e.f directly.
 */
package metadata.resolve

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import protobuf.NoticeTable

class SupertypeListLambda(
    val context: ProtoBufFunctionOwner,
    val resolver: NoticeTable,
    val container: ContainerInfo,
    val kind: Int
) : Lambda(0),
    Function0<List<Any?>> {

    fun loadList(): List<Any?> {
        when (kind) {
            0 -> {
                return context.a(context.a.d as kh.l_2)?.let { memberContainer ->
                    context.a.b.e.i(
                        memberContainer,
                        resolver,
                        container
                    ).toList()
                }
                    ?: emptyList()
            }
            else -> {
                return context.a(context.a.d as kh.l_2)?.let { memberContainer ->
                    context.a.b.e.f(
                        memberContainer,
                        resolver,
                        container
                    )
                }
                    ?: emptyList()
            }
        }

    }

    override fun invoke(): List<Any?> {
        return loadList()
    }
}
