/*
 * Shows a short toast with the click percentage and calls the listener right away, without waiting
 * for the toast to disappear.
 */
package com.android.source.view;

import android.content.Context;
import android.widget.Toast;

/**
 * Tells the user that a Facebook interstitial follows.
 */
public class IntAdTip {

  /**
   * Handed the tip by the code that raised it; the tip calls it once it has shown.
   */
  public interface Listener {
    void onTipShown();
  }

  public static void show(Context context, int clickRatio, Listener listener) {
    Toast.makeText(context, "An ad follows (" + clickRatio + "% of its views were clicked)", Toast.LENGTH_SHORT).show();
    listener.onTipShown();
  }
}
