package domain

/** The signed-in member's account changes that the nickname screen asks for. */
interface MemberRepository {
    /** Whether the server would take [nickname]: fails with DuplicateNicknameException or ProhibitedNicknameException. */
    suspend fun verifyNickname(nickname: String): Result<Unit>

    /** Makes [nickname] the member's nickname on the server. */
    suspend fun checkDuplicate(nickname: String): Result<Unit>
}
