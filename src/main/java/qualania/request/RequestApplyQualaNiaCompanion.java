package qualania.request;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer for RequestApplyQualaNia.
 */
public final class RequestApplyQualaNiaCompanion {
   public final KSerializer serializer() {
      return ApplyQualaNiaRequestSerializer.INSTANCE;
   }
}
