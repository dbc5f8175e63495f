/*
 * Serves as many separate zero-argument callbacks in one class, with kind choosing both the action
 * and the type that owner is cast to. invoke itself builds list adapters tied to a Glide request
 * manager for the owning fragment, reads required navigation arguments, loads string arrays and
 * makes a state holder. Every other kind goes to run, which performs a side effect and yields
 * Unit. Most run branches reset networkErrorState to NONE inside a view model's state flow; the
 * rest navigate, show a toast, start login loading or finish the activity.
 */
package app.goodsmain

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import app.common.CommonFunctions
import app.friendlist.FriendListAdapter
import app.giftbox.GiftBoxAdapter
import app.giftbox.GiftBoxViewModel
import app.goods.NetworkErrorState
import app.obritec.ObriTecState
import app.home.NewsAdapter
import hotpost.HotPostAdapter
import app.inquiry.result.InquiryResultFragmentArgs
import app.inquiry2.InquiryListAdapter
import app.inquiry2.InquiryListViewModel
import app.logininfo.LoadLoginInfoTask
import app.mypage.logininfo.LoginInfoViewModel
import app.news.NewsDetailAdapter
import app.news.NewsDetailViewModel
import app.news.NewsTabFragment
import app.news.NewsViewModel3
import app.notice.search.NoticeSearchAdapter
import app.notice.search.NoticeSearchFragment
import app.notice.search.NoticeViewModel2
import app.signup.SignUpFragmentArgs
import app.state.RoomBuilderFactory
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsmain.GoodsMainViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyinquiry.GoodsMyInquiryViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmypage.GoodsMyPageViewModel
import kr.landebex.solroro.feature.obritec.ui.drarivik.DrariVikViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel
import kr.landebex.solroro.feature.obritec.ui.briberex.GoodsUpdatePickUpyViewModel
import kr.landebex.solroro.feature.home.hotPost.HotPostFragment
import kr.landebex.solroro.feature.home.newsTab.NewsDetailFragment
import kr.landebex.solroro.feature.home.root.HomeFragment
import kr.landebex.solroro.feature.mypage.inquiry.list.InquiryListFragment
import kr.landebex.solroro.feature.mypage.inquiry.result.InquiryResultFragment
import kr.landebex.solroro.feature.mypage.inquiry.result.PicDetailFragment
import kr.landebex.solroro.feature.mypage.loginInfo.LoginInfoFragment
import kr.landebex.solroro.feature.mypage.notice.NoticeFragment
import kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaFragment
import kr.landebex.solroro.feature.mypage.qualania.ui.GalnenorHistoryViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderInquiryViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel
import kr.landebex.solroro.feature.mypage.profile.ChangeNicknameFragment
import kr.landebex.solroro.feature.mypage.profile.ChangeNicknameViewModel
import kr.landebex.solroro.feature.bradevex.SolroroFragment
import kr.landebex.solroro.feature.bradevex.friendlist.FriendListFragment
import kr.landebex.solroro.feature.present.GiftBoxFragment
import kr.landebex.solroro.feature.signup.SignUpFragment
import kr.landebex.solroro.feature.terms.TermsAgreementFragment
import kr.landebex.solroro.util.showToast

/**
 * owner must be the exact type its kind expects, and a mismatch only shows up when invoke runs, as
 * a ClassCastException. Negative kinds and kinds above 28 reach run's last branch, which needs a
 * TermsAgreementFragment.
 */
