/*
 * Sends one UI input to callback according to mode: mode 0 reads a VoteItem, mode 1 an
 * OfferMarker, and any other mode a title string. The shared state is used as a flag that the
 * first two modes set to true, and as the source of the selected artist in the last mode.
 */
package app.flow2

import androidx.compose.runtime.MutableState
import app.model.ArtistInfo
import app.model.ArtistVoteTitle
import app.model.OfferMarker
import app.model.VoteEnd
import app.model.VoteItem

/**
 * 투표 항목·혜택 선택과 제목 입력을 콜백으로 전달합니다.
 */
class PopupEventHandler(
    private val mode: Int,
    private val state: MutableState<Any?>,
    private val callback: (Any?) -> Unit,
) : (Any?) -> Unit {

    constructor(state: MutableState<Any?>, callback: (Any?) -> Unit) : this(2, state, callback)

    override fun invoke(input: Any?) {
        when (mode) {
            0 -> {
                input as VoteItem
                (input.state as? VoteEnd)?.let {
                    // A vote that has ended but whose aggregation is unfinished sets the flag and
                    // returns without calling callback.
                    if (!it.isAggregationComplete) {
                        state.value = true
                        return
                    }
                }
                callback(input.title)
            }
            1 -> {
                input as OfferMarker
                callback(input)
                state.value = true
            }
            else -> {
                input as String
                val selectedArtist = state.value as ArtistInfo
                selectedArtist.url?.let {
                    callback(ArtistVoteTitle(it, input))
                }
            }
        }
    }
}
