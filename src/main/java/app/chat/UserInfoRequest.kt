package app.chat

/**
 * 사용자 정보 화면 열기 요청 데이터입니다.
 */
data class UserInfoRequest(
    val userId: String,
    val communityId: String
) : CommunityPostDetailUiEvent {
    /**
     * Logs show this request under the ShowUserInfo name instead of the class name.
     */
    override fun toString(): String = "ShowUserInfo(userId=$userId, communityId=$communityId)"
}
