/*
 * Hands a loaded ad to a new activity through static fields. launch stores the wrapper and the SDK
 * ad and then starts the activity, and onCreate reads both back, so launch must run first.
 */
package com.android.source.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.ads.NativeAd;

import ads.adapter.FacebookIntViewAd;
import ads.adapter.FacebookNativeAd;

/**
 * Shows a Facebook native ad full screen, in fb_native_ad_layout bound as FacebookNativeAd binds it.
 */
public class FbIntView extends Activity {
  public static FacebookIntViewAd intViewAd;
  public static NativeAd nativeAd;

  public static void launch(Context context, FacebookIntViewAd ad, NativeAd adObject) {
    intViewAd = ad;
    nativeAd = adObject;
    Intent intent = new Intent(context, FbIntView.class);
    // Needed when context is not an Activity, because starting an activity from another context
    // requires a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A FacebookNativeAd wrapper is built only to reuse its layout binding, with this activity as
    // its context.
    FacebookNativeAd view = new FacebookNativeAd(intViewAd.placement);
    view.context = this;
    setContentView(view.createView(nativeAd));
  }
}
