// Stand-in for the Matisse library's resources (not served on Maven Central): the picker theme the
// app names. The stand-in has no picker screen, so the theme is a framework dark theme, never shown.
package com.zhihu.matisse;

public final class R {

    private R() {
    }

    public static final class style {
        public static final int Matisse_Dracula = android.R.style.Theme_Material;

        private style() {
        }
    }
}
