/* Stand-in for the Appnext ad SDK, which no registry here serves: only the members the app calls. */
package com.appnext.nativeads;

public class NativeAdRequest {
}
