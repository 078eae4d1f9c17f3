/*
 * Callback contract for bumping an ad, with an overload that also takes an explicit ad id string.
 */
package com.oblera.scm.nextgenapp.config;

import android.support.v4.app.FragmentActivity;

import com.oblera.scm.nextgenapp.models.submodels.Ad;

public interface BumpAction {
    public void onBump(FragmentActivity activity, Ad ad, String adId);
    public void onBump(FragmentActivity activity, Ad ad);
}
