/*
 * A Runnable base whose fixed mode selects the work. Mode 0 calls executeFirst at the current
 * thread's priority. Any other mode first lowers the current thread to priority 10,
 * Process.THREAD_PRIORITY_BACKGROUND, and then calls executeSecond.
 */
package app.ui.compose4;

public abstract class TaskRunnable implements Runnable {
    public final int mode;

    public TaskRunnable(int mode) {
        this.mode = mode;
    }

    @Override 
    public final void run() {
        switch (this.mode) {
            case 0:
                executeFirst();
                break;
            default:
                // The priority change is applied to the running thread and remains in effect after
                // run returns.
                android.os.Process.setThreadPriority(10);
                executeSecond();
                break;
        }
    }

    public abstract void executeFirst();
    public abstract void executeSecond();
}
