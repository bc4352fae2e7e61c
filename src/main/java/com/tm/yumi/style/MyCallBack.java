package com.tm.yumi.style;

/**
 * The answer of a picker: the chosen value.
 */
public interface MyCallBack {
    void callBack(Object result);
}
