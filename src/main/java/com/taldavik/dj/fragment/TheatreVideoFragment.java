/*
 * Shows a three-column grid of items for one category, or for the recommended or newest listing,
 * with pull-to-refresh and paging. getIdLine stores the type and the category child in the
 * arguments; initData reads them and requests the first page, and videoFun builds each query from
 * type, children and the current page. theatreSuccess appends every page to newData, which the
 * adapter displays, and tapping a cell opens the player with that item's id. A refresh clears the
 * list and restarts at page 1, while load-more asks for the next page and a failure steps the page
 * number back.
 */
package com.taldavik.dj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.taldavik.dj.Const;
import com.taldavik.dj.MainActivity;
import com.taldavik.dj.R;
import com.taldavik.dj.activity.PlayerLetVideoNewActivity;
import com.taldavik.dj.base.TitleBarFragment;
import com.taldavik.dj.bean.ClassManageBean;
import com.taldavik.dj.bean.TheatreLineBean;
import com.taldavik.dj.vp.TheatreListContract;
import com.taldavik.dj.vp.TheatreListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TheatreVideoFragment extends TitleBarFragment<MainActivity> implements TheatreListContract.View, View.OnClickListener {


    private TheatreListPresenter mPresenter;
    private TheatreLineAdapter recommendedAdapter;
    /**
     * Rows of every loaded page so far; the adapter is built on this list and setData passes it
     * back, so clearing it here empties the grid.
     */
    private List<TheatreLineBean> newData = new ArrayList<>();
    private String type;
    private ClassManageBean.ChildrenDTO children;
    private RelativeLayout ll_empty;
    RecyclerView theatreRecycleView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Type and children travel in the arguments bundle, which the fragment keeps across
     * recreation; children must be Serializable and non-null, since videoFun reads its style and
     * id.
     */
    public static Fragment getIdLine(String type, ClassManageBean.ChildrenDTO children) {
        TheatreVideoFragment fragment = new TheatreVideoFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("children", children);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        ll_empty = findViewById(R.id.ll_empty);
        refreshLayout = findViewById(R.id.refreshLayout);
        theatreRecycleView = findViewById(R.id.theatreRecycleView);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        theatreRecycleView.setLayoutManager(layoutManager);
        recommendedAdapter = new TheatreLineAdapter(newData);
        theatreRecycleView.setAdapter(recommendedAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The old rows are dropped before page 1 is requested, so the reload does not
                // append to the previous pages.
                if (newData != null) {
                    newData.clear();
                    recommendedAdapter.notifyDataSetChanged();
                }
                currentPageNum = 1;
                videoFun();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; theatreFailed undoes it so the same page is
                // asked for again on the next load-more.
                currentPageNum++;
                videoFun();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter = new TheatreListPresenter(getActivity(), this);
        Bundle bundle = getArguments();
        // Without arguments nothing is requested and the grid stays empty.
        if (bundle != null) {
            type = bundle.getString("type");
            children = (ClassManageBean.ChildrenDTO) bundle.getSerializable("children");
            videoFun();
        }
    }

    public void videoFun() {
        // children must already be set, as initData does from the arguments, before this runs.
        Integer style = children.getStyle();
        Map<String, String> stringMap = new HashMap<>();
        // An empty type asks for a listing, recommend when style is 1 and new otherwise; any other
        // type sends an empty type plus the category id.
        if (TextUtils.isEmpty(type)) {
            stringMap.put("type", (style == 1) ? "recommend" : "new");
        } else {
            stringMap.put("type", "");
            stringMap.put("category_id", children.getId() + "");
        }
        // Page and page size are sent as strings; the page is 1 again after each refresh.
        stringMap.put("page", currentPageNum + "");
        stringMap.put("pagesize", pageRowNum + "");
        mPresenter.theatreList(stringMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.theatre_fragment_layout;
    }


    @Override
    public void theatreSuccess(List<TheatreLineBean> list) {
        // Each page is appended, and setData receives the same list back, so the adapter only
        // redraws.
        newData.addAll(list);
        recommendedAdapter.setData(newData);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The empty view follows the total number of loaded rows, not the size of the latest page.
        if (newData.size() > 0) {
            Log.i(Const.TAG, "watchList.size() > 0");
            ll_empty.setVisibility(View.GONE);
        } else {
            Log.i(Const.TAG, "watchList.size() =0");
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void theatreFailed(String msg) {
        toast(msg);
        // Page 1 is never decremented; a failed later page returns to the previous number so
        // load-more retries it.
        if (currentPageNum > 1) {
            currentPageNum--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    /**
     * Plain adapter over a list shared with the fragment; each cell shows the episode count,
     * title, first category label and cover image.
     */
    public class TheatreLineAdapter extends RecyclerView.Adapter<TheatreLineAdapter.TheatreLineViewHolder> {
        private List<TheatreLineBean> mData;


        public TheatreLineAdapter(List<TheatreLineBean> datas) {
            mData = datas;
        }

        @NonNull
        @Override
        public TheatreLineAdapter.TheatreLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(getAttachActivity()).inflate(R.layout.theatre_line_itme_layout, parent, false);
            return new TheatreLineViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull TheatreLineViewHolder holder, int position) {
            TheatreLineBean model = mData.get(position);
            holder.sumTv.setText(model.getEpisodes() + "集");
            holder.episodesTitleNameTv.setText(model.getTitle());
            // Visibility is set in both branches because holders are reused; only the first
            // category label is shown.
            if (model.getCategoryTextArr().size() > 0) {
                holder.classTypeTv.setVisibility(View.VISIBLE);
                holder.classTypeTv.setText(model.getCategoryTextArr().get(0));
            }else {
                holder.classTypeTv.setVisibility(View.GONE);
            }
            Glide.with(getAttachActivity()).load(model.getImage()).into(holder.theatreItemImage);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), PlayerLetVideoNewActivity.class);
                    // Reads the id from newData at the bound position, which matches mData because
                    // the adapter is only ever given newData.
                    intent.putExtra("id", newData.get(position).getId());
                    intent.putExtra("childId", "normal");
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData != null ? mData.size() : 0;
        }

        public void setData(List<TheatreLineBean> datas) {
            // A null list is ignored and the current rows stay.
            if (datas != null) {
                mData = datas;
                Log.i(Const.TAG, "datas---" + new Gson().toJson(mData));
                notifyDataSetChanged();
            }
        }

        public class TheatreLineViewHolder extends RecyclerView.ViewHolder {
            ImageView theatreItemImage;
            TextView sumTv, classTypeTv, episodesTitleNameTv;

            public TheatreLineViewHolder(@NonNull View itemView) {
                super(itemView);
                theatreItemImage = itemView.findViewById(R.id.theatreItemImage);
                classTypeTv = itemView.findViewById(R.id.classTypeTv);
                sumTv = itemView.findViewById(R.id.sumTv);
                episodesTitleNameTv = itemView.findViewById(R.id.episodesTitleNameTv);
            }
        }
    }


}
