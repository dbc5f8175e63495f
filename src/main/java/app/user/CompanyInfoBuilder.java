package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class CompanyInfoBuilder extends GeneratedMessageLite.Builder<CompanyInfo, CompanyInfoBuilder> {

   public CompanyInfoBuilder() {
      super(CompanyInfo.getDefaultInstance());
   }

   public final CompanyInfoBuilder setAddress(String string) {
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
}
