package z5;

import android.widget.EditText;

/** Stand-in for a Material Components internal (the password-toggle end-icon delegate that ViewClickDispatcher's dead branch touches): only those members. */
public class t_2 {
    public EditText f;

    public void q() {
    }
}
