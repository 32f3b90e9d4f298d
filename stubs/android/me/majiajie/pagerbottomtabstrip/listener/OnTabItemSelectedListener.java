// Stand-in for the pager-bottom-tab-strip library's OnTabItemSelectedListener (not served on Maven Central).
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    /** A tab other than the selected one was chosen. */
    void onSelected(int index, int old);

    /** The selected tab was chosen again. */
    void onRepeat(int index);
}
