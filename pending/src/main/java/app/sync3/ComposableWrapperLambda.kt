/*
 * Adapts a three-argument content lambda to a four-argument call. Mode 0 casts the first argument
 * to EventBannersState and any other mode casts it to BannerState. It then works out flag bits
 * that choose, through the composer, whether content runs or composer.Q() is called.
 */
package app.sync3

import app.ui.support.BannerState

class ComposableWrapperLambda(
    val content: l1.b_2,
    val mode: Int
) : Function4<Any?, Int, d1.n_2, Int, Unit> {
    override fun invoke(p1: Any?, p2: Int, composer: d1.n_2, changed: Int) {
        when (mode) {
            0 -> {
                val scope = p1 as EventBannersState?
                var flags = changed
                // When bits 1 and 2 of changed are both clear, one of them is set from
                // composer.h(scope): 4 if it returns true, else 2. For example, changed 0x80 with
                // h false gives flags 0x82, and (0x82 and 0x83) equals 130, so N gets false as its
                // second argument.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.h(scope)) 4 else 2)
                }
                // Runs the content only when its input changed, otherwise skips the group
                if (composer.N(flags and 1, (flags and 0x83) != 130)) {
                    // Only bits 1 to 3 of flags (mask 0xe) are forwarded to content.
                    content.invoke(scope, composer, flags and 0xe)
                } else {
                    composer.Q()
                }
            }

            else -> {
                // Follows the same flag steps as mode 0; a non-null argument of another type fails
                // this cast.
                val scope = p1 as BannerState?
                var flags = changed
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.h(scope)) 4 else 2)
                }
                if (composer.N(flags and 1, (flags and 0x83) != 130)) {
                    content.invoke(scope, composer, flags and 0xe)
                } else {
                    composer.Q()
                }
            }
        }

    }
}
