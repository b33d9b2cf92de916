/*
 * Follows the MediaPlayer behind XlabHelper's sound calls through its shadow's state. Playing
 * starts it with the requested looping, and pausing then playing again resumes it. Stopping
 * releases it and puts a newly created player in its place. Playing a file that can't be found
 * leaves the player idle. Every player is set to behave as a device would on invalid calls, so a
 * call in the wrong order shows up in the state.
 */
package com.gallavik.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.gallavik.XlabHelper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundUtilsTest {

    @Test
    public void playsPausesStopsAndPlaysAgain() {
        // The host's set-up: the media's length, and players that refuse calls as a device does.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // EMULATE moves the player to its error state on a call that is invalid in the current
            // state, instead of ignoring the call.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(player);
        });
        Robolectric.buildActivity(AppActivity.class).setup();
        // stopSound releases the current player and creates another, so the last one created is
        // the player the next play uses.
        XlabHelper.stopSound();
        MediaPlayer player = players.get(players.size() - 1);

        XlabHelper.playSound("bgm.wav", true);
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertTrue(player.isLooping());
        XlabHelper.pauseSound();
        assertEquals(State.PAUSED, shadowOf(player).getState());
        // Playing the same file while paused resumes it and applies the new looping flag.
        XlabHelper.playSound("bgm.wav", false);
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertFalse(player.isLooping());

        XlabHelper.stopSound();
        assertEquals(State.END, shadowOf(player).getState());
        player = players.get(players.size() - 1);
        XlabHelper.playSound("bgm.wav", true);
        assertEquals(State.STARTED, shadowOf(player).getState());

        XlabHelper.pauseSound();
        // A file that can't be found leaves the player in IDLE, neither paused nor started.
        XlabHelper.playSound("missing.wav", true);
        assertEquals(State.IDLE, shadowOf(player).getState());
    }
}
