/*
 * EntryState variant that carries an entry cost typed as ChatState, plus a score and a rank.
 */
package app.school

data class Retry(
    val entryCost: ChatState,
    val score: Long,
    val rank: Int,
) : EntryState
