package app.community.join;

// Composable lambda instance together with its group key.
public abstract class AwaitingKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda awaitingKey;

    static {
        // Wraps the singleton that shows the awaiting subscription text.
        PopupContent awaitingPopup = PopupContent.awaitingPopup;
        awaitingKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1459384237, false, awaitingPopup);
    }
}
