package unnamed

/**
 * The four ad layouts: video, one big image, one small image, or three images.
 */
enum class AdImageType {
    VIDEO_TYPE, // 视频
    BIG_IMG_TYPE, // 大图
    SMALL_IMG_TYPE, // 小图
    THREE_IMG_TYPE // 三图
}
