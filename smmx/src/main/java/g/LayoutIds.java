/*
 * Three layout ids from smmx's R class. The member K holds R.layout.k, so its name differs in
 * case.
 */
package g;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class LayoutIds {
    public static final int K = R.layout.k;
    public static final int m = R.layout.m;
    public static final int reply_error_view_out = R.layout.reply_error_view_out;
}
