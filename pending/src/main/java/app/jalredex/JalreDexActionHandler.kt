/*
 * Routes one-argument callbacks to view-model actions, choosing the action by the integer kind set
 * at construction and acting on the receiver held by FunctionReference. Most kinds cast the input
 * to one field's type and rewrite that field through MutableStateFlow.update on the view model's
 * _uiState, so each change is an atomic copy of the whole state. Other kinds call a view-model
 * method or launch a coroutine in viewModelScope. Kind 5 ignores the receiver and returns a newly
 * configured OkHttpClient. A receiver or input of the wrong type fails with ClassCastException,
 * and any kind outside 0 to 28 falls to the post-content branch.
 */
package app.jalredex

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.community.postform.CommunityPostFormCategory
import app.community.postform.NewsLoadCollector
import app.community.postform.NewsViewModel
import app.compose.start.AdTypeFlowCollector
import app.compose.start.MainViewModel
import app.feature.screens.CommunityTalraRelViewModel
import app.flow2.PopupViewModel
import app.flow2.ShowVoteRate
import app.gift.FetchByTypeCoroutine
import app.gift.GiftClaimCoroutine
import app.gift.LoadAndRetryCoroutine
import app.gift.NotificationViewModel
import app.gift.RefreshFriendsSuspend
import app.model.AppCountry
import app.model.Artist
import app.model.PostType
import app.model3.ItemGroup
import app.model3.Notification2
import app.network.FlagState
import app.quatelin.model.RalveNo
import app.quatelin.model.EntryType
import app.quatelin.model.EntryTypeRefresh
import app.quatelin.model.NoEntry
import app.projects.PunchProjectViewModel
import app.punch.delivery.DeliveryInfoViewModel
import app.syroro.PlaybackViewModel
import app.search.artist.SelectedArtist
import app.search.artist.Unselected
import app.ui.action.CreateCommunityViewModel
import app.ui.action.ImageType
import app.ui.action.ShowImageType
import app.ui.event.categoryStringRes
import app.vote.model.CertificateType
import app.vote.model.MyArtistVoteRate
import community.CommunityCategory
import community.RegionInfo
import coroutine.state.HttpClientHolder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.FunctionReference

/**
 * Only kind is kept here; the other arguments pass unchanged to FunctionReference, whose receiver
 * is the object each branch casts to its view-model type.
 */
class JalreDexActionHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReference(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Yields Unit for every branch except kind 5, which yields the built OkHttpClient; update
     * returns Unit, so the update branches yield Unit as well.
     */
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                // Example: with artist id 7 selected, an input of id 7 sets Unselected, while an
                // input of id 9 sets SelectedArtist for id 9. If nothing is selected, selected is
                // null and the input is always selected. The keyword carries over unchanged.
                val artist = input as Artist
                (receiver as ArtistSearchViewModel)._uiState.update { state ->
                    val selected = (state.selectState as? SelectedArtist)?.artist
                    // Tapping the already selected artist clears the selection
                    val selectState = if (selected?.id == artist.id) Unselected else SelectedArtist(artist)
                    JalreDexArtistUiState(state.keyword, selectState)
                }
            }
            1 -> {
                val artist = input as Artist
                (receiver as PopupViewModel)._uiState.update { it.copy(artist = artist) }
            }
            2 -> {
                // Only voteRatePopup changes; the rest of the popup state is copied as it is.
                val voteRate = input as MyArtistVoteRate
                (receiver as PopupViewModel)._uiState.update { it.copy(voteRatePopup = ShowVoteRate(voteRate)) }
            }
            3 -> {
                (receiver as PopupViewModel).selectCertificateType(input as CertificateType)
                Unit
            }
            4 -> {
                val entryType = input as EntryType
                val viewModel = receiver as MainViewModel
                // NoEntry does nothing. A reset refresh calls refresh directly, a non-reset one
                // starts AdTypeFlowCollector in viewModelScope, and RalveNo refreshes with the
                // entry's currency code.
                when (entryType) {
                    NoEntry -> Unit
                    is EntryTypeRefresh ->
                        if (entryType.reset) {
                            viewModel.refresh()
                        } else {
                            viewModel.viewModelScope.launch(block = AdTypeFlowCollector(viewModel, null))
                        }
                    is RalveNo -> viewModel.refresh(currencyCode = entryType.currency.code)
                }
                Unit
            }
            5 -> {
                // A null flag state keeps the timeouts copied from the shared client and applies
                // only the fixed settings below.
                val flagState = input as FlagState?
                val builder: OkHttpClient.Builder = HttpClientHolder.sharedClient.newBuilder()
                // newBuilder copies the shared client's settings; a new Dispatcher gives this
                // client its own request queue and limits instead of sharing the shared one.
                builder.dispatcher(Dispatcher())
                // Redirects are not followed here, but failed connections are retried.
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                builder.retryOnConnectionFailure(true)
                if (flagState != null) {
                    val timeout = flagState.timeoutMillis
                    if (timeout != null) {
                        val millis = timeout.toLong()
                        // Long.MAX_VALUE maps to 0, which OkHttp treats as no timeout
                        builder.a(if (millis == Long.MAX_VALUE) 0L else millis)
                    }
                    val callTimeout = flagState.callTimeoutMillis
                    if (callTimeout != null) {
                        val millis = callTimeout.toLong()
                        // Same mapping as above: for example 30000 stays 30000 ms and
                        // Long.MAX_VALUE becomes 0. The one value goes to both b and callTimeout.
                        val value = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.b(value)
                        builder.callTimeout(value, TimeUnit.MILLISECONDS)
                    }
                }
                // The built client is what invoke returns for this kind.
                builder.build()
            }
            6 -> {
                // Kinds 6 to 8 each replace one field of the nested form and keep the rest of the
                // form and state as copied.
                val name = input as String
                (receiver as CreateCommunityViewModel)._uiState.update { it.copy(form = it.form.copy(name = name)) }
            }
            7 -> {
                val category = input as CommunityCategory
                (receiver as CreateCommunityViewModel)._uiState.update { it.copy(form = it.form.copy(category = category)) }
            }
            8 -> {
                val description = input as String
                (receiver as CreateCommunityViewModel)._uiState.update { it.copy(form = it.form.copy(description = description)) }
            }
            9 -> {
                val imageType = input as ImageType
                (receiver as CreateCommunityViewModel)._uiState.update { it.copy(imagePicker = ShowImageType(imageType)) }
            }
            10 -> {
                val imageType = input as ImageType
                (receiver as CreateCommunityViewModel)._uiState.update { state ->
                    val form = when (imageType.ordinal) {
                        0 -> state.form.copy(profileImageUri = Uri.EMPTY)
                        1 -> state.form.copy(coverImageUri = Uri.EMPTY)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    state.copy(form = form)
                }
            }
            11 -> {
                val itemGroup = input as ItemGroup
                val viewModel = receiver as NotificationViewModel
                // Loading runs asynchronously, so invoke returns before it ends, and the work
                // stops when viewModelScope is cancelled.
                viewModel.viewModelScope.launch(block = FetchByTypeCoroutine(itemGroup, viewModel, null))
                Unit
            }
            12 -> {
                val notification = input as Notification2
                val viewModel = receiver as NotificationViewModel
                // Input is dropped while a claim is in progress, so repeated taps during a claim
                // start nothing.
                if (!viewModel.uiState.value.isClaiming) {
                    // The notification type's ordinal picks the coroutine: 0 runs
                    // RefreshFriendsSuspend, 1 runs LoadAndRetryCoroutine and 2 runs
                    // GiftClaimCoroutine. Any other ordinal throws.
                    when (notification.type.ordinal) {
                        0 -> viewModel.viewModelScope.launch(block = RefreshFriendsSuspend(viewModel, notification, null))
                        1 -> viewModel.viewModelScope.launch(block = LoadAndRetryCoroutine(viewModel, notification, null))
                        2 -> viewModel.viewModelScope.launch(block = GiftClaimCoroutine(viewModel, notification, null))
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            13 -> {
                val name = input as String
                (receiver as DeliveryInfoViewModel)._uiState.update { it.copy(name = name) }
            }
            14 -> {
                val phoneNumber = input as String
                (receiver as DeliveryInfoViewModel)._uiState.update { it.copy(phoneNumber = phoneNumber) }
            }
            15 -> {
                (receiver as DeliveryInfoViewModel).updatePostalCode(input as String)
                Unit
            }
            16 -> {
                val address = input as String
                (receiver as DeliveryInfoViewModel)._uiState.update { it.copy(address = address) }
            }
            17 -> {
                val detailAddress = input as String
                (receiver as DeliveryInfoViewModel)._uiState.update { it.copy(detailAddress = detailAddress) }
            }
            18 -> {
                val email = input as String
                (receiver as DeliveryInfoViewModel)._uiState.update { it.copy(email = email) }
            }
            19 -> {
                (receiver as DeliveryInfoViewModel).updateRequestMessage(input as String)
                Unit
            }
            20 -> {
                val agreed = input as Boolean
                (receiver as PlaybackViewModel)._uiState.update { it.copy(isAgreed = agreed) }
            }
            21 -> {
                val name = input as String
                (receiver as PlaybackViewModel)._uiState.update { it.copy(name = name) }
            }
            22 -> {
                val phoneNumber = input as String
                (receiver as PlaybackViewModel)._uiState.update { it.copy(phoneNumber = phoneNumber) }
            }
            23 -> {
                val keyword = input as String
                (receiver as PunchProjectViewModel)._uiState.update { it.copy(keyword = keyword) }
            }
            24 -> {
                (receiver as PunchProjectViewModel).selectCountry(input as AppCountry)
                Unit
            }
            25 -> {
                val region = input as RegionInfo
                (receiver as CommunityTalraRelViewModel)._uiState.update { it.copy(region = region) }
            }
            26 -> {
                val confirmed = input as Boolean
                val viewModel = receiver as NewsViewModel
                // While a submission is running, the input is ignored. Otherwise true starts
                // NewsLoadCollector and false only hides the dialog; for example, false while idle
                // sets showDialog to false.
                if (!viewModel.uiState.value.isSubmitting) {
                    if (confirmed) {
                        viewModel.viewModelScope.launch(block = NewsLoadCollector(viewModel, null))
                    } else {
                        viewModel._uiState.update { it.copy(showDialog = false) }
                    }
                }
                Unit
            }
            27 -> {
                val postType = input as PostType
                (receiver as NewsViewModel)._uiState.update {
                    it.copy(
                        postForm = it.postForm.copy(
                            category = CommunityPostFormCategory(postType, categoryStringRes(postType)),
                        ),
                    )
                }
            }
            28 -> {
                val title = input as String
                (receiver as NewsViewModel)._uiState.update { it.copy(postForm = it.postForm.copy(title = title)) }
            }
            else -> {
                // Kind 29 and any unmatched kind land here and treat the input as the post body
                // text.
                val content = input as String
                (receiver as NewsViewModel)._uiState.update { it.copy(postForm = it.postForm.copy(content = content)) }
            }
        }
}
