package app.community.join;

// Composable lambda instance together with its group key.
public abstract class AwaitingKeys {
    public static final l1.b_2 awaitingKey;

    static {
        // Wraps the singleton that shows the awaiting subscription text.
        PopupContent awaitingPopup = PopupContent.awaitingPopup;
        awaitingKey = new l1.b_2(1459384237, awaitingPopup, false);
    }
}
