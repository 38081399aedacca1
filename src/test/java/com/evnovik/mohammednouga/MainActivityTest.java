/*
 * Drives MainActivity through Robolectric's lifecycle and checks what a user would see. launch
 * registers fake lengths for the empty source and for every track URL before setup runs onCreate.
 * It also captures each created player's shadow into the shared player field. Each test taps rows,
 * clicks buttons, touches the seek bar or sends back keys, then checks the title label, player
 * state, duration labels and play icon. Helpers idle the main looper after each action so posted
 * work finishes before assertions, and awaitSample polls in real time because the activity's
 * updater runs on its own thread.
 */
package com.evnovik.mohammednouga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCountDownTimer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/**
 * Launches MainActivity as Android does and uses it as a person would. No network is here: each
 * track's stream is handed to Robolectric's MediaPlayer with a length of one minute plus one second
 * per place in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built in launch and reused by leave and by the back test to step the activity through its
     * lifecycle.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Shadow of the newest MediaPlayer; the create listener replaces it each time the activity
     * builds a player.
     */
    private ShadowMediaPlayer player;

    @Before
    public void launch() {
        // A device answers 0 for the fresh player's duration that onCreate reads.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(""), new MediaInfo(0, 0));
        // The listener runs as each player is made, so player always tracks the newest one from
        // its first call.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
            shadow.doSetDataSource(DataSource.toDataSource(""));
            player = shadow;
        });
        controller = Robolectric.buildActivity(MainActivity.class);
        activity = controller.get();
        // Lengths must be known before setup; for example track 5 gets 65_000 ms, shown as "1:05",
        // and track 70 gets 130_000 ms, shown as "2:10".
        for (int track = 0; track < activity.songs_urls.length; track++) {
            ShadowMediaPlayer.addMediaInfo(source(track), new MediaInfo(60_000 + track * 1_000, 0));
        }
        controller.setup();
        // From here on the player keeps a device's rules for calls made in the wrong state.
        player.setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
    }

    @After
    public void leave() {
        // Skipped when a test has already destroyed the activity, as the back test does.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void launchListsTheTitlesInOrder() {
        ListView list = activity.findViewById(R.id.lv);
        // Index 70 is the last title, which the wrap-around tests rely on.
        assertEquals(71, list.getCount());
        for (int track = 0; track < 71; track++) {
            assertEquals(activity.songs_name[track], list.getItemAtPosition(track));
        }
        // A fresh row with no view to reuse shows which layout and text the adapter itself
        // produces.
        TextView row = (TextView) list.getAdapter().getView(3, null, list);
        assertEquals(R.id.tx, row.getId());
        assertEquals(activity.songs_name[3], row.getText().toString());
    }

    @Test
    public void tappingATitlePlaysIt() {
        tap(5);

        assertPlaying(5);
        assertEquals("1:05", text(R.id.textViewDuration));
        assertEquals(65_000, seekBar().getMax());
        assertEquals(android.R.drawable.ic_media_pause, playIcon());
    }

    @Test
    public void nextPlaysTheFollowingTrackAndWrapsToTheFirst() {
        // From 69, next reaches 70, the last title, and a second next wraps to 0.
        tap(69);
        click(R.id.imageButton_next);
        assertPlaying(70);
        assertEquals("2:10", text(R.id.textViewDuration));

        click(R.id.imageButton_next);
        assertPlaying(0);
        assertEquals("1:00", text(R.id.textViewDuration));
    }

    @Test
    public void previousPlaysThePrecedingTrackAndWrapsToTheLast() {
        tap(1);
        click(R.id.imageButton_prev);
        assertPlaying(0);

        click(R.id.imageButton_prev);
        assertPlaying(70);
        assertEquals(130_000, seekBar().getMax());
    }

    @Test
    public void playPauseStartsTheStreamThenPausesAndResumesWhereItStood() {
        click(R.id.imageButton_play);
        assertPlaying(0);
        assertEquals(android.R.drawable.ic_media_pause, playIcon());

        // While started, the shadow player's position follows the looper clock, so three seconds
        // pass before the pause.
        pass(3_000);
        click(R.id.imageButton_play);
        assertEquals(State.PAUSED, player.getState());
        assertEquals(android.R.drawable.ic_media_play, playIcon());
        int stood = player.getCurrentPositionRaw();
        assertTrue(stood >= 3_000);

        // Two paused seconds must leave the position where it stood when play resumes.
        pass(2_000);
        click(R.id.imageButton_play);
        assertPlaying(0);
        assertEquals(stood, player.getCurrentPositionRaw());
        assertEquals(android.R.drawable.ic_media_pause, playIcon());
    }

    @Test
    public void touchingTheSeekBarSeeksThePlayer() {
        tap(0);
        SeekBar bar = seekBar();
        // Three quarters across a 60_000 max gives about 45_000 less padding, well above the
        // 30_000 bound.
        float x = bar.getWidth() * 0.75f;
        float y = bar.getHeight() / 2f;

        touch(bar, MotionEvent.ACTION_DOWN, x, y);
        touch(bar, MotionEvent.ACTION_UP, x, y);

        assertTrue(bar.getProgress() > 30_000);
        // The user's drag must reach the player as a seek to the same value the bar shows.
        assertEquals(bar.getProgress(), player.getCurrentPositionRaw());
    }

    @Test
    public void theCurrentTimeLabelShowsTheUpdatersSampleEachSecond() throws InterruptedException {
        tap(0);
        pass(3_000);
        // Pausing freezes the position so the updater's sample can be matched exactly.
        click(R.id.imageButton_play);
        int stood = player.getCurrentPositionRaw();
        awaitSample(stood);
        assertEquals(stood, seekBar().getProgress());

        // After a second of looper time the label shows the 3_000 ms sample as "0:03".
        pass(1_000);
        assertEquals("0:03", text(R.id.textViewCurrentTime));

        // The updater keeps sampling after the first track has played to its end.
        click(R.id.imageButton_play);
        // Sixty seconds runs track 0, which is 60_000 ms long, to its end; the updater must still
        // report 60_000.
        pass(60_000);
        awaitSample(60_000);
        // After the new pick, two seconds of play give a 2_000 sample, shown as "0:02" a second
        // later.
        tap(1);
        pass(2_000);
        awaitSample(2_000);
        pass(1_000);
        assertEquals("0:02", text(R.id.textViewCurrentTime));
    }

    @Test
    public void milliSecondsToTimerShowsHoursOnlyWhenThereAreAny() {
        assertEquals("0:00", activity.milliSecondsToTimer(0));
        assertEquals("0:59", activity.milliSecondsToTimer(59_999));
        assertEquals("1:05", activity.milliSecondsToTimer(65_000));
        assertEquals("10:00", activity.milliSecondsToTimer(600_000));
        // Minutes are not zero-padded once hours appear: 3_725_000 ms is 1 h, 2 min, 5 s, giving
        // "1:2:05".
        assertEquals("1:0:00", activity.milliSecondsToTimer(3_600_000));
        assertEquals("1:2:05", activity.milliSecondsToTimer(3_725_000));
    }

    @Test
    public void backStopsPlaybackCancelsTheTimerAndCloses() {
        tap(2);

        // Both halves of the key press are sent, as a device would send them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(State.STOPPED, player.getState());
        // The timer's shadow records whether cancel was called.
        assertTrue(((ShadowCountDownTimer) Shadow.extract(activity.timer)).isCancelled());
        assertTrue(activity.isFinishing());

        // Android then destroys the screen, as it does on rotation too.
        controller.pause().stop().destroy();
        // END means the player was released, and the updater thread must have stopped as well.
        assertEquals(State.END, player.getState());
        assertFalse(activity.updateSeekBar.isAlive());
    }

    @Test
    public void aStreamThatFailsIsNotStartedAndTheNextPickPlays() {
        // setDataSource for track 4's URL now throws this IOException.
        ShadowMediaPlayer.addException(source(4), new IOException("stream unreachable"));
        // Track 3 plays first, so the failing pick replaces a player that is already running.
        tap(3);

        tap(4);
        // The failed source leaves the player IDLE and the button showing play.
        assertEquals(State.IDLE, player.getState());
        assertEquals(android.R.drawable.ic_media_play, playIcon());

        // Play on a player with no source must not start it.
        click(R.id.imageButton_play);
        assertEquals(State.IDLE, player.getState());
        assertEquals(android.R.drawable.ic_media_play, playIcon());

        // Next still moves on from the failed position, 4, to track 5.
        click(R.id.imageButton_next);
        assertPlaying(5);
    }

    /** Waits for the updater thread, which samples every half second of real time. */
    private void awaitSample(int position) throws InterruptedException {
        // Gives the half-second updater five real seconds; on timeout the final assertion reports
        // the last value seen.
        long deadline = System.currentTimeMillis() + 5_000;
        while (activity.currentPosition != position && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(position, activity.currentPosition);
    }

    private DataSource source(int track) {
        return DataSource.toDataSource(activity.songs_urls[track]);
    }

    private void tap(int position) {
        ListView list = activity.findViewById(R.id.lv);
        // Calls the list's item-click listener with the row's view, position and id, as a tap
        // would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(SeekBar bar, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up share coordinates, so the bar sees a tap at one point.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        bar.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pass(long millis) {
        // idleFor advances the looper clock and runs every task due within that time, moving the
        // player position and the countdown timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void assertPlaying(int track) {
        assertEquals(activity.songs_name[track], text(R.id.name));
        assertEquals(source(track), player.getDataSource());
        assertEquals(State.STARTED, player.getState());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private SeekBar seekBar() {
        return activity.findViewById(R.id.seekBar);
    }

    private int playIcon() {
        ImageButton play = activity.findViewById(R.id.imageButton_play);
        // The icon is identified by the resource id its background drawable was loaded from.
        return shadowOf(play.getBackground()).getCreatedFromResId();
    }
}
