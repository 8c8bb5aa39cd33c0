/*
 * Swaps the fragment in the main activity's R.id.content container when a bottom navigation item
 * is chosen, and sets a matching title. Each of the three known item ids replaces whatever
 * fragment is there, so one page shows at a time. A new fragment instance is made on every
 * selection, even when the same item is picked again.
 */
package app.main;

import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import app.launcher.AboutFragment;
import app.launcher.AppGridFragment;
import app.launcher.InstalledAppsFragment;

import com.belmetor.messenger.MainActivity;
import com.belmetor.messenger.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {


    public final MainActivity activity;

    public NavigationListener(MainActivity mainActivity) {

        this.activity = mainActivity;

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        FragmentTransaction transaction;
        // Returning true lets the bottom navigation bar mark the tapped item as selected; the
        // false at the end leaves the selection unchanged for any other id.
        switch(menuItem.getItemId()) {

            case R.id.navigation_images:
                transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content, new AppGridFragment());
                transaction.commit();
                activity.setTitle("All in one Social Meaid");
                return true;
            case R.id.navigation_notifications:
                transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content, new AboutFragment());
                transaction.commit();
                activity.setTitle("Setting");
                return true;
            case R.id.navigation_home:
                transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content, new InstalledAppsFragment());
                transaction.commit();
                activity.setTitle(R.string.title_home);
                return true;


        }
        return false;
    }
}
