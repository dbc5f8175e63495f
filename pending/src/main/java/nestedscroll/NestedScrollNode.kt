package nestedscroll

import bh.b0_2

import h2.n_2

import nestedscroll.a_2
import nestedscroll.h_2

import k1.k_2

import app.payment.ui.d0_2

import o1.f_2
import o1.i_2
import o1.j_2

import v0.l_2

import z0.c_2

/**
 * Modifier node that chains its connection with the nearest parent node,
 * which it finds through a modifier local that it also provides itself.
 */
class NestedScrollNode(
	var connection: a_2,
	dispatcher: NestedScrollDelegate?
) : l_2(), f_2, a_2 {

	var delegate: NestedScrollDelegate

	init {
		// With no delegate given, the node creates its own so attach and detach always have one to
		// bind.
		delegate = dispatcher ?: NestedScrollDelegate()
	}

	//region Node resolution overrides
	val wrapper: j_2 = j_2(h_2.a).also {
		// The wrapper must use the same key that findParentNode and findNearestDispatcher read, or
		// children would never find this node.
		check(h_2.a === it.r)
		it.s.value = this
	}

	override fun x(): b0_2  = wrapper

	override fun e(local: i_2): Any? = k_2.a(this, local)
	//endregion Node resolution overrides

	/**
	 * Binds the delegate to this node when the node is attached.
	 */
	override fun o0() {
		delegate.apply {
			parentNode = this@NestedScrollNode
			dispatcherFactory = { findNearestDispatcher() }
			// Set on attach so requireDispatcher has a scope even when no outer node supplies one.
			dispatcher = k0()
		}
	}
	override fun p0() {
		delegate.apply {
			// A delegate may be shared, so it is cleared only when it still points at this node
			// and not at one attached later.
			if (parentNode === this@NestedScrollNode) {
				parentNode = null
			}
		}
	}

	/**
	 * Pre-scroll: asks the parent first and then this node's connection.
	 */
	override fun u(source: Int, available: Long): Long {
		val parentConsumed = findParentNode()?.u(source, available) ?: c_2.b
		// The connection is given what results from the parent's share, so the parent always has
		// first claim.
		val childAvailable = c_2.g(available, parentConsumed)
		val selfConsumed = connection.u(source, childAvailable)
		return c_2.h(parentConsumed, selfConsumed)
	}

	/**
	 * Post-scroll: asks this node's connection first and then the parent.
	 */
	override fun B(source: Int, consumed: Long, available: Long): Long {
		val selfConsumed = connection.B(source, consumed, available)
		// The parent receives consumed and available already combined with this node's share.
		val parentConsumed = findParentNode()?.B(
			source,
			c_2.h(consumed, selfConsumed),
			c_2.g(available, selfConsumed)
		) ?: c_2.b
		return c_2.h(selfConsumed, parentConsumed)
	}

	/**
	 * Pre-fling: asks the parent first and then this node's connection.
	 */
	override suspend fun M(available: Long): n_2 {
		val parentConsumed = findParentNode()?.M(available)?.a ?: n_2.b
		val childAvailable = n_2.d(available, parentConsumed)
		val selfConsumed = connection.M(childAvailable).a
		return n_2( n_2.e(parentConsumed, selfConsumed))
	}

	/**
	 * Post-fling: asks this node's connection first and then the parent.
	 */
	override suspend fun w(consumed: Long, available: Long): n_2 {
		val selfConsumed = connection.w(consumed, available).a
		val parentConsumed = findParentNode()?.w(
			n_2.e(consumed, selfConsumed),
			n_2.d(available, selfConsumed)
		)?.a ?: n_2.b

		return n_2(n_2.e(selfConsumed, parentConsumed))
	}

	/**
	 * Returns the connection provided by a parent node while attached.
	 */
	fun findParentNode(): a_2? {
		// Null whenever o is false, so a detached node never reaches a parent.
		return if (o) k_2.a(this, h_2.a) as a_2?
		else null
	}

	/**
	 * Walks up to the outermost parent node and returns its delegate's scope.
	 *
	 * Throws when that scope is missing.
	 */
	fun findNearestDispatcher(): d0_2 {
		val dispatcher = when {
			o -> k_2.a(this, h_2.a) as NestedScrollNode?
			else -> null
		}
		// Recursion makes the outermost node's scope win; this node's own scope is used only when
		// none is found above.
		return dispatcher?.findNearestDispatcher() ?: delegate.dispatcher
		?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
	}
}
