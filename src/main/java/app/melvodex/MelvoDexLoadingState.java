package app.melvodex;

/** The fan test's loading state: MelvoDexNoneState until its questions are loaded, then MelvoDexReadyState. */
public interface MelvoDexLoadingState {
}
