package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R.dimen entry of the resource it names, in smmx's res/.
 */
public final class DimenRes {
    public static final int starSize = R.dimen.star_size;
    public static final int starSpacing = R.dimen.star_spacing;

    private DimenRes() {
    }
}
