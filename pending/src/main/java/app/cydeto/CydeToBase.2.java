// The lines of CydeToBase.java for the kinds whose fragments are not in the build yet: their imports and injectFragment bodies, moved verbatim; each goes back to CydeToBase.java with its fragment.
package app.cydeto;

import metadata.proto.FragmentComponentImpl;
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment;
import kr.landebex.solroro.feature.eventpass.EventPassFragment;
import kr.landebex.solroro.feature.galnenor.certificate.CertificateFragment;
import kr.landebex.solroro.feature.galnenor.fame.HallOfFameFragment;
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailFragment;
import kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaFragment;
import kr.landebex.solroro.feature.mypage.profile.ChangeNicknameFragment;
import kr.landebex.solroro.feature.mypage.profile.PhoneAuthFragment;
import app.galnenor.comment.CommentMarker;
import app.galnenor.comment.GalnenorCommentComponent;
import app.ui.actions.CommunityCommentDep2Component;
import app.galnenor.open2.QualaNiaComponentHolder;
import app.galnenor.open2.QualaNiaDetailComponent;
import app.galnenor.open2.QualaNiaFragment;
import app.galnenor.eventpass.EventPassComponentHolder;
import app.galnenor.card.EventPassComponent;
import app.galnenor.certificate.CertificateComponent;
import galnenor.fame.HallOfFameComponent;
import app.nav.qualania.MyQualaNiaComponent;
import app.hilt.ChangeNicknameComponent;
import app.hilt.PhoneAuthComponent;

class CydeToBaseKinds {
    void injectFragment() {
    }
}
