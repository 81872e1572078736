package app.ui;

import android.content.Context;

import app.textlist.FontStyleAdapter;
import app.textlist.OutputAdapter;
import app.text.AppConstants;
import app.text.ClipboardController;
import app.ui.binding.RandomTextBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.UseCaseFactory;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.RandomTextActivity;
import com.google.android.material.textview.MaterialTextView;

/**
 * Shared click listener. The type chosen at construction fixes the casts of target and secondary:
 * 0 is MainActivity with ToolbarBinding, 1 is RandomTextActivity with RandomTextBinding, 2 is
 * FontStyleAdapter with UseCaseFactory, and any other value is OutputAdapter with OutputHolder.
 */
public final class ActionClickListener2 implements android.view.View.OnClickListener {

    public final Object secondary;
    public final Object target;
    public final int type;

    public ActionClickListener2(final int type, Object target, Object secondary) {
        this.type = type;
        this.target = target;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(final android.view.View view) {
        switch (type) {
            case 0:
                final MainActivity mainActivity = (MainActivity) target;
                final ToolbarBinding toolbarBinding = (ToolbarBinding) secondary;
                int i = MainActivity.SHOW_DIALOG_DELAY;
                h9.e_2.e("this$0", mainActivity);
                h9.e_2.e("$this_apply", toolbarBinding);
                // Theme changes are ignored while the activity is navigating.
                if (!mainActivity.isNavigating) {
                    boolean nightMode = mainActivity.getPrefs().isNightMode();
                    androidx.appcompat.widget.q_2 darkModeButton = toolbarBinding.darkModeButton;
                    // Writes the opposite of the stored "theme_app" value and updates the icon to
                    // match.
                    if (nightMode) {
                        mainActivity.getPrefs().editor.putBoolean("theme_app", false).apply();
                        darkModeButton.setImageResource(R.drawable.day_mode_icon);
                    } else {
                        mainActivity.getPrefs().editor.putBoolean("theme_app", true).apply();
                        darkModeButton.setImageResource(R.drawable.ic_night_mode_icon);
                    }
                    // The mode is chosen from the stored value read back, not from the local flag
                    // read earlier.
                    if (mainActivity.getPrefs().isNightMode()) {
                        d.i_2.v(2);
                    } else {
                        d.i_2.v(1);
                    }
                }
                break;
            case 1:
                RandomTextActivity randomTextActivity = (RandomTextActivity) target;
                RandomTextBinding binding = (RandomTextBinding) secondary;
                int i2 = RandomTextActivity.REQUEST_CODE;
                h9.e_2.e("this$0", randomTextActivity);
                h9.e_2.e("$this_with", binding);
                // Clears before checking, so the fifth option is set after any previous choice has
                // been cleared.
                randomTextActivity.clearSelection();
                binding.fifthOption.setChecked(true);
                break;
            case 2:
                FontStyleAdapter fontStyleAdapter = (FontStyleAdapter) target;
                UseCaseFactory useCaseFactory = (UseCaseFactory) secondary;
                h9.e_2.e("this$0", fontStyleAdapter);
                h9.e_2.e("$this_apply", useCaseFactory);
                Context context = fontStyleAdapter.context;
                AppConstants.logEvent(context, "STYLISH_FONT_COPY BUTTON");
                // thirdProvider must hold a MaterialTextView or the cast throws. The text goes
                // through n9.d_2.m before the length check.
                String text = n9.d_2.m(((MaterialTextView) useCaseFactory.thirdProvider).getText().toString()).toString();
                // Empty text is not copied.
                if (text.length() > 0) {
                    ClipboardController.copyText(fontStyleAdapter.copyController, context, text);
                    break;
                }
                break;
            default:
                OutputAdapter outputAdapter = (OutputAdapter) target;
                OutputAdapter.OutputHolder outputHolder = (OutputAdapter.OutputHolder) secondary;
                int i4 = OutputAdapter.OutputHolder.viewType;
                h9.e_2.e("this$0", outputAdapter);
                h9.e_2.e("this$1", outputHolder);
                Context context2 = outputAdapter.context;
                AppConstants.logEvent(context2, "INSANE_TEXT_COPY_BTN");
                // -1 means the holder has no position, and then nothing is copied. Any other value
                // must index into lines.
                final int position = outputHolder.c();
                if (position != -1) {
                    final String s = (String) outputAdapter.lines.get(position);
                    // Empty lines are skipped.
                    if (s.length() > 0) {
                        ClipboardController.copyText(outputAdapter.callback, context2, s);
                    }
                    break;
                }
                break;
        }
    }
}
