package app.phoneauth;

import app.compose.util.ComposableLambda;

public abstract class PhoneAuthDefaults {
    public static final ComposableLambda defaultStyle;

    static {
        PhoneAuthContent phoneAuthContent = PhoneAuthContent.INSTANCE;
        // Created once at class load; all callers share this instance.
        defaultStyle = new ComposableLambda(257893499, phoneAuthContent, false);
    }
}
