package com.tm.yumi.style;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tm.yumi.R;
import com.tm.yumi.ui.XiYiPopWindowsTwo;

/**
 * The first popup asking the user to accept the service agreement and privacy policy: the second
 * popup's window with the agreement prompt. Agree reports true and the other button false.
 */
public class XiYiPopWindows extends XiYiPopWindowsTwo {

    public XiYiPopWindows(Context context, View parent) {
        super(context, parent);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.content_tv)).setText("服务协议和隐私政策");
        ((TextView) view.findViewById(R.id.qq_tv)).setText("请你务必审慎阅读、充分理解\"服务协议\"和\"隐私政策\"包括但不限于：为了向你提供服务，我们需要收集你的定位等信息。你可以在\"设置\"，中查看、变更、删除个人信息并管理你的授权。你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务。");
        ((TextView) view.findViewById(R.id.close_tv)).setText("不同意");
    }

    public interface XieYiListener {
        void isOK(boolean isOK);
    }
}
