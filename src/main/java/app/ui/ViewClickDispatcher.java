/*
 * Dispatches View clicks, by the type fixed at construction, to one of four handlers that read
 * their state from target. Type 0 empties an image-edit input, and type 1 calls resetNativeAd on a
 * PremiumActivity. Type 2 drives the random text screen by the clicked view's id, and any other
 * type toggles whether a TextView shows its text masked. target must match the type the branch
 * casts to, otherwise the click throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.text.AppConstants;
import app.text.ClipboardController;
import app.ui.binding.ImageEditBinding;
import app.ui.binding.RandomTextBinding;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.dalbera.repeat.text.autotext.repaeter.activities.InsaneTextActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.PremiumActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.RandomTextActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ViewClickDispatcher implements View.OnClickListener {

    public final Object target;
    /**
     * Values other than 0, 1 and 2 all reach the password toggle branch.
     */
    public final int type;

    public ViewClickDispatcher(final int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                ImageEditBinding binding = (ImageEditBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                binding.inputText.setText("");
                break;
            }
            case 1: {
                // target must be a PremiumActivity, though it is held as a BaseActivity for the
                // call.
                BaseActivity premiumActivity = (PremiumActivity) target;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                premiumActivity.resetNativeAd();
                break;
            }
            case 2: {
                RandomTextActivity randomTextActivity = (RandomTextActivity) target;
                Intrinsics.checkNotNullParameter(randomTextActivity, "this$0");
                try {
                    // While a previous generation is still marked running, every click sent here
                    // only shows a please-wait toast, including reset, copy and share.
                    if (randomTextActivity.generating) {
                        AppConstants.showToast(randomTextActivity.getActivity(), randomTextActivity.getString(R.string.please_wait));
                        break;
                    } else {
                        RandomTextBinding binding = randomTextActivity.binding;
                        TextInputEditText textInputEditText = binding.inputText;
                        try {
                            // The keyboard is hidden for every clicked id before the id is
                            // examined.
                            randomTextActivity.getInputController().hideKeyboard(textInputEditText);
                            MaterialTextView materialTextView = binding.resultText;
                            View actionsLayout = binding.actionsLayout;
                            View shareButton = binding.shareButton;
                            View copyButton = binding.copyButton;
                            // Ids not listed get no action beyond the keyboard being hidden.
                            switch (view.getId()) {
                                case R.id.backPressed:
                                    randomTextActivity.resetNativeAd();
                                    break;
                                case R.id.llCopy:
                                    AppConstants.logEvent(randomTextActivity.getActivity(), "RANDOM_TEXT_COPY_BTN");
                                    // The result text goes to copyText as shown, with no trimming
                                    // or empty check here; share below uses the same untrimmed
                                    // text.
                                    randomTextActivity.getCopyController().copyText(randomTextActivity.getActivity(), materialTextView.getText().toString());
                                    break;
                                case R.id.llShare:
                                    AppConstants.logEvent(randomTextActivity.getActivity(), "RANDOM_TEXT_SHARE_BTN");
                                    AppConstants.shareText(randomTextActivity, materialTextView.getText().toString());
                                    break;
                                // The result, share and copy areas stop taking layout space until a
                                // new result is shown.
                                case R.id.tvGenerateResult:
                                    AppConstants.logEvent(randomTextActivity.getActivity(), "RANDOM_TEXT_GNRT_BTN");
                                    // The actions layout and both buttons are hidden on every
                                    // generate click, including one refused for an empty limit.
                                    binding.actionsLayout.setVisibility(View.GONE);
                                    shareButton.setVisibility(View.GONE);
                                    copyButton.setVisibility(View.GONE);
                                    // Only an exactly empty field is refused; a field holding " "
                                    // passes and starts generation.
                                    if (!Intrinsics.areEqual(String.valueOf(binding.inputText.getText()), "")) {
                                        // The five options and the limit field stay disabled from
                                        // here on. Only code outside this class can clear
                                        // generating and re-enable them.
                                        randomTextActivity.generating = true;
                                        binding.customCheck.setEnabled(false);
                                        binding.alphabetCheck.setEnabled(false);
                                        binding.digitCheck.setEnabled(false);
                                        binding.emojiCheck.setEnabled(false);
                                        binding.fullListCheck.setEnabled(false);
                                        binding.inputText.setEnabled(false);
                                        // Generation goes on in GenerateCallback, passed through
                                        // the interstitial controller together with the count key
                                        // and AppConstants.generateAdInterval.
                                        randomTextActivity.getInterstitialController().showFixedMode(randomTextActivity.getActivity(), AppConstants.showAdOnGenerate, new RandomTextActivity.GenerateCallback(randomTextActivity, binding), "generate_count_key", AppConstants.generateAdInterval);
                                        break;
                                    } else {
                                        // The empty-limit path only marks the field and shows a
                                        // toast. generating stays false and no input is
                                        // disabled.
                                        textInputEditText.requestFocus();
                                        textInputEditText.setError(randomTextActivity.getString(R.string.enter_repetition_limit));
                                        AppConstants.showToast(randomTextActivity.getActivity(), randomTextActivity.getString(R.string.enter_text_repetition_limit));
                                        break;
                                    }
                                case R.id.tvReset:
                                    AppConstants.logEvent(randomTextActivity.getActivity(), "RANDOM_TEXT_RESET_BTN");
                                    randomTextActivity.clearChecks();
                                    materialTextView.setText("");
                                    // Reset puts 10 back as the limit and empties the result; it
                                    // is only reachable while generating is false.
                                    binding.inputText.setText("10");
                                    shareButton.setVisibility(View.GONE);
                                    copyButton.setVisibility(View.GONE);
                                    actionsLayout.setVisibility(View.GONE);
                                    break;
                            }
                            break;
                        } catch (Exception e2) {
                            break;
                        }
                    }
                } catch (Exception e3) {
                    break;
                }
            }
            default: {
                z5.t_2 passwordToggle = (z5.t_2) target;
                TextView textView = passwordToggle.f;
                // When f is null the click does nothing at all.
                if (textView != null) {
                    // The caret end is read before the transformation changes and written back
                    // after, so the caret stays where it was. A negative value, which
                    // getSelectionEnd reports when there is no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.f;
                    // Masked means the current method is a PasswordTransformationMethod. The click
                    // flips it: masked text becomes plain by removing the method, and plain text
                    // is masked with the shared instance.
                    boolean isPasswordHidden = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    if (isPasswordHidden) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    // q() runs after each toggle and never when f is null.
                    passwordToggle.q();
                }
                break;
            }
        }
    }
}
