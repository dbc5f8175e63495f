/*
 * Provides thirty indexed function bodies behind one three-argument function type, chosen by the
 * index each instance carries. invoke casts its arguments and either runs a body inline (indexes 0
 * to 3, 5, 21 and 25) or forwards to renderLazyItem, renderButton, renderListItem or
 * renderVisibilityContent. Each of those helpers switches on the same index again to pick its
 * call. The helpers that receive changed flags first ask skipsUnchanged and return early when it
 * reports a skip. The companion holds one shared instance per index from 0 to 29.
 */
package app.sets

import androidx.compose.material3.c4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import app.sets.d_2
import app.sets.j_2
import app.sets.m2_2
import app.sets.r2_2
import app.sets.y_2
import kotlin.jvm.internal.Lambda

/** Composable item bodies shared by several screens; [index] selects the body to run. */
class LazyItemContent(@JvmField val index: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
	/**
	 * Each branch casts first, second and third to the types it expects, so a null or differently
	 * typed argument throws at the cast before any composer call. Every branch returns Unit except
	 * index 3, which returns null. Index 29 and any unlisted index reach the else branch.
	 */
	override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
		when (index) {
			0 -> {
				// Only second is used here, and k is called on it with 0.
				val slots = second as r2_2
				slots.k(0)
				return Unit
			}

			// Indexes 1 and 2 ignore all three arguments.
			1, 2 -> {
				return Unit
			}

			3 -> return null
			4 -> {
				renderVisibilityContent(first as p.g0_2, second as j_2)
				return Unit
			}

			5 -> {
				val item = first as bo.d0_2
				val composer = second as j_2
				val changed = (third as Number).toInt()
				// Records whether the item changed before deciding to skip
				val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as y_2).f(item)) 4 else 2) else changed
				if ((dirty and 0x5b) == 18) {
					val composerImpl = composer as y_2
					if (composerImpl.H()) {
						composerImpl.c0()
						return Unit
					}
				}
				val label = item.label
				c4_2.b(
					label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					((composer as y_2).l(i4_2.a) as h4_2).k, composer, 0, 0, 65534
				)
				return Unit
			}

			in 6..7 -> {
				renderButton(first as v.l1_2, second as j_2, (third as Number).toInt())
				return Unit
			}

			in 8..13 -> {
				renderListItem(
					first as x.r_2,
					second as j_2,
					(third as Number).toInt()
				)
				return Unit
			}

			in 14..18 -> {
				// Indexes 14 to 18, 22 to 24 and 26 to 28 all reach renderLazyItem through three
				// separate branches.
				renderLazyItem(first as androidx.compose.foundation.lazy.a_2, second as j_2, (third as Number).toInt())
				return Unit
			}

			in 19..20 -> {
				renderButton(first as v.l1_2, second as j_2, (third as Number).toInt())
				return Unit
			}

			21 -> {
				val item = first as cr.b_2
				val composer = second as j_2
				val changed = (third as Number).toInt()
				// Records whether the item changed before deciding to skip
				val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as y_2).f(item)) 4 else 2) else changed
				// Same flag test as index 5, here keyed on the cr.b_2 item.
				if ((dirty and 0x5b) == 18) {
					val composerImpl = composer as y_2
					if (composerImpl.H()) {
						composerImpl.c0()
						return Unit
					}
				}
				val modifier = v0.j_2.c
				val composerImpl = composer as y_2
				composerImpl.i0(693286680)
				// The measure policy comes from v.k_2.a and s6.d_2.q; index 25 repeats this whole
				// node setup with s6.d_2.r instead.
				val measurePolicy = v.k1_2.a(v.k_2.a, s6.d_2.q, composerImpl)
				composerImpl.i0(-1323940314)
				// The hash is captured before the node is inserted or reused, so the later check
				// can compare K() against this earlier value.
				val compoundKeyHash = composerImpl.N
				val localMap = composerImpl.o()
				val nodeFactory = p1.h_2.b
				val content = androidx.compose.ui.layout.a_2.l(modifier)
				if (composerImpl.a !is d_2) {
					// Throws for an unsupported applier
					com.bumptech.glide.c_2.T()
				}
				composerImpl.l0()
				// With M set, n receives nodeFactory; otherwise w0 runs, so nodeFactory is passed
				// on only that one path.
				if (composerImpl.M) {
					composerImpl.n(nodeFactory)
				} else {
					composerImpl.w0()
				}
				// The measure policy and the local map are each paired with their own p1.h_2
				// field, f and then e.
				com.bumptech.glide.d_2.O(composerImpl, measurePolicy, p1.h_2.f)
				com.bumptech.glide.d_2.O(composerImpl, localMap, p1.h_2.e)
				val compoundKeyUpdate = p1.h_2.i
				// The compound key update runs whenever M is set, and otherwise only when K() no
				// longer equals the captured hash.
				if (composerImpl.M || composerImpl.K() != compoundKeyHash) {
					k1.k_2.A(compoundKeyHash, composerImpl, compoundKeyHash, compoundKeyUpdate)
				}
				k1.k_2.C(composerImpl, content, composerImpl, 0, 2058660585)
				val name = item.b
				val typographyLocal = i4_2.a
				c4_2.b(
					name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					(composerImpl.l(typographyLocal) as h4_2).k, composerImpl, 0, 0, 65534
				)
				androidx.compose.foundation.layout.a_2.d(p.k0_2.H(v.m1_2.a, modifier, 1.0f), composerImpl, 0)
				// This group key is opened only in index 21. Its matching u(false) follows the D
				// call at the end. Index 25 opens no such group here and has no trailing u(false).
				composerImpl.i0(692668937)
				// Nothing more is emitted unless e_4 is true. Then f chooses between the text for
				// string id 2132018883 in color R0 and a formatted text.
				if (item.e_4) {
					if (item.f) {
						composerImpl.i0(1009583089)
						val text = nu.a_2.U1(2132018883, composerImpl)
						val style = (composerImpl.l(typographyLocal) as h4_2).o
						val fontSize = nu.a_2.a1(11)
						c4_2.b(
							text, null, eo.a_2.R0, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							style, composerImpl, 3456, 0, 65522
						)
						composerImpl.u(false)
					} else {
						composerImpl.i0(1009583416)
						// The single format argument is d minus c, so d = 10 and c = 3 passes 7. g
						// then picks color n1 over w.
						val text = nu.a_2.V1(2132018891, arrayOf<Any>(item.d - item.c), composerImpl)
						val style = (composerImpl.l(typographyLocal) as h4_2).o
						val fontSize = nu.a_2.a1(11)
						c4_2.b(
							text, null, if (item.g) eo.a_2.n1 else eo.a_2.w, fontSize, null, null, null, 0L, null, null,
							0L, 0, false, 0, 0, null, style, composerImpl, 3072, 0, 65522
						)
						composerImpl.u(false)
					}
				}
				// D gets the flags false, false, true, false here, while index 25 passes false,
				// true, false, false.
				k1.k_2.D(composerImpl, false, false, true, false)
				composerImpl.u(false)
				return Unit
			}

			22, 23, 24 -> {
				renderLazyItem(first as androidx.compose.foundation.lazy.a_2, second as j_2, (third as Number).toInt())
				return Unit
			}

			25 -> {
				// Unlike index 21, this branch reads no changed flags, so it has no skip check and
				// always emits its content.
				val item = first as or.f0_2
				val composer = second as j_2
				val modifier = v0.j_2.c
				val alignment = s6.d_2.r
				val composerImpl = composer as y_2
				composerImpl.i0(693286680)
				val measurePolicy = v.k1_2.a(v.k_2.a, alignment, composerImpl)
				composerImpl.i0(-1323940314)
				val compoundKeyHash = composerImpl.N
				val localMap = composerImpl.o()
				val nodeFactory = p1.h_2.b
				val content = androidx.compose.ui.layout.a_2.l(modifier)
				if (composerImpl.a !is d_2) {
					// Throws for an unsupported applier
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
				val compoundKeyUpdate = p1.h_2.i
				if (composerImpl.M || composerImpl.K() != compoundKeyHash) {
					k1.k_2.A(compoundKeyHash, composerImpl, compoundKeyHash, compoundKeyUpdate)
				}
				k1.k_2.C(composerImpl, content, composerImpl, 0, 2058660585)
				val title = item.d
				val typographyLocal = i4_2.a
				c4_2.b(
					title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					(composerImpl.l(typographyLocal) as h4_2).k, composerImpl, 0, 0, 65534
				)
				androidx.compose.foundation.layout.a_2.d(p.k0_2.H(v.m1_2.a, modifier, 1.0f), composerImpl, 0)
				// State comes from item.a, but the subtrahend c and the color choice e come from
				// item itself. For state.d = 12 and item.c = 5, the format argument is 7.
				val state = item.a
				// e_4 takes precedence over c. When both are false, the else branch still opens
				// and closes a group with its own key, so every path leaves one group here. This
				// index uses style field l and size 13, where index 21 uses o and 11.
				if (state.e_4) {
					composerImpl.i0(-1934428376)
					val text = nu.a_2.U1(2132018883, composerImpl)
					val style = (composerImpl.l(typographyLocal) as h4_2).l
					val fontSize = nu.a_2.a1(13)
					c4_2.b(
						text, null, eo.a_2.R0, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						style, composerImpl, 3456, 0, 65522
					)
					composerImpl.u(false)
				} else if (state.c) {
					composerImpl.i0(-1934428016)
					val text = nu.a_2.V1(2132018891, arrayOf<Any>(state.d - item.c), composerImpl)
					val style = (composerImpl.l(typographyLocal) as h4_2).l
					val fontSize = nu.a_2.a1(13)
					c4_2.b(
						text, null, if (item.e) eo.a_2.n1 else eo.a_2.w, fontSize, null, null, null, 0L, null, null,
						0L, 0, false, 0, 0, null, style, composerImpl, 3072, 0, 65522
					)
					composerImpl.u(false)
				} else {
					composerImpl.i0(-1934427524)
					composerImpl.u(false)
				}
				k1.k_2.D(composerImpl, false, true, false, false)
				return Unit
			}

			26, 27, 28 -> {
				renderLazyItem(first as androidx.compose.foundation.lazy.a_2, second as j_2, (third as Number).toInt())
				return Unit
			}

			else -> {
				renderVisibilityContent(first as p.g0_2, second as j_2)
				return Unit
			}
		}
	}

	/** Skips to the end of the group when nothing changed and the composer may skip. */
	private fun skipsUnchanged(changed: Int, composer: j_2): Boolean {
		// 0x51 keeps bits 0, 4 and 6, and only a result of exactly 16 allows a skip. For dy = 18,
		// 18 and 0x51 = 16, so H() is consulted. For dy = 17 the result is 17, and the method
		// returns false without touching the composer.
		if ((changed and 0x51) == 16) {
			val composerImpl = composer as y_2
			if (composerImpl.H()) {
				composerImpl.c0()
				return true
			}
		}
		return false
	}

	/**
	 * Callers pass the changed flags as dy, and scope is never read. The branches below are not in
	 * numeric order, so find each index's case by value. Index 28, and any index not listed, falls
	 * to c0.
	 */
	fun renderLazyItem(
		scope: androidx.compose.foundation.lazy.a_2,
		composer: j_2,
		dy: Int
	) {
		val modifier = v0.j_2.c
		// modifier is read before the skip check but used only by indexes 23, 26 and the 17/18/24
		// group.
		if (skipsUnchanged(dy, composer)) return
		when (index) {
			14 -> kotlin.jvm.internal.k_2.f(
				null,
				ju.a_2.p2(2131231502, composer),
				nu.a_2.U1(2132018926, composer),
				null,
				composer,
				64,
				9
			)

			15 -> kotlin.jvm.internal.k_2.l0(0, composer, nu.a_2.U1(2132018759, composer))
			16 -> kotlin.jvm.internal.k_2.l0(0, composer, nu.a_2.U1(2132017286, composer))
			27 -> k8.c_2.b0(composer, 0)
			23 -> c6.a_2.b(
				androidx.compose.foundation.layout.a_2.x(modifier, 0.0f, 50f, 1),
				null,
				null,
				composer,
				6,
				6
			)

			26 -> androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(modifier, 100f), composer, 6)
			22 -> ju.a_2.S0(composer, 0)
			// Indexes 17, 18 and 24 share this body. It makes a call with a modifier built by
			// c_2.l at 30f and color V0, then calls a_2.d with c_2.h at 20f.
			17, 18, 24 -> {
				androidx.compose.material3.i2_2.a(
					androidx.compose.foundation.layout.c_2.l(modifier, 30f),
					eo.a_2.V0,
					0.0f,
					0L,
					0,
					composer,
					54,
					28
				)
				androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(modifier, 20f), composer, 6)
			}

			else -> k8.c_2.c0(composer, 0)
		}
	}

	/**
	 * This helper takes no changed flags, so unlike the others it never skips. scope is unused in
	 * both branches, and every index except 4 goes to ju.a_2.y0.
	 */
	fun renderVisibilityContent(scope: p.g0_2, composer: j_2) {
		when (index) {
			4 -> {
				val modifier = v0.j_2.c
				val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier)
				val composerImpl = composer as y_2
				composerImpl.i0(733328855)
				// s6.d_2.h and false build the measure policy. The node's modifier is c_2.e
				// applied to the base modifier, not the base modifier itself.
				val measurePolicy = v.s_2.c(s6.d_2.h, false, composerImpl)
				composerImpl.i0(-1323940314)
				val compoundKeyHash = composerImpl.N
				val localMap = composerImpl.o()
				val nodeFactory = p1.h_2.b
				val content = androidx.compose.ui.layout.a_2.l(fillModifier)
				if (composerImpl.a !is d_2) {
					// Throws for an unsupported applier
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
				val compoundKeyUpdate = p1.h_2.i
				if (composerImpl.M || composerImpl.K() != compoundKeyHash) {
					k1.k_2.A(compoundKeyHash, composerImpl, compoundKeyHash, compoundKeyUpdate)
				}
				// Unlike the other node setups here, content starts through B, with an m2_2
				// wrapping the composer.
				k1.k_2.B(0, content, m2_2(composerImpl), composerImpl, 2058660585)
				v.s_2.a(
					androidx.compose.foundation.a_2.f(
						androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 30f),
						a1.v_2.d
					),
					composerImpl,
					0
				)
				// Four closing calls run in fixed order, and only the second passes true.
				composerImpl.u(false)
				composerImpl.u(true)
				composerImpl.u(false)
				composerImpl.u(false)
			}

			else -> ju.a_2.y0(null, composer, 0, 1)
		}
	}

	/**
	 * Indexes 6 and 7 differ only in the drawable id passed to ju.a_2.p2. Index 19 and the else
	 * branch, which serves 20, differ only in the string id.
	 */
	fun renderButton(scope: v.l1_2, composer: j_2, dy: Int) {
		if (skipsUnchanged(dy, composer)) return
		when (index) {
			6 -> androidx.compose.material3.w0_2.a(
				ju.a_2.p2(2131231394, composer),
				null,
				null,
				eo.a_2.n,
				composer,
				3128,
				4
			)

			7 -> androidx.compose.material3.w0_2.a(
				ju.a_2.p2(2131231395, composer),
				null,
				null,
				eo.a_2.n,
				composer,
				3128,
				4
			)

			19 -> {
				val text = nu.a_2.U1(2132017358, composer)
				val style = ((composer as y_2).l(i4_2.a) as h4_2).h
				c4_2.b(
					text, null, eo.a_2.e0, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
					composer, 384, 0, 65530
				)
			}

			else -> {
				val text = nu.a_2.U1(2132017565, composer)
				val style = ((composer as y_2).l(i4_2.a) as h4_2).h
				c4_2.b(
					text, null, eo.a_2.e0, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
					composer, 384, 0, 65530
				)
			}
		}
	}

	/**
	 * Indexes 8 and 11 pass the same string id to different calls, lj.e0_2.g0 and k8.c_2.e0.
	 * Indexes 9 and 12 are identical, and 13 reaches the else branch.
	 */
	fun renderListItem(scope: x.r_2, composer: j_2, dy: Int) {
		val modifier = v0.j_2.c
		if (skipsUnchanged(dy, composer)) return
		when (index) {
			8 -> lj.e0_2.g0(null, nu.a_2.U1(2132018921, composer), composer, 0, 1)
			9 -> androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(modifier, 8f), composer, 6)
			10 -> lj.e0_2.g0(null, nu.a_2.U1(2132018889, composer), composer, 0, 1)
			11 -> k8.c_2.e0(null, nu.a_2.U1(2132018921, composer), composer, 0, 1)
			12 -> androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.h(modifier, 8f), composer, 6)
			else -> k8.c_2.e0(null, nu.a_2.U1(2132017721, composer), composer, 0, 1)
		}
	}

	/**
	 * There is one shared instance per index from 0 to 29. The field names are labels only: what
	 * each index runs is set solely by the when branches above.
	 */
	companion object {
		@JvmField
		val slotsInit = LazyItemContent(0)

		@JvmField
		val emptyFirst = LazyItemContent(1)

		@JvmField
		val emptySecond = LazyItemContent(2)

		@JvmField
		val nullResult = LazyItemContent(3)

		@JvmField
		val animatedVisibility = LazyItemContent(4)

		@JvmField
		val labelledItem = LazyItemContent(5)

		@JvmField
		val outlinedIconButtonA = LazyItemContent(6)

		@JvmField
		val outlinedIconButtonB = LazyItemContent(7)

		@JvmField
		val itemMessageA = LazyItemContent(8)

		@JvmField
		val spacerSmall = LazyItemContent(9)

		@JvmField
		val itemMessageB = LazyItemContent(10)

		@JvmField
		val itemDialogA = LazyItemContent(11)

		@JvmField
		val spacerBeforeItem = LazyItemContent(12)

		@JvmField
		val itemDialogB = LazyItemContent(13)

		@JvmField
		val itemSpacedRow = LazyItemContent(14)

		@JvmField
		val emptyStateA = LazyItemContent(15)

		@JvmField
		val emptyStateB = LazyItemContent(16)

		@JvmField
		val bannerA = LazyItemContent(17)

		@JvmField
		val bannerB = LazyItemContent(18)

		@JvmField
		val buttonA = LazyItemContent(19)

		@JvmField
		val buttonB = LazyItemContent(20)

		@JvmField
		val selectableRow = LazyItemContent(21)

		@JvmField
		val sectionHeaderA = LazyItemContent(22)

		@JvmField
		val progressIndicator = LazyItemContent(23)

		@JvmField
		val spacedHeader = LazyItemContent(24)

		@JvmField
		val priceRow = LazyItemContent(25)

		@JvmField
		val spacer100 = LazyItemContent(26)

		@JvmField
		val clearAction = LazyItemContent(27)

		@JvmField
		val itemLazy = LazyItemContent(28)

		@JvmField
		val defaultCell = LazyItemContent(29)
	}
}
