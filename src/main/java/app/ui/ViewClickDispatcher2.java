package app.ui;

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
import y7.b_2;

/**
 * One click listener serves several screens. action picks the branch, and target and payload must
 * be the types that branch casts them to. A wrong pairing surfaces only on click, as a
 * ClassCastException.
 */
public final class ViewClickDispatcher2 implements View.OnClickListener {

    // selects which screen's click handling runs
    public final int action;
    public final Object target;
    public final Object payload;

    /**
     * Nothing is checked here; action, target and payload are stored as given.
     */
    public ViewClickDispatcher2(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Action 0: logs EXIT_NO first, so the event is recorded whichever ad path
                // follows.
                MainActivity mainActivity = (MainActivity) this.target;
                ExitDialogBinding exitDialogBinding = (ExitDialogBinding) this.payload;

                int i = MainActivity.START_INDEX;
                h9.e_2.e("this$0", mainActivity);
                h9.e_2.e("$this_with", exitDialogBinding);

                AppConstants.logEvent(mainActivity.getActivity(), "EXIT_NO");

                // Order of preference is a loaded interstitial, then an available app-open ad.
                // With neither, or with ads off, the ad frame is cleared and reloadAd runs right
                // away.
                if (AppConstants.adsEnabled) {
                    if (mainActivity.getInterstitialController().interstitialAd != null) {
                        // The ad paths pass the activity and binding to a callback instead of
                        // touching the frame here.
                        mainActivity.getInterstitialController().showInterstitial(mainActivity, AppConstants.adsEnabled, new ClearViewsCallback(mainActivity, exitDialogBinding), true, false);
                    } else {
                        AppOpenManager appOpenManager = mainActivity.appOpenManager;
                        // A null appOpenManager never falls through to the clear-and-reload path;
                        // this branch always ends in a throw.
                        if (appOpenManager != null) {
                            if (appOpenManager.isAdAvailable()) {
                                AppOpenManager appOpenManager2 = mainActivity.appOpenManager;
                                if (appOpenManager2 != null) {
                                    appOpenManager2.showAd(mainActivity, new ClearViewsLambda(mainActivity, exitDialogBinding));
                                } else {
                                    h9.e_2.g("appOpenManager");
                                    throw null;
                                }
                            } else {
                                exitDialogBinding.adFrame.removeAllViews();
                                mainActivity.reloadAd();
                            }
                        } else {
                            h9.e_2.g("appOpenManager");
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

                int i2 = RandomTextActivity.START_INDEX;
                h9.e_2.e("this$0", randomTextActivity);
                h9.e_2.e("$this_with", randomTextBinding);

                // The text is generated before the toggle is checked.
                randomTextActivity.generateText();
                randomTextBinding.randomToggle.setChecked(true);
                break;
            case 2:
                FormBinding formBinding = (FormBinding) this.target;
                RepeatedLettersActivity repeatedLettersActivity = (RepeatedLettersActivity) this.payload;

                int i3 = RepeatedLettersActivity.DEFAULT_OFFSET;
                h9.e_2.e("$this_with", formBinding);
                h9.e_2.e("this$0", repeatedLettersActivity);

                // Action 2 checks both fields as exact empty strings, so whitespace-only input
                // counts as filled in.
                TextInputEditText textInputEditText = formBinding.charactersInput;
                boolean areEqual = h9.e_2.a(String.valueOf(textInputEditText.getText()), "");
                TextInputEditText textInputEditText2 = formBinding.textInput;
                // Both empty: both fields get errors, focus goes to the text field and one
                // combined toast is shown. Otherwise the text field is checked before the
                // characters field, so only one error shows at a time.
                if (areEqual && h9.e_2.a(String.valueOf(textInputEditText2.getText()), "")) {
                    textInputEditText2.setError(repeatedLettersActivity.getString(R.string.enter_text_first));
                    textInputEditText2.requestFocus();
                    textInputEditText.setError(repeatedLettersActivity.getString(R.string.enter_characters));
                    Activity activity = repeatedLettersActivity.getActivity();
                    String string = repeatedLettersActivity.getString(R.string.enter_the_text_and_characters);
                    h9.e_2.d("getString(R.string.enter_the_text_and_characters)", string);
                    AppConstants.showToast(activity, string);
                    break;
                } else if (h9.e_2.a(String.valueOf(textInputEditText2.getText()), "")) {
                    textInputEditText2.requestFocus();
                    textInputEditText2.setError(repeatedLettersActivity.getString(R.string.enter_text_first));
                    Activity activity2 = repeatedLettersActivity.getActivity();
                    String string2 = repeatedLettersActivity.getString(R.string.enter_text_first);
                    h9.e_2.d("getString(R.string.enter_text_first)", string2);
                    AppConstants.showToast(activity2, string2);
                    break;
                } else if (h9.e_2.a(String.valueOf(textInputEditText.getText()), "")) {
                    textInputEditText.requestFocus();
                    textInputEditText.setError(repeatedLettersActivity.getString(R.string.enter_characters));
                    Activity activity3 = repeatedLettersActivity.getActivity();
                    String string3 = repeatedLettersActivity.getString(R.string.enter_characters);
                    h9.e_2.d("getString(R.string.enter_characters)", string3);
                    AppConstants.showToast(activity3, string3);
                    break;
                } else {
                    // Rendering starts only when both fields are non-empty. The progress view
                    // becomes visible before the task is launched.
                    formBinding.progressView.setVisibility(0);
                    repeatedLettersActivity.getInputController().hideKeyboard(textInputEditText2);
                    repeatedLettersActivity.getInputController().hideKeyboard(textInputEditText);
                    // toCharArray returns new arrays, so the task works on a snapshot, and later
                    // edits to the fields do not reach it.
                    char[] charArray = String.valueOf(textInputEditText2.getText()).toCharArray();
                    h9.e_2.d("this as java.lang.String).toCharArray()", charArray);
                    char[] charArray2 = String.valueOf(textInputEditText.getText()).toCharArray();
                    h9.e_2.d("this as java.lang.String).toCharArray()", charArray2);
                    // The task runs in the activity's coroutine scope and receives the form
                    // binding along with both arrays.
                    b_2.A(repeatedLettersActivity.getCoroutineScope(), new RenderLettersTask(charArray, charArray2, repeatedLettersActivity, formBinding, null));
                    break;
                }
            case 3:
                AsciiAdapter asciiAdapter = (AsciiAdapter) this.target;
                InsaneTextItemBinding insaneTextItemBinding = (InsaneTextItemBinding) this.payload;

                h9.e_2.e("this$0", asciiAdapter);
                h9.e_2.e("$this_apply", insaneTextItemBinding);

                // Action 3 logs the copy before reading the item text.
                Context context = asciiAdapter.context;
                AppConstants.logEvent(context, "ASCII_EMOTICONS_COPY_BTN");

                String textToCopy = n9.d_2.m(insaneTextItemBinding.itemText.getText().toString()).toString();
                // When the processed text is empty nothing is copied, so the clipboard keeps its
                // previous content.
                if (textToCopy.length() > 0) {
                    ClipboardController.copy(asciiAdapter.copyController, context, textToCopy);
                }
                break;
            // Every other action value, not just 4, lands here and shares from the style list.
            // Unlike the copy branch, the text is shared without an emptiness check.
            default:
                StyleAdapter styleAdapter = (StyleAdapter) this.target;
                InsaneTextItemBinding insaneTextItemBinding2 = (InsaneTextItemBinding) this.payload;

                h9.e_2.e("this$0", styleAdapter);
                h9.e_2.e("$this_apply", insaneTextItemBinding2);

                Context context2 = styleAdapter.context;
                AppConstants.logEvent(context2, "INSANE_TEXT_SHARE_BTN");
                AppConstants.shareText(context2, insaneTextItemBinding2.itemText.getText().toString());
                break;
        }
    }
}
