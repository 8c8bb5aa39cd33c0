/* Stand-in for the Appnext ad SDK, which no registry here serves: only the members the app calls. */
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
