package nestedscroll

import h2.n_2

import nestedscroll.h_2

import app.payment.ui.d0_2

import o1.f_2

import z0.c_2

class NestedScrollDelegate {
    /**
     * Until a node attaches, the factory returns the dispatcher field, so a scope set directly on
     * the delegate is still found.
     */
    var dispatcherFactory: () -> d0_2? = { dispatcher }
    var parentNode: f_2? = null
    var dispatcher: d0_2? = null

	/**
	 * Returns the scope given by the factory; throws when no node has attached one.
	 */
	fun requireDispatcher(): d0_2 {
		return dispatcherFactory()
			?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
	}

	/**
	 * Dispatches pre-fling to the attached node; zero when there is none.
	 */
	suspend fun dispatchPreFling(available: Long): n_2 {
		return n_2(findParentNestedScrollNode()?.M(available)?.a ?: n_2.b)
	}

	/**
	 * Dispatches post-scroll to the attached node; zero when there is none.
	 */
	fun dispatchPostScroll(source: Int, consumed: Long, available: Long): Long {
		return findParentNestedScrollNode()
			?.B(source, consumed, available) ?: c_2.b
	}

	/**
	 * Dispatches post-fling to the attached node; zero when there is none.
	 */
	suspend fun dispatchPostFling(consumed: Long, available: Long): n_2 {
		return n_2(findParentNestedScrollNode()?.w(consumed, available)?.a ?: n_2.b)
	}

	/**
	 * Resolves the nested scroll node provided to the attached node, if any.
	 */
	fun findParentNestedScrollNode(): NestedScrollNode? {
		// Null while no node is attached, because parentNode is cleared on detach and lookup goes
		// through it.
		return parentNode?.e(h_2.a) as NestedScrollNode?
	}
}
