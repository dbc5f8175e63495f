package posting;

import android.os.Bundle;

/**
 * The category dialog's arguments: requestKey names the result the dialog hands back, and title is
 * its heading (the write screen passes its community id).
 */
public final class PostCategorySelectDialogArgs implements androidx.navigation.NavArgs {
    public final String requestKey;
    public final String title;

    public PostCategorySelectDialogArgs(String requestKey, String title) {
        this.requestKey = requestKey;
        this.title = title;
    }

    public static PostCategorySelectDialogArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(PostCategorySelectDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("requestKey")) {
            throw new IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue");
        }
        Object title = bundle.get("title");
        return new PostCategorySelectDialogArgs(bundle.getString("requestKey"), title == null ? "" : title.toString());
    }
}
