package app.transfer;

/** The transfer screen's injector (HiltBaseFragment casts its fragment component to it); the component's ProviderBundle implements it. */
public interface NetworkAlarm {
}
