// ActionDispatchLambda's kinds that are not in the build (0-8, 11-27 and the else branch, which expects UserTerms):
// their screens take these steps in source form or stay in pending. Verbatim lines of the first commit.
import ads.AdStatus
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.artist.SelectedArtistState
import app.galnenor.model.GalnenorHistory
import app.galnenor.model.MyQualaNia
import app.qualania.callbacks.OrdersEvent
import fandinghistory.GalnenorHistoryItems
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.mypage.languagesettings.model.SolroroLanguageType
import kr.landebex.solroro.feature.mypage.qualania.ui.GalnenorHistoryViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaTabs
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel
import kr.landebex.solroro.feature.lanratro.main.LessonViewModel
import kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonRetryViewModel
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel
import kr.landebex.solroro.feature.signin.LoginFragment
import kr.landebex.solroro.feature.store.StoreAdsViewModel
import kr.landebex.solroro.feature.store.StoreViewModel
import kr.landebex.solroro.feature.terms.TermsAgreementFragment
import app.callelio.Lesson
import app.callelio.LessonInfo
import app.model2.AppCountry
import model.ContentItem
import app.model2.InAppStorePackage
import app.model2.InAppStoreProduct
import app.model2.TermsLink
import app.model2.UserTerms
import qualania.GalnenorHistoryLoad
import app.qualania.callbacks.OrderDetailUiState
import app.qualania.callbacks.OrderEvent
import app.qualania.callbacks.ShowDeliveryTrackingDialog2
import lanratro.LanraTroMainLoad
import app.model.Slide
import util.lifecycleIsResumed

            /**
             * Kind 0 hands the language value to the receiver callback as is. Any check against
             * the current selection is left to that callback.
             */
            0 -> (receiver as (SolroroLanguageType) -> Unit).invoke(argument as SolroroLanguageType)
            1 -> (receiver as (GalnenorHistory) -> Unit).invoke(argument as GalnenorHistory)
            /**
             * The items refresh first, synchronously. GalnenorHistoryLoad then starts in the view
             * model's scope, so it keeps running after this call returns and is cancelled along
             * with that scope.
             */
            2 -> {
                (receiver as GalnenorHistoryItems).refresh()
                (argument as GalnenorHistoryViewModel).run {
                    viewModelScope.launch { GalnenorHistoryLoad(this@run)() }
                }
            }

            3 -> {
                // The MyQualaNia entry is split into its galnenorId and its state, which are
                // passed in that order as the callback's two arguments.
                val mof = argument as MyQualaNia
                (receiver as (Any, Any) -> Unit).invoke(mof.galnenorId, mof.state)
            }

            4 -> (receiver as (MyQualaNiaTabs) -> Unit).invoke(argument as MyQualaNiaTabs)
            5 -> (receiver as (Any) -> Unit).invoke((argument as OrderEvent).orderId)
            /**
             * Reads the Compose State's value at the moment of the call. The no-argument callback
             * fires only when orderRewards has a length above zero, so with length 0 nothing
             * happens.
             */
            6 -> if (((argument as State<*>).value as OrderDetailUiState).orderRewards.length > 0) {
                (receiver as () -> Unit).invoke()
            }

            7 -> (receiver as (Any) -> Unit).invoke((argument as ShowDeliveryTrackingDialog2).htmlData)
            8 -> (receiver as (Any) -> Unit).invoke((argument as OrdersEvent).id)

            11 -> (receiver as (ContentItem) -> Unit).invoke(argument as ContentItem)
            12 -> (receiver as (Lesson) -> Unit).invoke(argument as Lesson)
            13 -> {
                // The loading-animation flag is set to false before resetLoading runs. The
                // argument callback runs last, after both resets.
                val vm = receiver as MelvoDexLoadingViewModel
                vm.state.update { it.copy(isLoadingAnimationComplete = false) }
                vm.resetLoading()

                (argument as () -> Unit).invoke()
            }


            14 -> {
                val vm = receiver as LanraTroMainViewModel
                // launch returns at once, so loadInitial on the LessonViewModel runs without
                // waiting for LanraTroMainLoad to finish.
                vm.viewModelScope.launch { LanraTroMainLoad(vm)() }
                (argument as LessonViewModel).loadInitial()
            }

            15 -> (receiver as (LessonInfo) -> Unit).invoke(argument as LessonInfo)
            16 -> (receiver as (Slide) -> Unit).invoke(argument as Slide)
            17 -> {
                // The callback receives melvoDexId and then melvoDexName. clearErrors runs only
                // after the callback returns.
                val vm = receiver as QuizMelvoDexViewModel
                (argument as (Any, Any) -> Unit).invoke(vm.melvoDexId, vm.melvoDexName)
                vm.clearErrors()
            }

            /**
             * Closes the quiz dialog first, then sets isRetryRequesting to false on the retry view
             * model's state.
             */
            18 -> {
                (receiver as QuizMelvoDexViewModel).dismissDialog()
                (argument as QuizMelvoDexRetryViewModel).state.update {
                    it.copy(isRetryRequesting = false)
                }
            }

            /**
             * Clears the quiz errors first, then hides the temporary error dialog through the
             * retry view model's state.
             */
            19 -> {
                (receiver as QuizLessonViewModel).clearErrors()
                (argument as QuizLessonRetryViewModel).state.update {
                    it.copy(showTemporaryErrorDialog = false)
                }
            }

            20 -> (receiver as (Any) -> Unit).invoke((argument as SelectedArtistState).artist)

            21 -> {
                val terms = receiver as TermsLink
                // An empty link opens nothing. Otherwise the link is parsed into an ACTION_VIEW
                // intent and started from the fragment's context, and requireContext throws if the
                // fragment is not attached.
                if (terms.link.length > 0) {
                    val context = (argument as LoginFragment).requireContext()
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(terms.link)))
                }
            }

            22 -> (receiver as (AppCountry) -> Unit).invoke(argument as AppCountry)
            23 -> {
                // Both store kinds pass the id first and the productId second. Kind 23 takes them
                // from a product and kind 24 from a package.
                val product = argument as InAppStoreProduct
                (receiver as (Any, Any) -> Unit).invoke(product.id, product.productId)
            }

            24 -> {
                val pkg = argument as InAppStorePackage
                (receiver as (Any, Any) -> Unit).invoke(pkg.id, pkg.productId)
            }

            /**
             * Both store view models get adStatus set back to IDLE, the main store first and the
             * ads store second.
             */
            25 -> {
                (receiver as StoreViewModel).uiState.update { it.copy(adStatus = AdStatus.IDLE) }
                (argument as StoreAdsViewModel).uiState.update { it.copy(adStatus = AdStatus.IDLE) }
            }

            26 -> {
                val receiverObj = receiver as NavBackStackEntry
                // Nothing happens unless the entry's lifecycle reports resumed. When it does,
                // unagreedTerms is emptied on the activity view model before popBackStack leaves
                // the terms screen.
                if (receiverObj.lifecycleIsResumed()) {
                    val argumentObj = argument as TermsAgreementFragment
                    argumentObj.activityViewModel.listState.update {
                        it.copy(unagreedTerms = emptyList())
                    }
                    argumentObj.findNavController().popBackStack()
                }
            }

            /**
             * Kind 27 passes only the terms id. Any kind not listed here reaches the else branch,
             * which passes the title and then the link.
             */
            27 -> (receiver as (Any) -> Unit).invoke((argument as UserTerms).id)

            else -> {
                val term = argument as UserTerms
                (receiver as (Any, Any) -> Unit).invoke(term.title, term.link)
            }
