/*
 * Stores a TextRepeaterActivity toggle: each change puts checked under the add_space key in the
 * activity's shared-preference editor and applies it. Only kind 0 has a branch, so any other kind
 * makes the listener do nothing.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.dalbera.repeat.text.autotext.repaeter.activities.TextRepeaterActivity;
import com.google.android.material.chip.Chip;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * The constructor takes target before kind, the reverse of ClickHandler and the other
     * handlers.
     */
    public CheckedChangeHandler(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (kind) {
            case 0: {
                // target is cast to TextRepeaterActivity, so any other KeyEvent.Callback throws
                // ClassCastException here.
                BaseActivity baseActivity = ((TextRepeaterActivity) target);
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.getMySharedPref().editor.putBoolean("add_space", checked).apply();
                return;
            }
        }
    }
}
