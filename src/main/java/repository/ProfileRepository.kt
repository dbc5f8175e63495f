package repository

import app.model2.UserProfile
import app.network.request.RequestProfile
import kotlinx.coroutines.flow.Flow
import usermodel.UserStatus

/** The signed-in user's profile, as the profile screen reads it. */
interface ProfileRepository {
    val accountFlow: Flow<UserProfile>

    val userStatus: Flow<UserStatus>

    /** Sends the profile's changes (users/profile). */
    suspend fun updateProfile(request: RequestProfile)
}
