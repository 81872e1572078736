/*
 * Routes clicks from several screens through one listener whose `type` code picks the action. It
 * casts `target` to the object that action needs. Types 0, 1 and 4 reset the native ad on one of
 * three activities, type 2 clears a form, and type 3 dismisses a dialog. Any other type treats the
 * target as the text repeater screen and dispatches on the clicked view's id, after checking
 * whether text generation is still running. A target that does not match its type fails the cast
 * with ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.dalbera.repeat.text.autotext.repaeter.activities.EmojiTranslateActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.InsaneTextActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.TextArtActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.TextRepeaterActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.TextRepeaterActivity.InputTextSetter;
import app.text.AppConstants;
import app.text.ClipboardController;
import app.text.PasteTextAction;
import app.ui.binding.FormBinding;
import app.ui.binding.TextRepeaterBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActionClickListener implements View.OnClickListener {
   /**
    * Chosen at construction and never changed, so each instance always performs the same branch of
    * onClick.
    */
   public final int type;
   public final Object target;

   public ActionClickListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      Object target = this.target;
      // The cases are fixed codes shared with the code that builds these listeners, so renumbering
      // them changes which action every existing caller gets.
      switch(type) {
         case 0: {
            BaseActivity activity = (EmojiTranslateActivity)target;
            activity.resetNativeAd();
            return;
         }
         case 1: {
            BaseActivity activity = (InsaneTextActivity)target;
            activity.resetNativeAd();
            return;
         }
         case 2: {
            FormBinding binding = (FormBinding)target;
            binding.titleInput.setText("");
            binding.bodyInput.setText("");
            // Only the first label's text is cleared here; the other two labels are hidden below
            // instead.
            binding.labelOne.setText("");
            // The result card and its share and copy buttons take no space until they are shown
            // again.
            binding.cardView.setVisibility(View.GONE);
            binding.labelThree.setVisibility(View.GONE);
            binding.labelTwo.setVisibility(View.GONE);
            return;
         }
         case 3: {
            Dialog dialog = (Dialog)target;
            dialog.dismiss();
            return;
         }
         case 4: {
            BaseActivity activity = (TextArtActivity)target;
            activity.resetNativeAd();
            return;
         }
         default: {
            TextRepeaterActivity activity = (TextRepeaterActivity)target;
            // failures while handling the click are ignored
            try {
               // While a generation runs, every button on this screen only shows a wait toast and
               // returns before the keyboard is hidden or any id is handled.
               if (activity.getGenerating()) {
                  Activity context = activity.getActivity();
                  String message = activity.getString(R.string.please_wait);
                  AppConstants.showToast(context, message);
                  return;
               }

               TextRepeaterBinding binding = activity.binding;
               TextInputEditText limitText = binding.countInput;
               TextInputEditText enterText = binding.textInput;
               // Both inputs lose the keyboard before the id is examined, so even ids that fall to
               // the default case still close it.
               activity.getInputController().hideKeyboard(enterText);
               activity.getInputController().hideKeyboard(limitText);
               int id = view.getId();
               MaterialTextView resultText = binding.outputText;
               switch(id) {
                  case R.id.backPressed:
                     activity.resetNativeAd();
                     break;
                  case R.id.ivPaste: {
                     AppConstants.logEvent(activity.getActivity(), "TEXT_REPEATER_PASTE_BTN");
                     ClipboardController clipboard = activity.getCopyController();
                     Activity context = activity.getActivity();
                     // The setter is bound to this screen's binding, so pasted text lands in this
                     // screen's input fields.
                     InputTextSetter setter = new InputTextSetter(binding);
                     // The paste action runs in the clipboard controller's scope instead of
                     // inline on the click.
                     clipboard.pasteText(context, setter);
                     break;
                  }
                  case R.id.llCopy:
                     AppConstants.logEvent(activity.getActivity(), "TEXT_REPEATER_COPY_BTN");
                     // Copy and share use whatever the result view shows at click time, which is
                     // an empty string after a reset.
                     activity.getCopyController().copyText(activity.getActivity(), resultText.getText().toString());
                     break;
                  case R.id.llShare:
                     AppConstants.logEvent(activity.getActivity(), "TEXT_REPEATER_SHARE_BTN");
                     AppConstants.shareText(activity, resultText.getText().toString());
                     break;
                  case R.id.tvGenerateResult:
                     AppConstants.logEvent(activity.getActivity(), "TEXT_REPEATER_GNRT_BTN");
                     activity.generateText();
                     break;
                  case R.id.tvReset: {
                     AppConstants.logEvent(activity.getActivity(), "TEXT_REPEATER_RESET_BTN");
                     enterText.setText("");
                     enterText.requestFocus();
                     // The repeat count returns to "10" rather than to empty, so the next generate
                     // has a usable count without more input.
                     limitText.setText("10");
                     resultText.setText("");
                     Activity context = activity.getActivity();
                     String message = activity.getString(R.string.reset_done);
                     AppConstants.showToast(context, message);
                     // The copy, share and export buttons are hidden together with the cleared
                     // result, so none of them acts on empty output.
                     binding.copyButton.setVisibility(View.GONE);
                     binding.shareButton.setVisibility(View.GONE);
                     binding.exportButton.setVisibility(View.GONE);
                     break;
                  }
                  default:
                     break;
               }
            } catch (Exception e) {
            }
            return;
         }
      }
   }
}
