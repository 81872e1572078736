/*
 * Dispatches clicks by kind. Kind 0 checks RandomTextActivity's fullListCheck after clearChecks.
 * Kind 1 shares RepeatedLettersActivity's label text. Kind 2 shares a FontStyleAdapter card's
 * displayed text. Any other kind shares the OutputAdapter line at the clicked holder's position.
 * Every sharing branch logs an analytics event first and passes a string to
 * AppConstants.shareText. target and extra are cast per branch and must match the kind.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.dalbera.repeat.text.autotext.repaeter.activities.RandomTextActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.RepeatedLettersActivity;
import com.google.android.material.textview.MaterialTextView;

import app.text.AppConstants;
import app.textlist.FontStyleAdapter;
import app.textlist.OutputAdapter;
import app.ui.binding.FormBinding;
import app.ui.binding.RandomTextBinding;
import app.ui.binding.FontStyleCard2Binding;
import kotlin.text.StringsKt;

public final class ShareButtonClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public ShareButtonClickHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RandomTextActivity randomTextActivity = ((RandomTextActivity) target);
                RandomTextBinding randomTextBinding = ((RandomTextBinding) extra);
                Intrinsics.checkNotNullParameter(randomTextActivity, "this$0");
                Intrinsics.checkNotNullParameter(randomTextBinding, "$this_with");
                randomTextActivity.clearChecks();
                randomTextBinding.fullListCheck.setChecked(true);
                return;
            }

            case 1: {
                RepeatedLettersActivity repeatedLettersActivity = ((RepeatedLettersActivity) target);
                FormBinding formBinding = ((FormBinding) extra);
                Intrinsics.checkNotNullParameter(repeatedLettersActivity, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_with");
                Activity activity = repeatedLettersActivity.getActivity();
                AppConstants.logEvent(activity, "REP_LETTERS_SHARE_BTN");
                // The emptiness check reads labelOne through the activity's binding field, while
                // the text shared below comes from the labelOne of the binding passed as extra.
                FormBinding formBinding2 = repeatedLettersActivity.binding;
                if (formBinding2 != null) {
                    // A label that is empty once trimmed shares nothing and shows no message.
                    String trimmed = StringsKt.trim((CharSequence)
                            formBinding2.labelOne.getText().toString()).toString();
                    int length = trimmed.length();
                    boolean hasContent = length > 0;
                    if (hasContent) {
                        final TextView appCompatTextView = formBinding.labelOne;
                        String text = appCompatTextView.getText().toString();
                        // The limit applies to the untrimmed text: 700000 characters are shared,
                        // while 700001 shows the text_to_long toast.
                        if (text.length() <= 700000) {
                            // The untrimmed text is shared, so surrounding spaces are sent as they
                            // appear.
                            AppConstants.shareText(
                                    repeatedLettersActivity,
                                    appCompatTextView.getText().toString());
                        } else {
                            AppConstants.showToast(repeatedLettersActivity, R.string.text_to_long);
                        }
                    }
                    return;
                } else {
                    // With binding unset this path never returns normally: the uninitialized-property
                    // exception is thrown.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            case 2: {
                FontStyleAdapter fontStyleAdapter = ((FontStyleAdapter) target);
                FontStyleCard2Binding cardBinding = ((FontStyleCard2Binding) extra);
                Intrinsics.checkNotNullParameter(fontStyleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(cardBinding, "$this_apply");
                Context context = fontStyleAdapter.context;
                AppConstants.logEvent(context, "STYLISH_TEXT_SHARE_BTN");
                // fontsText must be a MaterialTextView here; its displayed text is shared
                // without a check.
                AppConstants.shareText(context, ((MaterialTextView) cardBinding.fontsText)
                        .getText().toString());
                return;
            }

            default: {
                OutputAdapter outputAdapter = ((OutputAdapter) target);
                OutputAdapter.OutputHolder outputHolder = ((OutputAdapter.OutputHolder) extra);
                Intrinsics.checkNotNullParameter(outputAdapter, "this$0");
                Intrinsics.checkNotNullParameter(outputHolder, "this$1");
                Context context = outputAdapter.context;
                AppConstants.logEvent(context, "INSANE_TEXT_SHARE_BTN");
                // The position is relative to this adapter, and it indexes lines directly, so the
                // second bound row shares lines.get(1).
                int adapterPosition = outputHolder.getBindingAdapterPosition();
                // The event is logged before this check, so a holder with no position still logs a
                // click but shares nothing.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    AppConstants.shareText(context, (String) outputAdapter.lines.get(adapterPosition));
                }
                return;
            }
        }
    }
}
