package app.user;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public final class UserProfile extends com.google.protobuf.GeneratedMessageLite<UserProfile, ProfileBuilder> {
    public static final int ARTISTTHEMES_FIELD_NUMBER = 22;
    public static final int BIRTHDATETIME_FIELD_NUMBER = 7;
    public static final int CALLINGCODE_FIELD_NUMBER = 23;
    public static final int CANNICKNAMECHANGE_FIELD_NUMBER = 17;
    public static final int COUNTRYCODE_FIELD_NUMBER = 24;
    public static final int COUNTRYID_FIELD_NUMBER = 9;
    public static final int COUNTRYIMAGE_FIELD_NUMBER = 10;
    public static final int COUNTRYNAME_FIELD_NUMBER = 8;
    public static final int CURRENTLEVELEXP_FIELD_NUMBER = 14;
    private static final UserProfile DEFAULT_INSTANCE;
    public static final int EXP_FIELD_NUMBER = 13;
    public static final int GENDER_FIELD_NUMBER = 6;
    public static final int HASCHANGENICKNAMEINFO_FIELD_NUMBER = 21;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISDELETEPROFILEIMAGE_FIELD_NUMBER = 16;
    public static final int LEVELICON_FIELD_NUMBER = 12;
    public static final int LEVEL_FIELD_NUMBER = 11;
    public static final int LOGINMETHODTYPE_FIELD_NUMBER = 5;
    public static final int NEXTLEVELEXP_FIELD_NUMBER = 15;
    public static final int NICKNAMECHANGETIME_FIELD_NUMBER = 18;
    public static final int NICKNAMEENDTIME_FIELD_NUMBER = 19;
    public static final int NICKNAMESTARTTIME_FIELD_NUMBER = 20;
    public static final int NICKNAME_FIELD_NUMBER = 2;
    public static final int PHONENUMBER_FIELD_NUMBER = 3;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int PROFILETHUMBNAILURL_FIELD_NUMBER = 4;
    private boolean canNicknameChange_;
    private int countryId_;
    private long currentLevelExp_;
    private long exp_;
    private int gender_;
    private boolean hasChangeNicknameInfo_;
    private long id_;
    private boolean isDeleteProfileImage_;
    private int level_;
    private int loginMethodType_;
    private long nextLevelExp_;
    private String nickName_ = "";
    private String phoneNumber_ = "";
    private String profileThumbnailUrl_ = "";
    private String birthDateTime_ = "";
    private String countryName_ = "";
    private String countryImage_ = "";
    private String levelIcon_ = "";
    private String nicknameChangeTime_ = "";
    private String nicknameEndTime_ = "";
    private String nicknameStartTime_ = "";
    private Internal.ProtobufList artistThemes_;
    private String callingCode_;
    private String countryCode_;

    static {
        UserProfile userProfile = new UserProfile();
        DEFAULT_INSTANCE = userProfile;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(UserProfile.class, userProfile);
    }

    public UserProfile() {
        this.artistThemes_ = GeneratedMessageLite.emptyProtobufList();
        this.callingCode_ = "";
        this.countryCode_ = "";
    }

    public static void setCountryName(UserProfile userProfile, String value) {
        userProfile.countryName_ = value;
    }

    public static void setCurrentLevelExp(UserProfile userProfile, long value) {
        userProfile.currentLevelExp_ = value;
    }

    public static void setExp(UserProfile userProfile, long value) {
        userProfile.exp_ = value;
    }

    public static void setGender(UserProfile userProfile, Gender gender) {
        userProfile.gender_ = gender.getNumber();
    }

    public static void setHasChangeNicknameInfo(UserProfile userProfile, boolean value) {
        userProfile.hasChangeNicknameInfo_ = value;
    }

    public static void setId(UserProfile userProfile, long value) {
        userProfile.id_ = value;
    }

    public static void setIsDeleteProfileImage(UserProfile userProfile, boolean value) {
        userProfile.isDeleteProfileImage_ = value;
    }

    public static void setLevel(UserProfile userProfile, int value) {
        userProfile.level_ = value;
    }

    public static void setLevelIcon(UserProfile userProfile, String value) {
        userProfile.levelIcon_ = value;
    }

    public static void setLoginMethodType(UserProfile userProfile, LoginProvider loginProvider) {
        userProfile.loginMethodType_ = loginProvider.getNumber();
    }

    public static void setNextLevelExp(UserProfile userProfile, long value) {
        userProfile.nextLevelExp_ = value;
    }

    public static void setNickName(UserProfile userProfile, String value) {
        userProfile.nickName_ = value;
    }

    public static void setNicknameChangeTime(UserProfile userProfile, String value) {
        userProfile.nicknameChangeTime_ = value;
    }

    public static void setNicknameEndTime(UserProfile userProfile, String value) {
        userProfile.nicknameEndTime_ = value;
    }

    public static void setNicknameStartTime(UserProfile userProfile, String value) {
        userProfile.nicknameStartTime_ = value;
    }

    public static void setPhoneNumber(UserProfile userProfile, String value) {
        value.getClass();
        userProfile.phoneNumber_ = value;
    }

    public static void setProfileThumbnailUrl(UserProfile userProfile, String value) {
        userProfile.profileThumbnailUrl_ = value;
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getCallingCode() {
        return this.callingCode_;
    }

    public static UserProfile parseFrom(FileInputStream fileInputStream) throws com.google.protobuf.InvalidProtocolBufferException {
        return (UserProfile) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fileInputStream);
    }

    public static UserProfile defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllArtistThemes(UserProfile userProfile, ArrayList list) {
        Internal.ProtobufList themes = userProfile.artistThemes_;
        // Replace an immutable list with a mutable copy before adding.
        if (!themes.isModifiable()) {
            userProfile.artistThemes_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(themes);
        }
        com.google.protobuf.AbstractMessageLite.addAll(list, userProfile.artistThemes_);
    }

    public static void clearArtistThemes(UserProfile userProfile) {
        userProfile.artistThemes_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void setBirthDateTime(UserProfile userProfile, String value) {
        userProfile.birthDateTime_ = value;
    }

    public static void setCallingCode(UserProfile userProfile, String value) {
        userProfile.callingCode_ = value;
    }

    public static void setCanNicknameChange(UserProfile userProfile, boolean value) {
        userProfile.canNicknameChange_ = value;
    }

    public static void setCountryCode(UserProfile userProfile, String value) {
        userProfile.countryCode_ = value;
    }

    public static void setCountryId(UserProfile userProfile, int value) {
        userProfile.countryId_ = value;
    }

    public static void setCountryImage(UserProfile userProfile, String value) {
        userProfile.countryImage_ = value;
    }

    public List getArtistThemesList() {
        return this.artistThemes_;
    }

    public String getBirthDateTime() {
        return this.birthDateTime_;
    }

    public boolean getCanNicknameChange() {
        return this.canNicknameChange_;
    }

    public String getCountryCode() {
        return this.countryCode_;
    }

    public int getCountryId() {
        return this.countryId_;
    }

    public String getCountryImage() {
        return this.countryImage_;
    }

    public String getCountryName() {
        return this.countryName_;
    }

    public long getCurrentLevelExp() {
        return this.currentLevelExp_;
    }

    public long getExp() {
        return this.exp_;
    }

    public Gender getGender() {
        Gender gender;
        switch (this.gender_) {
            case 0:
                gender = Gender.All;
                break;
            case 1:
                gender = Gender.Male;
                break;
            case 2:
                gender = Gender.Female;
                break;
            case 3:
                gender = Gender.None;
                break;
            default:
                gender = null;
                break;
        }
        if (gender == null) {
            return Gender.UNRECOGNIZED;
        }
        return gender;
    }

    public boolean getHasChangeNicknameInfo() {
        return this.hasChangeNicknameInfo_;
    }

    public long getId() {
        return this.id_;
    }

    public boolean getIsDeleteProfileImage() {
        return this.isDeleteProfileImage_;
    }

    public int getLevel() {
        return this.level_;
    }

    public String getLevelIcon() {
        return this.levelIcon_;
    }

    public LoginProvider getLoginMethodType() {
        LoginProvider loginProvider;
        switch (this.loginMethodType_) {
            case 0:
                loginProvider = LoginProvider.Unknown;
                break;
            case 1:
                loginProvider = LoginProvider.Google;
                break;
            case 2:
                loginProvider = LoginProvider.Twitter;
                break;
            case 3:
                loginProvider = LoginProvider.Apple;
                break;
            default:
                loginProvider = null;
                break;
        }
        if (loginProvider == null) {
            return LoginProvider.UNRECOGNIZED;
        }
        return loginProvider;
    }

    public long getNextLevelExp() {
        return this.nextLevelExp_;
    }

    public String getNickName() {
        return this.nickName_;
    }

    public String getNicknameChangeTime() {
        return this.nicknameChangeTime_;
    }

    public String getNicknameEndTime() {
        return this.nicknameEndTime_;
    }

    public String getNicknameStartTime() {
        return this.nicknameStartTime_;
    }

    public String getPhoneNumber() {
        return this.phoneNumber_;
    }

    public String getProfileThumbnailUrl() {
        return this.profileThumbnailUrl_;
    }

    // Answers the protobuf runtime's requests, selected by ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"id_", "nickName_", "phoneNumber_", "profileThumbnailUrl_", "loginMethodType_", "gender_", "birthDateTime_", "countryName_", "countryId_", "countryImage_", "level_", "levelIcon_", "exp_", "currentLevelExp_", "nextLevelExp_", "isDeleteProfileImage_", "canNicknameChange_", "nicknameChangeTime_", "nicknameEndTime_", "nicknameStartTime_", "hasChangeNicknameInfo_", "artistThemes_", ArtistThemeProto.class, "callingCode_", "countryCode_"};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0018\u0000\u0000\u0001\u0018\u0018\u0000\u0001\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u000c\u0006\u000c\u0007\u0208\u0008\u0208\u0009\u0004\n\u0208\u000b\u0004\u000c\u0208\r\u0002\u000e\u0002\u000f\u0002\u0010\u0007\u0011\u0007\u0012\u0208\u0013\u0208\u0014\u0208\u0015\u0007\u0016\u001b\u0017\u0208\u0018\u0208", objects);
            case 3:
                return new UserProfile();
            case 4:
                return new ProfileBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
