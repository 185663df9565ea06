/*
 * Shares one FareSelectionEvent through static members and caches its latest ticker list after
 * each updateFare.
 */
package com.quatelin.paymodels.models.fixedroute;

import java.util.ArrayList;

public class FareTickerList {

  private static FareSelectionEvent mFareTickerList = new FareSelectionEvent();
  private static ArrayList<FareTicker> mFareTickers;

  public static FareTicker getFare(FareTicker ticker) {
    return mFareTickerList.getFare(ticker);
  }

  public static FareTicker getFare(String name) {
    return mFareTickerList.getFare(name);
  }

  /**
   * Returns true when no fare with this name was held before the call, and false when an existing
   * one was replaced.
   */
  public static boolean updateFare(FareTicker fare) {
    boolean alreadyExists;
    alreadyExists = !mFareTickerList.exists(fare.getName());

    mFareTickerList.addFare(fare);
    mFareTickers = mFareTickerList.getFareTickerList();
    return alreadyExists;
  }

  /**
   * Null until the first updateFare call.
   */
  public static ArrayList<FareTicker> getFareTickers() {
    return mFareTickers;
  }
}
