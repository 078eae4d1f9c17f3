/*
 * Declares eleven distinct Int constants for menu entries; JvmName sets the Java class name.
 */
@file:JvmName("AccountItemMenuDataKt")

package com.oblera.android.smmx.account.menu.model

const val MY_ADS = 0

const val MY_ALERTS = 1

const val MY_SHOP = 2

const val MY_FAVORITES = 3

const val MY_WALLET = 4

const val MY_PURCHASES = 5

const val MY_SALES = 6

const val MY_ADDRESSES = 7

const val ABOUT = 8

const val SAFETY_GUIDE = 9

/**
 * This is the highest id, and the ids run from 0 with no gaps.
 */
const val LOGOUT = 10
