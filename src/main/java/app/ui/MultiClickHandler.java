/*
 * Dispatches clicks by kind. Kind 0 checks RandomTextActivity's customCheck after clearChecks.
 * Kind 1 copies RepeatedLettersActivity's labelOne text through its copy controller. Any other
 * kind copies a StyleAdapter item's trimmed output text through the adapter's callback. Kind 1 and
 * the default branch log an analytics event before acting. target and extra are cast per branch,
 * so both must match the chosen kind.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalbera.repeat.text.autotext.repaeter.activities.RandomTextActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.RepeatedLettersActivity;

import app.text.AppConstants;
import app.text.ClipboardController;
import app.ui.binding.FormBinding;
import app.ui.binding.InsaneTextItemBinding;
import app.ui.binding.RandomTextBinding;
import kotlin.text.StringsKt;
import app.textlist.StyleAdapter;

public final class MultiClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiClickHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // This matches ActionClickHandler kind 0 and ShareButtonClickHandler kind 0; each
                // checks a different box after clearChecks.
                RandomTextActivity randomTextActivity = ((RandomTextActivity) target);
                RandomTextBinding randomTextBinding = ((RandomTextBinding) extra);
                Intrinsics.checkNotNullParameter(randomTextActivity, "this$0");
                Intrinsics.checkNotNullParameter(randomTextBinding, "$this_with");
                randomTextActivity.clearChecks();
                randomTextBinding.customCheck.setChecked(true);
                return;
            }

            case 1: {
                RepeatedLettersActivity repeatedLettersActivity = ((RepeatedLettersActivity) target);
                FormBinding formBinding = ((FormBinding) extra);
                Intrinsics.checkNotNullParameter(repeatedLettersActivity, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_with");
                Activity activity = repeatedLettersActivity.getActivity();
                AppConstants.logEvent(activity, "REP_LETTERS_COPY_BTN");
                // This branch copies labelOne's text as is, with no trimming and no empty check,
                // unlike the default branch.
                repeatedLettersActivity.getCopyController().copyText(
                        repeatedLettersActivity.getActivity(),
                        formBinding.labelOne.getText().toString());
                return;
            }

            default: {
                boolean hasText;
                String trimmed;
                int length;
                StyleAdapter styleAdapter = ((StyleAdapter) target);
                InsaneTextItemBinding insaneTextItemBinding = ((InsaneTextItemBinding) extra);
                Intrinsics.checkNotNullParameter(styleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(insaneTextItemBinding, "$this_apply");
                Context context = styleAdapter.context;
                // The event is logged before the emptiness check, so an item with blank output
                // still logs a click.
                AppConstants.logEvent(context, "INSANE_TEXT_COPY_BTN");
                // Only text that is non-empty once trimmed is copied; an empty one leaves the
                // clipboard untouched.
                trimmed = StringsKt.trim((CharSequence) insaneTextItemBinding
                        .outputText.getText().toString()).toString();
                length = trimmed.length();
                hasText = false;
                // hasText ends true only for a length of at least 1, and it gates the copy
                // below.
                if (length <= 0) {
                    // do nothing
                } else {
                    hasText = true;
                }
                if (hasText) {
                    // The trimmed value is copied, so an output of "  Hi  " puts "Hi" on the
                    // clipboard.
                    styleAdapter.getCallback().copyText(context, trimmed);
                }
                return;
            }
        }
    }
}
