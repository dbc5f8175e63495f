/*
 * Wraps one block, and tag decides what invoke returns from it. Tags 2 to 4 drop the result and
 * return true. Tags 13 to 25 drop it and return unit. Any tag of 26 or more, and any negative tag,
 * casts the result to androidx.lifecycle.z1_2. Tags 9, 11 and 12 check or convert the result, and
 * the remaining tags return it directly.
 */
package app.ui

import java.io.File

/**
 * No-argument lambda whose result is selected by [tag].
 */
class SwitchFunction0(
    val tag: Int,
    val block: ug.a_2,
) : kotlin.jvm.internal.Lambda<Any?>(0), ug.a_2 {

    /**
     * Every branch runs the block once and casts the result. A null passes the cast, but a
     * non-null value of another type throws ClassCastException.
     */
    fun provideViewModelStore(): androidx.lifecycle.z1_2? {
        return when (tag) {
            26 -> block.invoke() as androidx.lifecycle.z1_2?
            27 -> block.invoke() as androidx.lifecycle.z1_2?
            28 -> block.invoke() as androidx.lifecycle.z1_2?
            else -> block.invoke() as androidx.lifecycle.z1_2?
        }
    }

    /**
     * Runs the block once and reports true whatever it returned.
     */
    fun invokeAndConfirm(): Boolean {
        when (tag) {
            2 -> {
                block.invoke()
                return true
            }
            3 -> {
                block.invoke()
                return true
            }
            else -> {
                block.invoke()
                return true
            }
        }
    }

    override fun invoke(): Any? {
        val unit = ig.z_2.a
        return when (tag) {
            0 -> block.invoke()
            1 -> block.invoke()
            2 -> invokeAndConfirm()
            3 -> invokeAndConfirm()
            4 -> invokeAndConfirm()
            5 -> block.invoke()
            6 -> block.invoke()
            7 -> block.invoke()
            8 -> block.invoke()
            9 -> {
                // The file passes only if mb.j0_2.H of jg.e0_2.b1(file) and "preferences_pb" is
                // true. Otherwise an IllegalStateException naming the file is thrown, and on
                // success the file itself is returned.
                val file = block.invoke() as File?
                if (!mb.j0_2.H(jg.e0_2.b1(file), "preferences_pb")) {
                    val message = "File extension for file: " + file +
                        " does not match required extension for Preferences file: preferences_pb"
                    throw IllegalStateException(message)
                }
                file
            }
            10 -> block.invoke()
            11 -> {
                // A result that is an si.a_2 is replaced by its h() value. Any other si.m_2, or
                // null, is returned as it is.
                val result = block.invoke() as si.m_2?
                if (result is si.a_2) result.h() else result
            }
            // The block must return an Iterable or null. That value goes to jg.r_2.i2, whose
            // result is returned.
            12 -> jg.r_2.i2(block.invoke() as Iterable<*>?)
            13 -> {
                // invokeUnit runs the block and drops its value, so the caller receives unit.
                invokeUnit()
                unit
            }
            14 -> {
                invokeUnit()
                unit
            }
            15 -> {
                invokeUnit()
                unit
            }
            16 -> {
                invokeUnit()
                unit
            }
            17 -> {
                invokeUnit()
                unit
            }
            18 -> {
                invokeUnit()
                unit
            }
            19 -> {
                invokeUnit()
                unit
            }
            20 -> {
                invokeUnit()
                unit
            }
            21 -> {
                invokeUnit()
                unit
            }
            22 -> {
                invokeUnit()
                unit
            }
            23 -> {
                invokeUnit()
                unit
            }
            24 -> {
                invokeUnit()
                unit
            }
            25 -> {
                invokeUnit()
                unit
            }
            // This branch also covers tags above 28 and every negative tag through the else case.
            26 -> provideViewModelStore()
            27 -> provideViewModelStore()
            28 -> provideViewModelStore()
            else -> provideViewModelStore()
        }
    }

    /**
     * Runs the block once for any tag and discards the result.
     */
    fun invokeUnit() {
        when (tag) {
            13 -> block.invoke()
            14 -> block.invoke()
            15 -> block.invoke()
            16 -> block.invoke()
            17 -> block.invoke()
            18 -> block.invoke()
            19 -> block.invoke()
            20 -> block.invoke()
            21 -> block.invoke()
            22 -> block.invoke()
            23 -> block.invoke()
            24 -> block.invoke()
            else -> block.invoke()
        }
    }
}
