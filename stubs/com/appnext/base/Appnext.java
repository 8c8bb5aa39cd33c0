/* Stand-in for the Appnext ad SDK, which no registry here serves: only the members the app calls. */
package com.appnext.base;

import android.content.Context;

public class Appnext {
    /**
     * Does nothing here, while the Appnext SDK sets itself up on this call.
     */
    public static void init(Context context) {
    }
}
