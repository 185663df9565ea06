/*
 * Button that shrinks into a square spinner, then reveals a success or failure icon, and can grow
 * back to its first size. mState moves from IDLE to PROGRESS (showProgress), then to DONE
 * (showSuccess, showFailure, stopProgressAnimation), then back to IDLE (revertBackToNormal).
 * DISABLED is entered only from IDLE through disable and left only through enable. Each size
 * change is an AnimatorSet that rewrites the layout width and height over 300 ms while
 * mMorphingInProgress is set. A result requested during that time is saved and replayed when the
 * morph ends. onDraw paints the spinner or the result drawable over the button and runs a
 * showProgress that was requested before the first draw.
 */
package com.quatelin.utils.views.mightymorphinbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.appcompat.widget.AppCompatButton;

import com.quatelin.utils.R;
import com.quatelin.utils.RmDrawableUtils;
import com.quatelin.utils.ViewUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 可收缩为加载动画并展示成功或失败状态的按钮
 */
public class MightyMorphinButton extends AppCompatButton implements MorphinButton {
    /**
     * mState only ever holds one of these four constants, and every state check compares them with
     * equals.
     */
    public static final String IDLE = "IDLE";
    public static final String PROGRESS = "PROGRESS";
    public static final String DONE = "DONE";
    public static final String DISABLED = "DISABLED";

    /**
     * The defaults are static, so each constructor refills them from its own Context for every
     * instance, and it reads them straight afterwards.
     */
    private static float DEFAULT_INITIAL_RADIUS;
    private static float DEFAULT_FINAL_RADIUS;
    private static Drawable DEFAULT_INITIAL_BACKGROUND;
    private static Drawable DEFAULT_SUCCESS_ICON;
    private static int DEFAULT_SUCCESS_COLOR;
    private static Drawable DEFAULT_FAILURE_ICON;
    private static int DEFAULT_FAILURE_COLOR;
    private static int DEFAULT_FINAL_WIDTH;
    private static int DEFAULT_SPINNER_STROKE_WIDTH;
    private static int DEFAULT_SPINNER_STROKE_COLOR;
    private static float DEFAULT_SPINNER_PADDING;
    private static int DEFAULT_SPINNER_BACKGROUND_COLOR;

    /**
     * Current state, set at the end of each constructor and changed only by the state methods
     * below.
     */
    private String mState;
    /**
     * Size captured when a shrink starts from rest; revertBackToNormal grows the button back to
     * it.
     */
    private int mInitialWidth;
    private int mInitialHeight;
    /**
     * Set on the first onDraw; before that showProgress only raises animateWhenPossible so onDraw
     * can run it later.
     */
    private boolean layoutDoneDrawing;
    private boolean animateWhenPossible;
    /**
     * Spinner, created lazily in drawProgressBar and replaced whenever it is not running.
     */
    private CircularAnimatedDrawable mProgressDrawable;
    /**
     * Result drawable, rebuilt on every showSuccess or showFailure.
     */
    private MightyMorphinRevealAnimatedDrawable mDoneDrawable;

    /**
     * Corner radius in the idle shape; mFinalRadius is the radius of the shrunk shape.
     */
    private float mInitialRadius;
    private float mFinalRadius;
    private Drawable mInitialBackground;
    private Drawable mSuccessIcon;
    private int mSuccessColor;
    private Drawable mFailureIcon;
    private int mFailureColor;
    /**
     * Used as both target width and target height, so the shrunk button is square.
     */
    private int mFinalWidth;
    //加载动画路径描边宽度
    private int mSpinnerStrokeWidth;
    //加载动画路径描边颜色
    private int mSpinnerStrokeColor;
    //加载动画内边距
    private float mSpinnerPadding;
    //加载动画背景色
    private int mSpinnerBackgroundColor;

