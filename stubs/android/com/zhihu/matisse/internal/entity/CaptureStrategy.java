// Stand-in for the Matisse library (not served on Maven Central): where a camera shot would be
// stored. The stand-in takes no photos, so it is not used.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
    }
}
