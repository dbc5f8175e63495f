/*
 * Exposes one shared k3_2 client, built once from n_2.r.
 */
package app.image;

import bk.n_2;

import app.sets.k3_2;

public abstract class ApiClients {
    public static final k3_2 client;

    static {
        client = new k3_2(n_2.r);
    }
}
