package app.ui.compose4;

/**
 * An entry of the ad SDK's event registry (AdRequestBuilder reads each as an EventCode, its
 * implementor): a marker with no members.
 */
public interface AdEvent {
}
