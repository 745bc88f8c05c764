package app.printing;

import kotlin.jvm.internal.Intrinsics;
import vectors.VectorIcon;

/**
 * Represents a single item in the bottom navigation bar.
 *
 * @property name The display label of the navigation item
 * @property route The navigation route associated with this item
 * @property icon The icon to display when the item is selected
 * @property unselectedIcon The icon to display when the item is not selected
 * @property badgeCount Badge count to display
 */
public final class BottomNavItem {

    public final String name;

    public final String route;

    public final VectorIcon icon;

    public final VectorIcon unselectedIcon;

    public final int badgeCount;

    /**
     * badgeCount is always 0 because the constructor takes no count.
     */
    public BottomNavItem(String name, String route, VectorIcon icon, VectorIcon unselectedIcon) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(unselectedIcon, "unselectedIcon");
        this.name = name;
        this.route = route;
        this.icon = icon;
        this.unselectedIcon = unselectedIcon;
        this.badgeCount = 0;
    }

    public String toString() {
        return "BottomNavItem(name=" + this.name + ", route=" + this.route + ", icon=" + this.icon + ", unselectedIcon=" + this.unselectedIcon + ", badgeCount=" + this.badgeCount + ')';
    }

    /**
     * Hashes all five fields in declaration order with factor 31. Must agree with equals.
     */
    public int hashCode() {
        int result = this.name.hashCode();
        result = (result * 31 + this.route.hashCode()) * 31 + this.icon.hashCode();
        result = result * 31 + this.unselectedIcon.hashCode();
        return result * 31 + Integer.hashCode(this.badgeCount);
    }

    /**
     * Compares the same five fields as hashCode. Change both together.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BottomNavItem)) {
            return false;
        } else {
            BottomNavItem item = (BottomNavItem)other;
            if (!Intrinsics.areEqual(this.name, item.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.route, item.route)) {
                return false;
            } else if (!Intrinsics.areEqual(this.icon, item.icon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unselectedIcon, item.unselectedIcon)) {
                return false;
            } else {
                return this.badgeCount == item.badgeCount;
            }
        }
    }
}