    //存储初始化背景色用于还原
    private int mInitialBackgroundColor;
    /**
     * Which result to replay when doneWhileMorphing is set; the last request made during the morph
     * wins.
     */
    private boolean mIsSuccess;
    /**
     * True from each AnimatorSet start until its onAnimationEnd, which also runs on cancel, so it
     * is cleared when a morph is cancelled.
     */
    private boolean mMorphingInProgress;
    /**
     * First non-zero size seen in onSizeChanged and never updated later, so every shrink starts
     * from this size.
     */
    private int mCurrentWidth;
    private int mCurrentHeight;
    /**
     * Set when a result arrives during a shrink; the shrink's end listener clears it and posts the
     * result.
     */
    private boolean doneWhileMorphing;
    /**
     * Label saved by showProgress and restored when the grow animation ends.
     */
    private String mText;
    /**
     * Current morph, kept so a later showProgress or revertBackToNormal can cancel it.
     */
    private AnimatorSet mAnimatorSet;

    /**
     * Lint-only constraint that limits annotated String values to the four state constants.
     */
    @StringDef({IDLE, PROGRESS, DONE, DISABLED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    /**
     * Code-created button; uses only the resource defaults.
     */
    public MightyMorphinButton(Context context) {
        super(context);
        initViewDefault(context);
    }

    public MightyMorphinButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewAttrs(context, attrs);
    }

    /**
     * defStyleAttr goes only to super; the custom attributes are read with no default style.
     */
    public MightyMorphinButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewAttrs(context, attrs);
    }

    /**
     * 初始化默认参数值
     *
     */
    private void initializeDefaults(Context context) {
        // The radius defaults are used as raw pixels, unlike the widths below, which go through
        // dpToPx.
        DEFAULT_INITIAL_RADIUS = 0;
        DEFAULT_FINAL_RADIUS = 150;
        //默认背景drawable，如果在xml中未指定background属性
        DEFAULT_INITIAL_BACKGROUND = context.getResources().getDrawable(android.R.drawable.btn_default);
        //默认成功时的展示图标
        DEFAULT_SUCCESS_ICON = context.getResources().getDrawable(R.drawable.vd_check_24dp);
        //默认成功时的背景颜色
        DEFAULT_SUCCESS_COLOR = context.getResources().getColor(android.R.color.holo_green_dark);
        //默认失败时的展示图标
        DEFAULT_FAILURE_ICON = context.getResources().getDrawable(R.drawable.vd_error_outline_24dp);
        //默认失败时的背景颜色
        DEFAULT_FAILURE_COLOR = context.getResources().getColor(android.R.color.holo_red_dark);
        //动画最终宽度
        DEFAULT_FINAL_WIDTH = ViewUtils.dpToPx(30);
        //加载动画路径描边宽度
        DEFAULT_SPINNER_STROKE_WIDTH = ViewUtils.dpToPx(5);
        //加载动画路径描边颜色
        DEFAULT_SPINNER_STROKE_COLOR = context.getResources().getColor(android.R.color.holo_blue_light);
        //加载动画内边距
        DEFAULT_SPINNER_PADDING = 0;
        //加载动画背景色
        DEFAULT_SPINNER_BACKGROUND_COLOR = context.getResources().getColor(android.R.color.white);
    }

    /**
     * 赋予默认参数值
     *
     */
    private void initViewDefault(Context context) {
        //执行默认值注入
        initializeDefaults(context);

        // Copies the defaults into the instance fields the rest of the class reads.
        mInitialBackground = DEFAULT_INITIAL_BACKGROUND;
        mInitialRadius = DEFAULT_INITIAL_RADIUS;
        mFinalRadius = DEFAULT_FINAL_RADIUS;
        mFinalWidth = DEFAULT_FINAL_WIDTH;
        mSuccessIcon = DEFAULT_SUCCESS_ICON;
        mSuccessColor = DEFAULT_SUCCESS_COLOR;
        mFailureIcon = DEFAULT_FAILURE_ICON;
        mFailureColor = DEFAULT_FAILURE_COLOR;
        mSpinnerStrokeWidth = DEFAULT_SPINNER_STROKE_WIDTH;
        mSpinnerStrokeColor = DEFAULT_SPINNER_STROKE_COLOR;
        mSpinnerPadding = DEFAULT_SPINNER_PADDING;
        mSpinnerBackgroundColor = DEFAULT_SPINNER_BACKGROUND_COLOR;

        //获取背景drawable的纯色，为0则获取app全局主色取代，用于还原按钮背景
        int drawableBackgroundColor = RmDrawableUtils.getDrawableBackgroundColor(context, mInitialBackground);
        // A transparent (0) result means no solid colour was found, so color_primary is kept as
        // the colour to restore on enable and revert.
        if(drawableBackgroundColor == Color.TRANSPARENT){
            mInitialBackgroundColor = context.getResources().getColor(R.color.color_primary);
        }else {
            mInitialBackgroundColor = drawableBackgroundColor;
        }

        //背景属性赋值
        enactInitialAttributes();

        // Set only after the background has been applied.
        mState = IDLE;
    }

