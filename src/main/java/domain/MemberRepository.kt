package domain

import app.model2.PageType
import kotlinx.coroutines.flow.Flow
import network2.UserProfile

/** The signed-in member's account changes that the nickname and phone screens ask for. */
interface MemberRepository {
    /** The region of the member's server. */
    val pageType: Flow<PageType>

    /** The member's profile as the server keeps it. */
    suspend fun getProfile(): Result<UserProfile>

    /** Has the server send a code to [phoneNumber]. */
    suspend fun requestAuthCode(phoneNumber: String): Result<Unit>

    /** Hands the server [code] for [phoneNumber]: verified, the number becomes the member's (InvalidAuthCodeException if not). */
    suspend fun verifyAuthCode(code: String, phoneNumber: String): Result<Unit>

    /** Whether the server would take [nickname]: fails with DuplicateNicknameException or ProhibitedNicknameException. */
    suspend fun verifyNickname(nickname: String): Result<Unit>

    /** Makes [nickname] the member's nickname on the server. */
    suspend fun checkDuplicate(nickname: String): Result<Unit>
}
