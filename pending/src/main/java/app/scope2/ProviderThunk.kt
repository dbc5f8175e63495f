/*
 * Zero-argument function whose result is chosen by the fixed index and read from the shared owner.
 * Index 0 passes name/value pairs built from owner.b's e() entries to jg.z_2.i0. Index 1 hands the
 * Java class of owner.b's a to qh.d_2.a. Any other index takes owner's fqName, maps it through
 * dd.d_2.F, falls back to resolving or building a class, and returns i() of the result.
 */
package app.scope2

import app.payment.ui.e0_2
import app.scope2.f_2

internal class ProviderThunk(
    private val owner: f_2,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            // Pairs each argument's name with its value, skipping arguments without a value
            0 -> jg.z_2.i0(
                (owner.b as qh.e_2).e()
                    .mapNotNull { aJavaAnnotations ->
                        val name = (aJavaAnnotations as qh.f_2).a ?: sh.c0_2.b
                        owner.d(aJavaAnnotations)?.let { value ->
                            ig.j_2(name, value)
                        }
                    }
            )

            1 -> qh.d_2.a(e0_2.I0(e0_2.D0((owner.b as qh.e_2).a))).b()
            else -> {
                val fqName = owner.b()
                // With no fqName there is no lookup, and the result is whatever zi.w_2.d returns
                // for the message.
                if (fqName == null) {
                    zi.w_2.d("No fqName: ${owner.b}")
                } else {
                    // Only a null from dd.d_2.F reaches the run block below.
                    val classId = dd.d_2.F(
                        dd.d_2.m,
                        fqName,
                        owner.a.g().e()
                    ) ?: run {
                        // Not mapped: resolve the Java class, else fall back to a class built from the name
                        val javaClass = e0_2.I0(e0_2.D0((owner.b as qh.e_2).a))
                        val request = qh.r_2(javaClass)

                        // owner.a.a must be a vh.a_2, or this cast throws.
                        val resolver = (owner.a.a as vh.a_2).k.a
                        val resolvedClass = resolver.n(request)

                        resolvedClass ?: com.bumptech.glide.c_2.J(
                            owner.a.g(),
                            ii.b_2.l(fqName),
                            (owner.a.a as vh.a_2).d.c().l
                        )
                    }
                    // Mapped, resolved and built classes all end in the same i() call.
                    classId.i()
                }
            }


        }
    }

}
