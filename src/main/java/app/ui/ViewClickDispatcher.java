package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.ImageEditBinding;

import com.dalbera.repeat.text.autotext.repaeter.activities.InsaneTextActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.PremiumActivity;

/**
 * One listener for several screens. The type chosen at construction decides how target is cast: 0
 * is ImageEditBinding, 1 is PremiumActivity, and any other value is z5.t_2. A mismatched pair throws ClassCastException on click.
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
                int i = InsaneTextActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                binding.inputText.setText("");
                break;
            }
            case 1: {
                BaseActivity premiumActivity = (PremiumActivity) target;
                int i2 = PremiumActivity.START_INDEX;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                premiumActivity.resetNativeAd();
                break;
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
