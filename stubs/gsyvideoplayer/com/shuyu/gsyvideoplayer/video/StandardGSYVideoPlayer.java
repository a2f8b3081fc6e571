// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video): a player view that inflates
// getLayoutId() (with the views start, progress, current, total, layout_bottom, surface_container, thumb, loading) and
// runs the player's states (normal, preparing, playing, paused, complete, error), its changeUiTo* hooks, the
// VideoAllCallBack events and the progress timer. Nothing is decoded: the position advances with the clock while
// "playing" and the duration is unknown (0).
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

public class StandardGSYVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected int mCurrentState = -1;
    protected SeekBar mProgressBar;
    protected ViewGroup mBottomContainer;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected RelativeLayout mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;
    protected TextView mTotalTimeTextView;
    protected TextView mCurrentTimeTextView;
    protected boolean mPostProgress;
    protected boolean mHadSeekTouch;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    private String url;
    private VideoAllCallBack videoAllCallBack;
    private boolean looping;
    private boolean thumbPlay;
    private boolean showDragProgressTextOnSeekBar;
    private long seekOnStart;
    /** Position reached before the last start of the clock, and when the clock was started. */
    private long playedBefore;
    private long playStartedAt;
    private GestureDetector gestureDetector;
    private float downX;
    private float downY;
    private final Runnable progressTimer = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress(0);
            }
            if (mPostProgress) {
                postDelayed(this, 300);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    /**
     * fullFlag is ignored; the library uses it to mark the instance as its full-screen player.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Returns 0, so init inflates nothing and every view field stays null unless a subclass
     * returns its own layout; the library returns its standard player layout here.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Views are looked up by id name at run time. An app layout without, say, an id named
     * "progress" leaves that field null, and the code that uses it skips it.
     */
    private <V extends View> V find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        mStartButton = find("start");
        mProgressBar = find("progress");
        mCurrentTimeTextView = find("current");
        mTotalTimeTextView = find("total");
        mBottomContainer = find("layout_bottom");
        mTextureViewContainer = find("surface_container");
        mThumbImageViewLayout = find("thumb");
        mLoadingProgressBar = find("loading");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> {
                if (thumbPlay && (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                        || mCurrentState == CURRENT_STATE_AUTO_COMPLETE)) {
                    if (videoAllCallBack != null) {
                        videoAllCallBack.onClickStartThumb(url);
                    }
                    clickStartIcon();
                }
            });
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }
        });
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnTouchListener((v, event) -> {
                gestureDetector.onTouchEvent(event);
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        mChangePosition = false;
                        mChangeVolume = false;
                        mBrightness = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float absDeltaX = Math.abs(event.getX() - downX);
                        float absDeltaY = Math.abs(event.getY() - downY);
                        if (!mChangePosition && !mChangeVolume && !mBrightness && (absDeltaX > slop || absDeltaY > slop)) {
                            touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        touchSurfaceUp();
                        break;
                    default:
                        break;
                }
                return true;
            });
        }
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    // ---- set-up ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        playedBefore = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
    }

    public void setShowDragProgressTextOnSeekBar(boolean show) {
        this.showDragProgressTextOnSeekBar = show;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public long getSeekOnStart() {
        return seekOnStart;
    }

    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public Context getActivityContext() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return getContext();
    }

    // ---- playback ----

    /** The video's length in ms; unknown (0) since nothing is decoded. */
    public long getDuration() {
        return 0;
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            // The position comes from the clock, not a decoder. For example, seekOnStart 5000 sets
            // playedBefore to 5000, and after 2000 ms of PLAYING this returns 7000; in PAUSE it
            // returns the frozen playedBefore.
            return playedBefore + (SystemClock.uptimeMillis() - playStartedAt);
        }
        return playedBefore;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(url)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (videoAllCallBack != null) {
                videoAllCallBack.onPlayError(url);
            }
            return;
        }
        GSYVideoManager.instance().setCurrent(this);
        playedBefore = Math.max(0, seekOnStart);
        seekOnStart = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url);
        }
        // Preparing ends on the next pass of the view's message queue, not when a decoder is
        // ready. If the state changed first, as after release, the start is dropped.
        post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) {
                return;
            }
            if (videoAllCallBack != null) {
                videoAllCallBack.onPrepared(url);
            }
            playStartedAt = SystemClock.uptimeMillis();
            setStateAndUi(CURRENT_STATE_PLAYING);
        });
    }

    public void clickStartIcon() {
        if (TextUtils.isEmpty(url)) {
            if (videoAllCallBack != null) {
                videoAllCallBack.onClickStartError(url);
            }
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (!url.startsWith("file") && !NetworkUtils.isWifiConnected(getContext())) {
                showWifiDialog();
                return;
            }
            if (videoAllCallBack != null) {
                videoAllCallBack.onClickStartIcon(url);
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (videoAllCallBack != null) {
                videoAllCallBack.onClickStop(url);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (videoAllCallBack != null) {
                videoAllCallBack.onClickResume(url);
            }
            onVideoResume();
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            // No method here sets AUTO_COMPLETE, since the clock never reaches an end and looping
            // is only stored; a subclass that sets it restarts from seekOnStart here.
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            playedBefore = getCurrentPositionWhenPlaying();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            playStartedAt = SystemClock.uptimeMillis();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * onComplete fires only when the player was in a playing state, so releasing an idle, finished
     * or failed player stays silent.
     */
    public void release() {
        boolean wasPlaying = isInPlayingState();
        cancelProgressTimer();
        GSYVideoManager.instance().clearCurrent(this);
        playedBefore = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (wasPlaying && videoAllCallBack != null) {
            videoAllCallBack.onComplete(url);
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                cancelProgressTimer();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startProgressTimer();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                changeUiToError();
                break;
            default:
                break;
        }
    }

    // ---- progress ----

    protected void startProgressTimer() {
        cancelProgressTimer();
        mPostProgress = true;
        postDelayed(progressTimer, 300);
    }

    protected void cancelProgressTimer() {
        mPostProgress = false;
        removeCallbacks(progressTimer);
    }

    protected void setTextAndProgress(int secProgress) {
        long position = getCurrentPositionWhenPlaying();
        long duration = getDuration();
        // getDuration is always 0, so progress stays 0 and the bar never moves. At 65,000 ms the
        // current time reads "01:05" while the total reads "00:00".
        long progress = duration > 0 ? position * 100 / duration : 0;
        setProgressAndTime(progress, secProgress, position, duration, false);
    }

    protected void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime);
        }
        if (mProgressBar == null || mTotalTimeTextView == null || mCurrentTimeTextView == null || mHadSeekTouch) {
            return;
        }
        mProgressBar.setProgress((int) progress);
        setSecondaryProgress(secProgress);
        mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        if (currentTime > 0) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        }
    }

    protected void setSecondaryProgress(long secProgress) {
        if (mProgressBar != null && secProgress != 0) {
            mProgressBar.setSecondaryProgress((int) secProgress);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mHadSeekTouch = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mHadSeekTouch = false;
        if (videoAllCallBack != null) {
            videoAllCallBack.onClickSeekbar(url);
        }
        long duration = getDuration();
        if (duration > 0 && seekBar != null) {
            // Dragging seeks only when a duration is known, which never holds here, so after a
            // drag the clock carries on from where it was; the library seeks the decoder instead.
            playedBefore = seekBar.getProgress() * duration / 100;
            playStartedAt = SystemClock.uptimeMillis();
        }
    }

    // ---- touches ----

    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    protected void onClickUiToggle(MotionEvent e) {
        if (mBottomContainer != null) {
            setViewShowState(mBottomContainer, mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
        }
        if (videoAllCallBack != null) {
            videoAllCallBack.onClickBlank(url);
        }
    }

    /**
     * Only the gesture kind is flagged (horizontal as seek, vertical on the left half as
     * brightness, on the right as volume). Unlike the library, no seek, brightness or volume
     * change or dialog follows.
     */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= absDeltaY) {
            mChangePosition = true;
        } else if (downX < getWidth() / 2f) {
            mBrightness = true;
        } else {
            mChangeVolume = true;
        }
    }

    protected void touchSurfaceUp() {
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /** Asked before playing without Wi-Fi; here playback just starts. */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    // ---- UI per state ----

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void changeUiToNormal() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    protected void changeUiToClear() {
        hideAllWidget();
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPrepareingClear() {
        hideAllWidget();
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingClear() {
        hideAllWidget();
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }
}
