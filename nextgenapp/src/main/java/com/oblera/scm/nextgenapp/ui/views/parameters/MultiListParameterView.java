/*
 * Keeps the checkbox list it extends and adds two values the caller supplies: the hosting activity
 * and the category code.
 */
package com.oblera.scm.nextgenapp.ui.views.parameters;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;

/**
 * Several values of a list on the insertion form, for the ad's category.
 */
public class MultiListParameterView extends CheckboxListParameterView {

    /**
     * Both fields stay null until their setters are called.
     */
    private AppCompatActivity activity;
    private String categoryCode;

    public MultiListParameterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
