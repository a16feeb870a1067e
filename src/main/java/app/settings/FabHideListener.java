/*
 * Finishes hiding the save button once its shrink animation ends by setting it to GONE, so it
 * stops taking layout space. The cancel, repeat and start callbacks do nothing.
 */
package app.settings;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.PalettesBinding;

public final class FabHideListener implements Animator.AnimatorListener {

    public final PalettesBinding binding;

    public FabHideListener(PalettesBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    /**
     * Runs after the 250 ms fade and scale to zero started in SavePaletteClickListener.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        ((FloatingActionButton) binding.saveButton).setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
