package com.gallavik.utils;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import org.cocos2dx.javascript.AppActivity;

public class SoundUtils {

    private static MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Loads the asset only when the shared player is not playing, resetting the player first so that
     * a paused or finished track can be replaced. Errors go through LogUtils.d, so non-debuggable
     * builds drop them.
     */
    public static void openAssetMusics(String assetFileName,boolean isRepeat) {
        try {
            // While already playing, the current track continues, so assetFileName and isRepeat
            // are ignored.
            if(mediaPlayer.isPlaying()){
                mediaPlayer.start();
            }else {
                mediaPlayer.reset();
                AssetFileDescriptor assetFileDescriptor = AppActivity.getContext().getAssets().openFd(assetFileName);
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                mediaPlayer.prepare();
                mediaPlayer.setLooping(isRepeat);
                mediaPlayer.start();
            }
        } catch (Exception e) {
            LogUtils.d("SoundUtils.openAssetMusics error,e=" + e);
        }
    }

    public static void pauseAssetMusics() {
        try {
            mediaPlayer.pause();
        } catch (Exception e) {
            LogUtils.d("SoundUtils.pauseAssetMusics error,e=" + e);
        }
    }


    /**
     * Stops and releases the shared player and puts a new one in its place; failures are only logged.
     */
    public static void stopAssetMusics() {
        try {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = new MediaPlayer();
        } catch (Exception e) {
            LogUtils.d("SoundUtils.stopAssetMusics error,e=" + e);
        }
    }

}
