/*
 * Handles the rating dialog's good button. It dismisses the dialog and sums show and click counts
 * over every record from AdCacheDatabase. It then reports the whole-number click percentage as an
 * analytics event and finishes the host activity.
 */
package app.main;

import android.content.Context;
import android.view.View;

import ads.core.AdManager;
import ads.util.AdCacheDatabase;

import app.analytics.AnalyticsTracker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 点击率统计 - 累计所有记录的展示与点击次数，计算总点击率并上报
 */
public class ClickRatioListener implements View.OnClickListener {

    public final RatingDialogFragment dialog;

    public ClickRatioListener(RatingDialogFragment ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Context context = AdManager.instance.context;
        List records = new AdCacheDatabase(context).loadAllRecords();
        int clickCount = 0;
        int showCount = 0;
        if (!records.isEmpty()) {
            Iterator it = records.iterator();
            while (it.hasNext()) {
                AdCacheDatabase.AdRecord record = (AdCacheDatabase.AdRecord) it.next();
                showCount += record.showCount;
                clickCount += record.clickCount;
            }
        }
        // Stays 0 when there were no clicks, including when there are no records at all.
        int ratio = 0;
        if (clickCount != 0) {
            // Integer percentage, truncated toward zero: 3 clicks over 40 shows gives 300 / 40 =
            // 7.
            ratio = (clickCount * 100) / showCount;
        }
        HashMap params = new HashMap();
        params.put("tatalClickRatio", "" + ratio);
        AnalyticsTracker.shared.trackEvent("fb_int_click_ratio", params);
        this.dialog.getActivity().finish();
    }
}
