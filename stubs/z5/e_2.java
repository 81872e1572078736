package z5;

import android.widget.EditText;

/** Stand-in for a Material Components internal (the clear-text end-icon delegate that ClickHandler's dead branch touches): only those members. */
public class e_2 {
    public EditText i;

    public void q() {
    }
}
