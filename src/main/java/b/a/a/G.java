package b.a.a;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public class G extends b.g.h.u {

    public final J a;

    public G(J actionBar) {
        this.a = actionBar;
    }

    /**
     * Hides the container, clears the running animator and finishes a pending action mode.
     */
    @Override
    public void b(View view) {
        J actionBar = this.a;
        // Both views are moved back to zero translation before being hidden.
        if (actionBar.s) {
            View topView = actionBar.i;
            if (topView != null) {
                topView.setTranslationY(0.0f);
                this.a.f.setTranslationY(0.0f);
            }
        }
        this.a.f.setVisibility(View.GONE);
        this.a.f.setTransitioning(false);
        J actionBar2 = this.a;
        actionBar2.x = null;
        b.a.d.a_2.a_3 callback = actionBar2.n;
        // The callback runs once: n and m are cleared right after, so a repeated end does not call
        // it again.
        if (callback != null) {
            callback.a(actionBar2.m);
            actionBar2.m = null;
            actionBar2.n = null;
        }
        ActionBarOverlayLayout overlay = this.a.e;
        if (overlay != null) {
            b.g.h.o.A(overlay);
        }
    }
}
