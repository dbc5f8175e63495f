package app.vote.model

import app.model.RalveNoAmount
import app.model.ArtistOrder

/**
 *  투표 등수 정보
 */
data class VoteHonor(

    val artistId: String = "", // 투표후보 아티스트 아이디
    val candidateSubTitle: String = "", // 화살표(>) 후보 아바타 이름
    val candidateTitle: String = "", // 아바타 이름(IND: 아바타 이름, Group: 아바타 이름)
    val rank: Int = 0, // 후보 아바타 등수
    val displayRank: String = "", // 1위, 2위 ...
    val ralveNoAmount: RalveNoAmount = RalveNoAmount(),
    val candidateImageUrl: String = "",

    val artistOrder: ArtistOrder = ArtistOrder.Others, // 아바타 그룹 등수 순위
)
