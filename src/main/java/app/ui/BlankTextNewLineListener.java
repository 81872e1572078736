/*
 * Stores a switch's checked state. Each toggle puts the new value under the add_new_line key in
 * the activity's shared-preference editor and applies it. NewLineCheckListener writes the same key
 * from TextRepeaterActivity, so both screens update one stored value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import com.dalbera.repeat.text.autotext.repaeter.activities.BlankTextActivity;

public final class BlankTextNewLineListener implements CompoundButton.OnCheckedChangeListener {

    public final BlankTextActivity activity;

    public BlankTextNewLineListener(BlankTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        BaseActivity baseActivity = activity;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        baseActivity.getMySharedPref().editor.putBoolean("add_new_line", checked).apply();
    }
}
