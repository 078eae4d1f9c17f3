package com.oblera.scm.nextgenapp.ui.views;

import com.oblera.scm.nextgenapp.models.submodels.Ad;

/** One of the user's ads in the multiple-ads payment list, with whether it is ticked. */
public class MyAdItemView {

    private final Ad ad;
    private boolean checked;

    public MyAdItemView(Ad ad) {
        this.ad = ad;
    }

    public Ad getAd() {
        return ad;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Ticks (true) or unticks (false) the ad, as its check box or "select all" says. */
    public void toggleCheck(boolean checked) {
        this.checked = checked;
    }
}
