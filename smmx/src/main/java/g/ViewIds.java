/*
 * View ids from smmx's R class, kept as constants of their own. The members D1, N1, O1, T1, U1,
 * V1, W1 and X1 hold ids whose resource names are lower case, d1 to x1, while y1 and z1 keep their
 * case. Every other member bears its resource's exact name, such as message_status.
 */
package g;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class ViewIds {
    public static final int D1 = R.id.d1;
    public static final int N1 = R.id.n1;
    public static final int O1 = R.id.o1;
    public static final int T1 = R.id.t1;
    public static final int U1 = R.id.u1;
    public static final int V1 = R.id.v1;
    public static final int W1 = R.id.w1;
    public static final int X1 = R.id.x1;
    public static final int mc_reply_error_view = R.id.mc_reply_error_view;
    public static final int message_avatar = R.id.message_avatar;
    public static final int message_container = R.id.message_container;
    public static final int message_published_text = R.id.message_published_text;
    public static final int message_status = R.id.message_status;
    public static final int message_view_message_content = R.id.message_view_message_content;
    public static final int remove_message_button = R.id.remove_message_button;
    public static final int y1 = R.id.y1;
    public static final int z1 = R.id.z1;
}
