/*
 * Decides whether an offer may be shown by passing a series of six-digit id strings to
 * com.moloco.sdk.a2_2.t and combining the answers into small OR groups. isEligible runs six groups
 * plus isBlockedByAnyGroup in a fixed order, stops at the first that answers true, and only then
 * consults the two OfferConfig flags. The methods hold no state and take only a Context, so any
 * one can be called on its own.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;

public class AdUnitChecker {

  /**
   * The ids are kept as Strings because every call to t below passes its id as a String literal.
   */
  public static final String unitIdA = "910889";

  public static final String unitIdB = "911088";

  public static final String unitIdC = "910620";

  public static final String unitIdD = "911232";

  public static final String unitIdE = "910676";

  public static final String unitIdF = "911504";

  public static final String unitIdG = "910693";

  public static final String unitIdH = "910913";

  public static final String unitIdI = "911151";

  public static final String unitIdJ = "911168";

  public static final String unitIdK = "911506";

  public static final String unitIdL = "911608";

  public static final String unitIdM = "911566";

  public static final String unitIdN = "911610";

  public static final String unitIdO = "911585";

  public static final String unitIdP = "911606";

  public static final String unitIdQ = "911715";

  public static final String unitIdR = "911403";

  public static final String unitIdS = "911847";

  public static final String unitIdT = "911871";

  public static final String unitIdU = "911873";

  public static final String unitIdV = "911899";

  public static final String unitIdW = "911896";

  public static final String unitIdX = "911917";

  public static final String unitIdY = "911915";

  /**
   * Returns true only when groups I, M, G, F, H and B and isBlockedByAnyGroup all answer false and
   * the config is both enabled and allowed; for example, if hasSlotGroupM is true, it returns
   * false without calling G, F, H, B, isBlockedByAnyGroup or the config.
   */
  public static boolean isEligible(Context context, OfferConfig config) {
    if (!AdUnitChecker.hasSlotGroupI(context)) {
      if (!AdUnitChecker.hasSlotGroupM(context)) {
        if (!AdUnitChecker.hasSlotGroupG(context)) {
          if (!AdUnitChecker.hasSlotGroupF(context)) {
            if (!AdUnitChecker.hasSlotGroupH(context)) {
              if (!AdUnitChecker.hasSlotGroupB(context)) {
                if (!AdUnitChecker.isBlockedByAnyGroup(context)) {
                  // Both flags must be true; the && skips isAllowed when isEnabled is false.
                  return config.isEnabled() && config.isAllowed();
                }
              }
            }
          }
        }
      }
    }

    return false;
  }

  /**
   * True if t answers true for the unitIdE id or the unitIdF id; the second id is checked only
   * when the first answers false.
   */
  public static boolean hasSlotGroupB(Context context) {
    if (!com.moloco.sdk.a2_2.t(context, "910676")) {
      return com.moloco.sdk.a2_2.t(context, "911504");
    }
    return true;
  }

  public static boolean hasSlotGroupC(Context context) {
    return com.moloco.sdk.a2_2.t(context, "911403");
  }

  public static boolean hasSlotGroupD(Context context) {
    if (!com.moloco.sdk.a2_2.t(context, "911151")) {
      return com.moloco.sdk.a2_2.t(context, "911168");
    }
    return true;
  }

  public static boolean hasSlotGroupE(Context context) {
    return com.moloco.sdk.a2_2.t(context, "911871");
  }

  public static boolean hasSlotGroupF(Context context) {
    if (!com.moloco.sdk.a2_2.t(context, "911585")) {
      return com.moloco.sdk.a2_2.t(context, "911606");
    }
    return true;
  }

  /**
   * Three-way OR over the unitIdL, unitIdM and unitIdN ids, tried in that order and stopping at
   * the first true.
   */
  public static boolean hasSlotGroupG(Context context) {
    if (!com.moloco.sdk.a2_2.t(context, "911608")) {
      if (!com.moloco.sdk.a2_2.t(context, "911566")) {
        return com.moloco.sdk.a2_2.t(context, "911610");
      }
    }
    return true;
  }

  public static boolean hasSlotGroupH(Context context) {
    return com.moloco.sdk.a2_2.t(context, "910913");
  }

  public static boolean hasSlotGroupI(Context context) {
    return com.moloco.sdk.a2_2.t(context, "911088");
  }

  /**
   * Same three-way OR shape as group G, over the unitIdW, unitIdY and unitIdX ids in that order.
   */
  public static boolean hasSlotGroupJ(Context context) {
    if (!com.moloco.sdk.a2_2.t(context, "911896")) {
      if (!com.moloco.sdk.a2_2.t(context, "911915")) {
        return com.moloco.sdk.a2_2.t(context, "911917");
      }
    }
    return true;
  }

  public static boolean hasSlotGroupK(Context context) {
    if (!com.moloco.sdk.a2_2.t(context, "911873")) {
      return com.moloco.sdk.a2_2.t(context, "911899");
    }
    return true;
  }

  public static boolean hasSlotGroupL(Context context) {
    return com.moloco.sdk.a2_2.t(context, "911847");
  }

  public static boolean hasSlotGroupM(Context context) {
    return com.moloco.sdk.a2_2.t(context, "911506");
  }

  public static boolean hasSlotGroupN(Context context) {
    return com.moloco.sdk.a2_2.t(context, "910693");
  }

  /**
   * Covers the ids of groups N and H together, so it is true whenever either of those single
   * checks would be.
   */
  public static boolean hasSlotGroupO(Context context) {
    if (!com.moloco.sdk.a2_2.t(context, "910693")) {
      return com.moloco.sdk.a2_2.t(context, "910913");
    }
    return true;
  }

  public static boolean hasSlotGroupP(Context context) {
    return com.moloco.sdk.a2_2.t(context, "911715");
  }

  /**
   * True if any of groups E, D, C or J is true, checked in that order, with J consulted only when
   * the other three are false; isEligible calls this after its own six groups.
   */
  public static boolean isBlockedByAnyGroup(Context context) {
    if (!hasSlotGroupE(context)) {
      if (!hasSlotGroupD(context)) {
        if (!hasSlotGroupC(context)) {
          return hasSlotGroupJ(context);
        }
      }
    }
    return true;
  }
}
