package usermodel

/** The load state of the signed-in user's profile (ProfileRepository.userStatus). */
sealed interface UserStatus {
    data object Unknown : UserStatus

    data object Loaded : UserStatus

    data class Failed(val error: Throwable) : UserStatus
}
