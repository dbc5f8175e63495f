/*
 * Request view over a call and an AnimationData. Attributes, url, response and body are read from
 * data once, in the constructor, so reassigning those fields on data later has no effect here. The
 * coroutine context is instead fetched from the call on every request.
 */
package app.http.request;

import um.j0_2;
import um.o_2;
import um.q_2;
import um.w_2;

public final class RequestContext implements RequestScope {
    public final em.c_2 client;
    public final q_2 response;
    public final w_2 attributes;
    public final j0_2 url;
    public final zm.f_2 body;

    public RequestContext(em.c_2 call, AnimationData data) {
        this.client = call;
        this.attributes = data.attributes;
        this.url = data.url;
        this.response = data.response;
        this.body = data.body;
    }
    
    /**
     * Exposes the stored response through the o_2 type.
     */
    @Override
    public final o_2 a() {
        return this.response;
    }

    @Override
    public final rn.h_2 getCoroutineContext() {
        return client.getCoroutineContext();
    }

    @Override
    public final j0_2 getUrl() {
        return url;
    }

    @Override
    public final w_2 getAttributes() {
        return attributes;
    }

    @Override
    public final zm.f_2 getBody() {
        return body;
    }
}
