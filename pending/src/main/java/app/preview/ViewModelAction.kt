/*
 * Runs one of several screen actions chosen by kind, reading its five untyped slots as different
 * types in each branch. invoke returns the result of a type-resolver call for kind 1 and otherwise
 * runs invoke_2 and returns Unit. Kinds 2 and 3 gather order, form and pick-up state into a
 * submission, launch it with the form model, and then clear a flag. Kind 4 routes by request type
 * to one of two form models. Kinds 5 and 6 launch sheet jobs with a completion callback, and any
 * remaining kind advances a quiz.
 */
package app.preview

import androidx.compose.material3.v2_2

import form.FormCallback
import form.FormState

import hc.v_2

import app.preview.o_2
import app.preview.r_2

import app.sets.i1_2
import app.sets.j3_2

import kh.y0_2

import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel

import app.payment.ui.d0_2
import app.payment.ui.e0_2

import app.obritec.ui2.c1_2
import app.obritec.ui2.j0_2

import order.OrderItemState

import qh.t_2

import quizflow.MelvoDexCallback
import quizflow.MelvoDexJob
import quizflow.MelvoDexStep
import quizflow.QuizUiState

import returnexchange.ExchangeSubmission
import returnexchange.PickUpState
import returnexchange.ReturnFormUiState
import returnexchange.ReturnSubmission

import sheet.ChoiceSheetJob
import sheet.PayloadSheetJob

import sheetcontent.SheetChoice
import sheetcontent.SheetPayload

import app.typesystem.u0_2

