/*
 * Lets theme code read the TextTheme attributes. TextTheme is the attribute array and every other
 * field is an index into the TypedArray that obtainStyledAttributes returns for it.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: the TextTheme styleable of smmx's res/ (attrs_trust.xml) and its indexes.
 */
public final class StyleableIds {
    /**
     * This array is passed to obtainStyledAttributes; the indexes below are positions in the
     * result, not resource ids.
     */
    public static final int[] TextTheme = R.styleable.TextTheme;
    /**
     * The fields come as a Color, Font and Size triple for each kind of text, and each one is read
     * with the TypedArray getter that matches its attribute's format.
     */
    public static final int BadgeColor = R.styleable.TextTheme_badgeColor;
    public static final int BadgeFont = R.styleable.TextTheme_badgeFont;
    public static final int BadgeSize = R.styleable.TextTheme_badgeSize;
    public static final int BodyColor = R.styleable.TextTheme_bodyColor;
    public static final int BodyFont = R.styleable.TextTheme_bodyFont;
    public static final int BodySize = R.styleable.TextTheme_bodySize;
    public static final int ButtonColor = R.styleable.TextTheme_buttonColor;
    public static final int ButtonFont = R.styleable.TextTheme_buttonFont;
    /**
     * ButtonSize is the index of the buttonTextSize attribute; the field name leaves out Text.
     */
    public static final int ButtonSize = R.styleable.TextTheme_buttonTextSize;
    public static final int DetailColor = R.styleable.TextTheme_detailColor;
    public static final int DetailFont = R.styleable.TextTheme_detailFont;
    public static final int DetailSize = R.styleable.TextTheme_detailSize;
    public static final int HeaderColor = R.styleable.TextTheme_headerColor;
    public static final int HeaderFont = R.styleable.TextTheme_headerFont;
    public static final int HeaderSize = R.styleable.TextTheme_headerSize;
    public static final int TotalScoreColor = R.styleable.TextTheme_totalScoreColor;
    public static final int TotalScoreFont = R.styleable.TextTheme_totalScoreFont;
    public static final int TotalScoreSize = R.styleable.TextTheme_totalScoreSize;

    /**
     * The private constructor prevents instances; the class holds only constants.
     */
    private StyleableIds() {
    }
}
