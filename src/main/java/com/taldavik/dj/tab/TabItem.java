package com.taldavik.dj.tab;

/**
 * One tab of the main screen: its icon (a selector with a selected state), its label, the number on
 * its dot (0 hides the dot) and the fragment class it shows.
 */
public class TabItem {

    public final int imageResId;
    public final int labelResId;
    public final int dotCount;
    public final Class<?> fragmentClass;

    public TabItem(int imageResId, int labelResId, int dotCount, Class<?> fragmentClass) {
        this.imageResId = imageResId;
        this.labelResId = labelResId;
        this.dotCount = dotCount;
        this.fragmentClass = fragmentClass;
    }
}
