/*
 * Static helpers used across the Android app for UI tweaks (terms checkbox, soft keyboard, menus,
 * dialogs), on-device storage cleanup, date labels, bitmap decoding and sizing, connectivity
 * checks and API URL building. The class is never instantiated, and most methods work only on
 * their arguments, the Android framework and the global config from ConfigContainer.getConfig(),
 * which supplies date formats, image sizes, the password minimum and the API base URL. Two pieces
 * of shared static state link calls together. pushReference and popReference hand objects across
 * by an int key through one lazily created SparseArray. saveAppActivatedFirstTime and
 * hasTheAppBeenAlreadyActivated share a flag kept in an external-storage file, with a preference
 * as fallback.
 */
package com.oblera.scm.nextgenapp.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.Patterns;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.oblera.scm.nextgenapp.BuildConfig;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.MainApplication;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.WebViewActivity;
import com.oblera.scm.nextgenapp.backend.managers.PreferencesManager;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.config.SiteConfigAbstract;
import com.oblera.scm.nextgenapp.database.dao.CategoryTreeDao;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.ErrorDescription;
import com.oblera.scm.nextgenapp.models.submodels.ErrorCause;
import com.oblera.scm.nextgenapp.models.submodels.ListTime;
import com.oblera.scm.nextgenapp.models.submodels.StaticPage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
import static android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
import static android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;

public class Utils {

    public static final String CAMPAIGN_TRACKED = "Campaign Tracked";
    /**
     * 8 × 1024 = 8192 bytes.
     */
    public static final int IO_BUFFER_SIZE = 8 * 1024;
    /**
     * Returned by radiusToZoom when the radius is zero, which would otherwise divide by zero.
     */
    private static final int DEFAULT_ZOOM = 13;
    /**
     * Equatorial circumference of the Earth in meters; radiusToZoom divides it by the diameter of
     * the requested circle.
     */
    private static final double EARTH_CIRCUMFERENCE = 40075017;
    /**
     * Each unit is built from the one before it, so a day is 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    static final long MILLISECONDS_IN_A_SECOND = 1000;
    static final long MILLISECONDS_IN_A_MINUTE = 60 * MILLISECONDS_IN_A_SECOND;
    static final long MILLISECONDS_IN_AN_HOUR = 60 * MILLISECONDS_IN_A_MINUTE;
    static final long MILLISECONDS_IN_A_DAY = 24 * MILLISECONDS_IN_AN_HOUR;
    /**
     * Last key handed out by pushReference. It starts at 1 and is incremented before use, so the
     * first key returned is 2, and keys are never reused until the stack is restarted.
     */
    private static int stack_pointer = 1;
    /**
     * Created lazily by the first pushReference or popReference call and then kept for the life of
     * the process; keys map to the objects pushed.
     */
    private static SparseArray<Object> referencesStack;
    private static String uniqueImageFilename;

    /**
     * Database names that clearAppData passes one by one to Context.deleteDatabase.
     */
    private static List<String> knownDatabases = new ArrayList<>(Arrays.asList(
            "DB_SAVED_SEARCHES",
            "DB_SEARCH_HISTORY",
            "metadata.db"
    ));

    /**
     * Private so the class only serves as a holder of static methods.
     */
    private Utils() {
    }


