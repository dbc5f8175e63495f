/*
 * Exposes one shared route serializer, built lazily from a NavRouteProvider on the first
 * serializer() call and reused after that.
 */
package app.navroute.ui;

import app.navigation3.NavRouteProvider;

import app.serialization2.WithSerializer;

import kotlinx.serialization.KSerializer;

import corelib.LazyMode;
import corelib.LazyValue;

import lazyinit.LazyFactory;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class NavRouteSerializers {
	@NotNull
	public static final NavRouteSerializers INSTANCE = new NavRouteSerializers();
	public static final Object serializerDelegate;

	@NotNull
	public final KSerializer serializer() {
		return (KSerializer) ((LazyValue) serializerDelegate).getValue();
	}

	static {
		// Created with LazyMode.PUBLICATION, the factory runs only when getValue first needs the
		// serializer.
		serializerDelegate = LazyFactory.lazy(LazyMode.PUBLICATION, new NavRouteProvider(21));
	}
}
