/*
 * Acts as a bound three-argument reference to QualaNiaDetailViewModel.onPaymentClick, so UI code
 * can pass it as a plain function. Each call starts a QualaNiaDetailLoader coroutine in the
 * ViewModel's scope.
 */
package app.ui.compose3

import androidx.lifecycle.viewModelScope
import app.galnenor.open2.QualaNiaDetailLoader
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.model.DeliveryInfo
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel

// Bound reference to QualaNiaDetailViewModel.onPaymentClick.
internal class PaymentClickReference(receiver: QualaNiaDetailViewModel) :
    FunctionReferenceImpl(
        3,
        receiver,
        QualaNiaDetailViewModel::class.java,
        "onPaymentClick",
        "onPaymentClick(Lkr/landebex/solroro/core/model/common/DeliveryInfo;Ljava/util/List;Ljava/lang/String;)V",
        0,
    ),
    Function3<DeliveryInfo, List<*>, String, Unit> {
    /**
     * The list argument becomes rewardOrders and the string becomes selectedOption. The call
     * returns as soon as the coroutine is launched, without waiting for the loader.
     */
    override fun invoke(p1: DeliveryInfo, p2: List<*>, p3: String) {
        val model = receiver as QualaNiaDetailViewModel
        model.viewModelScope.launch(
            block = QualaNiaDetailLoader(
                model = model,
                delivery = p1,
                selectedOption = p3,
                rewardOrders = p2,
            ),
        )
    }
}
