/*
 * Four graph kinds that share a show flag from the sealed base, so one when expression can cover
 * them all.
 */
package com.oblera.android.smmx.myads.model

sealed class StatisticGraph(val show: Boolean){
    class Views(show: Boolean) : StatisticGraph(show)
    class PhoneView(show: Boolean) : StatisticGraph(show)
    class SentMessages(show: Boolean) : StatisticGraph(show)
    class PhoneViewLeads(show: Boolean) : StatisticGraph(show)
}
