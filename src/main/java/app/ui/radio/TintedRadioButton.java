/*
 * Radio button that can tint its button with colors derived from the theme. The constructor wraps
 * the context with a theme overlay and applies an explicit tint if the styled attributes give one.
 * It also records whether theme colors are wanted. onAttachedToWindow applies the theme tint only
 * when that flag is set and no tint is present yet. The theme tint list is built on first use and
 * cached in materialTintList.
 */
package app.ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.tordevan.coveprefs.R;

public final class TintedRadioButton extends AppCompatRadioButton {
    /**
     * Four combinations of enabled or disabled with checked or unchecked, in the same order as the
     * colors built in getMaterialThemeColorsTintList.
     */
    public static final int[][] TINT_STATES;
    /**
     * Filled on first use and not cleared by any method here, so later theme changes do not
     * rebuild it.
     */
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public TintedRadioButton(Context context, AttributeSet attrs) {
        // The overlay has to be applied inside the super call because nothing may run before it;
        // ctx below is the wrapped context.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, com.solrinia.neonmicrocosmfree.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context ctx = this.getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(
                ctx,
                attrs,
                i1.a_2.r,
                R.attr.radioButtonStyle,
                com.solrinia.neonmicrocosmfree.R.style.Widget_MaterialComponents_CompoundButton_RadioButton
        );
        // Index 0 of the i1.a_2.r attributes holds a tint; it is applied only when present,
        // leaving the current tint untouched otherwise.
        if(attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(
                    this,
                    MaterialResources.getColorStateList(ctx, attributes, 0)
            );
        }

        // Index 1 is the theme-colors flag, false when missing. The TypedArray is recycled right
        // after, so it must not be read again.
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint keeps priority: the theme tint is applied only when no tint is set.
        if(this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if(this.materialTintList == null) {
            int colorControlActivated = MaterialColors.getColor(
                    this,
                    R.attr.colorControlActivated
            );
            int colorOnSurface = MaterialColors.getColor(
                    this,
                    com.solrinia.neonmicrocosmfree.R.attr.colorOnSurface
            );
            int colorSurface = MaterialColors.getColor(
                    this,
                    com.solrinia.neonmicrocosmfree.R.attr.colorSurface
            );
            int[][] tintStates = TINT_STATES;
            // Each entry layers a color over colorSurface at the given alpha. Checked enabled uses
            // colorControlActivated at 1.0 and unchecked enabled uses colorOnSurface at 0.54. Both
            // disabled states use colorOnSurface at 0.38, so a disabled button looks the same
            // checked or not.
            int[] tintColors = new int[]{
                    MaterialColors.layer(
                            colorSurface,
                            colorControlActivated,
                            1.0F
                    ), MaterialColors.layer(
                    colorSurface,
                    colorOnSurface,
                    0.54F
            ), MaterialColors.layer(
                    colorSurface,
                    colorOnSurface,
                    0.38F
            ), MaterialColors.layer(
                    colorSurface,
                    colorOnSurface,
                    0.38F
            )
            };
            this.materialTintList = new ColorStateList(tintStates, tintColors);
        }

        return this.materialTintList;
    }

    /**
     * Passing false sets the tint to null rather than restoring an earlier explicit tint.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        CompoundButtonCompat.setButtonTintList(
                this,
                useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null
        );
    }

    static {
        // A negated attribute id means that state must be absent, so -state_checked matches an
        // unchecked button.
        TINT_STATES = new int[][] {
                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };
    }
}
