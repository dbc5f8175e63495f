/*
 * Declares one abstract method that runs a Request with a string map and returns an HttpResponse,
 * or throws IOException or AuthFailureError.
 */
package com.eltetec.offerwall.tabs;

import java.io.IOException;
import java.util.Map;

public abstract class HttpStack {
    
    public abstract HttpResponse performRequest(Request<?> request,
                                                
                                                Map<String, String> map) throws IOException, AuthFailureError;
}
