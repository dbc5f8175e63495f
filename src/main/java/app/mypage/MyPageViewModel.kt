package app.mypage

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fragments.ErrorViewModel
import app.repository.ContentActivationRepository
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.util.UserAuthMonitor
import mypage.MenuItem

/**
 * The my-page hub's view model, as MyPageFragment calls it: the menu, the user's nickname and
 * level from the server's profile, the menu taps as [menuEvent] (the fragment navigates by the item)
 * and the sign-out as [logoutEvent]; the ad space, mission and quiz rows as [rowEvent] (a destination of the main
 * graph with its arguments).
 */
class MyPageViewModel(
    private val userRepository: FavoriteArtistRepository,
    private val authMonitor: UserAuthMonitor,
    switches: ContentActivationRepository,
    private val eventPasses: app.data3.EventPassRepository,
) : ErrorViewModel() {

    class State(val menuList: List<MenuItem>, val nickname: String = "", val level: Int = 0)

    val state = MutableStateFlow(State(MenuItem.entries))
    val isRefreshing = MutableStateFlow(false)
    val menuEvent = MutableSharedFlow<MenuItem>(extraBufferCapacity = 1)
    val logoutEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val message = MutableLiveData<String>()
    val rowEvent = MutableSharedFlow<Pair<Int, Bundle>>(extraBufferCapacity = 1)

    // The mission and quiz rows follow the server's content switches (etc/contents/onoff: eventPass and quiz
    // service); no switch names the ad space or the
    // invite, which show as the program's other offerwall and invite openers do.
    val adVisible = MutableStateFlow(true)
    val missionVisible = MutableStateFlow(false)
    val lanraTroVisible = MutableStateFlow(false)
    val inviteVisible = MutableStateFlow(true)

    init {
        switches.eventPassService.onEach { missionVisible.value = it }.launchIn(viewModelScope)
        switches.quizService.onEach { lanraTroVisible.value = it }.launchIn(viewModelScope)
    }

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
    fun goToAdSpace() = rowEvent.tryEmit(R.id.offerwallFragment to Bundle())
    fun goToLanraTroList() = rowEvent.tryEmit(R.id.lanraTroFragment to Bundle())

    /** Opens the event pass that the server runs now (event-pass); a failure goes to the screen's error handling. */
    fun goToMission() {
        viewModelScope.launch {
            runCatching { eventPasses.fetchEventPassStatus().id }
                .onSuccess { rowEvent.emit(R.id.eventPassFragment to bundleOf("id" to it.toString())) }
                .onFailure(::reportError)
        }
    }

    /** Signs out of the sign-in service and drops the stored user. */
    fun logout() {
        viewModelScope.launch {
            authMonitor.signOut()
            userRepository.clearAll()
            logoutEvent.emit(Unit)
        }
    }
}
