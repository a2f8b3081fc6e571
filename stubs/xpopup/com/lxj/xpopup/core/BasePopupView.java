// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a popup drawn over the activity's decor view.
// show() inflates getImplLayoutId() into the content container, attaches the popup over the activity and runs
// onCreate / beforeShow / doAfterShow(onShow); dismiss() runs onDismiss and, with isDestroyOnDismiss, onDestroy.
// A touch outside the content and the back key dismiss it when the PopupInfo says so; the XPopupCallback hears each step.
// It is a LifecycleOwner: created with its content, resumed while shown, back to created when dismissed, destroyed by destroy().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int STATUS_DISMISS = 0;
    private static final int STATUS_SHOWING = 1;
    private static final int STATUS_SHOW = 2;
    private static final int STATUS_DISMISSING = 3;

    public PopupInfo popupInfo;
    /** The content built from getImplLayoutId(). */
    protected View popupImplView;
    /** The part of the popup that is not "outside": touches elsewhere count as outside. */
    protected ViewGroup popupContentView;
    private int status = STATUS_DISMISS;
    private boolean created = false;
    private Activity hostActivity;
    private final Runnable dismissRunnable = this::dismiss;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private void moveLifecycle(Lifecycle.State state) {
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(state);
        }
    }

    protected int getMaxWidth() {
        return info().maxWidth;
    }

    protected int getMaxHeight() {
        return info().maxHeight;
    }

    protected int getPopupWidth() {
        return info().popupWidth;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public Activity getActivity() {
        if (hostActivity == null) {
            hostActivity = findActivity(getContext());
        }
        return hostActivity;
    }

    public boolean isShow() {
        return status == STATUS_SHOW || status == STATUS_SHOWING;
    }

    public boolean isDismiss() {
        return status == STATUS_DISMISS;
    }

    public boolean isCreated() {
        return created;
    }

    PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    /** Builds the content container this kind of popup places its content in; the impl view goes inside. */
    protected ViewGroup createContentContainer() {
        return new SizeLimitFrameLayout(getContext(), this);
    }

    /** Lays the content container out inside the popup (the full-screen overlay). */
    protected void placeContent(ViewGroup container) {
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    /** Inflates the impl layout into the container. */
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0 && popupImplView == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, popupContentView, false);
            popupContentView.addView(popupImplView);
        }
    }

    private void create() {
        popupContentView = createContentContainer();
        placeContent(popupContentView);
        initPopupContent();
        created = true;
        moveLifecycle(Lifecycle.State.CREATED);
        onCreate();
        if (info().xPopupCallback != null) {
            info().xPopupCallback.onCreated(this);
        }
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || isShow() || status == STATUS_DISMISSING) {
            return this;
        }
        PopupInfo info = info();
        status = STATUS_SHOWING;
        if (!created) {
            create();
        }
        moveLifecycle(Lifecycle.State.RESUMED);
        if (info.hasShadowBg) {
            // The shade is set at once, whereas XPopup fades the shadow background in on show and
            // out on dismiss.
            setBackgroundColor(info.shadowBgColor != 0 ? info.shadowBgColor : 0x6f000000);
        } else {
            setBackgroundColor(0);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        doAttach();
        beforeShow();
        if (info.xPopupCallback != null) {
            info.xPopupCallback.beforeShow(this);
        }
        // Only a customAnimator is run here, and popupAnimation is ignored. XPopup instead builds
        // a show and dismiss animator from popupAnimation or from the popup's type, so a popup
        // with no customAnimator appears and leaves without motion in this stub.
        if (info.customAnimator != null) {
            if (info.customAnimator.targetView == null) {
                info.customAnimator.targetView = popupContentView;
            }
            info.customAnimator.initAnimator();
            info.customAnimator.animateShow();
        }
        // doAfterShow, and with it onShow and the callback's onShow, runs on the next posted
        // frame. XPopup instead waits the popup's animation duration before finishing the show.
        post(this::doAfterShow);
        return this;
    }

    /** Called once the popup is attached, before beforeShow(); attached popups position themselves here. */
    protected void doAttach() {
    }

    protected void beforeShow() {
    }

    protected void doAfterShow() {
        if (status != STATUS_SHOWING) {
            return;
        }
        status = STATUS_SHOW;
        if (info().isRequestFocus) {
            requestFocus();
        }
        onShow();
        if (info().xPopupCallback != null) {
            info().xPopupCallback.onShow(this);
        }
        // Besides opening the keyboard, nothing here moves the content up when the keyboard
        // appears. XPopup does that while moveUpToKeyboard is true.
        if (info().autoOpenSoftInput) {
            EditText editText = findEditText(this);
            if (editText != null && info().autoFocusEditText) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
    }

    protected void onShow() {
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    public void dismiss() {
        removeCallbacks(dismissRunnable);
        if (status == STATUS_DISMISS || status == STATUS_DISMISSING) {
            return;
        }
        status = STATUS_DISMISSING;
        if (info().xPopupCallback != null) {
            info().xPopupCallback.beforeDismiss(this);
        }
        hideSoftInput();
        if (info().customAnimator != null) {
            info().customAnimator.animateDismiss();
        }
        // doAfterDismiss is posted for the next frame without waiting for any animation. XPopup
        // delays it by the animation duration, so onDismiss comes sooner here.
        post(this::doAfterDismiss);
    }

    public void delayDismiss(long delay) {
        removeCallbacks(dismissRunnable);
        postDelayed(dismissRunnable, delay);
    }

    /** Closes the soft keyboard if it is open, then dismisses. */
    public void smartDismiss() {
        hideSoftInput();
        dismiss();
    }

    private void doAfterDismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        status = STATUS_DISMISS;
        moveLifecycle(Lifecycle.State.CREATED);
        onDismiss();
        if (info().xPopupCallback != null) {
            info().xPopupCallback.onDismiss(this);
        }
        if (info().isDestroyOnDismiss) {
            destroy();
        }
    }

    protected void onDismiss() {
    }

    public void destroy() {
        onDestroy();
        moveLifecycle(Lifecycle.State.DESTROYED);
    }

    protected void onDestroy() {
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /** A touch that landed outside the content. */
    protected void onTouchOutside() {
        if (info().xPopupCallback != null) {
            info().xPopupCallback.onClickOutside(this);
        }
        if (info().isDismissOnTouchOutside) {
            dismiss();
        }
    }

    protected boolean isOutside(MotionEvent event) {
        if (popupContentView == null) {
            return true;
        }
        Rect rect = new Rect();
        popupContentView.getGlobalVisibleRect(rect);
        int[] self = new int[2];
        getLocationOnScreen(self);
        return !rect.contains((int) event.getX() + self[0], (int) event.getY() + self[1]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isShow()) {
            return false;
        }
        boolean outside = isOutside(event);
        if (info().isTouchThrough && outside) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                onTouchOutside();
            }
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && outside) {
            onTouchOutside();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = info().xPopupCallback != null && info().xPopupCallback.onBackPressed(this);
                if (!handled && info().isDismissOnBackPressed) {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Measures its child within the popup's maximum width/height and fixed width. */
    static class SizeLimitFrameLayout extends FrameLayout {
        private final BasePopupView popup;

        SizeLimitFrameLayout(Context context, BasePopupView popup) {
            super(context);
            this.popup = popup;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int fixed = popup.getPopupWidth();
            int maxW = popup.getMaxWidth();
            int maxH = popup.getMaxHeight();
            if (fixed > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
            } else if (maxW > 0) {
                int size = MeasureSpec.getSize(widthMeasureSpec);
                int mode = MeasureSpec.getMode(widthMeasureSpec);
                if (mode == MeasureSpec.UNSPECIFIED || size > maxW) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxW, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
            }
            if (maxH > 0) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                if (mode == MeasureSpec.UNSPECIFIED || size > maxH) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxH, MeasureSpec.AT_MOST);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
