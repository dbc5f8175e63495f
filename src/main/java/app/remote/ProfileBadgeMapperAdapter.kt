package app.remote

import app.community2.ProfileBadgeItemEntity
import app.compose.screens.toModel
import app.model3.ProfileBadgeItem

/** 프로필 배지 데이터 계층과 도메인 모듈 간 변환을 담당한다. */
class ProfileBadgeMapperAdapter {
    /**
     * Delegates to the entity's asProfileItemBadge extension and adds no mapping of its own.
     */
    suspend fun asProfileItemBadge(model: ProfileBadgeItemEntity): ProfileBadgeItem {
        return model.toModel()
    }

}
