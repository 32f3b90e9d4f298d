/*
 * Shows one paged list of watch records, either the viewing log or the followed-series list,
 * chosen by the tab label passed in its arguments. initView maps the label to a request type,
 * builds the list, and wires pull-to-refresh and load-more to initData, which hands type, page and
 * page size to the presenter. The presenter answers through watchRecordSuccess or
 * watchRecordFailed. Success appends to watchList, which the adapter shares, and both paths stop
 * the refresh spinners. A ZhuiJuEvent2 on the EventBus triggers a full reload, and tapping a row
 * reports a play event and opens the player at the recorded episode.
 */
package com.taldavik.dj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.taldavik.dj.Const;
import com.taldavik.dj.MainActivity;
import com.taldavik.dj.MyApp;
import com.taldavik.dj.R;
import com.taldavik.dj.activity.PlayerLetVideoNewActivity;
import com.taldavik.dj.base.TitleBarFragment;
import com.taldavik.dj.bean.WatchVideoRecordBean;
import com.taldavik.dj.event.ZhuiJuEvent2;
import com.taldavik.dj.vp.WatchRecordContract;
import com.taldavik.dj.vp.WatchRecordPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/*
*   观看记录
* */
public class VideoRecordChildFragment extends TitleBarFragment<MainActivity> implements WatchRecordContract.View, View.OnClickListener {

    /**
     * Tab label read from the arguments; only its two known values give indexType a request value.
     */
    private String type;

