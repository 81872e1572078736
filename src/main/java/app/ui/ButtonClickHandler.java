/*
 * Dispatches clicks by kind for four screens. Kind 0 handles BlankTextActivity's back, copy and
 * share buttons. Kind 1 clears a DetailBinding's input. Kind 2 is MainActivity's premium button.
 * Any other kind is PremiumActivity's network-checked result button. target must be the type the
 * chosen branch casts to. Kind 2 here and ActionClickHandler kind 1 both start PremiumActivity
 * through the host's permissionLauncher. This handler's default branch is where PremiumActivity
 * sets RESULT_OK.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.dalbera.repeat.text.autotext.repaeter.activities.BlankTextActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.FontStyleActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.PremiumActivity;
import com.google.android.material.textfield.TextInputEditText;

import app.text.AppConstants;
import app.text.KeyboardHider;
import app.ui.binding.DetailBinding;
import app.ui.binding.DialogInputBinding;

public final class ButtonClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ButtonClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BlankTextActivity blankTextActivity = ((BlankTextActivity) target);
                Intrinsics.checkNotNullParameter(blankTextActivity, "this$0");
                // The catch swallows every Exception in this branch. That includes the
                // uninitialized-binding exception thrown below, so a click while binding is unset
                // just does nothing.
                try {
                    // While isGenerating is true, every button shows only the please_wait toast,
                    // back included.
                    if (blankTextActivity.isGenerating) {
                        AppConstants.showToast(
                                blankTextActivity.getActivity(),
                                blankTextActivity.getString(R.string.please_wait));
                    } else {
                        DialogInputBinding dialogInputBinding = blankTextActivity.binding;
                        if (dialogInputBinding != null) {
                            KeyboardHider keyboardHider = blankTextActivity.getInputController();
                            TextInputEditText textInputEditText = dialogInputBinding.inputText;
                            Intrinsics.checkNotNullExpressionValue(textInputEditText, "edtRepeatedLimit");
                            // The keyboard is hidden before the view id is checked, so any view
                            // using this listener hides it, even one whose id matches none of the
                            // three buttons.
                            keyboardHider.hideKeyboard(textInputEditText);
                            // Branching on the view id lets one handler instance serve the back,
                            // copy and share views.
                            int id = view.getId();
                            if (id == R.id.backPressed) {
                                blankTextActivity.resetNativeAd();
                            } else if (id == R.id.tvCopy) {
                                Context context = blankTextActivity.getActivity();
                                AppConstants.logEvent(context, "BLANK_TEXT_COPY_BTN");
                                // Copy passes false and share passes true to generateText, and
                                // each logs its own event first.
                                blankTextActivity.generateText(false);
                            } else if (id == R.id.tvShare) {
                                Context context2 = blankTextActivity.getActivity();
                                AppConstants.logEvent(context2, "BLANK_TEXT_SHARE_BTN");
                                blankTextActivity.generateText(true);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            }

            case 1: {
                DetailBinding detailBinding = ((DetailBinding) target);
                Intrinsics.checkNotNullParameter(detailBinding, "$this_with");
                // Setting an empty string clears the field; no event is logged and no other state
                // changes.
                detailBinding.inputText.setText("");
                return;
            }

            case 2: {
                final MainActivity mainActivity = ((MainActivity) target);
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // While isNavigating is true the click is dropped entirely.
                if (!mainActivity.isNavigating) {
                    Activity activity = mainActivity.getActivity();
                    Intent intent = new Intent(activity, PremiumActivity.class);
                    // price stays null when adBinding or its one-time offer is null, and is still put
                    // as the extra.
                    String price = null;
                    b2.f_2 adBinding = mainActivity.adBinding;
                    if (adBinding != null) {
                        b2.f_2.a_2 adItem = adBinding.a();
                        if (adItem != null) {
                            price = adItem.a;
                        }
                    }
                    Intent intent2 = intent.putExtra("price", price);
                    mainActivity.permissionLauncher.launch(intent2);
                }
                return;
            }

            default: {
                PremiumActivity premiumActivity = ((PremiumActivity) target);
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                // Without a connection the activity stays open with a toast; with one it sets
                // RESULT_OK, then calls resetNativeAd.
                if (premiumActivity.getInternetController().isNetworkAvailable()) {
                    // The result Intent is empty, so the caller receives RESULT_OK with no extras.
                    Intent intent4 = new Intent();
                    premiumActivity.setResult(Activity.RESULT_OK, intent4);
                    premiumActivity.resetNativeAd();
                } else {
                    AppConstants.showToast(
                            premiumActivity.getActivity(),
                            premiumActivity.getString(R.string.check_Your_internet_connection));
                }
                return;
            }
        }
    }
}
