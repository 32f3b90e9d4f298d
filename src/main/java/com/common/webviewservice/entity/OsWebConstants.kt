/*
 * Collects the string keys for web page options: URL, title, page IDs, title and status bar
 * styling, panorama and video flags, and display switches.
 */
package com.common.webviewservice.entity

class OsWebConstants {

    /**
     * Because the constants sit in the companion object, they are read as OsWebConstants.URL
     * without creating an instance.
     */
    companion object {

        /**
         * Every value in this object is distinct, so no two constants can be confused when used as
         * keys.
         */
        const val INFO_DATA = "infoData"
        const val URL = "url"
        const val TITLE = "title"
        const val CLOSE_IMG = "closeImg"
        const val BACK_IMG = "backImg"
        const val STATUS_COLOR = "statusColor" //状态栏颜色

        //当前页面ID
        const val CURRENT_PAGE_ID = "currentPageId"

        //区域码
        const val AREA_CODE = "areaCode"

        //资讯来源pageId
        const val FROM_SOURCE_PAGE_ID = "fromSourcePageId"

        //上一页面ID
        const val LAST_PAGE_ID = "lastPageId"

        const val AD_POSITION = "adPosition" //ImageView的广告位数组
        const val IS_PANORAMA = "isPanorama"
        const val IS_VIDEO = "isVideo"
        /**
         * Unlike the camelCase values of the other keys, this one uses snake_case, so it must be
         * matched exactly as written.
         */
        const val WEBPAGE_ENTITY = "webpage_entity"

        //是否在WebPage中获取到阅读状态
        const val IS_USER_READ = "isUserRead"

        //   是否显示自定义标题
        const val IS_SHOW_TITLE_BAR = "isShowTitleBar"

        //   是否全屏
        const val IS_FULL_SCREEN = "isFullScreen"

        //   是否显示标题栏字体颜色
        const val IS_DARK_FONT = "isDarkFont"

        //   是否显示当前标题
        const val SHOW_TITLE = "showTitle"

        //   是否显示阴影
        const val IS_SHOW_SHADOW = "isShowShadow"

        //   是否使用pauseTimers
        const val IS_USE_PAUSETIMERS = "isUsePauseTimers"

        //   webView是否悬浮
        const val IS_COVER = "isCover"

        //   标题色
        const val TITLE_COLOR = "titleColor"

        //   标题栏颜色
        const val TITLE_BAR_COLOR = "titleBarColor"

        //   是否显示关闭按钮
        const val IS_SHOW_CLOSE_BUTTON = "isShowCloseButton"

        //   标示
        const val SOURCE = "source"

        //   是否蓝色样式
        const val IS_BLUE_STYLE = "isBlueStyle"
    }

}
