package app.ui.lambdas

import kotlin.jvm.internal.Lambda

class IconPainter(
    @JvmField val onClickLabel: Long,
    @JvmField val onClick: () -> Unit,
    @JvmField val keyRevision: Int,
    @JvmField val flags: Int,
) : Lambda<Unit>(2), (k0.j_2, Int) -> Unit {

    fun render(composer: k0.j_2, changed: Int) {
        val variant = flags
        val revision = keyRevision
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as k0.y_2
                    if (skipping.H()) {
                        skipping.c0()
                        return
                    }
                }
                val composerImpl = composer as k0.y_2
                composerImpl.i0(869256878)
                val painter: d1.c_2 = ju.a_2.p2(2131231522, composerImpl)
                composerImpl.u(false)
                // The mask moves bits 10–12 of keyRevision down to 7–9 (shr 3), moves bits 16–18
                // down to 10–12 (shr 6) and always sets 0x40. For example, keyRevision 0x400 gives
                // 0x80 or 0x40 = 0xC0.
                kotlin.jvm.internal.k_2.I(
                    null, painter, onClickLabel, onClick, composer,
                    (revision shr 3 and 0x380) or 0x40 or (revision shr 6 and 0x1c00), 1,
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as k0.y_2
                    if (skipping.H()) {
                        skipping.c0()
                        return
                    }
                }
                val composerImpl = composer as k0.y_2
                composerImpl.i0(869256878)
                val painter: d1.c_2 = ju.a_2.p2(2131231522, composerImpl)
                composerImpl.u(false)
                // This mask matches the one in the other branch, except that bits 22–24 of
                // keyRevision, not 16–18, land in bits 10–12 (shr 12).
                kotlin.jvm.internal.k_2.I(
                    null, painter, onClickLabel, onClick, composer,
                    (revision shr 3 and 0x380) or 0x40 or (revision shr 12 and 0x1c00), 1,
                )
                return
            }
        }
    }

    override fun invoke(composer: k0.j_2, changed: Int) {
        when (flags) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
