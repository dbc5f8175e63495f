/*
 * Builder for AppTermsResponse's repeated AppTerm list: the add and clear methods copy the
 * instance on write and delegate to the message's static helpers, and the getter shows the current
 * list read-only.
 */
package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class AppTermsResponseBuilder extends GeneratedMessageLite.Builder<AppTermsResponse, AppTermsResponseBuilder> implements MessageLiteOrBuilder {
    
    public final AppTermsResponseBuilder addAllAppTerms(ArrayList arrayList) {
        copyOnWrite();
        // Entries are appended after any existing ones; the helper first swaps in a mutable copy
        // when the current list cannot be modified.
        AppTermsResponse.addAllAppTerms((AppTermsResponse) this.instance, arrayList);
        return this;
    }

    public final AppTermsResponseBuilder clearAppTerms() {
        copyOnWrite();
        AppTermsResponse.clearAppTerms((AppTermsResponse) this.instance);
        return this;
    }

    public final List getAppTermsList() {
        return Collections.unmodifiableList(((AppTermsResponse) this.instance).getAppTermsList());
    }

    public AppTermsResponseBuilder(AppTermsResponse lite) {
        super(lite);
    }
}
