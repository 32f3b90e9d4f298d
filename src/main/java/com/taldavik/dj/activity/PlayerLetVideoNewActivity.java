/*
 * Plays one drama series as a vertical, page-per-episode video feed and handles unlocking and
 * buying its episodes. initData asks the presenter for the user's balance and the series details.
 * playLetDetailsListSuccess fills the pager, picks the starting episode from the intent extras,
 * and starts that player after a short delay. An episode with an empty URL counts as locked:
 * selecting it opens the unlock dialog, which unlocks through the server, a rewarded ad, or a
 * WeChat/Alipay purchase. Each successful path resets nextVideoFlag to "normal" and reloads the
 * details, so the refreshed URLs replace the locked entries while currPlayVideoPosition keeps the
 * viewer on the same episode.
 */
package com.taldavik.dj.activity;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.rich.admixed.AdCallback;
import com.rich.admixed.AdModel;
import com.rich.admixed.RichAdSdk;
import com.taldavik.dj.Const;
import com.taldavik.dj.MyApp;
import com.taldavik.dj.R;
import com.taldavik.dj.adapter.NewVideoListAdapter;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.bean.NewOrderInfoBean;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.taldavik.dj.bean.RecommendedListBean;
import com.taldavik.dj.bean.UserMoneyBean;
import com.taldavik.dj.dialog.PayTypeDialog;
import com.taldavik.dj.event.HomeMoneyEvent;
import com.taldavik.dj.event.VideoWechatPayEvent;
import com.taldavik.dj.helper.UnlockDialogHelper;
import com.taldavik.dj.utils.LogUtil;
import com.taldavik.dj.utils.MySelfInfo;
import com.taldavik.dj.utils.PayResult;
import com.taldavik.dj.utils.SPUtils;
import com.taldavik.dj.utils.WX_Pay;
import com.taldavik.dj.view.NewPlayLetVideoPlayer;
import com.taldavik.dj.vp.TheatreListContract;
import com.taldavik.dj.vp.TheatreListPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view: TheatreListPresenter requests end in the matching Success/Failed
 * callbacks below. It also handles clicks on the episode picker and withdraw buttons and on each
 * player page's controls.
 */
