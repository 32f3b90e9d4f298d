/*
 * Binds each episode of a play detail to a NewPlayLetVideoPlayer row, and releases that player
 * when the row is recycled. The listener given to setOnVideoFunctionListener is handed to every
 * player at bind time.
 */
package com.taldavik.dj.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldavik.dj.R;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.taldavik.dj.utils.LogUtil;
import com.taldavik.dj.view.NewPlayLetVideoPlayer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class NewVideoListAdapter extends BaseQuickAdapter<PlayLetDetailsBean.EpisodesListDTO, BaseViewHolder> {

    private NewPlayLetVideoPlayer.OnVideoFunctionListener onVideoFunctionListener;

    public NewVideoListAdapter() {
        super(R.layout.recommended_new_video_item);
    }

    /**
     * Should be set before rows are bound. Rows already bound keep the listener they were given
     * until they are bound again.
     */
    public void setOnVideoFunctionListener(NewPlayLetVideoPlayer.OnVideoFunctionListener listener) {
        this.onVideoFunctionListener = listener;
    }
    @Override
    protected void convert(BaseViewHolder holder, PlayLetDetailsBean.EpisodesListDTO item) {
        int position = holder.getAdapterPosition();
        String url = item.getUrl();
        NewPlayLetVideoPlayer mVideoPlayer = holder.getView(R.id.videoPlayer);
        mVideoPlayer.convertUI(position,item);
        mVideoPlayer.setOnVideoFunctionListener(onVideoFunctionListener);
        mVideoPlayer.setUp(url, true, "");
        mVideoPlayer.setPlayTag(url);
        mVideoPlayer.setPlayPosition(position);
        LogUtil.i("eeee :   "+url);

    }


    /**
     * Releases the player of a row leaving the screen, so playback of its episode stops before the
     * holder is reused for another episode.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        StandardGSYVideoPlayer gsyVideoPlayer = holder.getView(R.id.videoPlayer);
        gsyVideoPlayer.release();
    }
}
