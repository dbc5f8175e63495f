/*
 * A function object whose behavior is chosen by kind. Kinds 0 and 1 cast the argument to a Number
 * and pass its Int value to resolveClass. Every other kind casts the argument to ProtoType and
 * hands it to j0_2.w0. All paths read their collaborators from context.b cast to ResolverContext,
 * so any other context.b throws ClassCastException.
 */
package metadata.resolve

import androidx.appcompat.widget.b4_2
import app.db.schema.ResolverContext
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import fi.f_2
import kh.i_2
import app.obritec.ui2.j0_2
import metadata.proto.ProtoType
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ClassInfoLambda(
    val context: b4_2,
    val kind: Int
) : Lambda(1),
    Function1<Any?, Any?> {

    fun resolveClass(index: Int): i_2? {
        when (kind) {
            0 -> {
                val id = e_2.c0((context.b as ResolverContext).c as f_2, index)
                return if (id.c) {
                    ((context.b as ResolverContext).b as vi.l_2).b(id)
                } else {
                    c_2.H(((context.b as ResolverContext).b as vi.l_2).b, id)
                }
            }
            else -> {
                val id = e_2.c0((context.b as ResolverContext).c as f_2, index)
                return if (id.c) {
                    null
                } else {
                    c_2.H(((context.b as ResolverContext).b as vi.l_2).b, id) as? nh.h_2
                }

            }
        }

    }
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> {
                return resolveClass((p1 as Number).toInt())
            }
            1 -> {
                return resolveClass((p1 as Number).toInt())
            }
            else -> {
                return j0_2.w0(p1 as ProtoType, (context.b as ResolverContext).e as fi.h_2)
            }
        }

    }

}
