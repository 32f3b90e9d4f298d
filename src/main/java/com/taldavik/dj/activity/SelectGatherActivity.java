/*
 * Lists the episodes of one series in a three-column grid and returns the episode the user picks
 * to the screen that started it. initData reads a JSON string from the "Dto" extra, parses it with
 * Gson into PlayLetDetailsBean, shows its title and hands its episode list to the adapter. Tapping
 * an episode sets RESULT_OK with that episode's position as the "index" extra and closes the
 * screen.
 */
package com.taldavik.dj.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.bean.PlayLetDetailsBean;

public class SelectGatherActivity extends AppActivity {

    private TextView mlTitleName;
    private RecyclerView selectSetRecycleView;
    private SelectGatherActivity.TheatreLineAdapter recommendedAdapter;

    @Override
    protected void initView() {
        mlTitleName = findViewById(R.id.mlTitleName);
        selectSetRecycleView = findViewById(R.id.selectSetRecycleView);
        selectSetRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recommendedAdapter = new TheatreLineAdapter(R.layout.select_set_line_item_layout);
        selectSetRecycleView.setAdapter(recommendedAdapter);
        // This layout is shown in place of the grid when the episode list has no items.
        recommendedAdapter.setEmptyView(R.layout.null_layout);
        // Only registered child ids reach the child-click listener, so a tap counts when it lands
        // on theatreItemLinear.
        recommendedAdapter.addChildClickViewIds(R.id.theatreItemLinear);
        recommendedAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            Intent intent = new Intent();
            // The position is sent as a string, so the third episode returns "2"; the receiver has
            // to parse it back to a number.
            intent.putExtra("index", "" + i);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void initData() {
        // The caller must put the series as JSON under "Dto"; the parsed result is used right away
        // for the title and episode list, and mlTitleName and the adapter must already have been
        // set up in initView.
        String Dto = getIntent().getStringExtra("Dto");
        PlayLetDetailsBean data = new Gson().fromJson(Dto, PlayLetDetailsBean.class);
        mlTitleName.setText(data.getTitle());
        recommendedAdapter.setNewInstance(data.getEpisodesList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_gather;
    }

    class TheatreLineAdapter extends BaseQuickAdapter<PlayLetDetailsBean.EpisodesListDTO, BaseViewHolder> {

        public TheatreLineAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, PlayLetDetailsBean.EpisodesListDTO data) {
            ImageView theatreItemImage = holder.getView(R.id.theatreItemImage);
            TextView episodesTitle = holder.getView(R.id.episodesTitleNameTv);
            episodesTitle.setText(data.getName());
            // Each cover is loaded through the application context and drawn with its corners
            // rounded by 30.
            Glide.with(getApplication())
                    .load(data.getImage())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .into(theatreItemImage);
        }
    }
}
