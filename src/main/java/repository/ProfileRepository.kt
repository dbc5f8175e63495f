package repository

import app.model2.UserProfile
import kotlinx.coroutines.flow.Flow
import usermodel.UserStatus

/** The signed-in user's profile, as the profile screen reads it. */
interface ProfileRepository {
    val accountFlow: Flow<UserProfile>

    val userStatus: Flow<UserStatus>
}
