/*
 * Caches the number of processors available to the JVM, read once at class load.
 */
package app.coroutines3;

public abstract class ProcessorCount {
   public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
