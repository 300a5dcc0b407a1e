/*
 * Checks whole 15 ms ticks and the carried remainder on Robolectric's clock, which
 * SystemClock.sleep advances instantly.
 */
package com.vs.converter.free;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TickerTest {

	@Test
	public void countsWholeTicksAndCarriesTheRestOver() {
		Ticker ticker = new Ticker(15);
		SystemClock.sleep(40);
		assertEquals(2, ticker.getTicks());
		// 10 ms were left over; 5 more make a tick.
		SystemClock.sleep(5);
		assertEquals(1, ticker.getTicks());
		// No time has passed since the last call, so nothing is counted.
		assertEquals(0, ticker.getTicks());
	}
}
