package app.user;
import com.google.protobuf.GeneratedMessageLite;


public final class CompanyInfoBuilder extends GeneratedMessageLite.Builder {

   public CompanyInfoBuilder() {
      super(CompanyInfo.getDefaultInstance());
   }

   public final void setAddress(String string) {
      this.copyOnWrite();
      CompanyInfo.setAddress((CompanyInfo)this.instance, string);
   }

   public final void setCeoName(String string) {
      this.copyOnWrite();
      CompanyInfo.setCeoName((CompanyInfo)this.instance, string);
   }

   public final void setCompanyName(String string) {
      this.copyOnWrite();
      CompanyInfo.setCompanyName((CompanyInfo)this.instance, string);
   }

   public final void setContact(String string) {
      this.copyOnWrite();
      CompanyInfo.setContact((CompanyInfo)this.instance, string);
   }

   public final void setEmail(String string) {
      this.copyOnWrite();
      CompanyInfo.setEmail((CompanyInfo)this.instance, string);
   }

   public final void setMailOrderNumber(String string) {
      this.copyOnWrite();
      CompanyInfo.setMailOrderNumber((CompanyInfo)this.instance, string);
   }

   public final void setNumber(String string) {
      this.copyOnWrite();
      CompanyInfo.setNumber((CompanyInfo)this.instance, string);
   }
}
