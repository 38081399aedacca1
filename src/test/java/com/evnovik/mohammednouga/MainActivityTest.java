package com.evnovik.mohammednouga;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

/**
 * Launches MainActivity as Android does and uses it as a person would. No network is here: each
 * track's stream is handed to Robolectric's MediaPlayer with a length of one minute plus one second
 * per place in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ShadowMediaPlayer player;

    @Before
    public void launch() {
        // A device answers 0 for the fresh player's duration that onCreate reads.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(""), new MediaInfo(0, 0));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
            shadow.doSetDataSource(DataSource.toDataSource(""));
            player = shadow;
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        activity = controller.get();
        for (int track = 0; track < activity.songs_urls.length; track++) {
            ShadowMediaPlayer.addMediaInfo(source(track), new MediaInfo(60_000 + track * 1_000, 0));
        }
        controller.setup();
        // From here on the player keeps a device's rules for calls made in the wrong state.
        player.setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
    }

    @Test
    public void launchListsTheTitlesInOrder() {
        ListView list = activity.findViewById(R.id.lv);
        assertEquals(71, list.getCount());
        for (int track = 0; track < 71; track++) {
            assertEquals(activity.songs_name[track], list.getItemAtPosition(track));
        }
        TextView row = (TextView) list.getAdapter().getView(3, null, list);
        assertEquals(R.id.tx, row.getId());
        assertEquals(activity.songs_name[3], row.getText().toString());
    }

    private DataSource source(int track) {
        return DataSource.toDataSource(activity.songs_urls[track]);
    }
}
