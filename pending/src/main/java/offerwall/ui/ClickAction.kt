/*
 * Wraps a reply as a no-argument click action that forwards part of it, chosen by an integer kind,
 * to a one-argument callback.
 */
package offerwall.ui

import model.Reply

class ClickAction(
    private val callback: (Any?) -> Unit,
    private val target: Reply,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {

        val current: Reply = target

        // Each kind forwards a different part of the reply to the callback
        when (kind) {

            0 -> {

                callback(current.writerId)

            }

            1 -> {

                callback(current)

            }

            2 -> {

                callback(current.writerThumbnailUrl)

            }

            3 -> {

                callback(current)

            }

            else -> {

                // Any kind other than 0 through 3 falls back to the writer thumbnail URL, the same
                // value kind 2 forwards.
                callback(current.writerThumbnailUrl)

            }

        }

    }


}
