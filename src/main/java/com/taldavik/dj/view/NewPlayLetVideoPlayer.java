/*
 * A full-screen episode player built on StandardGSYVideoPlayer. convertUI binds one episode:
 * thumbnail, like count, name and like/favorite icons. It also wires buttons that change that
 * episode object first and then report through OnVideoFunctionListener. setUp turns an empty URL
 * into a paused screen whose start button asks the listener for episode selection, and a tap on
 * the video pauses or resumes instead of only toggling controls. Every callback passes the
 * position and episode stored by convertUI, so before convertUI runs they carry 0 and null.
 */
package com.taldavik.dj.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.taldavik.dj.R;
import com.taldavik.dj.bean.PlayLetDetailsBean;
import com.taldavik.dj.bean.RecommendedListBean;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class NewPlayLetVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Created in the constructor and registered as the player's thumbnail; convertUI loads each
     * episode's image into it with Glide.
     */
    private ImageView thumbIV;

    //赞收藏
    private ImageView dzIv,collectIv;
    private TextView dzTv,collectTv;

    //reback,next,追剧...
    private TextView nextVideoBtn,bingoWatchBtn;

    //看完赚红包，及弹层显示
    private ImageView watchCompleteMoneyIv;
    private TextView watchCompleteMoneyTv,descriptionTv,episodeTv,videoNameTv;

    //顶部红包布局
    private RelativeLayout redPackLayout;

    private OnVideoFunctionListener onVideoFunctionListener;
    /**
     * Like count copied from the episode at bind time; the click handler later updates the
     * episode's count, not this field.
     */
    private Integer videoLikesSum;

    private int position;

    /**
     * The same object the caller passed to convertUI, so the like and favorite toggles below are
     * visible to the caller and to the listener.
     */
    private PlayLetDetailsBean.EpisodesListDTO episodesListDTO;

    public NewPlayLetVideoPlayer(Context context) {
        this(context, null);
    }

    public NewPlayLetVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbIV = new ImageView(getContext());
        setThumbImageView(thumbIV);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        dzIv = findViewById(R.id.dzIv);
        dzTv = findViewById(R.id.dzTv);
        collectIv = findViewById(R.id.collectIv);
        collectTv = findViewById(R.id.collectTv);
        nextVideoBtn = findViewById(R.id.nextVideoBtn);
        bingoWatchBtn = findViewById(R.id.bingoWatchBtn);

        watchCompleteMoneyIv = findViewById(R.id.watchCompleteMoneyIv);
        watchCompleteMoneyTv = findViewById(R.id.watchCompleteMoneyTv);

        descriptionTv = findViewById(R.id.descriptionTv);
        episodeTv = findViewById(R.id.episodeTv);

        videoNameTv = findViewById(R.id.videoNameTv);
        redPackLayout = findViewById(R.id.redPackLayout);

        // The cast needs the progress bar's parent to give it margin layout params. Margins and
        // padding are cleared so the bar sits flush with the bottom edge.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mProgressBar.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0); // 将底边距设置为0
        mProgressBar.setLayoutParams(layoutParams);

        mProgressBar.setPadding(0,0,0,0);
        // The red-pack bar is pushed down by the status bar height so it is not drawn under the
        // status bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(context);
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) redPackLayout.getLayoutParams();
        layoutParams2.topMargin = statusBarHeight; // 顶部留出状态栏高度
        redPackLayout.setLayoutParams(layoutParams2);

        // The back button is forced visible, and its click only reports position and episode to
        // the listener; with no listener set, a tap does nothing.
        getBackButton().setVisibility(VISIBLE);

        getBackButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onVideoFunctionListener!=null){
                    onVideoFunctionListener.goBackFinish(position,episodesListDTO);
                }
            }
        });

    }

    /**
     * Call once per bound episode with a non-null bean, since getImage is read at once. Progress
     * is reset to 0 so a reused view does not show the previous episode's progress.
     */
    public void convertUI(int position, PlayLetDetailsBean.EpisodesListDTO detailsBean){
        this.position = position;
        this.episodesListDTO = detailsBean;

        mProgressBar.setProgress(0);
        // A null or empty image URL becomes "", so Glide always gets a non-null string.
        String imageUrl = TextUtils.isEmpty(episodesListDTO.getImage())?"":episodesListDTO.getImage();
        Glide.with(this).load(imageUrl).into(thumbIV);


        videoLikesSum = episodesListDTO.getLikes();
        dzTv.setText(""+videoLikesSum);

        String videoName = episodesListDTO.getName();
        // A null or empty name hides the title view instead of showing a blank line.
        if (TextUtils.isEmpty(videoName)){
            videoNameTv.setVisibility(GONE);
        }else{
            videoNameTv.setVisibility(VISIBLE);
            videoNameTv.setText(videoName);
        }

        redPackLayout.setOnClickListener(view -> {});

        //赞数据处理
        handleDZUI();
        // The flag is mapped to 0 or 1 and flipped with XOR. With like 0, isLike becomes 1 and
        // likes go from 10 to 11; with like 1, isLike becomes 0 and likes drop back to 10. Text
        // and icon are refreshed before the listener is told, so the screen changes even if the
        // request is handled elsewhere.
        OnClickListener dzClickLs = view -> {
            int like = episodesListDTO.isLike() ? 1 : 0;
            episodesListDTO.setIsLike(like ^ 1);
            if (like == 0){//点赞加1
                episodesListDTO.setLikes(episodesListDTO.getLikes() + 1);
            }else{//取消赞，点赞减1
                episodesListDTO.setLikes(episodesListDTO.getLikes() - 1);
            }

            dzTv.setText(""+episodesListDTO.getLikes());
            handleDZUI();

            if (onVideoFunctionListener!=null){
                onVideoFunctionListener.clickLike(position,this.episodesListDTO);
            }
        };
        dzIv.setOnClickListener(dzClickLs);
        dzTv.setOnClickListener(dzClickLs);

        //收藏数据处理
        handleSCUI();
        // Same XOR flip for favorite, e.g. 0 becomes 1; unlike the like handler, no count is kept
        // or shown.
        OnClickListener scClickLs = view -> {
            int favorite = episodesListDTO.isFavorite() ? 1 : 0;
            episodesListDTO.setIsFavorite(favorite ^ 1);
            handleSCUI();

            if (onVideoFunctionListener!=null){
                onVideoFunctionListener.clickCollect(position,this.episodesListDTO);
            }
        };
        collectIv.setOnClickListener(scClickLs);
        collectTv.setOnClickListener(scClickLs);


        nextVideoBtn.setOnClickListener(view -> {});

        bingoWatchBtn.setOnClickListener(view -> {
            if (onVideoFunctionListener!=null){
                onVideoFunctionListener.clickBingoWatch();
            }
        });

    }

    public void setOnVideoFunctionListener(OnVideoFunctionListener onVideoFunctionListener) {
        this.onVideoFunctionListener = onVideoFunctionListener;
    }

    /**
     * Picks the selected or normal like icon from the bound episode, so it needs convertUI to have
     * set episodesListDTO.
     */
    private void handleDZUI(){
        boolean isLike = episodesListDTO.isLike();
        dzIv.setImageResource(isLike? R.mipmap.icon_dz_s : R.mipmap.icon_dz_n);
    }

    private void handleSCUI(){
        boolean isCollected = episodesListDTO.isFavorite();
        collectIv.setImageResource(isCollected? R.mipmap.icon_sc_s : R.mipmap.icon_sc_n);
    }

    /**
     * Callbacks from the player to its host; each one that takes a position gets the index stored
     * by convertUI.
     */
    public interface OnVideoFunctionListener{

        void goBackFinish(int position, PlayLetDetailsBean.EpisodesListDTO escDto);

        void clickTopRedPack(int position, RecommendedListBean recommendedListBean);

        void clickLike(int position, PlayLetDetailsBean.EpisodesListDTO escDto);

        void clickCollect(int position, PlayLetDetailsBean.EpisodesListDTO escDto);

        void clickNextEpisode(int position, PlayLetDetailsBean.EpisodesListDTO escDto);

        void clickBingoWatch();

        void showXuanJiDialog(int position);

        void showPlayVideoFinish(int position, PlayLetDetailsBean.EpisodesListDTO escDto);

        void clickVideoPause(int position, PlayLetDetailsBean.EpisodesListDTO escDto);

        void clickBottomMoney(int position, PlayLetDetailsBean.EpisodesListDTO escDto);

    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id looked up in init, including redPackLayout, whose
        // layout params are cast to margin params.
        return R.layout.play_let_new_layout;
    }

    /***************空实现*****************/
    @Override
    protected void showWifiDialog() {
    }

    /**
     * These empty overrides stop the base player from showing its wifi prompt and its seek, volume
     * and brightness gesture dialogs.
     */
    @Override
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    @Override
    protected void showBrightnessDialog(float percent) {
    }

    /**
     * Left empty so controls are not hidden by a timer; they change only through the state and tap
     * handling below.
     */
    @Override
    protected void startDismissControlViewTimer() {
    }

    /*****************************************/

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // 没有播放地址时停在暂停状态，点击开始按钮弹出选集
        if (TextUtils.isEmpty(url)) {
            // With an empty URL the fields are still recorded. If this player is the current media
            // listener and the view changed less than 2000 ms ago, it returns at once. Otherwise
            // it forces PAUSE with the thumbnail shown. Both paths return false.
            mCache = cacheWithPlay;
            mCachePath = null;
            mOriginUrl = url;
            if (isCurrentMediaListener() &&
                    (System.currentTimeMillis() - mSaveChangeViewTIme) < 2000L) {
                return false;
            }
            mCurrentState = CURRENT_STATE_PAUSE;
            mUrl = url;
            mTitle = title;
            changeUiToPauseShow();

            setViewShowState(mThumbImageViewLayout, VISIBLE);
            // The start button is replaced so a tap opens episode selection for this position
            // instead of trying to play nothing.
            mStartButton.setOnClickListener(v -> {
                if (onVideoFunctionListener != null) {
                    onVideoFunctionListener.showXuanJiDialog(position);
                }
            });

            return false;
        }
        // The normal start action is restored for a real URL; without this, a view first set up
        // with an empty URL would keep opening the selection dialog.
        mStartButton.setOnClickListener(v -> {
            clickStartIcon();
        });
        // Goes on to the four-argument overload with no cache file.
        return setUp(url, cacheWithPlay, null, title);
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // When fullscreen is locked, a tap only reveals the lock icon and no other control.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        if (mIfCurrentIsFullscreen && !mSurfaceErrorPlay && mCurrentState == CURRENT_STATE_ERROR) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToPlayingClear();
                } else {
                    changeUiToPlayingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToPrepareingClear();
                } else {
                    changeUiToPreparingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            // A tap while playing pauses. Errors from onVideoPause are printed, so the state still
            // becomes PAUSE.
            try {
                onVideoPause();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            // A paused player with no URL has nothing to resume, so the tap is ignored; the start
            // button handles that case.
            if (TextUtils.isEmpty(mUrl)) {
                return;
            }
            // If playback never started and no start-after-prepare is pending, it is requested
            // before the manager is started, and the UI is then set to PLAYING.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == VISIBLE) {
                    changeUiToCompleteClear();
                } else {
                    // The base method is called here because this class's override would fire the
                    // finish and next-episode callbacks again on each tap.
                    super.changeUiToCompleteShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START && mBottomContainer != null) {
            if (mBottomContainer.getVisibility() == VISIBLE) {
                changeUiToPlayingBufferingClear();
            } else {
                changeUiToPlayingBufferingShow();
            }
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // The thumbnail is hidden along with the other widgets so it does not cover the playing
        // video.
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // The thumbnail and bottom progress bar stay visible while preparing, so the episode image
        // shows until video frames arrive.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once start after prepare is done, the bottom controls and start button are hidden so
        // playback is not covered.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        // On error the thumbnail is shown in place of a stalled frame.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        Log.i("OOO","播放完成");
        // On completion the listener hears showPlayVideoFinish and then clickNextEpisode, both
        // with the same position and episode, before the base completion UI runs.
        if (onVideoFunctionListener!=null){
            onVideoFunctionListener.showPlayVideoFinish(position, episodesListDTO);
            onVideoFunctionListener.clickNextEpisode(position,episodesListDTO);
        }
        super.changeUiToCompleteShow();

    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // The thumbnail is shown while buffering, as in preparing and error.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }


}
