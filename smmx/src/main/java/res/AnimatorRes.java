/*
 * Gives callers four animator ids under these field names, so renaming an animator file means
 * changing only the R reference on the right.
 */
package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class AnimatorRes {
    public static final int hide = R.animator.hide;
    public static final int mc_app_bar_down = R.animator.mc_app_bar_down;
    public static final int mc_app_bar_up = R.animator.mc_app_bar_up;
    public static final int show = R.animator.show;
}
