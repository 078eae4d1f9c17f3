/*
 * One string id, kept in its own class apart from StringIds.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class RatingStrings {
    public static final int ratingDescription = R.string.rating_description;
}
