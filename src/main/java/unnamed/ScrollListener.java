package unnamed;

/**
 * 滑动回调
 */
public interface ScrollListener {
    /**
     * 页面偏移
     *
     * @param positionOffset the offset of scrolling view
     */
    void onOffsetChanged(float positionOffset);

    /**
     * 页面选中
     *
     * @param position current position
     */
    void onPageSelected(int position);

    /**
     * 页面滑动
     *
     * @param positionOffset positionOffset from starting position
     */
    void onScrolled(float positionOffset);
}
