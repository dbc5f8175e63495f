/*
 * Wraps the injected UserApi so callers use suspend functions that each make exactly one API call
 * and read its `data`. Unit-returning methods send a request or a raw argument and discard `data`,
 * while value-returning methods fall back to an empty list or a default-constructed model when
 * `data` is null. The repository holds no state beyond the API reference and requires no call
 * order; nothing here catches exceptions, so any failure from a call reaches the caller.
 */
package app.data3

import app.api4.UserApi
import app.network.request.RequestChangeNickname
import app.request.RequestFavoriteArtists
import app.request.RequestFcmId
import app.network.request.RequestPhoneAuth
import app.network.request.RequestProfile
import app.network.request.RequestRateApp
import app.request.RequestRegisterInfo
import app.request.RequestTerms
import app.network.request.RequestWithdrawal
import network2.Invitation
import app.network.model.NetworkUserEmail
import app.network.model.NetworkUserStatus
import network2.UserProfile

class UsersRepository(private val usersApi: UserApi) {
    suspend fun refresh() {
        usersApi.updateActive().data
    }

    /**
     * The list is sent as-is inside RequestTerms, with no copying or checks.
     */
    suspend fun insertUsers(users: ArrayList<Any>) {
        usersApi.updateTerms(RequestTerms(users)).data
    }

    /**
     * Despite the name, this sends the nickname to the profile-nickname update endpoint.
     */
    suspend fun removeUser(nickname: String) {
        usersApi.updateProfileNick(RequestChangeNickname(nickname)).data
    }

    suspend fun blockUser(nickname: String) {
        // The nickname goes to checkNickname as a plain argument, and the check result is not
        // returned.
        usersApi.checkNickname(nickname).data
    }

    /**
     * The referral-code check result is discarded, so this only completes or throws.
     */
    suspend fun unblockUser(code: String) {
        usersApi.checkReferralCode(code).data
    }




    /**
     * Null `data` becomes a default NetworkUserEmail, so callers never receive null.
     */
    suspend fun getCurrentUser() =
        usersApi.getUserEmail().data ?: NetworkUserEmail()

    /**
     * A null celebrity list becomes an empty list rather than null.
     */
    suspend fun getUsers() =
        usersApi.getCelebs().data ?: listOf()

    suspend fun getUserProfile() =
        usersApi.getInvite().data ?: Invitation()

    /**
     * The fallback type is fully qualified because it is not imported.
     */
    suspend fun getNicknameCost() =
        usersApi.getNicknameCost().data ?: app.network.model.NetworkNicknameChangeCost()

    suspend fun getUserSettings() =
        usersApi.getProfile().data ?: UserProfile()

    suspend fun getFriends() =
        usersApi.getUserThemes().data ?: emptyList()

    suspend fun getFollowers() =
        usersApi.getUserCurrencies().data ?: listOf()

    suspend fun getStatistics() =
        usersApi.getUserStatus().data ?: NetworkUserStatus()




    /**
     * Login takes no arguments here and its response is ignored.
     */
    suspend fun followUser() {
        usersApi.login().data
    }

    suspend fun sendRequest() {
        usersApi.logout().data
    }

    suspend fun markRead() {
        usersApi.updateLanguage().data
    }






    suspend fun updateUsers(favoriteArtists: ArrayList<Any>) {
        usersApi.updateCelebs(RequestFavoriteArtists(favoriteArtists)).data
    }


    suspend fun searchUsers(fcmId: String) {
        usersApi.updateFcm(RequestFcmId(fcmId)).data
    }

    suspend fun runQuery(request: RequestProfile) {
        usersApi.updateProfile(request).data
    }


    suspend fun clearCache() {
        usersApi.updateTimezone().data
    }

    /**
     * The Long rating is wrapped in RequestRateApp without any range check.
     */
    suspend fun deleteUserById(rating: Long) {
        usersApi.updateAppRating(RequestRateApp(rating)).data
    }


    suspend fun updateUser(request: RequestRegisterInfo) {
        usersApi.register(request).data
    }

    /**
     * RequestPhoneAuth gets authCode first and phoneNumber second, so swapping these parameters
     * would send the wrong values.
     */
    suspend fun renameUser(authCode: String, phoneNumber: String)  {
        usersApi.postPhoneAuth(RequestPhoneAuth(authCode, phoneNumber)).data
    }

    suspend fun reportUser(phoneNumber: String)  {
        usersApi.getPhoneAuth(phoneNumber).data
    }

    suspend fun muteUser(reason: String)  {
        // The reason string is sent in RequestWithdrawal to deleteUser.
        usersApi.deleteUser(RequestWithdrawal(reason)).data
    }
}
