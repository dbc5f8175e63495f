/*
 * Abstract type joining e_2, f_2 and AutoCloseable, with no members of its own.
 */
package app.db;

import androidx.room.f_2;

import b7.e_2;

public abstract class BaseDatabase implements e_2, f_2, AutoCloseable {

}
