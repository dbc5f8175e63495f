/*
 * Like ApiClients, but its single k3_2 is built from n_2.s.
 */
package app.image;

import bk.n_2;

import app.sets.k3_2;

public abstract class SecondaryApiClients {
    public static final k3_2 client;

    static {
        client = new k3_2(n_2.s);
    }
}
