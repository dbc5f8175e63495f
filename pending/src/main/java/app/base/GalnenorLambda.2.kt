// The rest of src/main/java/app/base/GalnenorLambda.kt, verbatim (its kinds other than 16, whose screens wait in pending).
package app.base

import alarm.AlarmAdapter
import alarm.VerifyAlarmFragment
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.binding.EditScreenBinding
import binding.InputFormBinding
import app.binding.SettingsFormBinding
import app.channel.ChannelMemberAdapter
import app.channel.ThumbFadeRunnable
import com.bumptech.glide.Glide
import app.community.CommunityAdapter2
import app.community.CommunityItemAdapter
import galnenor.ui.GalnenorFragment2
import filter.FilterBottomSheetFragment
import app.obritec.ObriTecActivityHolder
import java.io.Serializable
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.popup.DialogEndPopup
import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraFragment
import kr.landebex.solroro.feature.galnenor.certificate.CertificateFragment
import kr.landebex.solroro.feature.galnenor.certificate.CertificatesViewModel
import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinFragment
import kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFragment
import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment
import kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel
import kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.apply.AdDetailViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectAdtViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectArtistViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.QualaNiaNoticesViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.notice.write.QualaNiaWriteNoticeViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel
import message.EmptyMessage
import app.galnenor.open2.QualaNiaFragment

/**
 * No-argument lambdas sharing one class: [id] selects the body and [owner] is the captured receiver.
 */
