/*
 * Exposes one boolean resource id, is_tablet, taken from smmx's R class.
 */
package g;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class BoolIds {
    public static final int is_tablet = R.bool.is_tablet;
}
