/*
 * Runs composable bodies behind one three-argument invoke: switchingField picks the body, and
 * firstArg and secondArg supply the objects it captures. Selectors 0 to 2 go through buildModifier
 * to return a modifier built from remembered values. Selector 3 applies a resolved typeface to a
 * span range, 4 lays out an inquiry detail column, 5 forwards three ids when a check passes, and
 * any other value draws a store product badge. Remembered values follow one pattern: read the slot
 * with K(), rebuild when it is the dd.d_2.o sentinel or when f() flags a changed input, and store
 * the result with u0.
 */
package app.ui.compose5

import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import app.goods.GoodsMyInquiryDetail
import app.model2.InAppStoreProduct
import app.model2.UserCurrency
import app.sets.j3_2
import kr.landebex.solroro.R

/** Several composable lambdas in one class; [switchingField] selects the body that runs. */
class ComposeLambda(
   @JvmField val switchingField: Int,
   @JvmField val firstArg: Any?,
   @JvmField val secondArg: Any?
) : kotlin.jvm.internal.l_2(3), ug.o_2 {

   /**
    * invoke calls this only for selectors 0, 1 and 2; selector 2 lands in the else branch here.
    */
   fun buildModifier(composed: v0.m_2, composer: k0.j_2): v0.m_2 {
      val empty: zb.d_2 = dd.d_2.o
      when (switchingField) {
         0 -> {
            mb.j0_2.W(composed, "\$this\$composed")
            val composerImpl = composer as k0.y_2
            composerImpl.i0(-353972293)
            val indication = firstArg as r.n1_2?
            val instance: r.o1_2 = (indication ?: r.m2_2.a).a(secondArg as u.l_2, composerImpl)
            composerImpl.i0(1157296644)
            val instanceChanged = composerImpl.f(instance)
            var remembered = composerImpl.K()
            // The r.r1_2 wrapper is rebuilt only when f() flags a different instance or nothing is
            // stored yet; otherwise the stored one is returned.
            if (instanceChanged || remembered === empty) {
               remembered = r.r1_2(instance)
               composerImpl.u0(remembered)
            }
            composerImpl.u(false)
            val indicationModifier = remembered as r.r1_2
            composerImpl.u(false)
            return indicationModifier
         }
         1 -> {
            mb.j0_2.W(composed, "\$this\$composed")
            val composerImpl = composer as k0.y_2
            composerImpl.i0(-102778667)
            composerImpl.i0(773894976)
            composerImpl.i0(-492369756)
            val rememberedScope = composerImpl.K()
            // On the first pass the holder comes from p.k0_2.r; later passes reuse whatever K()
            // returns.
            val scopeHolder = if (rememberedScope === empty) p.k0_2.r(hu.c_2.r0(mg.i_2.c, composerImpl), composerImpl) else rememberedScope
            composerImpl.u(false)
            val coroutineScope: lj.d0_2 = (scopeHolder as k0.j0_2).c
            composerImpl.u(false)
            composerImpl.i0(-492369756)
            // The hover state starts as lu.a_2.t0(null) and is kept for good, since no input is
            // checked for it.
            var rememberedState = composerImpl.K()
            if (rememberedState === empty) {
               rememberedState = lu.a_2.t0(null)
               composerImpl.u0(rememberedState)
            }
            composerImpl.u(false)
            val hoverState = rememberedState as k0.i1_2
            val latestCallback = lu.a_2.y0(firstArg as ug.k_2, composerImpl)
            val interactionSource = secondArg as u.m_2
            composerImpl.i0(511388516)
            // The non-short-circuit or runs both f() calls, so each input is checked; a change in
            // either one rebuilds the r.t_2 callback.
            val changed = composerImpl.f(hoverState) or composerImpl.f(interactionSource)
            var disposeEffect = composerImpl.K()
            if (changed || disposeEffect === empty) {
               disposeEffect = r.t_2(13, hoverState, interactionSource)
               composerImpl.u0(disposeEffect)
            }
            composerImpl.u(false)
            hu.c_2.l(interactionSource, disposeEffect as ug.k_2, composerImpl)
            // The result is built on v0.j_2.c rather than on composed. It uses the interaction
            // source and a d0.s1_2 block that holds the scope, hover state, source and latest
            // callback.
            val hoverModifier: v0.m_2 = k1.h0_2.a(v0.j_2.c, interactionSource, d0.s1_2(coroutineScope, hoverState, interactionSource, latestCallback, null))
            // This branch makes five i0 calls, each matched by a u(false); this one closes the
            // first.
            composerImpl.u(false)
            return hoverModifier
         }
         else -> {
            mb.j0_2.W(composed, "\$this\$composed")
            val composerImpl = composer as k0.y_2
            composerImpl.i0(759876635)
            val targetProvider = firstArg as ug.a_2
            val animationSpec: q.p_2 = f0.y_2.a
            var rememberedTarget = p.k0_2.k(composerImpl, -1589795249, -492369756)
            if (rememberedTarget === empty) {
               // The target is created once from targetProvider, and later passes reuse the stored
               // one.
               rememberedTarget = lu.a_2.d0(targetProvider)
               composerImpl.u0(rememberedTarget)
            }
            composerImpl.u(false)
            val target = rememberedTarget as j3_2
            composerImpl.i0(-492369756)
            var rememberedAnimatable = composerImpl.K()
            // The animatable starts at the target's current value, with f0.y_2.c as its threshold.
            // It is created once and reused on later passes, so it keeps its own value between
            // them.
            if (rememberedAnimatable === empty) {
               val startValue = (target.value as z0.c_2).a
               val startOffset = z0.c_2(startValue)
               val converter: q.s1_2 = f0.y_2.b
               val threshold = f0.y_2.c
               val thresholdOffset = z0.c_2(threshold)
               rememberedAnimatable = q.d_2(startOffset, converter, thresholdOffset, 8)
               composerImpl.u0(rememberedAnimatable)
            }
            composerImpl.u(false)
            val animatable = rememberedAnimatable as q.d_2
            // Passes the constant ig.z_2.a together with an f0.x_2 block built from target and
            // animatable.
            hu.c_2.A(ig.z_2.a, f0.x_2(target, animatable, null), composerImpl)
            val animatedState: q.n_2 = animatable.c
            composerImpl.u(false)
            val modifierFactory = secondArg as ug.k_2
            composerImpl.i0(1157296644)
            val stateChanged = composerImpl.f(animatedState)
            var rememberedProvider = composerImpl.K()
            // A new f0.u_2 provider is built only when f() flags animatable.c as changed;
            // modifierFactory then turns it into the returned modifier.
            if (stateChanged || rememberedProvider === empty) {
               rememberedProvider = f0.u_2(0, animatedState)
               composerImpl.u0(rememberedProvider)
            }
            composerImpl.u(false)
            val result = modifierFactory.invoke(rememberedProvider) as v0.m_2
            composerImpl.u(false)
            return result
         }
      }
   }

   /**
    * Within the chosen branch, each argument is cast to that branch's type, so a wrong type throws
    * ClassCastException. Branches 0 to 2 return a modifier; all others return ig.z_2.a.
    */
   override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
      val emptyModifier: v0.m_2 = v0.j_2.c
      val zero: Int = 0
      val unit = ig.z_2.a
      when (switchingField) {
         0 -> {
            val modifier = first as v0.m_2
            val composer = second as k0.j_2
            (third as Number).toInt()
            return buildModifier(modifier, composer)
         }
         1 -> {
            val modifier = first as v0.m_2
            val composer = second as k0.j_2
            (third as Number).toInt()
            return buildModifier(modifier, composer)
         }
         2 -> {
            val modifier = first as v0.m_2
            val composer = second as k0.j_2
            (third as Number).toInt()
            return buildModifier(modifier, composer)
         }
         3 -> {
            val spanStyle = first as v1.u_2
            val start = (second as Number).toInt()
            val end = (third as Number).toInt()
            mb.j0_2.W(spanStyle, "spanStyle")
            val spannable = firstArg as Spannable
            val resolveTypeface = secondArg as ug.p_2
            // Null style fields fall back to a2.d0_2.j, 0 and 1 before they are passed to
            // resolveTypeface.
            val fontWeight = spanStyle.c ?: a2.d0_2.j
            val fontStyle = spanStyle.d
            val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
            val boxedFontStyle = a2.z_2(fontStyleValue)
            val fontSynthesis = spanStyle.e_4
            val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else 1
            val boxedFontSynthesis = a2.a0_2(fontSynthesisValue)
            val typeface = resolveTypeface.t(spanStyle.f, fontWeight, boxedFontStyle, boxedFontSynthesis) as Typeface
            // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text
            // is inserted at either edge.
            spannable.setSpan(y1.b_2(typeface), start, end, 33)
            return unit
         }
         4 -> {
            val padding = first as v.z0_2
            val composer = second as k0.j_2
            val dirty = (third as Number).toInt()
            mb.j0_2.W(padding, "padding")
            // When the 0xe bits of dirty are clear, 4 or 2 is merged in, depending on f(padding).
            // A skip is possible only if the masked result is 18: dirty 16 with 2 merged gives 18,
            // so H() is checked, while dirty 0 gives 2 or 4 and always runs the body.
            if (((if ((dirty and 0xe) == 0) dirty or (if ((composer as k0.y_2).f(padding)) 4 else 2) else dirty) and 0x5b) == 18) {
               val skippingComposer = composer as k0.y_2
               if (skippingComposer.H()) {
                  skippingComposer.c0()
                  return unit
               }
            }
            val contentModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.s(v.w1_2.a(androidx.compose.foundation.layout.a_2.u(emptyModifier,
                  padding), padding), androidx.compose.foundation.a_2.q(composer)))
            val detail = firstArg as GoodsMyInquiryDetail
            val onAction = secondArg as ug.n_2
            val composerImpl = composer as k0.y_2
            composerImpl.i0(-483455358)
            val measurePolicy = v.y_2.a(v.k_2.c, s6.d_2.t, composerImpl)
            composerImpl.i0(-1323940314)
            val keyHash = composerImpl.N
            val localMap = composerImpl.o()
            val nodeFactory = p1.h_2.b
            val materialized = androidx.compose.ui.layout.a_2.l(contentModifier)
            if (composerImpl.a !is k0.d_2) {
               com.bumptech.glide.c_2.T()
            }
            // Depending on M, either n(nodeFactory) or w0() runs before the measure policy and
            // local map are set through O. keyHash goes through k1.k_2.A only when M is set or the
            // stored value differs from it.
            composerImpl.l0()
            if (composerImpl.M) {
               composerImpl.n(nodeFactory)
            } else {
               composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
            com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
            val setKeyHash = p1.h_2.i
            if (composerImpl.M || !mb.j0_2.H(composerImpl.K(), keyHash)) {
               k1.k_2.A(keyHash, composerImpl, keyHash, setKeyHash)
            }
            k1.k_2.C(composerImpl, materialized, composerImpl, zero, 2058660585)
            val goods = detail.goods
            val state = detail.myInquiryState
            val title = detail.title
            val content = detail.content
            val createdAt = detail.createdAt
            // Each URL string is parsed into a Uri in list order; the list's capacity comes from
            // jg.o_2.e1 with 10.
            val imageUrls = detail.imageUrls as Iterable<String>
            val capacity = jg.o_2.e1(imageUrls, 10)
            val uris = ArrayList<Uri>(capacity)
            for (url in imageUrls) {
               uris.add(Uri.parse(url))
            }
            // The header gets the parsed URIs and an hr.a1_2 wrapper of onAction and detail. The
            // block after the 6f spacer reads the same state plus answer and answeredAt.
            k8.c_2.p0(goods, state, title, content, createdAt, uris, hr.a1_2(7, onAction, detail), composerImpl, 262152)
            au.b_2.J(null, 6f, eo.a_2.P, composerImpl, 432, 1)
            k8.c_2.W(detail.myInquiryState, detail.answer, detail.answeredAt, composerImpl, 64)
            // Four u calls end the column, the second one passing true.
            composerImpl.u(false)
            composerImpl.u(true)
            composerImpl.u(false)
            composerImpl.u(false)
            return unit
         }
         5 -> {
            val dailyId = first as String
            val stageId = second as String
            val entryId = third as String
            // All three ids are passed, each with its name, to p.k0_2.x before they are used.
            p.k0_2.x(dailyId, "dailyId", stageId, "stageId", entryId, "entryId")
            // The ids reach secondArg unchanged only when mb.c1_2.K on firstArg returns true;
            // otherwise the call does nothing.
            if (mb.c1_2.K(firstArg as e4.p_2)) {
               (secondArg as ug.o_2).invoke(dailyId, stageId, entryId)
            }
            return unit
         }
         else -> {
            val columnScope = first as v.t_2
            val composer = second as k0.j_2
            val dirty = (third as Number).toInt()
            mb.j0_2.W(columnScope, "\$this\$StoreBonusBadge")
            // Unlike branch 4, dirty is tested as passed, with mask 0x51: a value of 16 allows a
            // skip if H() is true, while 17 or 0 always runs the body.
            if ((dirty and 0x51) == 16) {
               val skippingComposer = composer as k0.y_2
               if (skippingComposer.H()) {
                  skippingComposer.c0()
                  return unit
               }
            }
            val sizeModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.f(emptyModifier,
                  1.0f), 1f), 0.0f, 200f, 1)
            val cornerRadius: Float = 28f
            // The same 28f corner shape is built twice, once here and once for the 3f border
            // below, so both use the same corners.
            val clippedModifier = androidx.compose.ui.draw.a_2.b(sizeModifier, c0.f_2.a(cornerRadius))
            val onClick = firstArg as ug.n_2
            val product = secondArg as InAppStoreProduct
            val clickableModifier = androidx.compose.foundation.a_2.m(clippedModifier, false, bt.e_2(23, onClick, product), 7)
            val shape = c0.f_2.a(cornerRadius)
            val borderedModifier = androidx.compose.foundation.a_2.h(clickableModifier, 3f, eo.a_2.P0, shape)
            // The middle and end stops both use bottomColor, so from 0.62 to 1.0 the fill is one
            // flat color and the blend happens only between 0 and 0.62.
            val colorStops = arrayOfNulls<ig.j_2>(3)
            val startStop: Float = 0.0f
            val topColor = eo.a_2.z0
            val topColorBox = a1.v_2(topColor)
            colorStops[0] = ig.j_2(startStop, topColorBox)
            val middleStop: Float = 0.62f
            val bottomColor = eo.a_2.i0
            val middleColorBox = a1.v_2(bottomColor)
            colorStops[1] = ig.j_2(middleStop, middleColorBox)
            val endStop: Float = 1.0f
            val bottomColorBox = a1.v_2(bottomColor)
            colorStops[2] = ig.j_2(endStop, bottomColorBox)
            val backgroundModifier = androidx.compose.foundation.layout.a_2.w(androidx.compose.foundation.a_2.d(borderedModifier,
                  s6.d_2.s(colorStops), null, 6), 10f, 12f)
            val horizontalAlignment = s6.d_2.u
            val composerImpl = composer as k0.y_2
            composerImpl.i0(-483455358)
            val measurePolicy = v.y_2.a(v.k_2.c, horizontalAlignment, composerImpl)
            composerImpl.i0(-1323940314)
            val keyHash = composerImpl.N
            val localMap = composerImpl.o()
            val nodeFactory = p1.h_2.b
            val materialized = androidx.compose.ui.layout.a_2.l(backgroundModifier)
            if (composerImpl.a !is k0.d_2) {
               com.bumptech.glide.c_2.T()
            }
            composerImpl.l0()
            if (composerImpl.M) {
               composerImpl.n(nodeFactory)
            } else {
               composerImpl.w0()
            }
            com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
            com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
            val setKeyHash = p1.h_2.i
            if (composerImpl.M || !mb.j0_2.H(composerImpl.K(), keyHash)) {
               k1.k_2.A(keyHash, composerImpl, keyHash, setKeyHash)
            }
            k1.k_2.C(composerImpl, materialized, composerImpl, zero, 2058660585)
            composerImpl.i0(1157296644)
            val productChanged = composerImpl.f(product)
            var firstAmount = composerImpl.K()
            // Recomputed only when f() flags product as changed or the slot is empty; the stored
            // amount is then formatted by com.bumptech.glide.e_2.n0.
            if (productChanged || firstAmount === dd.d_2.o) {
               // Amount of the first currency, or 0 when the product has none
               val firstCurrency = jg.r_2.B1(product.currencies) as UserCurrency?
               firstAmount = if (firstCurrency != null) firstCurrency.amount else 0L
               composerImpl.u0(firstAmount)
            }
            composerImpl.u(false)
            val amountText = com.bumptech.glide.e_2.n0((firstAmount as Number).toLong())
            val baseStyle = (composerImpl.l(i4_2.a) as h4_2).f
            val textStyle = v1.z_2.c(16769023, 0L, 0L, 0L, 0L, a1.r0_2(0L, 8.0f, 3), null, null, baseStyle, null, null,
                  null, null)
            val fontSize = nu.a_2.a1(15)
            val textColor = eo.a_2.e0
            val secondaryColor = eo.a_2.j0
            val fonts = arrayOf<a2.q_2>(com.bumptech.glide.d_2.g(R.font.jalnan, null, 14))
            ju.a_2.j0(amountText, null, textColor, secondaryColor, null, fontSize, null, null, a2.v_2(jg.n_2.f1(fonts)), 0L, null, null, 0L,
                  0, false, 0, null, textStyle, composerImpl, 200064, 0, 130770)
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(emptyModifier, 4f), composerImpl, 6)
            val imageModifier = androidx.compose.foundation.layout.c_2.l(emptyModifier, 90f)
            f8.l_2.e(product.imageUrl, imageModifier, fo.a_2.a, fo.a_2.b, null, null, composerImpl, 37296, 0, 16352)
            if (!(1.0f > 0.0)) {
               throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val element = LayoutWeightElement(1.0f, true)
            emptyModifier.b(element)
            androidx.compose.foundation.layout.a_2.d(element, composerImpl, 0)
            composerImpl.i0(129335777)
            // Each pass wraps its body in i0(129335839) and u(false), inside the outer
            // i0(129335777) block that closes after the loop. Amounts of 0 or less show nothing,
            // and positive ones get the bonus view plus an 8f spacer.
            for (bonus in product.bonusCurrencies as List<UserCurrency>) {
               composerImpl.i0(129335839)
               if (bonus.amount > 0L) {
                  au.b_2.V(null, bonus, composerImpl, 64, 1)
                  androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(emptyModifier, 8f), composerImpl,
                        6)
               }
               composerImpl.u(false)
            }
            composerImpl.u(false)
            // extraBonus is shown after the list whatever its value.
            au.b_2.X(null, product.extraBonus, composerImpl, 64, 1)
            composerImpl.u(false)
            composerImpl.u(true)
            composerImpl.u(false)
            composerImpl.u(false)
            return unit
         }
      }
   }
}
