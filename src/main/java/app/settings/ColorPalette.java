/*
 * Immutable value for one palette, holding two flags, an index and four MultiColor values, which
 * are compared, hashed and printed field by field.
 */
package app.settings;

import com.tordevan.coveprefs.utils.MultiColor;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPalette {

    /**
     * PaletteStore.readPalette sets both flags to true on every palette it builds.
     */
    public final boolean isCustom;
    public final boolean isPremium;
    /**
     * PaletteStore names this palette's preferences file "ccSP" followed by this index.
     */
    public final int index;
    public final MultiColor bgColor;
    public final MultiColor primaryColor;
    public final MultiColor secondaryColor;
    public final MultiColor tertiaryColor;

    public ColorPalette(boolean isCustom, boolean isPremium, int index, MultiColor bgColor, MultiColor primaryColor, MultiColor secondaryColor, MultiColor tertiaryColor) {
        this.isCustom = isCustom;
        this.isPremium = isPremium;
        this.index = index;
        this.bgColor = bgColor;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ColorPalette(isCustom=");
        sb.append(this.isCustom);
        sb.append(", isPremium=");
        sb.append(this.isPremium);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", bgColor=");
        sb.append(this.bgColor);
        sb.append(", primaryColor=");
        sb.append(this.primaryColor);
        sb.append(", secondaryColor=");
        sb.append(this.secondaryColor);
        sb.append(", tertiaryColor=");
        sb.append(this.tertiaryColor);
        sb.append(')');
        return sb.toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each boolean adds 1 or 0: the if on custom changes nothing, and premiumHash keeps its
        // starting 1 unless isPremium is false. Before the colors the value is (custom*31 +
        // premium)*31 + index, e.g. 963 for a custom, non-premium palette with index 2; each color
        // hash is then added after multiplying by 31, wrapping on int overflow.
        boolean custom = this.isCustom;
        int premiumHash = 1;
        if (custom) {
            custom = true;
        }
        int customHash = custom ? 1 : 0;
        int result = customHash * 31;
        if (!this.isPremium) {
            premiumHash = this.isPremium ? 1 : 0;
        }
        return this.tertiaryColor.hashCode() + ((this.secondaryColor.hashCode() + ((this.primaryColor.hashCode() + ((this.bgColor.hashCode() + ((((result + premiumHash) * 31) + this.index) * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPalette)) {
            return false;
        }
        ColorPalette colorPalette = (ColorPalette) obj;
        // Colors are compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals.
        if (this.isCustom != colorPalette.isCustom || this.isPremium != colorPalette.isPremium || this.index != colorPalette.index || !Intrinsics.areEqual(this.bgColor, colorPalette.bgColor) || !Intrinsics.areEqual(this.primaryColor, colorPalette.primaryColor) || !Intrinsics.areEqual(this.secondaryColor, colorPalette.secondaryColor) || !Intrinsics.areEqual(this.tertiaryColor, colorPalette.tertiaryColor)) {
            return false;
        }
        return true;
    }
}
