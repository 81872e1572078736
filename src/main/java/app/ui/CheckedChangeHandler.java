package app.ui;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.dalbera.repeat.text.autotext.repaeter.activities.TextRepeaterActivity;
import com.google.android.material.chip.Chip;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * Arguments come in (target, kind) order, the reverse of the other handlers in this package.
     */
    public CheckedChangeHandler(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (kind) {
            case 0: {
                BaseActivity baseActivity = ((TextRepeaterActivity) target);
                h9.e_2.e("this$0", baseActivity);
                // Stores the switch state under "add_space"; apply() writes to disk
                // asynchronously.
                baseActivity.getMySharedPref().editor.putBoolean("add_space", checked).apply();
                return;
            }
            default: {
                Chip chip = ((Chip) target);
                // Forwards to chip.s when one is set; with none set the change is ignored.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.s;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, checked);
                }
                return;
            }
        }
    }
}
