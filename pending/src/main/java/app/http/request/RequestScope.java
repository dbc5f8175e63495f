/*
 * Request contract joining u_2 and d0_2, with getters for URL, attributes and body.
 */
package app.http.request;

import app.coroutines.d0_2;

import um.j0_2;
import um.u_2;
import um.w_2;

public interface RequestScope extends u_2, d0_2 {
  @Override
  rn.h_2 getCoroutineContext();

  j0_2 getUrl();

  w_2 getAttributes();

  zm.f_2 getBody();
}
