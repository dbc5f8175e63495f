/*
 * Supplies zero-argument factories keyed by kind, with one shared instance per kind from 0 to 29
 * held in the companion. Calling an instance yields a boolean state holder that starts at false
 * for kinds 21, 25 and 26, and Unit for every other kind.
 */
package app.goodsmain

import app.state.RoomBuilderFactory

class ConstantStateLambda(private val kind: Int) : Function0<Any> {
    /**
     * Thirty prebuilt instances, Variant0 through Variant29, each holding the kind of the same
     * number.
     */
    companion object {
        val Variant0 = ConstantStateLambda(0)
        val Variant1 = ConstantStateLambda(1)
        val Variant2 = ConstantStateLambda(2)
        val Variant3 = ConstantStateLambda(3)
        val Variant4 = ConstantStateLambda(4)
        val Variant5 = ConstantStateLambda(5)
        val Variant6 = ConstantStateLambda(6)
        val Variant7 = ConstantStateLambda(7)
        val Variant8 = ConstantStateLambda(8)
        val Variant9 = ConstantStateLambda(9)
        val Variant10 = ConstantStateLambda(10)
        val Variant11 = ConstantStateLambda(11)
        val Variant12 = ConstantStateLambda(12)
        val Variant13 = ConstantStateLambda(13)
        val Variant14 = ConstantStateLambda(14)
        val Variant15 = ConstantStateLambda(15)
        val Variant16 = ConstantStateLambda(16)
        val Variant17 = ConstantStateLambda(17)
        val Variant18 = ConstantStateLambda(18)
        val Variant19 = ConstantStateLambda(19)
        val Variant20 = ConstantStateLambda(20)
        val Variant21 = ConstantStateLambda(21)
        val Variant22 = ConstantStateLambda(22)
        val Variant23 = ConstantStateLambda(23)
        val Variant24 = ConstantStateLambda(24)
        val Variant25 = ConstantStateLambda(25)
        val Variant26 = ConstantStateLambda(26)
        val Variant27 = ConstantStateLambda(27)
        val Variant28 = ConstantStateLambda(28)
        val Variant29 = ConstantStateLambda(29)
    }

    /**
     * All three branches make the same call, so the result is mutableStateOf(false) whatever the
     * kind. invoke reaches this only for kinds 21, 25 and 26.
     */
    fun createState() = when (kind) {
        21 -> RoomBuilderFactory.mutableStateOf(false)
        25 -> RoomBuilderFactory.mutableStateOf(false)
        else -> RoomBuilderFactory.mutableStateOf(false)
    }

    // Only kinds 21, 25 and 26 produce a state holder; every other kind does nothing
    override fun invoke(): Any = when (kind) {
        21 -> createState()
        25 -> createState()
        26 -> createState()
        else -> Unit
    }
}
