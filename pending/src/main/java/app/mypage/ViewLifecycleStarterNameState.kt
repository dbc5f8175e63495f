package app.mypage

import kotlin.jvm.internal.k_2
import kr.landebex.solroro.feature.mypage.MyPageFragment

class ViewLifecycleStarterNameState(private val fragment: MyPageFragment) {
    /**
     * Suspends while collecting; the cast throws ClassCastException if getViewModel returns
     * another type.
     */
    suspend operator fun invoke() {
        // Collects the view model's state in the view lifecycle owner's scope
        k_2.R0(fragment.viewLifecycleOwner) {
            (fragment.getViewModel() as MyPageViewModel).nameState.collect(MyPageStateCollector(fragment, 0))
        }
    }
}
