/*
 * Abstract e_2 base holding the c_2 given at construction and a concurrent map that starts empty.
 */
package com.unity3d.scar.adapter.common;

import j$.util.concurrent.ConcurrentHashMap;

public abstract class g_2 implements e_2 {

  public df.a_2 c;
  public final c_2 d;
  public nu.b_2 a;
  public final ConcurrentHashMap b = new ConcurrentHashMap<>();

  public g_2(c_2 d) {
    this.d = d;
  }
}
