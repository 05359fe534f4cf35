package com.yl.accessibilityapp.app.utils

import android.os.Bundle
import com.wm.common.analysis.BriefAnalysisManager
import org.json.JSONObject

/**
 * The app's analytics events. Every call becomes one event with its parameters, handed to the
 * SDK's analysis (which records only after privacy consent).
 */
object Analytics {

    fun trackEvent(name: String, page: String, extra: String? = null) =
        record(name, "page" to page, "extra" to extra)

    fun trackPage(page: String, source: String? = null) =
        record("page_show", "page" to page, "source" to source)

    fun trackScreen(page: String, extra: String? = null) =
        record("page_show", "page" to page, "extra" to extra)

    fun trackView(name: String) = record(name, "action" to "view")

    fun trackClick(name: String, page: String? = null) =
        record(name, "page" to page, "action" to "click")

    fun trackFlow(step: String, page: String, source: String?) =
        record(step, "page" to page, "source" to source)

    fun trackPurchase(period: String, price: Double, tradeNo: String, source: String?) =
        record("purchase", "period" to period, "price" to price, "tradeNo" to tradeNo, "source" to source)

    fun logEvent(name: String, source: String? = null) = record(name, "source" to source)

    fun logEvent(name: String, params: Bundle) =
        record(name, *params.keySet().map { it to params.get(it) }.toTypedArray())

    private fun record(name: String, vararg params: Pair<String, Any?>) {
        val json = JSONObject()
        params.forEach { (key, value) -> if (value != null) json.put(key, value) }
        BriefAnalysisManager.getInstance().onNetpowerAnalysisEvent(name, json)
    }
}
