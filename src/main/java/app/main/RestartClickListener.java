/*
 * Cancel button of the rating dialog: it dismisses the dialog, finishes the host activity and
 * starts a fresh MainActivity from the dialog's context, so the user lands back on the main
 * screen.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.belmetor.messenger.MainActivity;

public class RestartClickListener implements View.OnClickListener {
    public final RatingDialogFragment dialog;

    public RestartClickListener(RatingDialogFragment ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.dialog.getActivity().finish();
        this.dialog.startActivity(new Intent(this.dialog.getContext(), MainActivity.class));
    }
}
