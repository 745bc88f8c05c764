/*
 * Pairs a checked flag with a text label, with equality, hashing and text form over both fields.
 */
package app.printing;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleableInfo {
    public final boolean isChecked;
    public final String text;

    public ToggleableInfo(boolean isChecked, String text) {
        this.isChecked = isChecked;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleableInfo)) {
            return false;
        }
        ToggleableInfo other = (ToggleableInfo) obj;
        if (this.isChecked != other.isChecked) {
            return false;
        }
        // areEqual also accepts nulls, so two null texts compare equal.
        return Intrinsics.areEqual(this.text, other.text);
    }

    public final int hashCode() {
        // Expects non-null text; for example, (true, "A") gives 65 + 1 * 31 = 96, and (false, "A")
        // gives 65.
        return this.text.hashCode() + ((this.isChecked ? 1 : 0) * 31);
    }

    public final String toString() {
        boolean checked = this.isChecked;
        String label = this.text;
        StringBuilder sb = new StringBuilder("ToggleableInfo(isChecked=");
        sb.append(checked);
        sb.append(", text=");
        return format.Builders.appendAndBuild(sb, label, ')');
    }
}
