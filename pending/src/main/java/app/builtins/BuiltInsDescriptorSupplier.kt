/*
 * Supplies a descriptor on each call: kind 0 passes builtIns.d to hh.o_2.i.c, and any other kind
 * passes builtIns.c.
 */
package app.builtins

class BuiltInsDescriptorSupplier(
    val builtIns: hh.l_2,
    val kind: Int,
) : () -> ii.c_2 {

    override fun invoke(): ii.c_2 {
        return descriptor
    }

    val descriptor: ii.c_2
        get() {
            return when (kind) {
                0 -> {
                    hh.o_2.i.c(builtIns.d)
                }
                else -> {
                    hh.o_2.i.c(builtIns.c)
                }
            }
        }
}