class GalnenorLambda(val owner: Any, val id: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Every id except 7 casts owner to GalnenorFragment, so another owner type makes this throw
     * ClassCastException.
     */
    fun loadStringArray(): Array<String> = when (id) {
        // Each call resolves the array afresh from the owner's resources, using one resource id
        // for id 7 and another for every other id.
        7 -> (owner as MyValriTraFragment).resources.getStringArray(2130903044)
        else -> (owner as GalnenorFragment).resources.getStringArray(2130903042)
    }

    /**
     * Ids 0, 2, 5, 6, 7 and 15 produce a value. Every other id runs perform for its side effect
     * and yields Unit, so callers get a real result only from those six kinds.
     */
    override fun invoke(): Any? = when (id) {
        0 -> run {
            (owner as InquiryCategoryFragment).requireParentFragment()
        }
        2 -> run {
            // Builds a new AlarmAdapter on each call, stamped with the moment read from the view
            // model's dateTimeProvider at that call.
            val fragment = owner as VerifyAlarmFragment
            AlarmAdapter(fragment, fragment.alarmViewModel.dateTimeProvider.now())
        }
        5 -> run {
            // Glide.with on the community fragment ties image loading to that fragment's
            // lifecycle. The parent adapter's time zone and click listener are handed to the new
            // item adapter, which starts with compactMode off.
            val adapter = owner as CommunityAdapter2
            CommunityItemAdapter(
                Glide.with(adapter.communityFragment),
                adapter.timeZone,
                adapter.itemClickListener,
            ).apply { compactMode = false }
        }
        // Returns null when the sheet has no arguments or the key is unset.
        6 -> run {
            (owner as FilterBottomSheetFragment).arguments?.getString("SELECTED_ARTIST_ID_KEY")
        }
        // Ids 7 and 15 both return the loaded string array; loadStringArray picks the owner type
        // by id.
        7 -> loadStringArray()
        15 -> loadStringArray()
        else -> run {
            perform()
            // Returning Unit keeps the value-returning Function0 contract for the side-effect
            // kinds.
            Unit
        }
    }

    /**
     * Reached from invoke only for ids it does not handle itself. Ids 14 and 17, and any id not
     * listed below, fall to the else branch, which casts owner to GoodsInquiryFormViewModel.
     */
    fun perform() {
        when (id) {
            1 -> {
                val dialog = owner as DialogEndPopup
                // activity is null once the dialog is detached, and then nothing is finished.
                dialog.activity?.finish()
            }
            3 -> {
                val b = owner as InputFormBinding
                val editText = b.editText
                // Input starts at once; a ThumbFadeRunnable holding the same binding runs 1450 ms
                // later on the edit text's message queue.
                editText.startInput()
                editText.postDelayed(ThumbFadeRunnable(b, 1), 1450L)
            }
            // Passing null navOptions navigates with the destination's default options.
            4 -> {
                (owner as ChannelMemberAdapter).fragment.findNavController().navigate(
                    R.id.channel_artist_search,
                    Bundle().apply {
                        putInt("fromChannel", 105)
                        putBoolean("fromArtistSearch", false)
                    },
                    null,
                )
            }
            // Setting isChecked fires any checked-change listener on the switch, just as a user
            // toggle would; id 9 does the same for notifySwitch.
            8 -> {
                (owner as EditScreenBinding).toggleSwitch.isChecked = false
            }
            9 -> {
                (owner as SettingsFormBinding).notifySwitch.isChecked = false
            }
            // Going through the back-press dispatcher lets registered callbacks run before the
            // default back handling.
            10 -> {
                (owner as CertificateFragment).requireActivity()
                    .onBackPressedDispatcher.onBackPressed()
            }
            11 -> {
                (owner as CertificatesViewModel).stateFlow.update {
                    it.copy(message = EmptyMessage)
                }
            }
            // Pops this fragment's destination off the back stack.
            12 -> {
                (owner as OfficialGalnenorJoinFragment).findNavController().navigateUp()
            }
            13 -> {
                (owner as OfficialGalnenorJoinViewModel).uiStateFlow.update {
                    it.copy(message = EmptyMessage)
                }
            }
            16 -> {
                // as? gives null when the host is not a MainActivity or the fragment is detached,
                // and then nothing is called.
                val activity = (owner as GalnenorFragment2).activity as? MainActivity
                activity?.handleGalnenorAction()
            }
            18 -> {
                // The cast throws ClassCastException if the held value is of another type. The
                // coroutine runs in the view model's scope and is cancelled with it.
                val viewModel = (owner as QualaNiaFragment).galnenorViewModel.value as GalnenorViewModel
                viewModel.viewModelScope.launch { viewModel.stateJob.value }
            }
            19 -> {
                (owner as AdDetailViewModel).uiState.update {
                    it.copy(errorMessage = EmptyMessage)
                }
            }
            20 -> {
                (owner as QualaNiaApplyViewModel).uiStateFlow.update {
                    it.copy(snackbarError = EmptyMessage)
                }
            }
            21 -> {
                (owner as SelectAdtViewModel).uiState.update {
                    it.copy(errorMessage = EmptyMessage)
                }
            }
            22 -> {
                (owner as SelectArtistViewModel).uiState.update {
                    it.copy(errorMessage = EmptyMessage)
                }
            }
            23 -> {
                (owner as QualaNiaCommentsViewModel).mutableUiState.update {
                    it.copy(errorMessage = EmptyMessage)
                }
            }
            24 -> {
                (owner as QualaNiaNoticesViewModel).uiState.update {
                    it.copy(errorMessage = EmptyMessage)
                }
            }
            25 -> {
                (owner as QualaNiaNoticeCommentsViewModel).clearSnackbar()
            }
            26 -> {
                (owner as QualaNiaEditNoticeViewModel).formState.update {
                    it.copy(snackbarError = EmptyMessage)
                }
            }
            27 -> {
                (owner as QualaNiaWriteNoticeViewModel).submitState.update {
                    it.copy(snackbarError = EmptyMessage)
                }
            }
            28 -> {
                (owner as ObriTecActivityHolder).activity.finish()
            }
            else -> {
                (owner as GoodsInquiryFormViewModel).formState.update {
                    it.copy(snackbarError = EmptyMessage)
                }
            }
        }
    }
}
