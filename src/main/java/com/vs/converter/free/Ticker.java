/*
 * Converts elapsed uptime into whole ticks of a fixed length, counted from construction and
 * consumed by each call.
 */
package com.vs.converter.free;

import android.os.SystemClock;

/**
 * Counts the whole ticks of a fixed length that passed since the last call, so that movement
 * keeps its speed whatever the frame rate.
 */
public class Ticker {

	private final int rate;
	private long last = SystemClock.uptimeMillis();

	public Ticker(int tickrateMs) {
		rate = tickrateMs;
	}

	public long getTicks() {
		// E.g. rate 20 after 55 ms gives 2 and carries 15 ms.
		long ticks = (SystemClock.uptimeMillis() - last) / rate;
		// The part of a tick left over counts toward the next call.
		last += ticks * rate;
		return ticks;
	}
}
