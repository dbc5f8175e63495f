/*
 * Enums implementing this are written by JsonObjectWriter as getValue's int.
 */
package app.json;

public interface JsonEnum
{
    int getValue();
}
