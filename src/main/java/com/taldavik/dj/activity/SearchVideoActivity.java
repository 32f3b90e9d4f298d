/*
 * Searches for series by keyword and shows the results as a paged list with pull-to-refresh and
 * load-more. The search button or the keyboard's search action stores the entered text and
 * triggers the refresh layout. The refresh listener clears the list, resets to page 1 and calls
 * videoFun, and load-more moves to the next page and calls it again. videoFun passes the keyword
 * and paging values to the presenter, which answers through theatreSuccess or theatreFailed, and
 * both close the refresh and load-more indicators. Tapping a result opens the player screen for
 * that item.
 */
package com.taldavik.dj.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.bean.TheatreLineBean;
import com.taldavik.dj.vp.SearchVideoContract;
import com.taldavik.dj.vp.SearchVideoPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchVideoActivity extends AppActivity implements SearchVideoContract.View, View.OnClickListener {

    private ImageView searchBack;
    private RecyclerView searchRecycleView;

    /**
     * The adapter gets this same list in its constructor and again through setData, so clearing or
     * appending here changes what the list shows once the adapter is notified.
     */
    private List<TheatreLineBean> newData = new ArrayList<>();
    private TheatreLineAdapter recommendedAdapter;
    private TextView search;
    private EditText searchEdit;
    private SmartRefreshLayout refreshLayout;
    private SearchVideoPresenter mPresenter;
    /**
     * The keyword of the last accepted search; load-more reuses it, so later pages match the
     * keyword of page 1 even if the field text has since changed.
     */
    private String searchContent;
    /**
     * Refresh resets this to 1 and load-more adds 1; a failed request steps it back by 1 but never
     * below 1.
     */
    private int currentPageNum = 1;
    private int pageRowNum = 20;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                searchData();
                break;
            case R.id.searchBack:
                finish();
                break;
        }
        // The base class handler still runs after the local cases, for every clicked view.
        super.onClick(view);
    }

    private void searchData() {
        searchContent = searchEdit.getText().toString();
        // Empty text only shows a toast, and no request is made.
        if (TextUtils.isEmpty(searchContent)) {
            toast("请输入热播剧集");
            return;
        }
        // autoRefresh fires the refresh listener set in initView, so a search takes the same path
        // as a pull-down.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        searchBack = findViewById(R.id.searchBack);
        searchEdit = findViewById(R.id.searchEdit);
        search = findViewById(R.id.search);
        searchRecycleView = findViewById(R.id.searchRecycleView);
        search.setOnClickListener(this);
        searchBack.setOnClickListener(this);
        searchRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // 设置适配器
        recommendedAdapter = new TheatreLineAdapter(newData);
        searchRecycleView.setAdapter(recommendedAdapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The old results are cleared and the adapter notified before page 1 is fetched, so
            // stale rows don't stay on screen while the new request runs.
            newData.clear();
            recommendedAdapter.notifyDataSetChanged();
            currentPageNum = 1;
            videoFun();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // After page 1 has loaded, this becomes 2 and the same keyword is requested again;
            // theatreSuccess appends the new rows.
            currentPageNum = currentPageNum + 1;
            videoFun();
        });

        // The keyboard shows a search key, which the listener below treats like the search button.
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchData();
                return true;
            }
            return false;
        });
    }


    @Override
    protected void initData() {
        mPresenter = new SearchVideoPresenter(this, this);
    }

    public void videoFun() {
        // With the values above, the first load-more sends search=<keyword>, page=2, pagesize=20.
        HashMap<String, String> map = new HashMap<>();
        map.put("search", searchContent);
        map.put("page", String.valueOf(currentPageNum));
        map.put("pagesize", String.valueOf(pageRowNum));
        // mPresenter is created in initData, so this must not run before that.
        mPresenter.theatreList(map);
    }


    @Override
    public void theatreSuccess(List<TheatreLineBean> dataList) {
        // Rows are appended rather than replaced, so pages build up; a new search starts fresh
        // only because the refresh listener clears the list first.
        newData.addAll(dataList);
        recommendedAdapter.setData(newData);
        // Both finish calls are made because the callback does not know whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void theatreFailed(String msg) {
        toast(msg);
        // If load-more has moved the page to 3 and the request fails, the page goes back to 2, so
        // the next load-more asks for page 3 again; on page 1 it stays 1.
        if (currentPageNum > 1) {
            currentPageNum = currentPageNum - 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_video;
    }

    class TheatreLineAdapter extends RecyclerView.Adapter<TheatreLineAdapter.ViewHolder> {
        private List<TheatreLineBean> dataList;

        public TheatreLineAdapter(List<TheatreLineBean> list) {
            this.dataList = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_item_layout, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TheatreLineBean data = dataList.get(position);
            // The label text is built from the item's episode count.
            holder.sumTv.setText("已完结" + data.getEpisodes() + "集");
            holder.episodesTitleNameTv.setText(data.getTitle());
            holder.searchDes.setText(data.getDescription());

            Glide.with(holder.itemView.getContext())
                    .load(data.getImage())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(holder.theatreItemImage);

            // The item's id goes to PlayerLetVideoNewActivity together with the fixed childId
            // "normal".
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(holder.itemView.getContext(), PlayerLetVideoNewActivity.class);
                intent.putExtra("id", data.getId());
                intent.putExtra("childId", "normal");
                holder.itemView.getContext().startActivity(intent);
            });
        }

        /**
         * The stored reference is replaced and every row is redrawn.
         */
        public void setData(List<TheatreLineBean> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView theatreItemImage;
            TextView episodesTitleNameTv;
            TextView searchDes;
            TextView sumTv;

            public ViewHolder(View itemView) {
                super(itemView);
                theatreItemImage = itemView.findViewById(R.id.theatreItemImage);
                searchDes = itemView.findViewById(R.id.searchDes);
                sumTv = itemView.findViewById(R.id.sumTv);
                episodesTitleNameTv = itemView.findViewById(R.id.episodesTitleNameTv);
            }
        }
    }
}
