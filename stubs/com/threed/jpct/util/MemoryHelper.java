// Stand-in for jPCT-AE's memory helper; there is no engine memory to compact here.
package com.threed.jpct.util;

public class MemoryHelper {

	/**
	 * Empty here; jPCT-AE's compact triggers garbage collection.
	 */
	public static void compact() {
	}
}
