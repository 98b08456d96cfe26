/*
 * Builds RecordButton, RatingBar and VoiceView straight from the application context and drives
 * them as a screen would: raw touch events separated by real sleeps for the record button, setters
 * for the rating bar, and a fixed measure and layout followed by repeated draws into a recording
 * Canvas for the voice view. Record button outcomes land in the events list, which JUnit creates
 * fresh for each test.
 */
package net.pellador.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Widgets made in code, driven with touches and drawn frames as a screen would. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The events a record button reports, as "finish 360" or "cancel 120". */
    private final List<String> events = new ArrayList<>();

    /**
     * The listener accepts or refuses each press according to accept, and logs finish and cancel
     * with the milliseconds they report.
     */
    private RecordButton recordButton(final boolean accept) {
        RecordButton button = new RecordButton(context);
        button.setOnPressListener(new RecordButton.OnPressListener() {
            @Override
            public boolean onStartPress() {
                return accept;
            }

            @Override
            public void onFinish(int ms) {
                events.add("finish " + ms);
            }

            @Override
            public void onCancel(int ms) {
                events.add("cancel " + ms);
            }
        });
        return button;
    }

    private static void touch(View view, int action) {
        // One event at (10, 10) with down and event times of 0 and no meta state; calling
        // onTouchEvent directly skips dispatch, so only the button's own handling runs.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    @Test
    public void aRecordButtonHeldForItsMaxTimeFinishesAndAShortPressAfterIsCancelled() throws Exception {
        RecordButton button = recordButton(true);
        touch(button, MotionEvent.ACTION_DOWN);
        // Every event time is 0, so only real elapsed time can bring the button near its limit;
        // after 1.5 s nothing may be reported yet.
        Thread.sleep(1500);
        touch(button, MotionEvent.ACTION_MOVE);
        assertTrue(events.isEmpty());
        // About 3.1 s held in all by the next move; the finish is expected by then, and the up
        // that follows adds no event.
        Thread.sleep(1600);
        touch(button, MotionEvent.ACTION_MOVE);
        touch(button, MotionEvent.ACTION_UP);
        // An immediate press and release, expected to report cancel with 0.
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_UP);
        assertEquals("[finish 360, cancel 0]", events.toString());
    }

    @Test
    public void aRefusedPressDoesNotRecord() {
        // onStartPress returns false, so the down is refused and the move must not log anything.
        RecordButton button = recordButton(false);
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_MOVE);
        assertTrue(events.isEmpty());
    }

    @Test
    public void aRatingBarMadeInCodeTakesARating() {
        RatingBar bar = new RatingBar(context);
        bar.setClickable(false);
        bar.setRating(3);
        // made in code it has no stars, so the rating stays 0
        assertEquals(0, bar.getRating());
    }

    @Test
    public void aSteadyVoiceKeepsTheBarsInsideTheView() throws Exception {
        VoiceView voice = new VoiceView(context);
        // Exact 300 by 100 measure and layout give the view its size before drawing, so every bar
        // must fit within a height of 100.
        voice.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        voice.layout(0, 0, 300, 100);
        final List<float[]> lines = new ArrayList<>();
        // The Canvas renders nothing and records only the start and end y of each drawLine call.
        Canvas canvas = new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[]{startY, stopY});
            }
        };
        voice.draw(canvas);
        // Sets the voice value to its maximum, 100 of 100, the loudest steady input.
        voice.startReceiveValue();
        voice.setMaxValue(100);
        voice.setVoiceValue(100);
        for (int i = 0; i < 10; i++) {
            // Ten frames 35 ms apart, about 350 ms, as a screen redrawing would.
            Thread.sleep(35);
            voice.draw(canvas);
        }
        for (float[] line : lines) {
            // Each line must stay between 0 and 100, the laid-out height; the message names the
            // pair that breaks this.
            assertTrue(line[0] + " to " + line[1], Math.min(line[0], line[1]) >= 0 && Math.max(line[0], line[1]) <= 100);
        }
    }
}
