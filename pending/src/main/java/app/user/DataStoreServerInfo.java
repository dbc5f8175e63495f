/*
 * An immutable value holding six server URLs and a server region, with value-based equals,
 * hashCode and toString. The constructor null-checks only serverRegion, so any of the six URLs may
 * be null.
 */
package app.user;

import app.compat.internal.ComposeUtils;
import app.obritec.ui2.AddressFormKt;
import app.text.ToStringHelper;

/** 서버 정보 Dto */
public final class DataStoreServerInfo {
   public final String mainServerUrl;
   public final String officialPatronServerUrl;
   public final String openPatronServerUrl;
   public final String communityServerUrl;
   public final String obriTecServerUrl;
   public final String academyServerUrl;
   public final String serverRegion;

   public DataStoreServerInfo(String mainServerUrl, String officialPatronServerUrl, String openPatronServerUrl, String communityServerUrl, String obriTecServerUrl, String academyServerUrl, String serverRegion) {
      // The region is the one mandatory field, and hashCode relies on this by calling
      // serverRegion.hashCode() without a null guard.
      AddressFormKt.checkParameterNotNull(serverRegion, "serverRegion");
      this.mainServerUrl = mainServerUrl;
      this.officialPatronServerUrl = officialPatronServerUrl;
      this.openPatronServerUrl = openPatronServerUrl;
      this.communityServerUrl = communityServerUrl;
      this.obriTecServerUrl = obriTecServerUrl;
      this.academyServerUrl = academyServerUrl;
      this.serverRegion = serverRegion;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DataStoreServerInfo)) {
         return false;
      } else {
         DataStoreServerInfo info = (DataStoreServerInfo)other;
         // The fields are compared with safeEquals in declaration order, and the first mismatch
         // returns false.
         if(!AddressFormKt.safeEquals(this.mainServerUrl, info.mainServerUrl)) {
            return false;
         } else if(!AddressFormKt.safeEquals(this.officialPatronServerUrl, info.officialPatronServerUrl)) {
            return false;
         } else if(!AddressFormKt.safeEquals(this.openPatronServerUrl, info.openPatronServerUrl)) {
            return false;
         } else if(!AddressFormKt.safeEquals(this.communityServerUrl, info.communityServerUrl)) {
            return false;
         } else if(!AddressFormKt.safeEquals(this.obriTecServerUrl, info.obriTecServerUrl)) {
            return false;
         } else if(!AddressFormKt.safeEquals(this.academyServerUrl, info.academyServerUrl)) {
            return false;
         } else if(!AddressFormKt.safeEquals(this.serverRegion, info.serverRegion)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from mainServerUrl's hash (0 when null) times 31, folds the next five URLs
      // in through combineHash with 31, and adds serverRegion's hash last.
      return ComposeUtils.combineHash(this.academyServerUrl, ComposeUtils.combineHash(this.obriTecServerUrl, ComposeUtils.combineHash(this.communityServerUrl, ComposeUtils.combineHash(this.openPatronServerUrl, ComposeUtils.combineHash(this.officialPatronServerUrl, (this.mainServerUrl == null ? 0 : this.mainServerUrl.hashCode()) * 31, 31), 31), 31), 31), 31) + this.serverRegion.hashCode();
   }

   @Override
   public final String toString() {
      // This produces text like DataStoreServerInfo(mainServerUrl=..., ..., serverRegion=...); a
      // null URL prints as "null" through StringBuilder.append.
      return ToStringHelper.appendLast((new StringBuilder("DataStoreServerInfo(mainServerUrl=")).append(this.mainServerUrl).append(", officialPatronServerUrl=").append(this.officialPatronServerUrl).append(", openPatronServerUrl=").append(this.openPatronServerUrl).append(", communityServerUrl=").append(this.communityServerUrl).append(", obriTecServerUrl=").append(this.obriTecServerUrl).append(", academyServerUrl=").append(this.academyServerUrl).append(", serverRegion="), this.serverRegion, ")");
   }
}
