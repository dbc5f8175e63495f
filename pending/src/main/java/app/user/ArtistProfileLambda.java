/*
 * A two-argument suspend lambda that rebuilds a UserProfile from a UserProfileData. create binds
 * the incoming UserProfile as scope on a fresh copy, and invoke then runs invokeSuspend, which has
 * no suspension point. The body takes a builder from the scope through r(), copies the profile's
 * fields onto it and maps the login-method and gender enums by ordinal. If the themes list is
 * non-empty, it then replaces the builder's theme items, and it returns the built message.
 */
package app.user;

import app.coroutines2.Continuation2;
import app.date.DateTime;
import app.obritec.ui2.AddressFormKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArtistProfileLambda extends og.h_2 implements ug.n_2 {

   /**
    * Set only by create and read as a UserProfile in invokeSuspend, so any other scope type fails
    * that cast.
    */
   public Object scope;
   public final UserProfileData profile;
   public final List artistThemes;

   public ArtistProfileLambda(UserProfileData userProfileData, List<ArtistThemeData> list, Continuation2 continuation) {
      super(2, continuation);
      this.profile = userProfileData;
      this.artistThemes = list;
   }

   @Override
   public final Continuation2 create(Object scope, Continuation2 continuation) {
      // Each call gets its own instance carrying the same profile and theme list, so one lambda
      // can be invoked repeatedly without sharing scope.
      ArtistProfileLambda lambda = new ArtistProfileLambda(this.profile, this.artistThemes, continuation);
      lambda.scope = scope;
      return (Continuation2)lambda;
   }

   @Override
   public final Object invoke(Object object, Object object2) {
      // The result is the finished UserProfile itself, since the body never suspends.
      return ((ArtistProfileLambda)this.create(object, (Continuation2)object2)).invokeSuspend(ig.z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      ng.a_2 suspended = ng.a_2.COROUTINE_SUSPENDED;
      eu.a_2.r1(object);
      ProfileBuilder profileBuilder = (ProfileBuilder) ((UserProfile) this.scope).r();
      UserProfileData userProfileData = profile;
      profileBuilder.setRank(userProfileData.id);
      String nickName = userProfileData.nickName;
      // Each string field goes through checkParameterNotNull under the label "value" before its
      // setter; nickName, phoneNumber and the country, calling-code and level-icon strings are
      // handled this way.
      AddressFormKt.checkParameterNotNull(nickName, "value");
      profileBuilder.setNote(nickName);
      String phoneNumber = userProfileData.phoneNumber;
      AddressFormKt.checkParameterNotNull(phoneNumber, "value");
      profileBuilder.setLocale(phoneNumber);
      String profileThumbnailUrl = userProfileData.profileThumbnailUrl;
      AddressFormKt.checkParameterNotNull(profileThumbnailUrl, "value");
      profileBuilder.setTag(profileThumbnailUrl);
      LoginProvider loginProvider;
      // The mapping follows enum declaration order: 0 gives Unknown, 1 Google, 2 Twitter and 3
      // Apple, and any other ordinal throws; for example ordinal 2 yields Twitter. Reordering
      // loginMethodType's enum silently changes the result.
      int i = userProfileData.loginMethodType.ordinal();
      if (i != 0) {
         if (i != 1) {
            if (i != 2) {
               if (i != 3) {
                  throw new androidx.fragment.app.y_2(0);
               }

               loginProvider = LoginProvider.Apple;
            } else {
               loginProvider = LoginProvider.Twitter;
            }
         } else {
            loginProvider = LoginProvider.Google;
         }
      } else {
         loginProvider = LoginProvider.Unknown;
      }

      profileBuilder.setPayload(loginProvider);
      Gender gender;
      // The same scheme by ordinal: 0 gives All, 1 Male, 2 Female and 3 None, and any higher
      // ordinal throws.
      int j = userProfileData.gender.ordinal();
      if (j != 0) {
         if (j != 1) {
            if (j != 2) {
               if (j != 3) {
                  throw new androidx.fragment.app.y_2(0);
               }

               gender = Gender.None;
            } else {
               gender = Gender.Female;
            }
         } else {
            gender = Gender.Male;
         }
      } else {
         gender = Gender.All;
      }

      profileBuilder.setExtra(gender);
      DateTime dateTime = userProfileData.birth;
      // birth may be null, and it is then stored as the empty string instead of its toString form.
      profileBuilder.setHost((dateTime == null ? "" : dateTime.toString()));
      String countryName = userProfileData.countryName;
      AddressFormKt.checkParameterNotNull(countryName, "value");
      profileBuilder.setHeader(countryName);
      profileBuilder.setCount(userProfileData.countryId);
      String countryCode = userProfileData.countryCode;
      AddressFormKt.checkParameterNotNull(countryCode, "value");
      profileBuilder.setOwner(countryCode);
      String countryImage = userProfileData.countryImage;
      AddressFormKt.checkParameterNotNull(countryImage, "value");
      profileBuilder.setLabel(countryImage);
      String callingCode = userProfileData.callingCode;
      AddressFormKt.checkParameterNotNull(callingCode, "value");
      profileBuilder.setPath(callingCode);
      profileBuilder.setLevel(userProfileData.level);
      String levelIcon = userProfileData.levelIcon;
      AddressFormKt.checkParameterNotNull(levelIcon, "value");
      profileBuilder.setTitle(levelIcon);
      profileBuilder.setEnd(userProfileData.exp);
      profileBuilder.setStart(userProfileData.currentLevelExp);
      profileBuilder.setTimestamp(userProfileData.nextLevelExp);
      profileBuilder.setActive(userProfileData.isDeleteProfileImage);
      profileBuilder.setEnabled(userProfileData.canNicknameChange);
      // The three nickname times get no null check, so a null one throws NullPointerException
      // here.
      profileBuilder.setCode(userProfileData.nicknameChangeTime.toString());
      profileBuilder.setSymbol(userProfileData.nicknameEndTime.toString());
      profileBuilder.setRegion(userProfileData.nicknameStartTime.toString());
      profileBuilder.setVisible(userProfileData.hasChangeNicknameInfo);
      List<ArtistThemeData> artistThemes = this.artistThemes;
      // the stored themes are only replaced when new ones were given
      if (!artistThemes.isEmpty()) {
         AddressFormKt.checkNotNullMessage((List) profileBuilder.getItemsList(), "getArtistThemesList(...)");
         // Clearing before adding makes the result hold exactly the given themes in their list
         // order, not the old ones plus new.
         profileBuilder.clearItems();
         AddressFormKt.checkNotNullMessage((List) profileBuilder.getItemsList(), "getArtistThemesList(...)");
         Iterable iterable = (Iterable) artistThemes;
         ArrayList arrayList = new ArrayList(jg.o_2.e1((Iterable) artistThemes, 10));
         Iterator iterator = iterable.iterator();
         while (iterator.hasNext()) {
            ArtistThemeData artistThemeData = (ArtistThemeData) iterator.next();
            // Each theme becomes an ArtistThemeProto carrying its id, name and imageUrl, built
            // with e() and collected before one addAllItems call.
            ArtistThemeProtoBuilder artistThemeProtoBuilder = (ArtistThemeProto.newBuilder());
            artistThemeProtoBuilder.setId(artistThemeData.id);
            artistThemeProtoBuilder.setName(artistThemeData.name);
            artistThemeProtoBuilder.setImageUrl(artistThemeData.imageUrl);
            arrayList.add((ArtistThemeProto) artistThemeProtoBuilder.e());
         }

         profileBuilder.addAllItems(arrayList);
      }

      return (UserProfile) profileBuilder.e();
   }
}
