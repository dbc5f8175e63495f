package network2;

import kotlinx.serialization.KSerializer;

public final class AlmeVexTypeCompanion {
    /**
     * Goes through AlmeVexType.serializerLazy instead of a static INSTANCE field like its
     * siblings.
     */
    public final KSerializer serializer() {
        return (KSerializer) AlmeVexType.serializerLazy.getValue();
    }
}
