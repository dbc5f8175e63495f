/*
 * Supplies default values as a no-argument function chosen by an integer kind, with one shared
 * instance per kind kept in the companion so callers need not allocate their own. Kind 12 returns
 * the result of lu.a_2.t0(false) and kind 15 the result of au.b_2.v0(-1); every other kind,
 * including a kind that matches no branch, returns Unit.
 */
package app.community

/**
 * kind is fixed at construction and never checked against a range, so a value with no branch, such
 * as 13 or 99, simply yields Unit.
 */
internal class CommunityDefaultProvider(
    private val kind: Int,
) : () -> Any {
    /**
     * Tests the kind against each branch in order and returns on the first match; because kinds 1
     * to 10 and 16 to 29 also return Unit, only 12 and 15 change the result. Example: VARIANT_15()
     * evaluates au.b_2.v0(-1), while VARIANT_0() and VARIANT_11() pass every check and reach the
     * final Unit.
     */
    override fun invoke(): Any {
        if (kind == 12) {
            return lu.a_2.t0(false)
        }
        if (kind == 1 || kind == 2 || kind == 3 || kind == 4 || kind == 5) {
            return Unit
        }
        if (kind == 6 || kind == 7 || kind == 8 || kind == 9 || kind == 10) {
            return Unit
        }
        if (kind == 15) {
            return au.b_2.v0(-1)
        }
        if (kind == 16) {
            return Unit
        }
        if (kind == 17) {
            return Unit
        }
        if (kind == 18) {
            return Unit
        }
        if (kind == 19) {
            return Unit
        }
        if (kind == 20) {
            return Unit
        }
        if (kind == 21) {
            return Unit
        }
        if (kind == 22) {
            return Unit
        }
        if (kind == 23) {
            return Unit
        }
        if (kind == 24) {
            return Unit
        }
        if (kind == 25) {
            return Unit
        }
        if (kind == 26) {
            return Unit
        }
        if (kind == 27) {
            return Unit
        }
        if (kind == 28) {
            return Unit
        }
        if (kind == 29) {
            return Unit
        }
        // Reached by kinds 0 and 11 and by any kind outside the tested values.
        return Unit
    }

    /**
     * Each instance is created once when the companion loads and reused on every call; there is no
     * instance here for kinds 13 and 14.
     */
    companion object {
        internal val VARIANT_0: CommunityDefaultProvider = CommunityDefaultProvider(0)
        internal val VARIANT_1: CommunityDefaultProvider = CommunityDefaultProvider(1)
        internal val VARIANT_2: CommunityDefaultProvider = CommunityDefaultProvider(2)
        internal val VARIANT_3: CommunityDefaultProvider = CommunityDefaultProvider(3)
        internal val VARIANT_4: CommunityDefaultProvider = CommunityDefaultProvider(4)
        internal val VARIANT_5: CommunityDefaultProvider = CommunityDefaultProvider(5)
        internal val VARIANT_6: CommunityDefaultProvider = CommunityDefaultProvider(6)
        internal val VARIANT_7: CommunityDefaultProvider = CommunityDefaultProvider(7)
        internal val VARIANT_8: CommunityDefaultProvider = CommunityDefaultProvider(8)
        internal val VARIANT_9: CommunityDefaultProvider = CommunityDefaultProvider(9)
        internal val VARIANT_10: CommunityDefaultProvider = CommunityDefaultProvider(10)
        internal val VARIANT_11: CommunityDefaultProvider = CommunityDefaultProvider(11)
        internal val VARIANT_12: CommunityDefaultProvider = CommunityDefaultProvider(12)
        internal val VARIANT_15: CommunityDefaultProvider = CommunityDefaultProvider(15)
        internal val VARIANT_16: CommunityDefaultProvider = CommunityDefaultProvider(16)
        internal val VARIANT_17: CommunityDefaultProvider = CommunityDefaultProvider(17)
        internal val VARIANT_18: CommunityDefaultProvider = CommunityDefaultProvider(18)
        internal val VARIANT_19: CommunityDefaultProvider = CommunityDefaultProvider(19)
        internal val VARIANT_20: CommunityDefaultProvider = CommunityDefaultProvider(20)
        internal val VARIANT_21: CommunityDefaultProvider = CommunityDefaultProvider(21)
        internal val VARIANT_22: CommunityDefaultProvider = CommunityDefaultProvider(22)
        internal val VARIANT_23: CommunityDefaultProvider = CommunityDefaultProvider(23)
        internal val VARIANT_24: CommunityDefaultProvider = CommunityDefaultProvider(24)
        internal val VARIANT_25: CommunityDefaultProvider = CommunityDefaultProvider(25)
        internal val VARIANT_26: CommunityDefaultProvider = CommunityDefaultProvider(26)
        internal val VARIANT_27: CommunityDefaultProvider = CommunityDefaultProvider(27)
        internal val VARIANT_28: CommunityDefaultProvider = CommunityDefaultProvider(28)
        internal val VARIANT_29: CommunityDefaultProvider = CommunityDefaultProvider(29)
    }
}
