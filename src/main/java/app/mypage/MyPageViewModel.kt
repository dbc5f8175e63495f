package app.mypage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fragments.ErrorViewModel
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kr.landebex.solroro.util.UserAuthMonitor
import mypage.MenuItem

/**
 * The my-page hub's view model, written from MyPageFragment's calls (the first-commit
 * MyPageViewModel.java in pending holds another screen's states): the menu, the user's nickname and
 * level from the server's profile, the menu taps as [menuEvent] (the fragment navigates by the item)
 * and the sign-out as [logoutEvent].
 */
class MyPageViewModel(
    private val userRepository: FavoriteArtistRepository,
    private val authMonitor: UserAuthMonitor,
) : ErrorViewModel() {

    class State(val menuList: List<MenuItem>, val nickname: String = "", val level: Int = 0)

    val state = MutableStateFlow(State(MenuItem.entries))
    val isRefreshing = MutableStateFlow(false)
    val menuEvent = MutableSharedFlow<MenuItem>(extraBufferCapacity = 1)
    val logoutEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val message = MutableLiveData<String>()

    // The ad space, mission, quiz and invite rows show only while these are set; nothing sets them.
    val adVisible = MutableStateFlow(false)
    val missionVisible = MutableStateFlow(false)
    val lanraTroVisible = MutableStateFlow(false)
    val inviteVisible = MutableStateFlow(false)

    override fun reset() = init()

    /** Loads the user's profile (users/settings); a failure goes to the screen's error handling. */
    fun init() {
        viewModelScope.launch {
            isRefreshing.value = true
            userRepository.getProfile()
                .onSuccess { state.value = State(state.value.menuList, it.nickName.orEmpty(), it.level) }
                .onFailure(::reportError)
            isRefreshing.value = false
        }
    }

    fun goToNotices() = menuEvent.tryEmit(MenuItem.Notice)
    fun goToQNA() = menuEvent.tryEmit(MenuItem.Inquiry)
    fun goToInvite() = menuEvent.tryEmit(MenuItem.Invite)
    fun goToSettings() = menuEvent.tryEmit(MenuItem.Settings)
    fun goToAdSpace() = Unit
    fun goToMission() = Unit
    fun goToLanraTroList() = Unit

    /** Signs out of the sign-in service and drops the stored user. */
    fun logout() {
        viewModelScope.launch {
            authMonitor.signOut()
            userRepository.clearAll()
            logoutEvent.emit(Unit)
        }
    }
}
