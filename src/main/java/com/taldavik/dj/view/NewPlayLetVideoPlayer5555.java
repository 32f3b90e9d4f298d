/*
 * A short-video player view that builds on the GSY standard player and adds episode controls: like
 * and collect toggles, a back button, a binge-watch button and an episode-picker fallback when an
 * episode has no URL. A host first attaches an OnVideoFunctionListener, then calls convertUI to
 * bind one episode and setUp to load its URL. The bound position and episode object are shared by
 * every click handler and the completion hook, and all user actions are forwarded to the listener.
 * Standard gesture dialogs and the auto-hide timer are switched off, and several state-UI hooks
 * are adjusted to keep the thumbnail or bottom progress bar visible.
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class NewPlayLetVideoPlayer5555 extends StandardGSYVideoPlayer {

    /**
     * Index of the bound episode, set by convertUI and passed back with every listener callback.
     */
    private int position;
    /**
     * Episode currently bound by convertUI; like and collect clicks change its flags and counts in
     * place, so the host sees the new values in the callbacks.
     */
    private PlayLetDetailsBean.EpisodesListDTO episodesListDTO;

    private ImageView dzIv;
    private TextView dzTv;
    private ImageView collectIv;
    private TextView collectTv;
    private TextView nextVideoBtn;
    private TextView bingoWatchBtn;

    private ImageView watchCompleteMoneyIv;
    private TextView watchCompleteMoneyTv;

    private TextView descriptionTv;
    private TextView episodeTv;
    private TextView videoNameTv;

    /**
     * Top margin is set to the status bar height in init, so this area sits below the status bar.
     */
    private RelativeLayout redPackLayout;


    //视频点赞数量
    private Integer videoLikesSum;

    /**
     * Optional; every call site checks it for null, so with no listener the clicks only update
     * local UI.
     */
    private OnVideoFunctionListener onVideoFunctionListener;

    /**
     * Java runs field initializers only after the superclass constructor returns, so this view
     * does not exist yet while super(context, attrs) runs; it is created before the constructor
     * body below installs it as the thumbnail.
     */
    private ImageView thumbIV = new ImageView(getContext());

    public NewPlayLetVideoPlayer5555(Context context) {
        this(context, null);
    }

    public NewPlayLetVideoPlayer5555(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installs the field-created ImageView as the player's thumbnail so convertUI can load the
        // episode cover into it with Glide.
        setThumbImageView(thumbIV);
    }

    /**
     * Looks up the custom controls from play_let_new_layout, zeroes the progress bar's margins and
     * padding, offsets redPackLayout by the status bar height (for example, a 24 px status bar
     * gives a 24 px top margin), and makes the back button report the bound episode to
     * goBackFinish.
     */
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

        MarginLayoutParams mlp = (MarginLayoutParams) mProgressBar.getLayoutParams();
        mlp.setMargins(0, 0, 0, 0);
        mProgressBar.setLayoutParams(mlp);
        mProgressBar.setPadding(0, 0, 0, 0);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(context);
        MarginLayoutParams guanggaoLp = (ViewGroup.MarginLayoutParams) redPackLayout.getLayoutParams();
        guanggaoLp.topMargin = statusBarHeight;
        redPackLayout.setLayoutParams(guanggaoLp);

        getBackButton().setVisibility(View.VISIBLE);
        getBackButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onVideoFunctionListener != null) {
                    onVideoFunctionListener.goBackFinish(position, episodesListDTO);
                }
            }
        });
    }


    /**
     * Binds one episode: stores it, loads its cover, fills the like count and name, and installs
     * fresh click handlers on each call. setOnClickListener replaces the previous handler, so
     * rebinding a recycled view does not stack handlers. The episode must be non-null and init
     * must already have run, since the views and the flag reads below are used without checks.
     */
    public void convertUI(int position, PlayLetDetailsBean.EpisodesListDTO episodesListDTO) {
        this.position = position;
        this.episodesListDTO = episodesListDTO;

        // A null or empty image is turned into an empty string before the Glide load.
        String image = TextUtils.isEmpty(episodesListDTO.getImage()) ? "" : episodesListDTO.getImage();
        Glide.with(this).load(image).into(thumbIV);

        videoLikesSum = this.episodesListDTO.getLikes();
        dzTv.setText(videoLikesSum + "");

        //视频名称
        String courtName = this.episodesListDTO.getName();

        // The name view is hidden rather than left showing text from an earlier binding when the
        // episode has no name.
        if (TextUtils.isEmpty(courtName)) {
            videoNameTv.setVisibility(GONE);
        } else {
            videoNameTv.setVisibility(VISIBLE);
            videoNameTv.setText(courtName);
        }

        //红包整体区域
        redPackLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Draws the initial liked state before any click, so a rebound view does not keep the icon
        // from the previous episode.
        handleDZUI();
        // Toggles the like and keeps the count in step: not liked with 10 likes becomes liked with
        // 11, and a second tap goes back to not liked with 10. The local UI updates before
        // clickLike is called.
        dzIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLike = episodesListDTO.isLike();

                episodesListDTO.setIsLike(isLike ? 0 : 1);

                episodesListDTO.setLikes(isLike ? episodesListDTO.getLikes() - 1 : episodesListDTO.getLikes() + 1);

                dzTv.setText(episodesListDTO.getLikes() + "");

                handleDZUI();

                if (onVideoFunctionListener != null) {
                    onVideoFunctionListener.clickLike(position, episodesListDTO);
                }
            }
        });

        // Same toggle as the icon handler, so tapping the count behaves the same as tapping the
        // icon.
        dzTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLike = episodesListDTO.isLike();

                episodesListDTO.setIsLike(isLike ? 0 : 1);

                episodesListDTO.setLikes(isLike ? episodesListDTO.getLikes() - 1 : episodesListDTO.getLikes() + 1);

                dzTv.setText(episodesListDTO.getLikes() + "");

                handleDZUI();

                if (onVideoFunctionListener != null) {
                    onVideoFunctionListener.clickLike(position, episodesListDTO);
                }
            }
        });

        // Draws the initial collected state; unlike likes, collecting changes no counter, only the
        // flag and the icon.
        handleSCUI();

        collectIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isFavorite = episodesListDTO.isFavorite();

                episodesListDTO.setIsFavorite(isFavorite ? 0 : 1);

                handleSCUI();

                if (onVideoFunctionListener != null) {
                    onVideoFunctionListener.clickCollect(position, episodesListDTO);
                }
            }
        });

        collectTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isFavorite = episodesListDTO.isFavorite();

                episodesListDTO.setIsFavorite(isFavorite ? 0 : 1);

                handleSCUI();

                if (onVideoFunctionListener != null) {
                    onVideoFunctionListener.clickCollect(position, episodesListDTO);
                }
            }
        });

        nextVideoBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        bingoWatchBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onVideoFunctionListener != null) {
                    onVideoFunctionListener.clickBingoWatch();
                }
            }
        });

    }


    /**
     * Can be called before or after convertUI, because every handler reads the field when it runs
     * rather than capturing the listener.
     */
    public void setOnVideoFunctionListener(OnVideoFunctionListener onVideoFunctionListener) {
        this.onVideoFunctionListener = onVideoFunctionListener;
    }

    /**
     * Chooses the selected or normal icon for dzIv from the episode's like flag; callers must have
     * bound an episode first.
     */
    private void handleDZUI() {
        boolean isLike = episodesListDTO.isLike();
        int drawable = isLike ? R.mipmap.icon_dz_s : R.mipmap.icon_dz_n;
        dzIv.setImageResource(drawable);
    }

    /**
     * Chooses the selected or normal icon for collectIv from the episode's favorite flag.
     */
    private void handleSCUI() {
        boolean isFavorite = episodesListDTO.isFavorite();
        int drawable = isFavorite ? R.mipmap.icon_sc_s : R.mipmap.icon_sc_n;
        collectIv.setImageResource(drawable);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean videoResult;
        if (TextUtils.isEmpty(url)) {
            videoResult = false;

            this.mCache = cacheWithPlay;
            this.mCachePath = null;
            this.mOriginUrl = url;

            // True when this view is the manager's current media listener and fewer than 2000 ms
            // have passed since mSaveChangeViewTIme; in that case the call returns early and
            // leaves the current state as it is.
            boolean backFromFull = isCurrentMediaListener() && System.currentTimeMillis() - mSaveChangeViewTIme < 2000;

            if (backFromFull) {
                return false;
            }
            mCurrentState = CURRENT_STATE_PAUSE;
            mUrl = url;

            mTitle = title;

            changeUiToPauseShow();

            setViewShowState(mThumbImageViewLayout, VISIBLE);

            // Without a URL the start button opens the episode picker instead
            mStartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onVideoFunctionListener != null) {
                        onVideoFunctionListener.showXuanJiDialog(position);
                    }
                }
            });

            return videoResult;
        }

        // Reinstalls the normal start action, because an earlier empty-URL setUp on this view may
        // have replaced it with the episode-picker handler.
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickStartIcon();
            }
        });

        videoResult = super.setUp(url, cacheWithPlay, null, title);

        return videoResult;
    }


    @Override
    public int getLayoutId() {
        return R.layout.play_let_new_layout;
    }


    /**
     * Left empty so seek, volume, brightness and Wi-Fi gestures show no dialog.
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

    @Override
    protected void showWifiDialog() {

    }

    /**
     * Left empty, so no timer hides the controls automatically.
     */
    @Override
    protected void startDismissControlViewTimer() {

    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // While the fullscreen lock is on, a tap only brings back the lock button and leaves
        // playback and the other controls unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        if (mIfCurrentIsFullscreen && !mSurfaceErrorPlay && mCurrentState == CURRENT_STATE_ERROR) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPlayingClear();
                } else {
                    changeUiToPlayingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPrepareingClear();
                } else {
                    changeUiToPreparingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            try {
                onVideoPause();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            // A paused player with no URL (the empty-URL setUp path) cannot resume, so the tap is
            // ignored.
            if (TextUtils.isEmpty(mUrl)) {
                return;
            }
            // If playback has not yet started and no start-after-prepare is pending, this requests
            // one before the manager's start call.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToCompleteClear();
                } else {
                    super.changeUiToCompleteShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START && mBottomContainer != null) {
            if (mBottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingBufferingClear();
            } else {
                changeUiToPlayingBufferingShow();
            }
        }
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Keeps the thin bottom progress bar visible in the normal state.
        setViewShowState(mBottomProgressBar, VISIBLE);

    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // Keeps the cover visible and hides the bottom controls while the video prepares, so the
        // screen shows the thumbnail rather than a blank surface.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
    }


    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // Hides the start button while playing; a tap is handled by onClickUiToggle instead.
        setViewShowState(mStartButton, INVISIBLE);
    }


    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        Log.i("OOO", "播放完成");
        if (onVideoFunctionListener != null) {
            onVideoFunctionListener.showPlayVideoFinish(position, this.episodesListDTO);
            onVideoFunctionListener.clickNextEpisode(position, this.episodesListDTO);
        }
        super.changeUiToCompleteShow();
    }


    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // Shows the cover again while buffering.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    /**
     * Callbacks the host implements. All receive the bound position, and most also receive the
     * episode object whose flags this view may have already changed.
     */
    public interface OnVideoFunctionListener {
        public void showXuanJiDialog(int position);

        public void clickLike(int position, PlayLetDetailsBean.EpisodesListDTO episodesBean);

        public void clickCollect(int position, PlayLetDetailsBean.EpisodesListDTO episodesBean);

        public void clickNextEpisode(int position, PlayLetDetailsBean.EpisodesListDTO episodesBean);

        public void goBackFinish(int position, PlayLetDetailsBean.EpisodesListDTO episodesBean);

        public void clickTopRedPack(int position, RecommendedListBean episodesBean);

        public void clickBottomMoney(int position, PlayLetDetailsBean.EpisodesListDTO episodesBean);

        public void showPlayVideoFinish(int position, PlayLetDetailsBean.EpisodesListDTO episodesBean);

        public void clickBingoWatch();

        public void clickVideoPause(int position, PlayLetDetailsBean.EpisodesListDTO episodesBean);
    }


}
