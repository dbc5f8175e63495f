/*
 * Builds one eager singleton that shares a single loader and reader across three e_2 instances,
 * one per bundled metadata resource (phone numbers, short numbers, alternate formats), passing 0,
 * 2 and 1 respectively; only the main phone-number path is kept in a field.
 */
package app.phone;

import xc.b_2;

import yc.e_2;
import yc.f_2;

public final class PhoneMetadataRegistry
{
    public static final PhoneMetadataRegistry INSTANCE = new PhoneMetadataRegistry();

    public final b_2 metadataLoader;

    public final xc.a_2 metadataReader;

    public final f_2 phoneNumberFiles;

    public PhoneMetadataRegistry()
    {
        metadataLoader = new b_2();
        metadataReader = new xc.a_2();
        phoneNumberFiles = new f_2("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");

        new e_2(phoneNumberFiles, metadataReader, metadataLoader, 0);

        f_2 shortNumberFiles = new f_2("/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto");
        new e_2(shortNumberFiles, metadataReader, metadataLoader, 2);

        f_2 alternateFormatFiles = new f_2("/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto");
        new e_2(alternateFormatFiles, metadataReader, metadataLoader, 1);
    }
}
