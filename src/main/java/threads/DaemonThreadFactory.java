package threads;

import java.util.concurrent.ThreadFactory;

/**
 * Factory that builds threads with the given [name].
 */
public final class DaemonThreadFactory implements ThreadFactory {
    public final String name;
    /**
     * Threads are daemons only when this flag is true.
     */
    public final boolean daemon;
    
    public DaemonThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    /**
     * Constructs a new [Thread] with a [name] set to that one passed to this factory.
     */
    @Override
    public final Thread newThread(Runnable r) {
        // Every thread from this factory gets the same name. setDaemon is valid here because the
        // thread has not started.
        Thread thread = new Thread(r, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
