package q

import com.alibaba.android.arouter.facade.template.IProvider
import com.jalriria.webview.web.service.AppWebPageServiceImpl
import com.jalriria.webview.web.service.WebViewServiceImpl

/**
 * Finds the app's services by route path or by type. The routes are the app's own table (the
 * route list that an annotation processor would write from the @Route paths); each service is made
 * once, on first use.
 */
class ActivityRegistry private constructor() {

    private val providers = HashMap<String, IProvider>()

    fun build(path: String): Postcard = Postcard(path)

    fun <T> navigation(service: Class<T>): T? {
        val path = ROUTES.entries.firstOrNull { service.isAssignableFrom(it.value) }?.key ?: return null
        return service.cast(provider(path))
    }

    @Synchronized
    private fun provider(path: String): IProvider? {
        val type = ROUTES[path] ?: return null
        return providers.getOrPut(path) { type.getDeclaredConstructor().newInstance().also { it.init(null) } }
    }

    inner class Postcard(private val path: String) {
        /** The service at this path, null when no route has it. */
        fun navigation(): Any? = provider(path)
    }

    companion object {
        private val ROUTES: Map<String, Class<out IProvider>> = mapOf(
            "/AppMou/webPage/AppWebPageService" to AppWebPageServiceImpl::class.java,
            "/AppMou/webPage/WebViewService" to WebViewServiceImpl::class.java,
        )

        private val registry by lazy { ActivityRegistry() }

        @JvmStatic
        fun getInstance(): ActivityRegistry = registry
    }
}
