/*
 * Exposes the single colour resource id p from smmx's R class.
 */
package g;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class ColorIds {
    public static final int p = R.color.p;
}
