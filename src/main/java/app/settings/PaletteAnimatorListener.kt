package app.settings

import android.animation.ValueAnimator
import databinding.PalettesBinding

/**
 * On each animation frame, sets the recycler view's bottom padding to the animator's current
 * value, which must be an Int.
 */
class PaletteAnimatorListener(private val binding: PalettesBinding) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        binding.recyclerView.setPadding(0, 0, 0, animation.animatedValue as Int)
    }
}
