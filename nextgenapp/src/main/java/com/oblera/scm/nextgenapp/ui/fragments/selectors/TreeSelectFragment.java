/*
 * Hierarchical selector over an adapter that must be an AbstractSelectTreeAdapter, since every
 * adapter use casts to it. Tapping a leaf delivers its selection; tapping an item with a lower
 * level slides the view in and moves the adapter down one level. The home action climbs one level
 * by sliding the view out and calling upLevel when the animation ends, and at the top level it
 * delivers no result; the close action also delivers none. After each level change the activity
 * title is set from the adapter's parent title, falling back to mDefaultTitle.
 */
package com.oblera.scm.nextgenapp.ui.fragments.selectors;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.adapters.AbstractSelectTreeAdapter;

public abstract class TreeSelectFragment extends SelectListFragment {

    private static final String TAG = "TreeSelectFragment";

    /**
     * Keeps the last title so onViewCreated can apply it again when the view is rebuilt.
     */
    protected String mTitle = mDefaultTitle;

    protected void setTitle() {
        AbstractSelectTreeAdapter adapter = (AbstractSelectTreeAdapter)getAdapter();
        String title = adapter.getParentTitle();
        if(TextUtils.isEmpty(title)) {
            title = mDefaultTitle;
        }
        mTitle = title;
        // getActivity returns null while detached, and setTitle can run from an animation
        // callback, so the activity is touched only when the fragment is added.
        if(isAdded()) {
            getActivity().setTitle(mTitle);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(mTitle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and close count as handled; other ids are left to the superclass.
        boolean res = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                levelUp();
                break;
            case R.id.close:
                deliverNone();
                break;
            default:
                res = super.onOptionsItemSelected(item);
        }
        return res;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AbstractSelectTreeAdapter adapter = (AbstractSelectTreeAdapter)getAdapter();
        if(!adapter.hasDownLevel(position)) {
            Bundle bundle = new Bundle();
            // The adapter writes the chosen node's selection into the bundle under "RESULT".
            adapter.putSelection(position, "RESULT", bundle);
            deliverResult(bundle);
        } else {
            // The slide-in starts before downLevel, so the new level appears while the view moves
            // back into place.
            animate(false, null);
            adapter.downLevel(view, position, id);
            setTitle();
        }
    }

    protected void animate(boolean toLeft, Animation.AnimationListener listener) {
        final View view = getView();
        // Offsets are fractions of the width: with toLeft true the view moves from its place to
        // one width right, otherwise it comes from one width right back to its place.
        final float xOrigin = toLeft ? 0 : 1;
        final float xTo = toLeft ? 1 : 0;
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, xOrigin,
                Animation.RELATIVE_TO_PARENT, xTo,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0);
        anim.setDuration(getResources().getInteger(R.integer.transition_time_fast));
        // The view's own size is given as the parent size, so 1.0 means one view width; a 1080 px
        // wide view slides 1080 px.
        anim.initialize(view.getWidth(), view.getHeight(), view.getWidth(), view.getHeight());
        if (listener != null) {
            anim.setAnimationListener(listener);
        }
        view.startAnimation(anim);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    private void levelUp() {
        final AbstractSelectTreeAdapter adapter = (AbstractSelectTreeAdapter)getAdapter();
        // At the top level there is nothing to climb to, so home closes the selector with no
        // result.
        if(!adapter.hasUpLevel()) {
            deliverNone();
        } else {
            Animation.AnimationListener listener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // nothing to do
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // upLevel waits for the animation to end so the current level stays visible
                    // while it slides out.
                    adapter.upLevel();
                    setTitle();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // nothing to do
                }
            };
            animate(true, listener);
            // This runs while the adapter is still on the current level; the title is set again
            // after upLevel in onAnimationEnd.
            setTitle();
        }
    }
}
