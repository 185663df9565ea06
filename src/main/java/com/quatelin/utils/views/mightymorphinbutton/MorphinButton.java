package com.quatelin.utils.views.mightymorphinbutton;

import androidx.annotation.Nullable;

/**
 * 变化按钮接口
 *
 */
public interface MorphinButton {
    //开始显示进度
    void showProgress();

    //展示成功状态
    void showSuccess();

    //展示成功状态
    void showSuccess(@Nullable Integer delay);

    //展示失败状态
    void showFailure();

    //展示失败状态
    void showFailure(@Nullable Integer delay);

    //重置按钮
    void revertBackToNormal();

    //重置按钮
    void revertBackToNormal(OnAnimationEndListener listener);

    //释放动画资源
    void dispose();
}
