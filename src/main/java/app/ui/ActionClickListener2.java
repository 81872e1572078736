/*
 * Routes one View click to one of four actions, chosen by the type fixed at construction, with
 * target and secondary holding the objects that action reads. Type 0 flips the stored theme flag
 * on a MainActivity and applies the matching night mode. Type 1 resets the checks of a
 * RandomTextActivity and ticks its digit option. Type 2 copies a font-style card's trimmed text,
 * and any other type copies one line of an OutputAdapter. The caller must pass target and
 * secondary of the types the chosen branch casts to, or the click throws ClassCastException; a
 * null one throws from the Kotlin null checks.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatDelegate;

import app.textlist.FontStyleAdapter;
import app.textlist.OutputAdapter;
import app.text.AppConstants;
import app.text.ClipboardController;
import app.ui.binding.FontStyleCard2Binding;
import app.ui.binding.RandomTextBinding;
import app.ui.binding.ToolbarBinding;
import kotlin.text.StringsKt;

import com.dalbera.repeat.text.autotext.repaeter.R;
import com.dalbera.repeat.text.autotext.repaeter.activities.MainActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.RandomTextActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActionClickListener2 implements android.view.View.OnClickListener {

    public final Object secondary;
    public final Object target;
    /**
     * Any value other than 0, 1 or 2 selects the OutputAdapter branch, so an unexpected type is
     * not rejected.
     */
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
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(toolbarBinding, "$this_apply");
                // While the activity reports it is navigating, the click is ignored and neither
                // the preference nor the icon changes.
                if (!mainActivity.isNavigating) {
                    boolean nightMode = mainActivity.getMySharedPref().isThemeEnabled();
                    ShapeableImageView darkModeButton = toolbarBinding.darkModeButton;
                    if (nightMode) {
                        mainActivity.getMySharedPref().editor.putBoolean("theme_app", false).apply();
                        darkModeButton.setImageResource(R.drawable.day_mode_icon);
                    } else {
                        mainActivity.getMySharedPref().editor.putBoolean("theme_app", true).apply();
                        darkModeButton.setImageResource(R.drawable.ic_night_mode_icon);
                    }
                    // Night mode follows isThemeEnabled read again after the write, not the local
                    // flag; 2 and 1 are AppCompatDelegate's MODE_NIGHT_YES and MODE_NIGHT_NO.
                    if (mainActivity.getMySharedPref().isThemeEnabled()) {
                        AppCompatDelegate.setDefaultNightMode(2);
                    } else {
                        AppCompatDelegate.setDefaultNightMode(1);
                    }
                }
                break;
            case 1:
                RandomTextActivity randomTextActivity = (RandomTextActivity) target;
                RandomTextBinding binding = (RandomTextBinding) secondary;
                Intrinsics.checkNotNullParameter(randomTextActivity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // clearChecks runs before digitCheck is set, so whatever it clears cannot undo the
                // new tick.
                randomTextActivity.clearChecks();
                binding.digitCheck.setChecked(true);
                break;
            case 2:
                FontStyleAdapter fontStyleAdapter = (FontStyleAdapter) target;
                FontStyleCard2Binding useCaseFactory = (FontStyleCard2Binding) secondary;
                Intrinsics.checkNotNullParameter(fontStyleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(useCaseFactory, "$this_apply");
                Context context = fontStyleAdapter.context;
                // The event is logged before the empty test below, so it is recorded even when
                // nothing ends up copied.
                AppConstants.logEvent(context, "STYLISH_FONT_COPY BUTTON");
                // Surrounding whitespace is cut before the empty test: for example "  ab " is
                // copied as "ab", while a card holding only spaces becomes "" and copies nothing.
                String text = StringsKt.trim((CharSequence) ((MaterialTextView) useCaseFactory.fontsText).getText().toString()).toString();
                if (text.length() > 0) {
                    fontStyleAdapter.getCopyController().copyText(context, text);
                    break;
                }
                break;
            default:
                OutputAdapter outputAdapter = (OutputAdapter) target;
                OutputAdapter.OutputHolder outputHolder = (OutputAdapter.OutputHolder) secondary;
                Intrinsics.checkNotNullParameter(outputAdapter, "this$0");
                Intrinsics.checkNotNullParameter(outputHolder, "this$1");
                Context context2 = outputAdapter.context;
                AppConstants.logEvent(context2, "INSANE_TEXT_COPY_BTN");
                // A holder with no position copies nothing. Any other value must index into lines.
                final int position = outputHolder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    final String s = (String) outputAdapter.lines.get(position);
                    // An empty line is skipped, though the event logged above is still recorded
                    // for it.
                    if (s.length() > 0) {
                        outputAdapter.getCallback().copyText(context2, s);
                    }
                    break;
                }
                break;
        }
    }
}
