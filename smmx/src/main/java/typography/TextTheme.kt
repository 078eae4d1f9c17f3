package typography

import android.content.Context
import android.util.AttributeSet
import app.ui.view2.getColorOrDefault
import app.ui.view2.getDimensionPixelOrDefault
import app.ui.view2.getFontOrDefault
import res.StyleableIds

/**
 * Typography settings for an entire module.
 *
 * @param headerFontStyle The header font style to use.
 * @param bodyFontStyle The body font style to use.
 * @param detailFontStyle The detail font style to use.
 * @param buttonFontStyle The button font style to use.
 * @param totalScoreFontStyle The total score font style to use.
 * @param badgeFontStyle The badge font style to use.
 */
data class TextTheme(
    val headerFontStyle: FontStyle? = null,
    val bodyFontStyle: FontStyle? = null,
    val detailFontStyle: FontStyle? = null,
    val buttonFontStyle: FontStyle? = null,
    val totalScoreFontStyle: FontStyle? = null,
    val badgeFontStyle: FontStyle? = null
) {
    companion object {
        /**
         * @param context A view context.
         * @param attrs XML attributes to populate the default text settings with.
         * @return [TextTheme] instance, or [null] if [attrs] is [null].
         */
        public fun fromAttributes(
            context: Context,
            attrs: AttributeSet?
        ): TextTheme? = attrs?.let {
            // Passing zero for both default style attribute and default style means only values
            // set directly in attrs or applied styles are read.
            context.theme
                .obtainStyledAttributes(attrs, StyleableIds.TextTheme, 0, 0)
                .run {
                    // Each missing attribute falls back to the helper's default, which is expected
                    // to be null so the base style shows through when merged.
                    val headerFont = FontStyle(
                        typeface = getFontOrDefault(context, StyleableIds.HeaderFont),
                        size = getDimensionPixelOrDefault(StyleableIds.HeaderSize),
                        color = getColorOrDefault(StyleableIds.HeaderColor)
                    )

                    val bodyFont = FontStyle(
                        typeface = getFontOrDefault(context, StyleableIds.BodyFont),
                        size = getDimensionPixelOrDefault(StyleableIds.BodySize),
                        color = getColorOrDefault(StyleableIds.BodyColor)
                    )
                    // This value feeds detailFontStyle despite its local name.
                    val detailBlackFont = FontStyle(
                        typeface = getFontOrDefault(context, StyleableIds.DetailFont),
                        size = getDimensionPixelOrDefault(StyleableIds.DetailSize),
                        color = getColorOrDefault(StyleableIds.DetailColor)
                    )

                    val buttonFont = FontStyle(
                        typeface = getFontOrDefault(context, StyleableIds.ButtonFont),
                        size = getDimensionPixelOrDefault(StyleableIds.ButtonSize),
                        color = getColorOrDefault(StyleableIds.ButtonColor)
                    )

                    val totalScoreFont = FontStyle(
                        typeface = getFontOrDefault(context, StyleableIds.TotalScoreFont),
                        size = getDimensionPixelOrDefault(StyleableIds.TotalScoreSize),
                        color = getColorOrDefault(StyleableIds.TotalScoreColor)
                    )

                    val badgeFont = FontStyle(
                        typeface = getFontOrDefault(context, StyleableIds.BadgeFont),
                        size = getDimensionPixelOrDefault(StyleableIds.BadgeSize),
                        color = getColorOrDefault(StyleableIds.BadgeColor)
                    )

                    // Groups with no attribute set at all become null, so a theme declaring only
                    // the header keeps null for the rest.
                    TextTheme(
                        headerFontStyle = headerFont.nullIfEmpty(),
                        bodyFontStyle = bodyFont.nullIfEmpty(),
                        detailFontStyle = detailBlackFont.nullIfEmpty(),
                        buttonFontStyle = buttonFont.nullIfEmpty(),
                        totalScoreFontStyle = totalScoreFont.nullIfEmpty(),
                        badgeFontStyle = badgeFont.nullIfEmpty()
                    ).also {
                        // The typed array must be recycled after every value is read; it runs in
                        // also so the built theme is still returned.
                        recycle()
                    }
                }
        }

        /**
         * A style with all three fields null is treated the same as no style, which keeps merge
         * from replacing anything.
         */
        private fun FontStyle.nullIfEmpty(): FontStyle? {
            return if (typeface == null && size == null && color == null) {
                null
            } else {
                this
            }
        }
    }
}
