/*
 * Shows the rating dialog layout in a Holo light dialog theme without a title bar. The good button
 * goes to ClickRatioListener and the cancel button to RestartClickListener, and both dismiss this
 * dialog and finish its activity.
 */
package app.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.belmetor.messenger.R;

public class RatingDialogFragment extends DialogFragment {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return super.onCreateDialog(bundle);
    }



    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_rating, null);
        // The window feature is requested here, before the dialog's content is set, since it
        // cannot be requested afterwards.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        inflate.findViewById(R.id.good).setOnClickListener(new ClickRatioListener(this));
        inflate.findViewById(R.id.cancel).setOnClickListener(new RestartClickListener(this));
        return inflate;
    }
}
