/*
 * A dialog state that holds the vote rate to show; toString prints it as Show.
 */
package app.flow2

import app.vote.model.MyArtistVoteRate

/**
 * 투표율 화면을 보여주는 상태입니다.
 */
data class ShowVoteRate(val voteRate: MyArtistVoteRate) : VoteRateDialogState {
    override fun toString(): String = "Show(voteRate=$voteRate)"
}
