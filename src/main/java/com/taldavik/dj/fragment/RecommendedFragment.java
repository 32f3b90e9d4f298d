/*
 * Shows a vertically paged feed of recommended videos, playing the current page, pausing the one
 * left behind and loading more pages when the user reaches the end. initView wires the pager, the
 * per-video action listener and the load-more hook; initData then creates the presenter and
 * requests page 1 and the user's balance. Presenter results come back through the view callbacks,
 * which append pages, send analytics events or send a logged-out user to login. Playback follows
 * the fragment's lifecycle and visibility, and EventBus events refresh the balance shown on
 * screen.
 */
package com.taldavik.dj.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.gyf.immersionbar.ImmersionBar;
import com.taldavik.dj.Const;
import com.taldavik.dj.MainActivity;
import com.taldavik.dj.MyApp;
import com.taldavik.dj.R;
import com.taldavik.dj.activity.LoginActivity;
import com.taldavik.dj.activity.PlayerLetVideoNewActivity;
import com.taldavik.dj.activity.WithdrawActivity;
import com.taldavik.dj.adapter.VideoListAdapter;
import com.taldavik.dj.base.TitleBarFragment;
import com.taldavik.dj.bean.RecommendedListBean;
import com.taldavik.dj.bean.UserMoneyBean;
import com.taldavik.dj.event.HomeMoneyEvent;
import com.taldavik.dj.event.RecommendEvent;
import com.taldavik.dj.utils.LogUtil;
import com.taldavik.dj.utils.MySelfInfo;
import com.taldavik.dj.view.RecommendedVideoPlayer;
import com.taldavik.dj.vp.RecommendedListContract;
import com.taldavik.dj.vp.RecommendedPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendedFragment extends TitleBarFragment<MainActivity> implements RecommendedListContract.View, View.OnClickListener {

    private ViewPager2 videoViewPager;
    private VideoListAdapter videoAdapter;
    private RecommendedPresenter mPresenter;
    private TextView whitMoneyTv;
    /**
     * Set by clickCollect or clickLike to the action just sent and read in
     * videoFunctionFormTypeSuccess to pick the analytics event; the value from the latest click is
     * the one used.
     */
    private String chooseType="";

    /**
     * Title from the latest collect or like click, sent with the analytics event once the
     * presenter replies.
     */
    private String videoName;

    public static RecommendedFragment newInstance() {
        RecommendedFragment fragment = new RecommendedFragment();
        return fragment;
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recommended_fragment;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so the two @Subscribe methods receive
        // events only while the view exists.
        EventBus.getDefault().register(this);

        TextView whithTv = findViewById(R.id.whithTv);

        whithTv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // A logged-out user goes to login; otherwise the tap is tracked as "cash_click"
                // and the withdraw screen opens.
                if(!MySelfInfo.getInstance().isLogin()){
                    startActivity(new Intent(getAttachActivity(), LoginActivity.class));
                }else{
                    JSONObject jsonObject =new JSONObject();
                    try {
                        jsonObject.put("element_content","播放页");
                        MyApp.gravityEngineSDKInstance.track("cash_click",jsonObject);
                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivity(new Intent(getActivity(), WithdrawActivity.class));
                }
            }
        });

        whitMoneyTv = findViewById(R.id.whithMoneyTv);
        videoViewPager= findViewById(R.id.videoViewPager);
        videoAdapter = new VideoListAdapter();
        videoViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        videoViewPager.setAdapter(videoAdapter);
        videoViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // -1 means no page has been selected yet, so the first selection pauses nothing.
            private int previousPosition = -1;

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Reselecting the same position skips the pause, so the current video is not
                // paused and then restarted.
                if (previousPosition != -1 && previousPosition != position) {
                    Log.i("xxxxxx","onVideoPause position = "+position);
                    // getViewByPosition can return null when that page's view is not bound, hence
                    // the null checks before pausing or starting.
                    StandardGSYVideoPlayer lastPlayer = (StandardGSYVideoPlayer) videoAdapter.getViewByPosition(previousPosition, R.id.videoPlayer);
                    if (lastPlayer != null) {
                        lastPlayer.onVideoPause();
                    }
                }

                // 播放当前页面的视频
                StandardGSYVideoPlayer currentPlayer = (StandardGSYVideoPlayer) videoAdapter.getViewByPosition(position, R.id.videoPlayer);
                Log.i("xxxxxx","startPlayLogic position = "+position);
                if (currentPlayer != null) {
                    currentPlayer.startPlayLogic();
                }
                // Remembered so the next selection knows which player to pause.
                previousPosition = position;
            }
        });

        videoAdapter.setOnVideoFunctionListener(new RecommendedVideoPlayer.OnVideoFunctionListener() {
            @Override
            public void clickNextEpisode(int position,RecommendedListBean bean) {
                //点击下一集
                Intent intent = new Intent(getActivity(),PlayerLetVideoNewActivity.class);
                // The next-episode screen gets the video's vid under "id", the marker "next" under
                // "childId" and the item's own id under "cid".
                intent.putExtra("id",bean.getVid());
                intent.putExtra("childId","next");
                intent.putExtra("cid", bean.getId());
                LogUtil.i("next:"+bean.getId());
                startActivity(intent);
            }

            @Override
            public void clickTopRedPack(int position,RecommendedListBean bean) {
                //点击顶部红包

            }

            @Override
            public void clickBottomMoney(int position,RecommendedListBean bean) {
                //点击底部金币

            }

            @Override
            public void clickBingoWatch(int position,RecommendedListBean bean) {
                //点击追更
                Integer vid = bean.getVid();
                Integer cid = bean.getId();
                mPresenter.addPavoRecord(vid+"",cid+"","favorite");

                JSONObject jsonObject =new JSONObject();
                try {
                    jsonObject.put("play_name",bean.getVideo().getTitle());
                    MyApp.gravityEngineSDKInstance.track("follow_click",jsonObject);
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void showPlayVideoFinish(int position, RecommendedListBean bean) {
                //播放完成
                Integer vid = bean.getVid();
                Integer cid = bean.getId();
                // The reply goes to playVideoFinishSuccess or playVideoFinishFailed, either of
                // which may open login.
                mPresenter.playVideoFinish(vid+"",cid+"");
            }

            @Override
            public void clickVideoPause(int position, RecommendedListBean bean) {
                //点击暂停
                Integer vid = bean.getVid();
                Integer cid = bean.getId();
            }

            @Override
            public void clickCollect(int position, RecommendedListBean bean) {
                videoName = bean.getVideo().getTitle();
                //点击收藏
                chooseType = "favorite";
                String videoId = String.valueOf(bean.getId());
                mPresenter.videoFunctionFormType("favorite",videoId);

            }

            @Override
            public void clickLike(int position, RecommendedListBean bean) {
                //点击喜欢
                videoName = bean.getVideo().getTitle();
                chooseType="like";
                String videoId = String.valueOf(bean.getId());
               mPresenter.videoFunctionFormType("like",videoId);
            }
        });


        // Each load-more trigger advances currentPageNum before asking for that page;
        // recommendedFailed steps it back so the next trigger retries the same page.
        loadMoreModule = videoAdapter.getLoadMoreModule();
        loadMoreModule.setEnableLoadMore(true);
        loadMoreModule.setOnLoadMoreListener(() -> {
            currentPageNum++;
            mPresenter.recommendedList(currentPageNum);
        });

    }

    /**
     * Page number of the latest request, starting at 1; it never drops below 1 because
     * recommendedFailed only decrements above 1.
     */
    protected int currentPageNum=1;

    BaseLoadMoreModule loadMoreModule;

    @Override
    protected void initData() {
        mPresenter = new RecommendedPresenter(getActivity(),this);
        // Requested here, after initView has built the adapter and load-more module that the
        // result callbacks use.
        mPresenter.recommendedList(currentPageNum);
        mPresenter.userMoney();
    }

    @Override
    public void recommendedSuccess(List<RecommendedListBean> list) {
        // Loading more is re-enabled and marked complete so the next scroll to the end can fire
        // again, or marked ended when the page is empty; addData appends rather than replaces.
        loadMoreModule.setEnableLoadMore(true);
        if (list.isEmpty()) {
            loadMoreModule.loadMoreEnd();
        } else {
            loadMoreModule.loadMoreComplete();
        }
        Log.i(Const.TAG,"recommendedSuccess--"+list.size());
        videoAdapter.addData(list);
    }

    @Override
    public void recommendedFailed(String msg) {
        // Example: a failed request for page 3 returns the counter to 2, so the next load-more
        // asks for page 3 again; a failed page 1 stays at 1.
        if (currentPageNum > 1) {
            currentPageNum--;
        }
        loadMoreModule.loadMoreFail();
    }

    @Override
    public void playVideoFinishSuccess(String msg) {
        if(!MySelfInfo.getInstance().isLogin()){
            startActivity(new Intent(getAttachActivity(), LoginActivity.class));
        }
    }

    @Override
    public void playVideoFinishFailed(String msg) {
        // Login opens only when the message contains the not-logged-in marker and the user really
        // is logged out; any other failure is toasted.
        if(msg.contains("未登录") && !MySelfInfo.getInstance().isLogin()){
            startActivity(new Intent(getAttachActivity(), LoginActivity.class));
        }else{
            toast(msg);
        }
    }

    @Override
    public void addPavoRecordFailed(String msg) {
        if(msg.contains("未登录") && !MySelfInfo.getInstance().isLogin()){
            startActivity(new Intent(getAttachActivity(), LoginActivity.class));
        }else{
            toast(msg);
        }
    }

    @Override
    public void addPavoRecordSuccess(String msg) {

    }

    @Override
    public void userMoneySuccess(UserMoneyBean userMoneyBean) {
        whitMoneyTv.setText(""+userMoneyBean.getMoney());
    }

    @Override
    public void userMoneyFailed(String msg) {

    }

    @Override
    public void videoFunctionFormTypeSuccess(Boolean selected) {
        JSONObject jsonObject =new JSONObject();
        // Any chooseType other than "like", including the initial empty string, is tracked as
        // "mark_click"; selected true maps to click_type 1 and false to 2.
        if(chooseType.equals("like")){
            try {
                jsonObject.put("click_type",selected?1:2);
                jsonObject.put("play_name",videoName);
                MyApp.gravityEngineSDKInstance.track("like_click",jsonObject);
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            try {
                jsonObject.put("click_type",selected?1:2);
                jsonObject.put("play_name",videoName);
                MyApp.gravityEngineSDKInstance.track("mark_click",jsonObject);
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void videoFunctionFormTypeFailed(String msg) {
        // Failures carrying the not-logged-in marker are dropped without a toast.
        if(msg.contains("未登录")){
            return;
        }
        toast(msg);
    }


    private void pausePlay(){
        GSYVideoManager.onPause();
    }
    private void resumeCheckPlay(){
        // isHidden reflects show and hide transactions, so a resumed but hidden fragment keeps
        // playback paused.
        if (isHidden()) {
            GSYVideoManager.onPause();
        } else {
            GSYVideoManager.onResume(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCheckPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding runs the same check as onResume, resuming playback only when visible.
        resumeCheckPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Releases all players held by GSYVideoManager, since the pager views that owned them are
        // gone.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Both subscribers share one name; EventBus picks the one whose parameter type matches the
     * posted event and runs it on the main thread, and either way the balance is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeFun(RecommendEvent event){
        mPresenter.userMoney();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeFun(HomeMoneyEvent event){
        mPresenter.userMoney();
    }

}
