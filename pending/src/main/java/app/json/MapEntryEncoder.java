/*
 * Encodes a Map.Entry as two fields, its key then its value, through the writer's f with xb.f_2.g
 * and xb.f_2.h as the fields; any type other than 1 throws b_2 naming the object's class.
 */
package app.json;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import ub.b_2;
import ub.e_2;
import ub.f_2;

public final class MapEntryEncoder implements e_2
{
    public final int type;

    public MapEntryEncoder(int type)
    {
        this.type = type;
    }

    @Override
    public void a(Object object, Object context) throws IOException
    {
        switch (type)
        {
            case 1:
                Map.Entry<Object, Object> mapEntry = (Map.Entry<Object, Object>) object;
                f_2 writer = (f_2) context;
                Charset charset = xb.f_2.f;
                writer.f(xb.f_2.g, mapEntry.getKey());
                writer.f(xb.f_2.h, mapEntry.getValue());
                break;
            default:
                throw new b_2("Couldn't find encoder for type " + object.getClass().getCanonicalName());
        }
    }
}
