package app.user;

import com.google.protobuf.x_2;

public final class CompanyInfoBuilder extends x_2 {

   public CompanyInfoBuilder() {
      super(CompanyInfo.getDefaultInstanceForType());
   }

   public final void setAddress(String string) {
      this.g();
      CompanyInfo.setAddress((CompanyInfo)this.instance, string);
   }

   public final void setCeoName(String string) {
      this.g();
      CompanyInfo.setCeoName((CompanyInfo)this.instance, string);
   }

   public final void setCompanyName(String string) {
      this.g();
      CompanyInfo.setCompanyName((CompanyInfo)this.instance, string);
   }

   public final void setContact(String string) {
      this.g();
      CompanyInfo.setContact((CompanyInfo)this.instance, string);
   }

   public final void setEmail(String string) {
      this.g();
      CompanyInfo.setEmail((CompanyInfo)this.instance, string);
   }

   public final void setMailOrderNumber(String string) {
      this.g();
      CompanyInfo.setMailOrderNumber((CompanyInfo)this.instance, string);
   }

   public final void setNumber(String string) {
      this.g();
      CompanyInfo.setNumber((CompanyInfo)this.instance, string);
   }
}
