/*
 * A plain RecyclerView adapter that shows one NewPlayLetVideoPlayer page per episode, reading from
 * a list it holds by reference. setDatas swaps in a new list and rebinds everything. Each bind
 * gives the player the shared listener, the episode URL, the URL as its play tag, and the
 * position.
 */
package com.taldavik.dj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavik.dj.R;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.taldavik.dj.utils.LogUtil;
import com.taldavik.dj.view.NewPlayLetVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class VideoViewPagerAdapter extends RecyclerView.Adapter<VideoViewPagerAdapter.MyViewHolder> {
    private static final String TAG = "RecyclerBaseAdapter";
    // 构建数据源
    private List<PlayLetDetailsBean.EpisodesListDTO> itemDataList;
    private NewPlayLetVideoPlayer.OnVideoFunctionListener onVideoFunctionListener;
    private Context context;

    /**
     * Keeps the caller's list itself, so later changes to that list show up on the next bind or
     * notify. The list must not be null, since getItemCount reads its size.
     */
    public VideoViewPagerAdapter(Context context, List<PlayLetDetailsBean.EpisodesListDTO> itemDataList) {
        new ArrayList<>();
        this.itemDataList = itemDataList;
        this.context = context;
    }

    public void setOnVideoFunctionListener(NewPlayLetVideoPlayer.OnVideoFunctionListener listener) {
        this.onVideoFunctionListener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every visible page, because no per-item difference is computed.
     */
    public void setDatas(List<PlayLetDetailsBean.EpisodesListDTO> newData) {
        this.itemDataList = newData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoViewPagerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 每次创建新的ViewHolder时，都新建一个新的View作为填充内容
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommended_new_video_item, parent, false);
        return new VideoViewPagerAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewPagerAdapter.MyViewHolder holder, int position) {
        String url = itemDataList.get(position).getUrl();
        holder.videoPlayer.setOnVideoFunctionListener(onVideoFunctionListener);
        holder.videoPlayer.setUp(url, true, "");
        holder.videoPlayer.setPlayTag(url);
        holder.videoPlayer.setPlayPosition(position);
        LogUtil.i("eeee :   "+url);
    }

    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    /**
     * Looks up the player once per holder, so each bind reuses it.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        NewPlayLetVideoPlayer videoPlayer;

        public MyViewHolder(View view) {
            super(view);
            videoPlayer = view.findViewById(R.id.videoPlayer);
        }
    }

    /**
     * Every position has the same view type, so all holders come from a single pool and any holder
     * can show any episode.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

}