    public static boolean isExternalStorageRemovable() {
        // Before Gingerbread the platform call is unavailable, so storage is assumed removable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return Environment.isExternalStorageRemovable();
        }
        return true;
    }

    public static void prepareCheckboxForTermsOfUse(final Context context, CheckBox checkBox) {
        // The full agreement sentence and the part of it to make clickable come from separate
        // resources; the link is added only if the second is found inside the first.
        String termsText = context.getString(R.string.terms_of_use_agreement);
        String span = context.getString(R.string.terms_of_use_span_text);
        int indexSpan = termsText.indexOf(span);
        SpannableString ss = new SpannableString(termsText);
        if (indexSpan != -1) {
            // The span opens the "terms" static page from the config, for the current application
            // language, in WebViewActivity. If the map or the page is missing, nothing happens.
            ClickableSpan click = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        final Map<String, StaticPage> staticPages =
                                M.getConfigManager().getConfig().
                                        getMapOfStaticPages(ConfigContainer.getConfig().getApplicationLanguage());
                        if (staticPages != null) {
                            final StaticPage legalPage = staticPages.get("terms");
                            if (legalPage != null) {
                                final Bundle bundle = new Bundle();
                                // WebViewActivity receives the URL and title inside a nested
                                // bundle under "EXTRAS_ARGUMENTS", not as top-level extras.
                                bundle.putString("ARG_URL", legalPage.url);
                                bundle.putString("ARG_TITLE", legalPage.label);
                                intent.putExtra("EXTRAS_ARGUMENTS", bundle);
                                context.startActivity(intent);
                            }
                        }
                    } catch (NullPointerException exc) {
                        // Any null along the config chain ends here; the cast assumes the context
                        // passed in is an Activity.
                        Snacks.show((Activity) context, R.string.generic_technical_error_message, 0);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link is shown bold, in the primary text color and without underline, in
                    // place of the default link style.
                    ds.setUnderlineText(false);
                    ds.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    ds.setColor(context.getResources().getColor(R.color.textColorPrimary));
                }
            };
            // Flags 0 give no special span inclusion behavior; the range covers exactly the
            // matched span text.
            ss.setSpan(click, indexSpan, indexSpan + span.length(), 0);
        }
        // Without LinkMovementMethod the CheckBox would not pass touches to the ClickableSpan, and
        // a tap would only toggle the box.
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
        checkBox.setText(ss);
    }

    public static void clearAppData(Context context) {
        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // commit() writes synchronously, so the preferences are empty before the file and database
        // deletion below starts.
        sharedPrefs.edit().clear().commit();

        final File filesDir = new File("/data/data/" + context.getPackageName());
        // A null filter makes deleteDir remove everything under the app's files directory,
        // including the directory itself.
        deleteDir(new File(filesDir, "files"), null);

        for (String databaseName : knownDatabases) {
            // This path is used only to choose the log level below; the actual deletion goes
            // through context.deleteDatabase.
            File database = new File("/data/data/" + databaseName);
            boolean databaseExists = database.exists();
            boolean deleted = context.deleteDatabase(databaseName);

            // An error is logged only when the file was seen at that path yet deletion failed; a
            // failed delete with no file is logged at debug level.
            if (!deleted && databaseExists) {
                Log.e("Utils.clearAppData()", "Error clearing database. " + databaseName + " was not deleted");
            } else if (!deleted) {
                Log.d("Utils.clearAppData()", "Database " + databaseName + " was not deleted. File doesn't exist");
            }
        }
    }

    /**
     * Clears both the internal cache and the external cache; either one is skipped when it is null
     * or not a directory.
     */
    public static void deleteCache(final Context context) {
        File cacheDirectory = context.getCacheDir();
        if (cacheDirectory != null && cacheDirectory.isDirectory()) {
            deleteDir(cacheDirectory, null);
        }
        cacheDirectory = getExternalCacheDir(context);
        if (cacheDirectory != null && cacheDirectory.isDirectory()) {
            deleteDir(cacheDirectory, null);
        }
    }

    /**
     * Depth-first: the children are visited before the directory itself, because File.delete only
     * removes empty directories. With a null list every entry is deleted. With a list, the walk
     * still enters every subdirectory, but only entries whose plain name is in the list are
     * deleted. A directory in the list is removed only if all its contents were deleted too. The
     * result reflects the top entry only: false for null, for a name outside the list, or for a
     * failed delete.
     */
    public static boolean deleteDir(File dir, List<String> filesToBeDeleted) {
        boolean deleted = false;
        if (dir != null) {
            if (dir.isDirectory()) {
                String[] children = dir.list();
                // dir.list() is read after isDirectory(), so for an ordinary directory it yields
                // the child names rather than null.
                for (int i = 0; i < children.length; i++) {
                    deleteDir(new File(dir, children[i]), filesToBeDeleted);
                }
            }
            if (filesToBeDeleted != null) {
                if (filesToBeDeleted.contains(dir.getName())) {
                    deleted = dir.delete();
                }
            } else {
                deleted = dir.delete();
            }
        }
        return deleted;
    }

    @SuppressLint("SdCardPath")
    public static File getExternalCacheDir(final Context context) {
        // On API 8 and up the framework gives the path; below that the same layout is built by
        // hand under the external storage root.
        if (hasExternalCacheDir()) {
            return context.getExternalCacheDir();
        }
        final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
        return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
    }

    public static boolean hasExternalCacheDir() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * Copies the varargs into a new ArrayList sized to the count, so the returned list can grow,
     * unlike Arrays.asList.
     */
    public static <M> List<M> value(M... value) {
        final List<M> list = new ArrayList<>(value.length);
        for (M singleValue : value) {
            list.add(singleValue);
        }
        return list;
    }

    /**
     * Null becomes the empty string. Any value not already both starting and ending with a double
     * quote is wrapped in quotes, e.g. abc becomes "abc", except for API_VERSION_1_1, where the
     * value is returned unchanged.
     */
    public static String normalizeEtag(String etag, SiteConfigAbstract.ApiVersion apiVersion) {
        if (etag == null) {
            etag = "";
        } else if ((!etag.startsWith("\"") || !etag.endsWith("\""))
                && !SiteConfigAbstract.ApiVersion.API_VERSION_1_1.equals(apiVersion)) {
            etag = "\"" + etag + "\"";
        }

        return etag;
    }

    /**
     * Discards any earlier map and resets the key counter, so previously pushed objects can no
     * longer be popped.
     */
    private static void startReferenceStack() {
        referencesStack = new SparseArray<>();
        stack_pointer = 1;
    }

    /**
     * Stores the object under a fresh key and returns the key. A caller passes the key elsewhere
     * and the receiver calls popReference with it to get the object back.
     */
    public static synchronized int pushReference(Object data) {
        if (referencesStack == null) {
            startReferenceStack();
        }
        stack_pointer++;
        referencesStack.put(stack_pointer, data);
        return stack_pointer;
    }

    /**
     * Returns the object stored under the key and removes it, so each key yields its object once;
     * an unknown key, or a stack not yet created, gives null.
     */
    public static Object popReference(int stack_pointer) {
        Object data = null;
        if (referencesStack == null) {
            startReferenceStack();
        } else {
            data = referencesStack.get(stack_pointer);
            if (data != null) {
                referencesStack.remove(stack_pointer);
            }
        }
        return data;
    }

    /**
     * Null on both sides counts as equal and null on one side as unequal. Otherwise values of
     * different runtime classes are unequal even if equals() would accept them, e.g. Integer 1 and
     * Long 1.
     */
    public static boolean compare(Object input, Object output) {
        boolean same = false;
        if (input != null && output != null) {
            if (input.getClass().equals(output.getClass())) {
                same = input.equals(output);
            }
        } else if (input == output) {
            same = true;
        }

        return same;
    }

    public static File getUniqueImageFilename(Context context)
            throws IOException {
        String filename;
        File result;
        // Draws random UUID names until one does not exist in the files directory. The File is
        // only named here; nothing is created on disk.
        do {
            filename = "nextgen_" + UUID.randomUUID().toString();
            result = new File(context.getFilesDir(), filename);
        } while (result.exists());
        return result;
    }

    // Translates ad id as returned by the server to a `clean` id,
    // i.e. its last '/'-separated segment.
    public static String getAdCleanId(String adId) {
        // Examples: "ads/items/123" gives "123"; a string with no '/' is returned whole; null
        // gives null. split drops trailing empty parts, so "ads/123/" also gives "123".
        String cleanId = null;
        if (adId != null) {
            final String[] adComponent = adId.split("/");
            cleanId = adComponent[adComponent.length - 1];
        }
        return cleanId;
    }

    public static boolean hasImageCaptureBug() {
        ArrayList<String> devices = new ArrayList<>();
        devices.add("android-devphone1/dream_devphone/dream");
        devices.add("generic/sdk/generic");
        devices.add("vodafone/vfpioneer/sapphire");
        devices.add("tmobile/kila/dream");
        devices.add("verizon/voles/sholes");
        devices.add("google_ion/google_ion/sapphire");
        // The lookup key is BRAND/PRODUCT/DEVICE joined with '/', and it must match one listed
        // entry exactly.
        return devices.contains(android.os.Build.BRAND + "/" + android.os.Build.PRODUCT + "/"
                + android.os.Build.DEVICE);
    }

    public static String intToHex(int color) {
        // The mask drops the alpha byte and %06X zero-pads to six upper-case digits, e.g.
        // 0xFF336699 gives "336699" and 0x000A0B0C gives "0A0B0C".
        return String.format("%06X", (0xFFFFFF & color));
    }

    public static String date(long epoch) {
        // The epoch is in milliseconds and is shown in the device's default locale and time zone.
        return SimpleDateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
                Locale.getDefault()).format(new Date(epoch));
    }

    public static int dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        // Truncates toward zero: 10 dp at density 1.5 gives 15 px, and 3 dp at density 1.33 gives
        // 3 px rather than 4.
        return (int) px;
    }

    public static int pxToDp(Context context, int px) {
        DisplayMetrics displayMetrics = context.getResources()
                .getDisplayMetrics();
        // px / density is a float division, and the result is rounded up, e.g. 3 px at density 2
        // gives 1.5 and then 2 dp.
        return (int) Math.ceil(px / displayMetrics.density);
    }

    public static synchronized String getDateLabel(Context context, ListTime listTime,
            int daysRelativeText, boolean abbreviate) {

        String s;
        // Sets the calendar to midnight at the start of today in the default time zone; the
        // milliseconds left in the field are dropped later by the division by 1000.
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        cal.add(Calendar.DATE, 1); // Count days back from the end of the current day.
        //for a Calendar, months are indexed at zero.So January is zero, February is 1, etc.

        final int dateDiff = (int) (cal.getTimeInMillis() / 1000L - listTime.value) / 86400;
        // A time past the end of today gives a negative difference, which is clamped so it is
        // labeled as today.
        int daysDiff = dateDiff >= 0 ? dateDiff : 0;

        // At or beyond the threshold the absolute date is shown, using one of the two formatters
        // shared by the config; the method is synchronized because SimpleDateFormat instances are
        // not thread-safe.
        if (daysDiff >= daysRelativeText) {
            if (abbreviate) {
                s = ConfigContainer.getConfig().SIMPLE_DATE_FORMAT_ABBR
                        .format(new Date(listTime.value * 1000L));

            } else {
                s = ConfigContainer.getConfig().SIMPLE_DATE_FORMAT
                        .format(new Date(listTime.value * 1000L));
            }
        } else {
            switch (daysDiff) {
                case 0:
                    // Date is today.
                    s = context.getResources().getString(R.string.date_today);
                    break;

                case 1:
                    // Date was yesterday.
                    s = context.getResources().getString(R.string.date_yesterday);
                    break;

                default:
                    // show "<days> days ago".
                    s = String.format(context.getResources().getString(R.string.date_days_ago),
                            String.valueOf(daysDiff));
                    break;
            }
        }

        return s;
    }

    public static synchronized String getDateTimeFormattedString(long input, Context context) {
        // Both calendars use GMT, so "today" and "yesterday" are decided by the GMT calendar day,
        // not the device's zone.
        Calendar msgTime = getGMTCalendar();
        msgTime.setTimeInMillis(input);
        Calendar now = getGMTCalendar();

        String date;
        // The locale for month names and the time comes from the app's language preference, not
        // the system locale.
        PreferencesManager preferencesManager = new PreferencesManager(context);
        Locale loc = preferencesManager.getPrefLanguage();

        if (msgTime.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && msgTime.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            date = context.getResources().getString(R.string.date_today) + " "
                    + new SimpleDateFormat("HH:mm", loc).format(msgTime.getTime());
        } else {
            // Calendar.add rolls over the year, so on the first day of a year the previous day of
            // the previous year is matched correctly.
            now.add(Calendar.DAY_OF_YEAR, -1);
            if (msgTime.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && msgTime.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                date = context.getResources().getString(R.string.date_yesterday) + " "
                        + new SimpleDateFormat("HH:mm", loc).format(msgTime.getTime());
            } else {
                // Older times show day, full month name and time, without a year.
                date = new SimpleDateFormat("dd MMMM HH:mm", loc).format(msgTime.getTime());
            }
        }

        return date;
    }

    static Calendar getGMTCalendar() {
        String systemTimeZoneName = "GMT";
        TimeZone systemTimeZone = TimeZone.getTimeZone(systemTimeZoneName);
        return new GregorianCalendar(systemTimeZone);
    }

    public static boolean isRunningForQa() {
        final String buildType = BuildConfig.BUILD_TYPE;
        // True only for the build type named exactly "qa".
        return "qa".equals(buildType);
    }

    public static boolean isValidEmail(String email) {
        // Matches the whole string against the platform's email pattern; partial matches do not
        // count.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * typeOfError is a caller-defined code. For an empty or null password, code 456 picks the
     * fill-password-empty message and any other code picks the set-password-empty message. For a
     * non-empty password, only codes 123 and 789 check the configured minimum length. Null means
     * no error to show.
     */
    public static String getPasswordError(Context context, String password, int typeOfError) {
        String errorDescription = null;
        if (TextUtils.isEmpty(password)) {
            Resources res = context.getResources();
            errorDescription = (typeOfError == 456) ?
                    res.getString(R.string.error_form_fill_password_empty) :
                    res.getString(R.string.error_form_set_password_empty);
        } else if ((typeOfError == 123 || typeOfError == 789)
                && password.length() < ConfigContainer.getConfig().getAccountPasswordMinimumLength()) {
            errorDescription = context.getResources().getString(R.string.error_form_fill_password);
        }

        return errorDescription;
    }

    public static void saveBitmap(final Context context, final Bitmap bitmap, final String filename) {
        FileOutputStream out = null;

        try {
            // MODE_PRIVATE replaces any existing file with that name in the app's files directory.
            out = context.openFileOutput(filename, Context.MODE_PRIVATE);
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Throwable ignore) {
            }
        }
    }

    public static Bitmap loadBitmap(final Context context, final String filename) {
        // Resolves the name in the same files directory that saveBitmap writes to, so the two work
        // as a pair keyed by filename.
        final File filePath = context.getFileStreamPath(filename);

        Bitmap bitmap = null;
        // A missing file gives null without any exception.
        if (filePath.exists()) {
            FileInputStream fi = null;
            try {
                fi = new FileInputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            bitmap = BitmapFactory.decodeStream(fi);
        }

        return bitmap;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as connected.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    public static boolean isWifiConnected(final Context context) {
        final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only the active network is checked, so Wi-Fi that is up but not active counts as not
        // connected.
        return activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static Bitmap decodeSampledBitmapFromResource(final Resources res,
                                                         final int resId,
                                                         final int reqWidth,
                                                         final int reqHeight,
                                                         final boolean below) {

        // First decode with inJustDecodeBounds=true to check dimensions.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight and
        // allocates no pixels; calculateInSampleSize needs those values.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, below);
        options.inDither = false;
        // inPurgeable lets the system reclaim the pixel memory on older platforms; newer ones
        // ignore it.
        options.inPurgeable = true;

        // Decode bitmap with inSampleSize set.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * The result is a power of two and only grows while both halved dimensions stay above the
     * request. Example: 2000 × 1000 with request 500 × 250 gives halves 1000 × 500; at 1, 500 >
     * 250 and 1000 > 500, so the size doubles to 2; at 2, 500 > 500 fails, so 2 is returned,
     * decoding to 1000 × 500. When below is true the value is doubled again, to 4, so the image
     * can come out smaller than requested. Images within the request keep 1, or 2 with below.
     */
    public static int calculateInSampleSize(final BitmapFactory.Options options,
                                            final int reqWidth,
                                            final int reqHeight,
                                            final boolean below) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        if (below) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    /**
     * Picks the label of an entry in the config's ordered image size list, where first is a width
     * and second a size label.
     */
    public static String calculatePreferredImageSize(float widthInDp, boolean checkForMaxSize) {
        String calculatedSize;
        LinkedList<Pair<Integer, String>> imageSizes =
                ConfigContainer.getConfig().getOrderedImageSizes();
        // With checkForMaxSize and a connectivity coefficient of exactly 4, the entry at index 0
        // is used whatever the width.
        if (checkForMaxSize
                && ConnectivityInfo.getInstance().getCoefficient() == 4) {
            calculatedSize = imageSizes.get(0).second;
        } else {
            // The width is divided by the connectivity coefficient using integer division, e.g.
            // 400 dp with coefficient 2 gives 200.
            final int desiredWidth =
                    (int) (Math.round(widthInDp)
                            / ConnectivityInfo.getInstance().getCoefficient());

            int index = 0;
            // Walks forward to the first entry whose width is at least the desired width, stopping
            // at the last entry. With widths 100, 300 and 600 and a desired width of 200, index 1
            // (300) is chosen; with 900, index 2, the last entry.
            while (index < imageSizes.size() - 1 && desiredWidth > imageSizes.get(index).first) {
                index++;
            }
            calculatedSize = imageSizes.get(index).second;
        }
        return calculatedSize;
    }

    public static boolean isTablet() {
        Context context = MainApplication.getContext();
        final Configuration configuration = context.getResources().getConfiguration();
        // LARGE and XLARGE screens count as tablets, because the masked size value is compared
        // with >=.
        return (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getMimeType(final Uri uri, final Context context) {
        return context.getContentResolver().getType(uri);
    }

    public static long getFileSize(final Context context, final Uri uri) {
        long size = 0;
        try {
            // The Uri path is read as a local file path; File.length gives 0 when no file exists
            // there, and any exception also leaves 0.
            final File f = new File(uri.getPath());
            if (f != null) {
                size = f.length();
            }
        } catch (Exception exc) {
        }
        return size;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getRealPathFromURI(Context context, Uri contentURI) {
        String result = null;
        // The order is: no cursor, so use the Uri path; a DATA column on the cursor; and, for
        // KitKat document Uris without DATA, a second lookup in MediaStore images.
        Cursor cursor =
                context.getContentResolver().query(contentURI, null, null, null, null);
        if (cursor == null) {
            result = contentURI.getPath();
        } else {
            // Moves to the first row before reading; with no rows the getString call below reads
            // from an invalid position.
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            if (idx < 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && DocumentsContract.isDocumentUri(context, contentURI)) {
                String wholeID = DocumentsContract.getDocumentId(contentURI);
                // The document id has the form type:id, e.g. "image:42", and the part after the
                // colon is the MediaStore _ID, here "42".
                String id = wholeID.split(":")[1];
                String[] column = { MediaStore.Images.Media.DATA };
                String sel = MediaStore.Images.Media._ID + "=?";

                // Close previous cursor and get new one
                cursor.close();
                cursor =
                        context.getContentResolver().query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column, sel,
                                new String[] { id }, null);
                int columnIndex = cursor.getColumnIndex(column[0]);

                if (cursor.moveToFirst()) {
                    result = cursor.getString(columnIndex);
                }
            } else if (idx >= 0) {
                result = cursor.getString(idx);
            }

            cursor.close();
        }
        return result;
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyOrBlank(CharSequence s) {
        // Null, empty or whitespace-only text counts as blank.
        return TextUtils.isEmpty(s) || TextUtils.getTrimmedLength(s) == 0;
    }

    public static boolean isEmptyOrZero(CharSequence s) {
        // Only the exact text "0" counts as zero; " 0 " is neither blank nor equal to "0", so it
        // returns false.
        return (isEmptyOrBlank(s) || s.toString().equals("0"));
    }

    /**
     * The zoom is rounded log2(circumference / diameter) minus 1. Example: radius 1000 gives
     * 40075017 / 2000 ≈ 20037.5, and log2 of that is about 14.29, which rounds to 14 and then
     * gives zoom 13. Larger radii give smaller zoom levels.
     */
    public static int radiusToZoom(long radius) {
        int zoom;
        if (radius == 0) {
            zoom = DEFAULT_ZOOM;
        } else {
            double zoomLevel = EARTH_CIRCUMFERENCE / (2 * radius);
            zoom = (int) Math.round((Math.log(zoomLevel) / Math.log(2))) - 1;
        }
        return zoom;
    }

    public static void hideSoftKeyboard(Activity activity) {
        if(activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            // If a focused view has a window token, the keyboard is hidden for that window.
            // Otherwise the window is set to keep the keyboard hidden when it next gains focus.
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken()
                    != null) {
                inputMethodManager.hideSoftInputFromWindow(
                        activity.getCurrentFocus().getWindowToken(), 0);
            } else {
                activity.getWindow().setSoftInputMode(SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
    }

    public static void hideSoftKeyboard(View v) {
        if(v != null && v.getContext() != null) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            // Uses the view's own window token, so the view needs to be attached to a window for
            // the call to reach the keyboard.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void toggleSoftKeyboard(View v) {
        if (v != null && v.getContext() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) v.getContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            // SHOW_FORCED makes the toggle open the keyboard even when no text field asked for it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public static void showSoftKeyboard(Activity activity) {
        if(activity != null) {
            // Only sets the window's soft input mode; the keyboard appears when the window next
            // applies it, not at once.
            activity.getWindow().setSoftInputMode(SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public static void fixZipCodeError(Context context, ErrorDescription errorDescription) {
        // Edits the causes in place: a "locations" cause with the missing-zipcode code is moved to
        // the "zipcode" field and given a localized label, so it can be shown on that field.
        if (errorDescription.causes != null) {
            for (final ErrorCause cause : errorDescription.causes) {
                if ("locations".compareTo(cause.field) == 0 &&
                        "Missing required zipcode".compareTo(cause.code) == 0) {
                    cause.field = "zipcode";
                    cause.label = context.getString(R.string.message_error_zipcode_required);
                }
            }
        }
    }

    public static void setMenuItemEnabled(MenuItem item, int color) {
        // Does not change the item's enabled state; it reads that state and tints the icon to
        // match.
        boolean enabled = item.isEnabled();
        if (enabled) {
            item.getIcon().setColorFilter(null);
        } else {
            // MULTIPLY darkens the icon by the given color to show it as disabled; a null filter
            // restores the original colors.
            item.getIcon().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * Fills the placeholders in the relative URL from the parameters, prefixes the API base URL
     * from the config, then appends every parameter not used as a placeholder as a query
     * parameter.
     */
    public static String getUrl(String url, final TreeMap<String, List<String>> parameters) {
        final List<String> pendingParameters = new ArrayList<>();
        if (parameters != null) {
            // Every key starts as pending; the provider below removes each key it is asked for, so
            // only unused keys become query parameters.
            pendingParameters.addAll(parameters.keySet());
        }

        url = ParameterInjector.process(url, new ParameterInjector.ParameterProvider() {
            @Override
            public String getParameter(String key) {
                pendingParameters.remove(key);
                List<String> values = parameters.get(key);
                // A placeholder receives only the first value; a missing or empty list gives "".
                return (values != null && values.size() != 0) ? values.get(0) : "";
            }
        });

        final Uri.Builder builder = Uri.parse(ConfigContainer.getConfig().getApiUrl() + url).
                buildUpon();

        if (parameters != null) {
            // TreeMap keys are sorted, so the query parameters appear in key order; each value of
            // a multi-valued key becomes its own key=value pair.
            for (String key : pendingParameters) {
                // some parameters can have multiple values, each one is appended separately
                ArrayList<String> parametersValues = new ArrayList<>();
                if (parameters.get(key) != null) {
                    parametersValues.addAll(parameters.get(key));
                    for (String value : parametersValues) {
                        builder.appendQueryParameter(key, value);
                    }
                }
            }
        }

        url = builder.build().toString();

        return url;
    }

    /**
     * Returns the digest as concatenated lower-case hex per byte, or "" when MD5 is unavailable.
     */
    public static String md5(final byte[] data) {
        String hash;
        try {
            final MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data);
            final byte[] messageDigest = md.digest();
            final StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                hexString.append(Integer.toHexString(0xFF & aMessageDigest));
            }
            hash = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            hash = "";
        }
        return hash;
    }

    public static void stripHoloDialogBar(final Dialog dialog) {
        // Looks up the platform's own "titleDivider" view id by name; if the dialog has no such
        // view, nothing changes.
        int titleDividerID = dialog.getContext().getResources().getIdentifier("titleDivider",
                "id", "android");
        View divider = dialog.findViewById(titleDividerID);
        if(divider != null) {
            divider.setBackgroundColor(
                    dialog.getContext().getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * Looks for a string resource named "lang_" plus the key, e.g. key "color" is looked up as
     * lang_color. getIdentifier returns 0 when there is none, and then the key itself is returned.
     */
    public static String getItemLabel(final Context context, String key) {
        String lblName = key;
        int id = context.getResources().getIdentifier("lang_" + key, "string", context.getApplicationContext().getPackageName());
        if(id>0)
            lblName = context.getString(id);
        return lblName;
    }

    public static void loadAsyncDeviceGAID(final Context context, final googleAdIDCallback callback) {
        // The advertising id call blocks, so it runs on a new thread. The callback is invoked on
        // that thread, not on the main thread, and only the three listed exceptions reach
        // onFailed.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    String deviceGAID = adInfo.getId();
                    callback.onSuccess(deviceGAID);
                } catch (IOException e) {
                    callback.onFailed(e);
                } catch (GooglePlayServicesNotAvailableException e) {
                    callback.onFailed(e);
                } catch (GooglePlayServicesRepairableException e) {
                    callback.onFailed(e);
                }
            }
        }).start();
    }

    public static String isPreinstallation(Context context) {

        String versionName = null;
        PackageManager pkgMgr = context.getPackageManager();
        String validatorPackage = "com.oblera.nextgen.preinstallvalidator";

        // Version info is read only when the package named in validatorPackage is signed with the
        // same certificate as this app; otherwise, or if it is not installed, null is returned.
        final int sigMatch = pkgMgr.checkSignatures(
                context.getApplicationContext().getPackageName(), validatorPackage);

        if (sigMatch == PackageManager.SIGNATURE_MATCH) {
            try {
                versionName = pkgMgr.getPackageInfo(validatorPackage, 0).versionName;
            } catch (PackageManager.NameNotFoundException ignore) {
            }
        }
        return versionName;
    }

    public static void toggleActivityInteraction(Activity activity, boolean enable) {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // FLAG_NOT_TOUCHABLE makes the whole window ignore touches, so disabling blocks
                // all input until it is enabled again.
                if (enable)
                    window.clearFlags(FLAG_NOT_TOUCHABLE);
                else
                    window.setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE);
            }
        }
    }

    /**
     * Disables paste and cut callbacks for the given {@param editText}
     */
    public static void disableCopyAndPaste(EditText editText) {
        // Before Honeycomb, text actions come from a context menu, which is emptied here. Later
        // versions use an action mode, and returning false from onCreateActionMode stops it from
        // starting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            editText.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(final ContextMenu menu, final View v,
                        final ContextMenu.ContextMenuInfo menuInfo) {
                    menu.clear();
                }
            });
        } else {
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(final ActionMode mode) {
                }

                @Override
                public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(final ActionMode mode,
                        final MenuItem item) {
                    return false;
                }
            });
        }
    }

    public static void saveAppActivatedFirstTime(Context context, String flagValue) {
        // The flag file sits at the root of external storage under a dot-prefixed name, so it is
        // outside the app's own directories.
        File file = new File(Environment.getExternalStorageDirectory(), getCampaignFileName());
        byte[] data = flagValue.getBytes();
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            // Any failure to write the file, including missing storage permission, records the
            // flag as a preference instead.
            fallbackSaveAppActivatedFirstTime(context);
        }
    }

    /**
     * Stores only true; flagValue is not kept on this path.
     */
    private static void fallbackSaveAppActivatedFirstTime(Context context) {
        PreferencesManager pm = new PreferencesManager(context);
        pm.saveBooleanValue(CAMPAIGN_TRACKED, true);
    }

    public static boolean hasTheAppBeenAlreadyActivated(Context context) {
        PreferencesManager pm = new PreferencesManager(context);
        boolean hasBeenActivated;

        // A stored preference takes priority. Otherwise the mere existence of the file counts as
        // activated, and its contents are not read.
        if (pm.contains(CAMPAIGN_TRACKED)) {
            hasBeenActivated = pm.loadBooleanValue(CAMPAIGN_TRACKED);
        } else {
            File file = new File(Environment.getExternalStorageDirectory(), getCampaignFileName());
            hasBeenActivated = file.exists();
        }
        return hasBeenActivated;
    }

    private static String getCampaignFileName() {
        return ".mx.dorlenor.android.campaign";
    }

    /**
     * Splits on runs of whitespace and keeps the first character of each word, then upper-cases
     * the result, e.g. "blue  sky" gives "BS". Empty pieces, such as one from leading spaces, add
     * nothing.
     */
    public static String initialsOf(String input) {
        StringBuilder stringBuilder = new StringBuilder();
        String[] substrings = input.split("\\s+");

        for (String word : substrings) {
            stringBuilder.append(word.substring(0, Math.min(1, word.length())));
        }
        return stringBuilder.toString().toUpperCase();
    }

    public static TextDrawable getInitialsDrawable(String name) {
        String nameInitials = Utils.initialsOf(name);
        TextDrawable profileDrawable;
        // Empty initials give null, so callers must handle a missing drawable.
        if (nameInitials.length() == 0) {
            profileDrawable = null;
        } else {
            ColorGenerator generator = ColorGenerator.DEFAULT;

            // Custom builder
            profileDrawable = TextDrawable.builder().beginConfig()
                    .bold()
                    .endConfig()
                    .buildRound(nameInitials, generator.getColor(nameInitials));
        }
        return profileDrawable;
    }

    public static Map<String, String> getCategoryIconsMap() {
        try {
            CategoryTreeDao dao = M.getDaoManager().getCategoryTree("category_data");
            DbCategoryNode mCurrentBranch = dao.getRoot();
            // Only the direct children of the root are mapped, from code to icon; a repeated code
            // keeps the last icon. A null child list, or any exception from the DAO, gives null.
            List<DbCategoryNode> mCurrentLeafs = dao.getChildren(mCurrentBranch.getId());

            if (mCurrentLeafs == null) {
                return null;
            }

            Map<String, String> map = new HashMap<>();
            for (DbCategoryNode category : mCurrentLeafs) {
                map.put(category.getCode(), category.getIcon());
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getSinceDateLabel(Context context, String createdDate) {

        // The parser uses the default locale. Text that cannot be parsed is caught and makes the
        // method return "".
        SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.getDefault());
        Date date = null;
        try {
            date = form.parse(createdDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return "";
        }

        SimpleDateFormat postFormatter = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        String newDateStr = postFormatter.format(date);

        // The first letter is upper-cased because some locales give month names in lower case.
        String sinceDate = Character.toUpperCase(newDateStr.charAt(0)) + newDateStr.substring(1);

        // The formatted "month year" text fills the resource's format argument.
        return context.getString(R.string.label_member_since, sinceDate);
    }

    public static String formatDateFromString(String dateStringFormat, String dateStringNewFormat, String dateString) {
        String formattedDate = "";
        SimpleDateFormat inputFormatter = new SimpleDateFormat(dateStringFormat, Locale.getDefault());
        SimpleDateFormat outputFormatter;
        // For any Spanish default locale, the output uses capitalized Spanish month names set by
        // hand; other languages use the default locale's symbols.
        if (Locale.getDefault().getLanguage().contentEquals("es")) {
            DateFormatSymbols symbols = DateFormatSymbols.getInstance(new Locale("es","ar"));
            String[] months = new String[] {
                    "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto",
                    "Septiembre", "Octubre", "Noviembre", "Diciembre"};
            symbols.setMonths(months);
            outputFormatter = new SimpleDateFormat(dateStringNewFormat, symbols);
        } else {
            outputFormatter = new SimpleDateFormat(dateStringNewFormat, Locale.getDefault());
        }

        Date date = null;
        try {
            // On a parse failure the error is printed and "" is returned.
            date = inputFormatter.parse(dateString);
            formattedDate = outputFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedDate;
    }

    public static String createInsertionFeeImages() {
        // Each value is a code point above 0xFFFF, so appendCodePoint writes it as a surrogate
        // pair of two chars.
        int[] images = {128656, 128663, 128665};
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < images.length; i++) {
            // Five tabs separate consecutive code points, with none after the last one.
            if (i < images.length - 1) {
                stringBuilder.appendCodePoint(images[i]);
                stringBuilder.append("\t\t\t\t\t"); // adding the space between the images
            } else {
                stringBuilder.appendCodePoint(images[i]);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Using this interface you get notified for either success or failure while getting device's GAID
     */
    public interface googleAdIDCallback {
        /**
         * Receives the advertising id on the worker thread started by loadAsyncDeviceGAID.
         */
        void onSuccess(String adId);

        /**
         * Receives the IO or Play Services exception that stopped the lookup.
         */
        void onFailed(Throwable t);
    }

    public static URI mapUriToURI( Uri aUri ){

        URI jURI;
        try {
            // The Uri's string form is reparsed by java.net.URI; text it rejects gives null
            // instead of an exception.
            jURI = new java.net.URI( aUri.toString() );
        } catch (URISyntaxException exc) {
            jURI = null;
            exc.printStackTrace();
        }
        return jURI;
    }
    public static Uri mapURIToUri( java.net.URI jURI ){
        // Converts through the string form, in the opposite direction to mapUriToURI.
        return Uri.parse( jURI.toString() );
    }

}
