/*
 * Stand-in for the QuickSDK channel (stubs/): the channel that this build reports.
 */
package com.yfkjuc;

public class Extend {

	/** The stand-in's own channel number. */
	public static final int CHANNEL_TYPE = 999;

	private static final Extend INSTANCE = new Extend();

	public static Extend getInstance() {
		return INSTANCE;
	}

	public int getChannelType() {
		return CHANNEL_TYPE;
	}
}
