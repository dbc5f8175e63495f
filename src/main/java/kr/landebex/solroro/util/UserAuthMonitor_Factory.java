/*
 * Dagger factory holding two untyped providers, the dispatcher first and the repository second. On
 * each get it reads both and builds a new UserAuthMonitor through newInstance.
 */
package kr.landebex.solroro.util;

import app.repository.FavoriteArtistRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UserAuthMonitor_Factory implements Factory<UserAuthMonitor> {
    /**
     * These are raw Provider types, so a provider of the wrong type is caught only by the casts in
     * get, as a ClassCastException.
     */
    private final Provider ioDispatcherProvider;
    private final Provider userRepositoryProvider;

    /**
     * Argument order matters because both parameters share the same raw type, so a swap would
     * still compile.
     */
    public UserAuthMonitor_Factory(Provider supplier, Provider supplier2) {
        this.ioDispatcherProvider = supplier;
        this.userRepositoryProvider = supplier2;
    }

    public static UserAuthMonitor_Factory create(Provider supplier, Provider supplier2) {
        return new UserAuthMonitor_Factory(supplier, supplier2);
    }

    public static UserAuthMonitor newInstance(CoroutineDispatcher ioDispatcher, FavoriteArtistRepository userRepository) {
        return new UserAuthMonitor(ioDispatcher, userRepository);
    }

    @Override
    public UserAuthMonitor get() {
        return newInstance((CoroutineDispatcher) this.ioDispatcherProvider.get(), (FavoriteArtistRepository) this.userRepositoryProvider.get());
    }
}
