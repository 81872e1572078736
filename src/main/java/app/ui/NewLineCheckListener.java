/*
 * Stores TextRepeaterActivity's new-line toggle: each change puts checked under add_new_line in
 * the activity's shared-preference editor and applies it. BlankTextNewLineListener writes the same
 * key from BlankTextActivity, so both screens share one stored value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import com.dalbera.repeat.text.autotext.repaeter.activities.TextRepeaterActivity;

public final class NewLineCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final TextRepeaterActivity activity;

    public NewLineCheckListener(TextRepeaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        BaseActivity baseActivity = activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        baseActivity.getMySharedPref().editor.putBoolean("add_new_line", checked).apply();
    }
}
