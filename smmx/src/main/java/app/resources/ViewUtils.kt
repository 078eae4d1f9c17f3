/*
 * Small view helpers: tablet and orientation checks, showing and hiding the keyboard through
 * InputMethodManager, and conversions from dp or screen percentages to pixels. Each helper
 * tolerates a null Context or Activity by returning a default such as false, null or a fallback
 * number.
 */
package app.resources

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import g.BoolIds

fun isTablet(context: Context?): Boolean = context?.resources?.getBoolean(BoolIds.is_tablet) ?: false

/**
 * Hides the keyboard using the given view's window token, or the activity's focused view when none
 * is given. Returns null when there is no activity or no input service.
 */
fun hideKeyboard(activity: Activity?, focusedView: View? = null): Boolean? = (activity?.getSystemService(
  Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
  ?.hideSoftInputFromWindow(
    (focusedView ?: activity?.currentFocus)?.windowToken,
    0)

fun Fragment.hideKeyboard(focusedView: View?): Boolean? = hideKeyboard(activity, focusedView)

fun showKeyboard(activity: Activity?, view: View): Boolean? = (activity?.getSystemService(
  Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
  ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

fun isPortrait(context: Context?): Boolean = context?.resources?.configuration?.orientation ==
  Configuration.ORIENTATION_PORTRAIT

// Without display metrics the whole-number part of dp is scaled by a fixed factor of 4
fun dpToPx(context: Context?, dp: Float): Int =
  context?.resources?.displayMetrics?.let {
    // The result is truncated toward zero: 1.5 dp at density 2 gives 3 px, and 2.5 dp without
    // metrics gives 2 times 4, which is 8.
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
      dp,
      it).toInt()
  } ?: dp.toInt() * 4

// Returns -1 for 100 percent or when no display metrics are available
fun getHeightPercent(context: Context?, percent: Int): Int {
  // Integer division truncates, so 50 percent of 1920 px is 960. The -1 result equals
  // ViewGroup.LayoutParams.MATCH_PARENT.
  return context?.resources?.displayMetrics?.heightPixels?.run {
    when (percent) {
      100 -> -1
      else -> (this * percent) / 100
    }
  } ?: -1
}

// Returns -1 for 100 percent or when no display metrics are available
fun getWidthPercent(context: Context?, percent: Int): Int {
  // Same rule for width: 33 percent of 1080 px is 356, since 35640 divided by 100 truncates.
  return context?.resources?.displayMetrics?.widthPixels?.run {
    when (percent) {
      100 -> -1
      else -> (this * percent) / 100
    }
  } ?: -1
}
