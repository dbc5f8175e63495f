/*
 * It declares no members, so instances carry only the wo.c_2 type.
 */
package wo;

public final class d_2 implements c_2 { }
