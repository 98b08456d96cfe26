/*
 * Registers the test on the default EventBus and runs a DBAsyncTask whose work throws a
 * SQLiteException. The result goes to a LoadMoreListener for DateInvitePostDBer. The test then
 * checks that the posted event carries that very exception and the no-expire load type.
 * Unregistering at the end stops this instance from receiving events posted later.
 */
package com.pellador.ulink.dal.database.databaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;

import com.pellador.ulink.Phone;
import com.pellador.ulink.dal.database.core.DBAsyncTask;
import com.pellador.ulink.dal.database.core.DBRunnable;
import com.pellador.ulink.entity.db.DateInvitePostInfo;
import com.pellador.ulink.event.DateInvitePostEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed cache read of the next page of unexpired sent invites, as its subscribers get it. */
@RunWith(RobolectricTestRunner.class)
public class DateInvitePostDBerTest {

    /**
     * Filled by the bus callback and polled by waitFor, so the check works whichever thread
     * delivers the event.
     */
    public final List<DateInvitePostEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(DateInvitePostEvent event) {
        events.add(event);
    }

    @Test
    public void aFailedNextPageIsReportedAsTheUnexpiredPostsLoad() {
        Phone phone = new Phone();
        final SQLiteException error = new SQLiteException("disk I/O error");
        EventBus.getDefault().register(this);
        new DBAsyncTask<List<DateInvitePostInfo>>(new DBRunnable<List<DateInvitePostInfo>>() {
            @Override
            public List<DateInvitePostInfo> run() {
                throw error;
            }
        }).execute(new LoadMoreListener(DateInvitePostDBer.getInstance(), true));
        assertTrue(phone.waitFor(() -> !events.isEmpty()));
        // The same thrown object must reach subscribers, not a wrapped copy.
        assertSame(error, events.get(0).getError());
        assertEquals(DateInvitePostEvent.LOAD_TYPE_NO_EXPIRE, events.get(0).getLoadType());
        EventBus.getDefault().unregister(this);
    }
}