    /**
     * 禁用按钮状态
     *
     */
    public void disable(Context context){
        // Ignored unless the state is IDLE.
        enactDisabledAttributes(context);
    }

    /**
     * 启用按钮状态
     *
     */
    public void enable(Context context){
        // Ignored unless the state is DISABLED.
        enactEnabledAttributes(context);
    }

    /**
     * 通过attrs自定义参数初始化
     * 默认参数覆盖
     *
     */
    private void initViewAttrs(Context context, AttributeSet attrs) {
        //执行默认值注入
        initializeDefaults(context);
        //加载自定义参数
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MightyMorphinButton, 0, 0);

        // The finally block recycles the TypedArray even when reading an attribute throws.
        try {
            //默认drawable值为空
            Drawable drawable = typedArray.getDrawable(R.styleable.MightyMorphinButton_android_background);
            // A background from XML replaces the default; without one the shared default drawable
            // is used.
            if (drawable != null) {
                mInitialBackground = drawable;
            } else {
                mInitialBackground = DEFAULT_INITIAL_BACKGROUND;
            }

            // getDimension converts XML units to pixels; a missing attribute yields the default
            // unchanged.
            mInitialRadius = typedArray.getDimension(R.styleable.MightyMorphinButton_initialRadius, DEFAULT_INITIAL_RADIUS);
            mFinalRadius = typedArray.getDimension(R.styleable.MightyMorphinButton_finalRadius, DEFAULT_FINAL_RADIUS);
            // The cast truncates fractional pixels, for example 30.6 becomes 30.
            mFinalWidth = (int) typedArray.getDimension(R.styleable.MightyMorphinButton_finalWidth, DEFAULT_FINAL_WIDTH);

            //默认drawable值为空
            drawable = typedArray.getDrawable(R.styleable.MightyMorphinButton_successIcon);
            if (drawable != null) {
                mSuccessIcon = drawable;
            } else {
                mSuccessIcon = DEFAULT_SUCCESS_ICON;
            }

            // Colours here are read with getInteger, while the spinner background on the line that
            // reads it uses getColor.
            mSuccessColor = typedArray.getInteger(R.styleable.MightyMorphinButton_successColor, DEFAULT_SUCCESS_COLOR);

            //默认drawable值为空
            drawable = typedArray.getDrawable(R.styleable.MightyMorphinButton_failureIcon);
            if (drawable != null) {
                mFailureIcon = drawable;
            } else {
                mFailureIcon = DEFAULT_FAILURE_ICON;
            }
            mFailureColor = typedArray.getInteger(R.styleable.MightyMorphinButton_failureColor, DEFAULT_FAILURE_COLOR);

            mSpinnerStrokeWidth = (int) typedArray.getDimension(R.styleable.MightyMorphinButton_spinnerStrokeWidth, DEFAULT_SPINNER_STROKE_WIDTH);
            mSpinnerStrokeColor = typedArray.getInteger(R.styleable.MightyMorphinButton_spinnerStrokeColor, DEFAULT_SPINNER_STROKE_COLOR);
            mSpinnerPadding = typedArray.getDimension(R.styleable.MightyMorphinButton_spinnerPadding, DEFAULT_SPINNER_PADDING);
            mSpinnerBackgroundColor = typedArray.getColor(R.styleable.MightyMorphinButton_spinnerBackgroundColor, DEFAULT_SPINNER_BACKGROUND_COLOR);

            //获取背景drawable的纯色，为0则获取app全局主色取代，用于还原按钮背景
            int drawableBackgroundColor = RmDrawableUtils.getDrawableBackgroundColor(context, mInitialBackground);
            // Same fallback as in the code constructor: transparent becomes color_primary.
            if(drawableBackgroundColor == Color.TRANSPARENT){
                mInitialBackgroundColor = context.getResources().getColor(R.color.color_primary);
            }else {
                mInitialBackgroundColor = drawableBackgroundColor;
            }
            enactInitialAttributes();
        } finally {
            typedArray.recycle();
        }
        // Stays IDLE even if the background could not be turned into a GradientDrawable.
        mState = IDLE;
    }

    /**
     * 应用禁用状态样式
     *
     */
    private void enactDisabledAttributes(Context context) {
        // Only an IDLE button is disabled. If the background cannot be turned into a
        // GradientDrawable, it loses clickability and text colour but mState stays IDLE.
        if(mState.equals(IDLE)){
            setClickable(false);

            if (mInitialBackground == null) {
                mInitialBackground = DEFAULT_INITIAL_BACKGROUND;
            }

            // Starts again from the stored background rather than the current one, then repaints
            // it grey.
            GradientDrawable initialBackground = RmDrawableUtils.getDrawableAsGradientDrawable(getContext(), mInitialBackground);
            setTextColor(context.getResources().getColor(R.color.color_dark));

            if (initialBackground != null) {
                initialBackground.setColor(context.getResources().getColor(R.color.color_grey_lighter));
                // getCornerRadius exists only from API 24 (N). There, a non-zero radius already on
                // the drawable is kept when mInitialRadius is 0 (8 px stays 8 px). Below N the
                // radius is always overwritten, so 8 px becomes 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (initialBackground.getCornerRadius() == 0) {
                        initialBackground.setCornerRadius(mInitialRadius);
                    } else {
                        if (mInitialRadius != 0) {
                            initialBackground.setCornerRadius(mInitialRadius);
                        }
                    }
                } else {
                    initialBackground.setCornerRadius(mInitialRadius);
                }
                setBackground(initialBackground);

                mState = DISABLED;
            }
        }
    }

    /**
     * 应用启用状态样式
     *
     */
    private void enactEnabledAttributes(Context context) {
        // Mirror of enactDisabledAttributes: acts only from DISABLED and returns to IDLE only if
        // the GradientDrawable conversion succeeds.
        if(mState.equals(DISABLED)){
            setClickable(true);

            if (mInitialBackground == null) {
                mInitialBackground = DEFAULT_INITIAL_BACKGROUND;
            }

            GradientDrawable initialBackground = RmDrawableUtils.getDrawableAsGradientDrawable(getContext(), mInitialBackground);
            setTextColor(context.getResources().getColor(R.color.color_white));

            if (initialBackground != null) {
                // Restores the colour captured at construction.
                initialBackground.setColor(mInitialBackgroundColor);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (initialBackground.getCornerRadius() == 0) {
                        initialBackground.setCornerRadius(mInitialRadius);
                    } else {
                        if (mInitialRadius != 0) {
                            initialBackground.setCornerRadius(mInitialRadius);
                        }
                    }
                } else {
                    initialBackground.setCornerRadius(mInitialRadius);
                }
                setBackground(initialBackground);

                mState = IDLE;
            }
        }
    }

    /**
     * 背景属性属性赋值
     *
     */
    private void enactInitialAttributes() {
        // Same radius rule as in the enable and disable paths; on success the converted drawable
        // replaces mInitialBackground, so later calls start from it.
        GradientDrawable initialBackground = RmDrawableUtils.getDrawableAsGradientDrawable(getContext(), mInitialBackground);
        if (initialBackground != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (initialBackground.getCornerRadius() == 0) {
                    initialBackground.setCornerRadius(mInitialRadius);
                } else {
                    if (mInitialRadius != 0) {
                        initialBackground.setCornerRadius(mInitialRadius);
                    }
                }
            } else {
                initialBackground.setCornerRadius(mInitialRadius);
            }
            mInitialBackground = initialBackground;
            setBackground(mInitialBackground);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Set after the first draw, when the view has a real size for showProgress to capture.
        layoutDoneDrawing = true;
        
        // A deferred showProgress runs here once, because it clears animateWhenPossible.
        if (animateWhenPossible) {
            showProgress();
        }
        // Nothing extra is drawn while the shrink runs; the spinner appears only after the morph
        // ends.
        if (mState.equals(PROGRESS) && !mMorphingInProgress) {
            drawProgressBar(canvas);
        } else if (mState.equals(DONE)) {
            drawDoneDrawable(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Records only the first non-zero size. The shrink and grow animations change the size
        // too, but they never overwrite it.
        if (mCurrentHeight == 0 && mCurrentWidth == 0 && w != 0 && h != 0) {
            mCurrentHeight = getHeight();
            mCurrentWidth = getWidth();
        }
    }

    /**
     * 释放加载与结果动画drawable
     *
     */
    @Override
    public void dispose() {
        // Both drawables are created lazily and may still be null.
        if (mProgressDrawable != null) {
            mProgressDrawable.dispose();
        }
        if (mDoneDrawable != null) {
            mDoneDrawable.dispose();
        }
    }

    /**
     * 开启动画
     *
     */
    @Override
    public void showProgress() {
        // Calls in PROGRESS, DONE or DISABLED are ignored.
        if (!mState.equals(IDLE)) {//不属于空闲状态，不执行
            return;
        }
        // Before the first draw getWidth can still be 0, so the request waits for onDraw.
        if (!layoutDoneDrawing) {
            animateWhenPossible = true;
            return;
        }
        animateWhenPossible = false;
        // IDLE with a morph running means a grow is under way. Cancelling it runs its end
        // listener, which restores text and clickability before they are cleared below, and keeps
        // the earlier mInitialWidth instead of a mid-animation size.
        if (mMorphingInProgress) {
            mAnimatorSet.cancel();
        } else {
            mInitialWidth = getWidth();
            mInitialHeight = getHeight();
        }
        mState = PROGRESS;
        // Saved before clearing so revertBackToNormal can restore the label.
        mText = getText().toString();
        setText(null);
        setCompoundDrawables(null, null, null, null); // Remove icon
        setClickable(false);

        List<Animator> animatorList = new ArrayList<>();

        //按钮背景变化
        GradientDrawable initialBackground = RmDrawableUtils.getDrawableAsGradientDrawable(getContext(), getBackground());
        if(initialBackground != null){
            // ObjectAnimator drives the drawable's cornerRadius property through setCornerRadius.
            ObjectAnimator cornerAnimation = ObjectAnimator.ofFloat(initialBackground, "cornerRadius", mInitialRadius, mFinalRadius);
            animatorList.add(cornerAnimation);
        }

        //按钮宽度变化
        ValueAnimator widthAnimation = ValueAnimator.ofInt(mCurrentWidth, mFinalWidth);
        // Each frame writes the layout params, so the parent lays the view out again at the new
        // width.
        widthAnimation.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = val;
            setLayoutParams(layoutParams);
        });
        animatorList.add(widthAnimation);

        //按钮高度变化
        ValueAnimator heightAnimation = ValueAnimator.ofInt(mCurrentHeight,
                mFinalWidth);
        // Height also ends at mFinalWidth, giving a square.
        heightAnimation.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = val;
            setLayoutParams(layoutParams);
        });
        animatorList.add(heightAnimation);

        //获取当前背景颜色
        GradientDrawable background = RmDrawableUtils.getDrawableAsGradientDrawable(getContext(), getBackground());
        ColorDrawable colorDrawable = RmDrawableUtils.getDrawableAsColorDrawable(getContext(), getBackground());

        // The colour fades to the spinner background only when both helpers return a drawable;
        // otherwise the colour stays as it is.
        if(colorDrawable != null && background != null){
            int colorFrom = colorDrawable.getColor();
            ValueAnimator backgroundAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, mSpinnerBackgroundColor);
            backgroundAnimation.addUpdateListener(valueAnimator -> background.setColor((Integer) valueAnimator.getAnimatedValue()));
            animatorList.add(backgroundAnimation);
        }

        //AnimatorSet用于管理一组动画的进行，执行顺序、动画持续时间
        mAnimatorSet = new AnimatorSet();
        // A single duration applies to every animation in the set.
        mAnimatorSet.setDuration(300);
        mAnimatorSet.playTogether(animatorList);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                mMorphingInProgress = false;

                // Replays a result that arrived during the shrink, posted 50 ms later on a Handler
                // for the current thread's Looper. By then mMorphingInProgress is false, so the
                // call is not deferred again.
                if(doneWhileMorphing){
                    doneWhileMorphing = false;
                    if(mIsSuccess){
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showSuccess();
                            }
                        },50);
                    }else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showFailure();
                            }
                        },50);
                    }
                }
            }
        });
        // Set before start so result calls made during the shrink are deferred.
        mMorphingInProgress = true;
        mAnimatorSet.start();
    }

    /**
     * 显示成功动画
     *
     */
    @Override
    public void showSuccess() {
        showSuccess(null);
    }

    /**
     * 显示成功动画
     *
     */
    @Override
    public void showSuccess(@Nullable final Integer delay) {
        // Results are accepted only in PROGRESS.
        if (!mState.equals(PROGRESS)) {
            return;
        }
        // During the shrink the result is only recorded; the shrink's end listener replays it.
        if (mMorphingInProgress) {
            doneWhileMorphing = true;
            mIsSuccess = true;
            return;
        }
        mState = DONE;
        mProgressDrawable.stop();
        // With a null delay the button stays in DONE until revertBackToNormal is called. With a
        // delay, the revert is posted that many milliseconds after the reveal animation ends.
        mDoneDrawable = new MightyMorphinRevealAnimatedDrawable(this, mSuccessColor, RmDrawableUtils.drawableToBitmap(mSuccessIcon), new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                if(delay != null){
                    new Handler().postDelayed(() -> revertBackToNormal(),delay);
                }
            }
        });
        int w = getWidth();
        int h = getHeight();

        // Covers the whole, now shrunk, view.
        mDoneDrawable.setBounds(0, 0, w, h);
        // The view is set as the drawable's callback.
        mDoneDrawable.setCallback(this);
        mDoneDrawable.start();
    }

    /**
     * 显示失败动画
     *
     */
    @Override
    public void showFailure() {
        showFailure(null);
    }

    /**
     * 显示失败动画
     *
     */
    @Override
    public void showFailure(@Nullable final Integer delay) {
        // Same flow as showSuccess, with the failure colour and icon.
        if (!mState.equals(PROGRESS)) {
            return;
        }
        if (mMorphingInProgress) {
            doneWhileMorphing = true;
            mIsSuccess = false;
            return;
        }
        mState = DONE;
        mProgressDrawable.stop();
        mDoneDrawable = new MightyMorphinRevealAnimatedDrawable(this, mFailureColor, RmDrawableUtils.drawableToBitmap(mFailureIcon), new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                if(delay != null){
                    new Handler().postDelayed(() -> revertBackToNormal(),delay);
                }
            }
        });
        int w = getWidth();
        int h = getHeight();

        mDoneDrawable.setBounds(0, 0, w, h);
        mDoneDrawable.setCallback(this);
        mDoneDrawable.start();
    }

    /**
     * 还原按钮初始状态
     *
     */
    @Override
    public void revertBackToNormal() {
        revertBackToNormal(null);
    }

    /**
     * 还原按钮初始状态
     * 有回调，原按钮初始状态结束时调用
     *
     */
    @Override
    public void revertBackToNormal(OnAnimationEndListener listener) {
        // Ignored when IDLE or DISABLED. IDLE is set at once, so showProgress can interrupt the
        // grow.
        if (mState.equals(IDLE) || mState.equals(DISABLED)) {
            return;
        }
        mState = IDLE;

        if (mProgressDrawable != null && mProgressDrawable.isRunning()) {
            mProgressDrawable.stop();
        }
        // Cancelling runs the previous set's end listener first, which clears mMorphingInProgress
        // and can post a pending result.
        if (mMorphingInProgress) {
            mAnimatorSet.cancel();
        }
        // The button stays unclickable until the grow finishes.
        setClickable(false);

        // Grows from the current size to the size captured when the shrink started.
        int w1 = getWidth();
        int h1 = getHeight();
        int w2 = mInitialWidth;
        int h2 = mInitialHeight;
        List<Animator> animatorList = new ArrayList<>();

        GradientDrawable background = RmDrawableUtils.getDrawableAsGradientDrawable(getContext(), getBackground());
        if (background != null) {
            // Always animates from mFinalRadius, whatever the current radius is.
            ObjectAnimator cornerAnimation = ObjectAnimator.ofFloat(background, "cornerRadius", mFinalRadius, mInitialRadius);
            animatorList.add(cornerAnimation);
        }

        ValueAnimator widthAnimation = ValueAnimator.ofInt(w1, w2);
        widthAnimation.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = val;
            setLayoutParams(layoutParams);
        });
        animatorList.add(widthAnimation);

        ValueAnimator heightAnimation = ValueAnimator.ofInt(h1, h2);
        heightAnimation.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = val;
            setLayoutParams(layoutParams);
        });
        animatorList.add(heightAnimation);

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.setDuration(300);
        mAnimatorSet.playTogether(animatorList);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Restores clickability, label and colour only when the grow ends or is cancelled.
                setClickable(true);
                mMorphingInProgress = false;
                setText(mText);

                if (background != null) {
                    // mInitialBackgroundColor is already non-transparent from construction;
                    // color_primary is a second fallback.
                    if(mInitialBackgroundColor != Color.TRANSPARENT){
                        background.setColor(mInitialBackgroundColor);
                    }else {
                        background.setColor(getContext().getResources().getColor(R.color.color_primary));
                    }

                    setBackground(background);
                    // Text colour is always reset to white, even if another colour was set
                    // earlier.
                    setTextColor(getContext().getResources().getColor(R.color.color_white));
                }

                // The caller's listener runs after the restore.
                if(listener != null){
                    listener.onAnimationEnd();
                }
            }
        });
        mMorphingInProgress = true;
        mAnimatorSet.start();
    }

    public void stopProgressAnimation() {
        // Acts only once the shrink has ended. It stops the spinner and leaves the button in DONE
        // without creating a new result drawable; revertBackToNormal returns it to IDLE.
        if (!mState.equals(PROGRESS) || mMorphingInProgress) {
            return;
        }
        mState = DONE;
        mProgressDrawable.stop();
    }

    private void drawDoneDrawable(Canvas canvas) {
        // mDoneDrawable is null until the first result is shown.
        if (mDoneDrawable != null)
            mDoneDrawable.draw(canvas);
    }

    private void drawProgressBar(Canvas canvas) {
        // A running spinner is reused. Otherwise a new one is created and started, and this frame
        // draws nothing from it.
        if (mProgressDrawable != null && mProgressDrawable.isRunning()) {
            mProgressDrawable.draw(canvas);
        } else {
            mProgressDrawable = new CircularAnimatedDrawable(this, mSpinnerStrokeWidth, mSpinnerStrokeColor);

            // Centres a square inside the view. For example, width 120 and height 60 give offset
            // 30 and bounds 30..90 by 0..60; with padding 5 they become 35..85 by 5..55.
            int offset = (getWidth() - getHeight()) / 2;
            int left = offset + ((int) mSpinnerPadding);
            int right = getWidth() - offset - ((int) mSpinnerPadding);
            int bottom = getHeight();

            mProgressDrawable.setBounds(left,
                    (int) mSpinnerPadding,
                    right,
                    bottom - ((int) mSpinnerPadding));
            mProgressDrawable.setCallback(this);
            mProgressDrawable.start();
        }
    }

    /**
     * Returns one of the four state constants; compare it with equals.
     */
    public String getState() {
        return mState;
    }
}