@Suppress("UNCHECKED_CAST")
class ViewModelAction(
	val owner: Any?,
	val state: Any?,
	val extraState: Any?,
	val secondaryState: Any?,
	val callback: Any?,
	val kind: Int
) : () -> Any?
{

	/**
	 * This constructor reorders its arguments: state comes last here but second in the primary
	 * constructor. Its parameter types fit the slot layout that kinds 5 and 6 read.
	 */
	constructor(owner: d0_2, extraState: v2_2, secondaryState: Function1<*, *>, callback: Any?, state: Function0<*>, kind: Int) :
			this(owner, state, extraState, secondaryState, callback, kind)


	override fun invoke(): Any? {
		return when (kind) {
			1 -> {
				// Kind 1 is the only branch whose result is returned to the caller; it is the
				// value of resolver.d.
				val resolver = (owner as f5.h_2).e as v_2
				val typeParameter = state as y0_2
				val flag = (extraState as t_2).g()
				val attributes = secondaryState as xh.a_2
				val defaultType = (callback as u0_2).b()?.i()
				resolver.d(typeParameter, flag, xh.a_2.a(attributes, 0, null, defaultType, 15))
			}
			else -> {
				invoke_2()
				Unit
			}
		}
	}


	fun invoke_2() {
		when(kind) {

            // Each slot is cast to the type owner.l expects, so a wrong slot type throws a
            // ClassCastException.
            0 -> {
                (owner as o_2)
                    .l(state as () -> Unit, extraState as r_2, secondaryState as String, callback as h2.j_2)
            }

			2 -> {
				val model = owner as GoodsExchangeFormStep3ViewModel
				val orderState = state as j3_2
				val orderId = (orderState.value as OrderItemState).orderId
				val itemId = (orderState.value as OrderItemState).item.itemId
				val formState = extraState as j3_2
				val images = j0_2.l0(formState.value as FormState)
				val pickUpState = secondaryState as j3_2
				// A missing pick-up place or address becomes the empty string. For example,
				// pickUpPlace = null gives "".
				val pickUpPlace = (pickUpState.value as PickUpState).pickUpPlace?.address ?: ""
				val pickUpOption = (pickUpState.value as PickUpState).pickUpOption
				val content = (formState.value as FormState).content
				// The flag held in callback is set to false as soon as c1_2.J returns.
				c1_2.J(e0_2.W0(model), null, 0, ExchangeSubmission(model, orderId, itemId, images, pickUpPlace, pickUpOption, content, null), 3)
				(callback as i1_2).value = false
			}

			// Kind 3 builds the same fields as kind 2 and also updates uiState before it submits.
			3 -> {
				val model = owner as GoodsReturnFormStep3ViewModel
				val orderState = state as j3_2
				val orderId = (orderState.value as OrderItemState).orderId
				val itemId = (orderState.value as OrderItemState).item.itemId
				val formState = extraState as j3_2
				val images = j0_2.l0(formState.value as FormState)
				val pickUpState = secondaryState as j3_2
				val pickUpPlace = (pickUpState.value as PickUpState).pickUpPlace?.address ?: ""
				val pickUpOption = (pickUpState.value as PickUpState).pickUpOption
				val content = (formState.value as FormState).content
				// sets a flag in the UI state atomically before the request starts
				do {
					// Each retry reads the current value again and copies it, and the loop ends
					// only when uiState.j returns true.
					val uiState = model.uiState
					val value = uiState.value
				} while (!uiState.j(
						value,
						ReturnFormUiState.copyWith(value as ReturnFormUiState, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
							true, null, null, null, null, 507903)
					))
				// The submission starts only after the uiState loop has finished.
				c1_2.J(e0_2.W0(model), null, 0, ReturnSubmission(model, orderId, itemId, images, pickUpPlace, pickUpOption, content, null), 3)
				(callback as i1_2).value = false
			}

			// Kind 4 uses a different slot layout: extraState holds the pick-up state,
			// secondaryState the order, owner the return model and state the exchange model.
			4 ->
				// request type 0 goes to the return form, 1 to the exchange form
				when (((extraState as j3_2).value as PickUpState).requestType.ordinal) {
					0 ->
						(secondaryState as j3_2).let { orderState ->
							(owner as GoodsReturnFormStep3ViewModel)
								.proceed(
									(orderState.value as OrderItemState).orderId,
									(orderState.value as OrderItemState).item.itemId,
									f8.l_2.l0(kb.f_2.m0(callback as j3_2))
								)
						}

					// The ExchangeFormStep3 model comes from state, so a kind-4 action must carry
					// both models.
					1 ->
						(secondaryState as j3_2).let { orderState ->
							(state as GoodsExchangeFormStep3ViewModel).proceed(
								(orderState.value as OrderItemState).orderId,
								(orderState.value as OrderItemState).item.itemId,
								f8.l_2.l0(kb.f_2.m0(callback as j3_2))
							)
						}
					else -> Unit
				}

			// Kinds 5 and 6 launch in owner's scope and attach a FormCallback through z. The code
			// passed is 10 for the payload sheet and 11 for the choice sheet.
			5 -> c1_2.J(owner as d0_2, null, 0, PayloadSheetJob(extraState as v2_2, null), 3)
				.z(FormCallback(10, secondaryState as Function1<*, *>, callback as SheetPayload, state as Function0<*>))
            6 ->
                c1_2.J(owner as d0_2, null, 0, ChoiceSheetJob(extraState as v2_2, null), 3)
                    .z(FormCallback(11, secondaryState as Function1<*, *>, callback as SheetChoice, state as Function0<*>))

            else ->
                if (((extraState as j3_2).value as QuizUiState).step is MelvoDexStep) {
                    // invoke_2 has no branch for kind 1, so calling it directly on a kind-1 action
                    // also lands here and reads the slots as quiz state.
                    val model = secondaryState as QuizMelvoDexViewModel
                    // On a MelvoDex step the quiz models are handed to a launched job and callback
                    // is attached; on any other step the quiz advances at once.
                    c1_2.J(owner as d0_2, null, 0, MelvoDexJob(model, state as QuizViewModel, null), 3)
                        .z(MelvoDexCallback(0, model, callback as Function2<*, *, *>))
                } else {
                    (state as QuizViewModel).next()
                }
		}
	}

}
