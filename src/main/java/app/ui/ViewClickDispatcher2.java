/*
 * Routes view clicks to one of five handlers chosen by action, with target and payload typed per
 * case. Case 0 handles the main screen's exit-dialog "no" choice, choosing between interstitial,
 * app-open ad or a plain ad reload. Case 1 regenerates random text. Case 2 validates the two
 * repeated-letters inputs and launches rendering. Case 3 copies an ASCII item's text, and the
 * default case shares a styled item's text. The constructing code fixes the pairing of action,
 * target and payload, and a mismatched pair fails with ClassCastException on click.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.RandomTextActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.RepeatedLettersActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.RepeatedLettersActivity.RenderLettersTask;
import com.dalbera.repeat.text.autotext.repaeter.ads.AppOpenManager;
import com.google.android.material.textfield.TextInputEditText;

import app.text.AppConstants;
import app.text.ClipboardController;
import app.textlist.AsciiAdapter;
import app.textlist.StyleAdapter;
import app.ui.binding.ExitDialogBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.InsaneTextItemBinding;
import app.ui.binding.RandomTextBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewClickDispatcher2 implements View.OnClickListener {

    // selects which screen's click handling runs
    public final int action;
    /**
     * The activity or adapter in every case except 2, where it is the form binding.
     */
    public final Object target;
    /**
     * The view binding for the case, except in case 2, where it holds the RepeatedLettersActivity.
     */
    public final Object payload;

    public ViewClickDispatcher2(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                ExitDialogBinding exitDialogBinding = (ExitDialogBinding) this.payload;

                // Both captured values must be non-null, or the Kotlin checks throw before
                // anything is logged.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(exitDialogBinding, "$this_with");

                // EXIT_NO is logged before any ad decision, so it is recorded on every path.
                AppConstants.logEvent(mainActivity.getActivity(), "EXIT_NO");

                // Order of preference: a loaded interstitial, then an available app-open ad, then
                // clearing the ad frame and calling reloadAd. The last is also the only path when
                // ads are disabled.
                if (AppConstants.adsEnabled) {
                    if (mainActivity.getInterstitialController().getInterstitialAd() != null) {
                        mainActivity.getInterstitialController().showOnBackPressed(mainActivity, AppConstants.adsEnabled, new ClearViewsCallback(mainActivity, exitDialogBinding), true, false);
                    } else {
                        AppOpenManager appOpenManager = mainActivity.appOpenManager;
                        // A null appOpenManager is treated as an uninitialized property: the click
                        // throws instead of falling back to a reload.
                        if (appOpenManager != null) {
                            if (appOpenManager.isAdAvailable()) {
                                // The field is read a second time before showing, with the same
                                // null rule.
                                AppOpenManager appOpenManager2 = mainActivity.appOpenManager;
                                if (appOpenManager2 != null) {
                                    appOpenManager2.showAd(mainActivity, new ClearViewsLambda(mainActivity, exitDialogBinding));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("appOpenManager");
                                    throw null;
                                }
                            } else {
                                // No app-open ad is ready, so the frame is emptied and then
                                // reloadAd runs, the same as the ads-disabled path.
                                exitDialogBinding.adFrame.removeAllViews();
                                mainActivity.reloadAd();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("appOpenManager");
                            throw null;
                        }
                    }
                } else {
                    exitDialogBinding.adFrame.removeAllViews();
                    mainActivity.reloadAd();
                }
                break;
            case 1:
                RandomTextActivity randomTextActivity = (RandomTextActivity) this.target;
                RandomTextBinding randomTextBinding = (RandomTextBinding) this.payload;

                Intrinsics.checkNotNullParameter(randomTextActivity, "this$0");
                Intrinsics.checkNotNullParameter(randomTextBinding, "$this_with");

                // emojiCheck is set checked only after generateText returns.
                randomTextActivity.generateText();
                randomTextBinding.emojiCheck.setChecked(true);
                break;
            case 2:
                FormBinding formBinding = (FormBinding) this.target;
                RepeatedLettersActivity repeatedLettersActivity = (RepeatedLettersActivity) this.payload;

                // Here target is the form binding and payload is the activity, the reverse of the
                // other cases.
                Intrinsics.checkNotNullParameter(formBinding, "$this_with");
                Intrinsics.checkNotNullParameter(repeatedLettersActivity, "this$0");

                TextInputEditText textInputEditText = formBinding.bodyInput;
                // Emptiness means equality with the empty string, so whitespace counts as content
                // and an input of " " passes validation.
                boolean areEqual = Intrinsics.areEqual(String.valueOf(textInputEditText.getText()), "");
                TextInputEditText textInputEditText2 = formBinding.titleInput;
                // Both inputs empty: both get errors, focus goes to the title input, and a
                // combined toast is shown.
                if (areEqual && Intrinsics.areEqual(String.valueOf(textInputEditText2.getText()), "")) {
                    textInputEditText2.setError(repeatedLettersActivity.getString(R.string.enter_text_first));
                    textInputEditText2.requestFocus();
                    textInputEditText.setError(repeatedLettersActivity.getString(R.string.enter_characters));
                    Activity activity = repeatedLettersActivity.getActivity();
                    String string = repeatedLettersActivity.getString(R.string.enter_the_text_and_characters);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enter_the_text_and_characters)");
                    AppConstants.showToast(activity, string);
                    break;
                } else if (Intrinsics.areEqual(String.valueOf(textInputEditText2.getText()), "")) {
                    textInputEditText2.requestFocus();
                    textInputEditText2.setError(repeatedLettersActivity.getString(R.string.enter_text_first));
                    Activity activity2 = repeatedLettersActivity.getActivity();
                    String string2 = repeatedLettersActivity.getString(R.string.enter_text_first);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.enter_text_first)");
                    AppConstants.showToast(activity2, string2);
                    break;
                } else if (Intrinsics.areEqual(String.valueOf(textInputEditText.getText()), "")) {
                    textInputEditText.requestFocus();
                    textInputEditText.setError(repeatedLettersActivity.getString(R.string.enter_characters));
                    Activity activity3 = repeatedLettersActivity.getActivity();
                    String string3 = repeatedLettersActivity.getString(R.string.enter_characters);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.enter_characters)");
                    AppConstants.showToast(activity3, string3);
                    break;
                } else {
                    // Both inputs are filled: the progress indicator is shown and the keyboard
                    // hidden for each input before rendering starts.
                    formBinding.progressIndicator.setVisibility(View.VISIBLE);
                    repeatedLettersActivity.getInputController().hideKeyboard(textInputEditText2);
                    repeatedLettersActivity.getInputController().hideKeyboard(textInputEditText);
                    // The title characters are the first array and the body characters the second,
                    // the order in which RenderLettersTask receives them.
                    char[] charArray = String.valueOf(textInputEditText2.getText()).toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                    char[] charArray2 = String.valueOf(textInputEditText.getText()).toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray2, "this as java.lang.String).toCharArray()");
                    // Rendering is launched as a coroutine in the activity's scope with no extra
                    // context, and its last argument is null.
                    BuildersKt.launch(repeatedLettersActivity.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenderLettersTask(charArray, charArray2, repeatedLettersActivity, formBinding, null));
                    break;
                }
            case 3:
                AsciiAdapter asciiAdapter = (AsciiAdapter) this.target;
                InsaneTextItemBinding insaneTextItemBinding = (InsaneTextItemBinding) this.payload;

                Intrinsics.checkNotNullParameter(asciiAdapter, "this$0");
                Intrinsics.checkNotNullParameter(insaneTextItemBinding, "$this_apply");

                // The adapter's own context is used both for the analytics event and for the copy.
                Context context = asciiAdapter.context;
                AppConstants.logEvent(context, "ASCII_EMOTICONS_COPY_BTN");

                // Surrounding whitespace is trimmed, so an output of "  abc " copies as "abc".
                String textToCopy = StringsKt.trim((CharSequence) insaneTextItemBinding.outputText.getText().toString()).toString();
                // Output that is only whitespace trims to empty and nothing is copied, though the
                // event was already logged.
                if (textToCopy.length() > 0) {
                    asciiAdapter.getCopyController().copyText(context, textToCopy);
                }
                break;
            default:
                StyleAdapter styleAdapter = (StyleAdapter) this.target;
                InsaneTextItemBinding insaneTextItemBinding2 = (InsaneTextItemBinding) this.payload;

                Intrinsics.checkNotNullParameter(styleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(insaneTextItemBinding2, "$this_apply");

                Context context2 = styleAdapter.context;
                // Unlike case 3, the shared text is not trimmed and is shared even when empty.
                AppConstants.logEvent(context2, "INSANE_TEXT_SHARE_BTN");
                AppConstants.shareText(context2, insaneTextItemBinding2.outputText.getText().toString());
                break;
        }
    }
}
