/*
 * Shows a full-screen popup as soon as it is constructed. It fades in at the bottom of the given
 * parent view and asks the user again to accept the privacy terms. The agree button reports true
 * and the disagree-and-exit button reports false to the stored listener, and both close the popup.
 * The listener is set after construction, so it must be in place before either button is tapped.
 */
package com.tm.yumi.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tm.yumi.R;
import com.tm.yumi.style.XiYiPopWindows;

public class XiYiPopWindowsTwo extends PopupWindow {
    TextView agree_tv,content_tv,qq_tv,close_tv;
    /**
     * Uses the listener type declared in XiYiPopWindows, not the nested one below.
     * setXieYiListener accepts that same type.
     */
    private XiYiPopWindows.XieYiListener xieYiListener;

    public XiYiPopWindowsTwo(Context context, View parent) {
        super(context);
        init(context, parent);
    }

    void init(Context context, View parent) {
        View view = View.inflate(context, R.layout.xiyipopwindows, null);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pop_anim_fade_ins));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // The popup is shown before its text views are looked up. This works because they belong
        // to the view inflated just above.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        content_tv = view.findViewById(R.id.content_tv);
        close_tv=view.findViewById(R.id.close_tv);
        qq_tv=view.findViewById(R.id.qq_tv);
        agree_tv=view.findViewById(R.id.agree_tv);
        content_tv.setText("温馨提示");
        // This popup opens after the first one is declined and shows only the warning below. The
        // policy text built here is the one the first popup (XiYiPopWindows) shows, and agreeing
        // here brings that popup back, so consent is only ever given beside the text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("请你务必审慎阅读、充分理解\"服务协议\"和\"隐私政策\"包括但不限于：为了向你提供服务，我们需要收集你的定位等信息。你可以在\"设置\"，中查看、变更、删除个人信息并管理你的授权。你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务。");

        qq_tv.setText("收集个人信息为我们向您提供服务所必须哦。我们仅会将您的个人信息用于为您提供服务，若不同意此协议，我们将无法为您提供服务并退出应用.");
        // Each handler calls the listener without a null check and only then dismisses, so the
        // caller's answer arrives while the popup is still open.
        agree_tv.setOnClickListener(view1 -> {
            xieYiListener.isOK(true);
            dismiss();
        });
        close_tv.setText("不同意并退出");
        close_tv.setOnClickListener(view12 -> {
            xieYiListener.isOK(false);
            dismiss();
        });

    }


    /**
     * Must run before a button is tapped. Calling it again replaces the previous listener.
     */
    public void setXieYiListener(XiYiPopWindows.XieYiListener xieYiListener) {
        this.xieYiListener = xieYiListener;
    }

    /**
     * A single callback carrying the user's choice, declared in the same shape as
     * XiYiPopWindows.XieYiListener.
     */
    public interface XieYiListener {
        void isOK(boolean isOK);
    }
}
