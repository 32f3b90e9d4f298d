/*
 * A feed video player built on GSYVideoPlayer's standard player that shows one recommended item's
 * cover, description, episode count, like and favorite state and a reward line, and passes the
 * user's taps on these to one OnVideoFunctionListener along with the item's position and bean.
 * init looks up the views inflated from recommended_video_layout, and convertUI must run after it
 * to bind a RecommendedListBean to them. The click handlers that convertUI installs capture that
 * bean and change its like and favorite fields in place before notifying the listener. The
 * playback-state overrides keep the cover visible while preparing, buffering or failing. They also
 * drop the gesture dialogs and the auto-hide timer, and turn taps during playback into pause and
 * resume.
 */
package com.taldavik.dj.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.taldavik.dj.MyApp;
import com.taldavik.dj.R;
import com.taldavik.dj.bean.RecommendedListBean;
import com.taldavik.dj.config.AppConfigMgr;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendedVideoPlayer extends StandardGSYVideoPlayer {

    private ImageView thumbIV;
    private TextView videoNameTv;
    private ImageView dzIv;
    private TextView dzTv;
    private ImageView collectIv;
    private TextView collectTv;
    private TextView bingoWatchBtn;
    private TextView nextVideoBtn;
    private ImageView watchCompleteMoneyIv;
    private TextView watchCompleteMoneyTv;
    private TextView descriptionTv;
    private TextView episodeTv;

    /**
     * Both are set only by convertUI and passed back in each listener callback; handleDZUI,
     * handleSCUI and handleZJUI read the bean, so they must not run before convertUI.
     */
    private RecommendedListBean recommendedListBean;
    private int position;
    private RelativeLayout redPackLayout;

    public RecommendedVideoPlayer(Context context) {
        this(context,null);
    }



    public RecommendedVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cover ImageView is created here and registered as the thumbnail, so convertUI can
        // later load each item's image into it with Glide.
        thumbIV = new ImageView(getContext());
        setThumbImageView(thumbIV);

    }

    @Override
    protected void init(Context context) {
        // super.init inflates the layout from getLayoutId, so every findViewById below depends on
        // it running first.
        super.init(context);

        dzIv=findViewById(R.id.dzIv);
        dzTv=findViewById(R.id.dzTv);
        collectIv=findViewById(R.id.collectIv);
        collectTv=findViewById(R.id.collectTv);
        nextVideoBtn=findViewById(R.id.nextVideoBtn);
        bingoWatchBtn=findViewById(R.id.bingoWatchBtn);
        watchCompleteMoneyIv=findViewById(R.id.watchCompleteMoneyIv);
        watchCompleteMoneyTv=findViewById(R.id.watchCompleteMoneyTv);
        descriptionTv=findViewById(R.id.descriptionTv);
        episodeTv=findViewById(R.id.episodeTv);
        videoNameTv=findViewById(R.id.videoNameTv);
        redPackLayout=findViewById(R.id.redPackLayout);
        // Clears the progress bar's margins and padding so it spans the full width; the cast
        // requires the parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mProgressBar.getLayoutParams();
        layoutParams.setMargins(0,0,0,0);
        mProgressBar.setLayoutParams(layoutParams);
        mProgressBar.setPadding(0,0,0,0);
        // Pushes the red pack layout down by the status bar height so it is not drawn under the
        // status bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(context);
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) redPackLayout.getLayoutParams();
        layoutParams2.topMargin=statusBarHeight;
        redPackLayout.setLayoutParams(layoutParams2);
        getBackButton().setVisibility(GONE);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // The cover stays visible while preparing, and also on error and buffering below, so the
        // user never sees an empty surface in those states.
        setViewShowState(mThumbImageViewLayout, VISIBLE);

    }

    @Override
    protected void changeUiToPlayingShow() {

        super.changeUiToPlayingShow();
        // The start button stays hidden while playing, because pausing is done by tapping the
        // video (see onClickUiToggle).
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        Log.i("精选","播放完成");

        // The listener hears about completion before the base class changes the UI.
        if (onVideoFunctionListener!=null){
            onVideoFunctionListener.showPlayVideoFinish(position,recommendedListBean);
        }
        super.changeUiToCompleteShow();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recommended_video_layout;
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // Hiding the widgets also hides the cover, unlike the state changes above that force it
        // visible.
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    @Override
    protected void startDismissControlViewTimer() {

    }

    @Override
    protected void showWifiDialog() {

    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTimeStr, long totalTime) {

    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {

    }


    @Override
    protected void showBrightnessDialog(float brightness) {

    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        //全屏模式锁屏情况
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        } else if (mIfCurrentIsFullscreen && !mSurfaceErrorPlay && mCurrentState == CURRENT_STATE_ERROR) { //全屏出错情况
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPlayingClear();
                } else {
                    changeUiToPlayingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PREPAREING) {    //准备的情况
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPrepareingClear();
                } else {
                    changeUiToPreparingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {    //播放的情况
            // A failing pause is only logged; the state still moves to pause so the UI matches the
            // tap.
            try {
                onVideoPause();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
            // Only a tap-driven pause reaches the listener; pauses from other paths do not call
            // clickVideoPause.
            if (onVideoFunctionListener!=null){
                onVideoFunctionListener.clickVideoPause(position,recommendedListBean);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {    //暂停的情况
            // If the video was never started and is not flagged to start once prepared,
            // startAfterPrepared begins it before the manager resumes playback.
            if (!mHadPlay && !mStartAfterPrepared)
            {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {    //缓冲的情况
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPlayingBufferingClear();
                } else {
                    changeUiToPlayingBufferingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {    //播放完成的情况
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToCompleteClear();
                } else {
                    // Calls the base version directly, skipping this class's override, so a tap on
                    // a finished video does not fire showPlayVideoFinish a second time.
                    super.changeUiToCompleteShow();
                }
            }
        }
    }

    public void convertUI(int position, RecommendedListBean recommendedListBean){
        this.position=position;
        RecommendedListBean.VideoDTO video = recommendedListBean.getVideo();
        this.recommendedListBean=recommendedListBean;
        // Resets the progress bar so progress left from a previously bound item is not shown.
        mProgressBar.setProgress(0);
        // A null or empty image or description falls back to an empty string rather than being
        // passed on.
        String thumb="";
        if (!TextUtils.isEmpty(video.getImage())){
            thumb=video.getImage();
        }
        Glide.with(this).load(thumb).into(thumbIV);
        String description="";
        if (!TextUtils.isEmpty(video.getDescription())){
            description=video.getDescription();
        }
        descriptionTv.setText(description);
        int episodes = video.getEpisodes();
        episodeTv.setText("已完结共"+episodes+"集");

        /* 埋点 */
        JSONObject params = new JSONObject();
        try {
            params.put("play_name", recommendedListBean.getVideo().getTitle());
            params.put("episode", recommendedListBean.getId());
            params.put("play_type", "1");
            MyApp.gravityEngineSDKInstance.track("video_play", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String name = recommendedListBean.getName();
        if (TextUtils.isEmpty(name)){
            videoNameTv.setVisibility(GONE);
        }else {
            videoNameTv.setVisibility(VISIBLE);
            videoNameTv.setText(name);
        }
        // Every call replaces the click listeners, and each lambda captures this call's position
        // and bean, so taps always report the item bound last.
        redPackLayout.setOnClickListener(view -> {
            if (onVideoFunctionListener!=null){
                onVideoFunctionListener.clickTopRedPack(position,recommendedListBean);
            }
        });
        dzTv.setText(video.getLikes()+"");
        handleDZUI();
        // Updates the view before notifying the listener: it flips isLike through setIsLike(0 or
        // 1) and moves the count by one, e.g. 10 likes and not liked becomes 11 and liked.
        View.OnClickListener dzOnClickListener = view -> {
            boolean like = recommendedListBean.isLike();
            recommendedListBean.setIsLike(like?0:1);
            video.setLikes(like?video.getLikes()-1:video.getLikes()+1);
            dzTv.setText(video.getLikes()+"");
            handleDZUI();
            if (onVideoFunctionListener!=null){
                onVideoFunctionListener.clickLike(position,recommendedListBean);
            }

        };
        dzIv.setOnClickListener(dzOnClickListener);
        dzTv.setOnClickListener(dzOnClickListener);

        handleSCUI();
        // Flips the video's favorite flag and redraws the collect icon; no count changes, and the
        // bingo button's selected state is not re-synced here.
        View.OnClickListener scOnClickListener = view -> {
            video.setIsFavorite(!video.isFavorite()?1:0);
            handleSCUI();
            if (onVideoFunctionListener!=null){
                onVideoFunctionListener.clickCollect(position,recommendedListBean);
            }

        };
        collectIv.setOnClickListener(scOnClickListener);
        collectTv.setOnClickListener(scOnClickListener);
        // Despite its name, span12 is 15sp converted to pixels, and spanSmall is 12sp; they size
        // the amount and the trailing word.
        AbsoluteSizeSpan span12 = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getContext().getResources().getDisplayMetrics()));
        AbsoluteSizeSpan spanSmall = new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getContext().getResources().getDisplayMetrics()));
        // The amount is episodes times AppConfigMgr.getAgmr(), truncated to int, e.g. 20 episodes
        // times 0.55 gives 11.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("看完可赚"+((int)(episodes*AppConfigMgr.getAgmr()))+"元 ");
        // The length is taken before the append, so it marks where the large span ends and the
        // small one begins.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(span12,0,length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("最多");
        spannableStringBuilder.setSpan(spanSmall,length,spannableStringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        watchCompleteMoneyTv.setText(spannableStringBuilder);
        View.OnClickListener moneyOnClickListener = view -> {
            if (onVideoFunctionListener!=null){
                onVideoFunctionListener.clickBottomMoney(position,recommendedListBean);
            }
        };
        watchCompleteMoneyIv.setOnClickListener(moneyOnClickListener);
        watchCompleteMoneyTv.setOnClickListener(moneyOnClickListener);
        nextVideoBtn.setOnClickListener(view -> {
            if (onVideoFunctionListener!=null){
                onVideoFunctionListener.clickNextEpisode(position,recommendedListBean);
            }
        });
        // The bingo button's selected state starts out mirroring the video's favorite flag.
        handleZJUI();
        bingoWatchBtn.setOnClickListener(view -> {
            if (onVideoFunctionListener!=null){
                // The button is marked selected only when a listener exists, and nothing in this
                // class clears it again.
                bingoWatchBtn.setSelected(true);
                onVideoFunctionListener.clickBingoWatch(position,recommendedListBean);
            }


        });
    }
    /**
     * May stay null; every callback site checks it first, so taps without a listener only change
     * local state.
     */
    private OnVideoFunctionListener onVideoFunctionListener;
    public void setOnVideoFunctionListener(OnVideoFunctionListener onVideoFunctionListener){
        this.onVideoFunctionListener=onVideoFunctionListener;
    }
    public interface OnVideoFunctionListener{
        void clickTopRedPack(int position, RecommendedListBean recommendedListBean);
        void clickBottomMoney(int position, RecommendedListBean recommendedListBean);
        void showPlayVideoFinish(int position, RecommendedListBean recommendedListBean);
        void clickLike(int position, RecommendedListBean recommendedListBean);
        void clickCollect(int position, RecommendedListBean recommendedListBean);
        void clickBingoWatch(int position, RecommendedListBean recommendedListBean);
        void clickNextEpisode(int position, RecommendedListBean recommendedListBean);
        void clickVideoPause(int position, RecommendedListBean recommendedListBean);
    }

    /**
     * Chooses the filled or outline like icon from the bean's current isLike value.
     */
    private void handleDZUI(){
        boolean like = recommendedListBean.isLike();
        dzIv.setImageResource(like?R.mipmap.icon_dz_s:R.mipmap.icon_dz_n);

    }
    private void handleZJUI(){
        // Reads the same favorite flag as handleSCUI, but drives the bingo button rather than the
        // collect icon.
        boolean collect = recommendedListBean.getVideo().isFavorite();
        bingoWatchBtn.setSelected(collect);
    }
    private void handleSCUI(){
        boolean favorite = recommendedListBean.getVideo().isFavorite();
        collectIv.setImageResource(favorite?R.mipmap.icon_sc_s:R.mipmap.icon_sc_n);
    }



    @Override
    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        // Progress reaches the listener only while playing, so callbacks stop during pause,
        // buffering and preparation.
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (mProgressBar == null) {
            return;
        }

        // While the user drags to seek, updates are dropped so the bar does not jump under their
        // finger.
        if (mHadSeekTouch) {
            return;
        }

        if (!mTouchingProgressBar) {
            // A progress of 0 is ignored unless forced, so the bar does not snap back to the start
            // on a transient zero.
            if (progress != 0 || forceChange)
                mProgressBar.setProgress((int) progress);
        }

        // The manager's buffered percentage replaces the passed value when positive, and anything
        // above 94 is drawn as 100, e.g. 95 shows a full buffer bar.
        if (getGSYVideoManager().getBufferedPercentage() > 0) {
            secProgress = getGSYVideoManager().getBufferedPercentage();
        }
        setSecondaryProgress(secProgress > 94 ? 100 : secProgress);
    }

}
