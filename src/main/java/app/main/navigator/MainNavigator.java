/*
 * A dialog whose whole content is a bare ProgressBar, built for one activity.
 */
package app.main.navigator;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The loading dialog that the main screen's spinning progress item opens.
 */
public class MainNavigator extends Dialog {
  public final Activity activity;

  public MainNavigator(Activity activity, int themeResId) {
    super(activity, themeResId);
    this.activity = activity;
    setContentView(new ProgressBar(activity));
  }

  /**
   * Shows the dialog unless the activity is finishing, and says whether it did.
   */
  public boolean tryShow() {
    // Showing a dialog for a finishing activity can fail with a bad window token, so this returns
    // false instead of trying.
    if (activity.isFinishing()) {
      return false;
    }
    show();
    return true;
  }
}
