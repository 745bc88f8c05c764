package theme

/** The sites' colors, kept with the app's theme colors. */
typealias SiteColors = colors.AppColors
