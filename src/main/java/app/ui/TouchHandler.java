/*
 * Touch listener with two behaviors chosen by kind; both return false, so the touched view still
 * handles every event. Kind 0 stops a TextRepeaterBinding's outputScroll from intercepting touches
 * on edtEnterText until the finger lifts. Any other kind acts only on ACTION_UP. It measures the
 * time since the target's last recorded up in field o and clears m when that gap is negative or
 * over 300 ms. It then calls u(), sets m and records the new time.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dalbera.repeat.text.autotext.repaeter.R;

import app.ui.binding.TextRepeaterBinding;

public final class TouchHandler implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public TouchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                TextRepeaterBinding textRepeaterBinding = ((TextRepeaterBinding) target);
                Intrinsics.checkNotNullParameter(textRepeaterBinding, "$this_with");
                if (view.getId() == R.id.edtEnterText) {
                    NestedScrollView nestedScrollView = textRepeaterBinding.outputScroll;
                    // The flag is set on every event from this field, so DOWN and MOVE keep the
                    // scroll view from taking the gesture.
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);
                    // Masking drops the pointer index; ACTION_UP lets the scroll view intercept
                    // again.
                    if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        nestedScrollView.requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
            default: {
                final z5.l tapDetector = ((z5.l) target);
                tapDetector.getClass();
                // Unlike kind 0, this compares the action without masking.
                boolean isActionUp = motionEvent.getAction() == MotionEvent.ACTION_UP;
                long time = System.currentTimeMillis() - tapDetector.o;
                long time2 = time;
                // With o at 1000, an up at 1250 gives 250 and leaves m unchanged before u(), while
                // an up at 1400 gives 400 and clears m. A clock set back gives a negative gap and
                // clears m too.
                boolean exceedsThreshold = time2 < 0 || time2 > 300;
                if (isActionUp) {
                    if (exceedsThreshold) {
                        tapDetector.m = false;
                    }
                    tapDetector.u();
                    // m is true again after every up, so the cleared value is seen only during the
                    // u() call.
                    tapDetector.m = true;
                    tapDetector.o = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
