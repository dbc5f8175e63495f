/*
 * Writes a value as a bare JSON scalar through h_2: type 0 casts it to String and calls a, and any
 * other type casts it to Boolean and calls g; a mismatched value throws ClassCastException.
 */
package app.json;

import androidx.annotation.NonNull;

import java.io.IOException;

import ub.g_2;
import ub.h_2;

public final class ValueEncoder implements g_2
{
    public final int type;

    public ValueEncoder(int type)
    {
        this.type = type;
    }

    @Override
    public void a(@NonNull Object cast, @NonNull Object writer) throws IOException
    {
        switch (type)
        {
            case 0:
                String string = (String) cast;
                ((h_2) writer).a(string);
                break;
            default:
                Boolean boolean_ = (Boolean) cast;
                ((h_2) writer).g(boolean_);
                break;
        }
    }
}
