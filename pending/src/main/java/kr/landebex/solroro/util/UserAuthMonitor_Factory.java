package kr.landebex.solroro.util;

import hg.a_2;

import app.payment.ui.z_2;

import repository.RepositoryHandle;

/**
 * Builds a new UserAuthMonitor on every get; no instance is cached.
 */
public final class UserAuthMonitor_Factory implements a_2 {
    private final a_2 ioDispatcherProvider;
    private final a_2 userRepositoryProvider;

    public UserAuthMonitor_Factory(a_2 supplier, a_2 supplier2) {
        this.ioDispatcherProvider = supplier;
        this.userRepositoryProvider = supplier2;
    }

    public static UserAuthMonitor_Factory create(a_2 supplier, a_2 supplier2) {
        return new UserAuthMonitor_Factory(supplier, supplier2);
    }

    public static UserAuthMonitor newInstance(z_2 ioDispatcher, RepositoryHandle userRepository) {
        return new UserAuthMonitor(ioDispatcher, userRepository);
    }

    @Override
    public UserAuthMonitor get() {
        // Order matters: the first supplier gives the dispatcher, the second the repository.
        return newInstance((z_2) this.ioDispatcherProvider.get(), (RepositoryHandle) this.userRepositoryProvider.get());
    }
}
