/*
 * Coroutine body that hands its captured EventSink to StringUtils.consume once per start. create
 * clones it around a new completion, and invoke runs the body synchronously with Unit.
 */
package app.checkout;

import app.coroutine.core.Continuation2;
import app.coroutine.internal.SuspendLambda;
import app.coroutines.CoroutineScope;
import app.focus.EventSink;
import app.function.SuspendFunction2;
import app.result.Unit;
import app.text.StringUtils;
import app.ui4.DialogComponents;

public final class ControllerEffect extends SuspendLambda implements SuspendFunction2 {
	public final EventSink controller;

	public ControllerEffect(EventSink eventSink, Continuation2 completion) {
		super(2, completion);
		this.controller = eventSink;
	}

	@Override
	public final Continuation2 create(Object value, Continuation2 completion) {
		return new ControllerEffect(this.controller, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		ControllerEffect controllerEffect = (ControllerEffect) create((CoroutineScope) scope, (Continuation2) completion);
		Unit unit = Unit.INSTANCE;
		// The body returns Unit without suspending, so its result is dropped here.
		controllerEffect.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// throwIfFailure runs first, so consume is reached only if that check returns normally.
		DialogComponents.throwIfFailure(result);
		StringUtils.consume(this.controller);
		return Unit.INSTANCE;
	}
}
