package app.res;

import com.oblera.android.smmx.R;

/**
 * Stands where R would: each member is the R entry of the resource it names, in smmx's res/.
 */
public final class ThemeIds {
    public static final int time_picker_theme = R.style.time_picker_theme;
}
