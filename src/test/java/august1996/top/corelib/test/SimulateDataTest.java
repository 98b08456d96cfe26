/*
 * Checks two behaviours of SimulateData: it fills wrapped Double and Float fields, and a call made
 * while the thread is interrupted leaves the interrupt flag set.
 */
package august1996.top.corelib.test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Test data made by field names: numbers go into fields of any numeric type. */
public class SimulateDataTest {

    public static class Sample {
        public Double priceDouble;
        public Float rateFloat;
    }

    @Test
    public void wrappedFloatingFieldsGetNumbers() throws Exception {
        Sample sample = SimulateData.getSingle(Sample.class);
        assertNotNull(sample.priceDouble);
        assertNotNull(sample.rateFloat);
    }

    @Test
    public void anInterruptedDelayLeavesTheThreadInterrupted() {
        Thread.currentThread().interrupt();
        SimulateData.getListFromNetWork(Sample.class, 1000);
        // Thread.interrupted also clears the flag, so later tests on this thread start
        // uninterrupted.
        assertTrue(Thread.interrupted());
    }
}
