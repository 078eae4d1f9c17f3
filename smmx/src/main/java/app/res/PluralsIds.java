/*
 * Re-exports a single plural resource id from R under a camelCase name.
 */
package app.res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class PluralsIds {
    public static final int solveTecReviews = R.plurals.solve_tec_reviews;
}