    /**
     * Stores the label under the "type" key so initView can read it back, including after the
     * fragment is recreated from its arguments.
     */
    public static Fragment getVideoRecordType(String type) {
        VideoRecordChildFragment fragment = new VideoRecordChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recommendedRecycleView;

    private RecommendedAdapter recommendedAdapter;

    private LinearLayout ll_recyclerview;
    private RelativeLayout ll_empty;

    private LinearLayout everyDayRewardLiner;

    private WatchRecordPresenter mPresenter;

    /**
     * Backing list shared by reference with the adapter; a refresh empties it and each successful
     * page is appended to it.
     */
    private List<WatchVideoRecordBean> watchList = new ArrayList<>();
    /**
     * Value sent as the "type" parameter: "log" for the viewing-log label and "favorite" for the
     * followed-series label; it stays null for any other label.
     */
    private String indexType;

    /**
     * Runs on the main thread because it touches the refresh layout. autoRefresh fires the
     * onRefresh listener below, so the list is cleared and reloaded from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeFun(ZhuiJuEvent2 event) {

        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        // initView can run again when the view is rebuilt, and EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            switch (type) {
                case "观看记录":
                    indexType = "log";
                    break;
                case "追剧记录":
                    indexType = "favorite";
                    break;
            }
        }
        mPresenter = new WatchRecordPresenter(getActivity(), this);
        refreshLayout = findViewById(R.id.refreshLayout);
        ll_empty = findViewById(R.id.ll_empty);
        recommendedRecycleView = findViewById(R.id.recommendedRecycleView);
        recommendedRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendedAdapter = new RecommendedAdapter(watchList);
        recommendedRecycleView.setAdapter(recommendedAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the request, so old rows disappear at once, and the
                // page counter goes back to 1 so the first page is requested.
                if (watchList != null) {
                    watchList.clear();
                    recommendedAdapter.notifyDataSetChanged();
                }
                currentPageNum = 1;
                initData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request; watchRecordFailed steps it back if
                // that request fails.
                currentPageNum++;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Builds the parameters for the watch-record list, for example type "favorite", page 2 and
        // the page size, and passes them to the presenter's watchRecordList.
        Map<String, Object> datamap = new HashMap<>();
        datamap.put("type", indexType);
        datamap.put("page", currentPageNum);
        datamap.put("pagesize", pageRowNum);
        mPresenter.watchRecordList(datamap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vide_record_child_fragment;
    }

    @Override
    public void watchRecordSuccess(List<WatchVideoRecordBean> data) {
        Log.i(Const.TAG, "data---" + new Gson().toJson(data));
        // Appends rather than replaces, since a refresh has already emptied the list. A page of 10
        // after two earlier pages of 10 leaves 30 rows.
        watchList.addAll(data);
        Log.i(Const.TAG, "watchList---" + new Gson().toJson(watchList));
        // watchList is already the adapter's own list, so this call mainly triggers
        // notifyDataSetChanged.
        recommendedAdapter.setData(watchList);
        Log.i(Const.TAG, "watchList---" + new Gson().toJson(watchList));
        // The empty view follows the total row count, so an empty later page still leaves the
        // earlier rows visible.
        if (watchList.size() > 0) {
            Log.i(Const.TAG, "watchList.size() > 0");
            ll_empty.setVisibility(View.GONE);
        } else {
            Log.i(Const.TAG, "watchList.size() =0");
            ll_empty.setVisibility(View.VISIBLE);
        }
        // Both finish calls are made because this one callback serves both refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void watchRecordFailed(String err) {
        // Undoes the load-more increment so the next attempt asks for the same page. For example,
        // if page 3 fails the counter drops back to 2, and the next load-more requests 3 again.
        // Page 1 is never lowered.
        if (currentPageNum > 1) {
            currentPageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        // Unregistered together with the view because the subscriber uses refreshLayout, which
        // belongs to that view; initView registers again when a new view is built.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Fills recommended_item_layout rows with the cover image, title, total episode count and last
     * watched episode of each record.
     */
    public class RecommendedAdapter extends RecyclerView.Adapter<RecommendedAdapter.ViewHolder> {

        private List<WatchVideoRecordBean> datas;

        public RecommendedAdapter(List<WatchVideoRecordBean> datas) {
            this.datas = datas;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView taskTitleTv;
            TextView finishSumTv;
            TextView oldJiSumTv;

            public ViewHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                taskTitleTv = itemView.findViewById(R.id.taskTitleTv);
                finishSumTv = itemView.findViewById(R.id.finishSumTv);
                oldJiSumTv = itemView.findViewById(R.id.oldJiSumTv);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommended_item_layout,
                    parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            WatchVideoRecordBean dataBean = datas.get(position);
            WatchVideoRecordBean.VideoDTO videoDTO = dataBean.getVideo();
            // The texts are reset first because a recycled holder still shows the previous
            // record's values.
            holder.taskTitleTv.setText("");
            holder.finishSumTv.setText("");
            holder.oldJiSumTv.setText("");

            // Shown as "共N集", with N taken from the video's episode count, followed by "观看到" and
            // the episode name.
            holder.finishSumTv.setText("共" + videoDTO.getEpisodes() + "集");
            holder.oldJiSumTv.setText("观看到" + dataBean.getEpisode().getName());
            holder.taskTitleTv.setText(videoDTO.getTitle());
            // Glide keeps both the source and the resized image in its disk cache, so covers shown
            // again can be loaded from disk.
            Glide.with(holder.itemView.getContext()).load(videoDTO.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports a "video_play" event with the title, episode id and play type "3"
                    // before navigating. A JSON error is only printed and does not stop the
                    // navigation.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("play_name", datas.get(position).getVideo().getTitle()); //视频播放名称
                        jsonObject.put("episode", datas.get(position).getEpisodeId());
                        jsonObject.put("play_type", "3");
                        MyApp.gravityEngineSDKInstance.track("video_play", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.i(Const.TAG, "" + datas.get(position).getVid());
                    // The player gets the video id under "id", the marker "now" under "childId"
                    // and the recorded episode id under "cid".
                    Intent intent = new Intent(getActivity(), PlayerLetVideoNewActivity.class);
                    intent.putExtra("id", datas.get(position).getVid());
                    intent.putExtra("childId", "now");
                    intent.putExtra("cid",datas.get(position).getEpisodeId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives an empty RecyclerView instead of an exception.
            return datas != null ? datas.size() : 0;
        }

        /**
         * Null input is ignored, so the current list stays in place.
         */
        public void setData(List<WatchVideoRecordBean> datas) {
            if (datas != null) {
                this.datas = datas;
                Log.i(Const.TAG, "datas---" + new Gson().toJson(this.datas));
                notifyDataSetChanged();
            }
        }
    }


}
