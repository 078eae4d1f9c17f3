package app.res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class ViewIds {
    public static final int mc_inbox_toolbar = R.id.mc_inbox_toolbar;
    public static final int mc_report_user_details = R.id.mc_report_user_details;
    public static final int mc_report_user_form_group = R.id.mc_report_user_form_group;
    public static final int mc_report_user_progress = R.id.mc_report_user_progress;
    public static final int mc_report_user_reasons = R.id.mc_report_user_reasons;
    public static final int mc_report_user_reasons_autocomplete = R.id.mc_report_user_reasons_autocomplete;
    public static final int mc_report_user_submit_button = R.id.mc_report_user_submit_button;
    public static final int messageAttachmentList = R.id.message_attachment_list;
    public static final int messageContainer = R.id.message_container;
    public static final int messageError = R.id.message_error;
    public static final int pictureOpenerCloseButton = R.id.picture_opener_close_button;
    public static final int pictureOpenerControls = R.id.picture_opener_controls;
    public static final int pictureOpenerDate = R.id.picture_opener_date;
    public static final int pictureOpenerHeader = R.id.picture_opener_header;
    public static final int pictureOpenerMessage = R.id.picture_opener_message;
    public static final int pictureOpenerRoot = R.id.picture_opener_root;
    public static final int pictureOpenerStatus = R.id.picture_opener_status;
    public static final int pictureOpenerTabs = R.id.picture_opener_tabs;
    public static final int pictureOpenerViewPager = R.id.picture_opener_view_pager;
    public static final int solveTecAvatar = R.id.solve_tec_avatar;
    public static final int solveTecContainer = R.id.solve_tec_container;
    public static final int solveTecIsVerified = R.id.solve_tec_is_verified;
    public static final int solveTecLocation = R.id.solve_tec_location;
    public static final int solveTecLocationText = R.id.solve_tec_location_text;
    public static final int solveTecMemberSince = R.id.solve_tec_member_since;
    public static final int solveTecMemberSinceText = R.id.solve_tec_member_since_text;
    public static final int solveTecName = R.id.solve_tec_name;
    public static final int solveTecRating = R.id.solve_tec_rating;
    public static final int solveTecReplyTime = R.id.solve_tec_reply_time;
    public static final int solveTecReplyTimeText = R.id.solve_tec_reply_time_text;
    public static final int solveTecReviews = R.id.solve_tec_reviews;
    public static final int solveTecStars = R.id.solve_tec_stars;
    public static final int solveTecStatus = R.id.solve_tec_status;
    public static final int solveTecStatusBullet = R.id.solve_tec_status_bullet;
    public static final int text_view_integration_action = R.id.text_view_integration_action;
    public static final int typingViewAnimation = R.id.typing_view_animation;
    public static final int typingViewAvatar = R.id.typing_view_avatar;
}
