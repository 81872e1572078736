/*
 * Mirrors each animation frame on a progress dialog; the Float value is truncated, so 42.9 shows
 * as progress 42 and "42%".
 */
package app.ui

import android.animation.ValueAnimator
import app.ui.binding.ProgressDialogBinding

/**
 * Updates progress bar and percentage text during animation
 */
class ProgressUpdateListener(
    private val binding: ProgressDialogBinding
) : ValueAnimator.AnimatorUpdateListener {
    
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = (animation.animatedValue as Float).toInt()
        binding.progressBar.progress = value
        binding.titleText.text = "${value}%"
    }
}
