/*
 * Passes the tip's shown event back to the waiting AdPollTask, which then shows its loaded ad.
 */
package ads.core;

import com.android.source.view.IntAdTip;

public class TipCallback implements IntAdTip.Listener {
  public final AdPollTask adPollTask;
  public TipCallback(AdPollTask adPollTask) {
    this.adPollTask = adPollTask;
  }

  @Override
  public void onTipShown() {
    adPollTask.showLoadedAd();
  }
}
