/*
 * Dispatches clicks by kind. Kinds 0 and 1 call resetNativeAd on an AsciiEmoticonActivity or a
 * RepeatedLettersActivity. Any other kind clears the text of the target's EditText field i and
 * then calls its q(). target must match the type the chosen branch casts to.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.dalbera.repeat.text.autotext.repaeter.activities.AsciiEmoticonActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.RepeatedLettersActivity;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Casting to the concrete activity before widening means a target of the wrong
                // type fails with ClassCastException.
                BaseActivity baseActivity = ((AsciiEmoticonActivity) target);
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.resetNativeAd();
                return;
            }

            case 1: {
                BaseActivity baseActivity = ((RepeatedLettersActivity) target);
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.resetNativeAd();
                return;
            }

            default: {
                final z5.e_2 inputController = ((z5.e_2) target);
                EditText editText = inputController.i;
                // With i unset, neither the clear nor q() runs; a null Editable skips only the
                // clear, and q() still runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputController.q();
                }
                return;
            }
        }
    }
}
