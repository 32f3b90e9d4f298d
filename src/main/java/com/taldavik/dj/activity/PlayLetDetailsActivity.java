/*
 * Shows one short-drama series: it loads the series' episode list through the presenter, plays the
 * selected episode in the video player, and holds back locked episodes (those with an empty URL)
 * behind a dialog offering VIP, a rewarded ad, or buying the episode or the whole series. initData
 * asks for the balance and the details, playLetDetailsListSuccess picks the start index and calls
 * playVideo, and playVideo opens the unlock dialog when the URL is empty. A finished unlock
 * reloads the details so the list carries the new URL; a purchase creates an order that is passed
 * to the WeChat or Alipay payment flow. The fields playLineBean, currPlayVideoPosition, dramaType
 * and parentPayType carry state between these asynchronous presenter callbacks.
 */
package com.taldavik.dj.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.rich.admixed.AdCallback;
import com.rich.admixed.AdModel;
import com.rich.admixed.RichAdSdk;
import com.taldavik.dj.MyApp;
import com.taldavik.dj.R;
import com.taldavik.dj.base.AppActivity;
import com.taldavik.dj.bean.NewOrderInfoBean;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.taldavik.dj.bean.RecommendedListBean;
import com.taldavik.dj.bean.UserMoneyBean;
import com.taldavik.dj.dialog.PayTypeDialog;
import com.taldavik.dj.event.LoginWxBusEvent;
import com.taldavik.dj.utils.LogUtil;
import com.taldavik.dj.utils.MySelfInfo;
import com.taldavik.dj.utils.PayResult;
import com.taldavik.dj.utils.WX_Pay;
import com.taldavik.dj.view.PlayLetVideoPlayer;
import com.taldavik.dj.vp.TheatreListContract;
import com.taldavik.dj.vp.TheatreListPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayLetDetailsActivity extends AppActivity implements TheatreListContract.View, View.OnClickListener {

    /**
     * Series id read from the "id" extra, with -1 when it is missing; it is reused to reload the
     * details after an unlock.
     */
    private int id;
    private TheatreListPresenter mPresenter;
    private FrameLayout con;
    private PlayLetVideoPlayer videoNewPlayer;

    /**
     * Latest details response. It stays null until the first load succeeds, so the back handlers
     * check it before indexing episodes.
     */
    private PlayLetDetailsBean playLineBean;
    /**
     * Index into playLineBean's episode list for the episode on screen. Record, finish, unlock and
     * purchase requests read the vid and id from this index.
     */
    private int currPlayVideoPosition = 0;
    /**
     * Set only once, in initData, so every later reload (for example after an unlock) picks the
     * start episode by the same rule again.
     */
    private String nextVideoFlag = "normal";
    /**
     * Payment method taken from the pay dialog on submit and read when the order response arrives.
     */
    private String parentPayType;
    /**
     * Last toggle sent, "like" or "favorite". It lets the shared success callback decide whether
     * the player's like state needs updating.
     */
    private String dramaType;
    private TextView whitBtn;
    /**
     * Holds the account balance text, which userMoneySuccess fills on every resume.
     */
    private TextView whitMoneyBtn;
    // 返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reacts only to the first back press, not to key repeats. Without loaded data it falls
        // back to default handling; otherwise it saves a watch record for the current episode and
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (playLineBean == null) return super.onKeyDown(keyCode, event);
            // The record call gets the episode's vid first and its id second, the same order used
            // by playVideoFinish, unlockVideoUrl and buyPlayLet.
            Integer episodeId = playLineBean.getEpisodesList().get(currPlayVideoPosition).getVid();
            Integer id1 = playLineBean.getEpisodesList().get(currPlayVideoPosition).getId();
            mPresenter.addPavoRecord(episodeId + "",id1 + "","log");
            // Closes without waiting for the record request; addPavoRecordSuccess also calls
            // finish when the response arrives.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        con = findViewById(R.id.con);
        videoNewPlayer = findViewById(R.id.videoNewPlayer);
        whitMoneyBtn = findViewById(R.id.whitMoneyBtn);
        whitBtn = findViewById(R.id.whitBtn);
        // Looks up the same view as whitBtn. Signed-out users are sent to login; signed-in users
        // get a tracking event and the withdraw screen.
        TextView withBtn = findViewById(R.id.whitBtn);
        withBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //账户余额
                if (!MySelfInfo.getInstance().isLogin()) {//未登录
                    Intent aaa = new Intent(getActivity(),LoginActivity.class);
                    startActivity(aaa);
                }else {//已登录
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("element_content","播放页");
                        MyApp.gravityEngineSDKInstance.track("cash_click",jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    startActivity(new Intent(getActivity(), WithdrawActivity.class));
                }
            }
        });
        // Ignores taps until data has loaded and while the current episode is locked (empty URL);
        // otherwise it behaves like the back key.
        videoNewPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playLineBean == null) return;
                if (TextUtils.isEmpty(playLineBean.getEpisodesList().get(currPlayVideoPosition).getUrl())) {
                    return;
                }
                Integer episodeId = playLineBean.getEpisodesList().get(currPlayVideoPosition).getVid();
                Integer id1 = playLineBean.getEpisodesList().get(currPlayVideoPosition).getId();
                mPresenter.addPavoRecord(episodeId + "",id1 + "","log");
                finish();
            }
        });
        // Callbacks raised by the player. Several of them do nothing on this screen.
        videoNewPlayer.setOnVideoFunctionListener(new PlayLetVideoPlayer.OnVideoFunctionListener() {
            @Override
            public void clickLike(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
                // Reads the state before the toggle, so click_type is 1 when the episode was
                // already liked at click time and 2 otherwise.
                Boolean isLike1 = episodesListDTO.isLike();
                String videoId = episodesListDTO.getId() + "";
                dramaType = "like";
                // The server performs the toggle; the returned state reaches the player through
                // videoFunctionFormTypeSuccess.
                mPresenter.videoFunctionFormType(dramaType, videoId);

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("click_type",isLike1?1:2);
                    jsonObject.put("play_name",playLineBean.getTitle());
                    MyApp.gravityEngineSDKInstance.track("like_click",jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void clickCollect(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
                Boolean isCollect = episodesListDTO.isFavorite();
                String videoId = episodesListDTO.getId() + "";
                // For "favorite" the success callback leaves the player unchanged; only the
                // request and the tracking event happen here.
                dramaType = "favorite";
                mPresenter.videoFunctionFormType(dramaType, videoId);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("click_type",isCollect?1:2);
                    jsonObject.put("play_name",playLineBean.getTitle());
                    MyApp.gravityEngineSDKInstance.track("mark_click",jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void clickTopRedPack(int position, RecommendedListBean recommendedListBean) {
                //红包
            }

            @Override
            public void clickBottomMoney(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
            }

            @Override
            public void clickNextEpisode(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
                //下一话按钮点击事件
            }

            @Override
            public void clickVideoPause(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
                //暂停按钮点击事件
            }

            @Override
            public void showPlayVideoFinish(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
                // Shows the episode name, then reports completion with the vid first and the id
                // second.
                toast(episodesListDTO.getName());
                Integer episodeId = episodesListDTO.getId();
                Integer id1 = episodesListDTO.getVid();
                mPresenter.playVideoFinish(id1 + "",episodeId + "");
            }

            @Override
            public void showXuanJiDialog(int position) {
                // Selecting episodes from the player's menu always opens the unlock dialog.
                unlockFunctionDialog();

            }


            @Override
            public void clickBingoWatch() {
                // Bottom sheet listing every episode in a three-column grid, so the user can jump
                // to any episode.
                Dialog toBingWatchDialog2 = new Dialog(getActivity(), R.style.DialogTheme);
                toBingWatchDialog2.setContentView(View.inflate(getActivity(), R.layout.dialog, null));

                //属性设置
                WindowManager.LayoutParams params2 = toBingWatchDialog2.getWindow().getAttributes();
                //获取屏幕宽高
                Point screenSize = new Point();
                getWindowManager().getDefaultDisplay().getSize(screenSize);

                // Full width and 70% of the height; on a 1080x2400 screen the sheet is 1080x1680,
                // since 2400 * 0.7 = 1680.
                params2.width = screenSize.x * 1;
                params2.height = (int) (screenSize.y * 0.7);

                Window window2 = toBingWatchDialog2.getWindow();
                window2.setGravity(Gravity.BOTTOM);
                window2.setWindowAnimations(R.style.main_menu_animStyle);
                window2.setAttributes(params2);
                toBingWatchDialog2.show();
                RecyclerView selectSetRecycleView = toBingWatchDialog2.findViewById(R.id.selectSetRecycleView);
                TextView sumDialogTv = toBingWatchDialog2.findViewById(R.id.sumDialogTv);
                TextView mlTitleName = toBingWatchDialog2.findViewById(R.id.mlTitleName);
                TextView chooseDialogTv = toBingWatchDialog2.findViewById(R.id.chooseDialogTv);
                int lineColum = 3;
                mlTitleName.setText(playLineBean.getTitle());
                sumDialogTv.setText("共" + playLineBean.getEpisodes() + "集");
                selectSetRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), lineColum));
                TheatreLineAdapter adapter = new TheatreLineAdapter(R.layout.new_select_set_line_item_layout);
                selectSetRecycleView.setAdapter(adapter);
                adapter.setEmptyView(R.layout.null_layout);
                adapter.addChildClickViewIds(R.id.theatreItemLinear);
                // The adapter position equals the index in the episode list because that list is
                // passed to setNewInstance. Picking a locked episode still calls playVideo, which
                // then opens the unlock dialog.
                adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                    currPlayVideoPosition = position;
                    playVideo(currPlayVideoPosition);
                    toBingWatchDialog2.dismiss();
                });
                chooseDialogTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toBingWatchDialog2.dismiss();
                    }
                });
                // Data is attached after the listeners are set; with an empty list the null_layout
                // empty view shows instead.
                adapter.setNewInstance(playLineBean.getEpisodesList());
            }

        });

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The presenter must exist before any request, and all of its results return through this
        // activity's View callbacks.
        mPresenter = new TheatreListPresenter(getActivity(), this);
        mPresenter.userMoney();
        // Missing extra gives -1, which is still sent to playLetDetailsList as is.
        id = intent.getIntExtra("id", -1);
        String childId = intent.getStringExtra("childId");
        if (childId != null) {
            nextVideoFlag = childId;
        }
        // The response lands in playLetDetailsListSuccess, which starts playback.
        mPresenter.playLetDetailsList(id);
    }


    @Override
    public void playLetDetailsListSuccess(PlayLetDetailsBean playLetDetailsBean) {
        // Replaced on every load, including the reload after an unlock, so later index lookups use
        // the newest URLs.
        playLineBean = playLetDetailsBean;
        List<PlayLetDetailsBean.EpisodesListDTO> episodesList = playLetDetailsBean.getEpisodesList();
        // The flag comes from the "childId" extra, which replaces the "normal" default when
        // present. If no episode matches in "next" or "now", currPlayVideoPosition keeps its
        // previous value (initially 0).
        switch (nextVideoFlag) {
            case "normal":
                playVideo(currPlayVideoPosition);
                break;
            case "next":
                int nextEpisodeId = playLetDetailsBean.getNext_episode_id();
                for (PlayLetDetailsBean.EpisodesListDTO episodesListDTO : episodesList) {
                    if (episodesListDTO.getId() == nextEpisodeId) {
                        // indexOf finds the first equal element, which is the one the loop just
                        // matched.
                        currPlayVideoPosition = episodesList.indexOf(episodesListDTO);
                        break;
                    }
                }
                playVideo(currPlayVideoPosition);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("play_name",playLineBean.getTitle());
                    // Logs the list index here, while the video_play event below logs the episode
                    // id.
                    jsonObject.put("episode",currPlayVideoPosition);
                    MyApp.gravityEngineSDKInstance.track("next_video_click",jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "now":
                Integer episodeId = playLetDetailsBean.getEpisodeId();
                for (PlayLetDetailsBean.EpisodesListDTO episodesListDTO : episodesList) {
                    if (episodesListDTO.getId().equals(episodeId)) {
                        currPlayVideoPosition = episodesList.indexOf(episodesListDTO);
                        break;
                    }
                }
                playVideo(currPlayVideoPosition);
                break;
        }
        // Runs for every flag value, unknown ones included, using whatever index the switch left.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("play_name",playLineBean.getTitle());
            jsonObject.put("episode",playLineBean.getEpisodesList().get(currPlayVideoPosition).getId());
            jsonObject.put("play_type","2");
            MyApp.gravityEngineSDKInstance.track("video_play",jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void playLetDetailsListFailed(String error) {
        toast(error);
    }

    @Override
    public void playVideoFinishSuccess(String msg) {
        toast(msg);
    }

    @Override
    public void playVideoFinishFailed(String error) {
        toast(error);
    }

    @Override
    public void videoFunctionFormTypeSuccess(Boolean aBoolean) {
        // Only likes update the player; a favorite result is ignored here.
        if (dramaType.equals("like")) {
            videoNewPlayer.updateLike(aBoolean);
        }

    }

    @Override
    public void videoFunctionFormTypeFailed(String error) {
        toast(error);
    }

    @Override
    public void addPavoRecordSuccess(String msg) {
        // Fires after the watch record has been saved by the back handlers.
        finish();
    }

    @Override
    public void addPavoRecordFailed(String error) {
        toast(error);
    }

    @Override
    public void userMoneySuccess(UserMoneyBean userMoneyBean) {
        // Shows the balance value as returned, with no formatting.
        whitMoneyBtn.setText("" + userMoneyBean.getMoney());
    }

    @Override
    public void userMoneyFailed(String error) {

    }


    public void playVideo(int p){
        // Stops any other player first so only one episode plays at a time.
        GSYVideoManager.releaseAllVideos();
        PlayLetDetailsBean.EpisodesListDTO episodesListDTO = playLineBean.getEpisodesList().get(p);
        String url = playLineBean.getEpisodesList().get(p).getUrl();
        // The player builds its overlay from the index and the whole series before the source is
        // set.
        videoNewPlayer.convertUI(p,playLineBean);
        videoNewPlayer.setUp(url, true, playLineBean.getTitle());
        videoNewPlayer.setPlayTag(url);
        videoNewPlayer.setPlayPosition(p);
        // Locked episodes have an empty URL. The source is still set, but playback is not started
        // and the unlock dialog appears instead; for an episode without a URL, the player shows
        // its UI and the dialog opens over it.
        if (!TextUtils.isEmpty(url)) {
            videoNewPlayer.startPlayLogic();
        }
        LogUtil.i(url);
        if (TextUtils.isEmpty(episodesListDTO.getUrl())) {
            unlockFunctionDialog();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_playlet_details;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.common_primary_color)
                .autoDarkModeEnable(true, 0.2f);
    }

    /**
     * Inner class so it can use the activity's getApplication for Glide loading.
     */
    class TheatreLineAdapter extends BaseQuickAdapter<PlayLetDetailsBean.EpisodesListDTO, BaseViewHolder> {
        public TheatreLineAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, PlayLetDetailsBean.EpisodesListDTO theatreListDTO) {
            TextView jsYes = holder.getView(R.id.jsYes);
            TextView jsNo = holder.getView(R.id.jsNo);
            ImageView theatreItemImage = holder.getView(R.id.theatreItemImage);
            RelativeLayout noOpenWatchRelative = holder.getView(R.id.noOpenWatchRelative);
            RelativeLayout yesOpenWatchRelative = holder.getView(R.id.yesOpenWatchRelative);

            Glide.with(getApplication()).load(theatreListDTO.getImage()).into(theatreItemImage);
            // A non-empty URL means the episode is unlocked and gets the open layout; an empty one
            // gets the locked layout. Both show the episode name.
            if (!TextUtils.isEmpty(theatreListDTO.getUrl())){
                yesOpenWatchRelative.setVisibility(View.VISIBLE);
                noOpenWatchRelative.setVisibility(View.GONE);
                jsYes.setText(theatreListDTO.getName());
            }else {
                noOpenWatchRelative.setVisibility(View.VISIBLE);
                yesOpenWatchRelative.setVisibility(View.GONE);
                jsNo.setText(theatreListDTO.getName());
            }
        }
    }

    /**
     * Full-screen dialog with five actions: VIP, rewarded ad, buy episode, buy series, and close.
     */
    public void unlockFunctionDialog() {
        Dialog functionDialog01 = new Dialog(getActivity(), R.style.DialogTheme);
        functionDialog01.setContentView(View.inflate(getActivity(), R.layout.function_dialog_layout, null));

       //属性设置
        Window window = functionDialog01.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        window.setWindowAnimations(R.style.main_menu_animStyle);
        functionDialog01.show();
        functionDialog01.findViewById(R.id.openVipBtn).setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), OpenVipActivity.class));
            functionDialog01.dismiss();
        });
        functionDialog01.findViewById(R.id.lookGgBtn).setOnClickListener(view -> {
            functionDialog01.dismiss();
            // The ad is shown inside the con container. Each load gets its own callback object, so
            // rewarded starts false for every ad.
            RichAdSdk.INSTANCE.loadAd("adpos_0000000000", new AdCallback() {
                boolean rewarded = false;
                @Override
                public void onAdLoaded(AdModel adModel) {
                    adModel.addInContainer(con);//展示广告

                }

                @Override
                public void onAdLoadError(String errorCode, String msg) {
                    LogUtil.i("error " + errorCode);
                }

                @Override
                public void onAdClick(AdModel adModel) {
                    LogUtil.i("广告点击 ");
                }

                @Override
                public void onAdClose(AdModel adModel) {
                    if (rewarded) {
                        LogUtil.i("关闭发放激励 ");
                    } else {
                        LogUtil.i("关闭事件 ");
                    }

                }

                @Override
                public void onAdExposure(AdModel adModel) {
                    LogUtil.i("广告曝光");
                }

                @Override
                public void onAdVideoComplete(AdModel adModel) {
                    // rewarded becomes true only for reward-type ads.
                    if(adModel.isRewardAd()){
                        rewarded = true;
                    }
                    if (rewarded) {
                        LogUtil.i("广告激励事件");
                    } else {
                        LogUtil.i("视频播放完成");
                    }
                    // The unlock request goes out on video completion in both branches above, for
                    // the episode at currPlayVideoPosition at that moment; success reloads the
                    // details.
                    mPresenter.unlockVideoUrl(playLineBean.getEpisodesList().get(currPlayVideoPosition).getVid(),
                                                playLineBean.getEpisodesList().get(currPlayVideoPosition).getId(),"App");
                }

                @Override
                public void onRewardArrived(AdModel adModel, boolean b) {
                    LogUtil.i("触发激励事件 ");
                }

            });

        });

        functionDialog01.findViewById(R.id.buyEpisode).setOnClickListener(view -> {//购买当前集
            // "episode" buys the current episode, while "video" below buys the whole series;
            // showPayTypeDialog sends a different episode id for each.
            showPayTypeDialog("episode");
            functionDialog01.dismiss();
        });
        functionDialog01.findViewById(R.id.buyPlayLet).setOnClickListener(view -> {//购买整部剧
            showPayTypeDialog("video");
            functionDialog01.dismiss();
        });
        functionDialog01.findViewById(R.id.off).setOnClickListener(view -> {
            functionDialog01.dismiss();
        });

    }

    /**
     * 购买支付拉起弹窗
     */
    public void showPayTypeDialog(String payType){
        PayTypeDialog payTypeDialog = new PayTypeDialog(this);
        payTypeDialog.setSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("play_name",playLineBean.getTitle());
                    MyApp.gravityEngineSDKInstance.track("video_pay_show",jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Stored so buyPlayLetSuccess knows which payment flow to start for the returned
                // order.
                parentPayType = payTypeDialog.getType();
                // Always sends the current vid; the episode id is sent only for "episode", and 0
                // is sent for the whole series.
                mPresenter.buyPlayLet(playLineBean.getEpisodesList().get(currPlayVideoPosition).getVid(),
                        payType.equals("episode") ?playLineBean.getEpisodesList().get(currPlayVideoPosition).getId() : 0,
                        payType, parentPayType);
            }
        });
        payTypeDialog.show();
    }

    @Override
    public void buyPlayLetSuccess(NewOrderInfoBean newOrderInfoBean) {
        // Stops when no payment method was picked in the dialog.
        if (TextUtils.isEmpty(parentPayType)) {
            toast("未选择支付方式");
            return;
        }
        // "wechat" passes the order object to WX_Pay, "alipay" passes its order string to
        // aliPayTask, and any other value does nothing.
        if (parentPayType.equals("wechat")) {
            NewOrderInfoBean.OrderDTO wxPay = newOrderInfoBean.getOrder();
            WX_Pay wx_pay = new WX_Pay(getContext());
            wx_pay.pay(wxPay);
        } else if (parentPayType.equals("alipay")) {
            aliPayTask(newOrderInfoBean.getOrder().getOrderInfo());
            LogUtil.e("alipay : "+newOrderInfoBean.getOrder().getOrderInfo());

        }
    }
    /**
     * payV2 blocks until the payment ends, so it runs on a new thread; the result map is handed to
     * mHandler as message 1.
     */
    public void aliPayTask(String od){
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PlayLetDetailsActivity.this);
                Map<String,String> result = alipay.payV2(od,true);

                Message msg = new Message();
                msg.what=1;
                msg.obj=result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Created with the activity on the main thread, so handleMessage runs there and can show
     * toasts.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            if(msg.what==1){
                Map<String,String> mRs = (Map<String,String>) msg.obj;
                PayResult result = new PayResult(mRs);
                result.getResult();
                String resultStatus = result.getResultStatus();
                // Result status "9000" is reported as paid, "8000" as still being confirmed, and
                // anything else as failed.
                if(TextUtils.equals(resultStatus,"9000")){
                    toast("支付成功");
                }else if(TextUtils.equals(resultStatus,"8000")){
                    toast("支付结果确认中");
                }else {
                    toast("支付失败");
                }
            }
        }
    };
    @Override
    public void buyPlayLetFailed(String error) {
        toast(error);
    }

    @Override
    public void unlockVideoUrlSuccess(String data) {
        // Reloads the details so the unlocked episode now has its URL. With the "normal" flag the
        // same index plays again.
        mPresenter.playLetDetailsList(id);
    }

    @Override
    public void unlockVideoUrlFailed(String error) {
        toast(error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subScribeFun(LoginWxBusEvent loginWxBusEvent){//接收登陆状态
        // Only logs that a login event arrived; nothing on screen changes.
        Log.i("ssss","我来了");
    }
    private void pausePlay() {
        GSYVideoManager.onPause();
    }
    @Override
    protected void onResume() {
        // Refreshes the balance each time the screen returns, so changes made in screens opened
        // from here show up.
        mPresenter.userMoney();
        super.onResume();

    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground.
        pausePlay();
    }
    @Override
    protected void onDestroy() {
        // The isRegistered check keeps unregister from being called for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

        // Releases the player before the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
