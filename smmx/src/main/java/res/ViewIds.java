package res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R.id entry of the resource it names, in smmx's res/.
 */
public final class ViewIds {
    public static final int formFirstAutoComplete = R.id.form_first_auto_complete;
    public static final int formFirstInputLayout = R.id.form_first_input_layout;
    public static final int formSecondAutoComplete = R.id.form_second_auto_complete;
    public static final int formSecondInputLayout = R.id.form_second_input_layout;
    public static final int formSubtitle = R.id.form_subtitle;
    public static final int formTitle = R.id.form_title;
    public static final int imageLabel = R.id.image_label;
    public static final int imageProgressBar = R.id.image_progress_bar;
    public static final int listFooterLayout = R.id.list_footer_layout;
    public static final int listFooterText = R.id.list_footer_text;
    public static final int listHeaderText = R.id.list_header_text;
    public static final int listLoadingView = R.id.list_loading_view;
    public static final int listRecyclerView = R.id.list_recycler_view;
    public static final int primaryImage = R.id.primary_image;
    public static final int secondaryImage = R.id.secondary_image;
    public static final int settingsActionButton = R.id.settings_action_button;
    public static final int settingsAppBar = R.id.settings_app_bar;
    public static final int settingsAutoComplete = R.id.settings_auto_complete;
    public static final int settingsEmptyText = R.id.settings_empty_text;
    public static final int settingsGuidelineEnd = R.id.settings_guideline_end;
    public static final int settingsGuidelineStart = R.id.settings_guideline_start;
    public static final int settingsInputLayout = R.id.settings_input_layout;
    public static final int settingsProgressBar = R.id.settings_progress_bar;
    public static final int settingsRecyclerView = R.id.settings_recycler_view;
    public static final int settingsSecondInputLayout = R.id.settings_second_input_layout;
    public static final int settingsTitle = R.id.settings_title;
    public static final int settingsToolbar = R.id.settings_toolbar;
    public static final int switchGuideline = R.id.switch_guideline;
    public static final int switchSubtitle = R.id.switch_subtitle;
    public static final int switchTitle = R.id.switch_title;
    public static final int switchView = R.id.switch_view;

    private ViewIds() {
    }
}
