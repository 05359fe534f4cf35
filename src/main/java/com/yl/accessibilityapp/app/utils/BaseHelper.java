package com.yl.accessibilityapp.app.utils;

/**
 * 辅助类基类
 */
public abstract class BaseHelper {
}