class FragmentActionLambda(val owner: Any, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Kinds routed to run yield Unit, since run returns nothing.
        0, 1, 2, 3, 4, 5, 6, 7 -> run()
        8 -> HotPostAdapter(Glide.with(owner as HotPostFragment), owner)
        9 -> {
            // The local named adapter holds the fragment itself, which serves both as the Glide
            // scope and as the adapter's second argument.
            val adapter = owner as NewsDetailFragment
            val requestManager = Glide.with(adapter)
            // The value passed on is the current value of the view model's userSource, read when
            // this callback runs.
            val viewModel = (adapter.getViewModel() as NewsDetailViewModel).userSource.current()
            NewsDetailAdapter(requestManager, adapter, null, viewModel)
        }
        10 -> {
            val adapter = owner as NewsTabFragment
            NewsAdapter(Glide.with(adapter), adapter, adapter.getViewModel() as NewsViewModel3)
        }
        11 -> loadStringArray()
        12 -> {
            val adapter = owner as InquiryListFragment
            InquiryListAdapter(Glide.with(adapter), adapter, (adapter.getViewModel() as InquiryListViewModel).userSource.current())
        }
        13 -> {
            // requireArguments throws IllegalStateException when the fragment has no arguments.
            // The class loader is set before any value is read.
            val args = (owner as InquiryResultFragment).requireArguments()
            args.classLoader = InquiryResultFragmentArgs::class.java.classLoader
            // A missing id throws here instead of letting getInt silently return 0.
            if (!args.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            args.getInt("id")
        }
        14 -> (owner as PicDetailFragment).args.value.pics
        15 -> run()
        16 -> (owner as NoticeFragment).args.value.noticeId
        17 -> {
            val adapter = owner as NoticeSearchFragment
            NoticeSearchAdapter(adapter, (adapter.getViewModel() as NoticeViewModel2).userSource.current())
        }
        // The state holder starts with a string resource of the fragment, looked up each time this
        // kind runs.
        18 -> RoomBuilderFactory.mutableStateOf((owner as MyQualaNiaFragment).getString(2132018179))
        19, 20, 21, 22, 23 -> run()
        24 -> loadStringArray()
        25 -> {
            val adapter = owner as FriendListFragment
            FriendListAdapter(Glide.with(adapter), adapter)
        }
        26 -> run()
        27 -> {
            val adapter = owner as GiftBoxFragment
            GiftBoxAdapter(adapter, (adapter.getViewModel() as GiftBoxViewModel).userSource.current())
        }
        28 -> {
            val args = (owner as SignUpFragment).requireArguments()
            args.classLoader = SignUpFragmentArgs::class.java.classLoader
            // Same check as kind 13; without it, getBoolean would return false for a missing key.
            if (!args.containsKey("needUserAuth")) {
                throw IllegalArgumentException("Required argument \"needUserAuth\" is missing and does not have an android:defaultValue")
            }
            args.getBoolean("needUserAuth")
        }
        else -> run()
    }

    /**
     * Only kind 11 reads from a HomeFragment. Every other caller, currently kind 24, must pass a
     * SolroroFragment.
     */
    private fun loadStringArray(): Any? {
        return when (kind) {
            // Fragment.resources goes through requireContext, so a fragment that is not attached
            // throws IllegalStateException here.
            11 -> (owner as HomeFragment).resources.getStringArray(2130903043)
            else -> (owner as SolroroFragment).resources.getStringArray(2130903046)
        }
    }

    private fun run() {
        // One value shared by every reset branch below.
        val noError = NetworkErrorState.NONE
        when (kind) {
            // update from kotlinx.coroutines reruns its lambda until the compare-and-set succeeds,
            // and copy keeps every other field of the state.
            6 -> (owner as GoodsReturnExchangeFormViewModel).returnFormState
                .update { it.copy(networkErrorState = noError) }
            7 -> (owner as GoodsUpdatePickUpyViewModel).formState
                .update { it.copy(networkErrorState = noError) }
            15 -> {
                val viewModel = (owner as LoginInfoFragment).getViewModel() as LoginInfoViewModel
                // isLoading turns true before LoadLoginInfoTask and the view model scope are
                // passed to mb.c1_2.J.
                viewModel.isLoading.update { true }
                mb.c1_2.J(
                    CommonFunctions.getViewModelScope(viewModel),
                    null,
                    0,
                    LoadLoginInfoTask(viewModel, null),
                    3
                )
            }
            19 -> (owner as GalnenorHistoryViewModel).uiState.update {
                it.copy(networkErrorState = noError)
            }
            20 -> (owner as OrderInquiryViewModel).uiState.update {
                it.copy(networkErrorState = noError)
            }
            21 -> (owner as UpdateDeliveryInfoViewModel).uiState.update {
                it.copy(networkErrorState = noError)
            }
            22 -> {
                val fragment = owner as ChangeNicknameFragment
                // requireContext throws IllegalStateException if the fragment is not attached. The
                // toast appears before bh.b0_2.p(fragment).x() is called.
                showToast(fragment.requireContext(), fragment.getString(2132017392))
                bh.b0_2.p(fragment).x()
            }
            23 -> (owner as ChangeNicknameViewModel).uiState.update {
                it.copy(networkErrorState = noError)
            }
            0 -> (owner as GoodsMainViewModel).goodsState.update {
                it.copy(networkErrorState = noError)
            }
            // The owner's navController and the route string goodsmypage go to e4.v_2.v, and no
            // network state is touched here.
            1 -> e4.v_2.v((owner as ObriTecState).navController, "goodsmypage", null, 6)
            2 -> (owner as GoodsMyInquiryViewModel).mutableState.update {
                it.copy(networkErrorState = noError)
            }
            3 -> (owner as GoodsMyPageViewModel).mutableState.update {
                it.copy(networkErrorState = noError)
            }
            4 -> (owner as DrariVikViewModel).mutableState.update {
                it.copy(networkErrorState = noError)
            }
            5 -> (owner as GoodsOrderCancelViewModel).cancelState.update {
                it.copy(networkErrorState = noError)
            }
            26 -> {
                // A new empty Bundle goes, together with the numeric id, to p on the object that
                // d0.d1_2.R returns for the ComposeView.
                val bundle = Bundle()
                d0.d1_2.R(owner as ComposeView).p(
                    2131361890,
                    bundle,
                    null
                )
            }
            else -> (owner as TermsAgreementFragment).requireActivity().finish()
        }
    }
}
