// Stand-in for GSYVideoPlayer (not served on Maven Central): playback progress while playing.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
