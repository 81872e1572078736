/*
 * Dispatches clicks for four screens by kind, using untyped target and extra values that each
 * branch casts to the types it needs. Kind 0 checks RandomTextActivity's alphabetCheck. Kind 1
 * starts PremiumActivity from SettingActivity with a price extra. Kind 2 logs an event and shares
 * an AsciiAdapter item's output text. Any other kind forwards a FeatureAdapter holder's position
 * to the adapter's listener.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbera.repeat.text.autotext.repaeter.activities.PremiumActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.RandomTextActivity;
import com.dalbera.repeat.text.autotext.repaeter.activities.SettingActivity;

import app.callbacks.IndexListener;
import app.text.AppConstants;
import app.textlist.AsciiAdapter;
import app.textlist.FeatureAdapter;
import app.ui.binding.InsaneTextItemBinding;
import app.ui.binding.RandomTextBinding;

public final class ActionClickHandler implements View.OnClickListener {

    /**
     * Values 0, 1 and 2 pick their own branch; every other value falls through to the
     * FeatureAdapter branch.
     */
    public final int kind;
    /**
     * Neither target nor extra is typed, so a pair that does not match the kind fails with
     * ClassCastException only when the view is clicked.
     */
    public final Object target;
    public final Object extra;

    public ActionClickHandler(int kind, Object target, Object extra) {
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
                // checkNotNullParameter throws if either value is null, so both constructor
                // arguments are required for this kind.
                Intrinsics.checkNotNullParameter(randomTextActivity, "this$0");
                Intrinsics.checkNotNullParameter(randomTextBinding, "$this_with");
                // clearChecks is called before alphabetCheck is set, so setting alphabetCheck is
                // the last change this click makes.
                randomTextActivity.clearChecks();
                randomTextBinding.alphabetCheck.setChecked(true);
                return;
            }

            case 1: {
                final SettingActivity settingActivity = ((SettingActivity) target);
                String price = ((String) extra);
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Activity activity = settingActivity.getActivity();
                Intent intent = new Intent(activity, PremiumActivity.class)
                        .putExtra("price", price);

                // This uses the same permissionLauncher path as MainActivity's premium button
                // (ButtonClickHandler kind 2), so both screens start PremiumActivity the same way.
                settingActivity.permissionLauncher.launch(intent);
                return;
            }

            case 2: {
                AsciiAdapter asciiAdapter = ((AsciiAdapter) target);
                InsaneTextItemBinding insaneTextItemBinding = ((InsaneTextItemBinding) extra);
                Intrinsics.checkNotNullParameter(asciiAdapter, "this$0");
                Intrinsics.checkNotNullParameter(insaneTextItemBinding, "$this_apply");
                // The adapter's context serves both the analytics call and the share call.
                Context context = asciiAdapter.context;
                AppConstants.logEvent(context, "ASCII_EMOTICONS_SHARE_BTN");
                // The text is read when the click happens, so it reflects whatever the item
                // displays at that moment.
                AppConstants.shareText(
                        context, insaneTextItemBinding.outputText.getText().toString());
                return;
            }

            default: {
                FeatureAdapter.FeatureHolder holder = ((FeatureAdapter.FeatureHolder) target);
                FeatureAdapter adapter = ((FeatureAdapter) extra);
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                // A holder with no position drops the click, and the listener is not called.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    IndexListener indexListener = adapter.getListener();
                    // A listener that was never set makes the click throw an
                    // uninitialized-property exception instead of being ignored.
                    if (indexListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("featuresInterface");
                        throw null;
                    }
                    // The position is counted within this adapter, so a click on the third bound
                    // item passes 2.
                    indexListener.onSelected(adapterPosition);
                }
                return;
            }
        }
    }
}
