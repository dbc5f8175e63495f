/*
 * Returns a count or a type value derived from arguments, chosen by action. Actions 4 and 5 return
 * a type classifier, 11 returns half the size rounded up, and 15 returns the third argument. Every
 * other action returns the list size.
 */
package app.community.ui

import kotlin.reflect.KType

class ListSizeProvider(
    val arguments: List<Any?>,
    val action: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (action) {
            0 -> {
                return arguments.size
            }

            1 -> {
                return arguments.size
            }

            2 -> {
                return arguments.size
            }

            3 -> {
                return arguments.size
            }

            4 -> {
                // The first argument must be a KType. An empty list throws
                // IndexOutOfBoundsException.
                return (arguments[0] as KType).classifier
            }

            5 -> {
                return (arguments[0] as KType).classifier
            }

            6 -> {
                return arguments.size
            }

            7 -> {
                return arguments.size
            }

            8 -> {
                return arguments.size
            }

            9 -> {
                return arguments.size
            }

            10 -> {
                return arguments.size
            }

            11 -> {
                // This is half the size, rounded up. Size 5 gives 2 + 1 = 3, size 4 gives 2, and
                // size 0 gives 0.
                return ((arguments.size / 2) + (arguments.size.rem(2)))
            }

            12 -> {
                return arguments.size
            }

            13 -> {
                return arguments.size
            }

            14 -> {
                return arguments.size
            }

            15 -> {
                // This needs at least three arguments, and the third must be an Int.
                return (arguments[2] as Int)
            }

            16 -> {
                return arguments.size
            }

            17 -> {
                return arguments.size
            }

            18 -> {
                return arguments.size
            }

            19 -> {
                return arguments.size
            }

            20 -> {
                return arguments.size
            }

            21 -> {
                return arguments.size
            }

            22 -> {
                return arguments.size
            }

            23 -> {
                return arguments.size
            }

            else -> {
                // Any action without its own case also returns the size.
                return arguments.size
            }
        }
    }
}
