package com.yl.accessibilityapp.app.utils;

/**
 * 工具类基类
 */
public abstract class BaseUtils {
}
