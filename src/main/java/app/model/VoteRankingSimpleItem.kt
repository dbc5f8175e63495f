package app.model

/**
 * Destructuring still follows constructor order, with rank first.
 */
data class VoteRankingSimpleItem(
    val rank: Int,
    val candidateId: String,
    val imageUrl: String,
    val title: String,
    val subTitle: String
) {

    // 생성자 순서와 달리 rank 는 imageUrl 뒤에 출력한다.
    override fun toString() =
        "VoteRankingSimpleItem(candidateId=$candidateId, imageUrl=$imageUrl, rank=$rank, title=$title, subTitle=$subTitle)"
}
