/*
 * Holds the inflated header row for MyRecordAdapter; it binds no data.
 */
package com.oblera.android.smmx.myads.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.databinding.PremiumProductRecordHeaderItemBinding

class MyRecordHeaderHolder(binding: PremiumProductRecordHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)
