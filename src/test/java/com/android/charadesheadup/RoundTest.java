/*
 * Robolectric tests of the round flow, from the place-on-head screen through
 * GetReadyScreenActivity. placeOnHead registers the sound with the fake media player, then picks
 * the free category Animals at home and presses start. round stores the round time, adds an
 * accelerometer and idles past the three-second get-ready delay. tilt sends one accelerometer
 * reading with only z set and returns the shown word, so each test checks the tilt logic step by
 * step.
 */
package com.android.charadesheadup;

import static com.android.charadesheadup.HomeTest.home;
import static com.android.charadesheadup.HomeTest.next;
import static com.android.charadesheadup.HomeTest.tap;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Surface;
import android.widget.TextView;

import com.xinora.charadesdevinezlemot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {

	// the free category "Animals" chosen at home and the start button pressed, with the sound in place
	static ActivityController<PlaceOnHeadActivity> placeOnHead() {
		// Registers the raw sound under its android.resource address with a 1000 ms duration and
		// no preparation delay, so the player can prepare and finish it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.plece_on_head),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		MainActivity home = home();
		tap(home, R.id.grid_view, 0);
		StartGameActivity start = next(home, StartGameActivity.class);
		start.findViewById(R.id.buttonStart).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		return Robolectric.buildActivity(PlaceOnHeadActivity.class, intent).setup();
	}

	static void playsThenOpensGetReady(PlaceOnHeadActivity place) {
		// Two seconds of looper time covers the 1000 ms sound.
		idleMainLooper(2, SECONDS);
		assertEquals(GetReadyScreenActivity.class.getName(),
				shadowOf(place).getNextStartedActivity().getComponent().getClassName());
		assertTrue(place.isFinishing());
	}

	@Test
	public void rotatedPlaceOnHeadPinsLandscapeAndPlaysOnce() {
		// Rotates the display before home is built, so PlaceOnHeadActivity finds landscape when it
		// is created.
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
		ActivityController<PlaceOnHeadActivity> controller = placeOnHead();
		PlaceOnHeadActivity place = controller.get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, place.getRequestedOrientation());
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		playsThenOpensGetReady(place);
		// Nothing is started a second time after the configuration change, so the sound plays
		// once.
		assertNull(shadowOf(place).getNextStartedActivity());
	}

	@Test
	public void uprightPlaceOnHeadWaitsForLandscape() {
		ActivityController<PlaceOnHeadActivity> controller = placeOnHead();
		PlaceOnHeadActivity place = controller.get();
		// While the screen is upright, two seconds pass and nothing is started.
		idleMainLooper(2, SECONDS);
		assertNull(shadowOf(place).getNextStartedActivity());
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		// The configuration change keeps the same instance rather than recreating it.
		assertSame(place, controller.get());
		playsThenOpensGetReady(place);
	}

	// a round of "Animals" with the accelerometer in place, once "get ready" is over
	static GetReadyScreenActivity round(int roundTime) {
		placeOnHead();
		RuntimeEnvironment.getApplication().getSharedPreferences("share", Context.MODE_PRIVATE).edit()
				.putInt("roundTime", roundTime).commit();
		// Built with create only, so the accelerometer can be added before onResume registers the
		// listener.
		ActivityController<GetReadyScreenActivity> controller = Robolectric.buildActivity(GetReadyScreenActivity.class).create();
		shadowOf((SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		GetReadyScreenActivity round = controller.start().resume().get();
		// A tilt during get ready is ignored because index is still -1.
		assertEquals("get ready", tilt(round, -9));
		// Runs the three-second delay, which shows the first word and posts the end of the round.
		idleMainLooper(3, SECONDS);
		return round;
	}

	static String tilt(GetReadyScreenActivity round, float z) {
		SensorManager sensors = (SensorManager) round.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { 0, 0, z }).build());
		return ((TextView) round.findViewById(R.id.textViewWord)).getText().toString();
	}

	@Test
	public void roundCountsCorrectAndPassedWordsUntilTheTimeRunsOut() {
		GetReadyScreenActivity round = round(20);
		// Animals begins Cat, Elephant, Monkey. z 0 only marks the phone upright; -9 counts Cat
		// correct and shows Elephant.
		assertEquals("Cat", tilt(round, 0));
		assertEquals("Elephant", tilt(round, -9));
		// A second -9 is ignored until z 0 makes the phone upright again.
		assertEquals("Elephant", tilt(round, -9));
		assertEquals("Elephant", tilt(round, 0));
		// z 9 passes Elephant without counting it.
		assertEquals("Monkey", tilt(round, 9));
		// 19 of the 20 seconds pass with Monkey still shown; the last second ends the round with 1
		// correct. A tilt after that no longer counts, because index equals the list size.
		idleMainLooper(19, SECONDS);
		assertEquals("Monkey", tilt(round, 0));
		idleMainLooper(1, SECONDS);
		assertEquals("1 correct", tilt(round, -9));
	}

	@Test
	public void roundEndsWhenTheWordsRunOut() {
		GetReadyScreenActivity round = round(60);
		// Four correct tilts, each followed by upright, use up all four words and end the round at
		// once. The final tilt finds index past the end.
		for (int word = 0; word < 4; word++) {
			tilt(round, -9);
			tilt(round, 0);
		}
		assertEquals("4 correct", tilt(round, 9));
	}
}
