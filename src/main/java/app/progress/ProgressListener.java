/*
 * Callback for a task's start, its stop, and float progress updates in between.
 */
package app.progress;

public interface ProgressListener {
	void onStart();

	void onStop();

	void onProgress (float progress);
}
