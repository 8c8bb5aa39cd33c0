package b.a.a;

import android.view.KeyEvent;

/**
 * Delegates key dispatch to the owner's superDispatchKeyEvent and returns its result.
 */
public class A implements b.g.h.c_2.a_2 {

    public final B a;

    public A(B owner) {
        this.a = owner;
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return a.superDispatchKeyEvent(keyEvent);
    }
}
