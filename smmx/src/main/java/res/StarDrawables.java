/*
 * Two drawable ids kept apart from DrawableIds; DimenRes holds starSize and starSpacing.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class StarDrawables {
    public static final int starEmpty = R.drawable.star_empty;
    public static final int starFull = R.drawable.star_full;
}
