package app.data3

import app.api4.EventPassApi
import app.request.RequestEventPassMission
import app.network.request.RequestPasstivalReward
import network2.NetworkEventPassDetailInfo
import network2.NetworkEventPassInfo
import network2.NetworkEventPassMissionInfo
import network2.NetworkEventPassUserInfo

/**
 * 이벤트 패스 데이터를 API로 불러오는 클래스
 */
class EventPassRepository(private val eventPassApi: EventPassApi) {

  /**
   * 활성화된 패스들의 정보 및 유저 정보를 조회
   */
  suspend fun fetchEventPassStatus() =
    eventPassApi.getEventPasses().data ?: NetworkEventPassInfo()

  /**
   * 특정 패스의 상세 정보를 조회
   */
  suspend fun fetchEventPassInfo(eventPassId: Long) =
    eventPassApi.getEventPassMissions(eventPassId).data ?: NetworkEventPassMissionInfo()

  /**
   * 특정 패스의 유저 상태를 조회
   */
  suspend fun fetchEventPassSummary(eventPassId: Long) =
    eventPassApi.getEventPassUser(eventPassId).data ?: NetworkEventPassUserInfo()

  /**
   * 특정 패스의 보상 목록을 조회
   */
  suspend fun fetchEventPassList(eventPassId: Long) =
    eventPassApi.getEventPassList(eventPassId).data ?: NetworkEventPassDetailInfo()

  /**
   * 미션 상태를 변경
   */
  suspend fun setEventPassStatus(type: Int) {
    // Posts a mission event of the given type. The response's data is read and dropped, so this
    // returns Unit and callers learn nothing back. A failing call still throws to the caller
    // because nothing here catches it.
    eventPassApi.postMissionEvent(RequestEventPassMission(type)).data
  }

  /**
   * 보상 수령을 요청
   */
  suspend fun receiveEventPassRewards(eventPassId: Long, passReward: Long) =
    eventPassApi.postEventPassRewards(RequestPasstivalReward(eventPassId, passReward)).data
      ?: emptyList()
}
