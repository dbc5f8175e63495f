/*
 * Wraps a callback so that it runs only while the given back stack entry is resumed. invoke
 * returns Unit whether or not the callback ran.
 */
package app.navroute.ui;

import ralveno.log.nav.ScreenComponents;

import kotlin.jvm.functions.Function0;

import corelib.Unit;

import navstack.NavBackStackEntry;

public final class ConditionalInvokeAction implements Function0 {
	public final NavBackStackEntry lifecycleOwner;
	public final Function0 callback;
	public final int mode;

	public ConditionalInvokeAction(NavBackStackEntry lifecycleOwner, Function0 callback, int mode) {
		this.mode = mode;
		this.lifecycleOwner = lifecycleOwner;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				// A call made while the entry is not resumed is dropped here, not queued or
				// retried later.
				if (ScreenComponents.isResumed(this.lifecycleOwner)) {
					this.callback.invoke();
				}
				return Unit.INSTANCE;
			case 1:
				if (ScreenComponents.isResumed(this.lifecycleOwner)) {
					this.callback.invoke();
				}
				return Unit.INSTANCE;
			default:
				if (ScreenComponents.isResumed(this.lifecycleOwner)) {
					this.callback.invoke();
				}
				return Unit.INSTANCE;
		}
	}
}
