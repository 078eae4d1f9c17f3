package com.oblera.android.ui.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import com.oblera.android.ui.databinding.AdRadioButtonBinding

class AdRadioButton : AppCompatRadioButton {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Inflates the AdRadioButton layout for the given RadioGroup (without adding it) and
     * returns its root RadioButton.
     * */
    fun attach(radioGroup: RadioGroup): RadioButton =
        AdRadioButtonBinding.inflate(LayoutInflater.from(radioGroup.context), radioGroup, false).root
}
