/*
 * Function that casts its argument to zi.d0_2 and yields p0().b() when that is a kh.g_2, otherwise
 * null.
 */
package app.scope2

class ClassDescriptorExtractor : Function1<Any?, Any?> {
    override fun invoke(typ: Any?): Any? {
        return (typ as zi.d0_2).p0().b() as? kh.g_2
    }
}
