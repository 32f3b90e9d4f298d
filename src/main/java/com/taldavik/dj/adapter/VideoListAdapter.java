/*
 * Feeds recommended videos to RecommendedVideoPlayer pages, one full-size page per item, with
 * BaseQuickAdapter's load-more support added through LoadMoreModule. Each bind passes the player
 * the item, the shared listener, the URL and a title.
 */
package com.taldavik.dj.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldavik.dj.R;
import com.taldavik.dj.bean.RecommendedListBean;
import com.taldavik.dj.view.RecommendedVideoPlayer;

public class VideoListAdapter extends BaseQuickAdapter<RecommendedListBean, BaseViewHolder> implements LoadMoreModule {
    private RecommendedVideoPlayer.OnVideoFunctionListener onVideoFunctionListener;

    public VideoListAdapter() {
        super(R.layout.recommended_video_item);
    }

    public void setOnVideoFunctionListener(RecommendedVideoPlayer.OnVideoFunctionListener listener) {
        this.onVideoFunctionListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Every page of the ViewPager2 must fill it, the load-more footer too.
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return holder;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecommendedListBean item) {
        // The same adapter position goes to both convertUI and setPlayPosition, so the player's UI
        // and its play position agree for this row.
        int position = holder.getAdapterPosition();
        String url = item.getUrl();
        // The title defaults to an empty string when the video's title is null or empty. getVideo
        // itself must not return null, or this line throws.
        String vTitle = "";
        if(!TextUtils.isEmpty(item.getVideo().getTitle())){
            vTitle = item.getVideo().getTitle();
        }
        Log.i("xxxxxx", "convert position = " + position + " url = " + url + " vTitle = " + vTitle);
        RecommendedVideoPlayer mVideoPlayer = holder.getView(R.id.videoPlayer);
        mVideoPlayer.convertUI(position, item);
        mVideoPlayer.setOnVideoFunctionListener(onVideoFunctionListener);
        mVideoPlayer.setUp(url, true, vTitle);
        // The URL becomes the play tag, and together with the position it is stamped on the player
        // again on every rebind.
        mVideoPlayer.setPlayTag(url);
        mVideoPlayer.setPlayPosition(position);

    }


    /**
     * Only delegates to the base class; the player is not released here.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
