package com.pellefen.core.web

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.pellefen.core.base.BaseActivity
import com.pellefen.core.base.BaseViewModel

/**
 * Activity showing a web page ([getUrl]) in a web view placed into [getAgentWebParent]; the page's
 * title becomes the screen's title.
 */
abstract class BaseAgentWebActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>() {

    protected var mAgentWeb: AgentWeb? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mAgentWeb == null && getUrl().isNotEmpty()) buildAgentWeb()
    }

    /**
     * Shows [getUrl]: the first call places the web view, later calls load the new address in it.
     */
    fun buildAgentWeb() {
        val agentWeb = mAgentWeb
        if (agentWeb != null) {
            agentWeb.webCreator.webView.loadUrl(getUrl())
            return
        }
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                getAgentWebParent(),
                getAgentWebLayoutIndex(),
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())
            .setWebViewClient(getWebViewClient() ?: WebViewClient())
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String?) {
                    super.onReceivedTitle(view, title)
                    setTitle(view, title ?: "")
                }
            })
            .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
            .createAgentWeb()
            .ready()
            .go(getUrl())
    }

    /** The page's title arrived. */
    open fun setTitle(view: WebView, title: String) {
        setTitle(title)
    }

    abstract fun getUrl(): String

    /** Where the web view goes. */
    abstract fun getAgentWebParent(): ViewGroup

    /** Child index of the web view in its parent (-1: last). */
    open fun getAgentWebLayoutIndex(): Int = -1

    open fun getWebViewClient(): WebViewClient? = null

    /** Colour and height of the page-loading bar. */
    abstract fun getIndicatorColor(): Int

    abstract fun getIndicatorHeight(): Int

    override fun onDestroy() {
        mAgentWeb?.webCreator?.webView?.destroy()
        super.onDestroy()
    }
}
