package app.ui;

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

/**
 * One listener for several screens. The type chosen at construction decides how target is cast: 0
 * is ImageEditBinding, 1 is PremiumActivity, 2 is RandomTextActivity, and any other value is
 * z5.t_2. A mismatched pair throws ClassCastException on click.
 */
public final class ViewClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int type;

    public ViewClickDispatcher(final int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            // Clears the entered text and nothing else.
            case 0: {
                ImageEditBinding binding = (ImageEditBinding) target;
                int i = InsaneTextActivity.REQUEST_CODE;
                h9.e_2.e("$this_with", binding);
                binding.edtEnterText.setText("");
                break;
            }
            case 1: {
                BaseActivity premiumActivity = (PremiumActivity) target;
                int i2 = PremiumActivity.good;
                h9.e_2.e("this$0", premiumActivity);
                premiumActivity.resetNativeAd();
                break;
            }
            // Any exception from this branch is swallowed, so a failing click ends with no
            // message.
            case 2: {
                RandomTextActivity randomTextActivity = (RandomTextActivity) target;
                int i3 = RandomTextActivity.REQUEST_CODE;
                h9.e_2.e("this$0", randomTextActivity);
                try {
                    // While a generation is running, every click only shows the please-wait toast.
                    // This also covers back, copy, share and reset.
                    if (randomTextActivity.isGenerating) {
                        AppConstants.showToast(randomTextActivity.getActivity(), randomTextActivity.getString(R.string.please_wait));
                        break;
                    } else {
                        RandomTextBinding t = randomTextActivity.getBinding();
                        TextInputEditText textInputEditText = t.edtEnterRepetitionLimit;
                        try {
                            randomTextActivity.getInputController().hideKeyboard(textInputEditText);
                            MaterialTextView materialTextView = t.tvResult;
                            View view2 = t.resultLayout;
                            View view3 = t.shareLayout;
                            View view4 = t.copyLayout;
                            // Ids that are not listed here fall through with no effect.
                            switch (view.getId()) {
                                case R.id.backPressed:
                                    randomTextActivity.resetNativeAd();
                                    break;
                                case R.id.llCopy:
                                    AppConstants.logEvent(randomTextActivity.getActivity(), "RANDOM_TEXT_COPY_BTN");
                                    ClipboardController.copyText(randomTextActivity.getCopyController(), randomTextActivity.getActivity(), materialTextView.getText().toString());
                                    break;
                                case R.id.llShare:
                                    AppConstants.logEvent(randomTextActivity.getActivity(), "RANDOM_TEXT_SHARE_BTN");
                                    AppConstants.shareText(randomTextActivity, materialTextView.getText().toString());
                                    break;
                                // 8 is View.GONE, so the result, share and copy areas stop taking
                                // layout space until a new result is shown.
                                case R.id.tvGenerateResult:
                                    AppConstants.logEvent(randomTextActivity.getActivity(), "RANDOM_TEXT_GNRT_BTN");
                                    t.resultLayout.setVisibility(8);
                                    view3.setVisibility(8);
                                    view4.setVisibility(8);
                                    // Only the exact empty string is rejected. Whitespace or
                                    // non-numeric text passes this check.
                                    if (!h9.e_2.a(String.valueOf(t.edtEnterRepetitionLimit.getText()), "")) {
                                        // The five options and the limit field stay disabled from
                                        // here on. Only code outside this class can clear
                                        // isGenerating and re-enable them.
                                        randomTextActivity.isGenerating = true;
                                        t.secondOption.setEnabled(false);
                                        t.firstOption.setEnabled(false);
                                        t.fifthOption.setEnabled(false);
                                        t.fourthOption.setEnabled(false);
                                        t.thirdOption.setEnabled(false);
                                        t.edtEnterRepetitionLimit.setEnabled(false);
                                        // Generation goes on in GenerateCallback, passed through
                                        // the interstitial controller together with the count key
                                        // and AppConstants.adFrequency.
                                        randomTextActivity.getInterstitialController().showCountedAd(randomTextActivity.getActivity(), AppConstants.showGenerateAd, new RandomTextActivity.GenerateCallback(randomTextActivity, t), "generate_count_key", AppConstants.adFrequency);
                                        break;
                                    } else {
                                        // The empty-limit path only marks the field and shows a
                                        // toast. isGenerating stays false and no input is
                                        // disabled.
                                        textInputEditText.requestFocus();
                                        textInputEditText.setError(randomTextActivity.getString(R.string.enter_repetition_limit));
                                        AppConstants.showToast(randomTextActivity.getActivity(), randomTextActivity.getString(R.string.enter_text_repetition_limit));
                                        break;
                                    }
                                // Puts the screen back to its start state, with no selection, no
                                // result, a limit of "10" and all three result areas hidden.
                                case R.id.tvReset:
                                    AppConstants.logEvent(randomTextActivity.getActivity(), "RANDOM_TEXT_RESET_BTN");
                                    randomTextActivity.clearSelection();
                                    materialTextView.setText("");
                                    t.edtEnterRepetitionLimit.setText("10");
                                    view3.setVisibility(8);
                                    view4.setVisibility(8);
                                    view2.setVisibility(8);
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
            // Password visibility toggle. When the TextView is null the click is ignored.
            default: {
                z5.t_2 passwordToggle = (z5.t_2) target;
                TextView textView = passwordToggle.f;
                if (textView != null) {
                    // Read before the swap so the cursor can be put back where it was.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.f;
                    boolean isPasswordHidden = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    // Flips between hidden and plain text. Any transformation other than a
                    // password one counts as shown.
                    if (isPasswordHidden) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and in that case
                    // nothing is restored.
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    passwordToggle.q();
                }
                break;
            }
        }
    }
}
