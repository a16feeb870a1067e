package app.ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.t_2;

import com.tordevan.coveprefs.R;

import i2.g_2;

import l0.d;

import v3.o_2;

import y3.c;

/**
 * radio button whose tint can follow the theme colors; that tint list is built once and cached
 */
public final class TintedRadioButton extends t_2 {
    public static final int[][] TINT_STATES;
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public TintedRadioButton(Context context, AttributeSet attrs) {
        super(f4.a_2.a(context, attrs, R.attr.radioButtonStyle, com.solrinia.neonmicrocosmfree.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context ctx = this.getContext();
        TypedArray attributes = o_2.d(
                ctx,
                attrs,
                i1.a_2.r,
                R.attr.radioButtonStyle,
                com.solrinia.neonmicrocosmfree.R.style.Widget_MaterialComponents_CompoundButton_RadioButton
        );
        // index 0 is read only when it is present, so an absent attribute leaves the button
        // unchanged
        if(attributes.hasValue(0)) {
            d.c(
                    this,
                    c.a(ctx, attributes, 0)
            );
        }

        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // recycle only after both reads, because the TypedArray cannot be used afterwards
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // theme colors are applied only when nothing has been set yet, so a tint that is already
        // present wins
        if(this.useMaterialThemeColors && d.b(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // built on first use and cached, so later theme changes don't reach it
        if(this.materialTintList == null) {
            int colorControlActivated = g_2.e(
                    this,
                    R.attr.colorControlActivated
            );
            int colorOnSurface = g_2.e(
                    this,
                    com.solrinia.neonmicrocosmfree.R.attr.colorOnSurface
            );
            int colorSurface = g_2.e(
                    this,
                    com.solrinia.neonmicrocosmfree.R.attr.colorSurface
            );
            int[][] tintStates = TINT_STATES;
            // one color per TINT_STATES row, in the same order: colorControlActivated at 1.0,
            // colorOnSurface at 0.54, then 0.38 for both disabled rows, each combined with
            // colorSurface
            int[] tintColors = new int[]{
                    g_2.h(
                            colorSurface,
                            colorControlActivated,
                            1.0F
                    ), g_2.h(
                    colorSurface,
                    colorOnSurface,
                    0.54F
            ), g_2.h(
                    colorSurface,
                    colorOnSurface,
                    0.38F
            ), g_2.h(
                    colorSurface,
                    colorOnSurface,
                    0.38F
            )
            };
            this.materialTintList = new ColorStateList(tintStates, tintColors);
        }

        return this.materialTintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // passing false clears the tint to null rather than restoring an earlier one
        d.c(
                this,
                useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null
        );
    }

    static {
        // row order must match tintColors (enabled+checked, enabled+unchecked, disabled+checked,
        // disabled+unchecked); a minus sign negates a state, and the first matching row wins
        TINT_STATES = new int[][] {
                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };
    }
}
