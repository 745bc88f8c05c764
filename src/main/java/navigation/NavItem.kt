package navigation

/** A bottom bar item, as the frame's lambdas name it. */
typealias NavItem = app.printing.BottomNavItem
