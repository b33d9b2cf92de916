/*
 * Sends debug and error messages to Android's log under one shared tag. Messages always print when
 * the running app is debuggable; otherwise they print only when the caller passes true to keep
 * them. The one-argument forms drop debug messages and keep errors.
 */
package com.gallavik.utils;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import org.cocos2dx.javascript.AppActivity;

public class LogUtils {
    private static final String TAG = "crazyLogUtils";

    public static void d(Boolean isKeep,String message){
        try {
            if(isOpenDebug()){
                Log.d(TAG, message);
            }else if(isKeep){
                Log.d(TAG, message);
            }
        }catch (Exception e){
            // Reached, for example, when isKeep is null and unboxing it throws, so a null flag
            // still logs the message.
            Log.d(TAG, message);
        }
    }

    public static void d(String message){
        // 默认不保留release包的日志
        d(false, message);
    }

    public static void e(Boolean isKeep,String message){
        try {
            if(isOpenDebug()){
                Log.e(TAG, message);
            }else if(isKeep){
                Log.e(TAG, message);
            }
        }catch (Exception e){
            Log.e(TAG, message);
        }
    }

    public static void e(String message){
        // 默认保留release包的错误日志
        e(true, message);
    }

    /**
     * @Description 判断app是不是debug
     * @return boolean
     */
    private static boolean isOpenDebug() {
        try {
            // If getting the context or its application info throws, the stack trace is printed
            // and false is returned, so the app is treated as not debuggable.
            if ((AppActivity.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