public class PlayerLetVideoNewActivity extends AppActivity
        implements TheatreListContract.View, View.OnClickListener {
    /**
     * Kept so playLetDetailsListSuccess can read the "cid" extra later, on every reload.
     */
    private Intent intent;
    private ViewPager2 videoViewPager;
    private NewVideoListAdapter videoAdapter;
    /**
     * Null until the first details response arrives, so most handlers return early while it is
     * null. It is replaced on every reload.
     */
    private PlayLetDetailsBean playLineBean;
    /**
     * Series id from the "id" extra, -1 when absent; every details request reuses it.
     */
    private int id;
    private TheatreListPresenter mPresenter;
    /**
     * Lifecycle methods and the click helpers dismiss this dialog; onStop and onDestroy check it
     * for null and isShowing first.
     */
    private Dialog dialog;
    /**
     * Recognised values are "now", "next" and "normal". It is overwritten from the intent extra
     * "childId" when that is present.
     */
    private String nextVideoFlag = "normal";
    /**
     * Last action sent to videoFunctionFormType, either "favorite" or "like".
     */
    private String chooseType;
    /**
     * Index into both the episodes list and the pager pages. Page selection, the episode picker
     * and details loading update it. Records, unlocks and purchases use it to look up vid and id.
     */
    private int currPlayVideoPosition = 0;
    //顶部标题
    private TextView title;
    //视频简介
    private TextView descriptionTv;
    //观看集数
    private TextView episodeTv;
    //精彩推荐观看按钮
    private TextView bingoWatchBtn;
    //显示金额
    private TextView whithMoneyTv;
    //提现按钮
    private TextView whithTv;
    //父组件
    private FrameLayout viewGroup;
    /**
     * Start value of the balance animation. updateMoney sets it to currentPrice, so the next
     * animation starts from the balance already on screen.
     */
    private double oldPrice = 0;
    /**
     * Latest balance, parsed from userMoneySuccess.
     */
    private double currentPrice;
    /**
     * Payment channel chosen in PayTypeDialog, read when the order response arrives; "wechat" and
     * "alipay" are handled.
     */
    private String parentPayType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player_let_video_new;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        // Registration lets subScribeFun receive VideoWechatPayEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        intent = getIntent();
        mPresenter = new TheatreListPresenter(this, this);
        id = intent.getIntExtra("id", -1);
        // When "childId" is present it replaces the "normal" default, which selects how the
        // starting episode is chosen once details load.
        String childId = intent.getStringExtra("childId");
        if (childId != null) {
            nextVideoFlag = childId;
        }
        title = findViewById(R.id.title);
        viewGroup = findViewById(R.id.viewGroup);
        episodeTv = findViewById(R.id.episodeTv);
        descriptionTv = findViewById(R.id.descriptionTv);
        whithMoneyTv = findViewById(R.id.whithMoneyTv);
        whithTv = findViewById(R.id.whithTv);
        bingoWatchBtn = findViewById(R.id.bingoWatchBtn);
        bingoWatchBtn.setOnClickListener(this);
        whithTv.setOnClickListener(this);
        videoViewPager = findViewById(R.id.videoViewPager);
        videoAdapter = new NewVideoListAdapter();
        videoViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        videoViewPager.setAdapter(videoAdapter);
        // -1 is ViewPager2's default limit, so neighbouring pages are not kept bound ahead of
        // time.
        videoViewPager.setOffscreenPageLimit(-1);
        // ViewPager2's first child is its internal RecyclerView. Turning off prefetch and caching
        // a single extra view keeps few video player views alive at once.
        RecyclerView recycleView = (RecyclerView) videoViewPager.getChildAt(0);
        recycleView
                .getLayoutManager()
                .setItemPrefetchEnabled(false);
        recycleView.setItemViewCacheSize(1);
        videoViewPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    private int previousPosition = -1;

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        Log.i(Const.TAG, "翻页" + position);
                        currPlayVideoPosition = position;
                        //RecycleView行复用问题
                        GSYVideoManager.releaseAllVideos();
                        // Pages can be selected before the details response arrives; nothing can
                        // be played yet.
                        if (playLineBean == null) {
                            return;
                        }
                        // An empty URL marks a locked episode, so the unlock dialog opens instead
                        // of playback.
                        if (TextUtils.isEmpty(playLineBean.getEpisodesList().get(currPlayVideoPosition).getUrl())) {
                            Log.i(Const.TAG, "unlockFunctionDialog();isEmpty" + position);
                            unlockFunctionDialog();
                            return;
                        }
                        // The 500 ms delay gives the pager time to bind the page, so
                        // getViewByPosition can find the player. If the view is still missing,
                        // nothing starts.
                        videoViewPager.postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) videoAdapter.getViewByPosition(position,
                                                R.id.videoPlayer);
                                        if (videoPlayer != null) {
                                            Log.i(Const.TAG, "videoPlayer != null;" + position);
                                            videoPlayer.startPlayLogic();
                                        }
                                    }
                                },
                                500);
                    }
                });
        // Receives events from the player on each page; position is the page index, and
        // episodesListDTO is that page's episode.
        videoAdapter.setOnVideoFunctionListener(new NewPlayLetVideoPlayer.OnVideoFunctionListener() {
            @Override
            public void goBackFinish(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
                // Leaving from a locked episode finishes without sending a viewing record.
                if (TextUtils.isEmpty(playLineBean.getEpisodesList().get(currPlayVideoPosition).getUrl())) {
                    finish();
                    return;
                }
                Integer vid = playLineBean.getEpisodesList().get(currPlayVideoPosition).getVid();
                Integer id = playLineBean.getEpisodesList().get(currPlayVideoPosition).getId();
                // Reports a "log" record for the current episode's vid and id before closing.
                mPresenter.addPavoRecord(vid + "", id + "", "log");
                finish();
            }

            @Override
            public void clickBottomMoney(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
            }

            @Override
            public void clickVideoPause(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
                Integer vid = episodesListDTO.getVid();
                Integer id = episodesListDTO.getId();
                mPresenter.addPavoRecord(vid + "", id + "", "log");
            }

            @Override
            public void clickNextEpisode(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
            }

            @Override
            public void showXuanJiDialog(int position) {
                Log.i(Const.TAG, "showXuanJiDialog();isEmpty" + position);
                unlockFunctionDialog();
            }

            @Override
            public void clickTopRedPack(int position, RecommendedListBean recommendedListBean) {
            }

            @Override
            public void clickCollect(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
                chooseType = "favorite";
                String id = String.valueOf(episodesListDTO.getId());
                mPresenter.videoFunctionFormType(chooseType, id);
            }

            @Override
            public void clickLike(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
                chooseType = "like";
                String id = String.valueOf(episodesListDTO.getId());
                mPresenter.videoFunctionFormType(chooseType, id);
            }

            @Override
            public void showPlayVideoFinish(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
                Log.i(Const.TAG, " //一集播放结束" + episodesListDTO.getName());
                // Advancing the pager fires onPageSelected, which then either plays the next
                // episode or shows the unlock prompt.
                videoViewPager.setCurrentItem(position + 1);
                Integer vid = episodesListDTO.getVid();
                Integer id = episodesListDTO.getId();
                // Reports completion for the episode that just ended, not for the one now
                // selected.
                mPresenter.playVideoFinish(vid + "", id + "");
            }

            @Override
            public void clickBingoWatch() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the super call has started finishing the activity.
        hideDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (playLineBean == null) {
            return;
        }
        // A viewing record is sent each time the activity leaves the foreground, for whichever
        // episode is current.
        Integer vid = playLineBean.getEpisodesList().get(currPlayVideoPosition).getVid();
        Integer id = playLineBean.getEpisodesList().get(currPlayVideoPosition).getId();
        mPresenter.addPavoRecord(vid + "", id + "", "log");
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void initData() {
        // The two requests are independent; their results arrive in userMoneySuccess and
        // playLetDetailsListSuccess.
        mPresenter.userMoney();
        mPresenter.playLetDetailsList(id);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bingoWatchBtn: {
                // This local dialog shadows the field of the same name, so onStop and onDestroy do
                // not dismiss this episode picker.
                Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
                dialog.setContentView(View.inflate(getActivity(), R.layout.dialog, null));
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                Point point = new Point();
                getWindowManager().getDefaultDisplay().getSize(point);
                // Full screen width and 70% of the height; for example, a 1080x2400 display gives
                // a 1080x1680 picker anchored at the bottom.
                int width = point.x * 1;
                int height = (int) (point.y * 0.7);
                layoutParams.width = width;
                layoutParams.height = height;
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.main_menu_animStyle);
                window.setAttributes(layoutParams);
                dialog.show();
                RecyclerView recyclerView = dialog.findViewById(R.id.selectSetRecycleView);
                TextView sumTv = dialog.findViewById(R.id.sumDialogTv);
                TextView titleTv = dialog.findViewById(R.id.mlTitleName);
                TextView chooseTv = dialog.findViewById(R.id.chooseDialogTv);
                // The picker is already showing at this point; without details it stays empty.
                if (playLineBean == null) {
                    return;
                }
                titleTv.setText(playLineBean.getTitle());
                sumTv.setText("共" + playLineBean.getEpisodes() + "集");
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                TheatreLineAdapter playLineAdapter = new TheatreLineAdapter(R.layout.new_select_set_line_item_layout);
                recyclerView.setAdapter(playLineAdapter);
                playLineAdapter.setEmptyView(R.layout.null_layout);
                playLineAdapter.addChildClickViewIds(R.id.theatreItemLinear);
                // Picker positions match pager positions because both lists come from the same
                // episodes list. Switching pages without scrolling still triggers onPageSelected,
                // which plays or prompts to unlock.
                playLineAdapter.setOnItemChildClickListener((adapter, itemView, position) -> {
                    currPlayVideoPosition = position;
                    videoViewPager.setCurrentItem(position, false);
                    dialog.dismiss();
                });
                chooseTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                playLineAdapter.setNewInstance(playLineBean.getEpisodesList());
            }
            break;
            case R.id.whithTv: {
                // Withdrawal requires login; this early return also skips the super.onClick call
                // at the end.
                if (!MySelfInfo.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // Sends a "cash_click" analytics event with the screen name before opening the
                // withdraw screen. A JSON error is only printed and does not block navigation.
                JSONObject gravityEngineSDKInstanceObj = new JSONObject();
                try {
                    gravityEngineSDKInstanceObj.put("element_content", "播放页");
                    MyApp.gravityEngineSDKInstance.track("cash_click", gravityEngineSDKInstanceObj);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                startActivity(new Intent(getActivity(), WithdrawActivity.class));
            }
            break;
            default:
                break;
        }
        super.onClick(view);
    }


    /**
     * The lambda runs when the user confirms in the unlock dialog. It refreshes the balance and
     * asks the server to unlock the current episode with source "App"; success continues in
     * unlockVideoUrlSuccess.
     */
    public void unlockFunctionDialog() {
        UnlockDialogHelper.showUnlockDialog(this, () -> {
            if (playLineBean == null) {
                return null;
            }
            mPresenter.userMoney();
            Integer vid = playLineBean.getEpisodesList().get(currPlayVideoPosition).getVid();
            Integer id = playLineBean.getEpisodesList().get(currPlayVideoPosition).getId();
            mPresenter.unlockVideoUrl(vid, id, "App");
            return null;
        });
    }

    /**
     * Opens the VIP screen with type "video" for logged-in users, otherwise the login screen.
     */
    private void openVipClick(View view) {
        if (!MySelfInfo.getInstance().isLogin()) {
            startActivity(new Intent(PlayerLetVideoNewActivity.this, LoginActivity.class));
            return;
        }
        Intent intent = new Intent(getActivity(), OpenVipActivity.class);
        intent.putExtra("type","video");
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Logged-in users see the dialog dismissed, then the ad loads 2 s later. The Handler is
     * created on the calling thread, so loadAdWithDelay runs there.
     */
    private void watchAdClick(View view) {
        if (!MySelfInfo.getInstance().isLogin()) {
            startActivity(new Intent(PlayerLetVideoNewActivity.this, LoginActivity.class));
        } else {
            dialog.dismiss();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAdWithDelay();
                }
            }, 2000); // 2000 毫秒（即 2 秒）后执行其中的代码
        }
    }

    /**
     * Starts a single-episode purchase for logged-in users.
     */
    private void payEpisodeClick(View view) {
        if (!MySelfInfo.getInstance().isLogin()) {
            startActivity(new Intent(PlayerLetVideoNewActivity.this, LoginActivity.class));
        } else {
            showPayTypeDialog("episode");
            dialog.dismiss();
        }
    }

    /**
     * Starts a whole-series purchase for logged-in users.
     */
    private void payVideoClick(View view) {
        if (!MySelfInfo.getInstance().isLogin()) {
            startActivity(new Intent(PlayerLetVideoNewActivity.this, LoginActivity.class));
        } else {
            showPayTypeDialog("video");
            dialog.dismiss();
        }
    }

    private void closeDialogClick(View view) {
        dialog.dismiss();
    }

    /**
     * Loads an ad using the slot id stored under "dyf_video". Each call creates a fresh callback,
     * so the rewarded flag starts false for every ad shown.
     */
    private void loadAdWithDelay() {
        RichAdSdk.INSTANCE.loadAd(SPUtils.getInstance().getString("dyf_video"), new AdCallback() {

            boolean rewarded = false;
            boolean isJiLi = false;

            @Override
            public void onAdLoaded(AdModel ad) {
                LogUtil.i("onAdLoaded   :加载中");
                // The loaded ad is placed inside the root FrameLayout, over the player.
                ad.addInContainer(viewGroup);

            }

            @Override
            public void onAdLoadError(String code, String msg) {
                LogUtil.i("error " + code);
            }

            @Override
            public void onAdClick(AdModel ad) {
                LogUtil.i("广告点击");
            }

            @Override
            public void onAdClose(AdModel ad) {
                // Unlocking happens only on close and only after a rewarded ad finished. Closing
                // without the reward just logs.
                if (rewarded) {
                    LogUtil.i("关闭发放激励 ");
                    if (playLineBean == null) {
                        return;
                    }
                    Integer vid = playLineBean.getEpisodesList().get(currPlayVideoPosition).getVid();
                    Integer id = playLineBean.getEpisodesList().get(currPlayVideoPosition).getId();
                    mPresenter.unlockVideoUrl(vid, id, "App");
                } else {
                    LogUtil.i("关闭事件 ");
                }
            }

            @Override
            public void onAdExposure(AdModel ad) {
                LogUtil.i("广告曝光");
            }

            @Override
            public void onAdVideoComplete(AdModel ad) {
                // Once set, rewarded stays true for this callback instance until the ad closes.
                if (ad.isRewardAd()) {
                    rewarded = true;
                }
                if (rewarded) {
                    LogUtil.i("广告激励事件");
                } else {
                    LogUtil.i("视频播放完成");
                }
                Log.i(Const.TAG, "广告激励事件");
            }


            @Override
            public void onRewardArrived(AdModel ad, boolean isVideoReward) {
                LogUtil.i("触发激励事件 ");
            }
        });
    }


    /**
     * "video" buys the whole series at the series price. Any other type is treated as one episode
     * and priced from the current episode.
     */
    public void showPayTypeDialog(String type) {
        PayTypeDialog payTypeDialog = new PayTypeDialog(this);
        // The dialog object is created first but is shown only once details exist.
        if (playLineBean == null) {
            return;
        }
        String title = playLineBean.getTitle();
        if (type.equals("video")) {
            //全部
            payTypeDialog.setShopName(title + "(全集)");
            payTypeDialog.setPrice(playLineBean.getPrice() + "");
        } else {
            payTypeDialog.setPrice(playLineBean.getEpisodesList().get(currPlayVideoPosition).getPrice() + "");
            payTypeDialog.setShopName(title + "(" + playLineBean.getEpisodesList().get(currPlayVideoPosition).getName() + ")");
        }
        payTypeDialog.setSubmitListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JSONObject gravityEngineSDKInstanceObj = new JSONObject();
                        try {
                            gravityEngineSDKInstanceObj.put("play_name", playLineBean.getTitle());
                            MyApp.gravityEngineSDKInstance.track("video_pay_show", gravityEngineSDKInstanceObj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The payment channel is read when the user submits, not when the dialog
                        // opens.
                        parentPayType = payTypeDialog.getType();
                        // Stays 0 for a whole-series purchase. The series vid always comes from
                        // the current episode; the order result goes to buyPlayLetSuccess.
                        int episodesId = 0;
                        if (type.equals("episode")) {
                            episodesId = playLineBean.getEpisodesList().get(currPlayVideoPosition).getId();
                        }
                        mPresenter.buyPlayLet(
                                playLineBean.getEpisodesList().get(currPlayVideoPosition).getVid(),
                                episodesId,
                                type,
                                parentPayType
                        );
                    }
                });
        payTypeDialog.show();
    }

    /**
     * Runs on the first load and again after each unlock or payment, refreshing the URLs that
     * decide which episodes are locked.
     */
    @Override
    public void playLetDetailsListSuccess(PlayLetDetailsBean playLetDetailsBean) {
        Log.i(Const.TAG, new Gson().toJson(playLetDetailsBean));
        Log.i(Const.TAG, "--nextVideoFlag--" + nextVideoFlag);
        videoViewPager.setUserInputEnabled(true);
        playLineBean = playLetDetailsBean;
        List<PlayLetDetailsBean.EpisodesListDTO> episodesList = playLineBean.getEpisodesList();
        title.setText(playLetDetailsBean.getTitle() + "");
        descriptionTv.setText(playLetDetailsBean.getDescription() + "");
        episodeTv.setText("已完结共" + playLetDetailsBean.getEpisodes() + "集");
        videoAdapter.setNewInstance(playLineBean.getEpisodesList());
        //根据传递的值获取当前选中的那一集
        switch (nextVideoFlag) {
            case "now": {
                int cid = intent.getIntExtra("cid", -1);
                for (PlayLetDetailsBean.EpisodesListDTO episodesListDTO : episodesList) {
                    if (episodesListDTO.getId().intValue() == cid) {
                        currPlayVideoPosition = episodesList.indexOf(episodesListDTO);
                        break;
                    }
                }
            }
            break;
            case "next": {
                int cid = intent.getIntExtra("cid", -1);
                for (PlayLetDetailsBean.EpisodesListDTO episodesListDTO : episodesList) {
                    if (episodesListDTO.getId().intValue() == cid) {
                        currPlayVideoPosition = episodesList.indexOf(episodesListDTO) + 1;
                        break;
                    }
                }
            }
            break;
        }
        Log.i(Const.TAG, "位置---" + currPlayVideoPosition);
        // Jumps without animation so the pager lands directly on the chosen episode.
        videoViewPager.setCurrentItem(currPlayVideoPosition, false);
        //用户进入视频页面触发
        Integer vid = playLineBean.getEpisodesList().get(currPlayVideoPosition).getVid();
        Integer id = playLineBean.getEpisodesList().get(currPlayVideoPosition).getId();
        mPresenter.addPavoRecord(vid + "", id + "", "log");
        // For "next" the delayed start below is skipped, so playback is left to the page-selection
        // path.
        if (TextUtils.equals(nextVideoFlag, "next")) {
           return;
        }
        // Delayed for the same reason as in onPageSelected: the page's player must be bound before
        // it can be found.
        videoViewPager.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) videoAdapter.getViewByPosition(currPlayVideoPosition,R.id.videoPlayer);
                        if (videoPlayer != null) {
                            videoPlayer.startPlayLogic();
                        }
                    }
                },
                500);
    }

    @Override
    public void playLetDetailsListFailed(String msg) {
        toast(msg);
    }

    @Override
    public void userMoneySuccess(UserMoneyBean userMoneyBean) {
        //设置金额
        whithMoneyTv.setText(userMoneyBean.getMoney() + "");
        // Double.parseDouble throws NumberFormatException if the text is not a number.
        currentPrice = Double.parseDouble(userMoneyBean.getMoney());
        updateMoney();
        // Notifies other screens that the balance changed.
        EventBus.getDefault().post(new HomeMoneyEvent());
    }

    private void updateMoney() {
        Log.i(Const.TAG, oldPrice + "---" + currentPrice);
        // Counts over 1 s, slowing down near the end, from the last shown balance to the new one.
        // For example, 0 to 3.5 shows 0.00 rising to 3.50, always with two decimals.
        ValueAnimator animator = ValueAnimator.ofFloat((float) oldPrice, (float) currentPrice);

        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                String formattedMoney = String.format("%.2f", value);
                whithMoneyTv.setText(formattedMoney);
                // Runs on each frame, so the next call's starting point is already the target
                // value.
                oldPrice = currentPrice;
            }
        });
        animator.start();
    }


    @Override
    public void unlockVideoUrlSuccess(String baseBean) {
        // Resetting to "normal" makes the reload keep the current position instead of searching by
        // cid again.
        nextVideoFlag = "normal";
        mPresenter.playLetDetailsList(id);
    }

    @Override
    public void unlockVideoUrlFailed(String msg) {
        toast(msg);
    }


    @Override
    public void buyPlayLetSuccess(NewOrderInfoBean playLetBuyBean) {
        // Without a chosen channel, the created order is not paid.
        if (TextUtils.isEmpty(parentPayType)) {
            toast("未选择支付方式");
            return;
        }
        if (parentPayType.equals("wechat")) {
            // The WeChat result is not handled here; subScribeFun reloads details when a
            // VideoWechatPayEvent is posted.
            SPUtils.getInstance().putString("BuyType", "video");
            NewOrderInfoBean.OrderDTO playLetBuyBeanOrder = playLetBuyBean.getOrder();
            new WX_Pay(getContext()).pay(playLetBuyBeanOrder);
        } else if (parentPayType.equals("alipay")) {
            aliPayTask(playLetBuyBean.getOrder().getOrderInfo());
            LogUtil.e("alipay : " + playLetBuyBean.getOrder().getOrderInfo());
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is passed to mHandler as message 1, so handling happens on the handler's thread.
     */
    public void aliPayTask(String orderInfo) {
        Runnable payRunnable =
                new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PlayerLetVideoNewActivity.this);

                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during field initialization on the main thread, so handleMessage runs there and can
     * show toasts and start presenter calls.
     */
    private Handler mHandler =
            new Handler() {
                @SuppressWarnings("unused")
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                            /** 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。 */
                            String resultInfo = payResult.getResult();
                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                                toast("支付成功");
                                // After a successful payment, details reload at the current
                                // position so the purchased URLs appear.
                                nextVideoFlag = "normal";
                                mPresenter.playLetDetailsList(id);

                            } else if (TextUtils.equals(resultStatus, "8000")) {
                                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                                toast("支付结果确认中");
                            } else {
                                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                                toast("支付失败");
                            }
                            break;
                        default:
                            break;
                    }
                }
            };

    @Override
    public void buyPlayLetFailed(String msg) {
        toast(msg);
    }


    /**
     * Pauses the shared GSY player whenever the activity pauses; onResume resumes it.
     */
    private void pausePlay() {
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    /**
     * onDestroy unregisters only if still registered, releases all players and closes any open
     * dialog held by the field.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        GSYVideoManager.releaseAllVideos();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Light status-bar text with the primary colour on the navigation bar.
     */
    @Override
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(false)
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.common_primary_color)
                .autoDarkModeEnable(true, 0.2f); // 自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
    }

    @Override
    public void userMoneyFailed(String msg) {

    }

    /**
     * Delivered on the main thread; reloads details at the current position in the same way as
     * after an Alipay success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeFun(VideoWechatPayEvent event) {
        nextVideoFlag = "normal";
        mPresenter.playLetDetailsList(id);
    }

    /**
     * Cell of the episode picker grid: an episode with a URL shows the "open" layout and name, and
     * one without a URL shows the locked layout.
     */
    class TheatreLineAdapter extends BaseQuickAdapter<PlayLetDetailsBean.EpisodesListDTO, BaseViewHolder> {
        public TheatreLineAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PlayLetDetailsBean.EpisodesListDTO data) {
            TextView jsYes = baseViewHolder.getView(R.id.jsYes);
            TextView jsNo = baseViewHolder.getView(R.id.jsNo);
            ImageView theatreItemImage = baseViewHolder.getView(R.id.theatreItemImage);
            RelativeLayout noOpenWatchRelative = baseViewHolder.getView(R.id.noOpenWatchRelative);
            RelativeLayout yesOpenWatchRelative = baseViewHolder.getView(R.id.yesOpenWatchRelative);
            // Loads the thumbnail through the application context, so the request is not tied to
            // this activity's lifecycle.
            Glide.with(getApplication()).load(data.getImage()).into(theatreItemImage);
            if (!TextUtils.isEmpty(data.getUrl())) {
                yesOpenWatchRelative.setVisibility(View.VISIBLE);
                noOpenWatchRelative.setVisibility(View.GONE);
                jsYes.setText(data.getName());
            } else {
                noOpenWatchRelative.setVisibility(View.VISIBLE);
                yesOpenWatchRelative.setVisibility(View.GONE);
                jsNo.setText(data.getName());
            }
        }
    }
}
