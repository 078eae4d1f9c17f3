/*
 * Holds one string id in a class of its own, apart from StringIds.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R.string entry of the resource it names, in smmx's res/.
 */
public final class FeedbackStrings {
    public static final int REPORT = R.string.report;

    /**
     * The private constructor prevents instances; the class holds only a constant.
     */
    private FeedbackStrings() {
    }
}
