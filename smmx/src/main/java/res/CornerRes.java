/*
 * Holds a single id, an R.style entry rather than a drawable or dimen, so it goes wherever a style
 * id is taken.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class CornerRes {
    public static final int attachment_grid_shape = R.style.attachment_grid_shape;
}
