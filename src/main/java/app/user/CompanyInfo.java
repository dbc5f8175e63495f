package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import java.io.FileInputStream;

public final class CompanyInfo extends GeneratedMessageLite<CompanyInfo, CompanyInfoBuilder> {

   public static final int ADDRESS_FIELD_NUMBER = 5;
   public static final int CEONAME_FIELD_NUMBER = 2;
   public static final int COMPANYNAME_FIELD_NUMBER = 1;
   public static final int CONTACT_FIELD_NUMBER = 7;
   public static final int EMAIL_FIELD_NUMBER = 6;
   public static final int MAILORDERNUMBER_FIELD_NUMBER = 4;
   public static final int NUMBER_FIELD_NUMBER = 3;
   private static volatile Parser PARSER;
   private static final CompanyInfo DEFAULT_INSTANCE = new CompanyInfo();
   private String companyName_;
   private String ceoName_;
   private String number_;
   private String mailOrderNumber_;
   private String address_;
   private String email_;
   private String contact_;

   static {
      GeneratedMessageLite.registerDefaultInstance(CompanyInfo.class, DEFAULT_INSTANCE);
   }

   public CompanyInfo() {
      super();
      String empty = "";
      this.companyName_ = empty;
      this.ceoName_ = empty;
      this.number_ = empty;
      this.mailOrderNumber_ = empty;
      this.address_ = empty;
      this.email_ = empty;
      this.contact_ = empty;
   }

   public static void setAddress(CompanyInfo companyInfo, String address) {
      companyInfo.getClass();
      companyInfo.address_ = address;
   }

   public static void setCeoName(CompanyInfo companyInfo, String ceoName) {
      companyInfo.getClass();
      companyInfo.ceoName_ = ceoName;
   }

   public static void setCompanyName(CompanyInfo companyInfo, String companyName) {
      companyInfo.getClass();
      companyInfo.companyName_ = companyName;
   }

   public static void setContact(CompanyInfo companyInfo, String contact) {
      companyInfo.getClass();
      companyInfo.contact_ = contact;
   }

   public static void setEmail(CompanyInfo companyInfo, String email) {
      companyInfo.getClass();
      companyInfo.email_ = email;
   }

   public static void setMailOrderNumber(CompanyInfo companyInfo, String mailOrderNumber) {
      companyInfo.getClass();
      companyInfo.mailOrderNumber_ = mailOrderNumber;
   }

   public static void setNumber(CompanyInfo companyInfo, String number) {
      companyInfo.getClass();
      companyInfo.number_ = number;
   }

   public static CompanyInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CompanyInfo parseFrom(FileInputStream stream) throws com.google.protobuf.InvalidProtocolBufferException {
      return (CompanyInfo)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch(method.ordinal()) {
         case 0:
            result = ((byte)1);
            return result;
         case 1:
            result = null;
            return result;
         case 2:
            result = GeneratedMessageLite.newMessageInfo(CompanyInfo.DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208", new Object[]{"companyName_", "ceoName_", "number_", "mailOrderNumber_", "address_", "email_", "contact_"});
            return result;
         case 3:
            return new CompanyInfo();
         case 4:
            return new CompanyInfoBuilder();
         case 5:
            return CompanyInfo.DEFAULT_INSTANCE;
         case 6:
            result = CompanyInfo.PARSER;
            if(result == null) {
               synchronized(CompanyInfo.class) {
                  result = CompanyInfo.PARSER;
                  if(result == null) {
                     result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     CompanyInfo.PARSER = (Parser)result;
                  }
               }

               return result;
            } else {
               return result;
            }
         default:
            throw new UnsupportedOperationException();
      }
   }

   public final String getAddress() {
      return this.address_;
   }

   public final String getCeoName() {
      return this.ceoName_;
   }

   public final String getCompanyName() {
      return this.companyName_;
   }

   public final String getContact() {
      return this.contact_;
   }

   public final String getEmail() {
      return this.email_;
   }

   public final String getMailOrderNumber() {
      return this.mailOrderNumber_;
   }

   public final String getNumber() {
      return this.number_;
   }
}
