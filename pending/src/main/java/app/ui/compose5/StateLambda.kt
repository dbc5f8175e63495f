/*
 * Reads the captured state's current value on every call. Kinds 0, 3, 4 and 5 wrap or call that
 * value, while 1, 2 and all other kinds return the Boolean from isReady.
 */
package app.ui.compose5

// Reads the captured state and maps it according to kind.
class StateLambda(val kind: Int, val state: k0.j3_2) : () -> Any? {

    fun isReady(): Boolean {
        return when (kind) {
            1 -> {
                lj.e0_2.e1((state.value as z0.c_2).a)
            }
            2 -> {
                val value = state.value as s.a2_2
                // Kind 2 is true when any of the three checks holds; a null f counts as false.
                value.d.c() || value.g.value as Boolean || value.f?.b() == true
            }
            else -> {
                // Kinds other than 1 and 2 need the state to hold a Boolean, or the cast throws.
                state.value as Boolean
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Creates a new z0.c_2 around the current value on each call.
                z0.c_2((state.value as z0.c_2).a)
            }
            1 -> {
                this.isReady()
            }
            2 -> {
                this.isReady()
            }
            3 -> {
                w.i_2(state.value as (Any?) -> Any?)
            }
            4 -> {
                x.m_2(state.value as (Any?) -> Any?)
            }
            5 -> {
                (state.value as () -> Any?).invoke() as y.w_2
            }
            else -> {
                this.isReady()
            }
        }
    }

}
