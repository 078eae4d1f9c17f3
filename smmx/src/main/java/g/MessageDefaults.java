/*
 * Seven drawable ids from smmx's R class. Each constant is named as its drawable, so
 * MessageDefaults.v and R.drawable.v are the same id.
 */
package g;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class MessageDefaults {
    public static final int e = R.drawable.e;
    public static final int l = R.drawable.l;
    public static final int m = R.drawable.m;
    public static final int p = R.drawable.p;
    public static final int r = R.drawable.r;
    public static final int s = R.drawable.s;
    public static final int v = R.drawable.v;
}
