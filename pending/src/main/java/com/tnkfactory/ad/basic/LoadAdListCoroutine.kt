/*
 * Fetches a placement's ad list, keeps only the ads that may be shown, stores them on the
 * AdPlacementView and reports the outcome. run reads the result code from the success payload. On
 * code 0 it sets pubInfo, appends the filtered and sorted ads, tries a campaign-type update and
 * then launches PlacementDataLoadedTask on the main dispatcher. A non-zero code or a parse
 * exception calls didFailedToLoad, and Error or other results go to the error tasks on the main
 * thread.
 */
package com.tnkfactory.ad.basic

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.hasValidClick
import com.tnkfactory.ad.off.data.isInstalled
import com.tnkfactory.ad.repository.rpc.parser.AdListParser
import com.tnkfactory.ad.rwd.CampaignType
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes
import com.tnkfactory.framework.vo.ValueObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object LoadAdListCoroutine {
    /**
     * An ad qualifies only when the targeting check passes for the view's context, its pointAmount
     * is above zero (0 or less is dropped), and onError is false.
     */
    fun isValidAd(view: AdPlacementView, vo: AdListVo): Boolean {
        return Utils.checkTargeting(view.context, vo) && vo.pointAmount > 0 && !vo.onError
    }

    /**
     * True only when hideInstalled is exactly "Y", the app is installed and hasValidClick is
     * false; run drops such ads.
     */
    fun isHiddenInstalled(view: AdPlacementView, vo: AdListVo): Boolean {
        return vo.hideInstalled == "Y" && vo.isInstalled(view.context) && !vo.hasValidClick(view.context);
    }

    suspend fun run(placementId: String, view: AdPlacementView) {
        val response = TnkCore.getServiceTask().getPlacementAdList(placementId);
        if (response is ResultState.Success) {
            try {
                val contentsRes = response.value as ValueObject;
                val resObj = contentsRes.get("result") as ValueObject;
                // Each cast throws on a missing or differently typed field, and the outer catch
                // turns that into didFailedToLoad.
                val retCode = resObj.get("ret_cd") as Int;
                if (retCode == 0) {
                    view.pubInfo = AdListParser.parsePlacementPubInfo(contentsRes.get("pub_info") as ValueObject);
                    val adList = AdListParser.parseAdListItem(contentsRes.get("ad_list") as ValueObject);
                    val validAdList = adList.filter {
                        isValidAd(view, it)
                    }.filter {
                        !isHiddenInstalled(view, it)
                    }.sortedByDescending {
                        it.bonusAdView
                    }.toList();

                    // Appends rather than replaces, so ads already in view.adList stay ahead of
                    // the new ones.
                    view.adList.addAll(validAdList);

                    try { // 캠페인 유형 업데이트
                        // A null pubInfo or ctype_surl becomes an empty string, which skips the
                        // update.
                        val ctypeSurl = view.pubInfo?.ctype_surl ?: "";
                        if (!TextUtils.isEmpty(ctypeSurl)) {
                            CampaignType.updateCampaignType(view.context, ctypeSurl);
                        }
                    } catch (e: Exception) {
                        // A failed campaign-type update is only printed, so the loaded list is
                        // still delivered.
                        e.printStackTrace();
                    }

                    // Launched and not awaited, so run returns at once; the task is cancelled
                    // along with the view's lifecycle scope.
                    view.lifecycleScope.launch(Dispatchers.Main) {
                        PlacementDataLoadedTask.run(view, placementId);
                    }
                } else {
                    val errMessage = ErrorCodes.getErrorMessage(retCode);
                    Log.d("TNK_AD", errMessage);
                    // Unlike the Error branch, this listener call runs on whatever dispatcher run
                    // is executing on.
                    view.placementEventListener?.didFailedToLoad(placementId);
                }
            } catch (e: Exception) {
                e.printStackTrace();
                view.placementEventListener?.didFailedToLoad(placementId);
            }
        } else if (response is ResultState.Error) {
            withContext(Dispatchers.Main) {
                PlacementLoadErrorTask.run(view, placementId, response);
            }
        } else {
            withContext(Dispatchers.Main) {
                // Any ResultState other than Success or Error goes to the generic task, without
                // the placement id.
                PlacementUnknownErrorTask.run(view);
            }
        }
    }
}
