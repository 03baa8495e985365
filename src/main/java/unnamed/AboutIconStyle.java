/*
 * Holds the look of an about-screen icon: a foreground tint and a container color packed in a
 * long, with the foreground drawable fixed to one resource id. equals, hashCode and toString all
 * treat that drawable as a constant, so two instances differ only by tint and container color.
 */
package unnamed;

import org.asterisk.zcc.ameta.R;

public final class AboutIconStyle {
    public final TintColor foregroundTint;
    public final long containerColor;

    public AboutIconStyle(TintColor foregroundTint, long j) {
        this.foregroundTint = foregroundTint;
        this.containerColor = j;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AboutIconStyle) {
                AboutIconStyle aboutIconStyle = (AboutIconStyle) obj;
                if (this.foregroundTint.equals(aboutIconStyle.foregroundTint)) {
                    long j = aboutIconStyle.containerColor;
                    int i = TintColor.initToken;
                    // The container color is compared through UnsignedLongs.isEqual, while the
                    // tint uses its own equals.
                    if (UnsignedLongs.isEqual(this.containerColor, j)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The constant resource hash is folded in first, then the tint value through
        // HashKt.combine, and finally the color's Long hash is added.
        int a = HashKt.combine(Integer.hashCode(R.drawable.ic_launcher_monochrome) * 31, 31, this.foregroundTint.value);
        int i = TintColor.initToken;
        return Long.hashCode(this.containerColor) + a;
    }

    public final String toString() {
        String str = TintColor.format(this.containerColor);
        StringBuilder sb = new StringBuilder("AboutIconStyle(foregroundResId=");
        sb.append(R.drawable.ic_launcher_monochrome);
        sb.append(", foregroundTint=");
        sb.append(this.foregroundTint);
        sb.append(", containerColor=");
        return FormatUtils.finish(sb, str, ")");
    }
}
