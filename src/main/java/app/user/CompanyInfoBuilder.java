/*
 * A protobuf-lite builder for CompanyInfo's seven string fields. Each setter first calls
 * copyOnWrite, then passes the builder's instance to the matching static CompanyInfo setter and
 * returns this, so calls can be chained. Each getter reads the current value from that same
 * instance.
 */
package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class CompanyInfoBuilder extends GeneratedMessageLite.Builder<CompanyInfo, CompanyInfoBuilder> {

   /**
    * The builder starts on the shared default instance, whose fields the CompanyInfo constructor
    * sets to the empty string.
    */
   public CompanyInfoBuilder() {
      super(CompanyInfo.getDefaultInstance());
   }

   public final CompanyInfoBuilder setAddress(String string) {
      // copyOnWrite has to come before the write so the shared default instance, or a message
      // already handed out by build, is copied and not mutated.
      this.copyOnWrite();
      CompanyInfo.setAddress((CompanyInfo)this.instance, string);
      return this;
   }

   public final CompanyInfoBuilder setCeoName(String string) {
      this.copyOnWrite();
      CompanyInfo.setCeoName((CompanyInfo)this.instance, string);
      return this;
   }

   public final CompanyInfoBuilder setCompanyName(String string) {
      this.copyOnWrite();
      CompanyInfo.setCompanyName((CompanyInfo)this.instance, string);
      return this;
   }

   public final CompanyInfoBuilder setContact(String string) {
      this.copyOnWrite();
      CompanyInfo.setContact((CompanyInfo)this.instance, string);
      return this;
   }

   public final CompanyInfoBuilder setEmail(String string) {
      this.copyOnWrite();
      CompanyInfo.setEmail((CompanyInfo)this.instance, string);
      return this;
   }

   public final CompanyInfoBuilder setMailOrderNumber(String string) {
      this.copyOnWrite();
      CompanyInfo.setMailOrderNumber((CompanyInfo)this.instance, string);
      return this;
   }

   public final CompanyInfoBuilder setNumber(String string) {
      this.copyOnWrite();
      CompanyInfo.setNumber((CompanyInfo)this.instance, string);
      return this;
   }

   // Read back through the message being built, as protoc builders do; Kotlin sees getter and setter as one property.
   public final String getAddress() {
      // Before any setter has run these return the default instance's empty strings, and
      // afterwards they return the builder's private copy.
      return ((CompanyInfo) this.instance).getAddress();
   }

   public final String getCeoName() {
      return ((CompanyInfo) this.instance).getCeoName();
   }

   public final String getCompanyName() {
      return ((CompanyInfo) this.instance).getCompanyName();
   }

   public final String getContact() {
      return ((CompanyInfo) this.instance).getContact();
   }

   public final String getEmail() {
      return ((CompanyInfo) this.instance).getEmail();
   }

   public final String getMailOrderNumber() {
      return ((CompanyInfo) this.instance).getMailOrderNumber();
   }

   public final String getNumber() {
      return ((CompanyInfo) this.instance).getNumber();
   }
}
